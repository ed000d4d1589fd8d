// Stand-in for Minecraft's TridentEntity.
package net.minecraft;

public class class_1685 extends class_1665 {
    public class_1685(class_1937 world, class_243 pos) { super(world, pos); }
    protected class_1799 method_7445() { return new class_1799("trident"); }
}
