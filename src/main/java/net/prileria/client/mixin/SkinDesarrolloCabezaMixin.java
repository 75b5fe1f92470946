/*
 * Before the profile-based getSkinTextures runs, a skin is looked up in NameSkinOverride by the
 * profile's name. If one exists, it is returned directly; otherwise the normal lookup proceeds.
 */
package net.prileria.client.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1071;
import net.minecraft.class_8685;
import net.prileria.a.NameSkinOverride;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1071.class)
abstract class SkinDesarrolloCabezaMixin {

    // si tenemos una skin propia para este nombre, se usa esa
    @Inject(method = "getSkinTextures(Lcom/mojang/authlib/GameProfile;)Lnet/minecraft/client/util/SkinTextures;",
            at = @At("HEAD"), cancellable = true)
    private void ruleta$skin(GameProfile perfil, CallbackInfoReturnable<class_8685> info) {
        // A null profile skips the lookup entirely and leaves the original method to handle it.
        if (perfil == null) return;
        class_8685 foto = NameSkinOverride.skinFor(perfil.getName());
        // Setting a return value in this cancellable HEAD inject ends the call before the original
        // body runs.
        if (foto != null) info.setReturnValue(foto);
    }
}
