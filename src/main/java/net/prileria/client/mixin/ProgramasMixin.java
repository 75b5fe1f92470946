package net.prileria.client.mixin;

import net.minecraft.class_4587;
import net.minecraft.class_5912;
import net.minecraft.class_757;
import net.prileria.a.ScreenShake;
import net.prileria.a.ShaderFactoryOverride;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class ProgramasMixin {

    // los programas pasan por nuestro filtro antes de cargarse
    @ModifyVariable(method = "loadPrograms", at = @At("HEAD"), argsOnly = true)
    private class_5912 ruleta$programas(class_5912 programas) {
        // The returned value replaces the argument for the rest of loadPrograms.
        return ShaderFactoryOverride.resourceFactory(programas);
    }

    // The camera shakes after the game has tilted the view for damage.
    @Inject(method = "tiltViewWhenHurt", at = @At("TAIL"))
    private void ruleta$temblor(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        ScreenShake.render(matrices, tickDelta);
    }
}
