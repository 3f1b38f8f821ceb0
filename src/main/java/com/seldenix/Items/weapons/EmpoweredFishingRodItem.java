/*
 * Builds the fishing rod with a maximum damage of 128 through method_7895, settings tied to the
 * registry key, and the EMPOWERED_TOOL material's repair value.
 */
package com.seldenix.Items.weapons;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredFishingRodItem extends class_1787 {
    public EmpoweredFishingRodItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359().method_7895(128).method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
}
