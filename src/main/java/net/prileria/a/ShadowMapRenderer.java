package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_276;
import net.minecraft.class_284;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_5944;
import net.minecraft.class_6367;
import net.minecraft.class_638;
import net.minecraft.class_8251;
import net.minecraft.class_898;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;

/**
 * Renders nearby living entities from the light direction into an orthographic
 * shadow map and hands the result to shaders.
 */
final class ShadowMapRenderer {

    private static final int SHADOW_MAP_SIZE = 1024;
    private static final float SHADOW_EXTENT = 40.0f;
    private static final int MAX_SHADOW_ENTITIES = 24;

    private static class_6367 shadowMap;
    private static boolean shadowActive;

    private ShadowMapRenderer() {
    }

    private static final Matrix4f orthoMatrix = new Matrix4f();
    private static final Matrix4f lightView = new Matrix4f();
    private static final Matrix4f lightViewProj = new Matrix4f();
    private static final class_4587 matrices = new class_4587();
    private static final class_1297[] nearbyEntities = new class_1297[MAX_SHADOW_ENTITIES];
    private static final double[] nearbyDistSq = new double[MAX_SHADOW_ENTITIES];

    private static final Map layerCache = new IdentityHashMap();
    private static class_4597.class_4598 vertexConsumers;
    private static final class_4588 noOpConsumer = new NoopVertexConsumer();

    private static boolean matchesLayer(class_1921 layer) {
        String name = getLayerName(layer);
        return name.contains(includedPart()) && !name.contains(excludedPart())
                && !name.startsWith(prefixA()) && !name.startsWith(prefixB());
    }

    // Layers that pass the name filter are drawn into the shadow pass, all others go to noOpConsumer.
    private static final class_4597 consumerProvider = layer -> ((java.lang.Boolean) layerCache.computeIfAbsent(layer, (Function<class_1921, Boolean>) ShadowMapRenderer::matchesLayer)).booleanValue() ? getBuffer(vertexConsumers, layer) : noOpConsumer;

    static void renderShadows(class_310 client, class_243 camera, float lightDirX, float lightDirY, float lightDirZ, float tickDelta, int maxEntities) {
        shadowActive = false;

        class_638 world = getWorld(client);
        if (world == null || maxEntities <= 0) {
            return;
        }

        int count = collectNearbyEntities(client, camera, Math.min(maxEntities, MAX_SHADOW_ENTITIES));
        if (count == 0) {
            return;
        }

        if (shadowMap == null) {
            shadowMap = new class_6367(SHADOW_MAP_SIZE, SHADOW_MAP_SIZE, true, isDebugEnabled());
        }

        // Build light-view matrix
        float lightDist = 80.0f;
        float len = Math.max(sqrt(lightDirX * lightDirX + lightDirY * lightDirY + lightDirZ * lightDirZ), 0.01f);
        float nx = lightDirX / len;
        float ny = lightDirY / len;
        float nz = lightDirZ / len;
        boolean useFallback = Math.abs(ny) > 0.99f;
        lightView.setLookAt(nx * lightDist, ny * lightDist, nz * lightDist, 0, 0, 0, (float) (useFallback ? 1 : 0), (float) (useFallback ? 0 : 1), 0);
        orthoMatrix.setOrtho(-SHADOW_EXTENT, SHADOW_EXTENT, -SHADOW_EXTENT, SHADOW_EXTENT, 0, lightDist * 2);
        lightViewProj.set(orthoMatrix).mul(lightView);

        // Prepare shadow pass
        setClearColor(shadowMap, 0, 0, 0, 0);
        setFramebufferDepth(shadowMap, shouldSetDepth());
        setFramebufferColor(shadowMap, true);

        prepareRender();
        setProjection(orthoMatrix, getVertexSorting());
        Matrix4fStack stack = getModelViewStack();
        stack.pushMatrix();
        stack.identity();
        stack.mul(lightView);
        applyModelViewMatrix();

        class_898 dispatcher = getEntityRenderDispatcher(client);
        setRenderShadows(dispatcher, false);
        vertexConsumers = getImmediate(getBufferBuilders(client));

        try {
            for (int i = 0; i < count; i++) {
                class_1297 entity = nearbyEntities[i];
                double ex = lerp(tickDelta, getPrevX(entity), getX(entity)) - getX(camera);
                double ey = lerp(tickDelta, getPrevY(entity), getY(entity)) - getY(camera);
                double ez = lerp(tickDelta, getPrevZ(entity), getZ(entity)) - getZ(camera);
                float yaw = lerp(tickDelta, getPrevYaw(entity), getYaw(entity));
                renderEntity(dispatcher, entity, ex, ey, ez, yaw, tickDelta, matrices, consumerProvider, getPackedLight(dispatcher, entity, tickDelta));
            }
            endBatch(vertexConsumers);
            shadowActive = true;
        } finally {
            setRenderShadows(dispatcher, true);
            stack.popMatrix();
            restoreModelView();
            clearDepth();
            bindRenderTarget(getMainRenderTarget(client), true);
            // Clear temp arrays for GC
            for (int i = 0; i < count; i++) {
                nearbyEntities[i] = null;
            }
        }
    }

    private static int collectNearbyEntities(class_310 client, class_243 camera, int maxEntities) {
        double maxDistSq = 1600.0; // 40^2

        int count = 0;
        for (class_1297 entity : getEntities(getWorldFor(client))) {
            if (!(entity instanceof class_1309) || isSpectator(entity)) {
                continue;
            }
            if (isRemoved(entity)) {
                continue;
            }
            double distSq = distanceSqr(entity, getX(camera), getY(camera), getZ(camera));
            if (distSq >= maxDistSq) {
                continue;
            }
            if (count == maxEntities && distSq >= nearbyDistSq[count - 1]) {
                continue;
            }
            int insertAt = count < maxEntities ? count++ : count - 1;
            while (insertAt > 0 && nearbyDistSq[insertAt - 1] > distSq) {
                nearbyDistSq[insertAt] = nearbyDistSq[insertAt - 1];
                nearbyEntities[insertAt] = nearbyEntities[insertAt - 1];
                --insertAt;
            }
            nearbyDistSq[insertAt] = distSq;
            nearbyEntities[insertAt] = entity;
        }
        return count;
    }

    static void applyShadowUniforms(class_5944 shader) {
        class_284 shadowSampler = getUniform(shader, shadowSamplerName());
        if (shadowSampler != null) {
            setFloat(shadowSampler, shadowActive ? 1.0f : 0.0f);
        }

        class_284 shadowMatrixUniform = getUniformFor(shader, shadowMatrixName());
        if (shadowMatrixUniform != null) {
            setMatrix(shadowMatrixUniform, lightViewProj);
        }

        setShaderTexture(2, shadowActive ? getColorTextureId(shadowMap) : 0);
    }

    static void releaseShadowMap() {
        shadowActive = false;
        if (shadowMap != null) {
            destroyBuffer(shadowMap);
            shadowMap = null;
        }
    }

    private static class_4588 getBuffer(class_4597.class_4598 bufferSource, class_1921 layer) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(0);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(0, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", bufferType(), "", 1, 494963004), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(0, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) site.getValue()).getTarget().invokeExact(bufferSource, layer);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodHandle siteBootstrap() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(1);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                site = RuntimeClassSite.keep(1, null, RuntimeClassSite.linkageError(error));
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(1, null, error);
            }
        }
        return (MethodHandle) site.getValue();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType bufferType() {
        Class<?>[] parameters = new Class[] { class_4597.class_4598.class, class_1921.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static String getLayerName(class_1921 layer) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(2);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(2, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", layerNameType(), "", 1, 1775109005), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) site.getValue()).getTarget().invokeExact(layer);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType layerNameType() {
        Class<?>[] parameters = new Class[] { class_1921.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static String includedPart() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(3);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(3, RuntimeClassSite.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2082543320), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(3, null, error);
            }
        }
        return (String) site.getValue();
    }

    private static MethodHandle constantBootstrap() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(4);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                site = RuntimeClassSite.keep(4, null, RuntimeClassSite.linkageError(error));
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(4, null, error);
            }
        }
        return (MethodHandle) site.getValue();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = new Class[] { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static String excludedPart() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(5);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(5, RuntimeClassSite.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2135339016), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(5, null, error);
            }
        }
        return (String) site.getValue();
    }

    private static String prefixA() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(6);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(6, RuntimeClassSite.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1700664131), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(6, null, error);
            }
        }
        return (String) site.getValue();
    }

    private static String prefixB() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(7);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(7, RuntimeClassSite.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 88025199), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(7, null, error);
            }
        }
        return (String) site.getValue();
    }

    private static class_638 getWorld(class_310 client) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(8);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(8, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -825544478), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(8, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) site.getValue()).getTarget().invokeExact(client);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType clientToWorldType() {
        Class<?>[] parameters = new Class[] { class_310.class };
        return MethodType.methodType(class_638.class, parameters);
    }

    private static boolean isDebugEnabled() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(9);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(9, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", booleanType(), "", 2, 1134688921), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType booleanType() {
        Class<?>[] parameters = new Class[] {};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static float sqrt(float value) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(10);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(10, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", floatUnaryType(), "", 0, -946695565), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(10, null, error);
            }
        }
        try {
            return (float) ((CallSite) site.getValue()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType floatUnaryType() {
        Class<?>[] parameters = new Class[] { float.class };
        return MethodType.methodType(float.class, parameters);
    }

    private static void setClearColor(class_6367 framebuffer, float red, float green, float blue, float alpha) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(11);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(11, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", clearColorType(), "", 1, -961135971), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(11, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(framebuffer, red, green, blue, alpha);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType clearColorType() {
        Class<?>[] parameters = new Class[] { class_6367.class, float.class, float.class, float.class, float.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static void setFramebufferDepth(class_6367 framebuffer, boolean useDepth) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(12);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(12, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", framebufferFlagType(), "", 1, 804701565), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(12, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(framebuffer, useDepth);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType framebufferFlagType() {
        Class<?>[] parameters = new Class[] { class_6367.class, boolean.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean shouldSetDepth() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(13);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(13, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", booleanType(), "", 2, 1134688921), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(13, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static void setFramebufferColor(class_6367 framebuffer, boolean useColor) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(14);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(14, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", framebufferFlagType(), "", 1, 269976087), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(14, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(framebuffer, useColor);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static void prepareRender() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(15);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(15, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -2103582905), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(15, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType voidType() {
        Class<?>[] parameters = new Class[] {};
        return MethodType.methodType(void.class, parameters);
    }

    private static void setProjection(Matrix4f matrix, class_8251 sorting) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(16);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(16, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", projectionType(), "", 0, 2144372858), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(16, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(matrix, sorting);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType projectionType() {
        Class<?>[] parameters = new Class[] { Matrix4f.class, class_8251.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static class_8251 getVertexSorting() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(17);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(17, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", sortingType(), "", 2, -1983653097), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(17, null, error);
            }
        }
        try {
            return (class_8251) ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType sortingType() {
        Class<?>[] parameters = new Class[] {};
        return MethodType.methodType(class_8251.class, parameters);
    }

    private static Matrix4fStack getModelViewStack() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(18);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(18, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", stackType(), "", 0, -675842864), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(18, null, error);
            }
        }
        try {
            return (Matrix4fStack) ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType stackType() {
        Class<?>[] parameters = new Class[] {};
        return MethodType.methodType(Matrix4fStack.class, parameters);
    }

    private static void applyModelViewMatrix() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(19);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(19, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -809290329), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(19, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static class_898 getEntityRenderDispatcher(class_310 client) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(20);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(20, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", clientToDispatcherType(), "", 1, -1540056095), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(20, null, error);
            }
        }
        try {
            return (class_898) ((CallSite) site.getValue()).getTarget().invokeExact(client);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType clientToDispatcherType() {
        Class<?>[] parameters = new Class[] { class_310.class };
        return MethodType.methodType(class_898.class, parameters);
    }

    private static void setRenderShadows(class_898 dispatcher, boolean renderShadows) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(21);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(21, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", dispatcherFlagType(), "", 1, -1543528970), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(21, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(dispatcher, renderShadows);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType dispatcherFlagType() {
        Class<?>[] parameters = new Class[] { class_898.class, boolean.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static class_4597.class_4598 getImmediate(class_4599 bufferBuilders) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(22);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(22, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", immediateType(), "", 1, -1856691968), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(22, null, error);
            }
        }
        try {
            return (class_4597.class_4598) ((CallSite) site.getValue()).getTarget().invokeExact(bufferBuilders);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType immediateType() {
        Class<?>[] parameters = new Class[] { class_4599.class };
        return MethodType.methodType(class_4597.class_4598.class, parameters);
    }

    private static class_4599 getBufferBuilders(class_310 client) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(23);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(23, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", clientToBufferBuildersType(), "", 1, 1689740895), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(23, null, error);
            }
        }
        try {
            return (class_4599) ((CallSite) site.getValue()).getTarget().invokeExact(client);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType clientToBufferBuildersType() {
        Class<?>[] parameters = new Class[] { class_310.class };
        return MethodType.methodType(class_4599.class, parameters);
    }

    private static void renderEntity(class_898 dispatcher, class_1297 entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(24);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(24, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", renderEntityType(), "", 1, -1053643870), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(24, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(dispatcher, entity, x, y, z, yaw, tickDelta, matrices, consumers, light);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType renderEntityType() {
        Class<?>[] parameters = new Class[] { class_898.class, class_1297.class, double.class, double.class, double.class, float.class, float.class, class_4587.class, class_4597.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static double lerp(double alpha, double previous, double current) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(25);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(25, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", doubleLerpType(), "", 0, -473277115), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(25, null, error);
            }
        }
        try {
            return (double) ((CallSite) site.getValue()).getTarget().invokeExact(alpha, previous, current);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType doubleLerpType() {
        Class<?>[] parameters = new Class[] { double.class, double.class, double.class };
        return MethodType.methodType(double.class, parameters);
    }

    private static double getPrevX(class_1297 entity) {
        return entityDouble(26, entity, 3, -289692664);
    }

    private static double getX(class_1297 entity) {
        return entityDouble(27, entity, 1, 861472790);
    }

    private static double getX(class_243 position) {
        return vectorDouble(28, position, -1436918634);
    }

    private static double getPrevY(class_1297 entity) {
        return entityDouble(30, entity, 3, -1210773529);
    }

    private static double getY(class_1297 entity) {
        return entityDouble(31, entity, 1, -110117900);
    }

    private static double getY(class_243 position) {
        return vectorDouble(32, position, 1144846022);
    }

    private static double getPrevZ(class_1297 entity) {
        return entityDouble(34, entity, 3, 16249752);
    }

    private static double getZ(class_1297 entity) {
        return entityDouble(35, entity, 1, 238522790);
    }

    private static double getZ(class_243 position) {
        return vectorDouble(36, position, 819761620);
    }

    // Shared linkage for the entity coordinate reads; each caller owns its own cache cell.
    private static double entityDouble(int cell, class_1297 entity, int kind, int key) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(cell);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(cell, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", entityDoubleType(), "", kind, key), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(cell, null, error);
            }
        }
        try {
            return (double) ((CallSite) site.getValue()).getTarget().invokeExact(entity);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType entityDoubleType() {
        Class<?>[] parameters = new Class[] { class_1297.class };
        return MethodType.methodType(double.class, parameters);
    }

    // Shared linkage for the vector coordinate reads; each caller owns its own cache cell.
    private static double vectorDouble(int cell, class_243 position, int key) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(cell);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(cell, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", vectorDoubleType(), "", 3, key), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(cell, null, error);
            }
        }
        try {
            return (double) ((CallSite) site.getValue()).getTarget().invokeExact(position);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType vectorDoubleType() {
        Class<?>[] parameters = new Class[] { class_243.class };
        return MethodType.methodType(double.class, parameters);
    }

    private static float lerp(float alpha, float previous, float current) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(37);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(37, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", floatLerpType(), "", 0, -811526653), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(37, null, error);
            }
        }
        try {
            return (float) ((CallSite) site.getValue()).getTarget().invokeExact(alpha, previous, current);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType floatLerpType() {
        Class<?>[] parameters = new Class[] { float.class, float.class, float.class };
        return MethodType.methodType(float.class, parameters);
    }

    private static float getPrevYaw(class_1297 entity) {
        return entityFloat(38, entity, 3, 844457232);
    }

    private static float getYaw(class_1297 entity) {
        return entityFloat(39, entity, 1, -657142162);
    }

    private static float entityFloat(int cell, class_1297 entity, int kind, int key) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(cell);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(cell, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", entityFloatType(), "", kind, key), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(cell, null, error);
            }
        }
        try {
            return (float) ((CallSite) site.getValue()).getTarget().invokeExact(entity);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType entityFloatType() {
        Class<?>[] parameters = new Class[] { class_1297.class };
        return MethodType.methodType(float.class, parameters);
    }

    private static int getPackedLight(class_898 dispatcher, class_1297 entity, float tickDelta) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(40);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(40, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", lightType(), "", 1, -1994881894), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(40, null, error);
            }
        }
        try {
            return (int) ((CallSite) site.getValue()).getTarget().invokeExact(dispatcher, entity, tickDelta);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType lightType() {
        Class<?>[] parameters = new Class[] { class_898.class, class_1297.class, float.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static void endBatch(class_4597.class_4598 bufferSource) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(41);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(41, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", endBatchType(), "", 1, 462963030), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(41, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(bufferSource);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType endBatchType() {
        Class<?>[] parameters = new Class[] { class_4597.class_4598.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static void restoreModelView() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(43);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(43, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, -809290329), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(43, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static void clearDepth() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(44);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(44, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", voidType(), "", 0, 54686036), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(44, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static void bindRenderTarget(class_276 framebuffer, boolean overrideViewport) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(45);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(45, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", bindType(), "", 1, 1731771883), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(45, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(framebuffer, overrideViewport);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType bindType() {
        Class<?>[] parameters = new Class[] { class_276.class, boolean.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static class_276 getMainRenderTarget(class_310 client) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(46);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(46, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", clientToTargetType(), "", 1, 1534522496), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(46, null, error);
            }
        }
        try {
            return (class_276) ((CallSite) site.getValue()).getTarget().invokeExact(client);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType clientToTargetType() {
        Class<?>[] parameters = new Class[] { class_310.class };
        return MethodType.methodType(class_276.class, parameters);
    }

    @SuppressWarnings("unchecked")
    private static Iterable<class_1297> getEntities(class_638 world) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(47);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(47, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", entitiesType(), "", 1, 1839886382), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(47, null, error);
            }
        }
        try {
            return (Iterable<class_1297>) ((CallSite) site.getValue()).getTarget().invokeExact(world);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType entitiesType() {
        Class<?>[] parameters = new Class[] { class_638.class };
        return MethodType.methodType(Iterable.class, parameters);
    }

    private static class_638 getWorldFor(class_310 client) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(48);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(48, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", clientToWorldType(), "", 3, -825544478), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(48, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) site.getValue()).getTarget().invokeExact(client);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static boolean isSpectator(class_1297 entity) {
        return entityFlag(49, entity, 1758091468);
    }

    private static boolean isRemoved(class_1297 entity) {
        return entityFlag(50, entity, 829743363);
    }

    private static boolean entityFlag(int cell, class_1297 entity, int key) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(cell);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(cell, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", entityFlagType(), "", 1, key), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(cell, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) site.getValue()).getTarget().invokeExact(entity);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType entityFlagType() {
        Class<?>[] parameters = new Class[] { class_1297.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static double distanceSqr(class_1297 entity, double x, double y, double z) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(51);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(51, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", distanceType(), "", 1, 1624073265), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(51, null, error);
            }
        }
        try {
            return (double) ((CallSite) site.getValue()).getTarget().invokeExact(entity, x, y, z);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType distanceType() {
        Class<?>[] parameters = new Class[] { class_1297.class, double.class, double.class, double.class };
        return MethodType.methodType(double.class, parameters);
    }

    private static class_284 getUniform(class_5944 shader, String name) {
        return uniform(55, shader, name);
    }

    private static class_284 getUniformFor(class_5944 shader, String name) {
        return uniform(58, shader, name);
    }

    private static class_284 uniform(int cell, class_5944 shader, String name) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(cell);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(cell, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", uniformType(), "", 1, 2119183357), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(cell, null, error);
            }
        }
        try {
            return (class_284) ((CallSite) site.getValue()).getTarget().invokeExact(shader, name);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType uniformType() {
        Class<?>[] parameters = new Class[] { class_5944.class, String.class };
        return MethodType.methodType(class_284.class, parameters);
    }

    private static String shadowSamplerName() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(56);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(56, RuntimeClassSite.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1468621934), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(56, null, error);
            }
        }
        return (String) site.getValue();
    }

    private static void setFloat(class_284 uniform, float value) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(57);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(57, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", uniformFloatType(), "", 1, 2020429342), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(57, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(uniform, value);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType uniformFloatType() {
        Class<?>[] parameters = new Class[] { class_284.class, float.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static String shadowMatrixName() {
        RuntimeClassSite site = RuntimeClassSite.cache.get(59);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(59, RuntimeClassSite.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1425798476), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(59, null, error);
            }
        }
        return (String) site.getValue();
    }

    private static void setMatrix(class_284 uniform, Matrix4f matrix) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(60);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(60, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", uniformMatrixType(), "", 1, 517778217), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(60, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(uniform, matrix);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType uniformMatrixType() {
        Class<?>[] parameters = new Class[] { class_284.class, Matrix4f.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static void setShaderTexture(int slot, int textureId) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(61);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(61, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", textureType(), "", 0, -216905542), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(61, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(slot, textureId);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType textureType() {
        Class<?>[] parameters = new Class[] { int.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static int getColorTextureId(class_6367 framebuffer) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(62);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(62, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", textureIdType(), "", 1, 73618077), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(62, null, error);
            }
        }
        try {
            return (int) ((CallSite) site.getValue()).getTarget().invokeExact(framebuffer);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType textureIdType() {
        Class<?>[] parameters = new Class[] { class_6367.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static void destroyBuffer(class_6367 framebuffer) {
        RuntimeClassSite site = RuntimeClassSite.cache.get(63);
        if (site == null) {
            try {
                site = RuntimeClassSite.keep(63, RuntimeClassSite.site(siteBootstrap(), MethodHandles.lookup(), "", destroyType(), "", 1, -1055596781), null);
            } catch (LinkageError error) {
                site = RuntimeClassSite.keep(63, null, error);
            }
        }
        try {
            ((CallSite) site.getValue()).getTarget().invokeExact(framebuffer);
        } catch (Throwable error) {
            throw RuntimeClassSite.sneakyThrow(error);
        }
    }

    private static MethodType destroyType() {
        Class<?>[] parameters = new Class[] { class_6367.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cache cell for a lazily linked call site or constant; a failed link is kept
     * and rethrown on every use.
     */
    private static final class RuntimeClassSite {
        static final AtomicReferenceArray<RuntimeClassSite> cache = new AtomicReferenceArray<>(64);
        final Object value;
        final LinkageError failure;

        RuntimeClassSite(Object value, LinkageError failure) {
            this.value = value;
            this.failure = failure;
        }

        static RuntimeClassSite keep(int slot, Object value, LinkageError failure) {
            cache.compareAndSet(slot, null, new RuntimeClassSite(value, failure));
            return cache.get(slot);
        }

        Object getValue() {
            if (this.failure != null) {
                throw this.failure;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... callArguments) {
            try {
                Object value = bootstrap.invokeWithArguments(callArguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(callArguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        // The bootstrap result is passed through an identity handle of the requested type.
        static Object constant(MethodHandle bootstrap, Object... callArguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) callArguments[2]).invoke(bootstrap.invokeWithArguments(callArguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static LinkageError linkageError(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                result = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(error.getMessage());
            }
            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
        }

        static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
            throw (T) error;
        }
    }
}
