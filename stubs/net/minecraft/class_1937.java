// Stand-in for Minecraft's World: its entities and the positions of its solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> blocks = new HashSet<>();

    public class_2680 method_8320(class_2338 pos) { return new class_2680(!blocks.contains(pos)); }
    public List<class_1297> method_8335(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return entities.stream().filter(entity -> entity != except && entity.method_5829().method_994(box) && predicate.test(entity)).toList(); }

    public List<class_265> method_20812(class_1297 entity, class_238 box) {
        List<class_265> shapes = new ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
                    shapes.add(new class_265(method_8320(new class_2338(x, y, z)).method_26215()));
        return shapes;
    }
}
