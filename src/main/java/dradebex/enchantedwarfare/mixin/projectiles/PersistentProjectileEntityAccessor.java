/*
 * Exposes the projectile's protected method_7445 through a Mixin invoker, so code can cast a
 * projectile and get its item stack.
 */
package dradebex.enchantedwarfare.mixin.projectiles;

import net.minecraft.class_1665;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {
    @Invoker("method_7445")
    class_1799 asItemStack();
}
