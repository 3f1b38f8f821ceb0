// Stand-in for Minecraft's WardenEntityRenderState (not the real class).
package net.minecraft;

public class class_10081 extends class_10042 {
    public final class_7094 field_53609 = new class_7094();
    public final class_7094 field_53613 = new class_7094();
}
