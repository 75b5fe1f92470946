package net.prileria.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

// Permite llamar a tryUseTotem y saber si el tótem se usó.
@Mixin(class_1309.class)
public interface TotemInvoker {

    /**
     * Mixin generates the call to the non-public vanilla method.
     */
    @Invoker("tryUseTotem")
    boolean ruleta$usarTotem(class_1282 fuente);
}
