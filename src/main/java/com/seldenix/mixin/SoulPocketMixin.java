/*
 * Before a class_1657 takes damage, hands every hit of at least the player's current health to
 * EnchantmentHandlers.allowPlayerDeath. This happens only on a server where
 * SeldeNix.EMPOWERED_DIMENSION_KEY resolves to a world. When the handler returns false, the
 * original method is cancelled with a false result; otherwise it runs unchanged.
 */
package com.seldenix.mixin;

import com.seldenix.SeldeNix;
import com.seldenix.enchants.EnchantmentHandlers;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class SoulPocketMixin {

    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void armory$redirectDeathCheckToHandler(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity instanceof class_1657 player) {
            // Only lethal hits are handed to the death handler
            if (amount >= player.method_6032()) {
                // Only when the Empowered Dimension exists on this server
                if (world.method_8503().method_3847(SeldeNix.EMPOWERED_DIMENSION_KEY) != null) {
                    if (!EnchantmentHandlers.allowPlayerDeath(player, source, amount)) {
                        cir.setReturnValue(false);
                    }
                }
            }
        }
    }
}
