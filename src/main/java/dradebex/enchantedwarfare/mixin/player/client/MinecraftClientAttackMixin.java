/*
 * Takes over the client's doAttack from its first line and never lets the original body run, since
 * every path ends with a return value set. When there is a crosshair target and the player's saved
 * "swing_progress" is 0, it first ray-casts along the view for projectiles. A hit projectile is
 * either picked up (an in-ground trident) or handed to ClientAttackHelper. Otherwise it dispatches
 * on the target's hit type. The config flag revertAttackChanges picks between mod swings
 * (startAttacking) and the special attacks in tryAttacking with fallback to the plain entity
 * attack.
 */
package dradebex.enchantedwarfare.mixin.player.client;

import dradebex.enchantedwarfare.configs.WarfareConfigs;
import dradebex.enchantedwarfare.mixin.projectiles.PersistentProjectileEntityAccessor;
import dradebex.enchantedwarfare.networking.ModMessages;
import dradebex.enchantedwarfare.registries.WeaponRegistry;
import dradebex.enchantedwarfare.util.InGroundProjectileEntity;
import dradebex.enchantedwarfare.util.ScheduledProjectileEntity;
import dradebex.enchantedwarfare.util.data.IEntityDataSaver;
import dradebex.enchantedwarfare.util.logic.MathHelper;
import dradebex.enchantedwarfare.util.logic.attack.AttackHelper;
import dradebex.enchantedwarfare.util.logic.attack.ClientAttackHelper;
import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftClientAttackMixin {
    @Shadow
    private static class_310 field_1700;

    @Inject(method = "doAttack()Z", at = @At(value = "HEAD"), cancellable = true)
    private void doAttack(CallbackInfoReturnable<Boolean> cir) {
        class_310 client = (class_310)(Object)this;
        class_746 player = client.field_1724;
        boolean revertAttackChanges = WarfareConfigs.config.revertAttackChanges;

        // Only acts when the persisted swing_progress int reads 0; otherwise control drops
        // straight to the closing hand call and return value.
        if (client.field_1765 != null && ((IEntityDataSaver) player).getPersistentData().method_10550("swing_progress") == 0) {


            DefaultedAttackType type = WeaponRegistry.getType(AttackHelper.getHeldItem(player));

            class_243 camera = player.method_5836(1.0F);
            class_243 rotation = player.method_5828(1.0F);
            double reachDistance = client.field_1761.method_2904();
            double maxDistance = reachDistance;
            // When method_2926 reports true, the reach becomes 6 for both the ray end and the
            // distance bound.
            if (client.field_1761.method_2926()) {
                maxDistance = 6.0D;
                reachDistance = maxDistance;
            }
            class_243 reachEnd = camera.method_1031(rotation.field_1352 * reachDistance, rotation.field_1351 * reachDistance, rotation.field_1350 * reachDistance);

            // maxDistance is a squared distance from here on, so a reach of 6 gives a bound of 36.
            maxDistance *= maxDistance;
            // The outer check already required a target, so this always replaces the squared reach
            // bound. It becomes the squared distance from the eye to the current target's hit
            // point, so only entities closer than the target are found; a target 3 blocks away
            // gives 9.
            if (client.field_1765 != null) {
                maxDistance = client.field_1765.method_17784().method_1025(camera);
            }

            // Search box: the player's box stretched along the view by the reach (3 blocks for a
            // reach of 3), then grown by 1 on every axis.
            class_238 box = player.method_5829().method_18804(rotation.method_1021(reachDistance)).method_1009(1.0D, 1.0D, 1.0D);
            // Entities for which method_7325 is true are skipped.
            class_3966 entityHitResult = MathHelper.raycast(client.method_1560(), camera, reachEnd, box, (entity) -> {
                return !entity.method_7325();
            }, maxDistance);


            // A projectile under the crosshair overrides all target-type handling below.
            if (entityHitResult != null && entityHitResult.method_17782() instanceof class_1676 proj) {
                if (proj instanceof InGroundProjectileEntity grounded && grounded.warfare$inGround()) {
                    if (proj instanceof class_1685 trident) {
                        // Pickup needs any one of the abilities flag field_7477, the trident's
                        // method_7441, or method_24921 returning this player.
                        if (player.method_31549().field_7477 || trident.method_7441() || trident.method_24921() == player) {
                            // The stack comes from the projectile accessor. Scheduling the trident
                            // for death makes its next tick remove it via
                            // PersistentProjectileEntityMixin.tickHEAD.
                            player.method_31548().method_7394(((PersistentProjectileEntityAccessor)proj).asItemStack());
                            ((ScheduledProjectileEntity) trident).warfare$setScheduledForDeath(true);

                            // The trident's entity id is sent on PICKUP_ID.
                            class_2540 buf = PacketByteBufs.create();
                            buf.writeInt(trident.method_5628());
                            ClientPlayNetworking.send(ModMessages.PICKUP_ID, buf);
                        }
                    }
                } else {
                    // Only projectiles not in the ground reach this; grounded non-tridents get
                    // nothing beyond the hand call.
                    ClientAttackHelper.processProjectile(player, proj);
                }
                player.method_6104(class_1268.field_5808);


                // Setting the value cancels the original, and returning skips the closing
                // revert-mode hand call.
                cir.setReturnValue(false);
                return;
            }

            if (!revertAttackChanges) {

                switch (client.field_1765.method_17783()) {
                    case field_1331 -> {
                        if (player != null) {
                            ClientAttackHelper.startAttacking(type, player);
                        }
                    }
                    case field_1332 -> {
                        // Types that cannot mine treat a block click like an entity or air click
                        // and start a swing instead.
                        if (type.canMine()) {
                            class_3965 blockHitResult = (class_3965) client.field_1765;
                            class_2338 blockPos = blockHitResult.method_17777();
                            // Only a non-empty block state is attacked. If it reads empty right
                            // after the call (broken at once), doAttack returns true; otherwise
                            // the closing code returns false.
                            if (!client.field_1687.method_8320(blockPos).method_26215()) {
                                client.field_1761.method_2910(blockPos, blockHitResult.method_17780());
                                if (client.field_1687.method_8320(blockPos).method_26215()) {
                                    cir.setReturnValue(true);
                                }
                            }
                        } else {
                            if (player != null) {
                                ClientAttackHelper.startAttacking(type, player);
                            }
                        }
                    }
                    case field_1333 -> {
                        // When method_2924 is true, field_1771 is set to 10.
                        if (client.field_1761.method_2924()) {
                            client.field_1771 = 10;
                        }
                        if (player != null) {
                            ClientAttackHelper.startAttacking(type, player);
                        }
                    }
                    default -> {
                    }
                }
            } else {
                switch (client.field_1765.method_17783()) {
                    case field_1331 -> {
                        // A started special attack replaces the plain attack on the targeted
                        // entity; method_2918 runs only when tryAttacking returns false.
                        if (!tryAttacking(client, type, player))
                            client.field_1761.method_2918(player, ((class_3966)client.field_1765).method_17782());
                    }
                    case field_1332 -> {
                        if (type.canMine()) {
                            class_3965 blockHitResult = (class_3965) client.field_1765;
                            class_2338 blockPos = blockHitResult.method_17777();
                            if (!client.field_1687.method_8320(blockPos).method_26215()) {
                                client.field_1761.method_2910(blockPos, blockHitResult.method_17780());
                                if (client.field_1687.method_8320(blockPos).method_26215()) {
                                    cir.setReturnValue(true);
                                }
                            }
                        } else {
                            if (player != null) {
                                // Unlike the entity case, a failed special attack here has no
                                // fallback.
                                tryAttacking(client, type, player);
                            }
                        }
                    }
                    case field_1333 -> {
                        if (client.field_1761.method_2924()) {
                            client.field_1771 = 10;
                        }

                        // method_7350 is called whether or not a special attack started.
                        tryAttacking(client, type, player);
                        player.method_7350();
                    }

                    default -> {

                    }
                }


            }


        }

        // In revert mode every path that did not return early ends with a main-hand call.
        if (revertAttackChanges)
            player.method_6104(class_1268.field_5808);
        // setReturnValue also cancels, so this keeps a true from an instant block break and makes
        // every other path return false.
        if (!cir.isCancelled())
            cir.setReturnValue(false);
    }
    /**
     * Reports whether a special attack was started. The in-air attack wins over the jumping one,
     * and false tells the entity case to fall back to the plain attack.
     */
    @Unique
    private boolean tryAttacking(class_310 client, DefaultedAttackType type, class_1657 player) {
        // The pitch must lie strictly between 70 and 120, so 80 qualifies but exactly 70 does not.
        if (type.inAir(player) && player.method_36455() > 70 && player.method_36455() < 120 ) {
            ClientAttackHelper.startInAirAttack(type, player);
            return true;
        }


        // The jumping attack needs both superAttack and jumping to hold.
        if (type.superAttack(player)) {
            if (type.jumping(player)) {
                ClientAttackHelper.startJumpingAttack(type, player);
                return true;
            }
        }

        return false;
    }

}
