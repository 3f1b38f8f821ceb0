// Stand-in for Minecraft's PlayerScreenHandler (not the real class): the player's own inventory screen, offhand included.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 playerInventory) {
        super(0);
        addPlayerSlots(playerInventory, true);
    }
}
