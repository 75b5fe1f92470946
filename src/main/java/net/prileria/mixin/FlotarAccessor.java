/*
 * Lets other code set class_3244's floatingTicks counter through ruleta$flotando; no getter is
 * exposed.
 */
package net.prileria.mixin;

import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3244.class)
public interface FlotarAccessor {

    @Accessor("floatingTicks")
    void ruleta$flotando(int value);
}
