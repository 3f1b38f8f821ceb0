package com.seldenix.block.blockentities;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds no data of its own. Its type is looked up by id on each construction, so that id must
 * resolve first.
 */
public class EmpoweredTrialSpawnerBlockEntity extends class_2586 {

    public EmpoweredTrialSpawnerBlockEntity(class_2338 pos, class_2680 state) {
        // The block entity type is looked up by its registry id
        super(class_7923.field_41181.method_63535(class_2960.method_60655("seldenix", "empowered_trial_spawner")),
                pos, state);
    }
}
