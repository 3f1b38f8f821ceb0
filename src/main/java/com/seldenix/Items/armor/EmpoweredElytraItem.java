/*
 * Builds a chest item with no armor material: it passes 800 to method_7895 and 25 to method_61649,
 * then adds the field_54197 marker and a field_54196 component for slot field_6174.
 */
package com.seldenix.Items.armor;

import net.minecraft.class_10191;
import net.minecraft.class_10192;
import net.minecraft.class_10394;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3902;
import net.minecraft.class_5321;
import net.minecraft.class_9334;

public class EmpoweredElytraItem extends class_1792 {

    /**
     * Asset id seldenix:empowered_elytra, which only the field_54196 component in the constructor
     * reads.
     */
    public static final class_5321<class_10394> EMPOWERED_ELYTRA_ASSET_KEY = class_5321.method_29179(
            class_10191.field_55214,
            class_2960.method_60655("seldenix", "empowered_elytra")
    );

    public EmpoweredElytraItem(class_5321<class_1792> registryKey) {
        // The field_54196 chain passes false to method_64210 where EmpoweredElytraChestplateItem
        // passes true; apart from the asset key, the other arguments match.
        super(new class_1792.class_1793()
                .method_63686(registryKey)
                .method_24359()
                .method_7895(800)
                .method_61649(25)
                .method_57349(class_9334.field_54197, class_3902.field_17274)
                .method_57349(
                        class_9334.field_54196,
                        class_10192.method_64202(class_1304.field_6174)
                                .method_64205(class_3417.field_14966)
                                .method_64210(false)
                                .method_64204(EMPOWERED_ELYTRA_ASSET_KEY)
                                .method_64203()
                ));
        }
    }
