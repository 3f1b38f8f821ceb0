// Stand-in for Cloth Config's ClothConfigScreen (not the real class): the built screen, nothing drawn.
package me.shedaniel.clothconfig2.gui;

import java.util.List;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = List.copyOf(categories);
        this.savingRunnable = savingRunnable;
    }

    public class_437 getParent() { return parent; }
    public List<ConfigCategory> getCategories() { return categories; }
    public Runnable getSavingRunnable() { return savingRunnable; }

    /** The first entry, in any category, whose field name has this text. */
    public AbstractConfigListEntry<?> getEntry(String fieldName) {
        for (ConfigCategory c : categories) {
            for (AbstractConfigListEntry<?> e : c.getEntries()) {
                if (e.getFieldName().getString().equals(fieldName)) return e;
            }
        }
        throw new IllegalArgumentException("No entry named " + fieldName);
    }

    /**
     * The save button: refused (false, nothing saved) while any entry is out of its range;
     * otherwise runs every entry's save consumer in order, then the saving runnable, and returns true.
     */
    public boolean save() {
        for (ConfigCategory c : categories) {
            for (AbstractConfigListEntry<?> e : c.getEntries()) {
                if (!e.isInRange()) return false;
            }
        }
        for (ConfigCategory c : categories) {
            c.getEntries().forEach(AbstractConfigListEntry::save);
        }
        if (savingRunnable != null) savingRunnable.run();
        return true;
    }
}
