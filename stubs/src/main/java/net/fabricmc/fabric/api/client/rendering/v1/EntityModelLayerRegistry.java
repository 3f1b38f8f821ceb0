// Stand-in for Fabric API's EntityModelLayerRegistry (not the real class).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5607;
import net.minecraft.class_5617;

public final class EntityModelLayerRegistry {
    public static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new HashMap<>();

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
        // Registering a layer twice keeps the last provider here, where Fabric API throws
        // IllegalArgumentException.
        PROVIDERS.put(layer, provider);
    }

    /** A renderer context serving the game's layers and the registered ones. */
    public static class_5617.class_5618 createContext() {
        Map<class_5601, Supplier<class_5607>> layers = new HashMap<>(class_5602.VANILLA);
        PROVIDERS.forEach((layer, provider) -> layers.put(layer, provider::createModelData));
        return new class_5617.class_5618(layers);
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
