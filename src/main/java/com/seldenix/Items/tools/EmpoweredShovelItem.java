/*
 * Builds the shovel on the EMPOWERED_TOOL material with floats 1.5 and -3.0. Like the other tools,
 * its repair value comes from the material's comp_2934.
 */
package com.seldenix.Items.tools;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_5321;

public class EmpoweredShovelItem extends class_1821 {
    public EmpoweredShovelItem(class_5321<class_1792> registryKey) {
        super(ModMaterials.EMPOWERED_TOOL, 1.5f, -3.0f,
                new class_1792.class_1793().method_63686(registryKey).method_24359().method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
}
