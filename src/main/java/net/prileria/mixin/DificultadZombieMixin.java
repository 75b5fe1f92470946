/*
 * Makes burnsInDaylight return false for any class_1642 whose method_5752 set contains
 * ruleta_trepador, the same marker DificultadVidaMixin checks for climbing. Other zombies fall
 * through to the original method.
 */
package net.prileria.mixin;

import net.minecraft.class_1642;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1642.class)
public abstract class DificultadZombieMixin {

    @Inject(method = "burnsInDaylight", at = @At("HEAD"), cancellable = true)
    private void ruleta$sol(CallbackInfoReturnable<Boolean> returnable) {
        if (((class_1642) (Object) this).method_5752().contains("ruleta_trepador")) {
            returnable.setReturnValue(false);
        }
    }
}
