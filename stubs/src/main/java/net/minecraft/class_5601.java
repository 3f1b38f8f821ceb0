// Stand-in for Minecraft's EntityModelLayer (not the real class).
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
