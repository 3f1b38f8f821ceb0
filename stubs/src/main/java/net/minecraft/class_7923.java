// Stand-in for Minecraft's Registries (not the real class): the static registries the mod uses.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.STATUS_EFFECT, null);
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254, class_2960.method_60656("air"));
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266, null);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197, class_2960.method_60656("air"));
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.field_41255, null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688, null);

    static {
        // The game's own content is registered before any mod's.
        class_2246.bootstrap();
        class_1802.bootstrap();
        class_1294.bootstrap();
    }
}
