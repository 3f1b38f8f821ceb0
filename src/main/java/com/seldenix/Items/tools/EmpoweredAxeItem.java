/*
 * Defines the axe on the shared EMPOWERED_TOOL material. The superclass gets 5.0 and -3.0 as its
 * two floats, and the settings carry the registry key.
 */
package com.seldenix.Items.tools;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredAxeItem extends class_1743 {
    public EmpoweredAxeItem(class_5321<class_1792> registryKey) {
        super(ModMaterials.EMPOWERED_TOOL, 5.0f, -3.0f,
                new class_1792.class_1793().method_63686(registryKey).method_24359().method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
}
