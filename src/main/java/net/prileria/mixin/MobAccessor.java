package net.prileria.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Acceso al selector de objetivos del mob.
@Mixin(class_1308.class)
public interface MobAccessor {

    /**
     * Mixin generates this getter for the private goalSelector field.
     */
    @Accessor("goalSelector")
    class_1355 ruleta$objetivos();
}
