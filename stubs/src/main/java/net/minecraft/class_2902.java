// Stand-in for Minecraft's Heightmap (not the real class).
package net.minecraft;

public class class_2902 {
    // Stand-in for Minecraft's Heightmap.Type (not the real class).
    public enum class_2903 {
        field_13203
    }
}
