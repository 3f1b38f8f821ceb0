/*
 * Injects an empty callback at the start of MinecraftServer.method_3735; it neither cancels nor
 * changes anything, so the server method runs unchanged.
 */
package com.seldenix.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class SeldeNixMixin {
    @Inject(at = @At("HEAD"), method = "method_3735")
    private void init(CallbackInfo info) {
        // Empty hook at the start of method_3735
    }
}
