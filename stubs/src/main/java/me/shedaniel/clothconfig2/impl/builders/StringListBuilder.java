// Stand-in for Cloth Config's StringListBuilder (not the real class): the entry edits its own copy
// of the list.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

public class StringListBuilder extends FieldBuilder<List<String>, StringListBuilder> {
    public StringListBuilder(class_2561 fieldName, List<String> value) {
        super(fieldName, new ArrayList<>(value));
    }

    public StringListBuilder setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }
}
