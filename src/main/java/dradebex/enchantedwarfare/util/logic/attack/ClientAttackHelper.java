/*
 * Client-side attack actions: an attack swings the main hand and, when the crosshair rests on an
 * entity, attacks it through the interaction manager; the in-air and jumping variants do exactly
 * what a plain attack does. processProjectile reverses a projectile's velocity.
 */
package dradebex.enchantedwarfare.util.logic.attack;

import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_310;
import net.minecraft.class_3966;

public class ClientAttackHelper {
    public static void startAttacking(DefaultedAttackType type, class_1657 player) {
        player.method_6104(class_1268.field_5808);
        // Only an entity hit result leads to an attack; a block or miss result just swings.
        if (class_310.method_1551().field_1765 instanceof class_3966 entityHitResult) {
            class_310.method_1551().field_1761.method_2918(player, entityHitResult.method_17782());
        }
    }

    public static void startInAirAttack(DefaultedAttackType type, class_1657 player) {
        startAttacking(type, player);
    }

    public static void startJumpingAttack(DefaultedAttackType type, class_1657 player) {
        startAttacking(type, player);
    }

    public static void processProjectile(class_1657 player, class_1676 projectile) {
        // Scaling by -1 flips every component, so a velocity of (0, 0, 0.88) becomes (0, 0,
        // -0.88).
        projectile.method_18799(projectile.method_18798().method_1021(-1.0D));
    }
}
