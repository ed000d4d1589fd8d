// Stand-in for Minecraft's client main: the player picks up their trident stuck in a block.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
    /**
     * Unlike the real entry point, this scripts one trident pickup and prints the outcome.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_2338 block = new class_2338(0, 1, 2);
        client.field_1687.blocks.add(block);
        class_1685 trident = new class_1685();
        trident.owner = client.field_1724;
        trident.method_33574(new class_243(0, 1.4, 1));
        trident.method_18799(new class_243(0, 0, 1.1));
        trident.tick();
        client.field_1765 = new class_3965(new class_243(0, 1.62, 2), class_2350.field_11043, block);
        client.doAttack();
        trident.tick();
        System.out.println("inventory: " + client.field_1724.inventory.stacks + ", trident in world: " + client.field_1687.entities.contains(trident));
    }
}
