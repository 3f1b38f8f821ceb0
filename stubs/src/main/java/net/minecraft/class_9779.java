// Stand-in for Minecraft's RenderTickCounter (not the real class).
package net.minecraft;

public interface class_9779 {
    float getTickProgress();
}
