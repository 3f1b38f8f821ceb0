package com.seldenix.effect;

import com.seldenix.Items.ModItems;
import com.seldenix.block.ModBlocks;
import com.seldenix.block.blocks.EmpoweredSculkTrap;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

/**
 * At amplifier 9 or more, applying the effect builds a two-block trap, backs up and clears 41
 * inventory slots, then removes the effect. Holding the empowered shield in the offhand cancels it
 * first.
 */
public class SculkInfectionEffect extends class_1291 {
    /**
     * Keyed by player UUID. A new trap overwrites the earlier backup for that player, and this
     * class never removes entries.
     */
    public static final Map<UUID, class_2371<class_1799>> TRAPPED_INVENTORIES = new ConcurrentHashMap<>();

    public SculkInfectionEffect() {
        // Category and color (0x0A1C24, dark teal)
        super(class_4081.field_18272, 0x0A1C24);
    }

    /**
     * Java's % keeps the sign, so a negative duration such as -1 never triggers an apply.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // This ensures the effect only "applies" once per 20 ticks (1 second)
        // instead of every single tick
        return duration % 20 == 0;
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        // ---> INTERCEPTOR LOGIC <---
        if (entity instanceof class_1657 player) {
            // This check runs before the trap logic, so a player holding the shield is never
            // trapped, whatever the amplifier.
            class_1799 offHandStack = player.method_5998(class_1268.field_5810);

            // Check if the player is holding the empowered shield in the offhand
            if (offHandStack.method_31574(ModItems.EMPOWERED_SHIELD)) {
                
                // 1. Particles to show the infection was broken
                world.method_65096(
						class_2398.field_29642,
						player.method_23317(),
						player.method_23318() + 1.0,
						player.method_23321(),
						5, 0.3, 0.5, 0.3, 0.0
				);
                
                // 2. Shield sound
                world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
						class_3417.field_15150,
						class_3419.field_15248, 0.5F, 1.5F);
                
                // 3. Remove sculk infection immediately
                player.method_6016(ModEffects.SCULK_INFECTION);
                
                // 4. Stop here
                return true;
            }
        }
        // ---> END INTERCEPTOR LOGIC <---

        if (amplifier >= 9 && entity.method_31747()) {

            // 1. Start at the player's feet and find the ground
            class_2338 feetPos = entity.method_24515();
            // Steps down one block at a time while the block below passes the check, stopping at
            // the world's minimum height.
            while (feetPos.method_10264() > world.method_31607() && world.method_22347(feetPos.method_10074())) {
                feetPos = feetPos.method_10074();
            }

            // 2. The head is always exactly 1 block above the feet
            class_2338 headPos = feetPos.method_10084();

            class_2680 baseState = ModBlocks.EMPOWERED_SCULK_TRAP.method_9564();

            // Y is the head block's height, one above feetPos.
            entity.method_6082(feetPos.method_10263() + 0.5, headPos.method_10264(), feetPos.method_10260() + 0.5,
                    false);

            // 3. Place the Feet Half
            world.method_8501(feetPos, baseState.method_11657(EmpoweredSculkTrap.UPPER, false));

            // 4. Place the Head Half
            world.method_8501(headPos, baseState.method_11657(EmpoweredSculkTrap.UPPER, true));

            // The same position is set again after both halves are placed, so the entity ends up
            // centred in the trap column.
            entity.method_6082(feetPos.method_10263() + 0.5, headPos.method_10264(), feetPos.method_10260() + 0.5,
                    false);

            if (entity instanceof class_1657 player) {
                UUID playerUuid = player.method_5667();

                // --- BACKUP THE FULL INVENTORY ---
                class_2371<class_1799> fullBackupList = class_2371.method_10213(41, class_1799.field_8037);
                for (int i = 0; i < 41; i++) {
                    fullBackupList.set(i, player.method_31548().method_5438(i).method_7972());
                }
                TRAPPED_INVENTORIES.put(playerUuid, fullBackupList);

                // --- CLEAR THE INVENTORY ---
                player.method_31548().method_5448();
                player.method_31548().method_5431();
            }

            world.method_43128(null, feetPos.method_10263(), feetPos.method_10264(), feetPos.method_10260(),
                    class_3417.field_38060,
                    class_3419.field_15251, 2.0f, 0.5f);

            // Because the effect is removed here, this branch runs once each time the infection
            // reaches amplifier 9.
            entity.method_6016(ModEffects.SCULK_INFECTION); // Remove effect to be safe
        }

        // The return is true on every path. The effect ends only through the removals above or
        // normal expiry.
        return true; // Return true to keep the effect active (it will be removed if the
                     // block is placed).
    }
}
