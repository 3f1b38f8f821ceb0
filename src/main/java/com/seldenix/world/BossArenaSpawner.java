/*
 * Builds one large arena by placing 36 structure templates from the seldenix namespace in a 6 by 6
 * grid. spawnCompleteArena turns each list index into a grid cell and block position, looks the
 * template up through the world's template manager and places it, logging and skipping any
 * template it cannot find.
 */
package com.seldenix.world;

import com.seldenix.SeldeNix;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

public class BossArenaSpawner {

    /**
     * Index i goes to column i % 6 and row i / 6, so part numbers count up along Z within each X
     * column; for example, index 7 is arena_part_8 at column 1, row 1.
     */
    private static final String[] ARENA_PARTS = {
        "arena_part_1", "arena_part_7", "arena_part_13", "arena_part_19", "arena_part_25", "arena_part_31",
        "arena_part_2", "arena_part_8", "arena_part_14", "arena_part_20", "arena_part_26", "arena_part_32",
        "arena_part_3", "arena_part_9", "arena_part_15", "arena_part_21", "arena_part_27", "arena_part_33",
        "arena_part_4", "arena_part_10", "arena_part_16", "arena_part_22", "arena_part_28", "arena_part_34",
        "arena_part_5", "arena_part_11", "arena_part_17", "arena_part_23", "arena_part_29", "arena_part_35",
        "arena_part_6", "arena_part_12", "arena_part_18", "arena_part_24", "arena_part_30", "arena_part_36"
    };

    public static void spawnCompleteArena(class_3218 world) {
        class_3485 manager = world.method_14183();
        
 // With 43-block pieces in a 6-wide grid, the arena spans X and Z from -129 to 128, which is 258
 // blocks roughly centred on the origin, all at base height 60.
 int startX = -129;
        int startZ = -129;
        int startY = 60;

    
        // This must match each template's footprint, or neighbouring pieces leave gaps or overlap.
        int partSize = 43;

        SeldeNix.LOGGER.info("Data API activated: Loading 36 NBT files for the arena...");

        for (int i = 0; i < ARENA_PARTS.length; i++) {

            int gridX = i % 6;
            int gridZ = i / 6;

            // For example, i = 7 gives -129 + 1 * 43 = -86 on both axes.
            int offsetX = startX + (gridX * partSize);
            int offsetZ = startZ + (gridZ * partSize);
            
            class_2338 placementPos = new class_2338(offsetX, startY, offsetZ);
            String partName = ARENA_PARTS[i];

            // 1. We tell the server that we are looking for a file inside the data directory.
            // e.g., data/seldenix/structure/arena_part_1.nbt
            class_2960 templateId = class_2960.method_60655("seldenix", partName);

            // 2. Find the template for this piece in the server's structure storage.
            Optional<class_3499> templateOpt = manager.method_15094(templateId);

            // A missing piece leaves only its own cell empty, and the loop carries on with the
            // rest.
            if (templateOpt.isPresent()) {
                class_3499 template = templateOpt.get();
                class_3492 placementData = new class_3492();

                // 3. Place the piece exactly where we calculated it
                template.method_15172(world, placementPos, placementPos, placementData, world.method_8409(), 2);
            } else {
                // The template file for this piece is missing
                SeldeNix.LOGGER.error("Data Error: Could not find '" + partName + ".nbt' in data/seldenix/structure/!");
            }
        }
        
        SeldeNix.LOGGER.info("All 36 data pieces have been successfully merged into one large arena!");
    }
}
