/*
 * Builds a plain item from the caller's registry key and method_24359, adding no behavior.
 */
package com.seldenix.Items.misc;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class EmpoweredScrapItem extends class_1792 {
    public EmpoweredScrapItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359());
    }
}
