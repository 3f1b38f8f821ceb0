// Stand-in for Fabric Loader's game launcher (not the real class).
package net.fabricmc.loader.impl;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

import java.nio.file.Path;
import java.util.List;

/**
 * The start: calls the mod's {@code main} then {@code client} entrypoints, starts the integrated
 * server, ticks it 40 times, stops it. {@code --datagen OUTDIR} runs the {@code fabric-datagen}
 * entrypoints instead; {@code --config-dir DIR} sets the loader's config folder.
 */
public final class Launcher {
    private static boolean booted;

    private Launcher() {
    }

    /** Calls every {@code main} then every {@code client} entrypoint, once per JVM. */
    public static synchronized void boot() {
        if (booted) {
            return;
        }
        booted = true;
        FabricLoader loader = FabricLoader.getInstance();
        for (ModInitializer initializer : loader.getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        for (ClientModInitializer initializer : loader.getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
    }

    /** Calls every {@code fabric-datagen} entrypoint on a generator writing to the folder, runs it; the files written. */
    public static List<Path> runDatagen(Path outputDir) throws java.io.IOException {
        FabricDataGenerator generator = new FabricDataGenerator(outputDir);
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        return generator.run();
    }

    public static void main(String[] args) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        Path datagenDir = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--config-dir") && i + 1 < args.length) {
                loader.setConfigDir(Path.of(args[++i]));
            } else if (args[i].equals("--datagen") && i + 1 < args.length) {
                datagenDir = Path.of(args[++i]);
            } else {
                throw new IllegalArgumentException("Usage: [--config-dir DIR] [--datagen OUTDIR]; got " + args[i]);
            }
        }
        if (datagenDir != null) {
            List<Path> written = runDatagen(datagenDir);
            System.out.println("Data generation wrote " + written.size() + " file(s) to " + datagenDir + ": " + written);
            System.exit(0);
        }
        boot();
        List<ModMenuApi> modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class);
        System.out.println("Mod Menu entrypoints: " + modMenu.size());
        MinecraftServer server = new MinecraftServer();
        server.startServer();
        for (int tick = 0; tick < 40; tick++) {
            server.tick();
        }
        server.stop();
        System.out.println("Stand-in host: server ran 40 ticks and stopped; exiting.");
        System.exit(0);
    }
}
