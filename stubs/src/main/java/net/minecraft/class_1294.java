// Stand-in for Minecraft's StatusEffects (not the real class): the vanilla effects the mod names.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5898 = register("absorption", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue", class_4081.field_18272);
    public static final class_6880<class_1291> field_5903 = register("hunger", class_4081.field_18272);
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5907 = register("resistance", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5910 = register("strength", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272);
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.BENEFICIAL);
    public static final class_6880<class_1291> field_38092 = register("darkness", class_4081.field_18272);

    /**
     * Each effect is a plain class_1291 with colour 0 that never works on a tick, so regeneration
     * here heals nothing, unlike the game.
     */
    private static class_6880<class_1291> register(String id, class_4081 category) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(category, 0));
    }

    static void bootstrap() {
    }
}
