package net.prileria.mixin;

import net.minecraft.class_1560;
import net.prileria.a.BunkerChecks;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.entity.mob.EndermanEntity$PickUpBlockGoal")
abstract class BunkerEndermanMixin {

    @Shadow @Final private class_1560 field_7263;

    /**
     * Only a true from canStart is overridden, so BunkerChecks.isNearBunker is asked only when the pickup
     * goal would start. A false never becomes true.
     */
    @Inject(method = "canStart()Z", at = @At("RETURN"), cancellable = true)
    private void ruleta$lejosDelBunker(CallbackInfoReturnable<Boolean> returnable) {
        if (returnable.getReturnValueZ() && BunkerChecks.isNearBunker(field_7263)) {
            returnable.setReturnValue(false);
        }
    }
}
