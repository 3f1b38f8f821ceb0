/*
 * Builds one item from the caller's registry key, method_24359, and method_67191 given
 * ModArmorMaterials.EMPOWERED, with no class_8051 key passed.
 */
package com.seldenix.Items.armor;

import com.seldenix.Items.Material.ModArmorMaterials;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredHorseArmorItem extends class_1792 {
    public EmpoweredHorseArmorItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359().method_67191(ModArmorMaterials.EMPOWERED));
    }
}
