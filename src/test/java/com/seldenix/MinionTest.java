/*
 * Runs the minion on a started server and checks it on spawn, with no player near, during its
 * first burst at a joined player and in the pause after it. The cooldown is read by reflection
 * from nextAllowedShootTime and bracketed by wall-clock times taken around the burst.
 */
package com.seldenix;

import static com.seldenix.BossTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.entity.ModEntities;
import com.seldenix.entity.custom.EmpoweredMinionEntity;

import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The boss's flying minion. */
class MinionTest extends ModTest {
    @Test
    void minionFliesKeepsItsAltitudeAndShootsBurstsOfEightThenPauses() throws Exception {
        MinecraftServer server = startServer();
        class_3218 w = server.method_30002();
        EmpoweredMinionEntity minion = spawn(ModEntities.EMPOWERED_BOSS_MINION, w, 1);
        assertTrue(minion.hasNoGravity() && minion.getMoveControl() instanceof class_1331 && minion.method_5942() instanceof class_1407);
        // Multiplying by 1.0 makes the first element a Double whatever type method_6063 returns,
        // so the list can equal List.of(20.0, 2.0).
        assertEquals(List.of(20.0, 2.0), List.of(minion.method_6063() * 1.0, minion.method_45325(class_5134.field_23724)));
        minion.land(30);
        assertEquals(20.0f, minion.method_6032());
        server.tick();
        assertEquals(0.01, minion.method_18798().field_1351, 1e-9);
        class_3222 p = join(server, w, 0.5, 64, 10.5);
        long start = System.currentTimeMillis();
        for (int i = 0; i < 40; i++) {
            server.tick();
        }
        long end = System.currentTimeMillis();
        assertEquals(p, minion.method_5968());
        assertEquals(0.41, minion.method_18798().field_1351, 1e-9);
        List<class_1667> arrows = w.getEntities().stream().filter(e -> e instanceof class_1667).map(e -> (class_1667) e).toList();
        assertEquals(8, arrows.size());
        assertTrue(arrows.stream().allMatch(a -> a.method_24921() == minion && a.method_18798().field_1350 > 2));
        long next = field(minion, "nextAllowedShootTime");
        // The field holds wall-clock milliseconds, so with 4000 added it must fall between the
        // times taken before and after the 40 ticks.
        assertTrue(next >= start + 4000 && next <= end + 4000);
        minion.setPos(0.5, 80, 0.5);
        p.setPos(0.5, 72, 8.5);
        server.tick();
        // Rounding to nine decimals clears floating noise before the exact list comparison; 8L,
        // because count() returns a long, shows no arrow was added during the pause.
        assertEquals(List.of(0.40, 8L), List.of(Math.round(minion.method_18798().field_1351 * 1e9) / 1e9, w.getEntities().stream().filter(e -> e instanceof class_1667).count()));
    }
}
