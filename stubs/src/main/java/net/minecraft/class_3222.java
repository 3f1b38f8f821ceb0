// Stand-in for Minecraft's ServerPlayerEntity (not the real class): a player on the server, with its connection.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    /** Where the player respawns: the overworld's spawn point. */
    public class_5454 method_60590(boolean alive, class_5454.PostDimensionTransition transition) {
        class_3218 overworld = server.method_30002();
        class_2338 spawn = overworld.method_74854().method_74897();
        return new class_5454(overworld, new class_243(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5),
                class_243.ZERO, 0.0f, 0.0f, transition);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
