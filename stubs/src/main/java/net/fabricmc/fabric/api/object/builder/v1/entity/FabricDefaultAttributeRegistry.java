// Stand-in for Fabric API's FabricDefaultAttributeRegistry (not the real class).
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {
    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        // Throws on a repeat; Fabric API replaces the entry and logs instead.
        if (class_5132.DEFAULTS.put(type, builder.build()) != null) {
            throw new IllegalStateException("Default attributes registered twice for " + type.getTranslationKey());
        }
    }
}
