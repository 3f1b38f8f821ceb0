/*
 * After the aiming method of class_1676 sets a projectile's velocity, scales that velocity when
 * the owner is a living entity holding an empowered bow or crossbow. Each weapon counts in the
 * main hand, or in the off hand unless the main hand holds class_1802.field_8399 or field_8102.
 * The two checks are independent, so a bow in one hand and a crossbow in the other scale the
 * velocity twice. With both multipliers at 2.0, the result is four times the original.
 */
package com.seldenix.mixin;

import com.seldenix.Items.ModItems;
import com.seldenix.config.ConfigManager;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1802;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public class ProjectileVelocityMixin {

    @Inject(method = "method_7485", at = @At("TAIL"))
    private void doubleEmpoweredWeaponVelocity(double x, double y, double z, float speed, float divergence, CallbackInfo ci) {
        class_1676 projectile = (class_1676) (Object) this;
        // The owner may be absent or not a class_1309; then the instanceof fails and the velocity
        // stays as the original method set it.
        class_1297 owner = projectile.method_24921();
        if (owner instanceof class_1309 shooter) {
            if (shooter.method_6047().method_31574(ModItems.EMPOWERED_BOW) ||
                (shooter.method_6079().method_31574(ModItems.EMPOWERED_BOW) && !shooter.method_6047().method_31574(class_1802.field_8399) && !shooter.method_6047().method_31574(class_1802.field_8102))) {
                
                class_243 currentVelocity = projectile.method_18798();
                // method_1021 scales all three components by the multiplier, which is read from
                // ConfigManager.INSTANCE on every call.
                projectile.method_18799(currentVelocity.method_1021(ConfigManager.INSTANCE.empoweredbowspeedmultiplier));
                projectile.field_64356 = true;
            }
            
            if (shooter.method_6047().method_31574(ModItems.EMPOWERED_CROSSBOW) ||
                (shooter.method_6079().method_31574(ModItems.EMPOWERED_CROSSBOW) && !shooter.method_6047().method_31574(class_1802.field_8399) && !shooter.method_6047().method_31574(class_1802.field_8102))) {
                
                class_243 currentVelocity = projectile.method_18798();
                projectile.method_18799(currentVelocity.method_1021(ConfigManager.INSTANCE.empoweredcrossbowspeedmultiplier));
                projectile.field_64356 = true;
            }
        }
    }
}
