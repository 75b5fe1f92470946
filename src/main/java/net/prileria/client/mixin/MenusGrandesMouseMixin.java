/*
 * Inside onMouseButton, onMouseScroll and tick, the window's scaled width and height are replaced
 * with the enlarged size that EnlargedMenus computes for the current screen. Mouse coordinates are
 * then converted in the same space that the enlarged menus lay out in.
 */
package net.prileria.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_310;
import net.minecraft.class_312;
import net.prileria.a.EnlargedMenus;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_312.class)
abstract class MenusGrandesMouseMixin {

    /**
     * The value passed to layoutSize is read from this shadowed field on every call, so the
     * substitution follows the field's current state.
     */
    @Shadow @Final private class_310 field_1779;

    // el mismo tamano "escalado" que ven los menus (y la posicion del mouse en esos menus)
    @ModifyExpressionValue(
            method = {"onMouseButton", "onMouseScroll", "tick"},
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/Window;getScaledWidth()I"))
    private int ruleta$ancho(int valor) {
        int tamano = EnlargedMenus.layoutSize(field_1779.field_1755);
        // A layoutSize of zero or below keeps the window's own value. Any positive size is
        // converted by scaledWidth.
        return tamano > 0 ? EnlargedMenus.scaledWidth(tamano) : valor;
    }

    @ModifyExpressionValue(
            method = {"onMouseButton", "onMouseScroll", "tick"},
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/Window;getScaledHeight()I"))
    private int ruleta$alto(int valor) {
        int tamano = EnlargedMenus.layoutSize(field_1779.field_1755);
        // Same rule as the width: only a positive size replaces the value, this time through
        // scaledHeight.
        return tamano > 0 ? EnlargedMenus.scaledHeight(tamano) : valor;
    }
}
