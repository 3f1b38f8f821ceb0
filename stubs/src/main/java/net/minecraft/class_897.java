// Stand-in for Minecraft's EntityRenderer (not the real class): fills a render state from an entity; nothing is drawn.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_62355(T entity, S state, float tickDelta) {
        state.x = entity.method_23317();
        state.y = entity.method_23318();
        state.z = entity.method_23321();
        state.age = entity.field_6012 + tickDelta;
    }

    /** A new state for the entity, as each frame makes. */
    public S getAndUpdateRenderState(T entity, float tickDelta) {
        S state = method_55269();
        method_62355(entity, state, tickDelta);
        return state;
    }
}
