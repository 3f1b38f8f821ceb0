/*
 * Registers three block entity types (furnace, crate and trial spawner) into
 * class_7923.field_41181 while the class initializes, pairing each constructor with its block from
 * ModBlocks. Static fields run in textual order. Reading a ModBlocks field first initializes
 * ModBlocks, so those blocks exist before each type is built. Separate registry keys repeat the
 * crate, furnace and trial spawner ids without being used in registration.
 */
package com.seldenix.block;

import com.seldenix.SeldeNix;
import com.seldenix.block.blockentities.EmpoweredCrateBlockEntity;
import com.seldenix.block.blockentities.EmpoweredFurnaceBlockEntity;
import com.seldenix.block.blockentities.EmpoweredTrialSpawnerBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlockEntities {
    /**
     * Namespace for every id below; changing it renames all three types and their keys together.
     */
    public static final String modid = "seldenix";



    // Empowered Crate
    public static final class_5321<class_2591<?>> EMPOWERED_CRATE_KEY = class_5321.method_29179(
            class_7924.field_41255, class_2960.method_60655(modid, "empowered_crate")
    );

    /**
     * Uses the same id as EMPOWERED_FURNACE below, so editing one string without the other makes
     * the key and the registered type disagree.
     */
    public static final class_5321<class_2591<?>> EMPOWERED_FURNACE_KEY = class_5321.method_29179(
            class_7924.field_41255, class_2960.method_60655(modid, "empowered_furnace")
    );

    // Block Entity Types
    public static final class_2591<EmpoweredFurnaceBlockEntity> EMPOWERED_FURNACE =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655(modid, "empowered_furnace"),
                    FabricBlockEntityTypeBuilder.create(
                            EmpoweredFurnaceBlockEntity::new,
                            ModBlocks.EMPOWERED_FURNACE
                    ).build()
            );

    /**
     * FabricBlockEntityTypeBuilder binds the type to the listed block. Any other block meant to
     * hold this entity must be added to the create call.
     */
    public static final class_2591<EmpoweredCrateBlockEntity> CRATE_ENTITY_TYPE =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655(modid, "empowered_crate"),
                    FabricBlockEntityTypeBuilder.create(
                            EmpoweredCrateBlockEntity::new,
                            ModBlocks.EMPOWERED_CRATE
                    ).build()
            );

    public static final class_5321<class_2591<?>> EMPOWERED_TRIAL_SPAWNER_KEY = class_5321.method_29179(
            class_7924.field_41255, class_2960.method_60655(modid, "empowered_trial_spawner")
    );

    public static class_2591<?> pos;

    /**
     * Follows the same pattern for the trial spawner; its id matches EMPOWERED_TRIAL_SPAWNER_KEY
     * above.
     */
    public static final class_2591<EmpoweredTrialSpawnerBlockEntity>EMPOWERED_TRIAL_SPAWNER_ENTITY =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655(modid, "empowered_trial_spawner"),
                    FabricBlockEntityTypeBuilder.create(
                            EmpoweredTrialSpawnerBlockEntity::new,
                            ModBlocks.EMPOWERED_TRIAL_SPAWNER)
                            .build()
            );


    public static void registerModBlockEntities() {
        // Calling this loads the class, which registers the block entities above.
        SeldeNix.LOGGER.info("Registered: Block Entities for " + modid);
    }
}
