/*
 * Forces the static canCombineStacks check of class_4317 to answer false for any pair that
 * includes a Lantern.abstract__4 stack, leaving every other pair to the vanilla check.
 */
package net.prileria.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_4317;
import net.prileria.a.Lantern;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Las pilas no se combinan si alguna es la linterna.
@Mixin(class_4317.class)
abstract class LinternaRecetaMixin {

    /**
     * The handler is static because the target method is static, and a Mixin injector must match
     * that.
     */
    @Inject(method = "canCombineStacks", at = @At("HEAD"), cancellable = true)
    private static void ruleta$linterna(class_1799 izquierda, class_1799 derecha,
            CallbackInfoReturnable<Boolean> cir) {
        // Either side matching is enough; only when neither does the original method decide.
        if (izquierda.method_31574(Lantern.abstract__4) || derecha.method_31574(Lantern.abstract__4)) {
            cir.setReturnValue(false);
        }
    }
}
