// Stand-in for Minecraft's GenericContainerScreenHandler (not the real class): rows of 9 container slots, then the player's.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;

    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(syncId);
        this.inventory = inventory;
        for (int i = 0; i < rows * 9; i++) {
            addSlot(new class_1735(inventory, i));
        }
        addPlayerSlots(playerInventory, false);
    }

    public static class_1707 method_19247(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(syncId, playerInventory, inventory, 6);
    }

    public class_1263 getInventory() {
        return inventory;
    }
}
