/*
 * Exposes the position, background size and focused slot of a class_465 screen, so other code can
 * place its drawing relative to that screen.
 */
package net.prileria.client.mixin;

import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface PantallaConItemsAccessor {

    @Accessor("x") int ruleta$x();
    @Accessor("y") int ruleta$y();
    @Accessor("backgroundWidth") int ruleta$ancho();
    @Accessor("backgroundHeight") int ruleta$alto();
    @Accessor("focusedSlot") class_1735 ruleta$encima();
}
