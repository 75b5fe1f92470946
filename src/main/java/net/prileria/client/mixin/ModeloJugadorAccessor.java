/*
 * Gives read access to the thinArms flag and the cloak part of class_591, which are otherwise
 * private.
 */
package net.prileria.client.mixin;

import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_591.class)
public interface ModeloJugadorAccessor {

    @Accessor("thinArms")
    boolean ruleta$delgado();

    @Accessor("cloak")
    class_630 ruleta$capa();
}
