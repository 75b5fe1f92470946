/*
 * Gives static access to class_1548's CHARGED field. Mixin replaces the method body, so the
 * AssertionError only marks code that should never run.
 */
package net.prileria.mixin;

import net.minecraft.class_1548;
import net.minecraft.class_2940;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1548.class)
public interface CreeperAccessor {

    @Accessor("CHARGED")
    static class_2940 ruleta$cargado() {
        throw new AssertionError();
    }
}
