/*
 * Numeric helpers: decimal rounding, and a raycast that returns the entity whose bounding box the
 * segment from start to end meets nearest to start, within a squared-distance limit.
 */
package dradebex.enchantedwarfare.util.logic;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.Predicate;

public class MathHelper {
    public static double round(double value, int places) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so round(2.345, 2)
        // gives 2.35, where rounding the exact binary value would give 2.34.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static class_3966 raycast(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquaredDistance) {
        // Stays null when no candidate box is crossed within the limit, and then null is returned.
        class_3966 nearest = null;
        for (class_1297 other : entity.method_37908().method_8335(entity, box, predicate)) {
            class_243 hit = other.method_5829().method_992(start, end).orElse(null);
            // The comparison is strict, so a hit exactly at the limit, or one tied with the
            // current nearest, is not taken.
            if (hit != null && start.method_1025(hit) < maxSquaredDistance) {
                // Tightening the limit to this hit's squared distance lets later candidates win
                // only if they are closer.
                maxSquaredDistance = start.method_1025(hit);
                nearest = new class_3966(other, hit);
            }
        }
        return nearest;
    }
}
