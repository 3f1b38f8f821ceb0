/*
 * Adds no behaviour: the constructor passes its settings unchanged to class_2544.
 */
package com.seldenix.block.nonblocks;

import net.minecraft.class_2544;
import net.minecraft.class_4970;

public class BossWall extends class_2544 {
    public BossWall(class_4970.class_2251 settings) {
        super(settings);
    }
}
