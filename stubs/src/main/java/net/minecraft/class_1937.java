// Stand-in for Minecraft's World (not the real class): blocks in a map, block entities with their tickers, entities,
// and plain lists recording what the game would show or send (sounds, particles, statuses, explosions, drops).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

/**
 * A world that keeps blocks in a map and records sounds, particles, entity statuses and explosions
 * in lists instead of sending or applying them. Explosions here break nothing and hurt nobody. The
 * bottom of every world is fixed at -64 whatever its dimension, unlike Minecraft.
 */
public class class_1937 implements class_1922 {
    public record PlayedSound(class_3414 sound, double x, double y, double z, class_3419 category, float volume, float pitch) {
    }

    public record Particle(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public record EntityStatus(class_1297 entity, byte status) {
    }

    public record Explosion(class_1297 source, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
    }

    public record DroppedStack(double x, double y, double z, class_1799 stack) {
    }

    public record PlacedStructure(class_2960 id, class_2338 pos) {
    }

    /** Where new players appear. */
    public record SpawnPoint(class_2338 pos) {
        public class_2338 method_74897() {
            return pos;
        }
    }

    public final class_5819 field_9229 = new class_5819();
    private final boolean client;
    private final class_5321<class_1937> key;
    protected final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private final class_2338 spawnPos = new class_2338(0, 64, 0);
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<EntityStatus> statuses = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<DroppedStack> drops = new ArrayList<>();
    public final List<PlacedStructure> placedStructures = new ArrayList<>();

    public class_1937(boolean client, class_5321<class_1937> key, MinecraftServer server) {
        this.client = client;
        this.key = key;
        this.server = server;
    }

    public boolean method_8608() {
        return client;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_1267 method_8407() {
        return server == null ? class_1267.field_5802 : server.getDifficulty();
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_5455 method_30349() {
        return server == null ? new class_5455() : server.getRegistryManager();
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public int method_31607() {
        return -64;
    }

    public SpawnPoint method_74854() {
        return new SpawnPoint(spawnPos);
    }

    // Blocks.

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /** Sets the state; a replaced block is told (on a server) and loses its block entity; a new one gets its own. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored and no neighbour updates happen, unlike Minecraft, where the flags
        // choose block updates and client syncing.
        class_2338 at = pos.toImmutable();
        class_2680 old = method_8320(at);
        if (old.equals(state)) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(at);
        } else {
            blocks.put(at, state);
        }
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(at);
            if (this instanceof class_3218 serverWorld) {
                old.onStateReplaced(serverWorld, at, false);
            }
            if (state.getBlock() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(at, state);
                if (blockEntity != null) {
                    blockEntity.setWorld(this);
                    blockEntities.put(at, blockEntity);
                }
            }
        } else if (blockEntities.containsKey(at)) {
            blockEntities.get(at).setCachedState(state);
        }
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        // The drop flag is ignored, so no items drop and no break effects play, unlike Minecraft.
        if (method_22347(pos)) {
            return false;
        }
        return method_8652(pos, class_2246.AIR.method_9564(), 3);
    }

    // Entities.

    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        entities.add(entity);
        track(entity, true);
        return true;
    }

    public void removeEntity(class_1297 entity) {
        if (entities.remove(entity)) {
            track(entity, false);
        }
    }

    /** On a server world the players start or stop seeing an entity that comes or goes; a player who comes or goes, every entity. */
    private void track(class_1297 entity, boolean start) {
        // Every player on a server world starts seeing every entity whatever the distance between
        // them, whereas Minecraft tracks entities only within range.
        if (client) {
            return;
        }
        for (class_1297 other : List.copyOf(entities)) {
            if (other == entity) {
                continue;
            }
            if (entity instanceof class_3222 player) {
                track(other, player, start);
            } else if (other instanceof class_3222 player) {
                track(entity, player, start);
            }
        }
    }

    private static void track(class_1297 seen, class_3222 player, boolean start) {
        if (start) {
            seen.method_5837(player);
        } else {
            seen.method_5742(player);
        }
    }

    public List<class_1297> getEntities() {
        return List.copyOf(entities);
    }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        return method_18456().stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    // What the game would show, play or send.

    public void method_8421(class_1297 entity, byte status) {
        statuses.add(new EntityStatus(entity, status));
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(source, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The source is ignored, so every sound is recorded for all players. In Minecraft, a
        // player source does not hear its own sound.
        sounds.add(new PlayedSound(sound, x, y, z, category, volume, pitch));
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(source, x, y, z, sound.comp_349(), category, volume, pitch);
    }

    public void method_8406(class_2398 particle, double x, double y, double z, double vx, double vy, double vz) {
        // Particles are recorded even on a server world, where Minecraft's particle call shows
        // nothing.
        particles.add(new Particle(particle, x, y, z, 1, vx, vy, vz, 0));
    }

    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        explosions.add(new Explosion(entity, x, y, z, power, createFire, sourceType));
    }

    public void method_55117(class_1297 entity, class_1282 damageSource, Object behavior, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        // The damage source and behavior are dropped. Only the position, power, fire flag and
        // source type are recorded, as for the simpler call.
        method_8537(entity, x, y, z, power, createFire, sourceType);
    }

    /** One tick: entities, then each block entity through its block's ticker. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved() && entity.method_73183() == this) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            tickBlockEntity(blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(T blockEntity) {
        class_2680 state = method_8320(blockEntity.getPos());
        if (state.getBlock() instanceof class_2343 provider) {
            class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, blockEntity.getPos(), state, blockEntity);
            }
        }
    }

    // Stand-in for Minecraft's World.ExplosionSourceType (not the real class).
    public enum class_7867 {
        NONE, field_40889, field_40890
    }
}
