// Stand-in for Minecraft's StructureTemplate (not the real class): placing one is recorded in the world, not built.
package net.minecraft;

public class class_3499 {
    private final class_2960 id;

    public class_3499(class_2960 id) {
        this.id = id;
    }

    public boolean method_15172(class_3218 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        world.placedStructures.add(new class_1937.PlacedStructure(id, pos));
        return true;
    }
}
