package net.prileria.mixin;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Acceso al campo privado de edad del objeto soltado.
@Mixin(class_1542.class)
public interface ItemEntityAccessor {

    /**
     * Mixin generates this setter for the private itemAge field.
     */
    @Accessor("itemAge")
    void ruleta$setEdad(int edad);
}
