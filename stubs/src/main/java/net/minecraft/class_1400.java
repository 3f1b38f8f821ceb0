// Stand-in for Minecraft's ActiveTargetGoal (not the real class): targets the nearest living entity of a class within
// follow range, seen when asked to.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final boolean checkVisibility;
    private T found;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkVisibility = checkVisibility;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    private double range() {
        class_1324 followRange = mob.method_5996(class_5134.field_23717);
        return followRange == null ? 16 : followRange.method_6194();
    }

    @Override
    public boolean method_6264() {
        if (mob.method_5968() != null) {
            return false;
        }
        // Searches on every call, unlike Minecraft, where this constructor's default makes a
        // random one-in-ten roll before each search.
        double range = range();
        found = mob.method_73183().method_8390(targetClass, mob.getBoundingBox().method_1014(range),
                        e -> e != mob && mob.method_18395(e) && mob.method_5858(e) <= range * range && (!checkVisibility || mob.method_6057(e)))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return found != null;
    }

    @Override
    public boolean shouldContinue() {
        class_1309 target = mob.method_5968();
        return target != null && mob.method_18395(target) && mob.method_5858(target) <= range() * range();
    }

    @Override
    public void method_6269() {
        mob.method_5980(found);
    }

    @Override
    public void stop() {
        mob.method_5980(null);
    }
}
