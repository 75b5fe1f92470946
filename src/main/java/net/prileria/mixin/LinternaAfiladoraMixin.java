/*
 * Stops combineItems on class_3803 from producing anything when a stack matching
 * Lantern.abstract__4 is one of its two inputs.
 */
package net.prileria.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_3803;
import net.prileria.a.Lantern;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3803.class)
abstract class LinternaAfiladoraMixin {

    /**
     * HEAD with cancellable lets the hook end the method before any vanilla merging runs; when
     * neither input matches, the hook just returns and the original method continues unchanged.
     */
    @Inject(method = "combineItems", at = @At("HEAD"), cancellable = true)
    private void ruleta$linterna(class_1799 sobre, class_1799 materia, CallbackInfoReturnable<class_1799> cir) {
        // Either input being Lantern.abstract__4 is enough; the empty stack replaces vanilla's
        // combined result.
        if (sobre.method_31574(Lantern.abstract__4) || materia.method_31574(Lantern.abstract__4)) {
            cir.setReturnValue(class_1799.field_8037);
        }
    }
}
