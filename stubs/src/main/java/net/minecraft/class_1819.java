// Stand-in for Minecraft's ShieldItem (not the real class): using it raises it to block.
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.BLOCK;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.setCurrentHand(hand);
        return class_1269.field_21466;
    }
}
