/*
 * Adjusts how class_7723 handles the ruleta:limbo dimension. The getLifecycle hook answers for it
 * before vanilla runs. The toConfig hook changes List.size() results when limbo is present. Both
 * checks use the single RULETA$LIMBO key.
 */
package net.prileria.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.serialization.Lifecycle;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7723;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7723.class)
abstract class LimboEstableMixin {

    /**
     * Key of ruleta:limbo in registry field_41224, shared by both hooks.
     */
    @Unique
    private static final class_5321 RULETA$LIMBO = class_5321.method_29179(class_7924.field_41224,
            class_2960.method_60655("ruleta", "limbo"));

    // El limbo se declara estable.
    @Inject(method = "getLifecycle", at = @At("HEAD"), cancellable = true)
    private static void ruleta$limboEstable(class_5321<?> clave, class_5363 generador,
            CallbackInfoReturnable<Lifecycle> cir) {
        // Only identifiers are compared, so any key whose identifier is ruleta:limbo matches.
        // Other keys fall through to vanilla.
        if (clave.method_29177().equals(RULETA$LIMBO.method_29177())) {
            cir.setReturnValue(Lifecycle.stable());
        }
    }

    // Si el limbo está registrado, no cuenta en el tamaño de la lista.
    @ModifyExpressionValue(method = "toConfig",
            at = @At(value = "INVOKE", target = "Ljava/util/List;size()I"))
    private int ruleta$sinContarLimbo(int tamano, @Local(argsOnly = true) class_2378<?> registro) {
        // Limbo counts as present if the registry has the key or the comp_1014 map contains it. A
        // size of 4 then becomes 3, and stays 4 otherwise. This applies to each List.size() call
        // in toConfig.
        boolean existe = registro.method_35842(RULETA$LIMBO)
                || ((class_7723) (Object) this).comp_1014().containsKey(RULETA$LIMBO);
        return existe ? tamano - 1 : tamano;
    }
}
