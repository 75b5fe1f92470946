package net.prileria.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1343;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Acceso a la puerta y al mob del objetivo de interactuar con puertas.
@Mixin(class_1343.class)
public interface PuertaAccessor {

    /**
     * Mixin generates getters for the private doorPos and mob fields of the door goal.
     */
    @Accessor("doorPos")
    class_2338 ruleta$puerta();

    @Accessor("mob")
    class_1308 ruleta$quien();
}
