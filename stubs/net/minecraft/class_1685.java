// Stand-in for Minecraft's TridentEntity.
package net.minecraft;

public class class_1685 extends class_1665 {
    protected class_1799 method_7445() { return new class_1799("trident"); }
}
