package net.prileria.client.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.prileria.a.ExperienceBarOverlay;
import net.prileria.a.HotbarAnimation;
import net.prileria.a.HotbarItemOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
abstract class HotbarAnimadaMixin {
    @Inject(method = "renderHotbar", at = @At("HEAD"))
    private void ruleta$cuadro(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Runs at the start of every renderHotbar with the client's field_1724, before any of the
        // hooks below.
        HotbarAnimation.tick(class_310.method_1551().field_1724);
    }

    /**
     * Only the second drawGuiTexture call is touched. Index 1 is its x argument, which is shifted
     * by HotbarAnimation.getScrollOffset.
     */
    @ModifyArg(
            method = "renderHotbar",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/DrawContext;drawGuiTexture(Lnet/minecraft/util/Identifier;IIII)V",
                    ordinal = 1
            ),
            index = 1
    )
    private int ruleta$marco(int x) {
        return x + HotbarAnimation.getScrollOffset();
    }

    @Inject(
            method = "renderHotbarItem",
            at = @At("HEAD")
    )
    private void ruleta$antesDelItem(
            class_332 context,
            int x,
            int y,
            class_9779 tickCounter,
            class_1657 player,
            class_1799 stack,
            int seed,
            CallbackInfo ci
    ) {
        // Paired with HotbarAnimation.popPushedMatrix at RETURN for each item. If the item render exits early,
        // for example by an exception, the closing call is skipped.
        HotbarAnimation.renderSlot(context, x, y, seed, stack);
    }

    @Inject(
            method = "renderHotbarItem",
            at = @At("RETURN")
    )
    private void ruleta$despuesDelItem(
            class_332 context,
            int x,
            int y,
            class_9779 tickCounter,
            class_1657 player,
            class_1799 stack,
            int seed,
            CallbackInfo ci
    ) {
        // HotbarItemOverlay.drawOverItem draws over the finished item before HotbarAnimation.popPushedMatrix closes the pair.
        HotbarItemOverlay.drawOverItem(context, x, y, stack);
        HotbarAnimation.popPushedMatrix(context);
    }

    @Inject(
            method = "renderHeldItemTooltip",
            at = @At("HEAD")
    )
    private void ruleta$antesDelNombre(class_332 context, CallbackInfo ci) {
        // Opens a pair that ruleta$despuesDelNombre closes with the same HotbarAnimation.popPushedMatrix.
        HotbarAnimation.renderToast(context);
    }

    @Inject(
            method = "renderHeldItemTooltip",
            at = @At("RETURN")
    )
    private void ruleta$despuesDelNombre(class_332 context, CallbackInfo ci) {
        HotbarAnimation.popPushedMatrix(context);
    }

    @Inject(
            method = "renderExperienceBar",
            at = @At("HEAD"),
            cancellable = true
    )
    private void ruleta$barraExperiencia(class_332 context, int x, CallbackInfo ci) {
        // Only a true result skips the original experience bar.
        if (ExperienceBarOverlay.renderExperienceBar(context, x)) {
            ci.cancel();
        }
    }

    @Inject(
            method = "renderExperienceLevel",
            at = @At("HEAD")
    )
    private void ruleta$antesDelNivel(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Paired with ExperienceBarOverlay.clearFlash at RETURN, so each renderFlash call is closed once the
        // level has been drawn.
        ExperienceBarOverlay.renderFlash(context);
    }

    @Inject(
            method = "renderExperienceLevel",
            at = @At("RETURN")
    )
    private void ruleta$despuesDelNivel(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        ExperienceBarOverlay.clearFlash(context);
    }
}
