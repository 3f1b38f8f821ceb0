// Stand-in for Minecraft's FlyGoal (not the real class): idle flying is not simulated, so it never starts.
package net.minecraft;

public class class_1395 extends class_1352 {
    public class_1395(class_1308 mob, double speed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
