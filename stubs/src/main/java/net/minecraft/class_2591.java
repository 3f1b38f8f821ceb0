// Stand-in for Minecraft's BlockEntityType (not the real class): how to build a block entity, and for which blocks.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_3866> FURNACE = new class_2591<>(class_3866::new, Set.of());
    public static final class_2591<class_3720> BLAST_FURNACE = new class_2591<>(class_3720::new, Set.of());

    private final BiFunction<class_2338, class_2680, ? extends T> factory;

    public class_2591(BiFunction<class_2338, class_2680, ? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
    }

    public T method_11032(class_2338 pos, class_2680 state) {
        return factory.apply(pos, state);
    }
}
