// Stand-in for Cloth Config's FieldBuilder (not the real class): what every entry builder sets.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

public abstract class FieldBuilder<T, SELF extends FieldBuilder<T, SELF>> {
    private final class_2561 fieldName;
    private final T value;
    private T defaultValue;
    protected T min;
    protected T max;
    protected boolean expanded;
    private boolean requireRestart;
    private Consumer<T> saveConsumer;
    private class_2561[] tooltip = new class_2561[0];

    protected FieldBuilder(class_2561 fieldName, T value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public SELF setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return self();
    }

    public SELF setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return self();
    }

    public SELF requireRestart() {
        this.requireRestart = true;
        return self();
    }

    public SELF setTooltip(class_2561... tooltip) {
        this.tooltip = tooltip.clone();
        return self();
    }

    /**
     * Builds one generic entry for every field type, unlike Cloth Config, where build is abstract
     * and each builder returns its own entry class.
     */
    public AbstractConfigListEntry<T> build() {
        return new AbstractConfigListEntry<>(fieldName, value, defaultValue, min, max, requireRestart,
                saveConsumer, tooltip, expanded) {};
    }

    @SuppressWarnings("unchecked")
    protected SELF self() {
        return (SELF) this;
    }
}
