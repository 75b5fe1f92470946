package net.prileria.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.prileria.a.DifficultyRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2276.class)
public abstract class DificultadGolemMixin {

    @Inject(method = "trySpawnEntity", at = @At("HEAD"), cancellable = true)
    private void ruleta$sinGolems(class_1937 world, class_2338 pos, CallbackInfo info) {
        // While DifficultyRules.isGolemBuildingBlocked() is true, trySpawnEntity is cancelled before it does anything,
        // for any world and position.
        if (DifficultyRules.isGolemBuildingBlocked()) {
            info.cancel();
        }
    }
}
