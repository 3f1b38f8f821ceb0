// Stand-in for Minecraft's GoalSelector (not the real class): runs goals by priority, one goal per control.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    public static final class Entry {
        public final int priority;
        public final class_1352 goal;
        public boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    private boolean controlsFree(Entry candidate) {
        for (Entry other : goals) {
            if (other.running && other != candidate && !Collections.disjoint(other.goal.getControls(), candidate.goal.getControls())) {
                // A running goal is pushed out by any candidate with a smaller priority number,
                // and the stub never asks it, unlike Minecraft, where the goal's canStop can
                // refuse.
                if (other.priority <= candidate.priority) {
                    return false;
                }
                other.goal.stop();
                other.running = false;
            }
        }
        return true;
    }

    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.shouldContinue()) {
                entry.goal.stop();
                entry.running = false;
            }
        }
        for (Entry entry : goals) {
            if (!entry.running && entry.goal.method_6264() && controlsFree(entry)) {
                entry.goal.method_6269();
                entry.running = true;
            }
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }
}
