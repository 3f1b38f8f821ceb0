/*
 * Runs after the player model sets its pose angles and overwrites both arms' pitch and yaw for any
 * player whose UUID is a key in the trapped-inventories map. Because it runs at TAIL, these fixed
 * angles replace whatever the normal animation computed.
 */
package com.seldenix.client.mixin;

import com.seldenix.effect.SculkInfectionEffect;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_591.class)
public class PlayerEntityModelMixin {

    @Inject(method = "method_62110", at = @At("TAIL"))
    private void seldenix$forceArmsBehindBack(class_10055 state, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Cast 'this' to the model type to access its parts
        class_591 model = (class_591) (Object) this;

        if (client.field_1687 != null) {
            // The render state carries an entity id that is looked up in the client world. An id
            // with no loaded entity fails the instanceof check below, and nothing changes.
            class_1297 entity = client.field_1687.method_8469(state.field_53528);

            if (entity instanceof class_1657 player) {
                UUID playerUuid = player.method_5667();

                // Only the presence of the key matters here; the stored inventory list is never
                // read.
                if (SculkInfectionEffect.TRAPPED_INVENTORIES.containsKey(playerUuid)) {
                    
                    // Degrees to radians
                    float radiansPerDegree = 0.01745329F;
                    
                    // field_3401 is the Right Arm
                    model.field_3401.field_3654 = 45.0F * radiansPerDegree; // pitch (45 degrees)
                    model.field_3401.field_3675 = 50.0F * radiansPerDegree; // yaw (50 degrees)

                    // field_27433 is the Left Arm
                    model.field_27433.field_3654 = 45.0F * radiansPerDegree; // pitch (45 degrees)
                    // The left arm's yaw is the negative of the right arm's, so the two arms turn
                    // as mirror images.
                    model.field_27433.field_3675 = -50.0F * radiansPerDegree; // yaw (-50 degrees)
                }
            }
        }
    }
}
