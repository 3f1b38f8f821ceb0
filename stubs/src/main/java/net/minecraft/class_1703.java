// Stand-in for Minecraft's ScreenHandler (not the real class): a screen's slots and the stack on the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final int syncId;
    public final List<class_1735> slots = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(int syncId) {
        this.syncId = syncId;
    }

    protected class_1735 addSlot(class_1735 slot) {
        slots.add(slot);
        return slot;
    }

    /** Slots for the player's main inventory (0 to 35) and, with equipment, armour and offhand (36 to 40). */
    protected void addPlayerSlots(class_1661 playerInventory, boolean equipment) {
        for (int i = 0; i < (equipment ? 41 : 36); i++) {
            addSlot(new class_1735(playerInventory, i));
        }
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        cursorStack = stack;
    }

    /**
     * A left click picks up or puts down: the cursor's stack and the slot's stack trade places. A swap
     * trades the slot's stack with the player's inventory slot named by the button (hotbar 0-8 or offhand 40).
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= slots.size()) {
            return;
        }
        class_1735 slot = slots.get(slotIndex);
        if (actionType == class_1713.field_7791 && (button >= 0 && button < 9 || button == 40)) {
            class_1799 held = player.method_31548().method_5438(button);
            player.method_31548().method_5447(button, slot.getStack());
            slot.setStack(held);
            return;
        }
        if (actionType != class_1713.PICKUP) {
            return;
        }
        if (!cursorStack.method_7960() && !slot.canInsert(cursorStack)) {
            return;
        }
        class_1799 inSlot = slot.getStack();
        slot.setStack(cursorStack);
        cursorStack = inSlot;
    }
}
