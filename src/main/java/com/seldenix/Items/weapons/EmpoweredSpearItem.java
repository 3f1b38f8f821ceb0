/*
 * Builds the spear as a plain class_1792 whose behaviour comes from method_75216. That call gets
 * the EMPOWERED_TOOL material and nine floats, which must stay in the order method_75216 declares.
 */
package com.seldenix.Items.weapons;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredSpearItem extends class_1792 {
    public EmpoweredSpearItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359().method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()).method_75216(ModMaterials.EMPOWERED_TOOL, 1.25f, 1.375f, 0.3f, 2f, 6.5f, 4.5f, 5.1f, 7.5f, 4.6f));
    }
}
