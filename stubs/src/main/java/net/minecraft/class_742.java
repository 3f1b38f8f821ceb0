// Stand-in for Minecraft's AbstractClientPlayerEntity (not the real class): a player in a client world.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_742(class_1937 world) {
        super(world);
    }
}
