package net.prileria.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_742;
import net.minecraft.class_8685;
import net.prileria.a.DisplayedSkins;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_742.class)
abstract class DelgadosMixin {
    @ModifyReturnValue(
            method = "getSkinTextures",
            at = @At("RETURN")
    )
    private class_8685 ruleta$delgado(class_8685 texturas) {
        // Every call sends the original textures through DisplayedSkins.displayed. CapaHermandadMixin
        // wraps the same method, so the final value depends on the order the two are applied.
        return DisplayedSkins.displayed(texturas);
    }
}
