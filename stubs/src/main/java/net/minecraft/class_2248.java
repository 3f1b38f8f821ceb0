// Stand-in for Minecraft's Block (not the real class).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build();
        defaultState = field_10647.method_11664();
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    /**
     * Unlike Minecraft, whose dropStack spawns an item entity at a small random offset inside the
     * block, this stub only records the stack at the block's centre in a list kept on the world.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.method_8608() && !stack.method_7960()) {
            world.drops.add(new class_1937.DroppedStack(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    @Override
    public String toString() {
        return settings.registryKey == null ? getClass().getSimpleName() : settings.registryKey.getValue().toString();
    }
}
