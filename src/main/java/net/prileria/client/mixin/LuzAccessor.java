/*
 * Exposes the private image and texture fields of class_765 as getters, so other code can read
 * them or call methods on them directly.
 */
package net.prileria.client.mixin;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_765.class)
public interface LuzAccessor {

    @Accessor("image")
    class_1011 ruleta$imagen();

    @Accessor("texture")
    class_1043 ruleta$textura();
}
