/*
 * Drives the Empowered Source on a started server against players set up by helpers imported from
 * BossTest, and checks its effect through method_6032, inventories, drops, explosions and the boss
 * bar. The first test follows one fight tick by tick to the offhand lock and the source's end; the
 * second checks which hits method_64397 accepts and what method_6121 deals. LOCKED_OFFHAND_PLAYERS
 * is static, so it is shared by every test in the JVM.
 */
package com.seldenix;

import static com.seldenix.BossTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.Items.ModItems;
import com.seldenix.entity.ModEntities;
import com.seldenix.entity.custom.EmpoweredSourceEntity;

import java.util.List;
import java.util.Set;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The Empowered Source. */
class SourceTest extends ModTest {
    static final class_1792[] NETHERITE = {class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030};

    @Test
    void empoweredSourceTeleportsStrikesBeamsLocksTheOffhandAndDropsTheTemplate() throws Exception {
        MinecraftServer server = startServer();
        class_3218 w = server.method_30002();
        EmpoweredSourceEntity source = spawn(ModEntities.EMPOWERED_SOURCE, w, 1);
        class_3222 p = armed(server, w, 13, class_1802.field_22022, 0);
        wear(p, NETHERITE);
        p.method_6122(class_1268.field_5810, stack(class_1802.DIAMOND, 2));
        class_3213 bar = field(source, "bossBar");
        server.tick();
        assertTrue(source.method_5858(p) <= 2, "teleported next to the target");
        server.tick();
        // One 22 is taken by tick 2 and a second by tick 32, so 1000 becomes 978 and then 956.
        assertEquals(1000 - 22, p.method_6032(), 1e-3);
        for (int i = 0; i < 30; i++) {
            server.tick();
        }
        assertEquals(1000 - 44, p.method_6032(), 1e-3);
        p.setPos(0.5, 64, 8.5);
        source.setPos(0.5, 64, 0.5);
        // The index carries on the count of ticks already run, so this loop ends after tick 101
        // and the next one after tick 151.
        for (int i = 32; i < 101; i++) {
            server.tick();
        }
        assertEquals(267, w.explosions.size());
        // The first explosion is expected at the player's new x and z, 0.5 and 8.5, at height
        // 320.5 with power 5.0.
        assertEquals(new class_1937.Explosion(null, 0.5, 320.5, 8.5, 5.0f, true, class_1937.class_7867.field_40889), w.explosions.get(0));
        for (int i = 101; i < 151; i++) {
            server.tick();
        }
        assertTrue(EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.contains(p.method_5667()));
        assertTrue(p.method_6079().method_7960());
        assertEquals(1, p.messages.size());
        p.method_6122(class_1268.field_5810, stack(class_1802.DIAMOND, 3));
        server.tick();
        assertTrue(p.method_6079().method_7960());
        // Both offhand stacks, 2 and then 3 diamonds, are expected moved into the inventory as one
        // stack of 5.
        assertEquals(List.of("1 minecraft:netherite_sword", "5 minecraft:diamond"),
                java.util.stream.IntStream.range(0, 36).mapToObj(i -> p.method_31548().method_5438(i)).filter(s -> !s.method_7960()).map(class_1799::toString).toList());
        // With room for one more diamond, one goes in and only the other two are dropped.
        for (int i = 1; i < 36; i++) {
            p.method_31548().method_5447(i, stack(class_1802.DIAMOND, i == 1 ? 63 : 64));
        }
        p.method_6122(class_1268.field_5810, stack(class_1802.DIAMOND, 3));
        server.tick();
        assertEquals(List.of("2 minecraft:diamond"), w.drops.stream().map(d -> d.stack().toString()).toList());
        // Cleared so the drop check at the source's end sees only what that end drops.
        w.drops.clear();
        assertEquals(Set.of(p), bar.getPlayers());
        source.method_6033(1);
        // With method_6033(1) first, a hit for 5 is expected to end the source, which empties the
        // static lock set and the boss bar's players.
        assertTrue(source.method_64397(w, hit(p), 5));
        assertEquals(Set.of(), EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS);
        assertEquals(Set.of(), bar.getPlayers());
        assertEquals(List.of(ModItems.EMPOWERED_UPGRADE_TEMPLATE), w.drops.stream().map(d -> d.stack().method_7909()).toList());
    }

    @Test
    void sourceTakesMacesOnlyAboveHalfAndHitsHarderBelowHalfOrWithoutArmour() {
        MinecraftServer server = startServer();
        class_3218 w = server.method_30002();
        EmpoweredSourceEntity source = spawn(ModEntities.EMPOWERED_SOURCE, w, 1);
        class_3222 mace = armed(server, w, 3, class_1802.field_49814, 0);
        class_3222 slayer = armed(server, w, 4, ModItems.EMPOWERED_SPEAR, 5);
        assertFalse(source.method_64397(w, hit(armed(server, w, 5, class_1802.DIAMOND, 0)), 10));
        assertFalse(source.method_64397(w, w.method_48963().create(class_8111.field_42345, mace), 10));
        assertTrue(source.method_64397(w, hit(mace), 10));
        assertTrue(source.method_64397(w, hit(slayer), 100));
        // The mace's 10 counts in full but the slayer's 100 only as 45: 1500 - 10 - 45 = 1445.
        assertEquals(1500 - 10 - 45, source.method_6032());
        source.method_6033(600);
        // 600 is below half of 1500, so maces of both kinds are refused and method_6032 stays 600.
        assertFalse(source.method_64397(w, hit(mace), 10));
        assertFalse(source.method_64397(w, hit(armed(server, w, 2, ModItems.EMPOWERED_MACE, 0)), 10));
        assertEquals(600, source.method_6032());
        wear(slayer, NETHERITE);
        source.method_6121(w, slayer);
        // 12 * 1.6 * 1.75 = 33.6, so 1000 - 33.6 - 10 = 956.4.
        assertEquals(1000 - 12 * 1.6 * 1.75 - 10, slayer.method_6032(), 1e-3);
        mace.method_5996(class_5134.field_23716).method_6192(200000);
        mace.method_6033(200000);
        source.method_6121(w, mace);
        // With 200000 set first, half of it plus 10 is expected taken: 200000 - 100000 - 10 =
        // 99990.
        assertEquals(200000 - 100000 - 10, mace.method_6032());
    }
}
