/*
 * Registers the sculk infection status effect in the effect registry during static initialisation
 * and exposes the resulting registry entry.
 */
package com.seldenix.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_6880<class_1291> SCULK_INFECTION = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655("seldenix", "sculk_infection"),
            new SculkInfectionEffect());

    /**
     * Calling this forces class initialisation, which runs the static registration above exactly
     * once.
     */
    public static void registerEffects() {
        // Loading this class registers the effects
    }
}
