// Stand-in for Minecraft's AbstractBlock (not the real class): a block's settings and the behaviour blocks override.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 implements class_1935 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(input -> factory.apply((class_2251) input));
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.FULL_CUBE;
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Minecraft returns an empty shape when the block's settings turn collision off; these
        // settings have no such flag, so the outline shape is always used.
        return method_9530(state, world, pos, context);
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean isInside) {
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162);
    }

    public class_2251 getSettings() {
        return settings;
    }

    // Stand-in for Minecraft's AbstractBlock.Settings (not the real class): the values a block is built with.
    public static class class_2251 {
        public class_5321<class_2248> registryKey;
        public float hardness;
        public float resistance;
        public class_2498 soundGroup = class_2498.field_11544;
        public boolean toolRequired;
        public boolean opaque = true;
        public class_3619 pistonBehavior = class_3619.NORMAL;
        public ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.registryKey = key;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            // Minecraft clamps a negative resistance to zero; this stores it as given.
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            this.pistonBehavior = behavior;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }
    }
}
