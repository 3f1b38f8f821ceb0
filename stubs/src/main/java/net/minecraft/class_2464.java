// Stand-in for Minecraft's BlockRenderType (not the real class).
package net.minecraft;

public enum class_2464 {
    INVISIBLE, field_11458
}
