package net.prileria.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.prileria.a.DeathInventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Al empezar la muerte, pasa el jugador y la causa a DeathInventory.
@Mixin(class_3222.class)
abstract class InventarioMuerteMixin {

    /**
     * Runs at HEAD, so DeathInventory gets the player before any of onDeath's own work has changed them.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void ruleta$copiaAlMorir(class_1282 fuente, CallbackInfo ci) {
        DeathInventory.onDeath((class_3222) (Object) this, fuente);
    }
}
