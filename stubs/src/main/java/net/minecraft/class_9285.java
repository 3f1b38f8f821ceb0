// Stand-in for Minecraft's AttributeModifiersComponent (not the real class): modifiers an item gives, with their display.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<Entry> modifiers) {
    public static Builder method_57480() {
        return new Builder();
    }

    public record Entry(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot, class_11193 display) {
    }

    // Stand-in for Minecraft's AttributeModifiersComponent.Display (not the real class): the tooltip text shown instead.
    public record class_11193(class_2561 text) {
        public static class_11193 method_70732(class_2561 text) {
            return new class_11193(text);
        }
    }

    // Stand-in for Minecraft's AttributeModifiersComponent.Builder (not the real class).
    public static class Builder {
        private final List<Entry> entries = new ArrayList<>();

        public Builder method_70728(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot, class_11193 display) {
            entries.add(new Entry(attribute, modifier, slot, display));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(entries));
        }
    }
}
