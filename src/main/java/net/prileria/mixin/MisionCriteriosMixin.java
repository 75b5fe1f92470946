/*
 * Reports each taming criterion trigger on class_2131 to Missions, before the criterion itself
 * runs.
 */
package net.prileria.mixin;

import net.minecraft.class_1429;
import net.minecraft.class_2131;
import net.minecraft.class_3222;
import net.prileria.a.Missions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Avisa a Missions del tipo de animal domesticado.
@Mixin(class_2131.class)
public abstract class MisionCriteriosMixin {

    @Inject(method = "trigger", at = @At("HEAD"))
    private void ruleta$domesticar(class_3222 jugador, class_1429 animal, CallbackInfo ci) {
        // Only method_5864() of the animal is forwarded, so Missions sees its kind and not the
        // individual entity.
        Missions.onTame(jugador, animal.method_5864());
    }
}
