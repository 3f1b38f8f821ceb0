// Stand-in for Minecraft's RegistryKey (not the real class): interned, so equal keys are the same object.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> INTERNED = new HashMap<>();
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> class_5321<T> intern(class_2960 registry, class_2960 value) {
        // Entries are never removed, where Minecraft holds interned keys weakly; every distinct
        // key stays in INTERNED.
        return (class_5321<T>) INTERNED.computeIfAbsent(registry + "/" + value, k -> new class_5321<>(registry, value));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return intern(registry.value, value);
    }

    /** The key of a registry itself. */
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
        return intern(class_2960.method_60656("root"), id);
    }

    public class_2960 getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + value + "]";
    }
}
