/*
 * Makes a furnace block whose block entity is an EmpoweredFurnaceBlockEntity: method_10123 creates
 * it, method_31645 supplies a ticker that forwards to empoweredTick, and method_17025 hands that
 * entity to the player.
 */
package com.seldenix.block.blocks;

import com.seldenix.block.ModBlockEntities;
import com.seldenix.block.blockentities.EmpoweredFurnaceBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * Furnace block whose block entity is an EmpoweredFurnaceBlockEntity, ticked on the server by
 * EmpoweredFurnaceBlockEntity.empoweredTick.
 */
public class EmpoweredFurnaceBlock extends class_2363 {
    /**
     * Built from the settings constructor, so the codec that method_53969 returns recreates this
     * same subclass.
     */
    public static final MapCodec<EmpoweredFurnaceBlock> CODEC = method_54094(EmpoweredFurnaceBlock::new);

    public EmpoweredFurnaceBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2363> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new EmpoweredFurnaceBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker is attached for a world that is not a class_3218 or for any other block entity
        // type; the unchecked cast in the lambda below relies on this type test.
        if (!(world instanceof class_3218) || type != ModBlockEntities.EMPOWERED_FURNACE) {
            return null;
        }
        return (tickWorld, pos, tickState, blockEntity) ->
                EmpoweredFurnaceBlockEntity.empoweredTick(tickWorld, pos, tickState, (EmpoweredFurnaceBlockEntity) blockEntity);
    }

    @Override
    protected void method_17025(class_1937 world, class_2338 pos, class_1657 player) {
        // The pattern test skips the call when no EmpoweredFurnaceBlockEntity sits at pos.
        if (world.method_8321(pos) instanceof EmpoweredFurnaceBlockEntity furnace) {
            player.method_17355(furnace);
        }
    }
}
