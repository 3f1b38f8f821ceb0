// Stand-in for Minecraft's DefaultAttributeContainer (not the real class): the base values an entity type starts with.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    /** Each living entity type's default attributes, as registered. */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new java.util.HashMap<>();

    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) {
        this.values = Map.copyOf(values);
    }

    public Map<class_6880<class_1320>, Double> getValues() {
        return values;
    }

    // Stand-in for Minecraft's DefaultAttributeContainer.Builder (not the real class).
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(values);
        }
    }
}
