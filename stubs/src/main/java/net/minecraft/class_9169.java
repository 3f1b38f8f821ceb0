// Stand-in for Minecraft's SpawnLocationTypes (not the real class).
package net.minecraft;

public record class_9169(String name) {
    public static final class_9169 field_48745 = new class_9169("on_ground");
}
