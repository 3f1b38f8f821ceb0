/*
 * Handles use of the key item. On a world that is not a class_3218 it only shows a particle three
 * units ahead of the user. On a class_3218 it spawns the boss at a fixed point inside
 * EMPOWERED_DIMENSION_KEY, or elsewhere a source entity three units ahead. After a spawn it plays
 * two sounds at the entity and shrinks the stack.
 */
package com.seldenix.Items.misc;

import com.seldenix.SeldeNix;
import com.seldenix.entity.ModEntities;
import com.seldenix.entity.custom.EmpoweredBossEntity;
import com.seldenix.entity.custom.EmpoweredSourceEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5321;

public class BossSummonKeyItem extends class_1792 {
    public BossSummonKeyItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359()
                .method_62832(60f)
                .method_7889(1));
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack is read before the branch so that both spawn paths shrink the same stack the
        // user holds in that hand.
        class_1799 itemStack = user.method_5998(hand);
        
        // The pattern binding supplies serverWorld for both spawn calls; any other world type
        // returns field_5812 after the particle, without spawning or consuming anything.
        if (!(world instanceof class_3218 serverWorld)) {
            class_243 look = user.method_5828(1f);
            class_243 particlePos = user.method_33571().method_1019(look.method_1021(3f));
            world.method_8406(class_2398.field_11236,
                    particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                    0.0, 0.0, 0.0);
            return class_1269.field_5812;
        }
        
        // The keys are compared with ==, so the world's key must be the same instance as
        // EMPOWERED_DIMENSION_KEY; every other dimension falls through to the source branch.
        if (world.method_27983() == SeldeNix.EMPOWERED_DIMENSION_KEY) {
            // This position is fixed and does not depend on where the user stands or looks.
            class_2338 spawnPos = class_2338.method_49637(0.0, 65.0, 0.0);
            EmpoweredBossEntity boss = ModEntities.EMPOWERED_BOSS.method_47821(serverWorld, spawnPos, class_3730.field_16461);
            // A null spawn returns field_5811 before the sounds play and before the stack shrinks,
            // so a failed summon keeps the item.
            if (boss == null) return class_1269.field_5811;
            
            serverWorld.method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(),
                    class_3417.field_14865,
                    class_3419.field_15251,
                    1.5f, 0.6f);
            serverWorld.method_43128(null, boss.method_23317(), boss.method_23318(), boss.method_23321(),
                    class_3417.field_38066,
                    class_3419.field_15251,
                    2.0f, 0.5f);
            
            // The stack shrinks by one unless user.method_31549().field_7477 is set.
            if (!user.method_31549().field_7477) {
                itemStack.method_7934(1);
            }
            return class_1269.field_5812;
        } else {
            class_243 look = user.method_5828(1f);
            // This is the same point as the client particle: three times the look vector added to
            // the method_33571 position. For example, a look of (0,0,1) from (10,70,5) gives
            // (10,70,8).
            class_243 spawnPos = user.method_33571().method_1019(look.method_1021(3f));
            class_2338 blockPos = class_2338.method_49637(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
            EmpoweredSourceEntity source = ModEntities.EMPOWERED_SOURCE.method_47821(serverWorld, blockPos, class_3730.field_16461);
            if (source == null) return class_1269.field_5811;
            
            serverWorld.method_43128(null, source.method_23317(), source.method_23318(), source.method_23321(),
                    class_3417.field_14865,
                    class_3419.field_15251,
                    1.5f, 0.6f);
            serverWorld.method_43128(null, source.method_23317(), source.method_23318(), source.method_23321(),
                    class_3417.field_38066,
                    class_3419.field_15251,
                    2.0f, 0.5f);
            
            if (!user.method_31549().field_7477) {
                itemStack.method_7934(1);
            }
            return class_1269.field_5812;
        }
    }
}
