// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
    public final List<class_1799> stacks = new ArrayList<>();

    /**
     * Never refuses a stack here, unlike a full Minecraft inventory.
     */
    public boolean method_7394(class_1799 stack) { return stacks.add(stack); }
}
