// Stand-in for Fabric API's BiomeSelectors (not the real class): selects biomes by the dimension they generate in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public final class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> foundInTheNether() {
        return context -> context.dimension() == MinecraftServer.NETHER;
    }

    public static Predicate<BiomeSelectionContext> foundInTheEnd() {
        return context -> context.dimension() == MinecraftServer.END;
    }
}
