// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) { minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2); maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2); }
    public class_238(class_243 from, class_243 to) { this(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350); }
    public class_238 method_18804(class_243 v) { return new class_238(minX + Math.min(v.field_1352, 0), minY + Math.min(v.field_1351, 0), minZ + Math.min(v.field_1350, 0), maxX + Math.max(v.field_1352, 0), maxY + Math.max(v.field_1351, 0), maxZ + Math.max(v.field_1350, 0)); }
    public class_238 method_1009(double x, double y, double z) { return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    public class_238 method_1014(double value) { return method_1009(value, value, value); }
    public boolean method_994(class_238 other) { return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ; }

    /**
     * A start point inside the box gives back the start point here, while Minecraft's raycast
     * finds no face crossing in that case and gives empty.
     */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double enter = 0, exit = 1;
        for (double[] axis : new double[][] {{from.field_1352, to.field_1352, minX, maxX}, {from.field_1351, to.field_1351, minY, maxY}, {from.field_1350, to.field_1350, minZ, maxZ}}) {
            double toMin = (axis[2] - axis[0]) / (axis[1] - axis[0]), toMax = (axis[3] - axis[0]) / (axis[1] - axis[0]);
            enter = Math.max(enter, Math.min(toMin, toMax));
            exit = Math.min(exit, Math.max(toMin, toMax));
        }
        return enter > exit ? Optional.empty() : Optional.of(from.method_1021(1 - enter).method_1031(to.field_1352 * enter, to.field_1351 * enter, to.field_1350 * enter));
    }
}
