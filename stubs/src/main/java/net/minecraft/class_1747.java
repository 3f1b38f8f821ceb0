// Stand-in for Minecraft's BlockItem (not the real class): the item of a block, which places it.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    /** The player places the block from the stack in the hand at the position. */
    public class_1269 place(class_1657 player, class_1268 hand, class_2338 pos) {
        class_1937 world = player.method_73183();
        class_1799 stack = player.method_5998(hand);
        class_2680 state = block.method_9564();
        if (!world.method_8652(pos, state, 3)) {
            return class_1269.field_5811;
        }
        block.method_9567(world, pos, world.method_8320(pos), player, stack);
        if (!player.method_68878()) {
            stack.method_7934(1);
        }
        return class_1269.field_5812;
    }
}
