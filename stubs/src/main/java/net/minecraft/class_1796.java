// Stand-in for Minecraft's ItemCooldownManager (not the real class): ticks left per item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_62835(class_1799 stack, int duration) {
        cooldowns.put(stack.method_7909(), duration);
    }

    public int getCooldown(class_1792 item) {
        return cooldowns.getOrDefault(item, 0);
    }

    public void tick() {
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }
}
