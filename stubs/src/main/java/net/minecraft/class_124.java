// Stand-in for Minecraft's Formatting (not the real class).
package net.minecraft;

public enum class_124 {
    field_1062, field_1067, field_1077, field_1078
}
