/*
 * Swaps and tints particles made by the target's createParticle when they appear in or near fluid
 * matching FluidEffects.FLUID_TAG. At HEAD, field_11247 and field_11202 particles are rebuilt
 * through method_3055 as FluidEffects.PARTICLE or SECOND_PARTICLE when such fluid sits in the
 * position's block row or the row below, and that result ends the call. At RETURN, a created
 * field_11210 particle in such fluid, or a field_11232 or field_18306 particle with such fluid one
 * or two rows above, is recolored through method_3084. Both paths probe columns through
 * ruleta$limbo, which reuses one static mutable position.
 */
package net.prileria.client.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.minecraft.class_638;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.prileria.a.FluidEffects;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adjusts particles made through createParticle when their position is in fluid that matches
 * FluidEffects.FLUID_TAG.
 */
@Mixin(class_702.class)
abstract class AguaLimboBurbujaMixin {
    /**
     * World queried by ruleta$limbo; while it is null every probe answers false, so no particle is
     * swapped or tinted.
     */
    @Shadow
    protected class_638 field_3834;
    /**
     * The body never runs; Mixin binds calls to the target's own method_3055, whose nullable
     * result becomes createParticle's return value unchanged.
     */
    @Shadow
    private @Nullable class_703 method_3055(
            class_2394 parameters,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ
    ) {
        throw new AssertionError();
    }

    @Inject(method = "createParticle", at = @At("HEAD"), cancellable = true)
    private void ruleta$burbujaLimbo(
            class_2394 parameters,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ,
            CallbackInfoReturnable<class_703> cir
    ) {
        class_2396<?> type = parameters.method_10295();
        // Offsets -1 to 0 test the block row holding y and the row just below it.
        if ((type != class_2398.field_11247 && type != class_2398.field_11202)
                || !ruleta$limbo(x, y, z, -1, 0)) {
            return;
        }

        // Setting a return value on this cancellable callback returns at once, so the original
        // particle type is never built.
        cir.setReturnValue(method_3055(
                type == class_2398.field_11247 ? FluidEffects.PARTICLE : FluidEffects.SECOND_PARTICLE,
                x,
                y,
                z,
                velocityX,
                velocityY,
                velocityZ
        ));
    }

    @Inject(method = "createParticle", at = @At("RETURN"))
    private void ruleta$motasLimbo(
            class_2394 parameters,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ,
            CallbackInfoReturnable<class_703> cir
    ) {
        class_703 particle = cir.getReturnValue();
        if (particle == null) {
            return;
        }

        class_2396<?> type = parameters.method_10295();
        if (type == class_2398.field_11210) {
            // Offsets 0 to 0 test only the row holding y.
            if (ruleta$limbo(x, y, z, 0, 0)) {
                particle.method_3084(0.56F, 0.4F, 0.7F);
            }
        } else if ((type == class_2398.field_11232 || type == class_2398.field_18306)
                && ruleta$limbo(x, y, z, 1, 2)) {
            particle.method_3084(0.76F, 0.5F, 1.0F);
        }
    }

    /**
     * One position object shared by every ruleta$limbo call; its value only means something right
     * after method_10103 sets it inside the loop.
     */
    @Unique
    private static final class_2338.class_2339 ruleta$donde = new class_2338.class_2339();

    @Unique
    private boolean ruleta$limbo(double x, double y, double z, int minOffset, int maxOffset) {
        if (field_3834 == null) {
            return false;
        }

        int blockY = class_3532.method_15357(y);
        // The range is inclusive and checked from the lowest row up, stopping at the first match;
        // when minOffset exceeds maxOffset nothing is checked and the answer is false.
        for (int offset = minOffset; offset <= maxOffset; ++offset) {
            ruleta$donde.method_10103(
                    class_3532.method_15357(x),
                    blockY + offset,
                    class_3532.method_15357(z)
            );
            if (field_3834.method_8316(ruleta$donde).method_15767(FluidEffects.FLUID_TAG)) {
                return true;
            }
        }

        return false;
    }
}
