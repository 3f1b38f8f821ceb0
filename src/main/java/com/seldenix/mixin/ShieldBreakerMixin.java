/*
 * Runs before a class_1309 processes damage, when method_6039 is true for the victim and a player
 * attacker holds ModItems.EMPOWERED_MACE with a fall distance of at least 15. If the mace carries
 * ModEnchant.SHIELD_BREAKER, a player victim gets a cooldown on class_1802.field_8255. Every
 * qualifying victim gets two sounds and two particle bursts at its position. The injection never
 * cancels the call or changes the damage.
 */
package com.seldenix.mixin;

import com.seldenix.Items.ModItems;
import com.seldenix.enchants.ModEnchant;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class ShieldBreakerMixin {

    @Inject(method = "method_64397", at = @At("HEAD"))
    private void seldenix$applyShieldBreakerOnFall(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 victim = (class_1309) (Object) this;
        
        // method_5529 gives the entity credited with the damage; a non-player attacker, or none at
        // all, skips everything below.
        if (victim.method_6039() && source.method_5529() instanceof class_1657 attacker) {
            class_1799 weapon = attacker.method_6047();
            
            // Verify weapon is the Empowered Mace and the attacker has fallen at least 15 blocks
            if (weapon.method_7909() == ModItems.EMPOWERED_MACE && attacker.field_6017 >= 15.0) {
                // The enchantment entry is looked up through the world's registry manager on each
                // qualifying hit. Level 0 means the mace lacks it, and nothing further happens.
                int level = class_1890.method_8225(
                        world.method_30349().method_30530(class_7924.field_41265).method_46747(ModEnchant.SHIELD_BREAKER),
                        weapon
                );
                
                if (level > 0) {
                    // The cooldown is set only for player victims; other entities still get the
                    // sounds and particles below.
                    if (victim instanceof class_1657 targetPlayer) {
                        // Disable shield usage: disable cooldown duration ticks = 60 + (40 * level)
                        int cooldownTicks = 60 + level * 40;
                        // Disable vanilla shields
                        class_1799 shieldStack = new class_1799(class_1802.field_8255);
                        // A fresh stack of the item is enough for the cooldown call, so the
                        // cooldown applies to that item whether or not it is in the victim's hand.
                        // At level 2 it lasts 60 + 2 * 40 = 140 ticks.
                        targetPlayer.method_7357().method_62835(shieldStack, cooldownTicks);
                        
                    }
                    
                    // Play devastating particle and sound effects!
                    world.method_43128(null, victim.method_23317(), victim.method_23318(), victim.method_23321(),
                            class_3417.field_49785, 
                            class_3419.field_15248, 2.0f, 1.0f);
                            
                    // Second impact sound
                    world.method_60511(null, mixin$victimX(), mixin$victimY(), mixin$victimZ(),
                            class_3417.field_15239,
                            class_3419.field_15248, 1.5f, 0.7f);
                            
                    // Five particles with tight spread one block above the victim's feet, then
                    // fifteen more widely spread ones at half that height.
                    world.method_65096(class_2398.field_11236,
                            victim.method_23317(), victim.method_23318() + 1.0, victim.method_23321(),
                            5, 0.1, 0.1, 0.1, 0.0);
                    world.method_65096(class_2398.field_47494,
                            victim.method_23317(), victim.method_23318() + 0.5, victim.method_23321(),
                            15, 0.4, 0.4, 0.4, 0.2);
                }
            }
        }
    }

    /**
     * These helpers read the coordinates from this instance cast to class_1309, giving the same
     * victim position used for the first sound.
     */
    private double mixin$victimX() {
        return ((class_1309) (Object) this).method_23317();
    }

    private double mixin$victimY() {
        return ((class_1309) (Object) this).method_23318();
    }

    private double mixin$victimZ() {
        return ((class_1309) (Object) this).method_23321();
    }
}
