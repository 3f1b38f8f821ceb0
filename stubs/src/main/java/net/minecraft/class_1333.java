// Stand-in for Minecraft's LookControl (not the real class): a plain record of what the entity looks at.
package net.minecraft;

public class class_1333 {
    private final class_1308 entity;
    private class_1297 lookTarget;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        lookTarget = target;
    }

    public class_1297 getLookTarget() {
        return lookTarget;
    }
}
