/*
 * Stops a door-interaction goal from starting when its door lies in the bunker, reading the mob
 * and the door position through PuertaAccessor.
 */
package net.prileria.mixin;

import net.minecraft.class_1339;
import net.prileria.a.BunkerChecks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// El objetivo de interactuar con puertas no arranca si la puerta es la del bunker
@Mixin(class_1339.class)
abstract class BunkerPuertaMixin {

    @Inject(method = "canStart()Z", at = @At("RETURN"), cancellable = true)
    private void ruleta$noLaDelBunker(CallbackInfoReturnable<Boolean> returnable) {
        // A false result stays false, so the bunker check runs only when the goal would otherwise
        // start.
        if (!returnable.getReturnValueZ()) return;

        PuertaAccessor self = (PuertaAccessor) this;
        if (BunkerChecks.isInBunker(self.ruleta$quien().method_37908(), self.ruleta$puerta())) {
            returnable.setReturnValue(false);
        }
    }
}
