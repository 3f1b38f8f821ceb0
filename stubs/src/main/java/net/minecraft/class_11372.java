// Stand-in for Minecraft's WriteView (not the real class): saved data as a map of named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> data = new LinkedHashMap<>();

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public void method_71472(String key, boolean value) {
        put(key, value);
    }

    /** The same data, as the game reads it back. */
    public class_11368 toReadView() {
        return new class_11368(data);
    }
}
