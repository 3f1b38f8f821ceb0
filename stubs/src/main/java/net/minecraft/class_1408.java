// Stand-in for Minecraft's EntityNavigation (not the real class): a plain record of the entity it moves toward.
package net.minecraft;

public class class_1408 {
    protected final class_1308 mob;
    private class_1297 targetEntity;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.targetEntity = entity;
        return true;
    }

    public void method_6340() {
        targetEntity = null;
    }

    public void method_6354(boolean canSwim) {
    }

    public class_1297 getTargetEntity() {
        return targetEntity;
    }
}
