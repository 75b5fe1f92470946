/*
 * Cancels three item-use paths of class_1799 at HEAD whenever ProtectedZones.isItemUseBlocked
 * rejects the player, world, stack and a position. The position varies by path: null for a plain
 * use, the context's method_8037 for useOnBlock, and the target's method_24515 for useOnEntity.
 * When blocked, the original method body never runs.
 */
package net.prileria.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.prileria.a.ProtectedZones;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
abstract class ZonaItemMixin {

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void ruleta$usar(class_1937 mundo, class_1657 jugador, class_1268 mano, CallbackInfoReturnable cb) {
        class_1799 stack = (class_1799)(Object)this;
        // A plain use has no target block, so isItemUseBlocked gets a null position here. A blocked use
        // returns method_22431 with the same stack.
        if (ProtectedZones.isItemUseBlocked(jugador, mundo, stack, null)) cb.setReturnValue(class_1271.method_22431(stack));
    }

    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    private void ruleta$usarEnBloque(class_1838 ctx, CallbackInfoReturnable cb) {
        // Player, world and position all come from the context; a blocked use returns field_5814.
        if (ProtectedZones.isItemUseBlocked(ctx.method_8036(), ctx.method_8045(), (class_1799)(Object)this, ctx.method_8037())) cb.setReturnValue(class_1269.field_5814);
    }

    @Inject(method = "useOnEntity", at = @At("HEAD"), cancellable = true)
    private void ruleta$usarEnCriatura(class_1657 jugador, class_1309 criatura, class_1268 mano, CallbackInfoReturnable cb) {
        // useOnEntity has no world parameter, so the player's world is used, and the check
        // position is the target entity's position.
        if (ProtectedZones.isItemUseBlocked(jugador, jugador.method_37908(), (class_1799)(Object)this, criatura.method_24515())) cb.setReturnValue(class_1269.field_5814);
    }
}
