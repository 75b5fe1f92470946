/*
 * Lets EffectHealthIcons take over the player's health bar, cancelling the original
 * renderHealthBar whenever it reports having drawn it.
 */
package net.prileria.client.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.prileria.a.EffectHealthIcons;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
abstract class BarraVidaMixin {
    /**
     * At HEAD and cancellable, the hook runs before any original drawing. Only x, y, lastHealth
     * and health are passed on; absorption, blinking and the other arguments are not forwarded.
     */
    @Inject(
            method = "renderHealthBar",
            at = @At("HEAD"),
            cancellable = true
    )
    private void ruleta$vidaOculta(
            class_332 context,
            class_1657 player,
            int x,
            int y,
            int lastHealth,
            int healthMax,
            float health,
            int absorption,
            int ticks,
            int lines,
            boolean blinking,
            CallbackInfo ci
    ) {
        // EffectHealthIcons.drawHealthIcons is called on every health bar render. Only a true result skips the
        // original renderHealthBar; on false it runs unchanged.
        if (EffectHealthIcons.drawHealthIcons(context, x, y, lastHealth, health)) {
            ci.cancel();
        }
    }
}
