/*
 * Forwards each light update received by the targeted class to LightUpdateTracker, before the
 * original onLightUpdate body runs.
 */
package net.prileria.client.mixin;

import net.minecraft.class_1944;
import net.minecraft.class_4076;
import net.minecraft.class_631;
import net.prileria.a.LightUpdateTracker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_631.class)
abstract class LuzColorMixin {

    // avisa de la seccion cuya luz cambio
    @Inject(method = "onLightUpdate", at = @At("HEAD"))
    private void ruleta$luzCambio(class_1944 tipo, class_4076 pos, CallbackInfo info) {
        // The light type argument is ignored, and only the section position is reported, as three
        // ints. Because the inject is at HEAD, the tracker hears of the change before the original
        // handler acts on it.
        LightUpdateTracker.onLightUpdate(pos.method_18674(), pos.method_18683(), pos.method_18687());
    }
}
