// Stand-in for Minecraft's PlayerEntity (not the real class): inventory, abilities, messages, cooldowns and screens.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    public final class_1723 playerScreenHandler = new class_1723(inventory);
    public final List<class_2561> messages = new ArrayList<>();
    public class_1703 currentScreenHandler = playerScreenHandler;
    public class_2561 currentScreenTitle;
    public class_1536 fishHook;
    private class_1306 mainArm = class_1306.field_6183;
    private int nextSyncId;

    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_68878() {
        return abilities.field_7477;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    @Override
    public class_1306 method_6068() {
        return mainArm;
    }

    public void setMainArm(class_1306 arm) {
        mainArm = arm;
    }

    private static int inventorySlot(class_1304 slot, int selected) {
        return switch (slot) {
            case MAINHAND -> selected;
            case field_6166 -> 36;
            case field_6172 -> 37;
            case field_6174 -> 38;
            case field_6169 -> 39;
            case field_6171 -> 40;
            default -> -1;
        };
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        int index = inventorySlot(slot, inventory.selectedSlot);
        return index < 0 ? super.method_6118(slot) : inventory.method_5438(index);
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        int index = inventorySlot(slot, inventory.selectedSlot);
        if (index < 0) {
            super.equipStack(slot, stack);
        } else {
            inventory.method_5447(index, stack);
        }
    }

    /**
     * The overlay flag is ignored, unlike Minecraft, which shows such a message above the hotbar
     * instead of in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        if (!stack.method_7960()) {
            world.drops.add(new class_1937.DroppedStack(method_23317(), method_33571().field_1351 - 0.3, method_23321(), stack));
        }
    }

    public OptionalInt method_17355(class_3908 factory) {
        // Sync ids climb without limit here, unlike Minecraft, which counts 1 to 100 and wraps.
        int syncId = ++nextSyncId;
        // The screen always opens, unlike Minecraft's server player, which first closes an open
        // screen and returns an empty result when the factory gives no handler.
        currentScreenHandler = factory.createMenu(syncId, inventory, this);
        currentScreenTitle = factory.method_5476();
        return OptionalInt.of(syncId);
    }

    /**
     * The player uses the item in the hand, as a right click in the air does. An item cooling down is not used; a use that
     * doesn't pass puts the item on its use cooldown.
     */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand).method_7972();
        if (itemCooldownManager.getCooldown(stack.method_7909()) > 0) {
            return class_1269.field_5811;
        }
        class_1269 result = stack.method_7909().method_7836(world, this, hand);
        int cooldown = Math.round(stack.method_7909().getSettings().useCooldownSeconds * 20);
        if (result != class_1269.field_5811 && cooldown > 0) {
            itemCooldownManager.method_62835(stack, cooldown);
        }
        return result;
    }

    /** The player breaks the block: the block's own break handling runs, then the block is removed. */
    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        state.getBlock().method_9576(world, pos, state, this);
        world.method_8652(pos, class_2246.AIR.method_9564(), 3);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.tick();
    }
}
