/*
 * Draws a slider track that shows the ColorPicker's current color, using two drawing calls made
 * through call sites that are linked the first time they are used. Each dynamic helper gets the
 * static bootstrap handle from iioii, asks it for a CallSite, checks the site's type and stores it
 * in its own slot of Linkage.cells for reuse. A linkage failure is stored in that slot as well, so
 * later calls throw it again instead of trying to link again.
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

class ColorBar extends IntSliderWidget {
    /**
     * The picker whose getColor value fills the swatch part of the track each time the track is
     * drawn.
     */
    final ColorPicker source;

    ColorBar(ColorPicker picker, int x, int y, int width, int height, int minValue, int maxValue, IntConsumer callback) {
        super(x, y, width, height, minValue, maxValue, callback);
        this.source = picker;
    }

    @Override
    void renderTrack(class_332 context, int trackX, int trackY, int trackWidth, int trackHeight) {
        // Both calls cover the band from trackY+2 to trackY+6, which is four pixels tall; this
        // call spans the full track width with a fixed color value.
        dynamicFirst(context, trackX, trackY + 2, trackX + trackWidth, trackY + 6, -14012360);
        // ORing with 0xFF000000 sets the top byte to all ones, so 0x336699 becomes 0xFF336699. The
        // right edge is trackX+3+trackHeight, so with trackHeight 10 the area ends 13 pixels after
        // trackX.
        dynamicSecond(context, trackX, trackY + 2, trackX + 3 + trackHeight, trackY + 6, 0xFF000000 | this.source.getColor());
    }

    private static void dynamicFirst(class_332 context, int arg1, int arg2, int arg3, int arg4, int arg5) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments after the handle are the lookup, the name, the exact call type and
                // the bootstrap's extra String and two ints, in the order bootstrapType gives. If
                // two threads link at once, keep stores only the first result and both threads use
                // it.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", contextIntsType(),
                        "",
                        1, 473721197), null);
            } catch (LinkageError error) {
                // The failure is cached, so every later call throws this same error.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(context, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            // pass throws the target's own throwable unchanged, even a checked one.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        // Slot 1 holds the bootstrap handle that both dynamic helpers use.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into a LinkageError, so it can be cached
                // and thrown again like any other linkage failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType contextIntsType() {
        Class<?>[] parameters = new Class<?>[] { class_332.class, int.class, int.class, int.class, int.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static void dynamicSecond(class_332 context, int arg1, int arg2, int arg3, int arg4, int arg5) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", contextIntsType(),
                        "",
                        1, 473721197), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(context, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // One-time linkage cache and failure replay for this class's dynamic call sites.
    private static final class Linkage {
        /**
         * Slot 0 holds the dynamicFirst site, slot 1 the bootstrap handle and slot 2 the
         * dynamicSecond site; each slot changes from null to an entry once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet succeeds only on an empty slot, so the first result wins and reading
            // the slot back gives every racing caller that same entry.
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
                Object option = bootstrap.invokeWithArguments(arguments);
                if (!(option instanceof CallSite site)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the type that callers pass to invokeExact, so a target of any
                // other type is rejected here and not at call time.
                if (!site.getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return option;
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                // Errors pass through as they are, and any other throwable is wrapped, so callers
                // only need to catch LinkageError.
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The result is converted by an identity handle of the type in arguments[2]; a
                // result that cannot be converted throws and is then wrapped.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            // Later checks override earlier ones, and an unmatched exception type keeps the
            // IncompatibleClassChangeError. Each branch copies e's message.
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so a checked exception escapes without wrapping. The
            // RuntimeException return type lets callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
