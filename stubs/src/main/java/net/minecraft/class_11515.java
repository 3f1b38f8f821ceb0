// Stand-in for Minecraft's BlockRenderLayer (not the real class).
package net.minecraft;

public enum class_11515 {
    SOLID, field_60925, TRANSLUCENT
}
