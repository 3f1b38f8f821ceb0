/*
 * Keeps a fixed list of 54 item stacks for the empowered crate and exposes it through the
 * class_1263 slot methods. createMenu builds a class_1707 view over this same object. method_11014
 * and method_11007 hand the list to class_1262 for reading and writing. The methods here that
 * change contents call method_5431 afterwards, except when a removal returns an empty stack.
 * EmpoweredCrateBlock reaches the raw list through getHeldStacks to move contents into and out of
 * the crate item.
 */
package com.seldenix.block.blockentities;

import com.seldenix.block.ModBlockEntities;
import com.seldenix.block.blocks.EmpoweredCrateBlock;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

import org.jetbrains.annotations.Nullable;

public class EmpoweredCrateBlockEntity extends class_2586 implements class_1263, class_3908 {
    /**
     * Created with 54 slots, each set to class_1799.field_8037. The methods here replace slot
     * values in place and never add or remove slots.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(54, class_1799.field_8037);

    public EmpoweredCrateBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CRATE_ENTITY_TYPE, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.empowered_crate");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return class_1707.method_19247(syncId, playerInventory, this);
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        // Reports empty only when each of the 54 slots holds a stack for which method_7960 is
        // true.
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // class_1262.method_5430 takes up to amount items from the slot. method_5431 is skipped
        // when the returned stack is empty.
        class_1799 result = class_1262.method_5430(inventory, slot, amount);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 removed = class_1262.method_5428(inventory, slot);
        if (!removed.method_7960()) {
            method_5431();
        }
        return removed;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        // The stack is stored first and limited afterwards. The list holds this same object, so
        // trimming it also trims the stored slot. For example, a method_7947 of 80 against a
        // method_7914 of 64 ends as 64.
        if (stack.method_7947() > stack.method_7914()) {
            stack.method_7939(stack.method_7914());
        }
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        inventory.clear();
        method_5431();
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        class_1262.method_5429(view, this.inventory);
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        class_1262.method_5426(view, this.inventory);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Rejects any stack whose item is a class_1747 whose method_7711 is an
        // EmpoweredCrateBlock, so callers that check this method cannot put a crate item inside a
        // crate. Any other stack is accepted for every slot.
        if (stack.method_7909() instanceof class_1747 blockItem) {
            if (blockItem.method_7711() instanceof EmpoweredCrateBlock) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the live list, not a copy. Writes made through it skip method_5431, so callers must
     * call it themselves, as EmpoweredCrateBlock.method_9567 does.
     */
    public class_2371<class_1799> getHeldStacks() {
        return inventory;
    }
}
