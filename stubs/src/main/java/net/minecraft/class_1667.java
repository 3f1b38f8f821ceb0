// Stand-in for Minecraft's ArrowEntity (not the real class): an arrow starting at its shooter's eyes.
package net.minecraft;

public class class_1667 extends class_1676 {
    private class_1799 stack = class_1799.field_8037;

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        this(class_1299.ARROW, world);
        this.stack = stack.method_7972();
        setOwner(owner);
        setPos(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
    }

    public class_1799 getItemStack() {
        return stack;
    }
}
