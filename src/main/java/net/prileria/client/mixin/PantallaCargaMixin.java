/*
 * While LinkHighlight reports that a fade is running, the targeted screen's render is replaced by
 * a fill of the whole context in opaque black.
 */
package net.prileria.client.mixin;

import net.minecraft.class_332;
import net.minecraft.class_434;
import net.prileria.a.LinkHighlight;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_434.class)
abstract class PantallaCargaMixin {

    // si toca, la pantalla de progreso se pinta toda negra
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void ruleta$negra(class_332 contexto, int mouseX, int mouseY, float delta, CallbackInfo info) {
        if (!LinkHighlight.isFading()) return;
        // 0xFF000000 is fully opaque black in ARGB. The fill covers from the origin to the
        // context's width and height.
        contexto.method_25294(0, 0, contexto.method_51421(), contexto.method_51443(), 0xFF000000);
        // Cancelling skips the screen's normal drawing, so nothing appears over the black.
        info.cancel();
    }
}
