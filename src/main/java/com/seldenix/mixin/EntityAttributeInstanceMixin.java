/*
 * Replaces the value getter of class_1324 for the max-health attribute whenever its base value
 * exceeds 1024.0. It returns the base value directly and skips the original computation, so no
 * modifiers are added on top. For example, a base of 2000.0 yields 2000.0, while a base of 20.0
 * falls through to the original method.
 */
package com.seldenix.mixin;

import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1324.class)
public abstract class EntityAttributeInstanceMixin {

    @Shadow
    public abstract class_6880<class_1320> method_6198(); // getAttribute

    @Shadow
    public abstract double method_6201(); // getBaseValue

    @Inject(method = "method_6194", at = @At("HEAD"), cancellable = true)
    private void seldenix$bypassMaxHealthCap(CallbackInfoReturnable<Double> cir) {
        class_6880<class_1320> attr = this.method_6198();
        // Compares the registered attribute values inside the holders, not the holders themselves.
        if (attr.comp_349() == class_5134.field_23716.comp_349()) {
            double baseValue = this.method_6201();
            if (baseValue > 1024.0) {
                cir.setReturnValue(baseValue);
            }
        }
    }
}
