/*
 * Cancels the target's renderClouds at its head with no condition, so that method's body never
 * runs; the parameters are declared only so the handler matches its signature.
 */
package net.prileria.client.mixin;

import net.minecraft.class_4587;
import net.minecraft.class_761;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
abstract class CloudRendererMixin {
    @Inject(
            method = "renderClouds",
            at = @At("HEAD"),
            cancellable = true
    )
    private void ruleta$sinNubes(
            class_4587 matrices,
            Matrix4f positionMatrix,
            Matrix4f projectionMatrix,
            float tickDelta,
            double cameraX,
            double cameraY,
            double cameraZ,
            CallbackInfo ci
    ) {
        ci.cancel();
    }
}
