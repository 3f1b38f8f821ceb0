// Stand-in for Minecraft's SpawnReason (not the real class).
package net.minecraft;

public enum class_3730 {
    field_16461, field_16469
}
