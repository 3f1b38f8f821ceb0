/*
 * Runs the mod's blocks in a started server and checks them end to end by exact values: items
 * surviving save, break and place, cook timing and luminance, spawned entities with their sounds
 * and particles, trap effects and motion, and teleports with the arena pieces they build. Each
 * test starts from new field values, so the server, both worlds, the player and pos are not shared
 * between tests. The helpers place, use and tick drive the world, while contents and slots turn
 * inventories into strings compared against literal expectations.
 */
package com.seldenix;

import static com.seldenix.block.ModBlocks.*;
import static net.minecraft.class_1269.*;
import static com.seldenix.effect.SculkInfectionEffect.TRAPPED_INVENTORIES;
import static net.minecraft.class_1294.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.block.blockentities.*;
import com.seldenix.block.blocks.*;
import com.seldenix.entity.custom.EmpoweredBossEntity;

import java.io.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The crate, the furnaces, the trial spawner, the sculk trap and the boss portal, in a world. */
class BlocksTest extends ModTest {
    /**
     * JUnit creates a new test instance for each test method by default, so these initialisers
     * start a separate server for every test.
     */
    private final MinecraftServer server = startServer();
    private final class_3218 world = server.method_30002();
    private final class_3218 arena = server.method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);
    private final class_3222 player = join(server, world, 0.5, 64, 0.5);
    /**
     * The one spot most tests act on, two blocks along x from where the player joins.
     */
    private final class_2338 pos = new class_2338(2, 64, 0);

    private class_1269 place(class_1799 stack) {
        player.equipStack(class_1304.MAINHAND, stack);
        return ((class_1747) stack.method_7909()).place(player, class_1268.field_5808, pos);
    }

    private static class_1269 use(class_1937 in, class_1657 user, class_2338 at) {
        return in.method_8320(at).onUse(in, user, class_3965.on(at));
    }

    private static String contents(List<class_1799> stacks) {
        // Empty stacks are filtered out, so a 54-slot crate holding two stacks prints as just two
        // entries, e.g. [5 minecraft:diamond, 64 minecraft:coal].
        return stacks.stream().filter(s -> !s.method_7960()).toList().toString();
    }

    private static String slots(class_2609 furnace) {
        return List.of(furnace.method_5438(0), furnace.method_5438(1), furnace.method_5438(2)).toString();
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tick();
        }
    }

    @Test
    void crateKeepsItsContentsWhenBrokenAndPlaced() {
        assertEquals(field_5812, place(stack(EMPOWERED_CRATE, 1)));
        EmpoweredCrateBlockEntity crate = (EmpoweredCrateBlockEntity) world.method_8321(pos);
        assertEquals(field_5812, use(world, player, pos));
        class_1707 screen = (class_1707) player.currentScreenHandler;
        // 54 crate slots plus 36 player slots give the 90 the screen holds, and the screen works
        // on the crate object itself.
        assertEquals(List.of(54, crate, 54 + 36), List.of(crate.method_5439(), screen.getInventory(), screen.slots.size()));

        crate.method_5447(0, stack(DIAMOND, 5));
        crate.method_5447(53, stack(COAL, 100));
        assertEquals(64, crate.method_5438(53).method_7947());
        // The crate refuses another crate in a slot but accepts a furnace item.
        assertFalse(crate.method_5437(1, stack(EMPOWERED_CRATE, 1)));
        assertTrue(crate.method_5437(1, stack(EMPOWERED_FURNACE, 1)));
        String held = "[5 minecraft:diamond, 64 minecraft:coal]";
        EmpoweredCrateBlockEntity loaded = new EmpoweredCrateBlockEntity(pos, world.method_8320(pos));
        // A round trip through writeData and readData into a new entity must keep both stacks.
        loaded.readData(crate.writeData().toReadView());
        assertEquals(held, contents(loaded.getHeldStacks()));

        player.breakBlock(pos);
        // After breaking, the block is gone and the old entity reports empty; the single drop
        // carries the items in its field_49622 component.
        assertTrue(world.method_22347(pos) && crate.method_5442());
        class_1799 dropped = world.drops.get(0).stack();
        assertEquals(List.of(1, EMPOWERED_CRATE.method_8389()), List.of(world.drops.size(), dropped.method_7909()));
        assertEquals(held, contents(dropped.method_58694(class_9334.field_49622).getStacks()));
        place(dropped);
        assertEquals(held, contents(((EmpoweredCrateBlockEntity) world.method_8321(pos)).getHeldStacks()));

        // A creative player breaking the filled crate still gets it; breaking an empty one gives nothing.
        player.method_31549().field_7477 = true;
        player.breakBlock(pos);
        place(stack(EMPOWERED_CRATE, 1));
        player.breakBlock(pos);
        // Drop index 1 comes from the creative break of the refilled crate; the empty crate's
        // break adds none, so the count stays at 2.
        assertEquals(List.of(2, held), List.of(world.drops.size(), contents(world.drops.get(1).stack().method_58694(class_9334.field_49622).getStacks())));
    }

    @Test
    void empoweredFurnaceSmeltsDebrisIn66Ticks() {
        place(stack(EMPOWERED_FURNACE, 1));
        EmpoweredFurnaceBlockEntity furnace = (EmpoweredFurnaceBlockEntity) world.method_8321(pos);
        assertEquals(0, world.method_8320(pos).getLuminance());
        furnace.method_5447(0, stack(EMPOWERED_DEBRIS, 2));
        furnace.method_5447(1, stack(COAL, 1));
        assertEquals(field_5812, use(world, player, pos));
        assertEquals("\u00a76Empowered Furnace\u00a7r", player.currentScreenTitle.getString());
        class_3913 p = ((class_3858) player.currentScreenHandler).getPropertyDelegate();
        tick(65);
        // After 65 ticks properties 2 and 3 read 65 and 66 and the output is still empty; one more
        // tick yields the scrap, matching the 66 ticks in the test name. Properties 0 and 1 read
        // 1536 and 1600.
        assertEquals(List.of(1536, 1600, 65, 66), List.of(p.method_17390(0), p.method_17390(1), p.method_17390(2), p.method_17390(3)));
        assertEquals(List.of(13, true), List.of(world.method_8320(pos).getLuminance(), furnace.method_5438(2).method_7960()));
        tick(1);
        // One debris was used, the single coal is gone, and one scrap sits in the output slot.
        assertEquals("[1 seldenix:empowered_debris, 0 minecraft:air, 1 seldenix:empowered_scrap]", slots(furnace));
    }

    @Test
    void vanillaFurnacesRefuseDebris() {
        for (class_2248 block : List.of(class_2246.FURNACE, class_2246.BLAST_FURNACE)) {
            world.method_8501(pos, block.method_9564());
            class_2609 furnace = (class_2609) world.method_8321(pos);
            assertEquals(List.of(false, true), List.of(furnace.method_5437(0, stack(EMPOWERED_DEBRIS, 1)), furnace.method_5437(0, stack(COAL, 1))));

            // Debris already in a burning furnace: fire out, progress zeroed, nothing cooks.
            furnace.method_5447(0, stack(EMPOWERED_DEBRIS, 1));
            furnace.method_5447(1, stack(COAL, 1));
            use(world, player, pos);
            class_3913 p = ((class_3858) player.currentScreenHandler).getPropertyDelegate();
            // Properties 0 and 2 are set to 100 and 50 by hand, so the furnace starts the tick as
            // if burning and part-way through a cook.
            p.method_17391(0, 100);
            p.method_17391(2, 50);
            tick(1);
            // block.toString() labels a failure with the furnace kind.
            assertEquals(List.of(0, 0), List.of(p.method_17390(0), p.method_17390(2)), block.toString());
            assertEquals("[1 seldenix:empowered_debris, 1 minecraft:coal, 0 minecraft:air]", slots(furnace));
        }
        // The empowered furnace's entity, by contrast, accepts debris in slot 0.
        assertTrue(new EmpoweredFurnaceBlockEntity(pos, EMPOWERED_FURNACE.method_9564()).method_5437(0, stack(EMPOWERED_DEBRIS, 1)));
    }

    @Test
    void trialSpawnerSummonsTheOverlord() {
        place(stack(EMPOWERED_TRIAL_SPAWNER, 1));
        // Placement alone sets ACTIVE and, as the checks below show, already plays the sound,
        // emits the particles and spawns the boss, with no tick in between.
        assertTrue(world.method_8320(pos).method_11654(EmpoweredTrialSpawnerBlock.ACTIVE));
        class_2586 entity = assertInstanceOf(EmpoweredTrialSpawnerBlockEntity.class, world.method_8321(pos));
        assertSame(class_7923.field_41181.method_63535(class_2960.method_60655("seldenix", "empowered_trial_spawner")), entity.getType());
        class_1937.PlayedSound sound = world.sounds.get(0);
        assertEquals(List.of(class_3417.field_47206, 2.5, 64.5, 0.5), List.of(sound.sound(), sound.x(), sound.y(), sound.z()));
        // Exactly 20 particles of field_47493 land in the one-block cube just above pos: x 2 to 3,
        // y 65 to 66, z 0 to 1.
        assertEquals(20, world.particles.stream().filter(p -> p.type() == class_2398.field_47493
                && p.x() >= 2 && p.x() <= 3 && p.y() >= 65 && p.y() <= 66 && p.z() >= 0 && p.z() <= 1).count());
        EmpoweredBossEntity boss = ItemsTest.all(world, EmpoweredBossEntity.class).get(0);
        // The boss appears at 2.5, 65, 0.5, one block above pos and centred on it.
        ItemsTest.assertAt(2.5, 65, 0.5, boss);
        assertEquals(List.of("\u00a76Empowered Arena Overlord\u00a7r", true), List.of(boss.getCustomName().getString(), boss.isCustomNameVisible()));
    }

    @Test
    void sculkTrapHoldsAPlayerAndGivesTheInventoryBack() {
        class_2338 top = pos.method_10084();
        class_2680 bottom = EMPOWERED_SCULK_TRAP.method_9564();
        world.method_8501(pos, bottom);
        world.method_8501(top, bottom.method_11657(EmpoweredSculkTrap.UPPER, true));
        // Five boxes: a floor up to 1/16 and four walls; the top half's first box is its ceiling, from 15/16.
        assertEquals(List.of(5, 1 / 16.0, 15 / 16.0), List.of(bottom.getOutlineShape(world, pos).getBoundingBoxes().size(),
                bottom.getCollisionShape(world, pos).getBoundingBoxes().get(0).maxY,
                world.method_8320(top).getCollisionShape(world, top).getBoundingBoxes().get(0).minY));

        // Joining at y 64.0625 puts the player on the bottom half's 1/16 floor, a quarter block
        // off the centre 2.5, 0.5 on both x and z.
        class_3222 trapped = join(server, world, 2.25, 64.0625, 0.75);
        trapped.method_18800(0, -0.1, 0);
        tick(1);
        // Each effect prints as method_5584, an x, then method_5578: the first two read 1x0, the
        // last three 200x19.
        assertEquals("[1x0, 1x0, 200x19, 200x19, 200x19]", Stream.of(field_5901, field_5903, field_5916,
                field_5919, field_38092).map(trapped::method_6112).map(e -> e.method_5584() + "x" + e.method_5578()).toList().toString());
        class_243 v = trapped.method_18798();
        // x 0.05 and z -0.05 point from the player's 2.25 and 0.75 toward the centre 2.5 and 0.5,
        // while y keeps the -0.1 set before the tick.
        assertEquals(List.of(0.05, -0.1, -0.05, true), List.of(v.field_1352, v.field_1351, v.field_1350, trapped.field_64356));

        class_2371<class_1799> saved = class_2371.method_10213(41, class_1799.field_8037);
        saved.set(0, stack(DIAMOND, 3));
        saved.set(40, stack(field_8255, 1));
        TRAPPED_INVENTORIES.put(trapped.method_5667(), saved);
        // Breaking only the top half removes both halves, hands slot 0 and slot 40 of the saved
        // list back, and drops this player's entry.
        world.method_22352(top, false);
        assertTrue(world.method_22347(pos) && world.method_22347(top));
        assertEquals("[3 minecraft:diamond, 1 minecraft:shield]", List.of(trapped.method_31548().method_5438(0), trapped.method_6079()).toString());
        assertFalse(TRAPPED_INVENTORIES.containsKey(trapped.method_5667()));
        assertEquals(List.of(class_3417.field_14700), world.sounds.stream().map(s -> s.sound()).toList());
    }

    @Test
    void sculkTrapLeavesASameHalfNeighbourAlone() {
        world.method_8501(pos, EMPOWERED_SCULK_TRAP.method_9564());
        world.method_8501(pos.method_10084(), EMPOWERED_SCULK_TRAP.method_9564());
        world.method_22352(pos, false);
        // The upper block is a second lower half, not one marked UPPER, so breaking pos must leave
        // it standing.
        assertTrue(world.method_8320(pos.method_10084()).method_27852(EMPOWERED_SCULK_TRAP));
    }

    private static List<Object> where(class_1297 e) {
        // World, x, y, z, the values set by setYaw and setPitch, then method_51848, the order the
        // portal assertions list them in.
        return List.of(e.method_73183(), e.method_23317(), e.method_23318(), e.method_23321(), e.method_36454(), e.method_36455(), e.method_51848());
    }

    @Test
    void bossPortalTakesAPlayerToTheArenaAndBack() {
        world.method_8501(pos, BOSS_PORTAL.method_9564());
        player.setYaw(30);
        player.setPitch(10);
        assertEquals(field_5812, use(world, player, pos));
        // The player lands in the arena at 0.5, 64, 0.5 keeping yaw 30 and pitch 10, and the last
        // value reads 80.
        assertEquals(List.of(arena, 0.5, 64.0, 0.5, 30f, 10f, 80), where(player));
        var pieces = new HashSet<class_1937.PlacedStructure>();
        // 36 pieces on a 6 by 6 grid, 43 blocks apart from -129: (n-1)/6 picks the x column and
        // (n-1)%6 the z row, so arena_part_8 sits at -86, 60, -86.
        for (int n = 1; n <= 36; n++) {
            pieces.add(new class_1937.PlacedStructure(class_2960.method_60655("seldenix", "arena_part_" + n),
                    new class_2338(-129 + 43 * ((n - 1) / 6), 60, -129 + 43 * ((n - 1) % 6))));
        }
        // Comparing as sets ignores placement order, while the size check catches a piece placed
        // twice.
        assertEquals(List.of(36, pieces), List.of(arena.placedStructures.size(), new HashSet<>(arena.placedStructures)));

        class_2338 inside = new class_2338(3, 64, 3);
        arena.method_8501(inside, BOSS_PORTAL.method_9564());
        use(arena, player, inside);
        // Used at once, the arena portal leaves the player where they were.
        assertEquals(List.of(arena, 0.5, 64.0, 0.5, 30f, 10f, 80), where(player));
        tick(80);
        // After 80 more ticks the same portal returns the player to world at 0.5, 64, 0.5; yaw
        // comes back as 0 while pitch keeps 10.
        assertEquals(field_5812, use(arena, player, inside));
        assertEquals(List.of(world, 0.5, 64.0, 0.5, 0f, 10f, 80), where(player));

        class_1937 client = new class_1937(true, SeldeNix.EMPOWERED_DIMENSION_KEY, null);
        client.method_8501(inside, BOSS_PORTAL.method_9564());
        // On a world built with true as its first argument, use returns field_21466 rather than
        // field_5812.
        assertEquals(field_21466, use(client, new class_742(client), inside));
    }

    @Test
    void arenaWithAMissingPieceIsBuiltAroundTheGap() {
        // arena_part_8, at -86, 60, -86 on the grid above, is removed before the arena is built.
        server.getStructureTemplateManager().removeTemplate(class_2960.method_60655("seldenix", "arena_part_8"));
        world.method_8501(pos, BOSS_PORTAL.method_9564());
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is captured only around the use call so its data error can be checked, then
        // restored before the assertions.
        System.setErr(new PrintStream(log, true));
        use(world, player, pos);
        System.setErr(err);
        // 35 of 36 pieces still go down and the player still reaches the arena.
        assertEquals(List.of(35, false, arena), List.of(arena.placedStructures.size(),
                arena.placedStructures.stream().anyMatch(p -> p.id().getPath().equals("arena_part_8")), player.method_73183()));
        assertTrue(log.toString().contains("Data Error: Could not find 'arena_part_8.nbt' in data/seldenix/structure/!"));
    }
}
