// Stand-in for Minecraft's Item (not the real class): an item and the settings it was built with.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Items keep the settings object they were built with, and settings keep each value in a plain
 * field. Minecraft builds most of these values into components and attribute modifiers instead.
 * Tool and armor settings here only record the material and numbers they are given.
 */
public class class_1792 implements class_1935 {
    /** Each block's item, filled as block items are made. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    /** The user lets go of this item after using it. */
    public void releaseUse(class_1799 stack, class_1937 world, class_1309 user) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1793 getSettings() {
        return settings;
    }

    @Override
    public String toString() {
        return settings.registryKey == null ? getClass().getSimpleName() : settings.registryKey.getValue().toString();
    }

    // Stand-in for Minecraft's Item.Settings (not the real class): each setting kept as given.
    public static class class_1793 {
        public class_5321<class_1792> registryKey;
        public int maxCount = 64;
        public int maxDamage;
        public boolean fireproof;
        public int enchantability;
        public float useCooldownSeconds;
        public final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        public class_9886 toolMaterial;
        public float attackDamage;
        public float attackSpeed;
        public class_1741 armorMaterial;
        public class_8051 equipmentType;
        public int armor;
        public float[] spearValues;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.registryKey = key;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            if (maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_61649(int enchantability) {
            this.enchantability = enchantability;
            return this;
        }

        public class_1793 method_62832(float seconds) {
            this.useCooldownSeconds = seconds;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /** A tool or weapon of the material: its durability, enchantability and attack values. */
        public class_1793 tool(class_9886 material, float attackDamage, float attackSpeed) {
            this.toolMaterial = material;
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            // Only durability and enchantability come from the material. Minecraft's tool settings
            // also add attack attribute modifiers and a tool component, which this stub only keeps
            // as plain fields.
            return method_7895(material.durability()).method_61649(material.comp_2934());
        }

        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        public class_1793 method_75216(class_9886 material, float... values) {
            this.spearValues = values;
            return tool(material, 0, 0);
        }

        /** Armor worn in the type's slot: its defense from the material, durability scaled by the type. */
        public class_1793 method_66332(class_1741 material, class_8051 type) {
            this.armorMaterial = material;
            this.equipmentType = type;
            this.armor = material.defense().getOrDefault(type, 0);
            method_57349(class_9334.field_54196, class_10192.method_64202(type.slot).method_64205(material.equipSound()).method_64204(material.assetId()).method_64203());
            // Minecraft's armor settings also add attribute modifiers for defense, toughness and
            // knockback resistance. This stub stores only the defense number and an equippable
            // component.
            return method_7895(type.getMaxDamage(material.durability())).method_61649(material.enchantmentValue());
        }

        public class_1793 method_67191(class_1741 material) {
            this.armorMaterial = material;
            this.equipmentType = class_8051.field_48838;
            this.armor = material.defense().getOrDefault(class_8051.field_48838, 0);
            return method_7889(1);
        }

        public class_1793 method_75217(class_1741 material) {
            return method_67191(material);
        }
    }
}
