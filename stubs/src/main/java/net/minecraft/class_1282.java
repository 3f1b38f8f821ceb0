// Stand-in for Minecraft's DamageSource (not the real class): the damage type, and the entity that caused it.
package net.minecraft;

public class class_1282 {
    private final class_8110 type;
    private final class_1297 attacker;

    public class_1282(class_8110 type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_8110 getType() {
        return type;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return type.tags().contains(tag);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.key() == key;
    }
}
