// Stand-in for Minecraft's ReadView (not the real class): saved data as a map of named values.
package net.minecraft;

import java.util.Map;

public class class_11368 {
    private final Map<String, Object> data;

    public class_11368(Map<String, Object> data) {
        this.data = Map.copyOf(data);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public boolean method_71433(String key, boolean fallback) {
        return data.get(key) instanceof Boolean value ? value : fallback;
    }
}
