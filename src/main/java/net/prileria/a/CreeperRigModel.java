package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;

final class CreeperRigModel extends class_583 {
    private final CreeperModelState holder;
    private final boolean secondary;
    private float[] transforms = new float[0];
    private float[] scratch = new float[0];

    CreeperRigModel(final CreeperModelState holder, final boolean secondary) {
        super((java.util.function.Function<class_2960, class_1921>) CreeperRigModel::layerFor);
        this.holder = holder;
        this.secondary = secondary;
    }

    public void setPose(final class_1548 class_1548, final float n, final float n2, final float n3, final float n4, final float n5) {
        this.holder.load();
        final ModelRig rig = this.holder.baseRig;
        if (rig == null) {
            return;
        }
        final int n6 = rig.boneCount() * 3;
        if (this.transforms.length != n6) {
            this.transforms = new float[n6];
            this.scratch = new float[n6];
        }
        Arrays.fill(this.transforms, 0.0f);
        Arrays.fill(this.scratch, 0.0f);
        if (this.holder.headBone > 0) {
            final int n7 = this.holder.headBone * 3;
            this.transforms[n7] = -n5;
            this.transforms[n7 + 1] = -n4;
            rig.rotateAbout(this.holder.headBone, this.holder.headPivot[0], this.holder.headPivot[1], this.holder.headPivot[2], this.transforms, this.scratch);
        }
        final float n8 = n * 0.6662f;
        for (int i = 0; i < this.holder.legBones.length; ++i) {
            final int n9 = this.holder.legBones[i];
            final float n10 = phaseValue(n8 + (this.holder.legPhases[i] ? 0.0f : 3.1415927f)) * 1.4f * n2;
            this.transforms[n9 * 3] = -n10 * 57.295776f;
            rig.rotateAbout(n9, this.holder.legPivots[i * 3], this.holder.legPivots[i * 3 + 1], this.holder.legPivots[i * 3 + 2], this.transforms, this.scratch);
        }
    }

    public void method_2828(final class_4587 class_4587, final class_4588 class_4588, final int n, final int n2, final int n3) {
        final ModelRig target = this.secondary ? this.holder.chargedRig : this.holder.baseRig;
        if (this.holder.baseRig == null || target == null) {
            return;
        }
        stackStep1(class_4587);
        stackStep2(class_4587, 0.0f, 1.501f, 0.0f);
        stackStep3(class_4587, -1.0f, -1.0f, 1.0f);
        stackStep4(class_4587, 0.0625f, 0.0625f, 0.0625f);
        stackStep5(class_4587, -this.holder.offsetX, 0.0f, -this.holder.offsetZ);
        target.render(class_4587, class_4588, n, n2, n3, this.transforms, this.scratch);
        stackStep6(class_4587);
    }

    public void method_2819(final class_1297 class_1297, final float n, final float n2, final float n3, final float n4, final float n5) {
        this.setPose((class_1548)class_1297, n, n2, n3, n4, n5);
    }

    private static class_1921 layerFor(final class_2960 class_2960) {
        return renderLayer(class_2960);
    }

    private static float phaseValue(final float n) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), "", 0, 473441366), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (float)((CallSite)linked.get()).getTarget().invokeExact(n);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic((Class)iioii.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException ex) {
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        final Class[] array = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE };
        return MethodType.methodType(CallSite.class, (Class<?>[])array);
    }

    private static MethodType floatType() {
        final Class[] array = { Float.TYPE };
        return MethodType.methodType(Float.TYPE, (Class<?>[])array);
    }

    private static void stackStep1(final class_4587 class_4587) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesVoidType(), "", 1, -469102512), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(class_4587);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType matricesVoidType() {
        final Class[] array = { class_4587.class };
        return MethodType.methodType(Void.TYPE, (Class<?>[])array);
    }

    private static void stackStep2(final class_4587 class_4587, final float n, final float n2, final float n3) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesFloatsType(), "", 1, 220378997), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(class_4587, n, n2, n3);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType matricesFloatsType() {
        final Class[] array = { class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE };
        return MethodType.methodType(Void.TYPE, (Class<?>[])array);
    }

    private static void stackStep3(final class_4587 class_4587, final float n, final float n2, final float n3) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesFloatsType(), "", 1, 130121229), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(class_4587, n, n2, n3);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void stackStep4(final class_4587 class_4587, final float n, final float n2, final float n3) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesFloatsType(), "", 1, 130121229), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(class_4587, n, n2, n3);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void stackStep5(final class_4587 class_4587, final float n, final float n2, final float n3) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesFloatsType(), "", 1, 220378997), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(class_4587, n, n2, n3);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void stackStep6(final class_4587 class_4587) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matricesVoidType(), "", 1, -812011881), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(class_4587);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_1921 renderLayer(final class_2960 class_2960) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", layerType(), "", 0, -1397357571), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1921)((CallSite)linked.get()).getTarget().invokeExact(class_2960);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType layerType() {
        final Class[] array = { class_2960.class };
        return MethodType.methodType(class_1921.class, (Class<?>[])array);
    }

    // Lazily links and caches the dynamic call sites used above.
    private static final class Linkage
    {
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int n, final Object o, final LinkageError linkageError) {
            Linkage.cells.compareAndSet(n, null, new Linkage(o, linkageError));
            return Linkage.cells.get(n);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(final MethodHandle methodHandle, final Object... array) {
            try {
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)array[2]).invoke(methodHandle.invokeWithArguments(array));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            linkageError.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return linkageError;
        }

        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }

        static {
            cells = new AtomicReferenceArray<Linkage>(9);
        }
    }
}
