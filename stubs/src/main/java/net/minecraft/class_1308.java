// Stand-in for Minecraft's MobEntity (not the real class): an AI-driven living entity with goals, a target,
// navigation and look control (plain records of where it wants to go and look).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1335 field_6207 = new class_1335(this);
    private final class_1333 lookControl = new class_1333(this);
    private final class_1413 visibilityCache = new class_1413(this);
    private final class_1408 navigation;
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        navigation = method_5965(world);
        if (!world.method_8608()) {
            method_5959();
        }
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1408(this, world);
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1413 method_5985() {
        return visibilityCache;
    }

    public class_1335 getMoveControl() {
        return field_6207;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public boolean method_5947() {
        return false;
    }

    public boolean method_17326() {
        return false;
    }

    protected void method_5958(class_3218 world) {
    }

    /** After the living tick, a server mob runs its target goals, its goals, then its own mob tick. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (world instanceof class_3218 serverWorld && method_5805()) {
            if (target != null && !target.method_5805()) {
                target = null;
            }
            field_6185.tick();
            field_6201.tick();
            method_5958(serverWorld);
        }
    }
}
