// Stand-in for Minecraft's ServerPlayNetworkHandler (not the real class): records the packets sent to the player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    private final class_3222 player;
    public final List<Object> sentPackets = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_32311() {
        return player;
    }

    public void method_14364(Object packet) {
        sentPackets.add(packet);
    }
}
