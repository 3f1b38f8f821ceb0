/*
 * Adds no behaviour: the constructor passes the base block state and the settings unchanged to
 * class_2510.
 */
package com.seldenix.block.nonblocks;

import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class BossStairs extends class_2510 {
    public BossStairs(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(baseBlockState, settings);
    }
}
