/*
 * Wraps tryUseTotem with two hooks that share ruleta$delMod: the HEAD hook stores a ModTotem
 * snapshot of the entity, and the RETURN hook uses it. At RETURN, a true result for a class_3222
 * is reported to ModTotem.onGameTotemUsed. A false result for a class_3222 lets ModTotem.tryRevive
 * force true, unless the damage source has tag class_8103.field_42242. Whenever the final result
 * is true, the snapshot goes to ModTotem.restoreSnapshot.
 */
package net.prileria.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import net.prileria.a.ModTotem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
abstract class TotemMixin {
    @Unique
    private List ruleta$delMod;

    /**
     * Snapshot taken at HEAD, before tryUseTotem runs, so the RETURN hook hands restoreSnapshot the
     * value from before the totem logic.
     */
    @Inject(method = "tryUseTotem", at = @At("HEAD"))
    private void ruleta$antes(class_1282 fuente, CallbackInfoReturnable cb) {
        ruleta$delMod = ModTotem.takeSnapshot((class_1309)(Object)this);
    }

    @Inject(method = "tryUseTotem", at = @At("RETURN"), cancellable = true)
    private void ruleta$totem(class_1282 fuente, CallbackInfoReturnable cb) {
        class_1309 self = (class_1309)(Object)this;
        boolean reactivado = cb.getReturnValueZ();
        // Entities that are not class_3222 keep the original result, but still get the restore
        // when it was true.
        if (reactivado && self instanceof class_3222 jugador) {
            ModTotem.onGameTotemUsed(jugador, fuente);
        } else
        if (!reactivado && !fuente.method_48789(class_8103.field_42242) && self instanceof class_3222 jugador) {
            reactivado = ModTotem.tryRevive(jugador, fuente);
            if (reactivado) cb.setReturnValue(true);
        }
        if (reactivado) ModTotem.restoreSnapshot(self, ruleta$delMod);
        // Cleared after each call so a later call cannot restore this call's snapshot.
        ruleta$delMod = null;
    }
}
