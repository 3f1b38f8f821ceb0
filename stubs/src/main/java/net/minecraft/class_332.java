// Stand-in for Minecraft's DrawContext (not the real class): records what is drawn, on a screen of a given size.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record TextureDraw(class_10799.Pipeline pipeline, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight, int color) {
    }

    private final int width;
    private final int height;
    public final List<TextureDraw> draws = new ArrayList<>();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_25291(class_10799.Pipeline pipeline, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight, int color) {
        // Only records the call in draws; nothing is rendered, unlike Minecraft's DrawContext.
        draws.add(new TextureDraw(pipeline, texture, x, y, u, v, width, height, textureWidth, textureHeight, color));
    }
}
