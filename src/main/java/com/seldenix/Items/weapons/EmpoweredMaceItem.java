/*
 * Builds the mace with a maximum damage of 1000 and sets its class_9334.field_49636 component to
 * the modifiers from createCustomModifiers. That helper is static because Java allows no instance
 * call inside the super(...) argument list before the object exists.
 */
package com.seldenix.Items.weapons;

import com.seldenix.Items.Material.ModMaterials;

import net.minecraft.class_124;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9362;

public class EmpoweredMaceItem extends class_9362 {
    public EmpoweredMaceItem(class_5321<class_1792> registryKey) {
        super(new class_1792.class_1793().method_63686(registryKey).method_24359().method_61649(ModMaterials.EMPOWERED_TOOL.comp_2934()).method_7895(1000)
        .method_57349(
                class_9334.field_49636,
                createCustomModifiers()
        ));
    }


    /**
     * Adds two main-hand modifiers under the seldenix ids mace_damage and mace_speed, each with a
     * fixed tooltip label in class_124.field_1077 formatting. The labels are written by hand: 9
     * assumes a base of 1 plus 8.0, and 0.85 assumes a base of 4 minus 3.15. Changing either
     * amount means editing its label string as well.
     */
    private static class_9285 createCustomModifiers() {
        return class_9285.method_57480()
                .method_70728(class_5134.field_23721, new class_1322(
                        class_2960.method_60655("seldenix", "mace_damage"),
                        8.0,
                        class_1322.class_1323.field_6328
                ), class_9274.field_49217, class_9285.class_11193.method_70732(class_2561.method_43470(" 9 Attack Damage ").method_27692(class_124.field_1077)))
                .method_70728(class_5134.field_23723, new class_1322(
                        class_2960.method_60655("seldenix", "mace_speed"),
                        -3.15,
                        class_1322.class_1323.field_6328
                ), class_9274.field_49217, class_9285.class_11193.method_70732(class_2561.method_43470(" 0.85 Attack Speed").method_27692(class_124.field_1077)))
                .method_57486();

    }
}
