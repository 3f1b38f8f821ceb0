// Stand-in for Minecraft's RegistryKeys (not the real class).
package net.minecraft;

/**
 * Only these keys exist here; the game's class declares many more.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60656("item"));
    public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.ofRegistry(class_2960.method_60656("dimension"));
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry(class_2960.method_60656("worldgen/placed_feature"));
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(class_2960.method_60656("block"));
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = class_5321.ofRegistry(class_2960.method_60656("block_entity_type"));
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(class_2960.method_60656("enchantment"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRegistry(class_2960.method_60656("entity_type"));
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry(class_2960.method_60656("item_group"));
    public static final class_5321<class_2378<class_1291>> STATUS_EFFECT = class_5321.ofRegistry(class_2960.method_60656("mob_effect"));
}
