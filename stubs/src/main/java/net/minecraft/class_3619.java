// Stand-in for Minecraft's PistonBehavior (not the real class).
package net.minecraft;

public enum class_3619 {
    NORMAL, field_15971, field_15974
}
