/*
 * Draws EmpoweredSourceEntity the same way the boss renderer draws the boss. It uses a class_7280
 * model from layer class_5602.field_38328, a class_10081 state, and the texture file
 * textures/entity/bosses/empowered_boss.png shared with the boss. After the superclass fills the
 * state, the entity's roaringAnimationState and sonicBoomAnimationState are handed to two of its
 * fields.
 */
package com.seldenix.client.entity;

import com.seldenix.entity.custom.EmpoweredSourceEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10081;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_7280;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class EmpoweredSourceRenderer extends class_927<EmpoweredSourceEntity, class_10081, class_7280> {
    private static final class_2960 TEXTURE = class_2960.method_60655("seldenix", "textures/entity/bosses/empowered_boss.png");

    public EmpoweredSourceRenderer(class_5617.class_5618 context) {
        super(context, new class_7280(context.method_32167(class_5602.field_38328)), 1.2F);

    }

    /**
     * Same texture for every state and every Source instance.
     */
    @Override
    public class_2960 method_3885(class_10081 state) {
        return TEXTURE;
    }

    @Override
    public class_10081 method_55269() {
        return new class_10081();
    }

    @Override
    public void method_62355(EmpoweredSourceEntity mobEntity, class_10081 wardenRenderState, float tickDelta) {
        super.method_62355(mobEntity, wardenRenderState, tickDelta);

        wardenRenderState.field_53609.method_61401(mobEntity.roaringAnimationState);
        wardenRenderState.field_53613.method_61401(mobEntity.sonicBoomAnimationState);
    }
}
