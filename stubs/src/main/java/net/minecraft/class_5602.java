// Stand-in for Minecraft's EntityModelLayers (not the real class), with the game's own model data for its layers.
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

public class class_5602 {
    public static final class_5601 field_38328 = new class_5601(class_2960.method_60656("warden"), "main");

    /** The vanilla layers' model data: a warden's body in one cuboid. */
    public static final Map<class_5601, Supplier<class_5607>> VANILLA = Map.of(field_38328, () -> {
        class_5609 data = new class_5609();
        data.method_32111().method_32117("bone", class_5606.method_32108().method_32098(-9, -21, -5, 18, 21, 11, new class_5605(0)), class_5603.method_32091(0, 24, 0, 0, 0, 0));
        return class_5607.method_32110(data, 128, 128);
    });
}
