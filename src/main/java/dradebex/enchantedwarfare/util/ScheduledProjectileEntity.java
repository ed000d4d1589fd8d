/*
 * Setter a projectile implements so code can flag it scheduled for death.
 */
package dradebex.enchantedwarfare.util;

public interface ScheduledProjectileEntity {
    void warfare$setScheduledForDeath(boolean set);
}
