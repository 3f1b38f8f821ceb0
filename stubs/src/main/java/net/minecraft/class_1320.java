// Stand-in for Minecraft's EntityAttribute (not the real class): a default value and the range values are clamped to.
package net.minecraft;

public class class_1320 {
    private final String name;
    private final double fallback;
    private final double min;
    private final double max;

    public class_1320(String name, double fallback, double min, double max) {
        this.name = name;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() {
        return fallback;
    }

    public double clamp(double value) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public String toString() {
        return name;
    }
}
