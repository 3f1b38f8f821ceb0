// Stand-in for Minecraft's EntityCollisionHandler (not the real class): what a collision callback may queue (nothing here).
package net.minecraft;

public interface class_10774 {
}
