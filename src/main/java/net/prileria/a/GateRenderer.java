package net.prileria.a;

import net.minecraft.class_5617;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4587.class_4665;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617.class_5618;
import net.minecraft.class_897;

import org.joml.Matrix4f;

/**
 * Renders the animated, two-sided board face of a {@code GateEntity} entity,
 * stepping through a sequence of frame textures over time.
 */
public final class GateRenderer extends class_897 {
    private static final class_2960[] TEXTURES = new class_2960[174];

    /** Board frame count. */
    public static final int TEXTURE_COUNT = 174;

    // Time for one full pass through all frames.
    private static final float ROTATION_PERIOD = 80.0F;

    // Shorter period used while the clock is still before the entity's duration.
    private static final float FAST_ROTATION_PERIOD = 35.0F;

    // Lazily linked call sites, constants and bootstrap handles, one slot each.
    private static final AtomicReferenceArray<Thunk> LINKAGE = new AtomicReferenceArray<>(26);

    static {
        String baseTextureName = namespace();
        String filePattern = pathFormat();
        for (int frameIndex = 0; frameIndex < TEXTURE_COUNT; frameIndex++) {
            TEXTURES[frameIndex] = createLocation(baseTextureName, String.format(filePattern, frameIndex));
        }
    }

    public GateRenderer(class_5617.class_5618 context) {
        super(context);
        setBaseOffset(this, 0.0F);
    }

    public class_2960 getEntityTexture(GateEntity entity) {
        return TEXTURES[0];
    }

    public void renderSprite(GateEntity entity, float yaw, float partialTick,
                             class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        // Advance the entity's frame by the elapsed time (capped at 5). A negative
        // frame starts directly from the clock position in the rotation.
        double nowMs = ClientClock.currentTime();
        double dt = Math.max(0.0, Math.min(5.0, nowMs - entity.bobOffset));
        if (entity.lastAngle < 0.0f) {
            entity.lastAngle = (float) (nowMs * TEXTURE_COUNT / ROTATION_PERIOD % (double) TEXTURE_COUNT);
        } else {
            float period = nowMs < entity.getExpiry() ? FAST_ROTATION_PERIOD : ROTATION_PERIOD;
            entity.lastAngle = (entity.lastAngle + (float) dt * (float) TEXTURE_COUNT / period) % (float) TEXTURE_COUNT;
        }
        entity.bobOffset = nowMs;

        int texIndex = Math.min(TEXTURE_COUNT - 1, (int) entity.lastAngle);
        class_1921 renderType = getRenderType(TEXTURES[texIndex]);
        renderFace(entity, poseStack, bufferSource, renderType);
    }

    private void renderFace(GateEntity entity, class_4587 poseStack,
                            class_4597 requestedBufferSource,
                            class_1921 renderType) {
        class_2350 facing = entity.getFacing();
        class_2350 side = GateFrameBlock.abstract__2(facing);
        class_2350 up = GateFrameBlock.assert__2(facing);
        float half = 1.5F;
        float ox = half * sideX(side);
        float oy = half * sideY(side);
        float oz = half * sideZ(side);
        float tx = half * upX(up);
        float ty = half * upY(up);
        float tz = half * upZ(up);
        float nx = normalX(facing);
        float ny = normalY(facing);
        float nz = normalZ(facing);

        class_4588 vc = getBuffer(requestedBufferSource, renderType);
        class_4587.class_4665 entry = getLastPose(poseStack);
        Matrix4f pose = getPoseMatrix(entry);
        // Front face, then the same quad in reverse order with the flipped normal.
        vertices(vc, pose, entry, -ox + tx, -oy + ty, -oz + tz, 0.0F, 0.0F, nx, ny, nz);
        vertices(vc, pose, entry, -ox - tx, -oy - ty, -oz - tz, 0.0F, 1.0F, nx, ny, nz);
        vertices(vc, pose, entry, ox - tx, oy - ty, oz - tz, 1.0F, 1.0F, nx, ny, nz);
        vertices(vc, pose, entry, ox + tx, oy + ty, oz + tz, 1.0F, 0.0F, nx, ny, nz);
        vertices(vc, pose, entry, ox + tx, oy + ty, oz + tz, 1.0F, 0.0F, -nx, -ny, -nz);
        vertices(vc, pose, entry, ox - tx, oy - ty, oz - tz, 1.0F, 1.0F, -nx, -ny, -nz);
        vertices(vc, pose, entry, -ox - tx, -oy - ty, -oz - tz, 0.0F, 1.0F, -nx, -ny, -nz);
        vertices(vc, pose, entry, -ox + tx, -oy + ty, -oz + tz, 0.0F, 0.0F, -nx, -ny, -nz);
    }

    /** Writes one white, full-bright vertex with the default overlay. */
    private static void vertices(class_4588 vc, Matrix4f pose,
                                 class_4587.class_4665 entry, float x, float y, float z,
                                 float u, float v, float nx, float ny, float nz) {
        normal(light(overlay(uv(color(vertex(vc, pose, x, y, z), 255, 255, 255, 255), u, v),
                defaultOverlay()), 15728880), entry, nx, ny, nz);
    }

    public class_2960 method_3931(class_1297 entity) { return this.getEntityTexture((GateEntity) entity); }

    @Override
    public void method_3936(class_1297 e, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        this.renderSprite((GateEntity) e, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private static final class Thunk {
        final Object value;
        final LinkageError error;
        Thunk(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
    }

    private static Thunk resolve(int slot, Object value, LinkageError error) {
        Thunk cell = new Thunk(value, error);
        LINKAGE.compareAndSet(slot, null, cell);
        return LINKAGE.get(slot);
    }

    private static Object thunk(Thunk cell) {
        if (cell.error != null) {
            throw cell.error;
        }
        return cell.value;
    }

    private static Object bootstrapSite(MethodHandle bootstrap, Object... arguments) {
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

    private static Object bootstrapConstant(MethodHandle bootstrap, Object... arguments) {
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

    private static LinkageError toLinkageError(ReflectiveOperationException thrown) {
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class_2960 createLocation(String namespace, String path) {
        Thunk direct = LINKAGE.get(0);
        if (direct == null) {
            try {
                Object target = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", createLocationType(), "", 0, -1972875712);
                direct = resolve(0, target, null);
            } catch (LinkageError linkageErr) {
                direct = resolve(0, null, linkageErr);
            }
        }
        try {
            CallSite callSite = (CallSite) thunk(direct);
            return (class_2960) callSite.getTarget().invokeExact(namespace, path);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle siteBootstrap() {
        Thunk direct = LINKAGE.get(1);
        if (direct == null) {
            try {
                MethodHandle target = MethodHandles.lookup().findStatic(iioii.class, "", bootstrapSiteType());
                direct = resolve(1, target, null);
            } catch (ReflectiveOperationException reflectErr) {
                direct = resolve(1, null, toLinkageError(reflectErr));
            } catch (LinkageError linkageErr) {
                direct = resolve(1, null, linkageErr);
            }
        }
        return (MethodHandle) thunk(direct);
    }

    private static MethodType bootstrapSiteType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType createLocationType() {
        Class<?>[] parameters = { String.class, String.class };
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String namespace() {
        Thunk direct = LINKAGE.get(2);
        if (direct == null) {
            try {
                Object target = bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 64359362);
                direct = resolve(2, target, null);
            } catch (LinkageError linkageErr) {
                direct = resolve(2, null, linkageErr);
            }
        }
        return (String) thunk(direct);
    }

    private static MethodHandle constantBootstrap() {
        Thunk direct = LINKAGE.get(3);
        if (direct == null) {
            try {
                MethodHandle target = MethodHandles.lookup().findStatic(iioii.class, "", bootstrapConstantType());
                direct = resolve(3, target, null);
            } catch (ReflectiveOperationException reflectErr) {
                direct = resolve(3, null, toLinkageError(reflectErr));
            } catch (LinkageError linkageErr) {
                direct = resolve(3, null, linkageErr);
            }
        }
        return (MethodHandle) thunk(direct);
    }

    private static MethodType bootstrapConstantType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static String pathFormat() {
        Thunk direct = LINKAGE.get(4);
        if (direct == null) {
            try {
                Object target = bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -712006500);
                direct = resolve(4, target, null);
            } catch (LinkageError linkageErr) {
                direct = resolve(4, null, linkageErr);
            }
        }
        return (String) thunk(direct);
    }

    private static void setBaseOffset(GateRenderer arg0, float arg1) {
        Thunk cellIn = LINKAGE.get(5);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", setBaseOffsetType(), "", 5, 102052677);
                cellIn = resolve(5, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(5, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            csIn.getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType setBaseOffsetType() {
        Class<?>[] parameters = { GateRenderer.class, float.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static class_4588 getBuffer(class_4597 arg0, class_1921 arg1) {
        Thunk cellIn = LINKAGE.get(6);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", getBufferType(), "", 1, 2013216853);
                cellIn = resolve(6, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(6, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4588) csIn.getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType getBufferType() {
        Class<?>[] parameters = { class_4597.class, class_1921.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_1921 getRenderType(class_2960 arg0) {
        Thunk cellIn = LINKAGE.get(7);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", getRenderTypeType(), "", 0, 527181943);
                cellIn = resolve(7, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(7, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_1921) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType getRenderTypeType() {
        Class<?>[] parameters = { class_2960.class };
        return MethodType.methodType(class_1921.class, parameters);
    }

    private static class_4587.class_4665 getLastPose(class_4587 arg0) {
        Thunk cellIn = LINKAGE.get(8);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", getLastPoseType(), "", 1, 1636954956);
                cellIn = resolve(8, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(8, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4587.class_4665) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType getLastPoseType() {
        Class<?>[] parameters = { class_4587.class };
        return MethodType.methodType(class_4587.class_4665.class, parameters);
    }

    private static Matrix4f getPoseMatrix(class_4587.class_4665 arg0) {
        Thunk cellIn = LINKAGE.get(9);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", getPoseMatrixType(), "", 1, 1650310959);
                cellIn = resolve(9, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(9, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (Matrix4f) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType getPoseMatrixType() {
        Class<?>[] parameters = { class_4587.class_4665.class };
        return MethodType.methodType(Matrix4f.class, parameters);
    }

    private static int sideX(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(10);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, -373232886);
                cellIn = resolve(10, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(10, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType directionComponentType() {
        Class<?>[] parameters = { class_2350.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int sideY(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(11);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, -1619541563);
                cellIn = resolve(11, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(11, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static int sideZ(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(12);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, 925014181);
                cellIn = resolve(12, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(12, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static int upX(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(13);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, -373232886);
                cellIn = resolve(13, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(13, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static int upY(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(14);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, -1619541563);
                cellIn = resolve(14, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(14, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static int upZ(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(15);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, 925014181);
                cellIn = resolve(15, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(15, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static int normalX(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(16);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, -373232886);
                cellIn = resolve(16, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(16, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static int normalY(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(17);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, -1619541563);
                cellIn = resolve(17, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(17, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static int normalZ(class_2350 arg0) {
        Thunk cellIn = LINKAGE.get(18);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", directionComponentType(), "", 1, 925014181);
                cellIn = resolve(18, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(18, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (int) csIn.getTarget().invokeExact(arg0);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static class_4588 normal(class_4588 arg0, class_4587.class_4665 arg1, float arg2, float arg3, float arg4) {
        Thunk cellIn = LINKAGE.get(19);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", normalType(), "", 1, 1562196725);
                cellIn = resolve(19, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(19, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4588) csIn.getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType normalType() {
        Class<?>[] parameters = { class_4588.class, class_4587.class_4665.class, float.class, float.class, float.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 light(class_4588 arg0, int arg1) {
        Thunk cellIn = LINKAGE.get(20);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", intArgumentType(), "", 1, 567171883);
                cellIn = resolve(20, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(20, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4588) csIn.getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType intArgumentType() {
        Class<?>[] parameters = { class_4588.class, int.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 overlay(class_4588 arg0, int arg1) {
        Thunk cellIn = LINKAGE.get(21);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", intArgumentType(), "", 1, -1313142727);
                cellIn = resolve(21, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(21, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4588) csIn.getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static class_4588 uv(class_4588 arg0, float arg1, float arg2) {
        Thunk cellIn = LINKAGE.get(22);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uvType(), "", 1, -1427173200);
                cellIn = resolve(22, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(22, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4588) csIn.getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType uvType() {
        Class<?>[] parameters = { class_4588.class, float.class, float.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 color(class_4588 arg0, int arg1, int arg2, int arg3, int arg4) {
        Thunk cellIn = LINKAGE.get(23);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", colorType(), "", 1, 2102723953);
                cellIn = resolve(23, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(23, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4588) csIn.getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType colorType() {
        Class<?>[] parameters = { class_4588.class, int.class, int.class, int.class, int.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 vertex(class_4588 arg0, Matrix4f arg1, float arg2, float arg3, float arg4) {
        Thunk cellIn = LINKAGE.get(24);
        if (cellIn == null) {
            try {
                Object targetIn = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", vertexType(), "", 1, 1776967212);
                cellIn = resolve(24, targetIn, null);
            } catch (LinkageError bootstrapErrIn) {
                cellIn = resolve(24, null, bootstrapErrIn);
            }
        }
        try {
            CallSite csIn = (CallSite) thunk(cellIn);
            return (class_4588) csIn.getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        }
        catch (Throwable tIn) {
            throw rethrow(tIn);
        }
    }

    private static MethodType vertexType() {
        Class<?>[] parameters = { class_4588.class, Matrix4f.class, float.class, float.class, float.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static int defaultOverlay() {
        Thunk direct = LINKAGE.get(25);
        if (direct == null) {
            try {
                Object target = bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", defaultOverlayType(), "", 2, -884449413);
                direct = resolve(25, target, null);
            } catch (LinkageError linkageErr) {
                direct = resolve(25, null, linkageErr);
            }
        }
        try {
            CallSite callSite = (CallSite) thunk(direct);
            return (int) callSite.getTarget().invokeExact();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodType defaultOverlayType() {
        Class<?>[] parameters = {  };
        return MethodType.methodType(int.class, parameters);
    }

}
