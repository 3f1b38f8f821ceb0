// Stand-in for Minecraft's ItemGroup (not the real class): a creative tab whose entries are collected when asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final EntryCollector entryCollector;

    private class_1761(Builder builder) {
        this.displayName = builder.displayName;
        this.iconSupplier = builder.iconSupplier;
        this.entryCollector = builder.entryCollector;
    }

    public static Builder method_47307(class_7915 row, int column) {
        return new Builder(row, column);
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        return iconSupplier.get();
    }

    /** The stacks the tab shows, as its entries callback adds them. */
    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(new DisplayContext(), item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    // Stand-in for Minecraft's ItemGroup.Row (not the real class).
    public enum class_7915 {
        field_41049, BOTTOM
    }

    // Stand-in for Minecraft's ItemGroup.DisplayContext (not the real class).
    public static class DisplayContext {
    }

    // Stand-in for Minecraft's ItemGroup.Entries (not the real class).
    public interface Entries {
        void method_45421(class_1935 item);
    }

    // Stand-in for Minecraft's ItemGroup.EntryCollector (not the real class).
    public interface EntryCollector {
        void accept(DisplayContext displayContext, Entries entries);
    }

    // Stand-in for Minecraft's ItemGroup.Builder (not the real class).
    public static class Builder {
        private class_2561 displayName;
        private Supplier<class_1799> iconSupplier;
        private EntryCollector entryCollector;

        private Builder(class_7915 row, int column) {
        }

        public Builder method_47320(Supplier<class_1799> icon) {
            this.iconSupplier = icon;
            return this;
        }

        public Builder method_47321(class_2561 name) {
            this.displayName = name;
            return this;
        }

        public Builder method_47317(EntryCollector collector) {
            this.entryCollector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }
}
