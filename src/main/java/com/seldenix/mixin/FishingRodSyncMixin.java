package com.seldenix.mixin;

import com.seldenix.Items.ModItems;

import net.minecraft.class_1536;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The redirect covers every method_31574 call inside method_6959, so each of them passes through
 * allowCustomFishingRod.
 */
@Mixin(class_1536.class)
public class FishingRodSyncMixin {

    /**
     * Redirects the held-item check inside method_6959 so the Empowered Fishing Rod is accepted too.
     */
    @Redirect(
            method = "method_6959",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z")
    )
    private boolean allowCustomFishingRod(class_1799 stack, class_1792 item) {
        // If it is checking for the vanilla fishing rod, allow the Empowered rod too
        if (item == class_1802.field_8378) {
            return stack.method_31574(class_1802.field_8378) || stack.method_31574(ModItems.EMPOWERED_FISHING_ROD);
        }
        // Any other item argument keeps the original single comparison.
        return stack.method_31574(item);
    }
}
