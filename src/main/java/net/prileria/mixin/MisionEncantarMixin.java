package net.prileria.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2030;
import net.minecraft.class_3222;
import net.prileria.a.Missions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2030.class)
public abstract class MisionEncantarMixin {

    // Avisa a Missions del objeto encantado.
    @Inject(method = "trigger", at = @At("HEAD"))
    private void ruleta$encantar(class_3222 jugador, class_1799 objeto, int niveles, CallbackInfo ci) {
        // The levels spent are not passed; Missions sees only the player and the stack.
        Missions.onEnchant(jugador, objeto);
    }
}
