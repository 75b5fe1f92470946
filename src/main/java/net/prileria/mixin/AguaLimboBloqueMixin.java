package net.prileria.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.prileria.a.Waterlogging;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Añade la propiedad de limbo a los bloques que admiten fluidos o que Waterlogging marca
@Mixin(class_2248.class)
abstract class AguaLimboBloqueMixin {

    /**
     * Runs just after appendProperties, so the property joins the builder alongside the block's
     * own properties and ends up in every state of this block.
     */
    @Inject(method = "<init>", at = @At(value = "INVOKE", shift = At.Shift.AFTER,
            target = "Lnet/minecraft/block/Block;appendProperties(Lnet/minecraft/state/StateManager$Builder;)V"))
    private void ruleta$datoLimbo(class_4970.class_2251 settings, CallbackInfo info, @Local class_2689.class_2690<class_2248, class_2680> builder) {
        // Only class_3737 blocks or blocks accepted by Waterlogging.isWaterloggable get the property. This is
        // why later code checks method_28498 before touching it.
        if ((Object) this instanceof class_3737 || Waterlogging.isWaterloggable((class_2248) (Object) this)) {
            builder.method_11667(Waterlogging.WATERLOGGED);
        }
    }

    // El estado por defecto siempre lleva el limbo desactivado
    @ModifyVariable(method = "setDefaultState", at = @At("HEAD"), argsOnly = true)
    private class_2680 ruleta$sinLimbo(class_2680 state) {
        // The method_28498 guard is needed because blocks without the property also reach
        // setDefaultState.
        return state.method_28498(Waterlogging.WATERLOGGED)
                ? state.method_11657(Waterlogging.WATERLOGGED, false) : state;
    }
}
