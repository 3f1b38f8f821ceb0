/*
 * Holds registry keys that name the mod's enchantments in the enchantment registry
 * (class_7924.field_41265), all in the "seldenix" namespace. The keys only identify entries and
 * are resolved elsewhere. ArenaRestorationEnchantment matches enchantment holders against
 * ARENA_RESTORATION, and EnchantmentHandlers looks up SOUL_POCKET through the world's registry
 * manager.
 */
package com.seldenix.enchants;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModEnchant {
    /**
     * Namespace shared by every key below. An entry stored under a different namespace or path
     * will not match these keys.
     */
    public static final String modid = "seldenix";

    public static final class_5321<class_1887> EMPOWERED_SLAYER = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(modid, "empowered_slayer")
    );
    public static final class_5321<class_1887> SOUL_POCKET = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(modid, "soul_pocket")
    );
    public static final class_5321<class_1887> SHIELD_BREAKER = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(modid, "shield_breaker")
    );
    public static final class_5321<class_1887> EMPOWERED_PROTECTION = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(modid, "empowered_protection")
    );
    public static final class_5321<class_1887> EMPOWERED_SHARPNESS = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(modid, "empowered_sharpness")
    );
    public static final class_5321<class_1887> ARENA_RESTORATION= class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655(modid, "arena_restoration")
    );


    public static void register() {
        // No custom logic to add here, but calling this ensures the class
        // and its static keys are loaded.
    }
}
