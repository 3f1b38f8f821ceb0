// Stand-in for Minecraft's VoxelShape (not the real class): a union of boxes in block space.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<class_238> getBoundingBoxes() {
        return boxes;
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }
}
