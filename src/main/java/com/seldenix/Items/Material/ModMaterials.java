/*
 * Defines EMPOWERED_TOOL, one class_9886 value built from the block tag class_3481.field_49925,
 * the numbers 3000, 12.0F, 6.0F and 30, and the empowered_ingots item tag.
 */
package com.seldenix.Items.Material;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class ModMaterials {
    /**
     * Same "seldenix:empowered_ingots" id as REPAIR_TAG in ModArmorMaterials. Change both
     * together.
     */
    private static final class_6862<class_1792> EMPOWERED_INGOT_TAG = class_6862.method_40092(
            class_7924.field_41197,
            class_2960.method_60655("seldenix", "empowered_ingots")
    );

    /**
     * EMPOWERED_INGOT_TAG must stay declared above this field, or the forward reference will not
     * compile.
     */
    public static final class_9886 EMPOWERED_TOOL = new class_9886(
            class_3481.field_49925,
            3000,
            12.0F,
            6.0F,
            30,
            EMPOWERED_INGOT_TAG
    );
}
