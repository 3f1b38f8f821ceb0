/*
 * Repairs enchanted armour worn by players in the empowered dimension, driven by a server tick
 * listener. registerTickEvent must be called once at startup. At the start of each tick it walks
 * every server world and acts only on the one whose key equals SeldeNix.EMPOWERED_DIMENSION_KEY.
 * For each living player in that world it scans the armour slots for ModEnchant.ARENA_RESTORATION.
 * Each matching piece loses damage in proportion to the enchantment level and gives off a small
 * particle burst.
 */
package com.seldenix.enchants;

import com.seldenix.SeldeNix;

import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

public class ArenaRestorationEnchantment {

    /**
     * Each call adds another listener, so calling this twice would make every check repair twice.
     */
    public static void registerTickEvent() {
        ServerTickEvents.START_SERVER_TICK.register((server) -> {
            for (class_3218 world : server.method_3738()) {
                if (world.method_27983() == SeldeNix.EMPOWERED_DIMENSION_KEY) {
                    for (class_3222 player : world.method_18456()) {
                        // field_6012 is counted separately for each player, so the modulo spreads
                        // checks across ticks instead of running every player on the same one. At
                        // 20 ticks per second, each player is handled about once per second.
                        if (player.method_5805() && player.field_6012 % 20 == 0) { // Check roughly once per second

                            // Iterate over all armor slots
                            for (class_1304 slot : class_1304.values()) {
                                if (slot.method_46643()) {
                                    class_1799 armorStack = player.method_6118(slot);

                                    // 1. Check if it's an item that can be damaged
                                    if (!armorStack.method_7960() && armorStack.method_7986()) {

                                        // 2. Check for the enchantment
                                        Optional<class_6880<class_1887>> enchantOrNull = armorStack.method_58657().method_57534().stream()
                                                .filter(e -> e.method_40225(ModEnchant.ARENA_RESTORATION))
                                                .findFirst();

                                        if (enchantOrNull.isPresent()) {
                                            // Reads the level for the matched holder from this
                                            // stack. The check below skips a stack where the entry
                                            // is present but reports no level.
                                            int level = class_1890.method_8225(enchantOrNull.get(), armorStack);
                                            if (level > 0) {

                                                // 3. Apply the Arena Effect
                                                // Base amount (1) * Level
                                                int currentDamage = armorStack.method_7919();
                                                // Worked example: at level 3 with 10 damage, one
                                                // check leaves 7, so a level-3 piece regains about 3
                                                // durability per second.
                                                int repairAmount = 1 * level;

                                                // The earlier test only asks whether the stack can
                                                // be damaged, not whether it is damaged. An
                                                // undamaged piece still comes through here every
                                                // second and still shows particles, one burst for
                                                // each enchanted piece.
                                                armorStack.method_7974(currentDamage - repairAmount);

                                                // 4. Particles
                                                world.method_65096(class_2398.field_11211,
                                                        player.method_23317(), player.method_23318() + player.method_59922().method_43057() * 1.5, player.method_23321(),
                                                        2, 0.2, 0.2, 0.2, 0.0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
