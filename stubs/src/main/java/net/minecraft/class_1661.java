// Stand-in for Minecraft's PlayerInventory (not the real class): main slots 0-35, feet/legs/chest/head 36-39, offhand 40.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 player;
    private final class_2371<class_1799> stacks = class_2371.method_10213(41, class_1799.field_8037);
    public int selectedSlot;
    private int changeCount;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public boolean method_5442() {
        return stacks.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(stacks, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(stacks, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    @Override
    public void method_5431() {
        changeCount++;
    }

    public int getChangeCount() {
        return changeCount;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == this.player;
    }

    @Override
    public void method_5448() {
        stacks.clear();
    }

    /**
     * Tops up matching stacks (the selected slot, the offhand, then the main slots, in the game's order),
     * then fills empty main slots; true when the whole stack went in.
     */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = pass == 0 ? -2 : 0; i < 36 && !stack.method_7960(); i++) {
                class_1799 slot = stacks.get(i == -2 ? selectedSlot : i == -1 ? 40 : i);
                // Stacks match by item alone, unlike Minecraft, which also needs a stackable item
                // with equal components.
                if (pass == 0 && !slot.method_7960() && slot.method_7909() == stack.method_7909()) {
                    int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                    slot.method_7939(slot.method_7947() + Math.max(moved, 0));
                    stack.method_7934(Math.max(moved, 0));
                } else if (pass == 1 && slot.method_7960()) {
                    stacks.set(i, stack.method_7972());
                    stack.method_7939(0);
                }
            }
        }
        return stack.method_7960();
    }
}
