// Stand-in for Minecraft's ServerWorld (not the real class).
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(false, key, server);
    }

    public class_3485 method_14183() {
        return server.getStructureTemplateManager();
    }

    public int method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Returns count, where Minecraft returns how many players were sent the particles.
        particles.add(new Particle(particle, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    @Override
    public List<class_3222> method_18456() {
        return getEntities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList();
    }
}
