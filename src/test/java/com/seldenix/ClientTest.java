/*
 * Checks client-facing behaviour: the entity renderers, the sculk HUD overlay, the offhand slot
 * lock on a server, player-model arm changes and the Mod Menu config screen. Most tests use one
 * client-side world and player built per test instance, attaching them to the shared client only
 * when a test needs it. Static sets such as LOCKED_OFFHAND_PLAYERS and TRAPPED_INVENTORIES, the
 * client's fields and the loader's config folder are reset after each test, because they outlive a
 * test instance.
 */
package com.seldenix;

import static org.junit.jupiter.api.Assertions.*;

import com.seldenix.block.ModBlocks;
import com.seldenix.block.blockentities.EmpoweredCrateBlockEntity;
import com.seldenix.client.entity.*;
import com.seldenix.config.ConfigManager;
import com.seldenix.config.ModConfig;
import com.seldenix.effect.ModEffects;
import com.seldenix.effect.SculkInfectionEffect;
import com.seldenix.entity.ModEntities;
import com.seldenix.entity.custom.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Renderers, HUD overlay, offhand slot lock, player model arms, config screen. */
class ClientTest extends ModTest {
    private final class_310 client = class_310.method_1551();
    private final class_1937 world = new class_1937(true, MinecraftServer.OVERWORLD, null);
    private final class_742 player = new class_742(world);

    @AfterEach
    void reset() {
        client.field_1724 = null;
        client.field_1687 = null;
        EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.clear();
        SculkInfectionEffect.TRAPPED_INVENTORIES.clear();
        FabricLoader.getInstance().setConfigDir(CONFIG_DIR);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <R> R renderer(class_1299<?> type) {
        // Looks up the factory registered for type and builds the renderer; R is whatever type the
        // caller assigns to, unchecked.
        return (R) ((class_5617) EntityRendererRegistry.FACTORIES.get(type)).create(EntityModelLayerRegistry.createContext());
    }

    @Test
    void renderersUseWardenModelTexturesAndCopyAnimationStates() {
        EmpoweredBossEntity boss = ModEntities.EMPOWERED_BOSS.create(world);
        EmpoweredSourceEntity source = ModEntities.EMPOWERED_SOURCE.create(world);
        boss.roaringAnimationState.method_41322(7);
        source.sonicBoomAnimationState.method_41322(9);
        EmpoweredBossRenderer bossRenderer = renderer(ModEntities.EMPOWERED_BOSS);
        EmpoweredSourceRenderer sourceRenderer = renderer(ModEntities.EMPOWERED_SOURCE);
        class_10081 b = bossRenderer.getAndUpdateRenderState(boss, 0), s = sourceRenderer.getAndUpdateRenderState(source, 0);
        // Each call builds a new render state rather than returning the previous one.
        assertNotSame(b, bossRenderer.getAndUpdateRenderState(boss, 0));
        // field_53609 carries the boss's roaring animation started at 7 and field_53613 the
        // source's sonic boom started at 9; the other field in each state stays stopped.
        assertEquals(List.of(true, 7, false, true, 9, false), List.of(b.field_53609.isRunning(), b.field_53609.getStartAge(),
                b.field_53613.isRunning(), s.field_53613.isRunning(), s.field_53613.getStartAge(), s.field_53609.isRunning()));
        class_2960 bossTexture = class_2960.method_60655("seldenix", "textures/entity/bosses/empowered_boss.png");
        assertEquals(List.of(bossTexture, bossTexture), List.of(bossRenderer.method_3885(b), sourceRenderer.method_3885(s)));
        assertEquals(128, bossRenderer.getModel().getRootPart().method_32086("bone").textureWidth);

        EmpoweredMinionRenderer minion = renderer(ModEntities.EMPOWERED_BOSS_MINION);
        assertEquals("seldenix:textures/entity/minions/empowered_minion.png", minion.method_3885(minion.method_55269()).toString());
        class_630 bone = minion.getModel().getRootPart().method_32086("bone");
        // The minion bone is one 16 by 16 by 16 cube with no dilation.
        assertEquals(List.of(new class_5606.Cuboid(0, 0, -8, -8, -9, 16, 16, 16, new class_5605(0))), bone.cuboids);
        assertEquals(List.of(64, 64, 16.0f), List.of(bone.textureWidth, bone.textureHeight, bone.pivotY));
    }

    private List<class_332.TextureDraw> hud(Integer amplifier) {
        // A null amplifier adds no effect, so the draw list shows what the overlay does without
        // infection.
        if (amplifier != null) player.method_6092(new class_1293(ModEffects.SCULK_INFECTION, 200, amplifier));
        class_332 context = new class_332(854, 480);
        client.inGameHud.method_1753(context, () -> 1f);
        return context.draws;
    }

    @Test
    void sculkHudOverlayCoversScreenTintedByInfectionLevel() {
        client.field_1724 = player;
        // Amplifier 4 draws the outline texture over the whole 854 by 480 area with colour
        // 0x7FFFFFFF, alpha 127 over white.
        assertEquals(List.of(new class_332.TextureDraw(class_10799.field_56883,
                class_2960.method_60655("seldenix", "textures/misc/sculk_infection_outline.png"), 0, 0, 0, 0, 854, 480, 854, 480, 0x7FFFFFFF)), hud(4));
    }

    @Test
    void sculkHudAlphaIsCappedAndNeedsPlayerAndEffect() {
        // Nothing is drawn without a client player, nor for a player without the effect.
        assertEquals(List.of(), hud(null));
        client.field_1724 = player;
        assertEquals(List.of(), hud(null));
        // Alpha rises with the level: 0x19 (25) at 0, 0x7F (127) at 4, 0xFF at 9, and level 10
        // stays at 0xFF.
        assertEquals(List.of(0x19FFFFFF, 0xFFFFFFFF, 0xFFFFFFFF), List.of(hud(0).get(0).color(), hud(9).get(0).color(), hud(10).get(0).color()));
    }

    private static boolean click(class_1703 handler, int slot, class_1657 player) {
        // Clearing the cursor first makes the return value mean that this click picked a stack up.
        handler.setCursorStack(class_1799.field_8037);
        handler.method_7593(slot, 0, class_1713.PICKUP, player);
        return !handler.getCursorStack().method_7960();
    }

    @Test
    void lockedPlayersOffhandClickIsCancelledWithIronDoorSound() {
        MinecraftServer server = startServer();
        class_3222 locked = join(server, server.method_30002(), 0, 64, 0);
        locked.method_31548().method_5447(40, stack(class_1802.field_8288, 1));
        EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.add(locked.method_5667());
        assertFalse(click(locked.playerScreenHandler, 40, locked));
        assertEquals(class_1802.field_8288, locked.method_6079().method_7909());
        locked.method_31548().method_5447(3, stack(class_1802.DIAMOND, 1));
        // A field_7791 click on slot 3 with button 40 leaves the diamond and the item in slot 40
        // where they were.
        locked.playerScreenHandler.method_7593(3, 40, class_1713.field_7791, locked);
        assertEquals(List.of(class_1802.DIAMOND, class_1802.field_8288), List.of(locked.method_31548().method_5438(3).method_7909(), locked.method_6079().method_7909()));
        class_1937.PlayedSound sound = server.method_30002().sounds.get(server.method_30002().sounds.size() - 1);
        // The last sound played in the server world is field_15075 at pitch 0.5.
        assertEquals(List.of(class_3417.field_15075.comp_349(), 0.5f), List.of(sound.sound(), sound.pitch()));
    }

    @Test
    void slotLockSparesOtherSlotsPlayersAndContainersAndIsSilentOnClient() {
        MinecraftServer server = startServer();
        class_3222 locked = join(server, server.method_30002(), 0, 64, 0), free = join(server, server.method_30002(), 2, 64, 0);
        EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.addAll(List.of(locked.method_5667(), player.method_5667()));
        locked.method_31548().method_5447(3, stack(class_1802.field_8288, 1));
        free.method_31548().method_5447(40, stack(class_1802.field_8288, 1));
        EmpoweredCrateBlockEntity crate = new EmpoweredCrateBlockEntity(new class_2338(0, 0, 0), ModBlocks.EMPOWERED_CRATE.method_9564());
        crate.method_5447(40, stack(class_1802.field_8288, 1));
        player.method_31548().method_5447(40, stack(class_1802.field_8288, 1));
        int sounds = server.method_30002().sounds.size();
        // Only the last click fails: the locked player's slot 3, an unlocked player's slot 40 and
        // slot 40 of a crate screen all still pick up, while the locked client player cannot.
        assertEquals(List.of(true, true, true, false), List.of(click(locked.playerScreenHandler, 3, locked), click(free.playerScreenHandler, 40, free),
                click(class_1707.method_19247(1, locked.method_31548(), crate), 40, locked), click(player.playerScreenHandler, 40, player)));
        // The server's sound count is unchanged and the client world recorded none, so the
        // client-side refusal is silent.
        assertEquals(List.of(sounds, 0), List.of(server.method_30002().sounds.size(), world.sounds.size()));
    }

    private class_591 posedModel(class_10055 state) {
        class_591 model = new class_591(class_591.getTexturedModelData().createModel());
        model.method_62110(state);
        return model;
    }

    private static List<Boolean> shown(class_591 m) {
        return List.of(m.field_27433.field_3665, m.field_3484.field_3665, m.field_3401.field_3665, m.field_3486.field_3665);
    }

    @Test
    void lockedLocalPlayerModelHidesOffhandArmAndSleeve() {
        client.field_1724 = player;
        EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.add(player.method_5667());
        // With the default main arm the first two parts are hidden; a left main arm hides the
        // other two instead; clearing the lock shows all four.
        assertEquals(List.of(false, false, true, true), shown(posedModel(new class_10055())));
        player.setMainArm(class_1306.LEFT);
        assertEquals(List.of(true, true, false, false), shown(posedModel(new class_10055())));
        EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.clear();
        assertEquals(List.of(true, true, true, true), shown(posedModel(new class_10055())));
    }

    @Test
    void trappedPlayersArmsArePulledBehindTheBack() {
        world.method_8649(player);
        client.field_1687 = world;
        SculkInfectionEffect.TRAPPED_INVENTORIES.put(player.method_5667(), class_2371.method_10213(41, class_1799.field_8037));
        class_10055 state = new class_10055();
        state.field_53528 = player.getId();
        class_591 m = posedModel(state);
        // r is pi/180, so field_3401 reads 45 and 50 degrees and field_27433 reads 45 and -50.
        float r = 0.01745329F;
        assertEquals(List.of(45 * r, 50 * r, 45 * r, -50 * r), List.of(m.field_3401.field_3654, m.field_3401.field_3675, m.field_27433.field_3654, m.field_27433.field_3675));
        SculkInfectionEffect.TRAPPED_INVENTORIES.clear();
        m = posedModel(state);
        // Once the map is cleared, the same state poses these arms at 0.
        assertEquals(List.of(0f, 0f), List.of(m.field_3401.field_3654, m.field_27433.field_3675));
    }

    @Test
    void modMenuConfigScreenSavesEnteredValuesToTheFile() throws Exception {
        Path dir = Files.createTempDirectory("seldenix-screen");
        // A new temporary folder means the only seldenix.json read below is the one written
        // through this test.
        FabricLoader.getInstance().setConfigDir(dir);
        ModConfig before = ConfigManager.INSTANCE;
        try {
            class_437 parent = new class_437(class_2561.method_43470("Mods")) {};
            var factory = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory();
            ClothConfigScreen screen = (ClothConfigScreen) factory.create(parent);
            assertEquals(List.of("§6Empowered Armory Config§r", parent), List.of(screen.getTitle().getString(), screen.getParent()));
            assertEquals("Bosses & Balancing=6,Alternative Drops=1,Items=2", screen.getCategories().stream()
                    .map(c -> c.getName().getString() + "=" + c.getEntries().size()).collect(Collectors.joining(",")));
            // Each entry prints default/min/max; the list entry has no bounds, hence null-null.
            assertEquals("100000/50000-10000000 14/10-100 50/1-100 1500/1000-100000 10/5-90 30/1-50 "
                    + "[minecraft:netherite_upgrade_smithing_template, minecraft:netherite_scrap, minecraft:diamond]/null-null 1.5/1.1-2.0 1.5/1.1-2.0",
                    screen.getCategories().stream().flatMap(c -> c.getEntries().stream())
                            .map(e -> e.getDefaultValue() + "/" + e.getMin() + "-" + e.getMax()).collect(Collectors.joining(" ")));
            AbstractConfigListEntry<Integer> damage = (AbstractConfigListEntry<Integer>) screen.getEntry("§6Empowered Colossus Damage");
            assertEquals(14, damage.getValue());
            damage.setValue(20);
            assertTrue(screen.save());
            // The integer 20 entered on screen is stored and written as the double 20.0.
            assertTrue(Files.readString(dir.resolve("seldenix.json")).contains("\"empoweredBossAttackDamage\": 20.0"));
        } finally {
            ConfigManager.INSTANCE = before;
        }
    }

    @Test
    void configScreenRefusesToSaveOutOfRangeValues() throws Exception {
        Path dir = Files.createTempDirectory("seldenix-screen");
        FabricLoader.getInstance().setConfigDir(dir);
        ModConfig before = ConfigManager.INSTANCE;
        try {
            ClothConfigScreen screen = (ClothConfigScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                    .get(0).getModConfigScreenFactory().create(null);
            // The file already exists once the screen is built and serves as the baseline for the
            // refused save.
            String file = Files.readString(dir.resolve("seldenix.json"));
            ((AbstractConfigListEntry<Double>) screen.getEntry("§6Empowered Bow arrow speed multiplier")).setValue(2.5);
            ((AbstractConfigListEntry<Integer>) screen.getEntry("§6Empowered Source Damage")).setValue(40);
            // 2.5 is above the 2.0 maximum that both 1.5 entries list, so save returns false.
            assertFalse(screen.save());
            // A refused save leaves the file unchanged and keeps INSTANCE at 10.0 and 1.5 despite
            // the values entered.
            assertEquals(List.of(file, 10.0, 1.5), List.of(Files.readString(dir.resolve("seldenix.json")),
                    ConfigManager.INSTANCE.empoweredSourceAttackDamage, ConfigManager.INSTANCE.empoweredbowspeedmultiplier));
        } finally {
            ConfigManager.INSTANCE = before;
        }
    }
}
