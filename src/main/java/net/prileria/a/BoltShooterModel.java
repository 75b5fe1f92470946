package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

final class BoltShooterModel extends class_583<BoltShooter> {
    private float[] heights = new float[0];
    private float[] offsets = new float[0];
    private float[] scales = new float[0];

    BoltShooterModel() {
        super((java.util.function.Function<class_2960, class_1921>) BoltShooterModel::layerFor);
    }

    public void updateSegments(BoltShooter wheel, float limbAngle, float limbDistance, float animationTicks, float headYaw, float headPitch) {
        BoltShooterRenderer.initialize();
        if (BoltShooterRenderer.rig == null) {
            return;
        }

        int required = BoltShooterRenderer.rig.boneCount() * 3;
        if (heights.length != required) {
            this.heights = new float[required];
            this.offsets = new float[required];
            this.scales = new float[required];
        }

        Arrays.fill(heights, 0.0F);
        Arrays.fill(offsets, 0.0F);
        Arrays.fill(scales, 1.0F);

        float age = animationTicks - linkedOffset(wheel);
        float spin = wheel.getFlapAmount(age);
        float time = (animationTicks + linkedTicks(wheel) * 13) / 20.0F;

        if (BoltShooterRenderer.baseClip != null) {
            BoltShooterRenderer.baseClip.blendAll(BoltShooterRenderer.baseClip.wrap(time), heights, offsets, scales, 1.0F);
        }

        if (BoltShooterRenderer.flapClip != null && spin > 0.0F) {
            BoltShooterRenderer.flapClip.blendAll(BoltShooterRenderer.flapClip.wrap(time), heights, offsets, scales, spin);
        }

        if (BoltShooterRenderer.entryC != null && linkedCount(wheel) > 0) {
            float span = linkedSpan(wheel);
            float progress = Math.min((age + span - 1.0F) / 20.0F, BoltShooterRenderer.entryC.period());
            BoltShooterRenderer.entryC.blendAll(Math.max(progress, 0.0F), heights, offsets, scales, 1.0F);
        }
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (BoltShooterRenderer.rig == null) {
            return;
        }

        linkedPush(matrices);
        linkedTranslate(matrices, 0.0F, 1.501F, 0.0F);
        linkedFlip(matrices, -1.0F, -1.0F, 1.0F);
        linkedScale(matrices, 0.0625F, 0.0625F, 0.0625F);
        BoltShooterRenderer.rig.renderScaled(matrices, vertices, light, overlay, color, heights, offsets, scales);
        linkedPop(matrices);
    }

    public void method_2819(BoltShooter entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        updateSegments(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    private static class_1921 layerFor(class_2960 texture) {
        return linkedLayer(texture);
    }

    private static int linkedOffset(BoltShooter arg) {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.entityIntType(), "", 3, 66868980), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(0, null, error);
            }
        }
        try {
            return (int)((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", Linkage.bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                cell = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                cell = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)cell.get();
    }

    private static int linkedTicks(BoltShooter arg) {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.entityIntType(), "", 1, -1402965664), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int)((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedCount(BoltShooter arg) {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                cell = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.entityIntType(), "", 3, -504525035), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int)((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedSpan(BoltShooter arg) {
        Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                cell = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.entityIntType(), "", 3, -504525035), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int)((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void linkedPush(class_4587 arg) {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.matrixVoidType(), "", 1, -1046382848), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void linkedTranslate(class_4587 arg, float f, float g, float h) {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.matrixTransformType(), "", 1, 1569961934), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(arg, f, g, h);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void linkedFlip(class_4587 arg, float f, float g, float h) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.matrixTransformType(), "", 1, 792206212), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(arg, f, g, h);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void linkedScale(class_4587 arg, float f, float g, float h) {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.matrixTransformType(), "", 1, 792206212), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(arg, f, g, h);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void linkedPop(class_4587 arg) {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.matrixVoidType(), "", 1, -1608750754), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921 linkedLayer(class_2960 arg) {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", Linkage.layerType(), "", 0, -1258409696), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1921)((CallSite)cell.get()).getTarget().invokeExact(arg);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites, cached per slot together with any linkage failure.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static MethodType entityIntType() {
            Class<?>[] parameters = new Class<?>[] {BoltShooter.class};
            return MethodType.methodType(int.class, parameters);
        }

        static MethodType bootstrapType() {
            Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
            return MethodType.methodType(CallSite.class, parameters);
        }

        static MethodType matrixVoidType() {
            Class<?>[] parameters = new Class<?>[] {class_4587.class};
            return MethodType.methodType(void.class, parameters);
        }

        static MethodType matrixTransformType() {
            Class<?>[] parameters = new Class<?>[] {class_4587.class, float.class, float.class, float.class};
            return MethodType.methodType(void.class, parameters);
        }

        static MethodType layerType() {
            Class<?>[] parameters = new Class<?>[] {class_2960.class};
            return MethodType.methodType(class_1921.class, parameters);
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
