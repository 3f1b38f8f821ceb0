// Stand-in for Minecraft's StatusEffectInstance (not the real class): an effect, its time left and its amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> getEffectType() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }

    public int method_5584() {
        return duration;
    }

    /** One tick: the effect works when it says so, then a tick of duration is used; false once it has ended. */
    public boolean update(class_1309 entity) {
        if (duration <= 0) {
            return false;
        }
        if (entity.method_73183() instanceof class_3218 world && type.comp_349().method_5552(duration, amplifier)
                && !type.comp_349().method_5572(world, entity, amplifier)) {
            return false;
        }
        duration--;
        return duration > 0;
    }
}
