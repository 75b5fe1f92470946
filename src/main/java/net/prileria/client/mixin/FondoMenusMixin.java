/*
 * Lets AnimatedBackground.panorama draw in place of the class_766 background while
 * RouletteScreen.isAvailable is true.
 */
package net.prileria.client.mixin;

import net.minecraft.class_332;
import net.minecraft.class_766;
import net.prileria.a.RouletteScreen;
import net.prileria.a.AnimatedBackground;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_766.class)
abstract class FondoMenusMixin {
    /**
     * tickDelta is received but not forwarded; only delta reaches panorama.render, and a false
     * result falls through to the original drawing.
     */
    @Inject(
            method = "render",
            at = @At("HEAD"),
            cancellable = true
    )
    private void ruleta$video(
            class_332 context,
            int mouseX,
            int mouseY,
            float delta,
            float tickDelta,
            CallbackInfo ci
    ) {
        // render is only called when RouletteScreen.isAvailable is true. The original background is
        // skipped only when both calls return true.
        if (RouletteScreen.isAvailable() && AnimatedBackground.panorama.render(context, mouseX, mouseY, delta)) {
            ci.cancel();
        }
    }
}
