package dradebex.enchantedwarfare.registries;

import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.minecraft.class_1799;

public class WeaponRegistry {
    private static final DefaultedAttackType DEFAULT = new DefaultedAttackType();

    // Only the default attack type exists, so every item gets it.
    public static DefaultedAttackType getType(class_1799 stack) {
        return DEFAULT;
    }
}
