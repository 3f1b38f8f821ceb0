// Stand-in for Minecraft's BowItem (not the real class).
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.BOW;
    }

    /** Use draws the bow; letting go shoots a full-power arrow. */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.setCurrentHand(hand);
        return class_1269.field_21466;
    }

    @Override
    public void releaseUse(class_1799 stack, class_1937 world, class_1309 user) {
        class_1667.shoot(world, user, stack, 3.0f);
    }
}
