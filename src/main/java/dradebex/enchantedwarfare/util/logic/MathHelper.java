package dradebex.enchantedwarfare.util.logic;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public class MathHelper {
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Returns the nearest entity in the box, other than the given one, that passes the predicate and
     * whose bounding box the segment from start to end enters closer than maxSquaredDistance.
     */
    public static @Nullable class_3966 raycast(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquaredDistance) {
        class_3966 nearest = null;
        for (class_1297 other : entity.method_37908().method_8335(entity, box, predicate)) {
            Optional<class_243> hit = other.method_5829().method_992(start, end);
            if (hit.isPresent() && start.method_1025(hit.get()) < maxSquaredDistance) {
                maxSquaredDistance = start.method_1025(hit.get());
                nearest = new class_3966(other, hit.get());
            }
        }
        return nearest;
    }
}
