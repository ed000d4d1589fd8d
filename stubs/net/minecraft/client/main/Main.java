// Stand-in for Minecraft's client main: a game session of a few lines in which the player picks up their stuck trident.
package net.minecraft.client.main;

import net.minecraft.class_1685;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3965;

public class Main {
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_2338 block = new class_2338(0, 1, 2);
        client.field_1687.blocks.add(block);
        class_1685 trident = new class_1685(client.field_1687, new class_243(0.5, 1.4, 1));
        trident.owner = client.field_1724;
        trident.method_18799(new class_243(0, 0, 1.1));
        trident.tick();
        client.field_1765 = new class_3965(new class_243(0.5, 1.62, 2), class_2350.field_11043, block);
        client.doAttack();
        trident.tick();
        System.out.println("inventory: " + client.field_1724.inventory.stacks + "; trident in the world: " + client.field_1687.entities.contains(trident));
    }
}
