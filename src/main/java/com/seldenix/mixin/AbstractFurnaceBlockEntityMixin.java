/*
 * Keeps a stack of the ModBlocks.EMPOWERED_DEBRIS item from being processed by class_2609
 * instances that are class_3866 or class_3720. One injection refuses the stack at the slot check
 * for slot 0. The other runs at the head of the static per-tick method and acts on whatever
 * already sits in slot 0, however it got there: it zeroes two entries of the shared field_17374
 * property delegate and cancels the rest of that call.
 */
package com.seldenix.mixin;

import com.seldenix.block.ModBlocks;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3720;
import net.minecraft.class_3866;
import net.minecraft.class_3913;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {

    @Shadow @Final protected class_3913 field_17374;

    @Inject(method = "method_5437", at = @At("HEAD"), cancellable = true)
    private void blockVanillaSlotInput(int slot, class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // If slot 0 (Input Slot)...
        if (slot == 0) {
            if (!stack.method_7960() && stack.method_31574(ModBlocks.EMPOWERED_DEBRIS.method_8389())) {
                // Going through Object lets the instanceof tests compile, since the mixin type
                // itself is unrelated to class_3866 and class_3720; at runtime this is the target
                // block entity.
                Object current = this;
                if (current instanceof class_3866 || current instanceof class_3720) {
                    // Returning false replaces the original answer, so the slot refuses the stack;
                    // other items and other slots fall through to the original method.
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Inject(method = "method_31651", at = @At("HEAD"), cancellable = true)
    private static void blockVanillaSmeltingTick(class_3218 world, class_2338 pos, class_2680 state, class_2609 blockEntity, CallbackInfo ci) {
        class_1799 input = blockEntity.method_5438(0);
        if (!input.method_7960() && input.method_31574(ModBlocks.EMPOWERED_DEBRIS.method_8389())) {
            if ((Object) blockEntity instanceof class_3866 || (Object) blockEntity instanceof class_3720) {
                // The cast reaches the shadowed field_17374 on the target instance, which works
                // because the mixin is applied to class_2609.
                AbstractFurnaceBlockEntityMixin mixin = (AbstractFurnaceBlockEntityMixin) (Object) blockEntity;
                // Cancel out fuel burning
                int burnTime = mixin.field_17374.method_17390(0);
                // Only a positive value is overwritten; when it is already zero nothing is
                // written.
                if (burnTime > 0) {
                    mixin.field_17374.method_17391(0, 0); // Drain active burn duration
                }
                // Reset cooking/smelting progress entirely
                mixin.field_17374.method_17391(2, 0); // Cooking progress = 0
                // Cancelling skips the original body for this call, so every tick repeats the
                // reset while the stack stays in slot 0.
                ci.cancel();
            }
        }
    }
}
