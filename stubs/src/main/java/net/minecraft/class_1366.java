// Stand-in for Minecraft's MeleeAttackGoal (not the real class): walks at the target and hits it when close.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1308 mob;
    private final double speed;
    private int cooldown;

    /**
     * pauseWhenMobIdle is ignored, unlike Minecraft, where it decides whether the goal may go on
     * once navigation goes idle.
     */
    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        // Any living target starts the goal, with no check, as Minecraft makes, that a path to it
        // exists.
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        mob.method_5942().method_6335(mob.method_5968(), speed);
        cooldown = 0;
    }

    @Override
    public void stop() {
        mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        if (target == null) {
            return;
        }
        mob.method_5988().method_6226(target, 30.0f, 30.0f);
        mob.method_5942().method_6335(target, speed);
        cooldown = Math.max(cooldown - 1, 0);
        method_6288(target);
    }

    /** Hits a target within reach once the cooldown is over. */
    protected void method_6288(class_1309 target) {
        double reach = mob.getType().width * 2.0;
        if (cooldown <= 0 && mob.method_5858(target) <= reach * reach + target.getType().width
                && mob.method_73183() instanceof class_3218 world) {
            cooldown = 20;
            mob.method_6121(world, target);
        }
    }
}
