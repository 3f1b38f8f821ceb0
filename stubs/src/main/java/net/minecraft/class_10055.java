// Stand-in for Minecraft's PlayerEntityRenderState (not the real class).
package net.minecraft;

public class class_10055 extends class_10042 {
    public int field_53528;
}
