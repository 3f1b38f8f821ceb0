// Stand-in for Minecraft's BlocksAttacksComponent (not the real class).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_10707(float blockDelaySeconds, float disableCooldownScale, List<class_10708> damageReductions,
        class_10709 itemDamage, Optional<class_6862<class_8110>> bypassedBy, Optional<class_6880<class_3414>> blockSound,
        Optional<class_6880<class_3414>> disableSound) {
    // Stand-in for Minecraft's BlocksAttacksComponent.DamageReduction (not the real class).
    public record class_10708(float horizontalBlockingAngle, Optional<?> type, float base, float factor) {
    }

    // Stand-in for Minecraft's BlocksAttacksComponent.ItemDamage (not the real class).
    public record class_10709(float threshold, float base, float factor) {
    }
}
