package net.prileria.a;

import com.mojang.blaze3d.platform.GlStateManager;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry.PendingParticleFactory;
import net.minecraft.class_1044;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_276;
import net.minecraft.class_284;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4063;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_5294;
import net.minecraft.class_5321;
import net.minecraft.class_5636;
import net.minecraft.class_5944;
import net.minecraft.class_638;
import net.minecraft.class_761;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

public final class LimboShaderEffect {
    // Fade start and end distances passed to the shader
    public static final float abstract__2 = 140.0F;
    public static final float FADE_END_DISTANCE = 240.0F;

    private static final double TIME_DIVISOR = 20.0;
    private static final double TIME_WRAP = 268800.0;
    // Sample count for quality levels 1 to 3
    private static final int[] SAMPLE_COUNTS = {16, 24, 32};
    private static class_5944 shader;
    private static final Supplier shaderSupplier = () -> LimboShaderEffect.shader;
    private static final Matrix4f combinedMatrix = new Matrix4f();
    private static final Matrix4f inverseCombinedMatrix = new Matrix4f();

    private LimboShaderEffect() {
    }

    static void abstract__2() {
        registerRenderer(newIdentifier(namespace(), path()), new PlainEffects());
        registerParticleFactory(particleFactoryRegistry(), Limbo.particle, SparkParticleFactory::new);
    }

    public static void onShaderLoaded(class_5944 shader) {
        LimboShaderEffect.shader = shader;
    }

    public static void render(class_4184 camera, Matrix4f viewMatrix, Matrix4f projectionMatrix, float tickDelta) {
        class_310 client = minecraft();
        class_5944 shader = LimboShaderEffect.shader;
        if (shader == null
                || clientWorld(client) == null
                || dimensionKey(clientWorldAlt(client)) != Limbo.worldKey
                || ClientSettings.limitB <= 0
                || LightUpdateTracker.shouldStandDown()) {
            return;
        }
        if (submersionType(camera) != noSubmersion()) {
            return;
        }
        int layer = DarkeningEffect.activeLayer();
        if (layer < 0) {
            return;
        }
        class_276 mainFramebuffer = mainFramebuffer(client);
        class_276 outlineFramebuffer = entityOutlineFramebuffer(worldRendererOf(client));
        boolean hasOutline = outlineFramebuffer != null;
        if (hasOutline) {
            if (graphicsMode(optionsOf(client)) == fabulousMode()) {
                clearFramebuffer(outlineFramebuffer, getStoredFlag());
            }
            setFramebufferEnabled(outlineFramebuffer, false);
        }

        double x = xOf(cameraPosition(camera));
        double y = yOf(cameraPositionAlt(camera));
        double z = zOf(cameraPositionAltAlt(camera));
        float timeOffset = (float) (ClientClock.partialGameTime() % 2_560_000.0 / TIME_DIVISOR);
        projectionMatrix.mul(viewMatrix, combinedMatrix);
        combinedMatrix.invert(inverseCombinedMatrix);

        setShader(shaderSupplier);
        setMatrixUniform(shader, modelViewUniformName(), combinedMatrix);
        setMatrixUniform(shader, inverseUniformName(), inverseCombinedMatrix);
        setVec4Uniform(shader, positionUniformName(), (float) x, (float) y, (float) z, timeOffset);
        setVec4Uniform(shader, paramsUniformName(), 1.0F, abstract__2, FADE_END_DISTANCE, SAMPLE_COUNTS[Math.max(1, Math.min(3, ClientSettings.limitB)) - 1]);
        class_284 timeUniform = findUniform(shader, timeUniformName());
        if (timeUniform != null) {
            setUniformFloat(timeUniform, (float) (ClientClock.partialGameTime() / TIME_DIVISOR * TIME_DIVISOR % TIME_WRAP));
        }

        int textureA = textureIdOf(1);
        int textureB = textureIdOfAlt(2);
        bindTextureUnit(1, glIdOf(DarkeningEffect.getTexture()));
        bindTextureUnitAlt(2, layer);

        enableBlend();
        blendFuncSeparate(srcFactor(), dstFactor(), srcAlphaFactor(), dstAlphaFactor());
        disableCull();
        if (hasOutline) {
            enableDepthTest();
            setDepthFunc(519);
            setDepthMask(true);
        } else {
            disableDepthTest();
            setDepthMaskAlt(false);
        }

        // Full-screen quad in clip space
        class_287 buffer = beginBuffer(tessellator(), drawMode(), vertexFormat());
        addVertex(buffer, -1.0F, -1.0F, 0.0F);
        addVertexSecond(buffer, 1.0F, -1.0F, 0.0F);
        addVertexThird(buffer, 1.0F, 1.0F, 0.0F);
        addVertexFourth(buffer, -1.0F, 1.0F, 0.0F);
        drawBuffer(buildBuffer(buffer));

        setDepthFuncAlt(515);
        enableDepthTestAlt();
        restoreDepthMask(hasOutline);
        enableCull();
        disableBlend();
        defaultBlendFunc();
        restoreTextureUnit(1, textureA);
        restoreTextureUnitAlt(2, textureB);
        if (hasOutline) {
            class_276 fallback = fallbackFramebuffer(worldRendererOfAlt(client));
            setFramebufferEnabledAlt(fallback != null ? fallback : mainFramebuffer, false);
        }
    }

    private static void setMatrixUniform(class_5944 shader, String name, Matrix4f matrix) {
        class_284 uniform = findUniformAlt(shader, name);
        if (uniform != null) {
            setUniformMatrix(uniform, matrix);
        }
    }

    private static void setVec4Uniform(class_5944 shader, String name, float f, float f1, float f2, float f3) {
        class_284 uniform = findUniformAltAlt(shader, name);
        if (uniform != null) {
            setUniformVec4(uniform, f, f1, f2, f3);
        }
    }

    private static void registerRenderer(class_2960 id, class_5294 renderer) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerRendererType(),
                        "",
                        0, -1454561396), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(id, renderer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType registerRendererType() {
        Class<?>[] parameters = {class_2960.class, class_5294.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_2960 newIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 1521099841), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String namespace() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 573142211), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String path() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1140856501), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void registerParticleFactory(ParticleFactoryRegistry registry, class_2396 type,
            ParticleFactoryRegistry.PendingParticleFactory factory) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerParticleFactoryType(),
                        "",
                        1, 1480208992), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(registry, type, factory);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registerParticleFactoryType() {
        Class<?>[] parameters = {ParticleFactoryRegistry.class, class_2396.class,
                ParticleFactoryRegistry.PendingParticleFactory.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static ParticleFactoryRegistry particleFactoryRegistry() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registryGetterType(),
                        "",
                        0, 629578721), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (ParticleFactoryRegistry) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registryGetterType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ParticleFactoryRegistry.class, parameters);
    }

    private static class_310 minecraft() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientGetterType(),
                        "",
                        0, 618226788), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clientGetterType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    private static class_638 clientWorld(class_310 client) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientWorldType(),
                        "",
                        3, -1256092265), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clientWorldType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_638.class, parameters);
    }

    private static class_5321 dimensionKey(class_638 world) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", dimensionKeyType(),
                        "",
                        1, 1976403064), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType dimensionKeyType() {
        Class<?>[] parameters = {class_638.class};
        return MethodType.methodType(class_5321.class, parameters);
    }

    private static class_638 clientWorldAlt(class_310 client) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientWorldType(),
                        "",
                        3, -1256092265), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5636 submersionType(class_4184 camera) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", submersionGetterType(),
                        "",
                        1, -539141943), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_5636) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType submersionGetterType() {
        Class<?>[] parameters = {class_4184.class};
        return MethodType.methodType(class_5636.class, parameters);
    }

    private static class_5636 noSubmersion() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", submersionConstantType(),
                        "",
                        2, 347246161), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_5636) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType submersionConstantType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5636.class, parameters);
    }

    private static class_276 mainFramebuffer(class_310 client) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", mainFramebufferType(),
                        "",
                        1, 1620357910), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_276) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mainFramebufferType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_276.class, parameters);
    }

    private static class_276 entityOutlineFramebuffer(class_761 worldRenderer) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldFramebufferType(),
                        "",
                        1, -1844294426), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_276) ((CallSite) linked.get()).getTarget().invokeExact(worldRenderer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldFramebufferType() {
        Class<?>[] parameters = {class_761.class};
        return MethodType.methodType(class_276.class, parameters);
    }

    private static class_761 worldRendererOf(class_310 client) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldRendererType(),
                        "",
                        3, 2021250609), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_761) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldRendererType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_761.class, parameters);
    }

    private static class_4063 graphicsMode(class_315 options) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", graphicsModeType(),
                        "",
                        1, 333691741), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_4063) ((CallSite) linked.get()).getTarget().invokeExact(options);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType graphicsModeType() {
        Class<?>[] parameters = {class_315.class};
        return MethodType.methodType(class_4063.class, parameters);
    }

    private static class_315 optionsOf(class_310 client) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", optionsType(),
                        "",
                        3, 407864427), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_315) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType optionsType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_315.class, parameters);
    }

    private static class_4063 fabulousMode() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", graphicsModeConstantType(),
                        "",
                        2, 680705896), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_4063) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType graphicsModeConstantType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_4063.class, parameters);
    }

    private static void clearFramebuffer(class_276 framebuffer, boolean flag) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", framebufferFlagType(),
                        "",
                        1, -1088463183), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(framebuffer, flag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType framebufferFlagType() {
        Class<?>[] parameters = {class_276.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean getStoredFlag() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", flagGetterType(),
                        "",
                        2, 759255316), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType flagGetterType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void setFramebufferEnabled(class_276 framebuffer, boolean flag) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", framebufferFlagType(),
                        "",
                        1, -1572274488), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(framebuffer, flag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double xOf(class_243 position) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        3, 829927465), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(position);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType coordinateType() {
        Class<?>[] parameters = {class_243.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static class_243 cameraPosition(class_4184 camera) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", cameraPositionType(),
                        "",
                        1, -121469425), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType cameraPositionType() {
        Class<?>[] parameters = {class_4184.class};
        return MethodType.methodType(class_243.class, parameters);
    }

    private static double yOf(class_243 position) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        3, -2034646976), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(position);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_243 cameraPositionAlt(class_4184 camera) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", cameraPositionType(),
                        "",
                        1, -121469425), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double zOf(class_243 position) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", coordinateType(),
                        "",
                        3, 746327021), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(position);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_243 cameraPositionAltAlt(class_4184 camera) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", cameraPositionType(),
                        "",
                        1, -121469425), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(camera);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setShader(Supplier supplier) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", setShaderType(),
                        "",
                        0, 2027668177), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(supplier);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setShaderType() {
        Class<?>[] parameters = {Supplier.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String modelViewUniformName() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -898350135), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String inverseUniformName() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1884520731), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String positionUniformName() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 211027984), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String paramsUniformName() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1428903302), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_284 findUniform(class_5944 shader, String name) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", findUniformType(),
                        "",
                        1, -2110934993), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType findUniformType() {
        Class<?>[] parameters = {class_5944.class, String.class};
        return MethodType.methodType(class_284.class, parameters);
    }

    private static String timeUniformName() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 583371768), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void setUniformFloat(class_284 uniform, float value) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uniformFloatType(),
                        "",
                        1, 30089947), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType uniformFloatType() {
        Class<?>[] parameters = {class_284.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int textureIdOf(int unit) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intToIntType(),
                        "",
                        0, 14879125), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(unit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intToIntType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int textureIdOfAlt(int unit) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intToIntType(),
                        "",
                        0, 14879125), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(unit);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void bindTextureUnit(int unit, int textureId) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntType(),
                        "",
                        0, -966512240), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, textureId);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intIntType() {
        Class<?>[] parameters = {int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int glIdOf(class_1044 texture) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", glIdType(),
                        "",
                        1, -319214607), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType glIdType() {
        Class<?>[] parameters = {class_1044.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static void bindTextureUnitAlt(int unit, int textureId) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntType(),
                        "",
                        0, -966512240), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, textureId);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void enableBlend() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, 794366286), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    private static void blendFuncSeparate(GlStateManager.class_4535 srcColor, GlStateManager.class_4534 dstColor,
            GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", blendFuncType(),
                        "",
                        0, -1290699512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(srcColor, dstColor, srcAlpha, dstAlpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blendFuncType() {
        Class<?>[] parameters = {GlStateManager.class_4535.class, GlStateManager.class_4534.class,
                GlStateManager.class_4535.class, GlStateManager.class_4534.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static GlStateManager.class_4535 srcFactor() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", srcFactorType(),
                        "",
                        2, 468309590), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (GlStateManager.class_4535) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType srcFactorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(GlStateManager.class_4535.class, parameters);
    }

    private static GlStateManager.class_4534 dstFactor() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", dstFactorType(),
                        "",
                        2, 528867381), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (GlStateManager.class_4534) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType dstFactorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(GlStateManager.class_4534.class, parameters);
    }

    private static GlStateManager.class_4535 srcAlphaFactor() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", srcFactorType(),
                        "",
                        2, 468309590), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (GlStateManager.class_4535) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static GlStateManager.class_4534 dstAlphaFactor() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", dstFactorType(),
                        "",
                        2, 528867381), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (GlStateManager.class_4534) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void disableCull() {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, -1434074124), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void enableDepthTest() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, 689142970), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setDepthFunc(int function) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intArgType(),
                        "",
                        0, -652852762), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(function);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intArgType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void setDepthMask(boolean mask) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", booleanArgType(),
                        "",
                        0, 1930510547), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mask);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType booleanArgType() {
        Class<?>[] parameters = {boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void disableDepthTest() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, 1484049495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setDepthMaskAlt(boolean mask) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", booleanArgType(),
                        "",
                        0, 1930510547), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mask);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_287 beginBuffer(class_289 tessellator, class_293.class_5596 drawMode, class_293 format) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", beginBufferType(),
                        "",
                        1, 2134713781), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(tessellator, drawMode, format);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType beginBufferType() {
        Class<?>[] parameters = {class_289.class, class_293.class_5596.class, class_293.class};
        return MethodType.methodType(class_287.class, parameters);
    }

    private static class_289 tessellator() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tessellatorType(),
                        "",
                        0, 763513068), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tessellatorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_289.class, parameters);
    }

    private static class_293.class_5596 drawMode() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawModeType(),
                        "",
                        2, -429135020), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawModeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_293.class_5596.class, parameters);
    }

    private static class_293 vertexFormat() {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vertexFormatType(),
                        "",
                        2, 184806563), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vertexFormatType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_293.class, parameters);
    }

    private static class_4588 addVertex(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 1236440043), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vertexType() {
        Class<?>[] parameters = {class_287.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 addVertexSecond(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 1236440043), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4588 addVertexThird(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 1236440043), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4588 addVertexFourth(class_287 buffer, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", vertexType(),
                        "",
                        1, 1236440043), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void drawBuffer(class_9801 built) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", drawBufferType(),
                        "",
                        0, -539924247), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(built);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawBufferType() {
        Class<?>[] parameters = {class_9801.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_9801 buildBuffer(class_287 buffer) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", buildBufferType(),
                        "",
                        1, 108515800), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType buildBufferType() {
        Class<?>[] parameters = {class_287.class};
        return MethodType.methodType(class_9801.class, parameters);
    }

    private static void setDepthFuncAlt(int function) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intArgType(),
                        "",
                        0, -652852762), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(function);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void enableDepthTestAlt() {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, 689142970), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void restoreDepthMask(boolean mask) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", booleanArgType(),
                        "",
                        0, 1930510547), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(mask);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void enableCull() {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, 1726502130), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void disableBlend() {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, -1983867288), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void defaultBlendFunc() {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgType(),
                        "",
                        0, 1975380192), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void restoreTextureUnit(int unit, int textureId) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntType(),
                        "",
                        0, -966512240), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, textureId);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void restoreTextureUnitAlt(int unit, int textureId) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntType(),
                        "",
                        0, -966512240), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(unit, textureId);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_276 fallbackFramebuffer(class_761 worldRenderer) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldFramebufferType(),
                        "",
                        1, 1124695638), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (class_276) ((CallSite) linked.get()).getTarget().invokeExact(worldRenderer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_761 worldRendererOfAlt(class_310 client) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldRendererType(),
                        "",
                        3, 2021250609), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (class_761) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setFramebufferEnabledAlt(class_276 framebuffer, boolean flag) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", framebufferFlagType(),
                        "",
                        1, -1572274488), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(framebuffer, flag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_284 findUniformAlt(class_5944 shader, String name) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", findUniformType(),
                        "",
                        1, -2110934993), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setUniformMatrix(class_284 uniform, Matrix4f matrix) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uniformMatrixType(),
                        "",
                        1, -1590750255), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, matrix);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType uniformMatrixType() {
        Class<?>[] parameters = {class_284.class, Matrix4f.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_284 findUniformAltAlt(class_5944 shader, String name) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", findUniformType(),
                        "",
                        1, -2110934993), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(shader, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setUniformVec4(class_284 uniform, float f, float f1, float f2, float f3) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uniformVec4Type(),
                        "",
                        1, -562166284), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(uniform, f, f1, f2, f3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType uniformVec4Type() {
        Class<?>[] parameters = {class_284.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    // Lazily linked call sites and constants, one slot per use, failures cached as well
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(79);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchecked
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
