package net.prileria.mixin;

import net.minecraft.class_1560;
import net.prileria.a.BunkerChecks;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.entity.mob.EndermanEntity$PlaceBlockGoal")
abstract class BunkerEndermanPonerMixin {

    @Shadow @Final private class_1560 field_7258;

    /**
     * This works the same as the pickup goal: BunkerChecks.isNearBunker can veto the place goal only when
     * canStart already returned true.
     */
    @Inject(method = "canStart()Z", at = @At("RETURN"), cancellable = true)
    private void ruleta$lejosDelBunker(CallbackInfoReturnable<Boolean> returnable) {
        if (returnable.getReturnValueZ() && BunkerChecks.isNearBunker(field_7258)) {
            returnable.setReturnValue(false);
        }
    }
}
