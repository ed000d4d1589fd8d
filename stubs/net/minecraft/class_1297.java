// Stand-in for Minecraft's Entity: it lives in the client's world.
package net.minecraft;

/**
 * Unlike Minecraft, where an entity joins a world only when spawned, constructing one here adds it
 * to the client's world.
 */
public class class_1297 {
    static int lastId;
    final int id = ++lastId;
    final class_1937 world = class_310.method_1551().field_1687;
    class_243 pos = new class_243(0, 0, 0), velocity = pos;
    float pitch, width = 0.6F, height = 1.8F;
    boolean onGround;

    { world.entities.add(this); }

    public int method_5628() { return id; }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_18798() { return velocity; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public class_243 method_5836(float tickDelta) { return pos.method_1031(0, height * 0.9, 0); }
    public class_243 method_5828(float tickDelta) { return new class_243(0, -Math.sin(Math.toRadians(pitch)), Math.cos(Math.toRadians(pitch))); }
    public class_238 method_5829() { return new class_238(pos.method_1031(-width / 2, 0, -width / 2), pos.method_1031(width / 2, height, width / 2)); }
    public float method_36455() { return pitch; }
    public boolean method_24828() { return onGround; }
    public boolean method_7325() { return false; }
    public void method_5768() { world.entities.remove(this); }
}
