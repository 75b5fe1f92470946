/*
 * Adds setters for the translationKey and category of class_304. @Mutable lets them write those
 * final fields.
 */
package net.prileria.client.mixin;

import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_304.class)
public interface TeclaAccessor {

    @Mutable
    @Accessor("translationKey")
    void ruleta$nombre(String nombre);

    @Mutable
    @Accessor("category")
    void ruleta$seccion(String seccion);
}
