/*
 * Two-part trap block whose UPPER property picks between two hollow box shapes, a floor or a
 * ceiling plate with four side walls. Both shape methods return the same choice. Each method_9548
 * call for a class_1657 applies five status effects again and, when method_8608 is false, steers
 * the player's x and z velocity toward the block's center. When the block is replaced without
 * being moved, method_66388 removes the matching other half and restores one nearby player's
 * inventory from SculkInfectionEffect.TRAPPED_INVENTORIES.
 */
package com.seldenix.block.blocks;

import com.seldenix.effect.SculkInfectionEffect;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_10774;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class EmpoweredSculkTrap extends class_2248 {
    public static final MapCodec<EmpoweredSculkTrap> CODEC = method_54094(EmpoweredSculkTrap::new);
    /**
     * Defaults to false in the constructor. A true state marks the half whose partner is one block
     * down.
     */
    public static final class_2746 UPPER = class_2746.method_11825("upper");

    public EmpoweredSculkTrap(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(UPPER, false));
    }

    /**
     * Measured in sixteenths of a block: a floor plate 1 thick at y 0 to 1, plus walls at x 0 to
     * 1, x 15 to 16, z 0 to 1 and z 15 to 16 from y 1 to 16. This leaves a 14 by 14 open interior.
     */
    private static final class_265 REAL_BOTTOM_SHAPE = class_259.method_17786(
            class_2248.method_9541(0, 0, 0, 16, 1, 16),
            class_2248.method_9541(0, 1, 0, 1, 16, 16),
            class_2248.method_9541(15, 1, 0, 16, 16, 16),
            class_2248.method_9541(1, 1, 0, 15, 16, 1),
            class_2248.method_9541(1, 1, 15, 15, 16, 16)
    );

    /**
     * Mirror of the bottom shape: a ceiling plate at y 15 to 16 with the same four walls below it,
     * from y 0 to 15.
     */
    private static final class_265 REAL_TOP_SHAPE = class_259.method_17786(
            class_2248.method_9541(0, 15, 0, 16, 16, 16),
            class_2248.method_9541(0, 0, 0, 1, 15, 16),
            class_2248.method_9541(15, 0, 0, 16, 15, 16),
            class_2248.method_9541(1, 0, 0, 15, 15, 1),
            class_2248.method_9541(1, 0, 15, 15, 15, 16)
    );

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return state.method_11654(UPPER) ? REAL_TOP_SHAPE : REAL_BOTTOM_SHAPE;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Uses the same choice as method_9530, so the two shape queries always agree for a given
        // state.
        return state.method_11654(UPPER) ? REAL_TOP_SHAPE : REAL_BOTTOM_SHAPE;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean isInside) {
        super.method_9548(state, world, pos, entity, handler, isInside);

        if (entity instanceof class_1657 player) {
            // The first two effects have duration 1 and amplifier 0. The last three have duration
            // 200 and amplifier 19. All three flags are false on each. They are applied again on
            // every call, not only on the first contact.
            player.method_6092(new class_1293(class_1294.field_5901, 1, 0, false, false , false));
            player.method_6092(new class_1293(class_1294.field_5903, 1, 0, false, false , false));
            player.method_6092(new class_1293(class_1294.field_5916, 200, 19, false, false, false));
            player.method_6092(new class_1293(class_1294.field_5919, 200, 19, false, false, false));
            player.method_6092(new class_1293(class_1294.field_38092, 200, 19, false, false, false));

            if (!world.method_8608()) {
                double blockX = pos.method_10263() + 0.5;
                double blockZ = pos.method_10260() + 0.5;

                double deltaX = blockX - player.method_23317();
                double deltaZ = blockZ - player.method_23321();

                // Pull the player towards the center of the trap
                class_243 currentVelocity = player.method_18798();
                // Sets x and z velocity to 20% of the offset to the block center and keeps the
                // current y velocity. For example, a player at x 10.2 in a trap at x 10 gives
                // deltaX 0.3 and an x velocity of 0.06.
                player.method_18800(deltaX * 0.2, currentVelocity.field_1351, deltaZ * 0.2);
                player.field_64356 = true;
            }
        }
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(UPPER);
    }

    @Override
    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        // When moved is true, both the partner removal and the inventory return are skipped, and
        // only super runs.
        if (!moved) {
            boolean isUpper = state.method_11654(UPPER);
            class_2338 otherHalfPos = isUpper ? pos.method_10074() : pos.method_10084();
            class_2680 otherState = world.method_8320(otherHalfPos);
            // Only a block of this same type with the opposite UPPER value counts as the partner.
            // It is removed through method_22352 with false as the second argument.
            if (otherState.method_27852(this) && otherState.method_11654(UPPER) != isUpper) {
                world.method_22352(otherHalfPos, false);
            }

            // --- POST-MOD REVERT LOGIC ---
            // Only the first nearby trapped player gets the inventory back
            List<class_1657> players = world.method_8390(class_1657.class, new class_238(pos).method_1014(2.0), p -> true);
            for (class_1657 player : players) {
                UUID uuid = player.method_5667();
                if (SculkInfectionEffect.TRAPPED_INVENTORIES.containsKey(uuid)) {
                    // Retrieve the stored list of 41 indices
                    class_2371<class_1799> savedList = SculkInfectionEffect.TRAPPED_INVENTORIES.get(uuid);

                    // PULL from the SAVED data TO the player (Swapping them back)
                    for (int i = 0; i < 41; i++) {
                        // Writes saved slots 0 through 40 over the player's own slots, replacing
                        // whatever the player held there. Each stored list must therefore have at
                        // least 41 entries.
                        player.method_31548().method_5447(i, savedList.get(i));
                    }

                    player.method_31548().method_5431();
                    // Removing the entry means a later trap removal finds nothing more to return
                    // for this player.
                    SculkInfectionEffect.TRAPPED_INVENTORIES.remove(uuid);
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14700, class_3419.field_15248, 1.0F, 1.0F);
                    // Ends the search, so other nearby players with stored entries keep them until
                    // another trap is removed near them.
                    break;
                }
            }
        }
        // super runs last in both branches, after the partner and inventory handling.
        super.method_66388(state, world, pos, moved);
    }
}
