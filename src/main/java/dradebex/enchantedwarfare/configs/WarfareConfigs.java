/*
 * One shared, mutable config whose flag starts from a JVM system property.
 */
package dradebex.enchantedwarfare.configs;

public class WarfareConfigs {
    public static WarfareConfigs config = new WarfareConfigs();

    public boolean revertAttackChanges = Boolean.getBoolean("enchantedwarfare.revertAttackChanges");
}
