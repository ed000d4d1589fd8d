// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
    final Map<String, Integer> ints = new HashMap<>();

    /**
     * No setter exists in this stub, unlike NbtCompound's putInt.
     */
    public int method_10550(String key) { return ints.getOrDefault(key, 0); }
}
