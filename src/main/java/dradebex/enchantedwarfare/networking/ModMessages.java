/*
 * Identifier of the pickup packet; the test reads the sent entity id under it.
 */
package dradebex.enchantedwarfare.networking;

import net.minecraft.class_2960;

public class ModMessages {
    public static final class_2960 PICKUP_ID = new class_2960("enchantedwarfare", "pickup");
}
