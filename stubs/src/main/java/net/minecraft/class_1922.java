// Stand-in for Minecraft's BlockView (not the real class): reading blocks, and rays cast through them.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    /** Walks the segment in small steps; the first point inside a block's collision shape is the hit. */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.start();
        class_243 end = context.end();
        int steps = (int) Math.ceil(start.method_1022(end) / 0.05);
        for (int i = 0; i <= steps; i++) {
            class_243 point = steps == 0 ? start : start.method_35590(end, (double) i / steps);
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            class_2680 state = method_8320(pos);
            if (!state.method_26215()) {
                for (class_238 box : state.getCollisionShape(this, pos).getBoundingBoxes()) {
                    if (box.offset(pos.method_10263(), pos.method_10264(), pos.method_10260())
                            .contains(point.field_1352, point.field_1351, point.field_1350)) {
                        return new class_3965(class_239.class_240.BLOCK, point, pos);
                    }
                }
            }
        }
        return new class_3965(class_239.class_240.field_1333, end, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }
}
