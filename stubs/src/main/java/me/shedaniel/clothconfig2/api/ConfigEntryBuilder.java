// Stand-in for Cloth Config's ConfigEntryBuilder (not the real class).
package me.shedaniel.clothconfig2.api;

import java.util.List;
import me.shedaniel.clothconfig2.impl.builders.DoubleFieldBuilder;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;
import me.shedaniel.clothconfig2.impl.builders.StringListBuilder;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public IntFieldBuilder startIntField(class_2561 fieldName, int value) {
        return new IntFieldBuilder(fieldName, value);
    }

    public DoubleFieldBuilder startDoubleField(class_2561 fieldName, double value) {
        return new DoubleFieldBuilder(fieldName, value);
    }

    public StringListBuilder startStrList(class_2561 fieldName, List<String> value) {
        return new StringListBuilder(fieldName, value);
    }
}
