// Stand-in for Minecraft's SwimGoal (not the real class): the stand-in world has no water, so it never starts.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    public class_1347(class_1308 mob) {
        method_6265(EnumSet.of(class_4134.JUMP));
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
