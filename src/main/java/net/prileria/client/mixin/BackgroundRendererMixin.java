/*
 * Hooks the fog and background rendering of class_758 and reshapes fog with the mod's effects.
 * Inside render, it forces the water fog color when the camera is in a fluid tag and drops night
 * vision in the Limbo world. At the end of render, it passes the three shadowed float fields
 * through a chain of color transforms and writes the result back to both the fields and the clear
 * color. After applyFog, for one fog type and camera type, it shifts the shader fog start twice
 * and then lets DarkeningEffect replace start and end.
 */
package net.prileria.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_758;
import net.prileria.a.DarkeningEffect;
import net.prileria.a.iilili;
import net.prileria.a.SparkStorm;
import net.prileria.a.Limbo;
import net.prileria.a.iliolo;
import net.prileria.a.iloilo;
import net.prileria.a.ilooll;
import net.prileria.a.SkyDarkening;
import net.prileria.a.ClientSetup;
import net.prileria.a.ScreenEffects;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
abstract class BackgroundRendererMixin {
    /**
     * These three floats become the x, y and z of a vector in ruleta$niebla, are overwritten from
     * it, and are passed in the same order to RenderSystem.clearColor as its red, green and blue.
     */
    @Shadow
    private static float field_4034;
    @Shadow
    private static float field_4033;
    @Shadow
    private static float field_4032;
    /**
     * Both ints receive the same forced color as the value returned to render.
     */
    @Shadow
    private static int field_4031;
    @Shadow
    private static int field_4041;

    /**
     * When ClientSetup.isCameraInFluidTag accepts the camera, the water fog color is forced. It is also written
     * to both shadowed int fields, so later reads in render see the same value.
     */
    @ModifyExpressionValue(
            method = "render",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/biome/Biome;getWaterFogColor()I")
    )
    private static int ruleta$nieblaAguaLimbo(int color) {
        if (!ClientSetup.isCameraInFluidTag(class_310.method_1551().field_1773.method_19418())) {
            return color;
        }

        // The constant replaces the biome color whatever that color was.
        color = 0x2C2433;
        field_4031 = color;
        field_4041 = color;
        return color;
    }

    @ModifyExpressionValue(
            method = "render",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/GameRenderer;getNightVisionStrength(Lnet/minecraft/entity/LivingEntity;F)F")
    )
    private static float ruleta$sinVisionEnLimbo(float value, @Local(argsOnly = true) class_638 world) {
        // Night vision strength becomes zero only when the world's method_27983 equals
        // Limbo.worldKey.
        return world.method_27983() == Limbo.worldKey ? 0.0F : value;
    }

    /**
     * Runs at the end of render, so it sees the three float fields as render left them.
     */
    @Inject(
            method = "render",
            at = @At("TAIL")
    )
    private static void ruleta$niebla(
            class_4184 camera,
            float tickDelta,
            class_638 world,
            int viewDistance,
            float skyDarkness,
            CallbackInfo ci
    ) {
        // For any other camera type from method_19334, the fields and clear color are left exactly
        // as render set them.
        if (camera.method_19334() != class_5636.field_27888) {
            return;
        }

        // Each transform receives the previous one's output, so order matters: SparkStorm sees the
        // untouched color and SkyDarkening sees the result of all seven earlier steps; w starts at
        // 1.0F.
        Vector4f original = new Vector4f(field_4034, field_4033, field_4032, 1.0F);
        Vector4f nueva = original;
        nueva = SparkStorm.applyFogColor(nueva, tickDelta);
        nueva = ilooll.applyFogColor(nueva, tickDelta);
        nueva = iilili.applyFogColor(nueva, tickDelta);
        nueva = iloilo.applyFogColor(nueva, tickDelta);
        nueva = DarkeningEffect.darkenFogColor(nueva);
        nueva = ScreenEffects.applyGrayscale(nueva, tickDelta);
        nueva = iliolo.applyFogColor(nueva);
        nueva = SkyDarkening.adjustFogColor(nueva, tickDelta);
        // This is a reference comparison. The write is skipped only if every step handed back the
        // same Vector4f object. A step that returns a new vector with identical components still
        // causes the write below.
        if (nueva == original) {
            return;
        }

        field_4034 = nueva.x;
        field_4033 = nueva.y;
        field_4032 = nueva.z;
        // nueva.w is never read; the clear color is set from the updated fields with alpha fixed
        // at 0.0F.
        RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0F);
    }

    /**
     * Runs at the end of applyFog, after its own shader fog start and end are in RenderSystem, so
     * these reads start from those values.
     */
    @Inject(
            method = "applyFog",
            at = @At("TAIL")
    )
    private static void ruleta$nieblaCerca(
            class_4184 camera,
            class_758.class_4596 fogType,
            float viewDistance,
            boolean thickFog,
            float tickDelta,
            CallbackInfo ci
    ) {
        // Only fog type field_20946 combined with camera type field_27888 is adjusted; every other
        // combination keeps applyFog's values.
        if (fogType != class_758.class_4596.field_20946 || camera.method_19334() != class_5636.field_27888) {
            return;
        }

        // Each line reads the current start back before changing it, so iloilo receives the start
        // that SparkStorm already adjusted.
        RenderSystem.setShaderFogStart(SparkStorm.applyFogStart(RenderSystem.getShaderFogStart(), viewDistance));
        RenderSystem.setShaderFogStart(iloilo.applyFogStart(RenderSystem.getShaderFogStart(), viewDistance));

        // fogDistances sees the start value after both adjustments. On null, start and end stay as
        // they are. Otherwise index 0 is the new start and index 1 the new end.
        float[] nieblaCerca = DarkeningEffect.fogDistances(
                RenderSystem.getShaderFogStart(),
                RenderSystem.getShaderFogEnd(),
                viewDistance
        );
        if (nieblaCerca == null) {
            return;
        }

        // The array is indexed without a length check, so a non-null result must hold at least two
        // entries.
        RenderSystem.setShaderFogStart(nieblaCerca[0]);
        RenderSystem.setShaderFogEnd(nieblaCerca[1]);
    }
}
