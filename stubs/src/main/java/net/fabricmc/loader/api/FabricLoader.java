// Stand-in for Fabric Loader's FabricLoader (not the real class).
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The one loader: the mod's {@code fabric.mod.json}, its entrypoints and the config folder. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final Map<Class<?>, Object> entrypointInstances = new HashMap<>();
    private Path configDir = Path.of("config");
    private JsonObject modJson;

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return configDir;
    }

    /** Set by the launcher ({@code --config-dir}) or a test. */
    public void setConfigDir(Path configDir) {
        this.configDir = configDir;
    }

    /** {@code fabric.mod.json} as read from the system classpath (read once). */
    public synchronized JsonObject getModJson() {
        if (modJson == null) {
            try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
                if (in == null) {
                    throw new IllegalStateException("fabric.mod.json is not on the classpath");
                }
                modJson = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return modJson;
    }

    /** The instances of the classes listed under {@code entrypoints.<key>}; one instance per class. */
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        JsonObject entrypoints = getModJson().getAsJsonObject("entrypoints");
        if (entrypoints == null || !entrypoints.has(key)) {
            return result;
        }
        for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
            // Only plain class-name strings are read: an object entry with adapter and value,
            // which Fabric Loader accepts, makes getAsString throw UnsupportedOperationException,
            // and a Class::member reference fails in Class.forName.
            String className = entry.getAsString();
            try {
                Class<?> cls = Class.forName(className, true, ClassLoader.getSystemClassLoader());
                Object instance = entrypointInstances.get(cls);
                if (instance == null) {
                    instance = cls.getDeclaredConstructor().newInstance();
                    entrypointInstances.put(cls, instance);
                }
                result.add(type.cast(instance));
            } catch (ReflectiveOperationException | ClassCastException e) {
                // Fabric Loader reports a failed entrypoint as EntrypointException instead.
                throw new IllegalStateException("Cannot create the '" + key + "' entrypoint " + className, e);
            }
        }
        return result;
    }
}
