// Stand-in for Minecraft's BossBar (not the real class).
package net.minecraft;

public class class_1259 {
    private final class_2561 name;
    private float percent = 1.0f;

    public class_1259(class_2561 name) {
        this.name = name;
    }

    public class_2561 getName() {
        return name;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }

    public void method_5406(boolean darkenSky) {
    }

    // Stand-in for Minecraft's BossBar.Color (not the real class).
    public enum class_1260 {
        field_5782
    }

    // Stand-in for Minecraft's BossBar.Style (not the real class).
    public enum class_1261 {
        field_5795
    }
}
