// Stand-in for Minecraft's CrossbowItem (not the real class).
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8947;
    }

    /** Use fires the loaded crossbow (loading is not modelled: it is always loaded). */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1667.shoot(world, user, user.method_5998(hand), 3.15f);
        return class_1269.field_21466;
    }
}
