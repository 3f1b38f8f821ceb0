/*
 * Builds the sword as a plain class_1792. method_66333 applies the EMPOWERED_TOOL material with
 * floats 3.0 and -2.4, and method_61649 adds the material's repair value.
 */
package com.seldenix.Items.weapons;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredSwordItem extends class_1792 {
    public EmpoweredSwordItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359().method_66333(ModMaterials.EMPOWERED_TOOL, 3.0F, -2.4F).method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
}
