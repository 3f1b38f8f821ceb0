// Stand-in for Minecraft's RevengeGoal (not the real class): targets whoever last hurt the mob.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    private final class_1308 mob;

    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.getAttacker();
        return attacker != null && attacker != mob.method_5968() && mob.method_18395(attacker);
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.getAttacker());
    }
}
