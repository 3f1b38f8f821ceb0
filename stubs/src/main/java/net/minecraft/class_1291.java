// Stand-in for Minecraft's StatusEffect (not the real class).
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    /** Whether the effect does its work on this tick; vanilla effects here do none. */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** Does the effect's work; false removes the effect. */
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        return true;
    }

    public class_4081 getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }
}
