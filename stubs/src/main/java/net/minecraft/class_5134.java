// Stand-in for Minecraft's EntityAttributes (not the real class).
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = attribute("max_health", 20, 1, 1024);
    public static final class_6880<class_1320> field_23717 = attribute("follow_range", 32, 0, 2048);
    public static final class_6880<class_1320> field_23718 = attribute("knockback_resistance", 0, 0, 1);
    public static final class_6880<class_1320> field_23719 = attribute("movement_speed", 0.7, 0, 1024);
    public static final class_6880<class_1320> field_23720 = attribute("flying_speed", 0.4, 0, 1024);
    public static final class_6880<class_1320> field_23721 = attribute("attack_damage", 2, 0, 2048);
    public static final class_6880<class_1320> field_23723 = attribute("attack_speed", 4, 0, 1024);
    public static final class_6880<class_1320> field_23724 = attribute("armor", 0, 0, 30);
    /**
     * These three are named attribute_ plus their number rather than by Minecraft's names.
     */
    public static final class_6880<class_1320> field_47760 = attribute("attribute_47760", 0, 0, 1024);
    public static final class_6880<class_1320> field_51579 = attribute("attribute_51579", 0, 0, 1024);
    public static final class_6880<class_1320> field_51580 = attribute("attribute_51580", 0, 0, 1024);

    private static class_6880<class_1320> attribute(String name, double fallback, double min, double max) {
        return new class_6880<>(null, new class_1320(name, fallback, min, max));
    }
}
