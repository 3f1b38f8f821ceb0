// Stand-in for Minecraft's TeleportTarget (not the real class).
package net.minecraft;

public record class_5454(class_3218 comp_2820, class_243 comp_2821, class_243 velocity, float comp_2823, float pitch,
        PostDimensionTransition postTransition) {
    public static final PostDimensionTransition field_52245 = entity -> { };

    // Stand-in for Minecraft's TeleportTarget.PostDimensionTransition (not the real class).
    @FunctionalInterface
    public interface PostDimensionTransition {
        void onTransition(class_1297 entity);
    }
}
