// Stand-in for Minecraft's ArrowEntity (not the real class): an arrow starting at its shooter's eyes.
package net.minecraft;

public class class_1667 extends class_1676 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        this(class_1299.ARROW, world);
        setOwner(owner);
        setPos(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
    }

    /** On a server, an arrow shot from the user's eyes along its look. */
    static void shoot(class_1937 world, class_1309 user, class_1799 weapon, float speed) {
        if (!world.method_8608()) {
            class_1667 arrow = new class_1667(world, user, new class_1799(class_1802.field_8107), weapon);
            class_243 look = user.method_5828(1.0f);
            arrow.method_7485(look.field_1352, look.field_1351, look.field_1350, speed, 1.0f);
            world.method_8649(arrow);
        }
    }
}
