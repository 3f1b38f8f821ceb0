/*
 * Exercises mod behaviour on top of player mechanics on a running test server: totem use from the
 * inventory under Soul Pocket, shield cooldowns from Shield Breaker mace hits, the empowered armor
 * health bonus and buffs in the mod's dimension, a cap on max health, a fishing rod bobber that
 * survives a hand swap, and arrow speed multipliers taken from the config. Small helpers build
 * each setup and return the number or object to compare. The server and both worlds are instance
 * fields, so JUnit's default per-method lifecycle gives each test its own server with empty sound,
 * particle and status lists.
 */
package com.seldenix;

import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.Items.ModItems;
import com.seldenix.config.ConfigManager;
import com.seldenix.enchants.ModEnchant;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Soul Pocket, Shield Breaker, the armor bonus, the max-health cap, the fishing rod, faster arrows. */
class GameplayMixinsTest extends ModTest {
    private final MinecraftServer server = startServer();
    private final class_3218 world = server.method_30002();
    private final class_3218 arena = server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);

    /**
     * Looks the enchantment up through the server's registry by key and adds it at the given level
     * to a single stack.
     */
    private class_1799 enchanted(class_1792 item, class_5321<class_1887> key, int level) {
        class_1799 stack = stack(item, 1);
        stack.addEnchantment(server.getRegistryManager().method_30530(class_7924.field_41265).method_46747(key), level);
        return stack;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /**
     * Puts the shield in the offhand and the totem, or the other item when totem is false, in slot
     * 7 rather than a hand, so the tests show the totem is found in the inventory.
     */
    private class_3222 soulPocketPlayer(int level, boolean totem) {
        class_3222 player = join(server, world, 0, 64, 0);
        player.equipStack(class_1304.field_6171, enchanted(ModItems.EMPOWERED_SHIELD, ModEnchant.SOUL_POCKET, level));
        player.method_31548().method_5447(7, stack(totem ? class_1802.field_8288 : class_1802.field_8107, 1));
        return player;
    }

    /**
     * Returns the damage call's result, which the tests read as whether the hit was taken: false
     * when a totem saved the player.
     */
    private boolean hit(class_3222 player, float amount) {
        return player.method_64397(world, world.method_48963().method_48831(), amount);
    }

    @Test
    void soulPocketSpendsATotemToSurviveALethalHit() {
        class_3222 player = soulPocketPlayer(1, true);
        player.method_6092(new class_1293(class_1294.field_38092, 100, 0));
        // A 20-point hit is lethal here; the totem absorbs it, health ends at 4, the slot-7 totem
        // is spent and the effect given before the hit is removed.
        assertFalse(hit(player, 20));
        assertEquals(4, player.method_6032());
        assertTrue(player.method_31548().method_5438(7).method_7960());
        assertFalse(player.method_6059(class_1294.field_38092));
        // Each entry is amplifier/duration from effect(), so 1/900 is amplifier 1 for 900 ticks.
        assertEquals("1/900 0/800 1/100", effect(player, class_1294.field_5924) + " " + effect(player, class_1294.field_5918) + " " + effect(player, class_1294.field_5898));
        assertTrue(world.statuses.contains(new class_1937.EntityStatus(player, (byte) 35)));
        // The spent totem is gone: the next lethal hit takes the other one, and with none left it lands.
        player.method_31548().method_5447(30, stack(class_1802.field_8288, 1));
        assertFalse(hit(player, 20));
        assertTrue(player.method_31548().method_5438(30).method_7960());
        assertTrue(hit(player, 20) && player.isDead());
    }

    private static String effect(class_3222 player, class_6880<class_1291> type) {
        class_1293 effect = player.method_6112(type);
        // Reports none for an absent effect, so a single string compare covers missing effects
        // too.
        return effect == null ? "none" : effect.method_5578() + "/" + effect.method_5584();
    }

    @Test
    void soulPocketLetsNonLethalHitsAndPlayersWithoutTotemOrEnchantmentTakeTheHit() {
        class_3222 armed = soulPocketPlayer(1, true);
        // 19.5 of 20 health is not lethal, so the hit lands, leaves 0.5 and the totem stays.
        assertTrue(hit(armed, 19.5f));
        assertEquals(0.5f, armed.method_6032());
        class_3222 noTotem = soulPocketPlayer(1, false);
        class_3222 noEnchantment = soulPocketPlayer(0, true);
        // Without a totem, or with the enchantment at level 0, a 25-point hit kills; the
        // unenchanted player's totem is also left unused.
        assertTrue(hit(noTotem, 25) && hit(noEnchantment, 25));
        assertTrue(noTotem.isDead() && noEnchantment.isDead());
        assertTrue(armed.method_31548().method_5438(7).method_31574(class_1802.field_8288)
                && noEnchantment.method_31548().method_5438(7).method_31574(class_1802.field_8288));
        // An empty status list means none of the three players triggered a totem.
        assertTrue(world.statuses.isEmpty());
    }

    /** The vanilla shield cooldown of a player (blocking or not) hit by a player with the mace who fell the distance. */
    private int shieldBreakerHit(int level, double fall, boolean blocking, class_1792 shield) {
        class_3222 attacker = join(server, world, 0, 64, 0);
        attacker.equipStack(class_1304.MAINHAND, enchanted(ModItems.EMPOWERED_MACE, ModEnchant.SHIELD_BREAKER, level));
        // The fall value goes straight into field_6017; the tests probe 15, with 14.9 giving no
        // cooldown.
        attacker.field_6017 = fall;
        class_3222 victim = join(server, world, 1, 64, 0);
        victim.equipStack(class_1304.field_6171, stack(shield, 1));
        if (blocking) {
            // Raises the offhand shield before the hit; without this call the victim is not
            // blocking.
            victim.useItem(class_1268.field_5810);
        }
        // Every case expects the 6-point hit to land in full, leaving 14 health, so in these cases
        // the block never absorbs the damage.
        assertTrue(victim.method_64397(world, world.method_48963().playerAttack(attacker), 6));
        assertEquals(14, victim.method_6032());
        // The cooldown is read for class_1802.field_8255 even when the victim held the empowered
        // shield.
        return victim.method_7357().getCooldown(class_1802.field_8255);
    }

    @Test
    void shieldBreakerPutsTheBlockingPlayersShieldOnCooldown() {
        // Level 2 after a 15-block fall gives 140 ticks; with the level 1 case below at 100, each
        // level adds 40.
        assertEquals(140, shieldBreakerHit(2, 15, true, ModItems.EMPOWERED_SHIELD));
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_49785 && s.x() == 1));
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_15239.comp_349() && s.x() == 1));
        // Two particle emissions of the two types are expected, with counts 5 then 15 in that
        // order.
        assertEquals("5 15", world.particles.stream().filter(p -> p.type() == class_2398.field_11236 || p.type() == class_2398.field_47494)
                .map(p -> String.valueOf(p.count())).reduce((a, b) -> a + " " + b).orElse(""));
    }

    @Test
    void shieldBreakerNeedsTheFallTheEnchantmentAndABlockingVictim() {
        // Each case removes one condition: a fall just under 15, level 0, or no blocking.
        assertEquals(0, shieldBreakerHit(3, 14.9, true, ModItems.EMPOWERED_SHIELD));
        assertEquals(0, shieldBreakerHit(0, 30, true, ModItems.EMPOWERED_SHIELD));
        assertEquals(0, shieldBreakerHit(3, 30, false, ModItems.EMPOWERED_SHIELD));
        // Checked before the last call, since that successful case adds sounds and particles to
        // the same world.
        assertTrue(world.sounds.isEmpty() && world.particles.isEmpty());
        // Raising the ordinary shield blocks too.
        assertEquals(100, shieldBreakerHit(1, 30, true, class_1802.field_8255));
    }

    /**
     * Pieces fill head, chest, legs and feet in that order, the slots the item tests give each
     * armor piece; more than four pieces would run past the slots array.
     */
    private class_3222 wearing(class_3218 world, class_1792... pieces) {
        class_3222 player = join(server, world, 0, 65, 0);
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        for (int i = 0; i < pieces.length; i++) {
            player.equipStack(slots[i], stack(pieces[i], 1));
        }
        return player;
    }

    @Test
    void fullEmpoweredSetInTheDimensionAddsHealthAndBuffsEverySecond() {
        class_3222 player = wearing(arena, ModItems.EMPOWERED_HELMET, ModItems.EMPOWERED_CHESTPLATE, ModItems.EMPOWERED_LEGGINGS, ModItems.EMPOWERED_BOOTS);
        // After 19 ticks nothing has changed; the 20th tick raises max health from 20 to 40 and
        // gives three effects of amplifier 1 lasting 210 ticks.
        tick(19);
        assertEquals(20, player.method_6063());
        server.tick();
        assertEquals(40, player.method_6063());
        assertEquals("1/210 1/210 1/210", effect(player, class_1294.field_5924) + " " + effect(player, class_1294.field_5910) + " " + effect(player, class_1294.field_5904));
    }

    @Test
    void armorBonusFollowsThePieceCountAndIsRemovedOutsideTheDimension() {
        class_3222 two = wearing(arena, ModItems.EMPOWERED_HELMET, ModItems.EMPOWERED_ELYTRA_CHESTPLATE);
        class_3222 outside = wearing(world, ModItems.EMPOWERED_HELMET, ModItems.EMPOWERED_CHESTPLATE, ModItems.EMPOWERED_LEGGINGS, ModItems.EMPOWERED_BOOTS);
        class_2960 bonus = class_2960.method_60655("seldenix", "arena_bonus_health");
        // outside starts with the bonus modifier already attached at 20, so reading 20 rather than
        // 40 after ticking proves it was taken off outside the dimension.
        outside.method_5996(class_5134.field_23716).method_26835(new class_1322(bonus, 20, class_1322.class_1323.field_6328));
        tick(20);
        // Two pieces give 30, 10 over the base 20, which is 5 per piece and fits the 40 for a full
        // set; buffs need all four.
        assertEquals(30, two.method_6063());
        assertEquals("none", effect(two, class_1294.field_5924));
        assertEquals(20, outside.method_6063());
        // Clearing both pieces and waiting another second brings max health back to 20.
        two.equipStack(class_1304.field_6169, class_1799.field_8037);
        two.equipStack(class_1304.field_6174, class_1799.field_8037);
        tick(20);
        assertEquals(20, two.method_6063());
    }

    /**
     * Sets the base value, adds a modifier of the given amount, then reads the resulting max
     * health.
     */
    private float maxHealth(double base, double modifier) {
        class_3222 player = join(server, world, 0, 64, 0);
        class_1324 attribute = player.method_5996(class_5134.field_23716);
        attribute.method_6192(base);
        attribute.method_26835(new class_1322(class_2960.method_60655("seldenix", "test"), modifier, class_1322.class_1323.field_6328));
        return player.method_6063();
    }

    @Test
    void maxHealthAboveTheCapReadsAsItsBase() {
        // A base of 5000 is above the cap, so the +10 modifier is ignored and 5000 is read.
        assertEquals(5000, maxHealth(5000, 10));
    }

    @Test
    void maxHealthAtOrBelowTheCapKeepsModifiersAndTheClamp() {
        // 1024 - 24 gives 1000 unchanged, while 1000 + 30 = 1030 is clamped to 1024.
        assertEquals(1000, maxHealth(1024, -24));
        assertEquals(1024, maxHealth(1000, 30));
    }

    @Test
    void empoweredFishingRodKeepsItsBobberAndEmptyHandsLoseIt() {
        class_3222 player = join(server, world, 0, 64, 0);
        player.equipStack(class_1304.MAINHAND, stack(ModItems.EMPOWERED_FISHING_ROD, 1));
        player.useItem(class_1268.field_5808);
        class_1536 bobber = player.fishHook;
        // After two ticks the rod moves to the offhand and an ingot fills the main hand; the same
        // bobber must stay attached.
        tick(2);
        player.equipStack(class_1304.field_6171, player.method_6047());
        player.equipStack(class_1304.MAINHAND, stack(ModItems.EMPOWERED_INGOT, 1));
        server.tick();
        assertFalse(bobber.isRemoved());
        assertSame(bobber, player.fishHook);
        // With class_1802.field_8378 replacing the rod in the offhand, the bobber is still in the
        // world after a tick.
        player.equipStack(class_1304.field_6171, stack(class_1802.field_8378, 1));
        server.tick();
        assertTrue(world.getEntities().contains(bobber));
        // Once the offhand is empty the bobber is removed and the player's hook reference cleared.
        player.equipStack(class_1304.field_6171, class_1799.field_8037);
        server.tick();
        assertTrue(bobber.isRemoved());
        assertNull(player.fishHook);
    }

    /**
     * Uses the given hand, releases it at once, and returns the speed of the first arrow owned by
     * this player.
     */
    private double arrowSpeed(class_1268 hand, class_1792 main, class_1792 offhand) {
        class_3222 player = join(server, world, 0, 64, 0);
        player.equipStack(class_1304.MAINHAND, stack(main, 1));
        player.equipStack(class_1304.field_6171, stack(offhand, 1));
        player.useItem(hand);
        player.stopUsingItem();
        return world.getEntities().stream().filter(e -> e instanceof class_1667 a && a.method_24921() == player)
                .findFirst().orElseThrow().method_18798().length();
    }

    /**
     * Sets both config multipliers for the test body and restores the old values in finally, so a
     * failing assertion cannot leave them changed for later tests.
     */
    private void withMultipliers(double bow, double crossbow, Runnable test) {
        double oldBow = ConfigManager.INSTANCE.empoweredbowspeedmultiplier;
        double oldCrossbow = ConfigManager.INSTANCE.empoweredcrossbowspeedmultiplier;
        ConfigManager.INSTANCE.empoweredbowspeedmultiplier = bow;
        ConfigManager.INSTANCE.empoweredcrossbowspeedmultiplier = crossbow;
        try {
            test.run();
        } finally {
            ConfigManager.INSTANCE.empoweredbowspeedmultiplier = oldBow;
            ConfigManager.INSTANCE.empoweredcrossbowspeedmultiplier = oldCrossbow;
        }
    }

    @Test
    void empoweredBowAndCrossbowArrowsFlyFasterByTheConfigMultipliers() {
        withMultipliers(2, 4, () -> {
            // Base speeds of about 3 for the bow and 3.15 for the crossbow give 3 × 2 = 6 and 3.15
            // × 4 = 12.6; each tolerance is 5%.
            assertEquals(6, arrowSpeed(class_1268.field_5808, ModItems.EMPOWERED_BOW, class_1802.field_8162), 0.3);
            assertEquals(12.6, arrowSpeed(class_1268.field_5808, ModItems.EMPOWERED_CROSSBOW, class_1802.field_8162), 0.6);
        });
    }

    @Test
    void arrowMultipliersStackAndAnOffhandBowCountsOnlyWithoutAVanillaOneInTheMainHand() {
        withMultipliers(2, 4, () -> {
            // Bow in the main hand with the crossbow in the offhand multiplies both: 3 × 2 × 4 =
            // 24.
            assertEquals(24, arrowSpeed(class_1268.field_5808, ModItems.EMPOWERED_BOW, ModItems.EMPOWERED_CROSSBOW), 1.2);
            // The offhand bow gets its 2× when the main hand holds an ingot, but with
            // class_1802.field_8102 or field_8399 in the main hand the speed stays at 3.
            assertEquals(6, arrowSpeed(class_1268.field_5810, ModItems.EMPOWERED_INGOT, ModItems.EMPOWERED_BOW), 0.3);
            assertEquals(3, arrowSpeed(class_1268.field_5810, class_1802.field_8102, ModItems.EMPOWERED_BOW), 0.15);
            assertEquals(3, arrowSpeed(class_1268.field_5810, class_1802.field_8399, ModItems.EMPOWERED_BOW), 0.15);
        });
    }
}
