package net.prileria.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.prileria.a.FluidEffects;
import net.prileria.a.Waterlogging;
import net.prileria.a.DifficultyRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Las puertas pueden llevar agua dentro (propiedad de anegado).
@Mixin(class_2323.class)
public abstract class PuertaAguaMixin extends class_2248 {

    private PuertaAguaMixin(class_4970.class_2251 ajustes) { super(ajustes); }

    @Inject(method = "appendProperties", at = @At("TAIL"))
    private void ruleta$propiedad(class_2689.class_2690<class_2248, class_2680> propiedades, CallbackInfo ci) {
        // Every door state now has the waterlogged property, so reading it needs no presence
        // check.
        propiedades.method_11667(class_2741.field_12508);
    }

    // El estado por defecto es sin agua.
    @Inject(method = "<init>", at = @At("TAIL"))
    private void ruleta$seca(CallbackInfo ci) {
        // TAIL, after vanilla set its default; earlier, that default would replace this one.
        method_9590(method_9564().method_11657(class_2741.field_12508, false));
    }

    // Con agua, la puerta da agua quieta como fluido.
    @Override
    protected class_3610 method_9545(class_2680 estado) {
        // false means still water, not falling.
        return estado.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false)
                : super.method_9545(estado);
    }

    @Inject(method = "getPlacementState", at = @At("RETURN"), cancellable = true)
    private void ruleta$poner(class_1750 ctx, CallbackInfoReturnable<class_2680> cir) {
        class_2680 base = cir.getReturnValue();
        // Null means the placement was refused; it stays refused.
        if (base == null) return;
        // DifficultyRules decide si la posición tiene agua.
        cir.setReturnValue(base.method_11657(class_2741.field_12508,
                DifficultyRules.isWater(ctx.method_8045(), ctx.method_8037())));
    }

    // La mitad de arriba también recibe el agua de su posición al colocarse.
    @WrapOperation(method = "onPlaced",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;setBlockState(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;I)Z"))
    private boolean ruleta$arriba(class_1937 mundo, class_2338 dentro, class_2680 nuevo, int flags, Operation<Boolean> op) {
        // The upper half takes the water of its own position, not the lower half's.
        class_2680 aguaEncima = nuevo.method_11657(class_2741.field_12508, DifficultyRules.isWater(mundo, dentro));
        // Waterlogging.WATERLOGGED is set only when the state has it; setting an absent property throws.
        if (aguaEncima.method_28498(Waterlogging.WATERLOGGED)) {
            class_3610 baja = mundo.method_8316(dentro);
            // Waterlogging.addWater only when the fluid here is still and in FluidEffects.FLUID_TAG;
            // otherwise the property is false.
            aguaEncima = baja.method_15771() && baja.method_15767(FluidEffects.FLUID_TAG) ? Waterlogging.addWater(aguaEncima)
                    : aguaEncima.method_11657(Waterlogging.WATERLOGGED, false);
        }
        // Same world, position and flags, so the original write still happens with the changed
        // state.
        return op.call(mundo, dentro, aguaEncima, flags);
    }

    // Con agua, programa el tic del agua en la puerta.
    @Inject(method = "getStateForNeighborUpdate", at = @At("HEAD"))
    private void ruleta$fluye(class_2680 estado, class_2350 dir, class_2680 vecino, class_1936 accesor,
            class_2338 dentro, class_2338 vecinoPos, CallbackInfoReturnable<class_2680> cir) {
        if (estado.method_11654(class_2741.field_12508)) {
            // Schedules the water tick at the water's own tick rate for this world.
            accesor.method_39281(dentro, class_3612.field_15910, class_3612.field_15910.method_15789(accesor));
        }
    }

    // Si el estado cambia y sigue siendo puerta, conserva el agua del anterior.
    @Inject(method = "getStateForNeighborUpdate", at = @At("RETURN"), cancellable = true)
    private void ruleta$suAgua(class_2680 estado, class_2350 dir, class_2680 vecino, class_1936 accesor,
            class_2338 dentro, class_2338 vecinoPos, CallbackInfoReturnable<class_2680> cir) {
        class_2680 formado = cir.getReturnValue();
        // Unchanged state, a result that is not a door, or one without the property: left as is.
        if (formado == estado || !(formado.method_26204() instanceof class_2323)
                || !formado.method_28498(class_2741.field_12508)) return;
        // The water flag is copied from the state before the update.
        class_2680 igualada = formado.method_11657(class_2741.field_12508, estado.method_11654(class_2741.field_12508));
        if (igualada.method_28498(Waterlogging.WATERLOGGED)) {
            // Waterlogging.WATERLOGGED is copied from the old state too.
            igualada = igualada.method_11657(Waterlogging.WATERLOGGED, estado.method_11654(Waterlogging.WATERLOGGED));
        }
        cir.setReturnValue(igualada);
    }

}
