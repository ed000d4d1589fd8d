/*
 * Returns the player's main-hand stack as the held weapon.
 */
package dradebex.enchantedwarfare.util.logic.attack;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AttackHelper {
    public static class_1799 getHeldItem(class_1657 player) {
        return player.method_6047();
    }
}
