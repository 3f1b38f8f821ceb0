// Stand-in for Minecraft's DataComponentTypes (not the real class).
package net.minecraft;

public class class_9334 {
    /**
     * Equal names make equal types here; the game's types compare by identity.
     */
    public static final class_9331<class_9288> field_49622 = new class_9331<>("container");
    public static final class_9331<class_9285> field_49636 = new class_9331<>("attribute_modifiers");
    public static final class_9331<class_10192> field_54196 = new class_9331<>("equippable");
    public static final class_9331<class_3902> field_54197 = new class_9331<>("glider");
    public static final class_9331<class_10707> field_56396 = new class_9331<>("blocks_attacks");
}
