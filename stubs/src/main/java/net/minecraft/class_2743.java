// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket (not the real class): an entity's id and velocity.
package net.minecraft;

public record class_2743(int entityId, class_243 velocity) {
    public class_2743(class_1297 entity) {
        this(entity.getId(), entity.method_18798());
    }
}
