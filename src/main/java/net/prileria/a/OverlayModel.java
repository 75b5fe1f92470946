/*
 * Builds a per-bone pose each frame and draws an overlay model with it, routing every matrix
 * operation and the render-type lookup through lazily linked method-handle call sites. setAngles,
 * reached through method_2819, resets three float arrays to a neutral pose and blends animations
 * from OverlayRenderer.shell or OverlayRenderer.glow into them. The choice depends on how the
 * tracked entity's times compare with the partial game time. method_2828 later brackets
 * OverlayRenderer.model.renderScaled between pushPose and popPose and reads those arrays. Each
 * linked target and the bootstrap handle are cached once in Linkage.cells, and linkage errors are
 * cached there too.
 */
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

final class OverlayModel extends class_583 {
    /**
     * Three floats per bone, indexed in step with translations and scales; setAngles reallocates
     * all three together so their lengths stay equal.
     */
    private float[] rotations = new float[0];
    private float[] translations = new float[0];
    private float[] scales = new float[0];
    /**
     * Offset passed to lower, negated: 4 while the entity is inactive and 0 while active.
     */
    private float height;

    /**
     * Hands the superclass a function from texture identifier to render type, resolved through
     * call-site slot 7.
     */
    OverlayModel() {
        super((java.util.function.Function<class_2960, class_1921>) OverlayModel::resolveRenderType);
    }

    /**
     * Recomputes the pose from scratch on every call, so nothing carries over between frames
     * except the reused arrays.
     */
    public void setAngles(final Tracked spin, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
                          final float netHeadYaw, final float headPitch) {
        OverlayRenderer.ensureLoaded();
        // With no model loaded the arrays keep whatever pose the previous call left.
        if (OverlayRenderer.model == null) return;
        final int count = OverlayRenderer.model.boneCount() * 3;
        // Reallocates only when the bone count changes, so a model with 5 bones reuses 15-element
        // arrays on every later frame.
        if (this.rotations.length != count) {
            this.rotations = new float[count];
            this.translations = new float[count];
            this.scales = new float[count];
        }
        Arrays.fill(this.rotations, 0f);
        Arrays.fill(this.translations, 0f);
        // Scales reset to 1 and rotations and translations to 0 give the identity pose that blends
        // are added onto.
        Arrays.fill(this.scales, 1f);
        this.height = spin.isActive() ? 0f : 4f;
        // An inactive entity keeps the identity pose.
        if (!spin.isActive()) return;
        final double now = ClientClock.partialGameTime();
        // This branch plays forward: no recorded start, activation time reached, or no shell to
        // rewind.
        if (spin.getStartTime() < 0 || now >= spin.activateAt() || OverlayRenderer.shell == null) {
            // Elapsed ticks since activation divided by 20; 40 ticks past activateAt gives 2.0,
            // and a time before activation gives a negative value.
            final float chaos = (float) ((now - spin.activateAt()) / 20d);
            if (OverlayRenderer.shell != null && chaos < OverlayRenderer.shell.period()) {
                // A negative value is clamped to 0, so before activation the shell holds its first
                // frame.
                OverlayRenderer.shell.blendAll(Math.max(0f, chaos), this.rotations, this.translations, this.scales, 1f);
            } else if (OverlayRenderer.glow != null) {
                // The glow's clock starts where the shell ends; with a shell period of 1.5 and
                // chaos 2.0, glow samples wrap(0.5).
                final float delay = OverlayRenderer.shell != null ? OverlayRenderer.shell.period() : 0f;
                OverlayRenderer.glow.blendAll(OverlayRenderer.glow.wrap(chaos - delay), this.rotations, this.translations, this.scales, 1f);
            }
        } else {
            // Start recorded but activation not yet reached: the shell runs backward from its
            // period, so with period 1.5 and 10 ticks since start it samples 1.0, clamped at 0.
            OverlayRenderer.shell.blendAll(Math.max(0f, OverlayRenderer.shell.period() - (float) ((now - spin.getStartTime()) / 20d)), this.rotations, this.translations, this.scales, 1f);
        }
    }

    @Override
    public void method_2828(final class_4587 matrix, final class_4588 buffer, final int light, final int overlay,
                            final int color) {
        // Returning before pushPose keeps the push/pop pair balanced when there is no model.
        if (OverlayRenderer.model == null) return;
        pushPose(matrix);
        translate(matrix, 0f, 1.501f, 0f);
        {
            flip(matrix, -1, -1, 1);
            scale(matrix, 0.0625f, 0.0625f, 0.0625f);
            // Applied after the 0.0625 call, so a height of 4 is passed in the model's own units.
            lower(matrix, 0f, -this.height, 0f);
            // Reads the arrays filled by setAngles; their length follows the bone count seen at
            // that call.
            OverlayRenderer.model.renderScaled(matrix, buffer, light, overlay, color, this.rotations, this.translations, this.scales);
        }
        // Must follow the render so the pose opened by pushPose is closed on the same matrix.
        popPose(matrix);
    }

    @Override
    public void method_2819(final class_1297 entity, final float limbSwing, final float limbSwingAmount,
                            final float ageInTicks,
                            final float netHeadYaw, final float headPitch) {
        // The cast throws ClassCastException for an entity that is not a Tracked.
        setAngles((Tracked) entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    private static class_1921 resolveRenderType(final class_2960 texture) {
        return site$6(texture);
    }

    /**
     * Links slot 0 on first use and then reuses it. A racing thread that loses compareAndSet in
     * keep adopts the winner's entry, and a LinkageError is stored so every later call rethrows
     * it.
     */
    private static void pushPose(final class_4587 param0) {
        {
            Linkage site = Linkage.cells.get(0);
            if (site == null) {
                try {
                    site = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapType(), "", 1, 587549959), null);
                } catch (final LinkageError invokeDynamicError) {
                    site = Linkage.keep(0, null, invokeDynamicError);
                }
            }
            try {
                ((CallSite) site.get()).getTarget().invokeExact(param0);
                return;
            } catch (final Throwable error) {
                // pass rethrows the original throwable unwrapped, checked exceptions included.
                throw Linkage.pass(error);
            }
        }
    }

    /**
     * Slot 1 holds the bootstrap MethodHandle itself rather than a call site; every other slot is
     * linked by invoking it.
     */
    private static MethodHandle bootstrapHandle() {
        var site = Linkage.cells.get(1);
        if (site == null) {
            try {
                // Resolves a static method on iioii with the signature from bootstrapMethodType.
                site = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapMethodType()), null);
            } catch (final ReflectiveOperationException linkageCause) {
                // Reflection failures become the matching LinkageError, which is then cached like
                // a link failure.
                site = Linkage.keep(1, null, Linkage.failure(linkageCause));
            } catch (final LinkageError invokeDynamicError) {
                site = Linkage.keep(1, null, invokeDynamicError);
            }
        }
        return (MethodHandle) site.get();
    }

    /**
     * Lookup, name, expected type, then a String and two ints, matching the seven arguments each
     * call to Linkage.site passes.
     */
    private static MethodType bootstrapMethodType() {
        final Class<?>[] classes = {
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                int.class,
                int.class
        };
        return MethodType.methodType(CallSite.class, classes);
    }

    /**
     * Shared by pushPose and popPose, both of which take only the matrix.
     */
    private static MethodType bootstrapType() {
        final Class<?>[] classes = {
            class_4587.class
        };

        return MethodType.methodType(void.class, classes);
    }

    private static void translate(final class_4587 param0, final float param1, final float param2, final float param3) {
        {
            Linkage site = Linkage.cells.get(2);
            if (site == null) {
                try {
                    site = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, -586729270), null);
                } catch (final LinkageError invokeDynamicError) {
                    site = Linkage.keep(2, null, invokeDynamicError);
                }
            }
            try {
                ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
                return;
            } catch (final Throwable error) {
                throw Linkage.pass(error);
            }
        }
    }

    /**
     * Shared by translate, flip, scale and lower, which each take the matrix and three floats.
     */
    private static MethodType translateType() {
        final Class<?>[] classes = {
            class_4587.class,
            float.class, float.class, float.class
        };
        return MethodType.methodType(void.class, classes);
    }

    private static void flip(final class_4587 param0, final float param1, final float param2, final float param3) {

        {
            Linkage site = Linkage.cells.get(3);
            if (site == null) {
                try {
                    // Passes the same trailing int as scale, and translate and lower share
                    // another.
                    site = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, 568456650), null);
                } catch (final LinkageError invokeDynamicError) {
                    site = Linkage.keep(3, null, invokeDynamicError);
                }
            }
            try {
                ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
                return;
            } catch (final Throwable error) {
                throw Linkage.pass(error);
            }
        }
    }

    private static void scale(final class_4587 param0, final float param1, final float param2, final float param3) {

        {
            Linkage site = Linkage.cells.get(4);
            if (site == null) {
                try {
                    site = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, 568456650), null);
                } catch (final LinkageError invokeDynamicError) {
                    site = Linkage.keep(4, null, invokeDynamicError);
                }
            }
            try {
                ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
                return;
            } catch (final Throwable error) {
                throw Linkage.pass(error);
            }
        }
    }

    private static void lower(final class_4587 param0, final float param1, final float param2, final float param3) {

        {
            Linkage site = Linkage.cells.get(5);
            if (site == null) {
                try {
                    site = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translateType(), "", 1, -586729270), null);
                } catch (final LinkageError invokeDynamicError) {
                    site = Linkage.keep(5, null, invokeDynamicError);
                }
            }
            try {
                ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
                return;
            } catch (final Throwable error) {
                throw Linkage.pass(error);
            }
        }
    }

    private static void popPose(final class_4587 param0) {

        {
            Linkage site = Linkage.cells.get(6);
            if (site == null) {
                try {
                    site = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapType(), "", 1, -308869902), null);
                } catch (final LinkageError invokeDynamicError) {
                    site = Linkage.keep(6, null, invokeDynamicError);
                }
            }
            try {
                ((CallSite) site.get()).getTarget().invokeExact(param0);
                return;
            } catch (final Throwable error) {
                throw Linkage.pass(error);
            }
        }
    }

    private static class_1921 site$6(final class_2960 param0) {

        {
            Linkage site = Linkage.cells.get(7);
            if (site == null) {
                try {
                    site = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderTypeType(), "", 0, -910888447), null);
                } catch (final LinkageError invokeDynamicError) {
                    site = Linkage.keep(7, null, invokeDynamicError);
                }
            }
            try {
                // The cast to class_1921 makes the invokeExact return type match renderTypeType
                // exactly.
                return (class_1921) ((CallSite) site.get()).getTarget().invokeExact(param0);
            } catch (final Throwable error) {
                throw Linkage.pass(error);
            }
        }
    }

    private static MethodType renderTypeType() {


        final Class<?>[] classes = {
                class_2960.class
        };
        return MethodType.methodType(class_1921.class, classes);
    }

    /**
     * A cached result for one slot: either a value or a LinkageError.
     */
    private static final class Linkage {
        /**
         * Eight slots, indexed 0 to 7 by the helper methods above.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int key, final Object value, final LinkageError error) {
            // Only the first store for a key succeeds; later ones are discarded and the stored
            // entry is returned.
            cells.compareAndSet(key, null, new Linkage(value, error));
            return cells.get(key);
        }

        Object get() {
            // A failed link rethrows the same error object on every use.
            if (this.error != null) throw this.error;
            return this.value;
        }

        static Object site(final MethodHandle bootstrap, final Object... info) {
            try {
                final var site = bootstrap.invokeWithArguments(info);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                // info[2] is the expected MethodType, so a call site whose target type differs is
                // rejected before it is cached.
                if (!((CallSite) site).getTarget().type().equals(info[2])) throw new WrongMethodTypeException();
                return site;
            } catch (final Error error) {
                throw error;
            } catch (final Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... info) {
            try {
                if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) info[2]).invoke(bootstrap.invokeWithArguments(info));
            } catch (final Error error) {
                throw error;
            } catch (final Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static LinkageError failure(final ReflectiveOperationException error) {
            // A LinkageError already present as the cause is returned as is.
            if (error.getCause() instanceof LinkageError) return (LinkageError) error.getCause();
            LinkageError mapped = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) mapped = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException) mapped = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException) mapped = new NoSuchFieldError(error.getMessage());
            // Keeps the underlying cause, or the reflective exception itself when it has none.
            mapped.initCause(error.getCause() == null ? error : error.getCause());
            return mapped;
        }

        /**
         * The unchecked cast lets any throwable escape without a throws clause, and the
         * RuntimeException return type lets callers write throw pass(error).
         */
        static <T extends Throwable> RuntimeException pass(final Throwable error) throws T { throw (T) error; }
    }
}
