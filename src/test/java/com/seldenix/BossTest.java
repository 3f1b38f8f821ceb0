/*
 * Spawns the Empowered boss in a started server and checks its combat rules by tracing exact
 * numbers: difficulty-scaled health, which damage sources its filter lets through, the berserk
 * damage stages, the attack picked by the player's distance, the boss bar and roars, the death
 * message and portal cooldown, and loot chosen from ModConfig. The static helpers spawn a seeded
 * mob at ORIGIN, join armed or armoured players at chosen distances along z, and read private
 * fields by reflection. Tests that change BossPortal or ConfigManager statics reset them, since
 * those values outlive a single test.
 */
package com.seldenix;

import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.Items.ModItems;
import com.seldenix.block.blocks.BossPortal;
import com.seldenix.config.ConfigManager;
import com.seldenix.config.ModConfig;
import com.seldenix.effect.ModEffects;
import com.seldenix.enchants.ModEnchant;
import com.seldenix.entity.ModEntities;
import com.seldenix.entity.custom.EmpoweredBossEntity;
import com.seldenix.entity.custom.EmpoweredMinionEntity;

import java.util.List;
import java.util.Set;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The Empowered boss, its goals, its filter, its loot and its death. */
class BossTest extends ModTest {
    static final class_2338 ORIGIN = new class_2338(0, 64, 0);

    /**
     * Setting the seed of field_5974 straight after spawning lets the seed argument fix the
     * outcome, which the loot cases with seeds 76769 and 1 rely on.
     */
    static <T extends class_1308> T spawn(class_1299<T> type, class_3218 w, long seed) {
        T mob = type.method_47821(w, ORIGIN, class_3730.field_16461);
        mob.field_5974.setSeed(seed);
        return mob;
    }

    /**
     * dz offsets the player along z from 0.5, so dz 5 stands five blocks from ORIGIN; a slayer
     * level of 0 leaves the weapon unenchanted.
     */
    static class_3222 armed(MinecraftServer server, class_3218 w, double dz, class_1792 weapon, int slayer) {
        class_3222 p = join(server, w, 0.5, 64, 0.5 + dz);
        class_1799 stack = stack(weapon, 1);
        if (slayer > 0) {
            stack.addEnchantment(server.getRegistryManager().method_30530(class_7924.field_41265).method_46747(ModEnchant.EMPOWERED_SLAYER), slayer);
        }
        p.equipStack(class_1304.MAINHAND, stack);
        return p;
    }

    static void wear(class_1657 p, class_1792... armor) {
        // armor must hold at least four items, matched to these slots in order; fewer throws
        // ArrayIndexOutOfBoundsException.
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        for (int i = 0; i < 4; i++) {
            p.equipStack(slots[i], stack(armor[i], 1));
        }
        // Raising the attribute before setting health to 1000 gives the berserk test a known
        // starting value to measure damage from.
        p.method_5996(class_5134.field_23716).method_6192(1000);
        p.method_6033(1000);
    }

    static class_1282 hit(class_1657 p) {
        return p.method_73183().method_48963().playerAttack(p);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        var f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    static long count(class_1937 w, Class<?> type) {
        return w.getEntities().stream().filter(type::isInstance).count();
    }

    @Test
    void empoweredBossScalesItsHealthTargetsAndCrushesAnUnarmouredPlayer() throws Exception {
        MinecraftServer server = startServer();
        server.setDifficulty(class_1267.field_5807);
        class_3218 w = server.method_30002();
        EmpoweredBossEntity boss = spawn(ModEntities.EMPOWERED_BOSS, w, 1);
        class_3222 player = join(server, w, 0.5, 64, 3.5);
        player.method_5996(class_5134.field_23716).method_6192(3e7);
        player.method_6033(3e7f);
        // The player joined after the boss spawned and is already on the bar before any tick.
        class_3213 bar = field(boss, "bossBar");
        assertEquals(Set.of(player), bar.getPlayers());
        assertEquals(14.0, boss.method_45325(class_5134.field_23721));
        server.tick();
        assertEquals(player, boss.method_5968());
        assertEquals(player, boss.method_5988().getLookTarget());
        assertNull(boss.method_5942().getTargetEntity());
        // In one tick the boss takes 1e7 from the 3e7 player and raises status 102, which the roar
        // test shows starts sonicBoomAnimationState.
        assertEquals(2e7f, player.method_6032());
        assertTrue(w.statuses.contains(new class_1937.EntityStatus(boss, (byte) 102)));
        // At difficulty field_5807 both values are 300000, three times the 100000 the EASY spawn
        // below gets.
        assertEquals(List.of(300000f, 300000f), List.of(boss.method_6063(), boss.method_6032()));
        server.setDifficulty(class_1267.EASY);
        EmpoweredBossEntity easy = spawn(ModEntities.EMPOWERED_BOSS, w, 1);
        server.tick();
        assertEquals(100000f, easy.method_6032());
        // With the player at z 3.5 the first boss had no navigation target; at z 6.5 the easy boss
        // navigates to the player.
        player.setPos(0.5, 64, 6.5);
        server.tick();
        assertEquals(player, easy.method_5942().getTargetEntity());

        // A player who arrives after the boss spawned sees its bar; one who leaves the world or disconnects no longer does.
        class_3218 arena = server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);
        class_3222 visitor = join(server, arena, 0.5, 64, 0.5);
        // visitor moves from the arena into w, the bar's world, and is added; moving back and
        // player's disconnect leave the bar empty.
        visitor.method_48105(w, 0.5, 64, 9.5, Set.of(), 0, 0, false);
        assertEquals(Set.of(player, visitor), bar.getPlayers());
        visitor.method_48105(arena, 0.5, 64, 0.5, Set.of(), 0, 0, false);
        server.disconnect(player);
        assertEquals(Set.of(), bar.getPlayers());

        // A damaged boss saved and loaded again keeps its scaled health.
        boss.method_6033(250000);
        EmpoweredBossEntity reloaded = spawn(ModEntities.EMPOWERED_BOSS, w, 1);
        // reloaded is spawned under EASY, yet after loading it keeps the 300000 maximum and the
        // 250000 health it was saved with.
        reloaded.readData(boss.writeData().toReadView());
        server.tick();
        assertEquals(List.of(300000f, 250000f), List.of(reloaded.method_6063(), reloaded.method_6032()));
    }

    @Test
    void bossFilterAcceptsOnlyANearSeenPlayerWithAnEmpoweredMeleeWeaponCappedThenSlayerBonus() {
        MinecraftServer server = startServer();
        class_3218 w = server.method_30002();
        EmpoweredBossEntity boss = spawn(ModEntities.EMPOWERED_BOSS, w, 1);
        class_3222 near = armed(server, w, 5, ModItems.EMPOWERED_SWORD, 5);
        class_8109 ds = w.method_48963();
        // Rejected: two sources from ds methods, a diamond held 4 blocks away, the sword at 10.5
        // blocks, and the axe at -8 behind the stone wall built below.
        var rejected = new java.util.ArrayList<>(List.of(ds.method_48812(near), ds.method_48831(), hit(armed(server, w, 4, class_1802.DIAMOND, 0)),
                hit(armed(server, w, 10.5, ModItems.EMPOWERED_SWORD, 0)), hit(armed(server, w, -8, ModItems.EMPOWERED_AXE, 0))));
        for (var key : List.of(class_8111.IN_FIRE, class_8111.EXPLOSION, class_8111.OUT_OF_WORLD, class_8111.ARROW,
                class_8111.field_42345, class_8111.field_42342, class_8111.field_42340)) {
            rejected.add(ds.create(key, near));
        }
        // A stone column at x 0, z -5, y 60 to 74 stands between the boss and the axe holder at z
        // -7.5.
        for (int y = 60; y < 75; y++) {
            w.method_8501(new class_2338(0, y, -5), class_2246.STONE.method_9564());
        }
        for (class_1282 source : rejected) {
            assertFalse(boss.method_64397(w, source, 10), source.getType().toString());
        }
        assertEquals(100000f, boss.method_6032());
        // near asks for 80 and the boss loses 75, the capped hit plus the level-5 slayer bonus the
        // test name describes; the mace's 10 then passes whole, for 85 in all.
        assertTrue(boss.method_64397(w, hit(near), 80));
        assertEquals(100000f - 75, boss.method_6032());
        assertTrue(boss.method_64397(w, hit(armed(server, w, 3, ModItems.EMPOWERED_MACE, 0)), 10));
        assertEquals(100000f - 85, boss.method_6032());
    }

    @Test
    void bossHitOnAFullySetPlayerFollowsTheBerserkStages() {
        MinecraftServer server = startServer();
        class_3218 w = server.method_30002();
        EmpoweredBossEntity boss = spawn(ModEntities.EMPOWERED_BOSS, w, 1);
        class_3222 p = join(server, w, 0.5, 64, 3.5);
        wear(p, ModItems.EMPOWERED_HELMET, ModItems.EMPOWERED_ELYTRA_CHESTPLATE, ModItems.EMPOWERED_LEGGINGS, ModItems.EMPOWERED_BOOTS);
        // health is an array so the lambda can update it; each took call checks the damage since
        // the previous call within 1e-3.
        float[] health = {1000};
        java.util.function.DoubleConsumer took = d -> {
            assertEquals(d, health[0] - p.method_6032(), 1e-3);
            health[0] = p.method_6032();
        };
        boss.method_6033(70000);
        boss.method_6121(w, p);
        took.accept(14);
        // With effect field_5907 at amplifier 4 the hit does 14 * 1.3 = 18.2, after which the
        // effect reads amplifier 3 for 200 ticks.
        p.method_6092(new class_1293(class_1294.field_5907, 200, 4));
        boss.method_6121(w, p);
        took.accept(14 * 1.3);
        assertEquals(List.of(3, 200), List.of(p.method_6112(class_1294.field_5907).method_5578(), p.method_6112(class_1294.field_5907).method_5584()));
        // At 40000 health the hit does 14 * 1.6 * 2 = 44.8; once the effect is removed it falls
        // back to 14 at that same health.
        boss.method_6033(40000);
        boss.method_6121(w, p);
        took.accept(14 * 1.6 * 2);
        p.method_6016(class_1294.field_5907);
        boss.method_6121(w, p);
        took.accept(14);
        // Over the four hits the player's connection got exactly one packet.
        assertEquals(1, p.field_13987.sentPackets.size());
    }

    record Arena(class_3218 w, EmpoweredBossEntity boss, class_3222 p) {
    }

    /**
     * The boss spawns at ORIGIN, the player first joins 30 blocks away for one tick, then the boss
     * is set to 126000 health and the player moves to dz before the requested ticks run.
     */
    static Arena arena(boolean dimension, double dz, long seed, int ticks) {
        MinecraftServer server = startServer();
        class_3218 w = dimension ? server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY) : server.method_30002();
        EmpoweredBossEntity boss = spawn(ModEntities.EMPOWERED_BOSS, w, seed);
        class_3222 p = join(server, w, 0.5, 64, 30.5);
        server.tick();
        boss.method_6033(126000);
        p.setPos(0.5, 64, 0.5 + dz);
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        return new Arena(w, boss, p);
    }

    @Test
    void bossAttackGoalPicksItsMoveByDistanceAndSummonsOnlyInItsDimension() {
        Arena lightning = arena(false, 22, 1, 10);
        // At 22 blocks, 15 class_1538 entities stand on the player's block at 0, 64, 22.
        assertEquals(15, lightning.w.getEntities().stream().filter(e -> e instanceof class_1538 && e.method_24515().equals(new class_2338(0, 64, 22))).count());
        Arena sculk = arena(false, 6, 1, 10);
        class_1293 infection = sculk.p.method_6112(ModEffects.SCULK_INFECTION);
        assertEquals(0, infection.method_5578());
        // At 6 blocks the infection is at amplifier 0 with 2391 to 2399 ticks left after 10 ticks.
        assertTrue(infection.method_5584() > 2390 && infection.method_5584() < 2400, "" + infection.method_5584());
        Arena teleport = arena(false, 12.1, 1, 10);
        // At 12.1 blocks the boss ends up at 0.5, 64, 11.1, one block short of the player on z.
        assertEquals(0, teleport.boss.getPos().method_1022(new class_243(0.5, 64, 11.1)), 1e-9);
        Arena beam = arena(false, 18, 2, 1);
        // The 48-block beam toward the player's eyes measures a hair under 48: 47 steps.
        assertEquals(47, beam.w.explosions.size());
        // Each explosion has power 2.5 * 1.37 = 3.425; the player dies and keeps an upward
        // velocity of 0.6.
        assertEquals(2.5f * 1.37f, beam.w.explosions.get(0).power(), 1e-5);
        assertTrue(beam.p.isDead());
        assertEquals(0.6, beam.p.method_18798().field_1351, 1e-9);
        // No minions appear after 101 ticks outside the mod's dimension, but four appear after 100
        // ticks inside it.
        assertEquals(0, count(arena(false, 30, 1, 101).w, EmpoweredMinionEntity.class));
        Arena minions = arena(true, 30, 1, 100);
        assertEquals(4, count(minions.w, EmpoweredMinionEntity.class));
    }

    @Test
    void bossBarFollowsHealthAndRoarsBelowHalfEvery140Ticks() throws Exception {
        Arena a = arena(false, 30, 1, 0);
        a.boss.method_6033(60000);
        var roars = new java.util.ArrayList<Long>();
        // i counts world ticks from 2, so roars index k is tick k + 2: index 137 is tick 139 with
        // none, 138 is tick 140 with the first roar, 278 is tick 280 with the second.
        for (int i = 2; i <= 281; i++) {
            a.w.tick();
            roars.add(a.w.statuses.stream().filter(s -> s.status() == 101).count());
        }
        assertEquals(0.3f, ((class_3213) field(a.boss, "bossBar")).getPercent(), 1e-6);
        assertEquals(List.of(0L, 1L, 1L, 2L), List.of(roars.get(137), roars.get(138), roars.get(277), roars.get(278)));
        assertEquals(2, a.w.sounds.stream().filter(s -> s.sound() == class_3417.field_38075).count());
        a.boss.method_5711((byte) 101);
        // Status 101 starts only the roaring animation, stamped with start age 281.
        assertEquals(List.of(true, 281, false), List.of(a.boss.roaringAnimationState.isRunning(), a.boss.roaringAnimationState.getStartAge(), a.boss.sonicBoomAnimationState.isRunning()));
        a.boss.method_5711((byte) 102);
        assertTrue(a.boss.sonicBoomAnimationState.isRunning());
    }

    @Test
    void bossDeathStartsThePortalCooldownAndTellsOnlyThatWorldsPlayers() {
        MinecraftServer server = startServer();
        class_3218 dim = server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);
        EmpoweredBossEntity boss = spawn(ModEntities.EMPOWERED_BOSS, dim, 1);
        class_3222 killer = armed(server, dim, 3, ModItems.EMPOWERED_SWORD, 0);
        class_3222 elsewhere = join(server, server.method_30002(), 0.5, 64, 0.5);
        boss.method_6033(1);
        long before = System.currentTimeMillis();
        assertTrue(boss.method_64397(dim, hit(killer), 5));
        // Death sets nextAllowedSpawnTime to the death time plus 300000 ms, five minutes; the
        // difference must fall between before and now, and zeroing it keeps the cooldown out of
        // later tests.
        long wait = BossPortal.nextAllowedSpawnTime - 300000;
        BossPortal.nextAllowedSpawnTime = 0;
        assertTrue(boss.isRemoved() && wait >= before && wait <= System.currentTimeMillis());
        assertEquals(List.of("§6The Empowered Boss has been defeated!§r"), killer.messages.stream().map(class_2561::getString).toList());
        // The player in the other world receives no message.
        assertEquals(List.of(), elsewhere.messages);
    }

    @Test
    @SuppressWarnings("unchecked")
    void bossLootIsTheMaceOneInTwentyElseOneConfiguredDropWithTheMaceIdPoisoned() {
        ModConfig saved = ConfigManager.INSTANCE;
        MinecraftServer server = startServer();
        class_3218 w = server.method_30002();
        class_3222 p = armed(server, w, 3, ModItems.EMPOWERED_SWORD, 0);
        // Seed 76769 rolls the mace despite a diamond config; seed 1 takes the configured drop:
        // netherite scrap from the defaults, a poisonous potato for the mace id written with
        // spaces and mixed case, and nothing for an unknown or malformed id.
        Object[][] cases = {{76769L, List.of("minecraft:diamond"), ModItems.EMPOWERED_MACE}, {1L, new ModConfig().alternativeBossDrops, class_1802.NETHERITE_SCRAP},
                {1L, List.of(" SeldeNix:Empowered_MACE"), class_1802.POISONOUS_POTATO}, {1L, List.of("minecraft:no_such_item"), null}, {1L, List.of("Not An Id"), null}};
        try {
            for (Object[] c : cases) {
                ConfigManager.INSTANCE = new ModConfig();
                ConfigManager.INSTANCE.alternativeBossDrops = (List<String>) c[1];
                w.drops.clear();
                // Set before each death so the assertion below shows the death clears it.
                BossPortal.isBossActive = true;
                EmpoweredBossEntity boss = spawn(ModEntities.EMPOWERED_BOSS, w, (Long) c[0]);
                boss.method_6033(1);
                boss.method_64397(w, hit(p), 5);
                assertEquals(c[2] == null ? List.of() : List.of(c[2]), w.drops.stream().map(d -> d.stack().method_7909()).toList(), c[1].toString());
                assertFalse(BossPortal.isBossActive);
            }
        } finally {
            ConfigManager.INSTANCE = saved;
            BossPortal.nextAllowedSpawnTime = 0;
        }
    }
}
