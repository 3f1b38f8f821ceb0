/*
 * Block with an ACTIVE flag whose block entity comes from the type registered as
 * seldenix:empowered_trial_spawner in class_7923.field_41181. Placing it triggers method_9567,
 * which acts when method_8608 is false and the world is a class_3218. It sets ACTIVE, plays a
 * sound, emits 20 particles and spawns the seldenix:empowered_boss entity type one block above,
 * with a fixed coloured name and method_5880(true). ACTIVE starts false, and no code here sets it
 * back.
 */
package com.seldenix.block.blocks;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class EmpoweredTrialSpawnerBlock extends class_2248 implements class_2343 {
    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    public EmpoweredTrialSpawnerBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(ACTIVE, false));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Looks the type up by id on every call rather than holding a reference, and lets its
        // method_11032 build the instance.
        return class_7923.field_41181.method_63535(
                class_2960.method_60655("seldenix", "empowered_trial_spawner")
        ).method_11032(pos, state);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);

        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            // Set state to active
            world.method_8652(pos, state.method_11657(ACTIVE, true), 3);

            // Particles and sound
            serverWorld.method_8396(null, pos, class_3417.field_47206, class_3419.field_15245, 1.0F, 1.0F);

            for (int i = 0; i < 20; i++) {
                // Each particle sits within half a block of the center on x and z and from 1 to 2
                // above pos on y. For example, a draw of 0.8 moves x 0.3 past the center and puts
                // y 1.8 above pos.
                double offsetX = pos.method_10263() + 0.5 + (world.field_9229.method_43058() - 0.5);
                double offsetY = pos.method_10264() + 1.0 + world.field_9229.method_43058();
                double offsetZ = pos.method_10260() + 0.5 + (world.field_9229.method_43058() - 0.5);
                serverWorld.method_65096(class_2398.field_47493, offsetX, offsetY, offsetZ, 1, 0, 0, 0, 0.1);

            }

            // Spawn the boss
            class_1299<?> bossType = class_7923.field_41177.method_63535(class_2960.method_60655("seldenix", "empowered_boss"));
            // A null lookup skips only the spawn. The ACTIVE change, sound and particles have
            // already happened by then.
            if (bossType != null) {
                class_2338 spawnPos = pos.method_10084();

                // Spawns at spawnPos, one block above the trap, with reason
                // class_3730.field_16469. Only a class_1309 result gets the name and
                // method_5880(true); a null or any other entity is left unchanged.
                class_1297 bossEntity = bossType.method_47821(serverWorld, spawnPos, class_3730.field_16469);

                if (bossEntity instanceof class_1309 boss) {
                    boss.method_5665(class_2561.method_43470("\u00a76Empowered Arena Overlord\u00a7r"));
                    boss.method_5880(true);
                }
            }
        }
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Returns field_11458 for every state, whatever the ACTIVE value.
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ACTIVE);
    }
}
