// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public final class_1656 abilities = new class_1656();
    public final class_1661 inventory = new class_1661();
    class_1799 mainHandStack = new class_1799("air");
    int lastAttackedTicks;

    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6047() { return mainHandStack; }
    public void method_6104(class_1268 hand) {}
    public void method_7350() { lastAttackedTicks = 0; }
    /**
     * Period fixed at 5 ticks here; Minecraft derives it from attack speed.
     */
    public float method_7261(float baseTime) { return Math.min(1, (lastAttackedTicks + baseTime) / 5); }
}
