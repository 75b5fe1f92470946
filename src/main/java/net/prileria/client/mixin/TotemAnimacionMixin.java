package net.prileria.client.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_634;
import net.prileria.a.RenderLayerHelper;
import net.prileria.a.ModTotem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_634.class)
abstract class TotemAnimacionMixin {

    // si toca, la animacion del totem usa nuestro item
    @Inject(method = "getActiveTotemOfUndying", at = @At("HEAD"), cancellable = true)
    private static void ruleta$nuestro(class_1657 jugador,
                                       CallbackInfoReturnable<class_1799> info) {
        // getHeldTotem is only called when abstract__2 allows it; a null result leaves the normal
        // totem search in place.
        class_1799 nuestro = RenderLayerHelper.isIntegrityValid()
                ? ModTotem.getHeldTotem(jugador) : null;
        if (nuestro != null) info.setReturnValue(nuestro);
    }
}
