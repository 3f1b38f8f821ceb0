package com.seldenix.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.seldenix.SeldeNix;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Keeps the mod's settings in INSTANCE and in a JSON file in the loader's config folder.
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static ModConfig INSTANCE = new ModConfig();

    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(SeldeNix.MOD_ID + ".json");
    }

    /**
     * Reads the file into INSTANCE. A missing file is written with the defaults; a file that can't be
     * read leaves INSTANCE as it was.
     */
    public static void loadConfig() {
        Path file = configFile();
        if (!Files.exists(file)) {
            INSTANCE = new ModConfig();
            saveConfig();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            if (loaded != null) {
                INSTANCE = loaded;
            }
        } catch (IOException | JsonParseException | NumberFormatException e) {
            SeldeNix.LOGGER.error("Could not read the config file " + file, e);
        }
    }

    public static void saveConfig() {
        Path file = configFile();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (IOException e) {
            SeldeNix.LOGGER.error("Could not write the config file " + file, e);
        }
    }
}
