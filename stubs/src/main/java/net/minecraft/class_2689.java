// Stand-in for Minecraft's StateManager (not the real class): a block's properties and its default state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    @SuppressWarnings("unchecked")
    private class_2689(O owner, Map<class_2746, Boolean> properties) {
        this.defaultState = (S) new class_2680((class_2248) owner, properties);
    }

    public S method_11664() {
        return defaultState;
    }

    // Stand-in for Minecraft's StateManager.Builder (not the real class).
    public static class class_2690<O, S> {
        private final O owner;
        private final Map<class_2746, Boolean> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2746... added) {
            for (class_2746 property : added) {
                properties.put(property, false);
            }
            return this;
        }

        public class_2689<O, S> build() {
            return new class_2689<>(owner, properties);
        }
    }
}
