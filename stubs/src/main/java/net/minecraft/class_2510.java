// Stand-in for Minecraft's StairsBlock (not the real class): a plain block that keeps the state it is modelled on.
package net.minecraft;

public class class_2510 extends class_2248 {
    public class_2510(class_2680 baseBlockState, class_2251 settings) {
        super(settings);
    }
}
