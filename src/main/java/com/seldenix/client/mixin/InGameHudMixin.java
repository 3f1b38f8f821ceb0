package com.seldenix.client.mixin;

import com.seldenix.effect.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

    @Shadow
    @Final
    private class_310 field_2035;

    private static final class_2960 SCULK_SCREEN_TEXTURE = class_2960.method_60655("seldenix",
            "textures/misc/sculk_infection_outline.png");

    /**
     * Runs at TAIL so the overlay is drawn after everything else this method renders.
     */
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void seldenix$renderSculkScreenOverlay(class_332 context,
            class_9779 tickCounter, CallbackInfo ci) {

        // With no player present the method returns before looking up the effect.
        if (field_2035.field_1724 == null)
            return;

        class_1293 effect = field_2035.field_1724.method_6112(ModEffects.SCULK_INFECTION);

        if (effect != null) {
            // 1. Calculate level (0 to infinity)
            int amplifier = effect.method_5578();

            // 2. Scale the alpha by level (one tenth per level)
            float alpha = (amplifier + 1) / 10.0F;

            // Amplifier 0 gives 0.1 and amplifier 9 gives 1.0; from amplifier 10 upward the result
            // would pass 1, so it is clamped.
            if (alpha > 1.0F)
                alpha = 1.0F; // Cap it at fully opaque

            int width = context.method_51421();
            int height = context.method_51443();

            // 3. Construct the ARGB color (0xAARRGGBB)
            int alphaInt = ((int) (alpha * 255)) << 24;
            // Example: alpha 0.5 gives (int)127.5 = 127 = 0x7F, so color is 0x7FFFFFFF. At alpha
            // 1.0 the shift sets the sign bit, which is still valid ARGB.
            int color = alphaInt | 0xFFFFFF; // White tint, with our calculated alpha

            // 4. Draw the texture
            context.method_25291(
                    class_10799.field_56883, // Render pipeline
                    SCULK_SCREEN_TEXTURE, // Texture location
                    0, 0, // Screen X, Y to start drawing at
                    0.0F, 0.0F, // Start UV coordinates inside the texture file
                    width, height, // Drawn Width, Height (stretches to fit screen)
                    width, height, // Source Width, Height (samples the whole image 1:1)
                    color // The calculated tint color
            );
        }
    }
}
