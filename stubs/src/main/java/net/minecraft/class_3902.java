// Stand-in for Minecraft's Unit (not the real class).
package net.minecraft;

public enum class_3902 {
    field_17274
}
