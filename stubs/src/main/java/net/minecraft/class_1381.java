// Stand-in for Minecraft's ProjectileAttackGoal (not the real class): shoots at a seen target in range every interval.
package net.minecraft;

import java.util.EnumSet;

public class class_1381 extends class_1352 {
    private final class_1308 mob;
    private final class_1603 owner;
    private final int interval;
    private final float maxRange;
    private int countdown = -1;

    /**
     * The speed is ignored and the mob never walks toward its target, unlike Minecraft, which
     * moves it closer when out of range or unseen.
     */
    public class_1381(class_1603 owner, double speed, int interval, float maxRange) {
        if (!(owner instanceof class_1308 mob)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.mob = mob;
        this.owner = owner;
        this.interval = interval;
        this.maxRange = maxRange;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void stop() {
        countdown = -1;
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        if (target == null) {
            return;
        }
        mob.method_5988().method_6226(target, 30.0f, 30.0f);
        boolean canShoot = mob.method_6057(target) && mob.method_5858(target) <= maxRange * maxRange;
        if (--countdown <= 0 && canShoot) {
            // Shoots with a fixed pull of 1.0, unlike Minecraft, which scales it by distance over
            // maxRange, clamped to 0.1 to 1.
            owner.method_7105(target, 1.0f);
            countdown = interval;
        } else if (countdown < 0) {
            countdown = interval;
        }
    }
}
