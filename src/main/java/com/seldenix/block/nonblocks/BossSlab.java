/*
 * Adds no behaviour: the constructor passes its settings unchanged to class_2482.
 */
package com.seldenix.block.nonblocks;

import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class BossSlab extends class_2482 {
    public BossSlab(class_4970.class_2251 settings) {
        super(settings);
    }
}
