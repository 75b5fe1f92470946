package net.prileria.client.mixin;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.prileria.a.EnlargedMenus;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
abstract class MenusGrandesPantallaMixin {

    // init/resize reciben el tamano agrandado; cada menu usa ESE tamano para sus botones
    @ModifyVariable(method = {"init(Lnet/minecraft/client/MinecraftClient;II)V", "resize"},
            at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int ruleta$ancho(int valor) {
        // ordinal 0 is the first int argument, the width; both init and resize get it, so the
        // layout still matches after a resize.
        int tamano = EnlargedMenus.layoutSize((class_437) (Object) this);
        return tamano > 0 ? EnlargedMenus.scaledWidth(tamano) : valor;
    }

    /**
     * ordinal 1 is the second int argument, the height.
     */
    @ModifyVariable(method = {"init(Lnet/minecraft/client/MinecraftClient;II)V", "resize"},
            at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private int ruleta$alto(int valor) {
        int tamano = EnlargedMenus.layoutSize((class_437) (Object) this);
        return tamano > 0 ? EnlargedMenus.scaledHeight(tamano) : valor;
    }

    // re-proyectamos las coordenadas del mouse al tamano agrandado del menu
    @ModifyVariable(method = "renderWithTooltip", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int ruleta$mouseX(int mouseX) {
        int tamano = EnlargedMenus.layoutSize((class_437) (Object) this);
        if (tamano == 0) return mouseX;
        class_310 cliente = class_310.method_1551();
        // The raw cursor value is scaled by menu size over window size, and the cast truncates;
        // e.g. 961 * 640 / 1920 = 320.33, giving 320.
        return (int) (cliente.field_1729.method_1603() * EnlargedMenus.scaledWidth(tamano)
                / cliente.method_22683().method_4480());
    }

    @ModifyVariable(method = "renderWithTooltip", at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private int ruleta$mouseY(int mouseY) {
        int tamano = EnlargedMenus.layoutSize((class_437) (Object) this);
        if (tamano == 0) return mouseY;
        class_310 cliente = class_310.method_1551();
        return (int) (cliente.field_1729.method_1604() * EnlargedMenus.scaledHeight(tamano)
                / cliente.method_22683().method_4507());
    }

    // antes de pintar: la matrix de la GUI se escala para que TODO lo que este menu dibuje
    // (botones, tooltip y lo que cada pantalla hereda) use el tamano agrandado
    @Inject(method = "renderWithTooltip", at = @At("HEAD"))
    private void ruleta$agrandar(class_332 contexto, int mouseX, int mouseY, float delta, CallbackInfo info) {
        // A push happens only when a size is active, and ruleta$devolver pops only when
        // activeFactor is nonzero, so beginDraw has to leave it nonzero or the stack goes
        // unbalanced.
        int tamano = EnlargedMenus.layoutSize((class_437) (Object) this);
        if (tamano == 0) return;
        float factor = EnlargedMenus.drawFactor(tamano);
        contexto.method_51448().method_22903();
        // z stays at 1, so depth is not scaled.
        contexto.method_51448().method_22905(factor, factor, 1f);
        EnlargedMenus.beginDraw(tamano);
    }

    // al terminar: se devuelve todo como estaba
    @Inject(method = "renderWithTooltip", at = @At("RETURN"))
    private void ruleta$devolver(class_332 contexto, int mouseX, int mouseY, float delta, CallbackInfo info) {
        if (EnlargedMenus.activeFactor() == 0f) return;
        // Undoes ruleta$agrandar in reverse order: the state first, then the matrix pop.
        EnlargedMenus.endDraw();
        contexto.method_51448().method_22909();
    }
}
