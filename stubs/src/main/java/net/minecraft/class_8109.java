// Stand-in for Minecraft's DamageSources (not the real class): damage sources by kind, with the tags each type is in.
package net.minecraft;

import java.util.Set;

public class class_8109 {
    private static class_8110 type(class_5321<class_8110> key, class_6862<?>... tags) {
        @SuppressWarnings("unchecked")
        Set<class_6862<class_8110>> set = (Set<class_6862<class_8110>>) (Set<?>) Set.of(tags);
        return new class_8110(key, set);
    }

    /**
     * Tag membership is fixed here, at most one tag per key, where the game reads it from tag
     * data; each call also builds a new type.
     */
    public class_1282 create(class_5321<class_8110> key, class_1297 attacker) {
        if (key == class_8111.PLAYER_ATTACK) {
            return new class_1282(type(key, class_8103.field_50104), attacker);
        }
        if (key == class_8111.IN_FIRE) {
            return new class_1282(type(key, class_8103.field_42246), attacker);
        }
        if (key == class_8111.EXPLOSION) {
            return new class_1282(type(key, class_8103.field_42249), attacker);
        }
        if (key == class_8111.ARROW) {
            return new class_1282(type(key, class_8103.field_42247), attacker);
        }
        if (key == class_8111.OUT_OF_WORLD) {
            return new class_1282(type(key, class_8103.field_42241), attacker);
        }
        return new class_1282(type(key), attacker);
    }

    public class_1282 playerAttack(class_1657 player) {
        return create(class_8111.PLAYER_ATTACK, player);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return create(class_8111.MOB_ATTACK, attacker);
    }

    public class_1282 method_48821(class_1297 attacker) {
        return create(class_8111.SONIC_BOOM, attacker);
    }

    public class_1282 method_48831() {
        return create(class_8111.MAGIC, null);
    }
}
