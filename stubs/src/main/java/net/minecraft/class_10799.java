// Stand-in for Minecraft's RenderPipelines (not the real class): pipelines by name.
package net.minecraft;

public class class_10799 {
    public record Pipeline(String name) {
    }

    public static final Pipeline field_56883 = new Pipeline("gui_textured");
}
