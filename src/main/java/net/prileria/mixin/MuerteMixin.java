package net.prileria.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1282;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.prileria.a.SkullOwnerHelper;
import net.prileria.a.Messages;
import net.prileria.a.Strikes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
abstract class MuerteMixin {

    /**
     * HEAD runs before the death message expression below, so the saved message exists first.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void ruleta$guardarMensaje(class_1282 fuente, CallbackInfo ci) {
        class_3222 jugador = (class_3222) (Object) this;
        // Se guarda el mensaje de muerte que da el registro de daño.
        Messages.setPending(Strikes.decorateName(jugador, jugador.method_6066().method_5548()));
        Messages.sendLatest(jugador);
        SkullOwnerHelper.updateSkullOwner(jugador);
    }

    // El mensaje de muerte pasa por Messages antes de mostrarse.
    @ModifyExpressionValue(method = "onDeath",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/damage/DamageTracker;getDeathMessage()Lnet/minecraft/text/Text;"))
    private class_2561 ruleta$enRojo(class_2561 mensaje) {
        class_3222 jugador = (class_3222) (Object) this;
        // The message passes through Strikes, then Messages.decorate, then Messages.withPrefix.
        return Messages.withPrefix(
                Messages.decorate(jugador, Strikes.decorateName(jugador, mensaje)));
    }
}
