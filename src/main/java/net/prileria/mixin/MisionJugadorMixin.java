/*
 * Hooks three class_3222 methods to feed Missions: consumeItem reports food or drink being
 * finished, increaseStat reports item-use stat increments with their amount, and dropItem can be
 * stopped when Missions.preventsDrop says so. Each hook runs at HEAD, before vanilla has changed
 * the stack or the stat.
 */
package net.prileria.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_3468;
import net.prileria.a.Missions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class MisionJugadorMixin {

    // Solo cuenta lo que se come o se bebe mientras se está usando.
    @Inject(method = "consumeItem", at = @At("HEAD"))
    private void ruleta$comer(CallbackInfo ci) {
        class_3222 jugador = (class_3222) (Object) this;
        class_1799 comida = jugador.method_6030();
        // An empty active stack, or a player no longer using an item, means nothing is being
        // consumed, so nothing is reported.
        if (comida.method_7960() || !jugador.method_6115()) return;
        class_1839 uso = comida.method_7976();
        // Only the two class_1839 use actions field_8950 and field_8946 count; any other use
        // action is ignored.
        if (uso != class_1839.field_8950 && uso != class_1839.field_8946) return;
        Missions.onConsume(jugador, comida);
    }

    @Inject(method = "increaseStat(Lnet/minecraft/stat/Stat;I)V", at = @At("HEAD"))
    private void ruleta$usar(net.minecraft.class_3445 estadistica, int cantidad, CallbackInfo ci) {
        // Only stats of type class_3468.field_15372 whose value is a class_1792 pass; cantidad is
        // forwarded unchanged, so a single call with 3 reports 3 uses.
        if (estadistica.method_14949() != class_3468.field_15372) return;
        if (!(estadistica.method_14951() instanceof class_1792 objeto)) return;
        Missions.onItemUsed((class_3222) (Object) this, objeto, cantidad);
    }

    @Inject(method = "dropItem(Lnet/minecraft/item/ItemStack;ZZ)Lnet/minecraft/entity/ItemEntity;",
            at = @At("HEAD"), cancellable = true)
    private void ruleta$noTirar(class_1799 pila, boolean soltarArriba, boolean tirar,
            CallbackInfoReturnable<class_1542> cir) {
        if (Missions.preventsDrop((class_3222) (Object) this, pila)) {
            // Returning null cancels the rest of dropItem, so the stack is never turned into an
            // item entity and the caller receives null.
            cir.setReturnValue(null);
        }
    }
}
