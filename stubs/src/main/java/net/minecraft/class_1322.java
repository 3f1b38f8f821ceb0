// Stand-in for Minecraft's EntityAttributeModifier (not the real class).
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1323 operation) {
    // Stand-in for Minecraft's EntityAttributeModifier.Operation (not the real class).
    public enum class_1323 {
        field_6328
    }
}
