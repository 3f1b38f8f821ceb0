// Stand-in for Minecraft's BlastFurnaceBlockEntity (not the real class).
package net.minecraft;

public class class_3720 extends class_2609 {
    public class_3720(class_2338 pos, class_2680 state) {
        super(class_2591.BLAST_FURNACE, pos, state, class_3956.BLASTING);
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.blast_furnace");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        // Minecraft gives a BlastFurnaceScreenHandler; this gives the furnace one.
        return new class_3858(syncId, playerInventory, this, this.field_17374);
    }
}
