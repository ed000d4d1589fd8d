// Stand-in for Minecraft's World: entities and solid blocks.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> blocks = new HashSet<>();

    public class_2680 method_8320(class_2338 pos) { return new class_2680(!blocks.contains(pos)); }
    public List<class_1297> method_8335(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return entities.stream().filter(entity -> entity != except && entity.method_5829().method_994(box) && predicate.test(entity)).toList(); }
    /**
     * Unlike Minecraft, yields a shape for every solid block, empty when not intersecting.
     */
    public List<class_265> method_20812(class_1297 entity, class_238 box) { return blocks.stream().map(pos -> new class_265(!box.method_994(new class_238(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1)))).toList(); }
}
