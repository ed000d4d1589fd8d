/*
 * Access to an entity's mod-owned compound; EntityDataSaverMixin implements it on every entity.
 */
package dradebex.enchantedwarfare.util.data;

import net.minecraft.class_2487;

public interface IEntityDataSaver {
    class_2487 getPersistentData();
}
