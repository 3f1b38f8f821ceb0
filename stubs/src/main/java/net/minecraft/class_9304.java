// Stand-in for Minecraft's ItemEnchantmentsComponent (not the real class): enchantments and their levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_9304 {
    private final Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }

    public int getLevel(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    void set(class_6880<class_1887> enchantment, int level) {
        if (level <= 0) {
            levels.remove(enchantment);
        } else {
            // No upper bound applies; the game's builder caps levels at 255.
            levels.put(enchantment, level);
        }
    }

    class_9304 copy() {
        class_9304 copy = new class_9304();
        copy.levels.putAll(levels);
        return copy;
    }
}
