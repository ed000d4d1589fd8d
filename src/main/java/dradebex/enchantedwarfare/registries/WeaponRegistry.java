/*
 * Maps a held stack to its attack type; every stack gets a fresh default type, whatever the item.
 */
package dradebex.enchantedwarfare.registries;

import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.minecraft.class_1799;

public class WeaponRegistry {
    public static DefaultedAttackType getType(class_1799 stack) {
        return new DefaultedAttackType();
    }
}
