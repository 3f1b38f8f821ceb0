// Stand-in for Cloth Config's AbstractConfigListEntry (not the real class): one entry of a config
// screen, holding the value the user entered until the screen saves it.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public abstract class AbstractConfigListEntry<T> {
    private final class_2561 fieldName;
    private T value;
    private final T defaultValue;
    private final T min;
    private final T max;
    private final boolean requiresRestart;
    private final Consumer<T> saveConsumer;
    private final class_2561[] tooltip;
    private final boolean expanded;

    /** `min` and `max` are null where no bound was set. */
    protected AbstractConfigListEntry(class_2561 fieldName, T value, T defaultValue, T min, T max,
            boolean requiresRestart, Consumer<T> saveConsumer, class_2561[] tooltip, boolean expanded) {
        this.fieldName = fieldName;
        this.value = value;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.requiresRestart = requiresRestart;
        this.saveConsumer = saveConsumer;
        this.tooltip = tooltip;
        this.expanded = expanded;
    }

    public class_2561 getFieldName() { return fieldName; }
    public T getValue() { return value; }
    /** What the user enters in the field. */
    public void setValue(T value) { this.value = value; }
    public T getDefaultValue() { return defaultValue; }
    public T getMin() { return min; }
    public T getMax() { return max; }
    public boolean isRequiresRestart() { return requiresRestart; }
    public class_2561[] getTooltip() { return tooltip.clone(); }
    public boolean isExpanded() { return expanded; }

    /** False where the value is missing or outside [min, max]. */
    public boolean isInRange() {
        return value != null && (min == null || compare(value, min) >= 0) && (max == null || compare(value, max) <= 0);
    }

    /** Hands the value to the save consumer. */
    public void save() {
        if (saveConsumer != null) saveConsumer.accept(value);
    }

    @SuppressWarnings("unchecked")
    private static <T> int compare(T a, T b) {
        return ((Comparable<T>) a).compareTo(b);
    }
}
