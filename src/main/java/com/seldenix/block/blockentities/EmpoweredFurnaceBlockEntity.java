/*
 * Furnace-style block entity built on class_2609 with recipe type class_3956.field_17546, a fixed
 * coloured title and a class_3858 menu that shares this entity's field_17374 property set.
 * empoweredTick runs only when the world is a class_3218. It may rewrite property 3 to 66 before
 * handing the step to class_2609.method_31651.
 */
package com.seldenix.block.blockentities;

import com.seldenix.block.ModBlockEntities;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3858;
import net.minecraft.class_3956;

public class EmpoweredFurnaceBlockEntity extends class_2609 {
    public EmpoweredFurnaceBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.EMPOWERED_FURNACE, pos, state, class_3956.field_17546);
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43470("\u00a76Empowered Furnace\u00a7r");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new class_3858(syncId, playerInventory, this, this.field_17374);
    }

    public static void empoweredTick(class_1937 world, class_2338 pos, class_2680 state, EmpoweredFurnaceBlockEntity blockEntity) {
        if (world instanceof class_3218 serverWorld) {
            class_1799 inputStack = blockEntity.method_5438(0);

            // Property 3 is set to 66 only when slot 0 is non-empty and the value is above zero
            // but not already 66. For example, 200 becomes 66, while 0 stays 0.
            if (!inputStack.method_7960() && blockEntity.field_17374.method_17390(3) > 0 && blockEntity.field_17374.method_17390(3) != 66) {
                blockEntity.field_17374.method_17391(3, 66);
            }

            class_2609.method_31651(serverWorld, pos, state, blockEntity);
        }
    }
}
