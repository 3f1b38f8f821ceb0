// Stand-in for Minecraft's Difficulty (not the real class).
package net.minecraft;

public enum class_1267 {
    PEACEFUL, EASY, field_5802, field_5807;

    public int method_5461() {
        return ordinal();
    }
}
