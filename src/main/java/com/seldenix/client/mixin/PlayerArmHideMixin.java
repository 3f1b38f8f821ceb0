package com.seldenix.client.mixin;

import com.seldenix.entity.custom.EmpoweredSourceEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1306;
import net.minecraft.class_310;
import net.minecraft.class_591;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_591.class)
public class PlayerArmHideMixin {

    /**
     * Runs at TAIL so these visibility flags replace whatever the original method set.
     */
    @Inject(method = "method_62110", at = @At("TAIL")) // method_62110 is setAngles()
    private void armory$hideCorrectOffhandMesh(class_10055 state, CallbackInfo ci) {
        class_591 model = (class_591) (Object) this;
        // The lock is read from the local client player and the state argument is not used, so
        // this visibility applies to every player rendered with this model.
        class_742 clientPlayer = class_310.method_1551().field_1724;

        // 1. Only run if the client player's offhand is locked
        if (clientPlayer != null && EmpoweredSourceEntity.LOCKED_OFFHAND_PLAYERS.contains(clientPlayer.method_5667())) {

            // 2. Find out which arm is the main arm
            if (clientPlayer.method_6068() == class_1306.field_6183) {
                // Main arm is RIGHT. Hide Left side, Show Right side.
                model.field_27433.field_3665 = false; // Hide Left Arm
                model.field_3484.field_3665 = false;  // Hide Left Sleeve
                model.field_3401.field_3665 = true;   // SHOW Right Arm
                model.field_3486.field_3665 = true;   // SHOW Right Sleeve
            } else {
                // Main arm is LEFT. Hide Right side, Show Left side.
                model.field_3401.field_3665 = false;  // Hide Right Arm
                model.field_3486.field_3665 = false;  // Hide Right Sleeve
				
                // Both branches set all four parts. When the player is not locked nothing is
                // reset, and visibility stays as the original method left it.
                model.field_27433.field_3665 = true;  // SHOW Left Arm
                model.field_3484.field_3665 = true;   // SHOW Left Sleeve
            }
        }
    }
}
