package net.prileria.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.prileria.a.ProtectedZones;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
abstract class ZonaBloqueItemMixin {
    @Inject(method = "onUseWithItem", at = @At("HEAD"), cancellable = true)
    private void ruleta$conItem(class_1799 stack, class_1937 mundo, class_1657 jugador, class_1268 mano, class_3965 hit, CallbackInfoReturnable cb) {
        // When isBlockItemUseBlocked holds for this player, world, stack and hit block, field_47731 is
        // returned at HEAD, so the block's own item handling never runs.
        if (ProtectedZones.isBlockItemUseBlocked(jugador, mundo, stack, hit.method_17777())) {
            cb.setReturnValue(class_9062.field_47731);
        }
    }
}
