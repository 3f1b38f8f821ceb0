// Stand-in for Minecraft's EntityModel (not the real class): a root part posed from a render state.
package net.minecraft;

public class class_583<T extends class_10017> {
    protected final class_630 root;

    protected class_583(class_630 root) {
        this.root = root;
    }

    public class_630 getRootPart() {
        return root;
    }

    public void method_62110(T state) {
        root.resetAll();
    }
}
