// Stand-in for Minecraft's HostileEntity (not the real class).
package net.minecraft;

public abstract class class_1588 extends class_1308 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26918() {
        return createLivingAttributes().method_26868(class_5134.field_23717, 16).method_26868(class_5134.field_23721, 2);
    }

    /** Hostile mobs spawn on any difficulty but peaceful. */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_3218 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return world.method_8407() != class_1267.PEACEFUL;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15251;
    }
}
