// Stand-in for Minecraft's LivingEntityRenderer (not the real class): a model, a texture and a shadow.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    protected final M model;
    protected final float shadowRadius;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    public abstract class_2960 method_3885(S state);

    @Override
    public void method_62355(T entity, S state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        state.bodyYaw = entity.method_36454();
    }
}
