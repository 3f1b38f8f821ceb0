// Stand-in for Minecraft's Slot (not the real class): one slot of an inventory shown in a screen.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;

    public class_1735(class_1263 inventory, int index) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public int method_34266() {
        return index;
    }

    public class_1799 getStack() {
        return field_7871.method_5438(index);
    }

    public void setStack(class_1799 stack) {
        field_7871.method_5447(index, stack);
    }

    public boolean canInsert(class_1799 stack) {
        return field_7871.method_5437(index, stack);
    }
}
