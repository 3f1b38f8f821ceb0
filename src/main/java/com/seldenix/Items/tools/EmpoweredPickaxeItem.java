/*
 * Builds the pickaxe as a plain class_1792. Its settings receive the material and the floats 1.0
 * and -2.8 through method_66330, not through a subclass constructor.
 */
package com.seldenix.Items.tools;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredPickaxeItem extends class_1792 {
    public EmpoweredPickaxeItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359().method_66330(ModMaterials.EMPOWERED_TOOL, 1.0f, -2.8f)
                .method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()));
    }
}
