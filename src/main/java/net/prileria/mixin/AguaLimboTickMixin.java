package net.prileria.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.prileria.a.FluidEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Si el tick programado es de agua pero en la posicion hay otro fluido de la etiqueta,
// es ese fluido el que hace el tick
@Mixin(class_3218.class)
abstract class AguaLimboTickMixin {

    /**
     * This is at HEAD and cancellable, so a redirected tick never runs the original tickFluid.
     */
    @Inject(method = "tickFluid", at = @At("HEAD"), cancellable = true)
    private void ruleta$aguaLimbo(class_2338 pos, class_3611 fluid, CallbackInfo info) {
        if (!fluid.method_15780(class_3612.field_15910)) return; // solo ticks de agua

        class_3218 world = (class_3218) (Object) this;
        class_3610 current = world.method_8316(pos);
        // It returns when the position already holds the scheduled fluid, or holds a fluid outside
        // FluidEffects.FLUID_TAG. Only tagged foreign fluids are redirected.
        if (current.method_39360(fluid) || !current.method_15767(FluidEffects.FLUID_TAG)) return;

        current.method_15770(world, pos); // tick del fluido que hay realmente
        info.cancel();                    // y se omite el original
    }
}
