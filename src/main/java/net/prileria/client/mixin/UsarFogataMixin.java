package net.prileria.client.mixin;

import net.minecraft.class_310;
import net.prileria.a.ItemUseOverride;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
abstract class UsarFogataMixin {

    @Inject(method = "doItemUse", at = @At("HEAD"), cancellable = true)
    private void ruleta$fogata(CallbackInfo info) {
        // When takesUseOver returns true, cancelling stops the normal item use from also running.
        if (ItemUseOverride.takesUseOver((class_310) (Object) this)) {
            info.cancel();
        }
    }
}
