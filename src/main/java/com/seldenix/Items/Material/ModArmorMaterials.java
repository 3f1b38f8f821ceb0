/*
 * Defines the armor material EMPOWERED and the asset key and item tag it is built from, both in
 * the "seldenix" namespace. The helmet, chestplate, elytra chestplate, leggings, boots, horse and
 * nautilus item classes all pass EMPOWERED to their settings builders.
 */
package com.seldenix.Items.Material;

import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

public class ModArmorMaterials {
    /**
     * Asset key in the "seldenix" namespace. EMPOWERED passes it as its last argument, so
     * every piece built from that material shares it.
     */
    public static final class_5321<class_10394> EMPOWERED_ASSET_KEY = class_5321.method_29179(
            class_10191.field_55214,
            class_2960.method_60655("seldenix", "empowered")
    );

    /**
     * This field must stay above EMPOWERED, because a static initializer may not name a field
     * declared below it by simple name, so moving it down would not compile.
     */
    private static final class_6862<class_1792> REPAIR_TAG = class_6862.method_40092(class_7924.field_41197,
            class_2960.method_60655("seldenix", "empowered_ingots"));

    /**
     * Map.of rejects duplicate keys when the class loads, so each class_8051 constant may appear
     * only once. The boots pass field_41937 and so read 6, and the chestplate passes field_41935
     * and so reads 16.
     */
    public static final class_1741 EMPOWERED = new class_1741(
            74,
            Map.of(
                    class_8051.field_41934, 6,
                    class_8051.field_41935, 16,
                    class_8051.field_41936, 12,
                    class_8051.field_41937, 6,
                    class_8051.field_48838, 27
            ),
            30,
            class_3417.field_21866,
            4.0F,
            0.15F,
            REPAIR_TAG,
            EMPOWERED_ASSET_KEY
    );
}
