/*
 * Checks that the mod's JSON config is written with defaults, read back after edits, saved and
 * reloaded, and left alone when unreadable. Each test points the loader at a fresh temporary
 * folder and puts back both the folder and the prior ConfigManager.INSTANCE afterwards, so tests
 * can replace INSTANCE without leaking into others.
 */
package com.seldenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldenix.config.ConfigManager;
import com.seldenix.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The config file in the loader's config folder. */
class ConfigTest extends ModTest {
    private Path dir;
    private ModConfig before;

    @BeforeEach
    void useFreshFolder() throws Exception {
        // Saved first because tests below replace INSTANCE outright; restore puts this same object
        // back.
        before = ConfigManager.INSTANCE;
        dir = Files.createTempDirectory("seldenix-config-test");
        FabricLoader.getInstance().setConfigDir(dir);
    }

    @AfterEach
    void restore() {
        FabricLoader.getInstance().setConfigDir(CONFIG_DIR);
        ConfigManager.INSTANCE = before;
    }

    @Test
    void startUpWroteTheDefaultsFile() throws Exception {
        String written = Files.readString(CONFIG_DIR.resolve("seldenix.json"));
        assertTrue(written.contains("\"empoweredBossMaxHealth\": 100000.0"), written);
    }

    @Test
    void missingFileIsWrittenWithDefaults() throws Exception {
        // Set off-default first, so the 14.0 check proves loadConfig reset the value from the
        // missing file.
        ConfigManager.INSTANCE.empoweredBossAttackDamage = 99;
        ConfigManager.loadConfig();
        assertEquals(14.0, ConfigManager.INSTANCE.empoweredBossAttackDamage);
        assertTrue(Files.readString(dir.resolve("seldenix.json")).contains("\"empoweredSourceDamageTaken\": 30.0"));
    }

    @Test
    void editedValuesAreReadBackAndSavedValuesWritten() throws Exception {
        // Only two keys are written, so every other field must keep its default, as the 1500.0
        // check below shows.
        Files.writeString(dir.resolve("seldenix.json"),
                "{\"empoweredbowspeedmultiplier\": 1.8, \"alternativeBossDrops\": [\"minecraft:diamond\"]}");
        ConfigManager.loadConfig();
        assertEquals(1.8, ConfigManager.INSTANCE.empoweredbowspeedmultiplier);
        assertEquals(List.of("minecraft:diamond"), ConfigManager.INSTANCE.alternativeBossDrops);
        assertEquals(1500.0, ConfigManager.INSTANCE.empoweredSourceMaxHealth);

        ConfigManager.INSTANCE.empoweredSourceMaxHealth = 2500;
        ConfigManager.saveConfig();
        // A fresh ModConfig holds defaults, so reading 2500.0 after the reload can only come from
        // the saved file.
        ConfigManager.INSTANCE = new ModConfig();
        ConfigManager.loadConfig();
        assertEquals(2500.0, ConfigManager.INSTANCE.empoweredSourceMaxHealth);
    }

    @Test
    void unreadableFileKeepsTheCurrentValues() throws Exception {
        ModConfig current = ConfigManager.INSTANCE;
        // Covers broken syntax and a string where a number is expected; each time INSTANCE must
        // still equal the value held before the loop.
        for (String text : List.of("{ not json", "{\"empoweredBossAttackDamage\": \"14x\"}")) {
            Files.writeString(dir.resolve("seldenix.json"), text);
            ConfigManager.loadConfig();
            assertEquals(current, ConfigManager.INSTANCE, text);
        }
    }
}
