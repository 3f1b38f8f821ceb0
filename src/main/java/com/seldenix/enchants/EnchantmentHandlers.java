package com.seldenix.enchants;

import com.seldenix.Items.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_7924;

public class EnchantmentHandlers {
    /**
     * Soul Pocket: when the Empowered Shield is held in the offhand, a totem
     * from the inventory is consumed to prevent the player's death.
     */
    public static boolean allowPlayerDeath(class_1657 player, class_1282 damageSource, float amount) {
        // Only process on the server side
        if (player.method_73183().method_8608()) return true;
        class_3218 world = (class_3218) player.method_73183();


        // 1. Check the Player's Offhand specifically
        // We do not need to scan the inventory here, only the equipped shield
        class_1799 offhandStack = player.method_6118(class_1304.field_6171);

        // Check for the Empowered Shield
        if (!offhandStack.method_31574(ModItems.EMPOWERED_SHIELD)) {
            return true;
        }

        // The level is looked up through the world's enchantment registry because the key alone
        // has no level data. It is read from the offhand shield only, not from armor.
        int soulPocketLevel = class_1890.method_8225(world.method_30349().method_30530(class_7924.field_41265).method_46747(ModEnchant.SOUL_POCKET), offhandStack);
        if (soulPocketLevel <= 0) {
            return true;
        }

        // 2. Search Inventory for Totem
        // If we are here, "Soul Pocket" is equipped and active.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 inventoryItem = player.method_31548().method_5438(i);

            if (inventoryItem.method_31574(class_1802.field_8288)) {

                player.method_6033(4.0F);
                inventoryItem.method_7934(1);
                // Marks the inventory changed after the stack was shrunk in place.
                player.method_31548().method_5431();

                // Play the totem animation
                player.field_6008 = 20;
                // Entity status 35 is the one clients play as the totem effect.
                world.method_8421(player, (byte) 35);
                // Clear existing effects
                player.method_6012();

                // Apply the totem effects
                player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                player.method_6092(new class_1293(class_1294.field_5918, 800, 0));
                player.method_6092(new class_1293(class_1294.field_5898, 100, 1));

                // Cancel the death
                return false;
            }
        }

        // Fallback: If player has the enchantment but no totem, allow death
        return true;
    }

}
