/*
 * Block that, when used, moves a player into the world under SeldeNix.EMPOWERED_DIMENSION_KEY or,
 * from inside that world, back to the player's respawn target. method_55766 acts only when
 * method_8608 is false and the player is a class_3222. It then calls tryTeleport, which returns
 * early while method_51848 is above zero and otherwise calls method_51850(80) before moving the
 * player. On the way in, tryTeleport also has BossArenaSpawner build the arena first if its center
 * block is empty.
 */
package com.seldenix.block.blocks;

import com.seldenix.SeldeNix;
import com.seldenix.world.BossArenaSpawner;

import java.util.EnumSet;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5454;

public class BossPortal extends class_2248 {
    public static long nextAllowedSpawnTime = 0;
    public static boolean isBossActive = false;

    public BossPortal(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
            // Direct Teleport
            tryTeleport(world, serverPlayer);
            // Returns field_5812 even when tryTeleport moves no one, for example during the
            // method_51848 wait or when the target world is absent.
            return class_1269.field_5812;
        }
        return class_1269.field_21466;
    }

    private void tryTeleport(class_1937 world, class_3222 player) {
        if (player.method_51848() > 0) return;
        class_3218 serverWorld = (class_3218) world;

        if (world.method_27983() != SeldeNix.EMPOWERED_DIMENSION_KEY) {
            class_3218 targetWorld = serverWorld.method_8503().method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY);
            // If the server has no world for the key, nothing happens and method_51850 is not
            // called.
            if (targetWorld != null) {
                player.method_51850(80);

                // Build the arena if its center block is still empty
                class_2338 arenaCenter = new class_2338(0, 60, 0);
                // The arena is built only when method_22347 holds for (0, 60, 0). Once something
                // stands at that spot, later visits skip spawnCompleteArena.
                if (targetWorld.method_22347(arenaCenter)) {
                    BossArenaSpawner.spawnCompleteArena(targetWorld);
                }

                // Lands at 0.5, 64.0, 0.5, the middle of the column above arenaCenter and four
                // blocks higher. The player keeps their own method_36454 and method_36455 values.
                player.method_48105(
                        targetWorld,
                        0.5,
                        64.0,
                        0.5,
                        EnumSet.noneOf(class_2709.class),
                        player.method_36454(),
                        player.method_36455(),
                        false
                );
            }
        } else if (world.method_27983() == SeldeNix.EMPOWERED_DIMENSION_KEY) {
            player.method_51850(80);

            // Find respawn point logic
            class_5454 respawnTarget = player.method_60590(false, class_5454.field_52245);

            player.method_48105(
                    respawnTarget.comp_2820(),
                    respawnTarget.comp_2821().method_10216(),
                    respawnTarget.comp_2821().method_10214(),
                    respawnTarget.comp_2821().method_10215(),
                    EnumSet.noneOf(class_2709.class),
                    respawnTarget.comp_2823(),
                    player.method_36455(),
                    false
            );
        }
    }
}
