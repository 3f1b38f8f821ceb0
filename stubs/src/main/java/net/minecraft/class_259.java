// Stand-in for Minecraft's VoxelShapes (not the real class).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    public static final class_265 FULL_CUBE = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));
    public static final class_265 EMPTY = new class_265(List.of());

    /**
     * Only puts the boxes side by side; Minecraft merges the shapes into one voxel shape.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        List<class_238> boxes = new ArrayList<>(first.getBoundingBoxes());
        for (class_265 shape : others) {
            boxes.addAll(shape.getBoundingBoxes());
        }
        return new class_265(boxes);
    }
}
