// Stand-in for Minecraft's Entity (not the real class): position, rotation, velocity and age in a world; no physics.
package net.minecraft;

import java.util.Set;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;

    private final class_1299<?> type;
    protected class_1937 world;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.ZERO;
    private boolean noGravity;
    private class_2561 customName;
    private boolean customNameVisible;
    private int portalCooldown;
    private boolean removed;
    public final class_5819 field_5974 = new class_5819();
    public int field_6008;
    public int field_6012;
    public double field_6017;
    public boolean field_64356;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_73183() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 getPos() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public double method_23323(double heightScale) {
        return y + type.height * heightScale;
    }

    public class_243 method_33571() {
        return new class_243(x, y + type.eyeHeight, z);
    }

    public class_238 getBoundingBox() {
        double half = type.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** The unit vector the entity looks along. */
    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }

    public boolean method_31747() {
        return false;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public class_2561 getCustomName() {
        return customName;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public class_2561 method_5476() {
        return customName != null ? customName : class_2561.method_43471(type.getTranslationKey());
    }

    public class_3419 method_5634() {
        return class_3419.NEUTRAL;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public void method_5711(byte status) {
    }

    /**
     * Records the stack in the world's drop list instead of spawning an item entity, as the game
     * does.
     */
    public void method_5775(class_3218 world, class_1799 stack) {
        if (!stack.method_7960()) {
            world.drops.add(new class_1937.DroppedStack(x, y, z, stack));
        }
    }

    public void method_24203(double x, double y, double z) {
        setPos(x, y, z);
    }

    /**
     * Flags and resetCamera are ignored, so coordinates are always absolute, and the same object
     * moves between worlds; in the game, relative flags offset from the current position and a
     * non-player arrives as a new copy.
     */
    public boolean method_48105(class_3218 target, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch, boolean resetCamera) {
        if (target != world) {
            world.removeEntity(this);
            target.method_8649(this);
        }
        setPos(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }

    public int method_51848() {
        return portalCooldown;
    }

    public void method_51850(int cooldown) {
        portalCooldown = cooldown;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
    }

    /** The entity lands after a fall of the distance, as the game's movement has it: its fall handling runs. */
    public void land(double distance) {
        field_6017 = distance;
        class_2338 below = method_24515().method_10074();
        method_5623(0, true, world.method_8320(below), below);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    /** One game tick: age and portal cooldown, then the blocks the entity touches. */
    public void method_5773() {
        // Velocity and gravity are never applied, so unlike the game the entity moves only through
        // setPos and teleports.
        field_6012++;
        if (portalCooldown > 0) {
            portalCooldown--;
        }
        class_238 box = getBoundingBox();
        for (int bx = (int) Math.floor(box.minX); bx < box.maxX; bx++) {
            for (int by = (int) Math.floor(box.minY); by < box.maxY; by++) {
                for (int bz = (int) Math.floor(box.minZ); bz < box.maxZ; bz++) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    class_2680 state = world.method_8320(pos);
                    if (!state.method_26215() && !removed) {
                        state.onEntityCollision(world, pos, this, true);
                    }
                }
            }
        }
    }

    protected void method_5652(class_11372 view) {
    }

    protected void method_5749(class_11368 view) {
    }

    /** Writes the entity's data, as the game does when it saves the chunk. */
    public class_11372 writeData() {
        // Only the subclass hook writes data: position, rotation, velocity, UUID and custom name
        // are not saved, though the game saves them for every entity.
        class_11372 view = new class_11372();
        method_5652(view);
        return view;
    }

    /** Reads data written by writeData into a new entity, as the game does when it loads the chunk. */
    public void readData(class_11368 view) {
        method_5749(view);
    }
}
