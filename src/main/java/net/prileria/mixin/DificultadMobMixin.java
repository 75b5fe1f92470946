package net.prileria.mixin;

import net.minecraft.class_1266;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.prileria.a.DifficultyRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Al terminar de inicializar un mob, DifficultyRules lo ajusta segun el motivo de aparicion
@Mixin(class_1308.class)
public abstract class DificultadMobMixin {

    /**
     * Runs once initialize has finished, so DifficultyRules.onMobInitialized works on the mob's final setup. The
     * returned entity data is left as it is.
     */
    @Inject(method = "initialize", at = @At("RETURN"))
    private void ruleta$aparece(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                  class_1315 entityData, CallbackInfoReturnable<class_1315> returnable) {
        DifficultyRules.onMobInitialized((class_1308) (Object) this, spawnReason);
    }
}
