// Stand-in for Minecraft's FishingRodItem (not the real class): use casts a bobber, or reels the cast one in.
package net.minecraft;

public class class_1787 extends class_1792 {
    public class_1787(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (user.fishHook != null) {
            user.fishHook.discard();
            user.fishHook = null;
        } else if (!world.method_8608()) {
            world.method_8649(new class_1536(user, world, 0, 0));
        }
        return class_1269.field_5812;
    }
}
