/*
 * A world-map right-click menu entry that, when chosen, teleports using its stored offsets, mode
 * and dimension key. onAction turns the key into a class_2960 and then into a String through two
 * lazily linked call sites, and passes the result with the offsets to
 * MapTeleportActions.teleportToCoordinates. The call sites and the shared bootstrap handle are
 * resolved on first use and cached in a static atomic array, so later actions reuse them. A
 * linkage failure is cached the same way and rethrown on every later use.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_5321;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class DimensionRightClickOption extends RightClickOption
{
    
    /**
     * xOffset, yOffset and mode are passed unchanged to teleportToCoordinates on every action.
     */
    final int xOffset;
    final int yOffset;
    final int mode;
    /**
     * Kept as a key and converted anew each time onAction runs.
     */
    final class_5321 dimension;
    
    DimensionRightClickOption(final String name, final class_2583 textStyle, final int priority, final IRightClickableElement parent, final int xOffset, final int yOffset, final int mode, final class_5321 dimension) {
        super(name, textStyle, priority, parent);
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.mode = mode;
        this.dimension = dimension;
    }
    
    /**
     * site$1 runs first because its class_2960 result is the only input site$0 accepts.
     */
    public void onAction(final class_437 screen) {
        MapTeleportActions.teleportToCoordinates(screen, this.xOffset, this.yOffset, this.mode, site$0(site$1(this.dimension)));
    }

    /**
     * Converts a class_2960 to a String through the call site cached in cell 0, linking it on the
     * first call.
     */
    private static String site$0(class_2960 p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap gets this class's lookup, the expected type type$1 and two
                // constants; site rejects any call site whose target type differs from type$1.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        1, -1397670970), null);
            } catch (LinkageError error) {
                // A failed link is stored in the cell, so every later call rethrows the same error
                // instead of retrying.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target type to match (class_2960)String exactly, and site has
            // already checked this.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Resolves the static bootstrap method on iioii once and caches it in cell 1, which both call
     * sites in this class share.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective lookup exception is turned into the matching LinkageError so the
                // cell can hold it like any other link failure.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: a Lookup, a String, a MethodType, a String and two ints, returning a
     * CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {class_2960.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Converts a class_5321 to a class_2960 through the call site cached in cell 2, which is
     * linked the same way as site$0.
     */
    private static class_2960 site$1(class_5321 p0) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        "",
                        1, 1126653096), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$2() {
        Class<?>[] parameters = {class_5321.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    // Lazily linked call sites, resolved once through the bootstrap method and cached per cell.
    private static final class Linkage$ {
        /**
         * Cell 0 holds the String site, cell 1 the bootstrap handle and cell 2 the class_2960
         * site.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first result into an empty cell. Re-reading the cell makes
         * racing threads all use that stored winner, even when their own attempt came out
         * differently.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the cached error if linking failed, otherwise returns the handle or call site.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] must be the expected MethodType. The result must be a CallSite whose target
         * has exactly that type, or a ClassCastException or WrongMethodTypeException is thrown and
         * wrapped.
         */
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

        /**
         * Requires a bootstrap with at least two parameters and a Lookup first, then passes its
         * result through an identity handle for the class in arguments[2], which casts it to that
         * class.
         */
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

        /**
         * A LinkageError cause is returned as is. Otherwise the exception type picks the error,
         * for example NoSuchMethodException becomes NoSuchMethodError, and anything unmatched
         * becomes IncompatibleClassChangeError.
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
            // The new error's cause is the exception's own cause if it has one, and the exception
            // itself otherwise.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so any throwable leaves unwrapped. The RuntimeException return
         * type only lets callers write throw pass(...), since this method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
