/*
 * Vetoes spawnEntity on class_3218 at HEAD: when ProtectedZones.isSpawnBlocked accepts this world
 * and the entity, the call returns false and the original spawn logic is skipped.
 */
package net.prileria.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.prileria.a.ProtectedZones;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
abstract class ZonaMobMixin {
    @Inject(method = "spawnEntity", at = @At("HEAD"), cancellable = true)
    private void ruleta$aparecer(class_1297 criatura, CallbackInfoReturnable cb) {
        if (ProtectedZones.isSpawnBlocked((class_3218)(Object)this, criatura)) cb.setReturnValue(false);
    }
}
