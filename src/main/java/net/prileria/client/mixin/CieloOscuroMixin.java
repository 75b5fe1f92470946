/*
 * Post-processes two return values of class_638 with SkyDarkening: the sky color from getSkyColor
 * is darkened and the star brightness from getStarBrightness is raised.
 */
package net.prileria.client.mixin;

import net.minecraft.class_243;
import net.minecraft.class_638;
import net.prileria.a.SkyDarkening;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class)
abstract class CieloOscuroMixin {
    @Inject(method = "getSkyColor", at = @At("RETURN"), cancellable = true)
    private void ruleta$oscuro(class_243 pos, float tickDelta, CallbackInfoReturnable<class_243> cir) {
        float darkness = SkyDarkening.skyDarkness(tickDelta);
        if (darkness > 0.0F) {
            // The original class_243 is replaced by its method_1021 result with 1 - darkness;
            // darkness 0.25 passes 0.75. A darkness of zero or below leaves the result untouched.
            cir.setReturnValue(cir.getReturnValue().method_1021(1.0F - darkness));
        }
    }

    @Inject(method = "getStarBrightness", at = @At("RETURN"), cancellable = true)
    private void ruleta$estrellas(float tickDelta, CallbackInfoReturnable<Float> cir) {
        // Star brightness can only rise here: the result is whichever is larger, the original or
        // SkyDarkening.minStarBrightness.
        float estrellas = SkyDarkening.minStarBrightness(tickDelta);
        if (estrellas > cir.getReturnValueF()) {
            cir.setReturnValue(estrellas);
        }
    }
}
