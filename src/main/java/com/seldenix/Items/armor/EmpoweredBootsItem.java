/*
 * Builds one item from the caller's registry key, method_24359, and ModArmorMaterials.EMPOWERED
 * under key field_41937, which maps to 6, the same value as the helmet's field_41934.
 */
package com.seldenix.Items.armor;

import com.seldenix.Items.Material.ModArmorMaterials;

import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_8051;

public class EmpoweredBootsItem extends class_1792 {
    public EmpoweredBootsItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793()
                            .method_63686(registryKey)
                            .method_24359()
                            .method_66332(ModArmorMaterials.EMPOWERED, class_8051.field_41937));
    }
}
