/*
 * Adds an in-ground query and a death flag to class_1665 projectiles, which the client attack
 * mixin uses to pick up tridents. A flagged projectile is removed at the start of its next tick,
 * and the rest of that tick is cancelled. Tridents get their own shouldFall test. While a
 * projectile stays in the ground, each tick end snaps its position and velocity through
 * MathHelper.round.
 */
package dradebex.enchantedwarfare.mixin.projectiles;

import dradebex.enchantedwarfare.util.InGroundProjectileEntity;
import dradebex.enchantedwarfare.util.ScheduledProjectileEntity;
import dradebex.enchantedwarfare.util.logic.MathHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_1685;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1665.class)
public class PersistentProjectileEntityMixin implements ScheduledProjectileEntity, InGroundProjectileEntity {
    @Shadow protected boolean field_7588;
    /**
     * Set true by the client attack code after a pickup; nothing here resets it.
     */
    public boolean scheduledForDeath;


    @Override
    public void warfare$setScheduledForDeath(boolean set) {
        this.scheduledForDeath = set;
    }

    @Override
    public boolean warfare$inGround() {
        return this.field_7588;
    }
    @Inject(method = "shouldFall()Z", at = @At(value = "HEAD"), cancellable = true)
    private void shouldFall(CallbackInfoReturnable<Boolean> cir) {
        class_1665 persistentProjectileEntity = (class_1665)(Object)this;

        // Only tridents are overridden; other projectiles keep the original shouldFall.
        if (persistentProjectileEntity instanceof class_1685) {
            // Falls when in the ground and a zero-size box at the position, grown by 0.06 (0.12
            // wide), touches no non-empty collision shape.
            cir.setReturnValue(field_7588 && isSpaceEmpty(persistentProjectileEntity.method_37908(), null, (new class_238(persistentProjectileEntity.method_19538(), persistentProjectileEntity.method_19538())).method_1014(0.06D)));
        }
    }
    boolean rounded = false;
    @Inject(method = "tick()V", at = @At(value = "HEAD"), cancellable = true)
    public void tickHEAD(CallbackInfo ci) {


        class_1665 entity = (class_1665)(Object)this;

        // method_5768 runs, and the tick is cancelled so no further movement logic runs on the
        // flagged entity.
        if (scheduledForDeath) {
            entity.method_5768();
            ci.cancel();
        }
    }
    @Inject(method = "tick()V", at = @At(value = "TAIL"), cancellable = true)
    public void tickTAIL(CallbackInfo ci) {

        class_1665 entity = (class_1665)(Object)this;

        // Leaving the ground clears rounded.
        if (field_7588) {
            if (!rounded) {
                // Position components are rounded with 1 and velocity components with 2 as the
                // MathHelper.round argument.
                class_243 pos = new class_243(MathHelper.round(entity.method_23317(), 1), MathHelper.round(entity.method_23318(), 1), MathHelper.round(entity.method_23321(), 1));
                class_243 vel = new class_243(MathHelper.round(entity.method_18798().method_10216(), 2), MathHelper.round(entity.method_18798().method_10214(), 2), MathHelper.round(entity.method_18798().method_10215(), 2));

                entity.method_33574(pos);
                entity.method_18799(vel);
            }
        } else rounded = false;


    }

    /**
     * Returns false at the first non-empty collision shape, and true when there are none.
     */
    boolean isSpaceEmpty(class_1937 world, @Nullable class_1297 entity, class_238 box) {
        for (class_265 voxelShape : world.method_20812(entity, box)) {
            if (!voxelShape.method_1110()) {
                return false;
            }
        }

        return true;
    }

}
