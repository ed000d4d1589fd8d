// Stand-in for Minecraft's MinecraftClient: one world and player; the mod replaces doAttack.
package net.minecraft;

public class class_310 {
    private static class_310 field_1700;
    public final class_1937 field_1687 = new class_1937();
    public final class_746 field_1724;
    public final class_636 field_1761 = new class_636();
    public class_239 field_1765;
    public int field_1771;

    public class_310() { field_1700 = this; field_1724 = new class_746(); }
    public static class_310 method_1551() { return field_1700; }
    public class_1297 method_1560() { return field_1724; }
    public boolean doAttack() { return false; }
}
