// Stand-in for Minecraft's ItemStack (not the real class): an item, a count, damage, enchantments and components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stack keeps its count, damage and enchantments in plain fields, and its components fall back
 * to the item's settings. Max count and max damage come only from the item's settings, whereas in
 * Minecraft they are stack components that a single stack can override.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    private class_9304 enchantments = new class_9304();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return method_7909().getSettings().maxCount;
    }

    public int getMaxDamage() {
        return method_7909().getSettings().maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, getMaxDamage()));
    }

    public boolean method_7986() {
        return getMaxDamage() > 0 && damage > 0;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    /** Takes up to amount off this stack into a new one. */
    public class_1799 split(int amount) {
        class_1799 taken = method_7972();
        taken.count = Math.min(amount, count);
        count -= taken.count;
        return taken;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        copy.enchantments = enchantments.copy();
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    /** The stack's own component, else the one its item was built with, else null. */
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        Object value = components.containsKey(type) ? components.get(type) : method_7909().getSettings().components.get(type);
        return (T) value;
    }

    public class_9304 method_58657() {
        return enchantments;
    }

    public void addEnchantment(class_6880<class_1887> enchantment, int level) {
        enchantments.set(enchantment, level);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
