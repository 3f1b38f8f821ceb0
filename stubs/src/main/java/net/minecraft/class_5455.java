// Stand-in for Minecraft's DynamicRegistryManager (not the real class): the registries loaded from data.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public <T> void add(class_2378<T> registry) {
        registries.put(registry.getKey(), registry);
    }

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<T>> key) {
        class_2378<T> registry = (class_2378<T>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return registry;
    }
}
