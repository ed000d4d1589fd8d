/*
 * Tests left-click handling on the test client: entity, block and air clicks, the reverted mode,
 * and a trident stuck in a block that its owner picks up, or that gets knocked back once freed.
 * Each click sets the crosshair target and calls doAttack; results are read from the world, the
 * interaction manager, the inventory and the sent packets.
 */
package dradebex.enchantedwarfare;

import dradebex.enchantedwarfare.configs.WarfareConfigs;
import dradebex.enchantedwarfare.networking.ModMessages;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LeftClickTest {
    /**
     * Creating the client makes it the static instance that entities and the interaction manager
     * read, so it must come before any entity.
     */
    final class_310 client = new class_310();
    final class_1937 world = client.field_1687;
    /**
     * A point at eye height 1.62, six blocks ahead along z, used as the hit position.
     */
    final class_243 far = new class_243(0, 1.62, 6);
    final class_2338 block = new class_2338(0, 1, 2);
    final class_239 air = new class_239(far, class_239.class_240.field_1333);

    void click(class_239 crosshairTarget) {
        client.field_1765 = crosshairTarget;
        client.doAttack();
    }

    class_1685 stuckTrident() {
        world.blocks.add(block);
        class_1685 trident = new class_1685();
        // Starting at z 1.234 with 0.8765 per tick, one tick moves it to z 2.1105, whose floored
        // block (0, 1, 2) is solid, so it sticks there.
        trident.method_33574(new class_243(0, 1.4, 1.234));
        trident.method_18799(new class_243(0, 0, 0.8765));
        trident.tick();
        return trident;
    }

    @Test
    void attacksMinesAndCoolsDownAlsoInTheRevertedMode() {
        class_1297 target = new class_1297();
        click(new class_3966(target, far));
        world.blocks.add(block);
        click(new class_3965(far, class_2350.field_11043, block));
        click(air);
        assertTrue(world.blocks.isEmpty());
        assertEquals(10, client.field_1771);
        // The flag is static shared state, so it is set back right after the click to keep the
        // other tests unaffected.
        WarfareConfigs.config.revertAttackChanges = true;
        click(new class_3966(target, far));
        WarfareConfigs.config.revertAttackChanges = false;
        // Both entity clicks, normal and reverted, must reach the interaction manager.
        assertEquals(List.of(target, target), client.field_1761.attacked);
    }

    @Test
    void ownStuckTridentIsRoundedThenPickedUp() {
        class_1685 trident = stuckTrident();
        // The stuck z of 2.1105 is expected as 2.1, one decimal place.
        assertEquals(2.1, trident.method_23321());
        trident.owner = client.field_1724;
        click(new class_3965(far, class_2350.field_11043, block));
        assertEquals(List.of(new class_1799("trident")), client.field_1724.inventory.stacks);
        // The pickup packet must carry the trident's entity id.
        assertEquals(trident.method_5628(), ClientPlayNetworking.sent.get(ModMessages.PICKUP_ID).readInt());
        // One more tick after pickup, the trident must be gone from the world.
        trident.tick();
        assertFalse(world.entities.contains(trident));
    }

    @Test
    void freedTridentIsKnockedBackAlsoAtCreativeReach() {
        class_1685 trident = stuckTrident();
        // With the block gone, the next tick frees the trident: it moves on to z about 2.987 and
        // gains -0.05 in y velocity.
        world.blocks.clear();
        trident.tick();
        click(air);
        // The z velocity of 0.8765 is expected back reversed and to two places, as -0.88.
        assertEquals(-0.88, trident.method_18798().field_1350);
        // Creative mode widens reach, and the trident is moved farther off, to z 5.5, where the
        // click must still find it.
        client.field_1724.abilities.field_7477 = true;
        trident.method_33574(new class_243(0, 1.4, 5.5));
        click(air);
        // The second knockback reverses the velocity again, back to 0.88.
        assertEquals(0.88, trident.method_18798().field_1350);
        // An ownerless projectile at rest is added; the last click has no assertion and passes as
        // long as nothing throws.
        new class_1676();
        click(air);
    }
}
