// Stand-in for Minecraft's RaycastContext (not the real class).
package net.minecraft;

public record class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
    // Stand-in for Minecraft's RaycastContext.ShapeType (not the real class).
    public enum class_3960 {
        field_17558
    }

    // Stand-in for Minecraft's RaycastContext.FluidHandling (not the real class).
    public enum class_242 {
        field_1348
    }
}
