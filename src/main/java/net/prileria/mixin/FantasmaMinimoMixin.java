package net.prileria.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.prileria.a.GhostEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Al final del calculo del daño aplicado, GhostEntity puede ajustar el resultado
@Mixin(class_1309.class)
abstract class FantasmaMinimoMixin {

    @Inject(method = "modifyAppliedDamage", at = @At("RETURN"), cancellable = true)
    private void ruleta$minimo(class_1282 source, float amount, CallbackInfoReturnable<Float> returnable) {
        float result = returnable.getReturnValueF();
        float fixed = GhostEntity.damageAfterArmor((class_1309) (Object) this, source, result);
        // This compares against the value already being returned, so any earlier change made at
        // this point is what GhostEntity.damageAfterArmor adjusts. An equal result leaves the return
        // untouched.
        if (fixed != result) returnable.setReturnValue(fixed);
    }
}
