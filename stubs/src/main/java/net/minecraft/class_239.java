// Stand-in for Minecraft's HitResult (not the real class).
package net.minecraft;

public abstract class class_239 {
    private final class_240 type;
    private final class_243 pos;

    protected class_239(class_240 type, class_243 pos) {
        this.type = type;
        this.pos = pos;
    }

    public class_240 method_17783() {
        return type;
    }

    public class_243 method_17784() {
        return pos;
    }

    // Stand-in for Minecraft's HitResult.Type (not the real class).
    public enum class_240 {
        field_1333, BLOCK, ENTITY
    }
}
