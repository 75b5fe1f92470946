/*
 * Forwards each fishing criterion trigger on class_2058 to Missions with the player and the
 * collection of caught stacks.
 */
package net.prileria.mixin;

import java.util.Collection;

import net.minecraft.class_1536;
import net.minecraft.class_1799;
import net.minecraft.class_2058;
import net.minecraft.class_3222;
import net.prileria.a.Missions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2058.class)
public abstract class MisionPescarMixin {

    @Inject(method = "trigger", at = @At("HEAD"))
    private void ruleta$pescar(class_3222 jugador, class_1799 vara, class_1536 anzuelo, Collection<class_1799> botin, CallbackInfo ci) {
        // The rod and hook arguments are not passed; Missions receives botin unchanged and runs
        // before the criterion does.
        Missions.onFish(jugador, botin);
    }
}
