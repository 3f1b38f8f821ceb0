// Stand-in for Minecraft's DamageType (not the real class): a kind of damage and the damage type tags it is in.
package net.minecraft;

import java.util.Set;

public record class_8110(class_5321<class_8110> key, Set<class_6862<class_8110>> tags) {
}
