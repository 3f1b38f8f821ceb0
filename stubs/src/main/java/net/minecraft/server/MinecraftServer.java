// Stand-in for Minecraft's integrated server (not the real class): loads the data packs on the classpath, holds the
// worlds and their players, and ticks them; fires the Fabric events the mod listens to.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3485;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class MinecraftServer {
    /** A cooking recipe from the data folders: one input item, one result item. */
    public record SmeltingRecipe(String type, class_1792 input, class_1792 result, int cookingTime) {
    }

    public static final class_5321<class_1937> OVERWORLD = worldKey("overworld");
    public static final class_5321<class_1937> NETHER = worldKey("the_nether");
    public static final class_5321<class_1937> END = worldKey("the_end");

    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_5455 registryManager = new class_5455();
    private final List<SmeltingRecipe> recipes = new ArrayList<>();
    private final Set<class_2960> structures = new HashSet<>();
    private class_3485 structureTemplateManager = new class_3485(Set.of());
    private class_1267 difficulty = class_1267.field_5802;

    private static class_5321<class_1937> worldKey(String path) {
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_60656(path));
    }

    public void startServer() {
        // Only SERVER_STARTED is fired, after the worlds exist; the game with Fabric also fires
        // SERVER_STARTING before loading them.
        method_3735();
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** Loads the data folders, then creates the overworld, the Nether, the End and every dimension the data adds. */
    public void method_3735() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265, null);
        class_2378<class_6796> placedFeatures = new class_2378<>(class_7924.field_41245, null);
        List<class_5321<class_1937>> dimensions = new ArrayList<>(List.of(OVERWORLD, NETHER, END));
        forEachDataFile((path, json) -> {
            String[] parts = path.split("/", 3);
            if (parts.length < 3) {
                return;
            }
            String folder = parts[2].substring(0, parts[2].lastIndexOf('/') + 1);
            String name = parts[2].substring(folder.length()).replaceFirst("\\.[a-z]+$", "");
            class_2960 id = class_2960.method_60655(parts[1], name);
            if (folder.equals("enchantment/")) {
                // Only description.translate and max_level are read, so a description in another
                // text form fails here; the game accepts any text component.
                JsonObject o = json.get();
                enchantments.add(class_5321.method_29179(class_7924.field_41265, id), new class_1887(
                        class_2561.method_43471(o.getAsJsonObject("description").get("translate").getAsString()), o.get("max_level").getAsInt()));
            } else if (folder.equals("worldgen/placed_feature/")) {
                // The feature must be a string id here; the game's placed features may also hold
                // an inline configured feature.
                placedFeatures.add(class_5321.method_29179(class_7924.field_41245, id), new class_6796(class_2960.method_12829(json.get().get("feature").getAsString())));
            } else if (folder.equals("structure/")) {
                structures.add(id);
            } else if (folder.equals("dimension/")) {
                dimensions.add(class_5321.method_29179(class_7924.field_41223, id));
            } else if (folder.equals("recipe/")) {
                JsonObject o = json.get();
                String type = o.get("type").getAsString();
                if (type.equals("minecraft:smelting") || type.equals("minecraft:blasting")) {
                    // A missing cookingtime gives 200 for blasting too, where the game defaults
                    // blasting to 100; the ingredient is read only as one item id.
                    recipes.add(new SmeltingRecipe(type,
                            class_7923.field_41178.method_63535(class_2960.method_12829(o.get("ingredient").getAsString())),
                            class_7923.field_41178.method_63535(class_2960.method_12829(o.getAsJsonObject("result").get("id").getAsString())),
                            o.has("cookingtime") ? o.get("cookingtime").getAsInt() : 200));
                }
            }
        });
        registryManager.add(enchantments);
        registryManager.add(placedFeatures);
        structureTemplateManager = new class_3485(structures);
        for (class_5321<class_1937> key : dimensions) {
            worlds.put(key, new class_3218(this, key));
        }
    }

    private interface JsonSupplier {
        JsonObject get();
    }

    /** Every file under data/ on the classpath, folders and jars alike, with a lazy reader of its JSON. */
    private static void forEachDataFile(BiConsumer<String, JsonSupplier> action) {
        // A file under the same path in two classpath entries is read twice here; data packs would
        // let the later one override it.
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) {
            Path root = Path.of(entry);
            try {
                if (Files.isDirectory(root.resolve("data"))) {
                    try (Stream<Path> files = Files.walk(root.resolve("data"))) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) {
                            action.accept(root.relativize(file).toString().replace('\\', '/'), () -> readJson(file));
                        }
                    }
                } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                    try (ZipFile zip = new ZipFile(root.toFile())) {
                        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                            ZipEntry zipEntry = e.nextElement();
                            if (zipEntry.getName().startsWith("data/") && !zipEntry.isDirectory()) {
                                action.accept(zipEntry.getName(), () -> {
                                    try (InputStream in = zip.getInputStream(zipEntry)) {
                                        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                                    } catch (IOException ex) {
                                        throw new IllegalStateException(ex);
                                    }
                                });
                            }
                        }
                    }
                }
            } catch (IOException ex) {
                throw new IllegalStateException("Couldn't read data from " + entry, ex);
            }
        }
    }

    private static JsonObject readJson(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * END_SERVER_TICK is not fired, unlike the game with Fabric.
     */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (class_3218 world : List.copyOf(worlds.values())) {
            world.tick();
        }
    }

    /**
     * Only players are disconnected; SERVER_STOPPING and SERVER_STOPPED are not fired.
     */
    public void stop() {
        for (class_3222 player : getPlayers()) {
            disconnect(player);
        }
    }

    // Players.

    /** A player joins the world at the position. */
    public class_3222 join(class_3218 world, double x, double y, double z) {
        // Joining fires no INIT or JOIN connection event, although disconnect fires DISCONNECT.
        class_3222 player = new class_3222(this, world);
        player.setPos(x, y, z);
        world.method_8649(player);
        return player;
    }

    public void disconnect(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, this);
        player.method_73183().removeEntity(player);
    }

    public List<class_3222> getPlayers() {
        List<class_3222> players = new ArrayList<>();
        worlds.values().forEach(world -> players.addAll(world.method_18456()));
        return players;
    }

    // Worlds and data.

    public class_3218 method_30002() {
        return worlds.get(OVERWORLD);
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public Iterable<class_3218> method_3738() {
        return List.copyOf(worlds.values());
    }

    public class_1267 getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(class_1267 difficulty) {
        this.difficulty = difficulty;
    }

    public class_5455 getRegistryManager() {
        return registryManager;
    }

    public class_3485 getStructureTemplateManager() {
        return structureTemplateManager;
    }

    public SmeltingRecipe getRecipe(String type, class_1792 input) {
        return recipes.stream().filter(r -> r.type().equals(type) && r.input() == input).findFirst().orElse(null);
    }
}
