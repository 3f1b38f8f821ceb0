// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the mod and its jobs meet.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    public static final class_2248 AIR = register("air", class_2248::new);
    public static final class_2248 field_10219 = register("grass_block", class_2248::new);
    public static final class_2248 field_10477 = register("snow", class_2248::new);
    public static final class_2248 STONE = register("stone", class_2248::new);
    public static final class_2248 FURNACE = register("furnace", s -> new VanillaFurnaceBlock(s, class_2591.FURNACE));
    public static final class_2248 BLAST_FURNACE = register("blast_furnace", s -> new VanillaFurnaceBlock(s, class_2591.BLAST_FURNACE));

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.method_9637().method_63500(key)));
    }

    static void bootstrap() {
    }

    // Stand-in for Minecraft's FurnaceBlock and BlastFurnaceBlock (not the real classes): the block holding a vanilla
    // furnace block entity, which the server world ticks, and whose use opens the furnace's screen.
    static class VanillaFurnaceBlock extends class_2363 {
        private final class_2591<? extends class_2609> type;

        VanillaFurnaceBlock(class_2251 settings, class_2591<? extends class_2609> type) {
            super(settings);
            this.type = type;
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            return type.method_11032(pos, state);
        }

        @Override
        public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> given) {
            return world instanceof class_3218 && given == type
                    ? (w, pos, s, furnace) -> class_2609.method_31651((class_3218) w, pos, s, (class_2609) furnace) : null;
        }

        @Override
        protected void method_17025(class_1937 world, class_2338 pos, class_1657 player) {
            if (world.method_8321(pos) instanceof class_2609 furnace) {
                player.method_17355(furnace);
            }
        }
    }
}
