// Stand-in for Minecraft's Items (not the real class): the vanilla items the mod and its jobs meet.
package net.minecraft;

import java.util.List;
import java.util.Optional;

/**
 * Registers only a few items under their ids. All but the fishing rod and shield are plain items,
 * so the bow, crossbow, sword, axe, mace and armor lack the behavior their Minecraft classes give
 * them. The netherite items are not fireproof here, unlike Minecraft.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8102 = register("bow", new class_1792.class_1793().method_7895(384));
    public static final class_1792 field_8107 = register("arrow", new class_1792.class_1793());
    public static final class_1792 field_8255 = register("shield", new class_1792.class_1793().method_7895(336).method_57349(class_9334.field_56396,
            new class_10707(0.25f, 1f, List.of(new class_10707.class_10708(90f, Optional.empty(), 0f, 1f)), new class_10707.class_10709(3, 1, 1),
                    Optional.of(class_8103.field_56242), Optional.of(class_3417.field_15150), Optional.of(class_3417.field_15239))));
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8378 = register("fishing_rod", new class_1792.class_1793().method_7895(64));
    public static final class_1792 field_8399 = register("crossbow", new class_1792.class_1793().method_7895(465));
    public static final class_1792 field_22022 = register("netherite_sword", new class_1792.class_1793().method_7895(2031));
    public static final class_1792 field_22025 = register("netherite_axe", new class_1792.class_1793().method_7895(2031));
    public static final class_1792 field_22027 = register("netherite_helmet", new class_1792.class_1793().method_7895(407));
    public static final class_1792 field_22028 = register("netherite_chestplate", new class_1792.class_1793().method_7895(592));
    public static final class_1792 field_22029 = register("netherite_leggings", new class_1792.class_1793().method_7895(555));
    public static final class_1792 field_22030 = register("netherite_boots", new class_1792.class_1793().method_7895(481));
    public static final class_1792 field_49814 = register("mace", new class_1792.class_1793().method_7895(500));
    public static final class_1792 field_63390 = register("netherite_spear", new class_1792.class_1793().method_7895(2031));
    public static final class_1792 COAL = register("coal", new class_1792.class_1793());
    public static final class_1792 DIAMOND = register("diamond", new class_1792.class_1793());
    public static final class_1792 NETHERITE_SCRAP = register("netherite_scrap", new class_1792.class_1793());
    public static final class_1792 NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template", new class_1792.class_1793());
    public static final class_1792 POISONOUS_POTATO = register("poisonous_potato", new class_1792.class_1793());

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        class_1792 item = id.equals("fishing_rod") ? new class_1787(settings.method_63686(key))
                : id.equals("shield") ? new class_1819(settings.method_63686(key)) : new class_1792(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    static void bootstrap() {
    }
}
