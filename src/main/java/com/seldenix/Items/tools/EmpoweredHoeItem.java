/*
 * Builds the hoe on the EMPOWERED_TOOL material, passing -5.0 and -0.0 as the superclass floats.
 * Since -0.0 compares equal to 0.0, the second value acts as zero.
 */
package com.seldenix.Items.tools;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_5321;

public class EmpoweredHoeItem extends class_1794 {
    public EmpoweredHoeItem(class_5321<class_1792> registryKey) {
        super(ModMaterials.EMPOWERED_TOOL, -5.0f, -0.0f,
                new class_1792.class_1793().method_63686(registryKey).method_24359().method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
}
