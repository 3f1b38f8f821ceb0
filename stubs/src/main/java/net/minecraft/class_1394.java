// Stand-in for Minecraft's WanderAroundFarGoal (not the real class): idle wandering is not simulated, so it never starts.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1308 mob, double speed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
