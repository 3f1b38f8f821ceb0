/*
 * Drives a test server tick by tick to check three behaviours: the sculk infection effect trapping
 * a player and storing their inventory, that inventory coming back on disconnect, and the Arena
 * Restoration enchantment repairing armor. Effects are applied through infect and armor through
 * restorationArmor. Time passes only through tick or direct server.tick calls, so every
 * expectation is tied to a tick count. TRAPPED_INVENTORIES and
 * EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS are static collections keyed by player UUID, so
 * assertions check each player's own entry.
 */
package com.seldenix;

import static com.seldenix.effect.SculkInfectionEffect.TRAPPED_INVENTORIES;
import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.Items.ModItems;
import com.seldenix.block.ModBlocks;
import com.seldenix.block.blocks.EmpoweredSculkTrap;
import com.seldenix.effect.ModEffects;
import com.seldenix.enchants.ModEnchant;
import com.seldenix.entity.custom.EmpoweredSourceEntity;

import java.util.UUID;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Disconnect restore, Arena Restoration, sculk infection. */
class EffectsAndEventsTest extends ModTest {
    private static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /**
     * The effect is built with the given duration in ticks and amplifier; the tests use amplifier
     * 9 to trap and 8 to stay below that.
     */
    private static void infect(class_3222 player, int duration, int amplifier) {
        player.method_6092(new class_1293(ModEffects.SCULK_INFECTION, duration, amplifier));
    }

    /**
     * Picks the helmet for the head slot and the boots for any other slot, sets its damage, and
     * enchants it at a level looked up through the server's enchantment registry. The stack is
     * returned so its damage can be read after ticking.
     */
    private static class_1799 restorationArmor(MinecraftServer server, class_3222 player, class_1304 slot, int damage, int level) {
        class_1799 armor = stack(slot == class_1304.field_6169 ? ModItems.EMPOWERED_HELMET : ModItems.EMPOWERED_BOOTS, 1);
        armor.method_7974(damage);
        armor.addEnchantment(server.getRegistryManager().method_30530(class_7924.field_41265).method_46747(ModEnchant.ARENA_RESTORATION), level);
        player.equipStack(slot, armor);
        return armor;
    }

    @Test
    void disconnectGivesTheTrappedInventoryBackAndUnlocksTheOffhand() {
        MinecraftServer server = startServer();
        class_3222 player = join(server, server.method_30002(), 0.5, 70, 0.5);
        UUID id = player.method_5667();
        player.method_31548().method_5447(0, stack(ModItems.EMPOWERED_INGOT, 5));
        player.method_31548().method_5447(40, stack(class_1802.field_8288, 1));
        infect(player, 20, 9);
        EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.add(id);
        server.tick();
        assertTrue(player.method_31548().method_5442());

        // Disconnecting while trapped must put slots 0 and 40 back as they were and drop the
        // player from both shared collections.
        server.disconnect(player);
        assertEquals("5 seldenix:empowered_ingot", player.method_31548().method_5438(0).toString());
        assertEquals("1 minecraft:totem_of_undying", player.method_31548().method_5438(40).toString());
        assertFalse(TRAPPED_INVENTORIES.containsKey(id));
        assertFalse(EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.contains(id));
    }

    @Test
    void arenaRestorationRepairsEnchantedArmorInTheDimensionEverySecond() {
        MinecraftServer server = startServer();
        class_3218 arena = server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);
        class_3222 player = join(server, arena, 0, 65, 0);
        class_1799 helmet = restorationArmor(server, player, class_1304.field_6169, 10, 2);
        // Level 0 on the boots is the control: same damage of 10, and it must stay 10.
        class_1799 plain = restorationArmor(server, player, class_1304.field_6166, 10, 0);
        // 21 ticks take in the first one-second cycle: the level 2 helmet goes from 10 to 6
        // damage, and two particle bursts of count 2 are expected.
        tick(server, 21);
        assertEquals(6, helmet.method_7919());
        assertEquals(10, plain.method_7919());
        assertEquals(2, arena.particles.stream().filter(p -> p.type() == class_2398.field_11211 && p.count() == 2).count());
    }

    @Test
    void arenaRestorationSkipsOtherDimensionsAndUndamagedArmor() {
        MinecraftServer server = startServer();
        class_3222 outside = join(server, server.method_30002(), 0, 65, 0);
        class_1799 helmet = restorationArmor(server, outside, class_1304.field_6169, 10, 3);
        class_3218 arena = server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);
        // This helmet is enchanted at level 3 but undamaged, so nothing is repaired and no
        // particles appear in either world.
        restorationArmor(server, join(server, arena, 0, 65, 0), class_1304.field_6169, 0, 3);
        tick(server, 21);
        assertEquals(10, helmet.method_7919());
        assertTrue(arena.particles.isEmpty() && server.method_30002().particles.isEmpty());
    }

    @Test
    void sculkInfectionAtAmplifierNineTrapsThePlayerAndTakesTheInventory() {
        MinecraftServer server = startServer();
        class_3218 world = server.method_30002();
        // Stone at y 60 fixes where the trap goes: the lower half is expected at y 61 and the
        // upper half at y 62.
        world.method_8501(new class_2338(3, 60, 3), class_2246.STONE.method_9564());
        class_3222 player = join(server, world, 3.2, 64, 3.7);
        player.method_31548().method_5447(0, stack(ModItems.EMPOWERED_INGOT, 5));
        player.method_31548().method_5447(40, stack(class_1802.field_8288, 1));
        infect(player, 40, 9);
        server.tick();

        class_2680 feet = world.method_8320(new class_2338(3, 61, 3));
        class_2680 head = world.method_8320(new class_2338(3, 62, 3));
        assertTrue(feet.method_27852(ModBlocks.EMPOWERED_SCULK_TRAP) && !feet.method_11654(EmpoweredSculkTrap.UPPER));
        assertTrue(head.method_27852(ModBlocks.EMPOWERED_SCULK_TRAP) && head.method_11654(EmpoweredSculkTrap.UPPER));
        // The player is expected to move from (3.2, 64, 3.7) to x and z of 3.5 at y 62.0; the
        // string compare catches any fractional drift.
        assertEquals("(3.5, 62.0, 3.5)", "(" + player.method_23317() + ", " + player.method_23318() + ", " + player.method_23321() + ")");
        var saved = TRAPPED_INVENTORIES.get(player.method_5667());
        // 41 entries, indexes 0 to 40, so the stack put in slot 40 above comes back from get(40).
        assertEquals(41, saved.size());
        assertEquals("5 seldenix:empowered_ingot|1 minecraft:totem_of_undying", saved.get(0) + "|" + saved.get(40));
        assertTrue(player.method_31548().method_5442());
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_38060 && s.y() == 61));
        assertFalse(player.method_6059(ModEffects.SCULK_INFECTION));
    }

    @Test
    void sculkInfectionActsEveryTwentyTicksFromAmplifierNineUnlessAShieldIsInTheOffhand() {
        MinecraftServer server = startServer();
        class_3218 world = server.method_30002();
        class_3222 weak = join(server, world, 10, 64, 0);
        weak.method_31548().method_5447(0, stack(ModItems.EMPOWERED_INGOT, 1));
        // weak (amplifier 8), late (amplifier 9, 30 ticks) and shielded (amplifier 9, shield in
        // the offhand) run side by side to separate the three outcomes.
        infect(weak, 40, 8);
        class_3222 late = join(server, world, 20, 64, 0);
        infect(late, 30, 9);
        class_3222 shielded = join(server, world, 30, 64, 0);
        shielded.equipStack(class_1304.field_6171, stack(ModItems.EMPOWERED_SHIELD, 1));
        infect(shielded, 40, 9);

        // After 10 ticks late has not been acted on yet, while shielded has already lost the
        // effect without being trapped, keeps the shield, and got particles and a sound at its x
        // of 30.
        tick(server, 10);
        assertTrue(late.method_6059(ModEffects.SCULK_INFECTION) && !TRAPPED_INVENTORIES.containsKey(late.method_5667()));
        assertFalse(shielded.method_6059(ModEffects.SCULK_INFECTION) || TRAPPED_INVENTORIES.containsKey(shielded.method_5667()));
        assertEquals(ModItems.EMPOWERED_SHIELD, shielded.method_6079().method_7909());
        assertTrue(world.particles.stream().anyMatch(p -> p.type() == class_2398.field_29642 && p.x() == 30));
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_15150.comp_349() && s.x() == 30));

        // The 11th tick traps late, which began with 30 ticks left.
        server.tick();
        assertTrue(TRAPPED_INVENTORIES.containsKey(late.method_5667()));
        // Running out weak's 40 ticks must end the effect without a trap and leave its ingot in
        // slot 0.
        tick(server, 29);
        assertFalse(weak.method_6059(ModEffects.SCULK_INFECTION) || TRAPPED_INVENTORIES.containsKey(weak.method_5667()));
        assertEquals(ModItems.EMPOWERED_INGOT, weak.method_31548().method_5438(0).method_7909());
        // The last check looks at (10, -64, 0), in weak's column.
        assertTrue(world.method_22347(new class_2338(10, -64, 0)));
    }
}
