// Stand-in for Minecraft's SlotActionType (not the real class).
package net.minecraft;

public enum class_1713 {
    PICKUP, QUICK_MOVE, field_7791, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
