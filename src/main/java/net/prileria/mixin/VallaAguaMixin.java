/*
 * Adds the boolean property class_2741.field_12508 to class_2349 blocks. It is false in the
 * default state, and at placement it is set from DifficultyRules.isWater at the placed position.
 * While it is true, the block reports class_3612.field_15910 as its fluid, and each neighbour
 * update schedules a tick for that fluid.
 */
package net.prileria.mixin;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.prileria.a.DifficultyRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2349.class)
public abstract class VallaAguaMixin extends class_2383 {
    private VallaAguaMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(method = "appendProperties", at = @At("TAIL"))
    private void ruleta$propiedad(class_2689.class_2690 builder, CallbackInfo cb) {
        // The property must be registered here, or the default state in the constructor and the
        // placement state could not carry it.
        builder.method_11667(new class_2769[] {class_2741.field_12508});
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void ruleta$seca(CallbackInfo cb) {
        // Blocks made without a placement context, such as from the default state, start with the
        // property false.
        method_9590(method_9564().method_11657(class_2741.field_12508, false));
    }

    @Override
    protected class_3610 method_9545(class_2680 blockState) {
        // When the property is true, the block's fluid is field_15910 via method_15729(false);
        // otherwise the parent's fluid state is kept unchanged.
        return (boolean) blockState.method_11654(class_2741.field_12508)
                ? class_3612.field_15910.method_15729(false)
                : super.method_9545(blockState);
    }

    @Inject(method = "getPlacementState", at = @At("RETURN"), cancellable = true)
    private void ruleta$poner(class_1750 context, CallbackInfoReturnable cb) {
        class_2680 blockState = (class_2680)cb.getReturnValue();
        // A null result means the parent refused placement, so it is passed through untouched.
        if (blockState != null) {
            cb.setReturnValue(blockState.method_11657(class_2741.field_12508, DifficultyRules.isWater(context.method_8045(), context.method_8037())));
        }
    }

    @Inject(method = "getStateForNeighborUpdate", at = @At("HEAD"))
    private void ruleta$fluye(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos, CallbackInfoReturnable cb) {
        if ((boolean)state.method_11654(class_2741.field_12508)) {
            // Runs at HEAD and only schedules the tick, with delay method_15789(world); the state
            // returned by the update is not changed.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
    }
}
