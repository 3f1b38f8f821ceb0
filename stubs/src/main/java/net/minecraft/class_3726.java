// Stand-in for Minecraft's ShapeContext (not the real class): who asks for a shape (nobody in particular).
package net.minecraft;

public class class_3726 {
    public static class_3726 absent() {
        return new class_3726();
    }
}
