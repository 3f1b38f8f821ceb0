/*
 * Builds the crossbow with a maximum damage of 930 and the material's repair value. It overrides
 * method_7853 so that every stack reports one fixed class_1839 value.
 */
package com.seldenix.Items.weapons;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_5321;

public class EmpoweredCrossBowItem extends class_1764 {
    public EmpoweredCrossBowItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_7895(930).method_24359().method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
    /**
     * The stack argument is ignored, so the result never depends on the individual item's state.
     */
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8947;
    }
}
