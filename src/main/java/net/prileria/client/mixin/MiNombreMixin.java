package net.prileria.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_922;
import net.prileria.a.ClientSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_922.class)
abstract class MiNombreMixin {

    // muestra la etiqueta del propio jugador cuando se le ve desde fuera
    @ModifyReturnValue(method = "hasLabel(Lnet/minecraft/entity/LivingEntity;)Z",
            at = @At("RETURN"))
    private boolean ruleta$miNombre(boolean valor, @Local(argsOnly = true) class_1309 entidad) {
        // A label that vanilla already shows is never hidden; a label is only added when
        // finally__2 is set.
        if (valor || !ClientSettings.flag18) return valor;
        class_310 cliente = class_310.method_1551();
        // The entity must be both field_1724 and the result of method_1560, and every condition
        // below must hold, or no label is added.
        return entidad == cliente.field_1724 && entidad == cliente.method_1560()
                && !cliente.field_1690.method_31044().method_31034() // no en primera persona
                && class_310.method_1498() // F1: con HUD
                && !entidad.method_5756(cliente.field_1724) // visible para mi
                && !entidad.method_5782(); // sin pasajeros
    }
}
