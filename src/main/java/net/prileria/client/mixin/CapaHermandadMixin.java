package net.prileria.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_742;
import net.minecraft.class_8685;
import net.prileria.a.ClientTeams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_742.class)
abstract class CapaHermandadMixin {
    @ModifyReturnValue(
            method = "getSkinTextures",
            at = @At("RETURN")
    )
    private class_8685 ruleta$capaHermandad(class_8685 texturas) {
        // The player's method_5667 value and the original textures go to ClientTeams.withCape, and
        // its return replaces the result.
        return ClientTeams.withCape(((class_742) (Object) this).method_5667(), texturas);
    }
}
