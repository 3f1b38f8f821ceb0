// Stand-in for Minecraft's GenerationStep (not the real class).
package net.minecraft;

public class class_2893 {
    // Stand-in for Minecraft's GenerationStep.Feature (not the real class).
    public enum class_2895 {
        field_13176
    }
}
