package net.prileria.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.prileria.a.Missions;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Antes de que el inventario del jugador lo suelte todo, se avisa a Missions
@Mixin(class_1661.class)
public abstract class DeditaMisionMixin {

    @Shadow @Final public class_1657 field_7546;

    /**
     * This is at HEAD, so Missions.onDropAll sees the player while the inventory still holds every
     * item.
     */
    @Inject(method = "dropAll", at = @At("HEAD"))
    private void ruleta$guardar(CallbackInfo info) {
        Missions.onDropAll(field_7546);
    }
}
