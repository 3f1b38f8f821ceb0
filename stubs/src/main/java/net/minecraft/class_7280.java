// Stand-in for Minecraft's WardenEntityModel (not the real class).
package net.minecraft;

public class class_7280 extends class_583<class_10081> {
    public class_7280(class_630 root) {
        super(root);
    }
}
