// Stand-in for Minecraft's PersistentProjectileEntity: flies, sticks in a block, falls when freed.
package net.minecraft;

public class class_1665 extends class_1676 {
    protected boolean field_7588;
    boolean noClip;

    public boolean method_7441() { return noClip; }
    protected class_1799 method_7445() { return new class_1799("arrow"); }
    private boolean shouldFall() { return field_7588 && world.method_8320(class_2338.method_49638(pos)).method_26215(); }

    /**
     * No drag here, and sticking checks only the block at the new position.
     */
    public void tick() {
        if (shouldFall()) {
            field_7588 = false;
        }
        if (!field_7588) {
            pos = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350);
            field_7588 = !world.method_8320(class_2338.method_49638(pos)).method_26215();
            velocity = field_7588 ? velocity : velocity.method_1031(0, -0.05, 0);
        }
    }
}
