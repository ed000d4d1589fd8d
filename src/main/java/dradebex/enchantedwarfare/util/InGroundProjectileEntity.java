/*
 * Query a projectile implements to report whether it is in ground.
 */
package dradebex.enchantedwarfare.util;

public interface InGroundProjectileEntity {
    boolean warfare$inGround();
}
