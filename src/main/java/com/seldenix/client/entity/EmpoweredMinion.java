/*
 * Client model for the minion: a single part named bone, defined in getTexturedModelData on a 64
 * by 64 texture and fetched back by that name in the constructor. method_62110 only resets the
 * bone, so the model takes no pose from the render state.
 */
package com.seldenix.client.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class EmpoweredMinion extends class_583<class_10017> {
    private final class_630 bone;

    public EmpoweredMinion(class_630 root) {
        super(root);
        this.bone = root.method_32086("bone");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // This name must stay equal to the one the constructor looks up.
        modelPartData.method_32117("bone", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32098(-8.0F, -8.0F, -9.0F, 16.0F, 16.0F, 16.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_62110(class_10017 state) {
        this.bone.method_41923(); // This resets the transform to defaults.
    }
}
