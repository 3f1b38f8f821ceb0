/*
 * Builds the bow with settings from the registry key, a maximum damage of 768 via method_7895, and
 * the EMPOWERED_TOOL material's repair value.
 */
package com.seldenix.Items.weapons;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredBowItem extends class_1753 {
    public EmpoweredBowItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359().method_7895(768).method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
}
