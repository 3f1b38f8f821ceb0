// Stand-in for Minecraft's EntityRendererFactory (not the real class).
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    // Stand-in for Minecraft's EntityRendererFactory.Context (not the real class): builds model parts from the known layers.
    class class_5618 {
        private final Map<class_5601, Supplier<class_5607>> layers;

        public class_5618(Map<class_5601, Supplier<class_5607>> layers) {
            this.layers = layers;
        }

        public class_630 method_32167(class_5601 layer) {
            Supplier<class_5607> data = layers.get(layer);
            if (data == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return data.get().createModel();
        }
    }
}
