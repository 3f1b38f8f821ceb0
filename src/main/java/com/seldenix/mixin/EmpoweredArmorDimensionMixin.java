/*
 * At the end of each class_3222 tick, every 20 ticks while the player is alive, recomputes a
 * max-health bonus for players in SeldeNix.EMPOWERED_DIMENSION_KEY. It counts the worn empowered
 * pieces, replaces the single modifier keyed by EMPOWERED_HEALTH_ID with 5 health per piece, and
 * with all four pieces reapplies three status effects. With no pieces, or outside that dimension,
 * the modifier is removed. The bonus can therefore outlast leaving or unequipping by up to one
 * 20-tick interval.
 */
package com.seldenix.mixin;

import com.seldenix.SeldeNix;
import com.seldenix.Items.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class EmpoweredArmorDimensionMixin {

    /**
     * One fixed id lets each check find, replace or remove the same modifier instead of stacking
     * new ones.
     */
    @Unique
    private static final class_2960 EMPOWERED_HEALTH_ID = class_2960.method_60655("seldenix", "arena_bonus_health");

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void armory$applyDimensionArmorEffects(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        
        // Run check every 20 ticks (once per second)
        if (player.field_6012 % 20 == 0 && player.method_5805()) {
            class_1324 maxHealthAttribute = player.method_5996(class_5134.field_23716);
            
            // Check if player is in The Armory dimension
            if (player.method_51469().method_27983() == SeldeNix.EMPOWERED_DIMENSION_KEY && maxHealthAttribute != null) {
                // Counts from 0 to 4, one per slot; the chest slot counts once even though either
                // of two chest items matches it.
                int empoweredPieces = 0;
                
                if (player.method_6118(class_1304.field_6169).method_31574(ModItems.EMPOWERED_HELMET)) empoweredPieces++;
                if (player.method_6118(class_1304.field_6172).method_31574(ModItems.EMPOWERED_LEGGINGS)) empoweredPieces++;
                if (player.method_6118(class_1304.field_6166).method_31574(ModItems.EMPOWERED_BOOTS)) empoweredPieces++;
                if (player.method_6118(class_1304.field_6174).method_31574(ModItems.EMPOWERED_CHESTPLATE) ||
                    player.method_6118(class_1304.field_6174).method_31574(ModItems.EMPOWERED_ELYTRA_CHESTPLATE)) {
                    empoweredPieces++;
                }
                
                if (empoweredPieces > 0) {
                    // For example, helmet, boots and chestplate give 3 * 5.0 = 15.0 extra max
                    // health.
                    float bonusHpValue = empoweredPieces * 5.0F;
                    
                    // Removing first lets the modifier be re-added every second with the current
                    // count, so the bonus follows armor changes instead of keeping an old value.
                    maxHealthAttribute.method_6200(EMPOWERED_HEALTH_ID);
                    class_1322 healthModifier = new class_1322(
                            EMPOWERED_HEALTH_ID,
                            bonusHpValue,
                            class_1322.class_1323.field_6328
                    );
                    maxHealthAttribute.method_26835(healthModifier);
                    
                    // ONLY grant Full Empowered set buffs when pieces == 4
                    if (empoweredPieces == 4) {
                        // The 210-tick duration exceeds the 20-tick check interval, so the effects
                        // are refreshed before they run out while the full set stays on. Amplifier
                        // 1 and the three booleans go to class_1293 as given.
                        player.method_6092(new class_1293(class_1294.field_5924, 210, 1, false, false, true));
                        player.method_6092(new class_1293(class_1294.field_5910, 210, 1, false, false, true));
                        player.method_6092(new class_1293(class_1294.field_5904, 210, 1, false, false, true));
                    }
                } else {
                    // Removes only when present, which covers a player who took off every piece
                    // while still inside the dimension.
                    if (maxHealthAttribute.method_6199(EMPOWERED_HEALTH_ID) != null) {
                        maxHealthAttribute.method_6200(EMPOWERED_HEALTH_ID);
                    }
                }
            } else {
                // Outside the dimension, remove attribute modifier
                if (maxHealthAttribute != null && maxHealthAttribute.method_6199(EMPOWERED_HEALTH_ID) != null) {
                    maxHealthAttribute.method_6200(EMPOWERED_HEALTH_ID);
                }
            }
        }
    }
}
