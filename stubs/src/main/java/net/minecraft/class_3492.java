// Stand-in for Minecraft's StructurePlacementData (not the real class).
package net.minecraft;

public class class_3492 {
    public boolean ignoreEntities;

    public class_3492 method_15133(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }
}
