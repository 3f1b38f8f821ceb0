// Stand-in for Minecraft's ContainerComponent (not the real class): copies of a container's stacks, slot by slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9288 {
    private final List<class_1799> stacks;

    private class_9288(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public static class_9288 method_57493(List<class_1799> stacks) {
        // Every stack is copied, empty ones included; the game's component drops trailing empty
        // stacks.
        List<class_1799> copies = new ArrayList<>();
        for (class_1799 stack : stacks) {
            copies.add(stack.method_7972());
        }
        return new class_9288(copies);
    }

    public void method_57492(class_2371<class_1799> target) {
        target.clear();
        for (int i = 0; i < target.size() && i < stacks.size(); i++) {
            target.set(i, stacks.get(i).method_7972());
        }
    }

    public List<class_1799> getStacks() {
        return List.copyOf(stacks);
    }
}
