/*
 * Renders EmpoweredMinionEntity with the EmpoweredMinion model that SeldeNixClient builds and
 * passes in, using one fixed texture and a fresh class_10042 state. The update override only
 * defers to the superclass.
 */
package com.seldenix.client.entity;

import com.seldenix.entity.custom.EmpoweredMinionEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_922;

@Environment(EnvType.CLIENT)
public class EmpoweredMinionRenderer extends class_922<EmpoweredMinionEntity, class_10042, EmpoweredMinion> {

    private static final class_2960 TEXTURE = class_2960.method_60655("seldenix", "textures/entity/minions/empowered_minion.png");
    /**
     * The model comes from the caller rather than being baked here, so it relies on the minion
     * layer that SeldeNixClient registers.
     */
    public EmpoweredMinionRenderer(class_5617.class_5618 context, EmpoweredMinion model) {
        super(context, model, 0.5F);
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        return TEXTURE;
    }

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    @Override
    public void method_62355(EmpoweredMinionEntity entity, class_10042 state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
    }
}
