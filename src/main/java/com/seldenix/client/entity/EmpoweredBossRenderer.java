/*
 * Draws EmpoweredBossEntity with a class_7280 model baked from layer class_5602.field_38328 and
 * one fixed texture. On each state update the superclass fills the class_10081 state first. Then
 * the entity's roaringAnimationState and sonicBoomAnimationState are passed, through method_61401,
 * to two fields of that state.
 */
package com.seldenix.client.entity;

import com.seldenix.entity.custom.EmpoweredBossEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10081;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_7280;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class EmpoweredBossRenderer extends class_927<EmpoweredBossEntity, class_10081, class_7280> {
    private static final class_2960 TEXTURE = class_2960.method_60655("seldenix", "textures/entity/bosses/empowered_boss.png");

    public EmpoweredBossRenderer(class_5617.class_5618 context) {
        super(context, new class_7280(context.method_32167(class_5602.field_38328)), 1.2F);

    }

    /**
     * Ignores the state: every boss instance gets the same texture.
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
    public void method_62355(EmpoweredBossEntity mobEntity, class_10081 wardenRenderState, float tickDelta) {
        // Runs before the two animation lines, so they are applied after whatever the superclass
        // writes into the state.
        super.method_62355(mobEntity, wardenRenderState, tickDelta);

        wardenRenderState.field_53609.method_61401(mobEntity.roaringAnimationState);
        wardenRenderState.field_53613.method_61401(mobEntity.sonicBoomAnimationState);
    }
}
