// Stand-in for Minecraft's BooleanProperty (not the real class): a named true/false block state property.
package net.minecraft;

public final class class_2746 {
    private final String name;

    private class_2746(String name) {
        this.name = name;
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
