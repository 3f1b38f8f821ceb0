/*
 * Builds the shield with a maximum damage of 672 and a class_10707 component set through
 * method_57349. Unlike the tool and weapon items here, it takes nothing from ModMaterials, so it
 * gets no repair value from the shared material.
 */
package com.seldenix.Items.weapons;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_10707;
import net.minecraft.class_1792;
import net.minecraft.class_1819;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_8103;
import net.minecraft.class_9334;

public class EmpoweredShieldItem extends class_1819 {
    public EmpoweredShieldItem(class_5321<class_1792> registryKey) {
        // The single reduction entry passes Optional.empty() as its second argument. The unlabeled
        // final Optional comes after blockSound and supplies a second class_3417 sound.
        super(new class_1792.class_1793().method_63686(registryKey).method_7895(672).method_24359().method_57349(
                class_9334.field_56396,
                new class_10707(
                        0.0f,  // blockDelaySeconds
                        1f,  // disableCooldownScale
                        List.of(                 // damageReductions
                                new class_10707.class_10708(100f, Optional.empty(), 0.0f, 1.0f)
                        ),
                        new class_10707.class_10709(1, 1, 1),
                        Optional.of(class_8103.field_56242), // bypassedBy
                        Optional.of(class_3417.field_15150), // blockSound
                        Optional.of(class_3417.field_15239)
                )));
    }
}
