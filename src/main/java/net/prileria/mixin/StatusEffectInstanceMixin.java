package net.prileria.mixin;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_6880;
import net.prileria.a.ModStatusEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Los efectos que señala ModStatusEffects no muestran partículas ni icono en el HUD.
@Mixin(class_1293.class)
abstract class StatusEffectInstanceMixin {

    /**
     * Shadow of the effect getter, used to ask ModStatusEffects.
     */
    @Shadow
    public abstract class_6880<class_1291> method_5579();

    @Inject(method = "shouldShowParticles", at = @At("HEAD"), cancellable = true)
    private void ruleta$sinParticulas(CallbackInfoReturnable<Boolean> cir) {
        // Cancels at HEAD, so the instance's own setting is ignored for these effects.
        if (ModStatusEffects.isCustomEffect(this.method_5579())) cir.setReturnValue(false);
    }

    // Sin icono en el HUD.
    @Inject(method = "shouldShowIcon", at = @At("HEAD"), cancellable = true)
    private void ruleta$soloEnInventario(CallbackInfoReturnable<Boolean> cir) {
        if (ModStatusEffects.isCustomEffect(this.method_5579())) cir.setReturnValue(false);
    }
}
