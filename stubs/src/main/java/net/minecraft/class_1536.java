// Stand-in for Minecraft's FishingBobberEntity (not the real class): a cast bobber that goes away once its owner no
// longer holds a fishing rod.
package net.minecraft;

public class class_1536 extends class_1676 {
    public class_1536(class_1657 thrower, class_1937 world, int luckBonus, int waitTimeReductionTicks) {
        super(class_1299.FISHING_BOBBER, world);
        setOwner(thrower);
        setPos(thrower.method_23317(), thrower.method_33571().field_1351, thrower.method_23321());
        thrower.fishHook = this;
    }

    public class_1657 getPlayerOwner() {
        return (class_1657) method_24921();
    }

    /** Removes the bobber when its owner is gone, holds no fishing rod, or is over 32 blocks away; true if removed. */
    protected boolean method_6959(class_1657 player) {
        boolean mainHand = player.method_6047().method_31574(class_1802.field_8378);
        boolean offHand = player.method_6079().method_31574(class_1802.field_8378);
        if (player.isRemoved() || !player.method_5805() || !mainHand && !offHand || method_5858(player) > 1024.0) {
            discard();
            player.fishHook = null;
            return true;
        }
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!world.method_8608()) {
            method_6959(getPlayerOwner());
        }
    }
}
