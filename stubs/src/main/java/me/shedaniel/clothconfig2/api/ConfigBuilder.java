// Stand-in for Cloth Config's ConfigBuilder (not the real class).
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title;
    private final List<ConfigCategory> categories = new ArrayList<>();
    private Runnable savingRunnable;

    private ConfigBuilder() {}

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    /** The category whose name has the same text, made and appended if there is none. */
    public ConfigCategory getOrCreateCategory(class_2561 name) {
        for (ConfigCategory c : categories) {
            if (c.getName().getString().equals(name.getString())) return c;
        }
        ConfigCategory c = new ConfigCategory(name);
        categories.add(c);
        return c;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    /** A {@link ClothConfigScreen}. */
    public class_437 build() {
        // With no category this still builds a screen, unlike Cloth Config, whose build throws a
        // NullPointerException when no category was ever created.
        return new ClothConfigScreen(title, parent, categories, savingRunnable);
    }
}
