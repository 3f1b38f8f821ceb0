// Stand-in for Minecraft's RecipeType (not the real class): the kind of recipe, by the id data files name it with.
package net.minecraft;

public record class_3956<T>(String id) {
    public static final class_3956<Object> field_17546 = new class_3956<>("minecraft:smelting");
    public static final class_3956<Object> BLASTING = new class_3956<>("minecraft:blasting");
}
