package dradebex.enchantedwarfare;

import dradebex.enchantedwarfare.configs.WarfareConfigs;
import dradebex.enchantedwarfare.networking.ModMessages;
import dradebex.enchantedwarfare.util.InGroundProjectileEntity;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class LeftClickTest {
    final class_310 client = new class_310();
    final class_1937 world = client.field_1687;
    final class_2338 block = new class_2338(0, 1, 2);

    class_1685 throwTrident(double z, double speed) {
        world.blocks.add(block);
        class_1685 trident = new class_1685(world, new class_243(0.5, 1.4, z));
        trident.method_18799(new class_243(0, 0, speed));
        return trident;
    }

    void click(class_239 crosshairTarget) {
        client.field_1765 = crosshairTarget;
        client.doAttack();
    }

    void clickAir() {
        click(new class_239(new class_243(0.5, 1.62, 6.5), class_239.class_240.field_1333));
    }

    void clickEntity() {
        class_1297 target = new class_1297(world, new class_243(0.5, 0, 2));
        click(new class_3966(target, target.method_19538()));
        assertEquals(List.of(target), client.field_1761.attacked);
    }

    @Test
    void leftClickAttacksAnEntityMinesABlockAndCoolsDownInAir() {
        clickEntity();
        world.blocks.add(block);
        click(new class_3965(new class_243(0.5, 1.62, 2), class_2350.field_11043, block));
        assertTrue(world.blocks.isEmpty());
        clickAir();
        assertEquals(10, client.field_1771);
    }

    @Test
    void revertedModeReadFromTheConfigFileStillAttacks(@TempDir Path dir) throws Exception {
        WarfareConfigs.config = WarfareConfigs.load(Files.writeString(dir.resolve("c.json"), "{\"revertAttackChanges\": true}"));
        assertTrue(WarfareConfigs.config.revertAttackChanges);
        clickEntity();
        WarfareConfigs.config = new WarfareConfigs();
    }

    @Test
    void ownStuckTridentIsPickedUpAndGoneAfterItsNextTick() {
        class_1685 trident = throwTrident(1, 1.1);
        trident.owner = client.field_1724;
        trident.tick();
        click(new class_3965(new class_243(0.5, 1.62, 2), class_2350.field_11043, block));
        assertEquals(List.of(new class_1799("trident")), client.field_1724.inventory.stacks);
        assertEquals(trident.method_5628(), ClientPlayNetworking.sent.get(ModMessages.PICKUP_ID).readInt());
        trident.tick();
        assertFalse(world.entities.contains(trident));
    }

    @Test
    void flyingProjectileIsKnockedBackAlsoAtCreativeReach() {
        class_1685 trident = throwTrident(3, -1);
        clickAir();
        assertEquals(1, trident.method_18798().field_1350);
        client.field_1724.abilities.field_7477 = true;
        trident.method_33574(new class_243(0.5, 1.4, 6));
        clickAir();
        assertEquals(-1, trident.method_18798().field_1350);
    }

    @Test
    void stuckProjectileIsRoundedAndFallsOnceItsBlockIsGone() {
        class_1685 trident = throwTrident(1.234, 0.8765);
        trident.tick();
        assertEquals(2.1, trident.method_23321());
        assertEquals(0.88, trident.method_18798().field_1350);
        world.blocks.remove(block);
        trident.tick();
        assertFalse(((InGroundProjectileEntity) trident).warfare$inGround());
    }
}
