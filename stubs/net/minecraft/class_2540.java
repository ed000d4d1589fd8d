// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    final ArrayDeque<Integer> ints = new ArrayDeque<>();

    public class_2540 writeInt(int value) { ints.add(value); return this; }
    /**
     * An empty buffer throws NoSuchElementException here, unlike Netty's
     * IndexOutOfBoundsException.
     */
    public int readInt() { return ints.remove(); }
}
