// Stand-in for Minecraft's BlockEntity (not the real class): data kept at a block's position.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_2680 cachedState;
    protected class_1937 world;
    private int changeCount;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos.toImmutable();
        this.cachedState = state;
    }

    public class_2591<?> getType() {
        return type;
    }

    public class_2338 getPos() {
        return pos;
    }

    public class_1937 getWorld() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_2680 getCachedState() {
        return cachedState;
    }

    public void setCachedState(class_2680 state) {
        this.cachedState = state;
    }

    public void method_5431() {
        changeCount++;
    }

    /** How often the block entity was marked changed. */
    public int getChangeCount() {
        return changeCount;
    }

    protected void method_11014(class_11368 view) {
    }

    protected void method_11007(class_11372 view) {
    }

    /** Writes the block entity's data, as the game does when it saves the chunk. */
    public class_11372 writeData() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view;
    }

    /** Reads data written by writeData, as the game does when it loads the chunk. */
    public void readData(class_11368 view) {
        method_11014(view);
    }
}
