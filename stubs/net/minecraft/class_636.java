// Stand-in for Minecraft's ClientPlayerInteractionManager: attacks take effect at once.
package net.minecraft;

import java.util.*;

public class class_636 {
    public final List<class_1297> attacked = new ArrayList<>();

    boolean creative() { return class_310.method_1551().field_1724.abilities.field_7477; }
    public float method_2904() { return creative() ? 5 : 4.5F; }
    public boolean method_2926() { return creative(); }
    public boolean method_2924() { return !creative(); }
    /**
     * Breaks the block at once here; in survival Minecraft only starts breaking.
     */
    public boolean method_2910(class_2338 pos, class_2350 side) { return class_310.method_1551().field_1687.blocks.remove(pos); }
    public void method_2918(class_1657 player, class_1297 target) { attacked.add(target); player.method_7350(); }
}
