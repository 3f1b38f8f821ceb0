// Stand-in for Minecraft's EntityType (not the real class): how to build an entity, its size and spawn settings.
package net.minecraft;

import java.util.Map;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = new class_1299<>(null, class_1311.field_17715, 0.6f, 1.8f, "player");
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_1311.field_17715, 0, 0, "lightning_bolt");
    public static final class_1299<class_1667> ARROW = new class_1299<>(class_1667::new, class_1311.field_17715, 0.5f, 0.5f, "arrow");
    public static final class_1299<class_1536> FISHING_BOBBER = new class_1299<>(null, class_1311.field_17715, 0.25f, 0.25f, "fishing_bobber");

    static {
        PLAYER.eyeHeight = 1.62f;
        class_5132.DEFAULTS.put(PLAYER, class_1309.createLivingAttributes().method_26868(class_5134.field_23721, 1).build());
    }

    private final class_4049<T> factory;
    public final class_1311 spawnGroup;
    public final float width;
    public final float height;
    public double eyeHeight;
    public boolean fireImmune;
    public int maxTrackingRange;
    public boolean spawnableFarFromPlayer;
    private final String translationKey;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, String translationKey) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.eyeHeight = height * 0.85;
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    /** Builds the entity and adds it to the world standing on the block's centre; null when it can't be made. */
    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = factory == null ? null : factory.create(this, world);
        if (entity == null) {
            return null;
        }
        // Yaw stays 0 and mobs get no spawn initialisation, unlike the game, which gives a random
        // yaw and initialises a mob before adding it.
        entity.setPos(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        return entity;
    }

    // Stand-in for Minecraft's EntityType.EntityFactory (not the real class).
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    // Stand-in for Minecraft's EntityType.Builder (not the real class).
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f;
        private float height = 1.8f;
        private boolean fireImmune;
        private int maxTrackingRange = 5;
        private boolean spawnableFarFromPlayer;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_19947() {
            fireImmune = true;
            return this;
        }

        public class_1300<T> method_27299(int range) {
            maxTrackingRange = range;
            return this;
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_20815() {
            spawnableFarFromPlayer = true;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            class_2960 id = key.getValue();
            class_1299<T> type = new class_1299<>(factory, spawnGroup, width, height, "entity." + id.getNamespace() + "." + id.getPath());
            type.fireImmune = fireImmune;
            type.maxTrackingRange = maxTrackingRange;
            type.spawnableFarFromPlayer = spawnableFarFromPlayer;
            return type;
        }
    }
}
