/*
 * Whenever EnlargedMenus reports an active factor above zero, the drawing context reports
 * EnlargedMenus' active width and height instead of its own scaled size. Scissor rectangles are
 * converted with the window scale multiplied by that factor, so clipping lines up with the
 * enlarged drawing. A factor of zero or below leaves every value untouched.
 */
package net.prileria.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_332;
import net.prileria.a.EnlargedMenus;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_332.class)
abstract class MenusGrandesDibujoMixin {

    // el ancho/alto "escalado" que ven los menus agrandados
    @ModifyReturnValue(method = "getScaledWindowWidth", at = @At("RETURN"))
    private int ruleta$ancho(int ancho) {
        return EnlargedMenus.activeFactor() > 0f ? EnlargedMenus.activeWidth() : ancho;
    }

    @ModifyReturnValue(method = "getScaledWindowHeight", at = @At("RETURN"))
    private int ruleta$alto(int alto) {
        return EnlargedMenus.activeFactor() > 0f ? EnlargedMenus.activeHeight() : alto;
    }

    // la escala de los recortes, para que los scissors cuadren con lo pintado
    @ModifyExpressionValue(method = "setScissor",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/Window;getScaleFactor()D"))
    private double ruleta$recorte(double escalaVentana) {
        float escala = EnlargedMenus.activeFactor();
        // Example: a window scale of 2.0 and an active factor of 1.5 give 3.0 for the scissor
        // conversion.
        return escala > 0f ? escalaVentana * escala : escalaVentana;
    }
}
