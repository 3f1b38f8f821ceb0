/*
 * Crate block that creates an EmpoweredCrateBlockEntity, opens it on use, and carries its contents
 * through breaking and placing as a class_9334.field_49622 component on the item. method_9576
 * writes the entity's stacks into the dropped item and then clears the entity. method_9567 copies
 * that component back into the new entity's list. Both methods must therefore keep using the same
 * component and getHeldStacks.
 */
package com.seldenix.block.blocks;

import com.seldenix.block.blockentities.EmpoweredCrateBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class EmpoweredCrateBlock extends class_2248 implements class_2343 {

    public EmpoweredCrateBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        // The codec creates instances through the settings constructor.
        return method_54094(EmpoweredCrateBlock::new);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new EmpoweredCrateBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu is opened only when method_8608 is false, yet both branches return field_5812.
        if (!world.method_8608()) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof EmpoweredCrateBlockEntity crateEntity) {
                player.method_17355(crateEntity);
            }
        }
        return class_1269.field_5812;
    }

    /**
     * Drops the crate with its contents stored in the item, except when a creative player breaks an empty crate.
     */
    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2586 be = world.method_8321(pos);
        if (be instanceof EmpoweredCrateBlockEntity crateEntity) {
            if (!world.method_8608()) {
                // This reduces to: drop unless method_68878 holds and the crate is empty. For
                // example, when method_68878 is false, an empty crate still drops an item carrying
                // an empty container component.
                boolean shouldDrop = !player.method_68878() || (player.method_68878() && !crateEntity.method_5442());

                if (shouldDrop) {
                    class_1799 dropStack = new class_1799(this);
                    dropStack.method_57379(class_9334.field_49622, class_9288.method_57493(crateEntity.getHeldStacks()));
                    class_2248.method_9577(world, pos, dropStack);
                }
                // Runs after the drop has been built and spawned, so the item already has the
                // contents and the entity is left empty. If this ran first, the item would carry
                // empty slots.
                crateEntity.method_5448();
            }
        }
        // Calling super returns the BlockState required by the overridden method
        return super.method_9576(world, pos, state, player);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        if (!world.method_8608()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof EmpoweredCrateBlockEntity crateEntity) {
                class_9288 container = itemStack.method_58694(class_9334.field_49622);
                // Items without the component leave the new crate with its default empty slots.
                // method_5431 is needed because method_57492 writes straight into the list
                // returned by getHeldStacks, which does not call it.
                if (container != null) {
                    container.method_57492(crateEntity.getHeldStacks());
                    crateEntity.method_5431();
                }
            }
        }
    }
}
