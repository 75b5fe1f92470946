/*
 * Draws a slider track whose 1-pixel marker follows the owner's brightnessPercent, and shows the
 * marker only while that value falls within this slider's range. The filled band takes the owner's
 * color. renderTrack computes the rectangles and passes each to one of three private fill helpers
 * sharing one signature. Each helper links a call site once through a bootstrap method found on
 * iioii, caches the site or its linkage error in a four-slot array, and later invokes the cached
 * target. The nested Linkage class keeps those slots, validates bootstrap results and maps
 * reflective failures to linkage errors.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.IntConsumer;

import net.minecraft.class_332;

class RangeMarker extends IntSliderWidget {
    /**
     * The color picker this slider belongs to; renderTrack reads its color and its
     * brightnessPercent.
     */
    final ColorPicker owner;

    RangeMarker(ColorPicker owner, int x, int y, int width, int height, int min, int max, IntConsumer listener) {
        // Set before the superclass constructor runs, so superclass code reaching renderTrack
        // during construction already sees owner.
        this.owner = owner;
        super(x, y, width, height, min, max, listener);
    }

    @Override
    void renderTrack(class_332 graphics, int x, int y, int width, int fill) {
        // Background band, 4 pixels tall from y + 2 to y + 6, over the full width.
        fillTrack(graphics, x, y + 2, x + width, y + 6, -14012360);
        // The filled band stops 3 pixels past fill, the same inset the marker uses. ORing with
        // -16777216 forces the top eight bits of the owner's color on.
        fillValue(graphics, x, y + 2, x + 3 + fill, y + 6, -16777216 | this.owner.getColor());
        // brightnessPercent - 1 is placed relative to minValue over the span maxValue - minValue.
        // The float cast avoids integer division, and Math.max(1, ...) keeps an empty span from
        // dividing by zero. For example, min 0, max 100 and brightnessPercent 51 give 50 / 100 =
        // 0.5.
        float fraction = (float)(this.owner.brightnessPercent - 1 - this.minValue) / Math.max(1, this.maxValue - this.minValue);
        // With width 106 that fraction maps to x + 3 + round(0.5 * 100) = x + 53. Values outside
        // the range give positions off the track, which the check below suppresses.
        int current = x + 3 + Math.round(fraction * (width - 6));
        // The marker is only drawn while the owner's position lies inside this range
        if (this.owner.brightnessPercent - 1 >= this.minValue && this.owner.brightnessPercent - 1 < this.maxValue) {
            // The test is half-open, so brightnessPercent - 1 equal to maxValue draws nothing, and
            // when maxValue equals minValue no marker is ever drawn.
            fillMarker(graphics, current, y, current + 1, y + 8, -1056964609);
        }
    }

    private static void fillTrack(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
        // Slot 0 holds this helper's call site; non-null means linking was already attempted.
        Linkage materialized = Linkage.cells.get(0);
        if (materialized == null) {
            try {
                // A LinkageError from bootstrapHandle or from site is caught below and cached in
                // this slot.
                materialized = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(),
                        "",
                        1, -215808708), null);
            } catch (LinkageError error) {
                // Later calls rethrow this cached error rather than linking again.
                materialized = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the static types to equal fillType exactly; site has already verified
        // the target's type.
        try {
            ((CallSite) materialized.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            // Rethrows the target's throwable unchanged, even when it is checked.
            throw Linkage.pass(thrown);
        }
    }

    // Resolves the bootstrap method once and caches it, including a linkage failure
    private static MethodHandle bootstrapHandle() {
        Linkage materialized = Linkage.cells.get(1);
        if (materialized == null) {
            try {
                // Slot 1 is shared by all three helpers. Racing first calls may each look the
                // method up, but only the first stored entry survives.
                materialized = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                // Converting to a LinkageError keeps the cached failure catchable by the helpers.
                materialized = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                materialized = Linkage.keep(1, null, ex);
            }
        }
        // Throws the stored error when the lookup failed, which the calling helper then caches in
        // its own slot.
        return (MethodHandle) materialized.get();
    }

    /**
     * Lookup, name, MethodType, a String and two ints, returning a CallSite; this matches the six
     * arguments each helper passes to site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of the drawing target, checked by site and relied on by invokeExact.
     */
    private static MethodType fillType() {
        Class<?>[] parameters = {class_332.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void fillValue(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
        Linkage materialized = Linkage.cells.get(2);
        if (materialized == null) {
            try {
                materialized = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(),
                        "",
                        1, -215808708), null);
            } catch (LinkageError error) {
                materialized = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) materialized.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void fillMarker(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
        Linkage materialized = Linkage.cells.get(3);
        if (materialized == null) {
            try {
                materialized = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(),
                        "",
                        1, -215808708), null);
            } catch (LinkageError error) {
                materialized = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) materialized.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Each entry holds either a linked value or the LinkageError that stopped it.
     */
    private static final class Linkage {
        /**
         * Slot 0 is the fillTrack site, 1 the bootstrap handle, 2 the fillValue site and 3 the
         * fillMarker site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet writes only a null slot, so the first entry wins. The returned entry
            // is whatever the slot holds, possibly another thread's.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Every call on a failed entry rethrows the same stored error.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the expected MethodType. A mismatched target is rejected, and
                // the exception is wrapped below.
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                // Errors raised by the bootstrap pass through as they are.
                throw error;
            } catch (Throwable thrown) {
                // Every other throwable, including the two exceptions above, becomes a
                // BootstrapMethodError, a LinkageError the helpers catch and cache.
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
            // A LinkageError already present as the cause is reused directly.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default, replaced below for access,
            // missing-method and missing-field exceptions.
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
            // The cause is the original cause if present, else the exception itself. A cause-free
            // IllegalAccessException thus yields an IllegalAccessError caused by that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call, letting a checked throwable escape
         * undeclared, and the erased cast does no check. Callers write throw pass(...) so the
         * compiler sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
