// Stand-in for Minecraft's EntityNavigation (not the real class): a plain record of the entity it moves toward.
package net.minecraft;

public class class_1408 {
    protected final class_1308 mob;
    private class_1297 targetEntity;
    private double speed;
    private boolean canSwim;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.targetEntity = entity;
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        targetEntity = null;
    }

    public void method_6354(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public boolean canSwim() {
        return canSwim;
    }

    public boolean isIdle() {
        return targetEntity == null;
    }

    public class_1297 getTargetEntity() {
        return targetEntity;
    }

    public double getSpeed() {
        return speed;
    }
}
