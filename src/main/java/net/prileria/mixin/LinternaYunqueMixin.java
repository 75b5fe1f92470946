/*
 * Intercepts updateResult on class_1706 so that when both input slots hold Lantern.abstract__4,
 * the output slot is set to the empty stack, field_7770 is set to 0, and the vanilla computation
 * is skipped.
 */
package net.prileria.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.prileria.a.Lantern;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
abstract class LinternaYunqueMixin extends class_4861 {

    @Shadow @Final private class_3915 field_7770;

    /**
     * Present only because Java requires a constructor when extending class_4861; Mixin does not
     * apply this constructor body to the target.
     */
    LinternaYunqueMixin(class_3917<?> tipo, int id, class_1661 inv, class_3914 ctx) {
        super(tipo, id, inv, ctx);
    }

    // Dos linternas en el yunque no dan resultado ni cuestan niveles.
    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void ruleta$linterna(CallbackInfo ci) {
        // Slots 0 and 1 of field_22480 are the two inputs read here, and the result goes to slot 0
        // of field_22479.
        class_1799 sobre = this.field_22480.method_5438(0);
        class_1799 materia = this.field_22480.method_5438(1);
        // Both inputs must match, so a single lantern falls through to the normal updateResult.
        if (!sobre.method_31574(Lantern.abstract__4) || !materia.method_31574(Lantern.abstract__4)) return;
        this.field_22479.method_5447(0, class_1799.field_8037);
        this.field_7770.method_17404(0);
        // Cancelling after the writes keeps the vanilla body from overwriting the emptied output
        // and the zero value.
        ci.cancel();
    }
}
