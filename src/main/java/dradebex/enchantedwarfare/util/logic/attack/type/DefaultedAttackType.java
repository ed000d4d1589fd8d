/*
 * Default attack rules: mining is allowed, in air means off the ground, jumping means in air while
 * moving up, and a super attack needs a full attack cooldown.
 */
package dradebex.enchantedwarfare.util.logic.attack.type;

import net.minecraft.class_1657;

public class DefaultedAttackType {
    public boolean canMine() {
        return true;
    }

    public boolean inAir(class_1657 player) {
        return !player.method_24828();
    }

    public boolean jumping(class_1657 player) {
        return inAir(player) && player.method_18798().field_1351 > 0;
    }

    public boolean superAttack(class_1657 player) {
        return player.method_7261(0.5F) >= 1.0F;
    }
}
