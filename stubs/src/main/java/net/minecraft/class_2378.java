// Stand-in for Minecraft's Registry (not the real class): ids, keys and entries in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.ArrayList;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_6880<T>> byValue = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(class_5321.method_29179(registry.key, id), entry);
        return entry;
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(class_5321.method_29179(registry.key, id), entry);
    }

    /**
     * Unlike Minecraft's registry, this stub never freezes and lets a value already registered
     * under another id be added again, overwriting its reverse lookup; only a repeated id throws.
     */
    public synchronized class_6880<T> add(class_5321<T> entryKey, T value) {
        class_2960 id = entryKey.getValue();
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.getValue());
        }
        class_6880<T> entry = new class_6880<>(entryKey, value);
        entries.put(id, entry);
        byValue.put(value, entry);
        return entry;
    }

    /** The entry under the id; the default entry (or null, without a default) when there is none. */
    public T method_63535(class_2960 id) {
        class_6880<T> entry = entries.get(id);
        if (entry == null && defaultId != null) {
            entry = entries.get(defaultId);
        }
        return entry == null ? null : entry.comp_349();
    }

    public class_6880<T> method_46747(class_5321<T> entryKey) {
        class_6880<T> entry = entries.get(entryKey.getValue());
        if (entry == null) {
            throw new IllegalStateException("Missing key in " + key.getValue() + ": " + entryKey.getValue());
        }
        return entry;
    }

    public class_2960 getId(T value) {
        class_6880<T> entry = byValue.get(value);
        return entry == null ? null : entry.getKey().getValue();
    }

    public class_6880<T> getEntry(T value) {
        class_6880<T> entry = byValue.get(value);
        if (entry == null) {
            throw new NoSuchElementException("Not registered: " + value);
        }
        return entry;
    }

    public List<class_6880<T>> entries() {
        return new ArrayList<>(entries.values());
    }

    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }
}
