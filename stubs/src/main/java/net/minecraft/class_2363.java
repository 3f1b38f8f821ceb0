// Stand-in for Minecraft's AbstractFurnaceBlock (not the real class): a lit/unlit block with a furnace block entity,
// whose use opens its screen.
package net.minecraft;

public abstract class class_2363 extends class_2248 implements class_2343 {
    public static final class_2746 field_11105 = class_2746.method_11825("lit");

    protected class_2363(class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11105, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11105);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608()) {
            method_17025(world, pos, player);
        }
        return class_1269.field_5812;
    }

    protected abstract void method_17025(class_1937 world, class_2338 pos, class_1657 player);
}
