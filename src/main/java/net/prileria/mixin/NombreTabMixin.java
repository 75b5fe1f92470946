package net.prileria.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.prileria.a.PlayerHeadText;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Si el juego no da nombre para la lista TAB, se usa el de PlayerHeadText.
@Mixin(class_3222.class)
abstract class NombreTabMixin {

    @Inject(method = "getPlayerListName", at = @At("RETURN"), cancellable = true)
    private void ruleta$colorRol(CallbackInfoReturnable<class_2561> cir) {
        // A name set by the game is kept; a null from PlayerHeadText leaves the null.
        if (cir.getReturnValue() != null) return;
        class_2561 nombre = PlayerHeadText.assert__3((class_3222) (Object) this);
        if (nombre != null) cir.setReturnValue(nombre);
    }
}
