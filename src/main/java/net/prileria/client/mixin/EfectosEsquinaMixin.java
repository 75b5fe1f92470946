/*
 * Routes the status effect overlay drawing of class_329 to PotionEffectHud.renderEffects, which
 * receives only the draw context; the tickCounter argument goes unused.
 */
package net.prileria.client.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.prileria.a.PotionEffectHud;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
abstract class EfectosEsquinaMixin {
    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"), cancellable = true)
    private void ruleta$enLaEsquina(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Always draws through PotionEffectHud.renderEffects and then always cancels, so the original
        // renderStatusEffectOverlay never runs.
        PotionEffectHud.renderEffects(context);
        ci.cancel();
    }
}
