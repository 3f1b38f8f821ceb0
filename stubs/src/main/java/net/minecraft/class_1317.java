// Stand-in for Minecraft's SpawnRestriction (not the real class): where and when each entity type may spawn naturally.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    public record Entry(class_9169 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {
    }

    private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9169 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmap, predicate)) != null) {
            throw new IllegalStateException("Duplicate spawn restriction registration for " + type);
        }
    }

    public static Entry get(class_1299<?> type) {
        return RESTRICTIONS.get(type);
    }

    // Stand-in for Minecraft's SpawnRestriction.SpawnPredicate (not the real class).
    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_3218 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
