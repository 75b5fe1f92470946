/*
 * Replaces the class_5912 argument of class_757's loadPrograms with whatever illlio.abstract__2
 * returns for it, before the method body runs.
 */
package net.prileria.client.mixin;

import net.minecraft.class_5912;
import net.minecraft.class_757;
import net.prileria.a.illlio;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_757.class)
public abstract class ProgramasMixin {

    // los programas pasan por nuestro filtro antes de cargarse
    @ModifyVariable(method = "loadPrograms", at = @At("HEAD"), argsOnly = true)
    private class_5912 ruleta$programas(class_5912 programas) {
        // Whatever comes back, even the same object, becomes the argument for the rest of
        // loadPrograms.
        return illlio.abstract__2(programas);
    }
}
