package net.prileria.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2140;
import net.minecraft.class_3222;
import net.minecraft.class_3988;
import net.prileria.a.Missions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2140.class)
public abstract class MisionComerciarMixin {

    @Inject(method = "trigger", at = @At("HEAD"))
    private void ruleta$comerciar(class_3222 jugador, class_3988 aldeano, class_1799 entregado, CallbackInfo ci) {
        // At HEAD, Missions gets the player and the stack handed over, before the criterion itself
        // runs.
        Missions.onTrade(jugador, entregado);
    }
}
