// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the mod and its jobs meet.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = register("air");
    public static final class_2248 field_10219 = register("grass_block");
    public static final class_2248 field_10477 = register("snow");
    public static final class_2248 STONE = register("stone");

    private static class_2248 register(String id) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41175, key, new class_2248(class_4970.class_2251.method_9637().method_63500(key)));
    }

    static void bootstrap() {
    }
}
