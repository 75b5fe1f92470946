/*
 * Renders the track of an integer slider by overriding renderTrack of IntSliderWidget. It passes
 * one coordinate set, from the track's left edge to the current pixel offset, to a linked call
 * site, and passes a second, wider set when a test on the widget returns true. Each call and the
 * test go through a call site that is linked once by a bootstrap handle and cached in a Linkage$
 * slot, with failures cached as LinkageErrors, the same lazy scheme HudConfig uses for its
 * strings.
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

class MarkerRenderer extends IntSliderWidget {
    /**
     * Position, size, value, maximum and listener are handed to IntSliderWidget; the parent
     * argument is not passed on.
     */
    MarkerRenderer(llliil parent, int x, int y, int width, int height, int value, int maxValue, IntConsumer listener) {
        super(x, y, width, height, value, maxValue, listener);
    }

    @Override
    void renderTrack(class_332 graphicsContext, int absX, int absY, int pixelOffset, int totalPixels) {
        // Both calls cover rows absY + 2 to absY + 6. This one spans absX to absX + pixelOffset,
        // so absX 10 and pixelOffset 40 give 10 to 50.
        site$0(graphicsContext, absX, absY + 2, absX + pixelOffset, absY + 6, -14012360);
        if (site$1(this)) {
            // Made only when site$1 returns true. Its right edge is absX + 3 + totalPixels, so
            // absX 10 and totalPixels 100 end it at 113.
            site$2(graphicsContext, absX, absY + 2, absX + 3 + totalPixels, absY + 6, -4688897);
        }
    }

    /**
     * Links slot 0 on first use through site, which checks that the target type equals type$1, so
     * the invokeExact below with a class_332 and five ints matches exactly. site$2 passes the same
     * bootstrap arguments but keeps its own slot 3.
     */
    private static void site$0(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        1, 298282159), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target throws, checked or not, without wrapping; the
            // throw keyword is only for the compiler, because pass never returns.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Unlike the string bootstrap, this static method on iioii returns a CallSite and takes two
     * trailing ints; slot 1 holds it for all three sites.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {class_332.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean site$1(MarkerRenderer p0) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        "",
                        3, 1736360949), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            // The cast to boolean and the MarkerRenderer argument must match type$2 exactly, or
            // invokeExact throws WrongMethodTypeException.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$2() {
        Class<?>[] parameters = {MarkerRenderer.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void site$2(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        1, 298282159), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, cached once per slot.
    private static final class Linkage$ {
        /**
         * Slots 0, 2 and 3 hold linked call sites, and slot 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            // The first stored result wins under a race, and every caller returns what the slot
            // holds.
            cells.compareAndSet(cell, null, new Linkage$(value, error));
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
                // arguments[2] is the caller's expected MethodType; a bootstrap that returns a
                // non-CallSite, or a site of another type, fails here rather than later at
                // invokeExact.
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
            // A LinkageError cause is reused directly; otherwise the exception type picks the
            // error, and the original cause, or the exception itself, is attached.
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

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
