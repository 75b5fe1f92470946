/*
 * After createResourcePacks builds its list, ResourcePackOverride receives that list and may
 * return a replacement, which then becomes the method's return value.
 */
package net.prileria.client.mixin;

import java.util.List;

import net.minecraft.class_3283;
import net.prileria.a.ResourcePackOverride;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3283.class)
public abstract class RecursosGuardadosMixin {

    // si hay una lista guardada, se devuelve esa en lugar de la creada
    @Inject(method = "createResourcePacks", at = @At("RETURN"), cancellable = true)
    private void ruleta$guardados(CallbackInfoReturnable retorno) {
        List guardados = ResourcePackOverride.replacementPacks((List) retorno.getReturnValue());
        // A null result means there is no replacement, so the list built by the original method is
        // returned unchanged.
        if (guardados != null) {
            retorno.setReturnValue(guardados);
        }
    }
}
