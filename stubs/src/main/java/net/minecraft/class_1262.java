// Stand-in for Minecraft's Inventories (not the real class): slot helpers and saving a list of stacks.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /** Saves the non-empty stacks under "Items", keyed by slot. */
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        // Stacks are kept as copies in a map keyed by slot, not encoded as a list of slotted
        // entries as in the game.
        Map<Integer, class_1799> items = new TreeMap<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) {
                items.put(i, stacks.get(i).method_7972());
            }
        }
        view.put("Items", items);
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        Object items = view.get("Items");
        if (items instanceof Map<?, ?> map) {
            ((Map<Integer, class_1799>) map).forEach((slot, stack) -> {
                if (slot >= 0 && slot < stacks.size()) {
                    stacks.set(slot, stack.method_7972());
                }
            });
        }
    }
}
