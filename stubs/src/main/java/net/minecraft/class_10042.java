// Stand-in for Minecraft's LivingEntityRenderState (not the real class).
package net.minecraft;

public class class_10042 extends class_10017 {
    public float bodyYaw;
}
