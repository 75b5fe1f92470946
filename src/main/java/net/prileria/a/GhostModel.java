package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

final class GhostModel extends class_583 {
    private float[] offsets = new float[0];
    private float[] weights = new float[0];

    GhostModel() {
        super(GhostRenderer.modelFactory);
    }

    public void animate(GhostEntity state, float limbAngle, float limbDistance, float tickDelta, float headYaw, float headPitch) {
        GhostRenderer.initResources();
        if (GhostRenderer.rig == null) {
            return;
        }
        int poseCount = GhostRenderer.rig.boneCount() * 3;
        if (this.offsets.length != poseCount) {
            this.offsets = new float[poseCount];
            this.weights = new float[poseCount];
        }
        Arrays.fill(this.offsets, 0.0f);
        Arrays.fill(this.weights, 0.0f);
        float tick = (tickDelta + speedOf(state) * 13) / 20.0f;
        float value = tickDelta - delayOf(state);
        float weight = state.chaseWeight(value);
        float altBlend = state.appearWeight(value);
        if (GhostRenderer.appearClip == null) {
            altBlend = 0.0f;
        }
        float inactiveWeight = 1.0f - weight;
        float baseWeight = inactiveWeight * (1.0f - altBlend);
        float altWeight = inactiveWeight * altBlend;
        if (GhostRenderer.idleClip != null && baseWeight > 0.0f) {
            GhostRenderer.idleClip.blend(GhostRenderer.idleClip.wrap(tick), this.offsets, this.weights, baseWeight);
        }
        if (GhostRenderer.appearClip != null && altWeight > 0.0f) {
            GhostRenderer.appearClip.blend(GhostRenderer.appearClip.wrap(tick), this.offsets, this.weights, altWeight);
        }
        if (GhostRenderer.chaseClip != null && weight > 0.0f) {
            GhostRenderer.chaseClip.blend(GhostRenderer.chaseClip.wrap(tick), this.offsets, this.weights, weight);
        }
        if (GhostRenderer.attackClip != null) {
            float halfLength = GhostRenderer.attackClip.period() / 2.0f;
            float phase = state.attackTime(tickDelta, halfLength);
            if (phase >= 0.0f) {
                float local = phase >= halfLength ? phase - halfLength : phase;
                // smoothstep fade near both ends of each half cycle
                float edge = clamp(Math.min(local, halfLength - local) / 0.05f, 0.0f, 1.0f);
                float smooth = edge * edge * (3.0f - 2.0f * edge);
                GhostRenderer.attackClip.assign(phase, this.offsets, this.weights, smooth);
            }
        }
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (GhostRenderer.rig == null) {
            return;
        }
        push(matrices);
        translate(matrices, 0.0f, 1.501f, 0.0f);
        flip(matrices, -1.0f, -1.0f, 1.0f);
        scale(matrices, 0.0625f, 0.0625f, 0.0625f);
        int materialAlpha = Math.round((color >>> 24) * 1.0f);
        int materialColor = materialAlpha << 24 | (color & 0xFFFFFF);
        GhostRenderer.rig.render(matrices, vertices, light, overlay, materialColor, this.offsets, this.weights);
        pop(matrices);
    }

    @Override
    public void method_2819(class_1297 entity, float limbAngle, float limbDistance, float tickDelta, float headYaw, float headPitch) {
        animate((GhostEntity)entity, limbAngle, limbDistance, tickDelta, headYaw, headPitch);
    }

    // The helpers below resolve their targets lazily through the bootstrap method in iioii.
    private static int speedOf(GhostEntity state) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateToIntType(),
                        "",
                        1, 79631787), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stateToIntType() {
        Class<?>[] parameters = {GhostEntity.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int delayOf(GhostEntity state) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateToIntType(),
                        "",
                        3, 18560412), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float clamp(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, 1378622229), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clampType() {
        Class<?>[] parameters = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static void push(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesType(),
                        "",
                        1, 1066402664), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matricesType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void translate(class_4587 matrices, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesVectorType(),
                        "",
                        1, 216018188), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matricesVectorType() {
        Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void flip(class_4587 matrices, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesVectorType(),
                        "",
                        1, -410919779), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void scale(class_4587 matrices, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesVectorType(),
                        "",
                        1, -410919779), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void pop(class_4587 matrices) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesType(),
                        "",
                        1, 738120106), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(matrices);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<>(9);
        }

        Linkage(Object target, LinkageError failure) {
            this.value = target;
            this.error = failure;
        }

        static Linkage keep(int index, Object target, LinkageError failure) {
            Linkage.cells.compareAndSet(index, null, new Linkage(target, failure));
            return Linkage.cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error throwable) {
                throw throwable;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                MethodHandle identity = MethodHandles.identity((Class<?>)args[2]);
                Object obj = bootstrap.invokeWithArguments(args);
                return identity.invoke(obj);
            }
            catch (Error throwable) {
                throw throwable;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable obj) throws T {
            throw (T)obj;
        }
    }
}
