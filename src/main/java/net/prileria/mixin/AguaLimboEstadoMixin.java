package net.prileria.mixin;

import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_4970;
import net.prileria.a.Waterlogging;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Tras calcular la cache del estado, se sustituye su fluido si Waterlogging le asigna uno
@Mixin(class_4970.class_4971.class)
abstract class AguaLimboEstadoMixin {

    @Shadow private class_3610 field_40339;

    /**
     * This is at TAIL, so whatever the cache setup stored in field_40339 is replaced here, not the
     * other way round.
     */
    @Inject(method = "initShapeCache", at = @At("TAIL"))
    private void ruleta$aguaLimbo(CallbackInfo info) {
        class_3610 fluid = Waterlogging.getWaterFluidState((class_2680) (Object) this);
        // A null from Waterlogging.getWaterFluidState keeps the fluid that was already computed.
        if (fluid != null) field_40339 = fluid;
    }
}
