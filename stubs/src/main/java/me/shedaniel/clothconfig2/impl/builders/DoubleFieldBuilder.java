// Stand-in for Cloth Config's DoubleFieldBuilder (not the real class).
package me.shedaniel.clothconfig2.impl.builders;

import net.minecraft.class_2561;

public class DoubleFieldBuilder extends FieldBuilder<Double, DoubleFieldBuilder> {
    public DoubleFieldBuilder(class_2561 fieldName, double value) {
        super(fieldName, value);
    }

    public DoubleFieldBuilder setMin(double min) {
        this.min = min;
        return this;
    }

    public DoubleFieldBuilder setMax(double max) {
        this.max = max;
        return this;
    }
}
