/*
 * Holds public mutable state fields whose defaults are plain literals, except text and
 * lastMouseSide, which come from method handles linked lazily on first use. constantText resolves
 * a static bootstrap method through textBootstrap, calls it once with a lookup, empty strings, the
 * target type and an int key, and caches the String in Linkage cell 0. linkedSide resolves a
 * second bootstrap through sideBootstrap, links a CallSite once into cell 2, and invokes its
 * target for every new instance. Each cell is filled at most once, and a failed link is stored and
 * rethrown on every later use.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2350;

public final class iiolll {
    /**
     * Every instance gets the same cached String; the bootstrap runs only for the first instance,
     * or again only while a racing first link has not yet stored its result.
     */
    public String text = constantText();
    public int columns = 1;
    public int rows = 1;
    public int offsetX;
    public int offsetY;
    public boolean visible = true;
    public boolean enabled = true;
    /**
     * The CallSite is linked once, but its target is invoked again for each new instance.
     */
    public class_2350 lastMouseSide = linkedSide();
    public boolean searchFocused = true;
    public boolean facing = true;
    public long lastAnchorParticle;
    public float preview2dZoom;
    public int height = 80;
    public int width = 24;

    /**
     * Two threads may both run the bootstrap, but keep returns whichever Linkage won the
     * compare-and-set, so both see the same String.
     */
    private static String constantText() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // constant checks that the bootstrap's first parameter is a Lookup, then casts the
                // result to arguments[2], here String.class.
                linked = Linkage.keep(0,
                        Linkage.constant(textBootstrap(), MethodHandles.lookup(), "", String.class, "", -1749192062), null);
            } catch (LinkageError error) {
                // Storing the error instead of leaving the cell empty means later calls rethrow
                // this same error rather than retrying the link.
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves the static method abstract__4 on iioii with type (Lookup, String, Class, String,
     * int)String and caches the handle in cell 1.
     */
    private static MethodHandle textBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", textBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is turned into the matching LinkageError so that every cell
                // holds only LinkageErrors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType textBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static class_2350 linkedSide() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Passes lookup, name "", type sideType(), "", 2 and an int key; site rejects any
                // CallSite whose target type differs from arguments[2], that is ()class_2350.
                linked = Linkage.keep(2,
                        Linkage.site(sideBootstrap(), MethodHandles.lookup(), "", sideType(),
                        "",
                        2, -423029363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // invokeExact needs the call to match the target type exactly, so the cast to
            // class_2350 and the empty argument list must stay in step with sideType.
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows any throwable from the target unchanged, checked ones included, and
            // the leading throw lets the compiler treat the method as ending here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves abstract__5 on iioii with type (Lookup, String, MethodType, String, int,
     * int)CallSite and caches it in cell 3.
     */
    private static MethodHandle sideBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", sideBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType sideBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType sideType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class, parameters);
    }

    // Caches each linked value once; a failed link is rethrown on every later use.
    private static final class Linkage {
        /**
         * Cell 0 holds the text constant, 1 its bootstrap handle, 2 the side CallSite and 3 its
         * bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty cell; a losing thread's value or error is
         * dropped and the winner's Linkage is returned.
         */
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
                // Invoking an identity handle of the target class casts the bootstrap result, so a
                // result of the wrong type fails with ClassCastException, which is then wrapped.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Keeps an existing LinkageError cause; otherwise maps the exception to its error
         * counterpart, defaulting to IncompatibleClassChangeError, e.g. a cause-free
         * NoSuchMethodException becomes a NoSuchMethodError caused by that exception.
         */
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

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at run time and T is inferred as
            // RuntimeException at the call site.
            throw (T) thrown;
        }
    }
}
