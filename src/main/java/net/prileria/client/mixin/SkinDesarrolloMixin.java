/*
 * getSkinTextures on each targeted entry returns the NameSkinOverride skin for the name of the
 * entry's profile, when one exists, and the original body is skipped. A null lookup lets the
 * normal skin through.
 */
package net.prileria.client.mixin;

import net.minecraft.class_640;
import net.minecraft.class_8685;
import net.prileria.a.NameSkinOverride;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_640.class)
abstract class SkinDesarrolloMixin {

    // si tenemos una skin propia para el nombre de esta entrada, se usa esa
    @Inject(method = "getSkinTextures", at = @At("HEAD"), cancellable = true)
    private void ruleta$skin(CallbackInfoReturnable<class_8685> info) {
        // The key is the name from the profile that method_2966 returns.
        class_8685 foto = NameSkinOverride.skinFor(((class_640) (Object) this).method_2966().getName());
        if (foto != null) info.setReturnValue(foto);
    }
}
