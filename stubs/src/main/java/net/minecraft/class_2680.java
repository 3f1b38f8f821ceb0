// Stand-in for Minecraft's BlockState (not the real class): a block with its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2746, Boolean> values;

    class_2680(class_2248 block, Map<class_2746, Boolean> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public class_2248 getBlock() {
        return block;
    }

    public Boolean method_11654(class_2746 property) {
        Boolean value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return value;
    }

    /**
     * Each change builds a new state compared by value; Minecraft keeps one shared instance per
     * combination of values and returns it, so its states compare by identity.
     */
    public class_2680 method_11657(class_2746 property, Boolean value) {
        method_11654(property);
        Map<class_2746, Boolean> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public int getLuminance() {
        return block.settings.luminance.applyAsInt(this);
    }

    public class_265 getOutlineShape(class_1922 world, class_2338 pos) {
        return block.method_9530(this, world, pos, class_3726.absent());
    }

    public class_265 getCollisionShape(class_1922 world, class_2338 pos) {
        return block.method_9549(this, world, pos, class_3726.absent());
    }

    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.getBlockPos(), player, hit);
    }

    public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity, boolean inside) {
        block.method_9548(this, world, pos, entity, new class_10774() { }, inside);
    }

    public void onStateReplaced(class_3218 world, class_2338 pos, boolean moved) {
        block.method_66388(this, world, pos, moved);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return "Block{" + block + "}" + values;
    }
}
