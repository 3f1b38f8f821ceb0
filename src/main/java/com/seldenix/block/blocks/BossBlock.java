/*
 * Plain block type that adds no behaviour beyond the settings passed to class_2248.
 */
package com.seldenix.block.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class BossBlock extends class_2248 {
    public BossBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
