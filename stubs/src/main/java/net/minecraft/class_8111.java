// Stand-in for Minecraft's DamageTypes (not the real class): keys of the damage types the mod and its jobs meet.
package net.minecraft;

public class class_8111 {
    /**
     * The game keeps this registry key in class_7924 rather than here.
     */
    public static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.ofRegistry(class_2960.method_60656("damage_type"));
    public static final class_5321<class_8110> field_42340 = key("in_wall");
    public static final class_5321<class_8110> field_42342 = key("drown");
    public static final class_5321<class_8110> field_42345 = key("fall");
    public static final class_5321<class_8110> PLAYER_ATTACK = key("player_attack");
    public static final class_5321<class_8110> MOB_ATTACK = key("mob_attack");
    public static final class_5321<class_8110> SONIC_BOOM = key("sonic_boom");
    public static final class_5321<class_8110> MAGIC = key("magic");
    public static final class_5321<class_8110> IN_FIRE = key("in_fire");
    public static final class_5321<class_8110> EXPLOSION = key("explosion");
    public static final class_5321<class_8110> ARROW = key("arrow");
    public static final class_5321<class_8110> OUT_OF_WORLD = key("out_of_world");

    private static class_5321<class_8110> key(String id) {
        return class_5321.method_29179(REGISTRY, class_2960.method_60656(id));
    }
}
