// Stand-in for Minecraft's AnimationState (not the real class): whether an animation runs and since which age.
package net.minecraft;

public class class_7094 {
    private boolean running;
    private int startAge;

    public void method_41322(int age) {
        running = true;
        startAge = age;
    }

    public void method_61401(class_7094 other) {
        running = other.running;
        startAge = other.startAge;
    }

    public boolean isRunning() {
        return running;
    }

    public int getStartAge() {
        return startAge;
    }
}
