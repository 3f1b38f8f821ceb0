/*
 * Cancels inventory clicks that would move items into or out of the offhand for players whose UUID
 * is in the locked-offhand set. The check runs before the container handler processes the click,
 * and a jammed iron-door sound is played when the player's world is not the client world.
 */
package com.seldenix.client.mixin;

import com.seldenix.entity.custom.EmpoweredSourceEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1703.class)
public class OffhandSlotLockMixin {

    @Inject(method = "method_7593", at = @At("HEAD"), cancellable = true)
    private void armory$lockServerOffhandClick(int slotIndex, int button, class_1713 actionType, class_1657 player,
            CallbackInfo ci) {
        // Null players and negative slot indices pass through untouched, so method_7611 is only
        // called with a non-negative index.
        if (player == null || slotIndex < 0)
            return;

        class_1703 handler = (class_1703) (Object) this;

        if (EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.contains(player.method_5667())) {
            class_1735 targetSlot = handler.method_7611(slotIndex);
            // A swap whose button is 40 trades the clicked slot with the offhand, whatever the slot.
            boolean swapsWithOffhand = actionType == class_1713.field_7791 && button == 40;

            // Short-circuit order matters. When swapsWithOffhand is true, targetSlot may be null
            // and is never dereferenced. Otherwise only slots backed by the player inventory
            // continue, so a slot numbered 40 in some other inventory is not blocked.
            if (swapsWithOffhand || targetSlot != null && targetSlot.field_7871 instanceof class_1661) {
                // Slot index 40 of the player inventory is the offhand
                if (swapsWithOffhand || targetSlot.method_34266() == 40) {

                    // Play a "Closed/Jammed" sound (Iron Door), only on the server side
                    if (!player.method_73183().method_8608()) {
                        // With volume 1.0 and pitch 0.5, the door sound plays at a lowered pitch.
                        player.method_73183().method_60511(null, player.method_23317(), player.method_23318(),
                                player.method_23321(),
                                class_3417.field_15075,
                                class_3419.field_15248, 1.0F, 0.5F);
                    }

                    // Cancelling at HEAD means none of the handler's own click logic runs for this
                    // click.
                    ci.cancel(); // Stop the item move
                }
            }
        }
    }
}
