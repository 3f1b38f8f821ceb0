// Stand-in for Minecraft's SlabBlock (not the real class): a plain block here.
package net.minecraft;

public class class_2482 extends class_2248 {
    public class_2482(class_2251 settings) {
        super(settings);
    }
}
