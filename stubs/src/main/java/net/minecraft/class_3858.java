// Stand-in for Minecraft's FurnaceScreenHandler (not the real class): the furnace's three slots, then the player's.
package net.minecraft;

public class class_3858 extends class_1703 {
    private final class_3913 propertyDelegate;

    public class_3858(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(syncId);
        this.propertyDelegate = propertyDelegate;
        for (int i = 0; i < 3; i++) {
            addSlot(new class_1735(inventory, i));
        }
        addPlayerSlots(playerInventory, false);
    }

    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }
}
