package net.prileria.mixin;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3610;
import net.minecraft.class_3922;
import net.prileria.a.FluidEffects;
import net.prileria.a.Waterlogging;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Cada vez que se pone un bloque: si cae en agua quieta, recibe el limbo
@Mixin(class_1747.class)
abstract class AguaLimboPonerMixin {

    /**
     * This is at RETURN, so it only rewrites the state placement already chose. A null result
     * stays null.
     */
    @Inject(method = "getPlacementState", at = @At("RETURN"), cancellable = true)
    private void ruleta$mojarConLimbo(class_1750 context, CallbackInfoReturnable<class_2680> returnable) {
        class_2680 returnValue = returnable.getReturnValue();
        if (returnValue == null || !returnValue.method_28498(Waterlogging.WATERLOGGED)) return;

        class_3610 fluid = context.method_8045().method_8316(context.method_8037());
        // The fluid at the target position must pass the method_15771 check and be in
        // FluidEffects.FLUID_TAG; anything else leaves the state unchanged.
        if (!fluid.method_15771() || !fluid.method_15767(FluidEffects.FLUID_TAG)) return;

        // The state counts as wet if class_2741.field_12508 is already set or Waterlogging.canPlaceWater
        // says so for this position.
        boolean wet = (returnValue.method_28498(class_2741.field_12508) && returnValue.method_11654(class_2741.field_12508))
                || Waterlogging.canPlaceWater(context.method_8045(), context.method_8037(), returnValue);
        if (!wet) return;

        // Waterlogging.addWater is applied only after every check has passed.
        class_2680 newState = Waterlogging.addWater(returnValue);
        if (newState.method_26204() instanceof class_3922) {
            newState = newState.method_11657(class_3922.field_17352, false); // ese tipo de bloque sale con la propiedad desactivada
        }

        returnable.setReturnValue(newState);
    }
}
