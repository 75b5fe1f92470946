/*
 * Holds the state of a two-player duel: the two players, an inventory of size 6 per side, and
 * per-side arrays, all indexed 0 and 1. At construction each inventory gets a listener that,
 * unless the duel is finished, clears the other side's pending flag and passes the state to
 * illi.abstract__16. Calls into game types go through call sites linked on first use by bootstrap
 * methods on iioii and cached in the Linkage cells. Each site is therefore linked once per class,
 * and a linking failure is stored and rethrown on every later use.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.UUID;

import net.minecraft.class_1265;
import net.minecraft.class_1277;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

final class DuelState {
    /**
     * Slot 0 and slot 1 are the two sides; indexOf and the listener index use these same
     * positions.
     */
    final net.minecraft.class_3222[] players = new net.minecraft.class_3222[2];
    /**
     * Each side gets its own inventory of size 6, and the constructor attaches a listener to both.
     */
    final net.minecraft.class_1277[] inventories = new net.minecraft.class_1277[]{
            new net.minecraft.class_1277(6),
            new net.minecraft.class_1277(6)
    };
    final long[] lastTicks = new long[2];
    /**
     * A side's flag is cleared whenever the opposite side's inventory changes; see
     * onInventoryChanged.
     */
    final boolean[] pending = new boolean[2];
    final TradeSide[] holders = new TradeSide[2];
    /**
     * Once set, inventory change events are dropped without touching pending.
     */
    boolean finished;
    boolean checked;
    int turn;

    DuelState(net.minecraft.class_3222 first, net.minecraft.class_3222 second) {
        this.players[0] = first;
        this.players[1] = second;
        for (int i = 0; i < 2; i++) {
            // The loop variable is copied so each lambda captures its own fixed side index, 0 or
            // 1.
            final int index = i;
            addInventoryListener(this.inventories[i], inventory -> this.onInventoryChanged(index));
        }
    }

    /**
     * Returns 0 when the id resolved for players[0] through the cell-3 site equals the id resolved
     * for the given player through the cell-2 site, and 1 otherwise. Any player that does not
     * match, including one outside this duel, is reported as side 1. Both sites are linked with
     * the same type and bootstrap arguments but are cached separately.
     */
    int indexOf(net.minecraft.class_3222 player) {
        UUID otherId = uuidOfOther(players[0]);
        UUID playerId = uuidOf(player);
        return otherId.equals(playerId) ? 0 : 1;
    }

    /**
     * The index must be 0 or 1. An empty slot yields the constant linked in cell 6; a filled slot
     * is turned into a display text and then into a String.
     */
    String nameAt(int index) {
        return this.players[index] != null ? playerName(displayName(this.players[index])) : emptyName();
    }

    void onInventoryChanged(int index) {
        if (this.finished) {
            return;
        }
        // A change to one side's inventory clears the other side's flag: index 0 clears
        // pending[1], and index 1 clears pending[0].
        this.pending[1 - index] = false;
        illi.abstract__16(this);
    }

    /**
     * Links cell 0 on first use through the cell-1 bootstrap, then registers the listener on the
     * inventory. invokeExact needs the static argument types to match listenerType exactly, and
     * the parameter types here provide that.
     */
    private static void addInventoryListener(class_1277 inventory, class_1265 listener) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType(),
                        "",
                        1, -112055100), null);
            } catch (LinkageError error) {
                // The linking failure is cached, so every later call rethrows the same error
                // instead of retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(inventory, listener);
        } catch (Throwable throwable) {
            // pass rethrows the original throwable unchanged, checked or not, so failures from the
            // target reach the caller as they are.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves the call-site bootstrap on iioii once and caches it in cell 1. Reflective failures
     * are converted to the matching LinkageError and cached the same way, so each later lookup
     * throws it again.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", callSiteType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap signature is lookup, name, requested type, a string and two ints, returning a
     * CallSite; site passes its arguments in this order.
     */
    private static MethodType callSiteType() {
        return MethodType.methodType(java.lang.invoke.CallSite.class,
                new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    private static MethodType listenerType() {
        return MethodType.methodType(void.class, new Class[]{net.minecraft.class_1277.class, net.minecraft.class_1265.class});
    }

    private static UUID uuidOf(class_3222 player) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidType(),
                        "",
                        1, -875339154), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType uuidType() {
        return MethodType.methodType(java.util.UUID.class, new Class[]{net.minecraft.class_3222.class});
    }

    private static UUID uuidOfOther(class_3222 player) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidType(),
                        "",
                        1, -875339154), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String playerName(class_2561 text) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nameType(),
                        "",
                        1, 1783841635), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType nameType() {
        return MethodType.methodType(String.class, new Class[]{net.minecraft.class_2561.class});
    }

    private static class_2561 displayName(class_3222 player) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", displayType(),
                        "",
                        1, 1639376950), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_2561) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType displayType() {
        return MethodType.methodType(net.minecraft.class_2561.class, new Class[]{net.minecraft.class_3222.class});
    }

    /**
     * Links a String constant once through the cell-7 bootstrap and caches it in cell 6. Later
     * calls return the cached value without running the bootstrap again.
     */
    private static String emptyName() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1796063304), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantType() {
        return MethodType.methodType(String.class,
                new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    // Lazily linked call sites and constants, cached once per cell.
    private static final class Linkage {
        /**
         * One slot per cached item: cells 0 and 2 to 5 hold call sites, 1 and 7 hold bootstrap
         * handles, and 6 holds the empty-name constant.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(8);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first result into an empty cell. Reading the cell back means
         * racing threads all use that first entry, even if their own attempt produced something
         * different.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Each entry holds either a value or an error, and a cached error is thrown on every
         * access.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * arguments[2] is the requested MethodType. The bootstrap must return a CallSite whose
         * target has exactly that type, otherwise linking fails. Errors pass through unchanged;
         * any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                MethodHandle target = ((java.lang.invoke.CallSite) site).getTarget();
                if (!target.type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Rejects bootstraps with fewer than two parameters or without a leading Lookup. The
         * result goes through an identity handle of the requested class (arguments[2]), so a value
         * of the wrong type raises a ClassCastException that ends up wrapped in
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                MethodHandle fallback = MethodHandles.identity((Class<?>) arguments[2]);
                Object value = bootstrap.invokeWithArguments(arguments);
                return fallback.invoke(value);
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Returns a LinkageError cause directly. Otherwise it maps the exception to
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, falling back to
         * IncompatibleClassChangeError, and attaches the cause, or the exception itself when there
         * is none.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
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

        /**
         * Throws its argument unchecked through the erased type parameter and never returns. The
         * RuntimeException return type only lets callers write throw, so the compiler sees the
         * path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
