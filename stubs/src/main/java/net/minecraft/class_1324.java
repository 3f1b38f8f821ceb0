// Stand-in for Minecraft's EntityAttributeInstance (not the real class): a base value plus modifiers, clamped to the attribute's range.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public class_6880<class_1320> method_6198() {
        return attribute;
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double value) {
        baseValue = value;
    }

    public double method_6194() {
        double value = baseValue;
        // Every modifier's value is added whatever its operation, unlike Minecraft, which also
        // applies the two multiplying operations.
        for (class_1322 modifier : modifiers.values()) {
            value += modifier.value();
        }
        return attribute.comp_349().clamp(value);
    }

    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public void method_6200(class_2960 id) {
        modifiers.remove(id);
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }
}
