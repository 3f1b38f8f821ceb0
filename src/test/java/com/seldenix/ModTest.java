package com.seldenix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the mod once per test JVM as the stand-in loader does (its agent has applied the mixins),
 * with the config folder in a temporary directory and the start-up log kept for the tests.
 */
public abstract class ModTest {
    protected static final Path CONFIG_DIR;
    protected static final String STARTUP_LOG;

    static {
        try {
            CONFIG_DIR = Files.createTempDirectory("seldenix-config");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        FabricLoader.getInstance().setConfigDir(CONFIG_DIR);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Launcher.boot();
        } finally {
            System.setErr(err);
        }
        STARTUP_LOG = log.toString();
        err.print(STARTUP_LOG);
    }

    /** A started server on a new world. */
    protected static MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        server.startServer();
        return server;
    }

    protected static class_3222 join(MinecraftServer server, class_3218 world, double x, double y, double z) {
        return server.join(world, x, y, z);
    }

    protected static class_1799 stack(class_1935 item, int count) {
        return new class_1799(item, count);
    }
}
