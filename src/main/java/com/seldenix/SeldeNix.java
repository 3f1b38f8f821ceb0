/*
 * Fabric mod entry point. On initialization it loads the config, then registers effects, world-gen
 * features, items, the creative tab, blocks, entities, block entities and enchantments, and
 * finally hooks three server events. On server start, it builds a temple at the overworld spawn if
 * the spawn block looks untouched. On disconnect, it gives back any inventory the sculk infection
 * is holding and drops the player's offhand lock. On a boss death, it starts the portal cooldown
 * and announces the kill. The hooks share static state owned by other classes:
 * TRAPPED_INVENTORIES, LOCKED_OFFHAND_PLAYERS and BossPortal.nextAllowedSpawnTime.
 */
package com.seldenix;

import com.seldenix.Items.ModItemGroups;
import com.seldenix.Items.ModItems;
import com.seldenix.block.ModBlockEntities;
import com.seldenix.block.ModBlocks;
import com.seldenix.block.blocks.BossPortal;
import com.seldenix.config.ConfigManager;
import com.seldenix.effect.ModEffects;
import com.seldenix.effect.SculkInfectionEffect;
import com.seldenix.enchants.ArenaRestorationEnchantment;
import com.seldenix.enchants.ModEnchant;
import com.seldenix.entity.ModEntities;
import com.seldenix.entity.custom.EmpoweredBossEntity;
import com.seldenix.entity.custom.EmpoweredSourceEntity;
import com.seldenix.world.BossTempleSpawner;

import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeldeNix implements ModInitializer {
    public static final String MOD_ID = "seldenix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Key for the id "seldenix:empowered_dimension". It spells the namespace as a literal that
     * equals MOD_ID.
     */
    public static final class_5321<class_1937> EMPOWERED_DIMENSION_KEY = class_5321.method_29179(
            class_7924.field_41223,
            class_2960.method_60655("seldenix", "empowered_dimension")
    );

    /**
     * These four keys name placed features by id. The biome modifications in onInitialize attach
     * them by id, not by instance.
     */
    public static final class_5321<class_6796> EMPOWERED_DEBRIS_NETHER_LARGE_KEY = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "empowered_debris_nether_large")
    );
    public static final class_5321<class_6796> EMPOWERED_DEBRIS_END_LARGE_KEY = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "empowered_debris_end_large")
    );
    public static final class_5321<class_6796> EMPOWERED_DEBRIS_NETHER_SMALL_KEY = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "empowered_debris_nether_small")
    );
    public static final class_5321<class_6796> EMPOWERED_DEBRIS_END_SMALL_KEY = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "empowered_debris_end_small")
    );

    @Override
    public void onInitialize() {
        ConfigManager.loadConfig();
        ArenaRestorationEnchantment.registerTickEvent();
        ModEffects.registerEffects();

        // Small and large variants are added separately, so each Nether or End biome gets two
        // debris features in the same generation step.
        BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(),
                class_2893.class_2895.field_13176, EMPOWERED_DEBRIS_NETHER_SMALL_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
                class_2893.class_2895.field_13176, EMPOWERED_DEBRIS_END_SMALL_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(),
                class_2893.class_2895.field_13176, EMPOWERED_DEBRIS_NETHER_LARGE_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInTheEnd(),
                class_2893.class_2895.field_13176, EMPOWERED_DEBRIS_END_LARGE_KEY);

        // ModItems registers before the tab because the tab's icon and entries refer to ModItems
        // fields. Registering blocks after the tab still works because the entries callback reads
        // ModBlocks fields only when it runs.
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();
        ModBlocks.registerModBlocks();

        ModEntities.registerModEntities();
        // Attributes are registered after the entity types they attach to.
        ModEntities.registerAttributes();

        ModBlockEntities.registerModBlockEntities();

        LOGGER.info("Hello Fabric world!");
        ModEnchant.register();

        // This fires on every server start, not only for new worlds. The spawn-block check below
        // is the only thing that decides whether a temple is built.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            class_3218 overworld = server.method_30002();
            class_2338 spawnPos = overworld.method_74854().method_74897();

            // An untouched spawn point is taken as a sign of a freshly created world
            class_2680 spawnBlock = overworld.method_8320(spawnPos);
            // Air or either of the two listed block types counts as untouched. Any other block at
            // the spawn position skips generation, so once the temple occupies that spot a restart
            // does not rebuild it.
            if (spawnBlock.method_26215() || spawnBlock.method_27852(class_2246.field_10219) || spawnBlock.method_27852(class_2246.field_10477)) {
                System.out.println("[Empowered Armory] Brand-new world detected! Starting temple generation...");
                // The overworld is passed both as the target world and as the third argument.
                BossTempleSpawner.spawnTemple(overworld, spawnPos, overworld);
            }
        });

        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            class_3222 player = handler.method_32311();
            // The player may be null here; in that case nothing is restored or unlocked.
            if (player != null) {
                UUID uuid = player.method_5667();

                // Give back the inventory held by the sculk infection before the player leaves
                if (SculkInfectionEffect.TRAPPED_INVENTORIES.containsKey(uuid)) {
                    class_2371<class_1799> savedList = SculkInfectionEffect.TRAPPED_INVENTORIES.get(uuid);
                    // Copies exactly 41 entries, slot i from element i. The saved list must
                    // therefore hold at least 41 entries, or get throws.
                    for (int i = 0; i < 41; i++) {
                        player.method_31548().method_5447(i, savedList.get(i));
                    }
                    // Flags the inventory as changed after the bulk slot writes.
                    player.method_31548().method_5431();

                    // Removing the entry stops the same saved inventory from being given back
                    // again on a later disconnect.
                    SculkInfectionEffect.TRAPPED_INVENTORIES.remove(uuid);
                }

                // Drops the offhand lock for this UUID so it does not carry over after the player
                // leaves.
                if (EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.contains(uuid)) {
                    EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.remove(uuid);
                }
            }
        });

        // Fires for every living entity's death; only EmpoweredBossEntity deaths take this branch.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof EmpoweredBossEntity) {

                // Boss portal cooldown of five minutes
                long currentTime = System.currentTimeMillis();
                // 5 * 60 * 1000L = 300000 ms. The L keeps the arithmetic in long. This is
                // wall-clock time, so a death at time t blocks spawns until t + 300000 regardless
                // of game ticks.
                BossPortal.nextAllowedSpawnTime = currentTime + (5 * 60 * 1000L);

                // The announcement goes only to players in the world where the boss died, not to
                // players in other dimensions. The § codes color the text gold and then reset it.
                // Passing false sends the message to chat rather than the overlay.
                if (entity.method_73183() instanceof class_3218 serverWorld) {
                    serverWorld.method_18456().forEach(serverPlayer -> {
                        serverPlayer.method_7353(class_2561.method_43470("§6The Empowered Boss has been defeated!§r"), false);
                    });
                }
            }
        });
    }
}
