// Stand-in for Minecraft's AttributeModifierSlot (not the real class).
package net.minecraft;

public enum class_9274 {
    ANY, field_49217
}
