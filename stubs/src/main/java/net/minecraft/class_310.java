// Stand-in for Minecraft's MinecraftClient (not the real class): the client's world, player and HUD.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_742 field_1724;
    public class_1937 field_1687;
    public final class_329 inGameHud = new class_329(this);
    private int frames;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Runs one frame: the HUD is drawn on a screen of the given size. */
    public void method_1514() {
        frames++;
        inGameHud.method_1753(new class_332(854, 480), () -> 1.0f);
    }

    public int getFrames() {
        return frames;
    }
}
