// Stand-in for Minecraft's Entity: a box with a position, velocity and look, listed in its world.
package net.minecraft;

public class class_1297 {
    static int lastId;
    public final int id = ++lastId;
    public final class_1937 world;
    public class_243 pos, velocity = new class_243(0, 0, 0);
    public float yaw, pitch, width = 0.6F, height = 1.8F;
    public boolean onGround;

    public class_1297(class_1937 world, class_243 pos) { this.world = world; this.pos = pos; world.entities.add(this); }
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
    public class_243 method_5828(float tickDelta) { double p = Math.toRadians(pitch), y = Math.toRadians(-yaw); return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p)); }
    public class_238 method_5829() { return new class_238(pos.method_1031(-width / 2, 0, -width / 2), pos.method_1031(width / 2, height, width / 2)); }
    public float method_36455() { return pitch; }
    public boolean method_24828() { return onGround; }
    public boolean method_7325() { return false; }
    public void method_5768() { world.entities.remove(this); }
    public void tick() {}
}
