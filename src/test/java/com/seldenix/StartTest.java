/*
 * Checks the mod as loaded: how many entries each registry holds in its namespace, attribute
 * defaults, the start-up log, biome feature additions, client renderers and layers, data
 * generation, the temple placed in a new world, and the mixins merged into the game without
 * changing it. The registries and Fabric lists read here are static and shared by all tests in the
 * JVM.
 */
package com.seldenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldenix.block.ModBlocks;
import com.seldenix.client.SeldeNixClient;
import com.seldenix.client.entity.EmpoweredMinion;
import com.seldenix.client.entity.EmpoweredMinionRenderer;
import com.seldenix.effect.ModEffects;
import com.seldenix.entity.ModEntities;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_11515;
import net.minecraft.class_1317;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** The mod loaded, set up for the client, generating data, a new world's temple, the empty hooks. */
class StartTest extends ModTest {
    /**
     * Counts only entries keyed in the seldenix namespace, so vanilla entries in the same registry
     * don't affect the expected numbers.
     */
    private static long inMod(List<? extends class_6880<?>> entries) {
        return entries.stream().filter(e -> e.getKey().getValue().getNamespace().equals("seldenix")).count();
    }

    @Test
    void loadingTheModRegistersItsContent() {
        assertEquals(34, inMod(class_7923.field_41178.entries()));
        assertEquals(11, inMod(class_7923.field_41175.entries()));
        assertEquals(3, inMod(class_7923.field_41177.entries()));
        assertEquals(3, inMod(class_7923.field_41181.entries()));
        assertNotNull(class_7923.field_41177.method_63535(class_2960.method_60655("seldenix", "empowered_boss_minion")));
        assertEquals(ModEffects.SCULK_INFECTION, class_7923.field_41174.getEntry(ModEffects.SCULK_INFECTION.comp_349()));
        assertEquals(1, inMod(class_7923.field_44687.entries()));
        // Under class_5134.field_23716 the defaults give 100000 for the boss and 20.0 for the
        // minion; the source only needs an entry.
        assertEquals(100000, class_5132.DEFAULTS.get(ModEntities.EMPOWERED_BOSS).getValues().get(class_5134.field_23716));
        assertEquals(20.0, class_5132.DEFAULTS.get(ModEntities.EMPOWERED_BOSS_MINION).getValues().get(class_5134.field_23716));
        assertNotNull(class_5132.DEFAULTS.get(ModEntities.EMPOWERED_SOURCE));
        assertNotNull(class_1317.get(ModEntities.EMPOWERED_BOSS));
        // STARTUP_LOG holds what went to System.err while the mod booted, so these lines must be
        // printed there during that boot.
        assertTrue(STARTUP_LOG.contains("Hello Fabric world!"));
        assertTrue(STARTUP_LOG.contains("Registered: Block Entities for seldenix"));

        MinecraftServer server = startServer();
        var placedFeatures = server.getRegistryManager().method_30530(class_7924.field_41245);
        // Four features are added, all at step field_13176 and each resolvable in the started
        // server's placed-feature registry.
        assertEquals(4, BiomeModifications.ADDED_FEATURES.size());
        for (var addition : BiomeModifications.ADDED_FEATURES) {
            assertEquals(class_2893.class_2895.field_13176, addition.step());
            assertNotNull(placedFeatures.method_46747(addition.feature()));
        }
        long nether = BiomeModifications.ADDED_FEATURES.stream()
                .filter(a -> a.selector().test(new BiomeSelectionContext(class_2960.method_60656("nether_wastes"), MinecraftServer.NETHER))).count();
        assertEquals(2, nether);
    }

    @Test
    void clientSetUpRegistersRenderersLayerAndRenderLayer() {
        assertEquals(3, EntityRendererRegistry.FACTORIES.size());
        assertTrue(EntityRendererRegistry.FACTORIES.keySet().containsAll(
                List.of(ModEntities.EMPOWERED_BOSS, ModEntities.EMPOWERED_SOURCE, ModEntities.EMPOWERED_BOSS_MINION)));
        assertTrue(EntityModelLayerRegistry.PROVIDERS.containsKey(SeldeNixClient.EMPOWERED_MINION_LAYER));
        class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(ModEntities.EMPOWERED_BOSS_MINION);
        // The renderer is built through the registered factory with a context from
        // EntityModelLayerRegistry, so the minion model's root must have a child named bone.
        EmpoweredMinion model = ((EmpoweredMinionRenderer) factory.create(EntityModelLayerRegistry.createContext())).getModel();
        assertNotNull(model.getRootPart().method_32086("bone"));
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.LAYERS.get(ModBlocks.EMPOWERED_TRIAL_SPAWNER));
    }

    @Test
    void dataGenerationWritesNoFile() throws Exception {
        var out = Files.createTempDirectory("datagen");
        // A file already in the output folder ensures the empty result reflects what generation
        // wrote, not what the folder holds.
        Files.writeString(out.resolve("earlier.json"), "{}");
        assertEquals(List.of(), Launcher.runDatagen(out));
    }

    @Test
    void newWorldGetsTheTempleBelowTheSpawnOnlyOnAnUntouchedSpawnBlock() {
        MinecraftServer server = startServer();
        class_3218 overworld = server.method_30002();
        // A started world gets exactly one boss_temple, at (0, 63, 0), one block below the
        // position the loop sets.
        assertEquals(List.of(new net.minecraft.class_1937.PlacedStructure(class_2960.method_60655("seldenix", "boss_temple"), new class_2338(0, 63, 0))),
                overworld.placedStructures);

        for (var block : Map.of(class_2246.field_10219, 1, class_2246.STONE, 0).entrySet()) {
            MinecraftServer next = new MinecraftServer();
            // method_3735 is used instead of startServer and SERVER_STARTED is fired by hand, so
            // the block is set at (0, 64, 0) before the started listeners see it.
            next.method_3735();
            next.method_30002().method_8501(new class_2338(0, 64, 0), block.getKey().method_9564());
            ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(next);
            // field_10219 should give one temple and STONE none; each case uses a new server, so
            // Map.of's unordered iteration does not matter.
            assertEquals(block.getValue(), next.method_30002().placedStructures.size(), block.getKey().toString());
        }
    }

    @Test
    void emptyHooksApplyAndChangeNothing() throws Exception {
        assertTrue(merged(MinecraftServer.class, "com.seldenix.mixin.SeldeNixMixin"));
        assertTrue(merged(net.minecraft.class_310.class, "com.seldenix.client.mixin.SeldeNixClientMixin"));
        int frames = net.minecraft.class_310.method_1551().getFrames();
        net.minecraft.class_310.method_1551().method_1514();
        // method_1514 must still add exactly one frame with the client mixin merged.
        assertEquals(frames + 1, net.minecraft.class_310.method_1551().getFrames());
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        // Four entries are expected from method_3738 after method_3735 with the server mixin
        // merged.
        assertEquals(4, java.util.stream.StreamSupport.stream(server.method_3738().spliterator(), false).count());
    }

    static boolean merged(Class<?> target, String mixin) {
        // Only methods declared on the target are checked, which is where Mixin puts merged
        // methods, each with a MixinMerged annotation naming its mixin class.
        return Arrays.stream(target.getDeclaredMethods())
                .map(m -> m.getAnnotation(MixinMerged.class)).anyMatch(a -> a != null && a.mixin().equals(mixin));
    }
}
