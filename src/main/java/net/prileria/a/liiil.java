/*
 * A slot belonging to TicketRouletteMenu; the menu's state decides whether the slot is enabled and
 * which stacks it takes. method_7682 is true only when a stage value equals 4. That value is read
 * from owner.ticks when the menu is bound to a block, and otherwise from property 0 of owner.data
 * through a dynamically linked call. method_7680 accepts a stack only if a linked check on this
 * slot passes and CoinBank does not report it as a coin. Each dynamic call is linked on first use
 * through a bootstrap handle found in iioii, and its result or failure is cached in one of
 * Linkage's three cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;

final class liiil extends class_1735 {
    final TicketRouletteMenu owner;

    liiil(TicketRouletteMenu owner, class_1263 inventory) {
        // Passes the inventory together with 0, 29 and 42 to the superclass constructor.
        super(inventory, 0, 29, 42);
        this.owner = owner;
    }

    @Override
    public boolean method_7682() {
        // For example, a stage value of 4 gives true and a value of 3 gives false.
        return (owner.boundToBlock ? owner.ticks : getProperty(owner.data, 0)) == 4;
    }

    @Override
    public boolean method_7680(class_1799 class_) {
        // Because of the short-circuit, CoinBank.isCoin is consulted only when the linked check
        // returns true.
        return hasOwner(this) && !CoinBank.isCoin(class_);
    }

    /**
     * Cell 0 holds the call site of type (class_3913, int)int. A failed link is stored there too,
     * so every later call rethrows the same LinkageError from get instead of retrying.
     */
    private static int getProperty(class_3913 propertyDelegate, int index) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Two threads may both bootstrap at once; the compareAndSet in keep stores only
                // the first result and returns it, so all callers share one site.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", propertyType(), "", 1, -1997248584), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the int cast and argument types that match propertyType exactly,
            // or it throws WrongMethodTypeException.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(propertyDelegate, index);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked ones included, without
            // wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches the static bootstrap method from iioii. A reflective failure is converted by
     * failure into the matching LinkageError before it is cached.
     */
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
        // These parameter types match the order of the arguments that getProperty and hasOwner
        // pass to site.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static boolean hasOwner(liiil slot) {
        // Cell 2 holds the call site of type (liiil)boolean and follows the same linking and
        // caching rules as cell 0.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", ownerType(), "", 1, 1930595819), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType propertyType() {
        Class<?>[] parameters = {class_3913.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType ownerType() {
        Class<?>[] parameters = {liiil.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    // Caches each linked call site (or its linkage failure) in its own cell.
    private static final class Linkage {
        /**
         * Cell 0 is the property call site, cell 1 the bootstrap handle and cell 2 the owner-check
         * call site.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first value stored in a cell is kept; a later keep discards its own value
            // and returns the one already stored.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // A cached failure is rethrown on every access.
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the requested MethodType, and the target of the returned CallSite must
         * have exactly that type. Errors pass through unchanged, and any other throwable is
         * wrapped in a BootstrapMethodError.
         */
        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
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

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise IllegalAccessException maps to
         * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
         * NoSuchFieldError, and anything else to IncompatibleClassChangeError.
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
            // The cause is set to the exception's own cause, or to the exception itself when it
            // has none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast lets any throwable escape without being declared. The return type
         * exists only so callers can write throw pass(...), because the method never returns
         * normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
