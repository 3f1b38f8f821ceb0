// Stand-in for Minecraft's BlockHitResult (not the real class).
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;

    public class_3965(class_240 type, class_243 pos, class_2338 blockPos) {
        super(type, pos);
        this.blockPos = blockPos;
    }

    /** A hit on the block, at its centre, as a player's click on it gives. */
    public static class_3965 on(class_2338 pos) {
        return new class_3965(class_240.BLOCK, new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), pos);
    }

    public class_2338 getBlockPos() {
        return blockPos;
    }
}
