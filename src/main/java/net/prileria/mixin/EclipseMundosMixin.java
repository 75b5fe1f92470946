package net.prileria.mixin;

import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.prileria.a.Eclipse;
import net.prileria.a.oiooi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
abstract class EclipseMundosMixin {

    // Si Eclipse u oiooi bloquean el destino, el jugador se queda donde esta
    @Inject(method = "teleportTo", at = @At("HEAD"), cancellable = true)
    private void ruleta$mundoBloqueado(class_5454 destination, CallbackInfoReturnable<class_3222> returnable) {
        class_3222 player = (class_3222) (Object) this;
        // Returning the player itself at HEAD skips the whole teleport. oiooi.blocksWorldChange is asked
        // only when Eclipse.blocksWorldChange allows the move.
        if (Eclipse.blocksWorldChange(player, destination) || oiooi.blocksWorldChange(player, destination)) {
            returnable.setReturnValue(player);
        }
    }
}
