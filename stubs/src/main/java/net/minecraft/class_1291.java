// Stand-in for Minecraft's StatusEffect (not the real class).
package net.minecraft;

public class class_1291 {
    protected class_1291(class_4081 category, int color) {
    }

    /** Whether the effect does its work on this tick; vanilla effects here do none. */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** Does the effect's work; false removes the effect. */
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        return true;
    }
}
