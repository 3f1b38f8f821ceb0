// Stand-in for Minecraft's Goal (not the real class).
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public boolean shouldContinue() {
        return method_6264();
    }

    public void method_6269() {
    }

    public void stop() {
    }

    public void method_6268() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls = controls;
    }

    public EnumSet<class_4134> getControls() {
        return controls;
    }

    // Stand-in for Minecraft's Goal.Control (not the real class).
    public enum class_4134 {
        field_18405, field_18406, JUMP, TARGET
    }
}
