/*
 * Gives every entity its own compound, created with the entity object, and exposes it through
 * IEntityDataSaver so code can cast any entity and read or fill that data.
 */
package dradebex.enchantedwarfare.mixin.entity;

import dradebex.enchantedwarfare.util.data.IEntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1297.class)
public class EntityDataSaverMixin implements IEntityDataSaver {
    @Unique
    private final class_2487 persistentData = new class_2487();

    @Override
    public class_2487 getPersistentData() {
        return persistentData;
    }
}
