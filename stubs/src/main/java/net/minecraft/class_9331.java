// Stand-in for Minecraft's ComponentType (not the real class): the name of a kind of item component.
package net.minecraft;

public record class_9331<T>(String name) {
}
