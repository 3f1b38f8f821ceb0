/*
 * Places the single boss_temple template from the seldenix namespace one block below a position
 * read from the world, printing the spot on success and doing nothing when the template is not
 * found.
 */
package com.seldenix.world;

import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;

public class BossTempleSpawner {

    public static void spawnTemple(class_3218 serverworld, class_2338 pos, class_1937 world) {
        class_3485 manager = serverworld.method_14183();
        class_2338 spawnplace = world.method_74854().method_74897();
        // Only the second coordinate, which the arena code uses as height, is lowered by one.
        class_2338 placementPos = new class_2338(spawnplace.method_10263(), spawnplace.method_10264() - 1, spawnplace.method_10260());

        class_2960 templeID = class_2960.method_60655("seldenix", "boss_temple");
        Optional<class_3499> templateOpt = manager.method_15094(templeID);

        // There is no log or fallback here, so a missing template leaves the world untouched.
        if (templateOpt.isPresent()) {
            class_3499 template = templateOpt.get();

            class_3492 placementData = new class_3492().method_15133(false);

            template.method_15172(serverworld, placementPos, placementPos, placementData, serverworld.method_8409(), 2);

            System.out.println("[Empowered Armory] The unique Boss Temple has been successfully generated at: " + placementPos);
        }
    }
}
