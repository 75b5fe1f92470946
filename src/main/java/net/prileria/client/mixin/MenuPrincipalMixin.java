/*
 * Two screens are swapped for the mod's own when setScreen is called. A class_442 becomes a
 * RouletteScreen, and a class_433 whose method_53558 returns true becomes a PauseMenuScreen. Each
 * swap happens only when that screen's isAvailable check passes.
 */
package net.prileria.client.mixin;

import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.prileria.a.PauseMenuScreen;
import net.prileria.a.RouletteScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
abstract class MenuPrincipalMixin {

    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void ruleta$menuPrincipal(class_437 pantalla, CallbackInfo info) {
        if (pantalla instanceof class_442 && RouletteScreen.isAvailable()) {
            ((class_310) (Object) this).method_1507(new RouletteScreen());
            // The replacement screen is handed to method_1507 instead. Cancelling stops the
            // original call from going on with the screen it was given.
            info.cancel();
        } else if ((Object) pantalla instanceof class_433 pauseMenu
                && pauseMenu.method_53558() && PauseMenuScreen.isAvailable()) {
            ((class_310) (Object) this).method_1507(new PauseMenuScreen());
            info.cancel();
        }
    }
}
