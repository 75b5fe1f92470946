/*
 * Builds the server-side menu for a block position and sends the client the stored sync id as
 * opening data, copying tier, flags and seed into the new TicketRouletteMenu. Each call into game
 * types goes through a private helper that, on first use, links a call site or constant through a
 * bootstrap handle found on iioii and caches it in one of six Linkage cells. Title text comes from
 * title() then text(), and the menu context from worldOf() then context(). Each cell is linked
 * once, and a linking failure is cached and rethrown on every later call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_5250;

class MenuFactory implements ExtendedScreenHandlerFactory {
    /**
     * This stored syncId is separate from the syncId argument that createMenu receives; it is both
     * the client's opening data and an extra constructor argument to the menu.
     */
    final int syncId;
    final class_2338 pos;
    final int tier;
    final int flags;
    final long seed;
  
    MenuFactory(int syncId, class_2338 pos,
                int tier, int flags, long seed) {
        this.syncId = syncId;
        this.pos = pos;
        this.tier = tier;
        this.flags = flags;
        this.seed = seed;
    }

    /**
     * Ignores the player and returns the stored id, boxed to Integer.
     */
    public Integer syncIdFor(class_3222 player) {
        return this.syncId;
    }

    public class_2561 method_5476() {
        return text(title());
    }

    /**
     * The world is resolved from the player before context() pairs it with pos. The three fields
     * are set after construction, so the menu constructor cannot see tier, flags or seed.
     */
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        TicketRouletteMenu menu = new TicketRouletteMenu(syncId, inventory, this.syncId,
                context(worldOf(player), pos));
        menu.ticks = tier;
        menu.pending = flags;
        menu.lastSpinTime = seed;
        return menu;
    }

    /**
     * Whatever is returned here becomes the extra data the client receives when the screen opens,
     * here the boxed stored id.
     */
    public Object getScreenOpeningData(class_3222 player) {
        return syncIdFor(player);
    }

    private static class_5250 text(String value) {
        // Cell 0 holds the linked site. On a miss the site is linked, and if another thread stored
        // a result first, keep returns that result instead of this one.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textType(),
                        "",
                        0, 2146614822), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs exactly the (String)class_5250 signature, which site() already
            // checked against textType(). Any Throwable, checked or not, is rethrown unchanged
            // through pass; the throw keyword only satisfies the compiler, because pass never
            // returns.
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches the bootstrap handle shared by text, context and worldOf. A failed reflective
     * lookup is first turned into the matching LinkageError so that it can be cached like any
     * other failure.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * This must match the arguments that site() forwards: lookup, name, type, a string and two
     * ints.
     */
    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[] {
                    MethodHandles.Lookup.class,
                    String.class,
                    MethodType.class,
                    String.class,
                    int.class,
                    int.class
        });
    }

    private static MethodType textType() {
        return MethodType.methodType(class_5250.class, new Class<?>[] {
            String.class
        });
    }

    /**
     * Cell 2 caches the linked constant, which is resolved once and then returned on every call.
     */
    private static String title() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Unlike the call-site helpers, this bootstrap takes a Class and a single int, so
                // its arguments go through constant() rather than site().
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -2047634496), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class, new Class<?>[] {
                    MethodHandles.Lookup.class,
                    String.class,
                    Class.class,
                    String.class,
                    int.class
        });
    }

    private static class_3914 context(class_1937 world,
                                        class_2338 pos) {
        // Cell 4 follows the same link-once pattern as text(), with a two-argument (class_1937,
        // class_2338) signature.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", contextType(),
                        "",
                        0, 910358080), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_3914) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType contextType() {
        return MethodType.methodType(class_3914.class, new Class<?>[] {
            class_1937.class,
            class_2338.class
        });
    }

    private static class_1937 worldOf(class_1657 player) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // Cell 5; the fifth bootstrap argument here is 1 where the other sites pass 0.
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(),
                        "",
                        1, 1479966215), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldOfType() {
        return MethodType.methodType(class_1937.class, new Class<?>[] {
            class_1657.class
        });
    }

    // Lazily links call sites and constants once and caches the result or the failure per cell.
    private static final class Linkage {
        /**
         * Six cells, indexed 0 to 5, one for each linked item; null means that item is not linked
         * yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * If two threads race, both may link, but only the first compareAndSet succeeds; each
         * caller then reads back and uses that winning entry.
         */
        static Linkage keep(int id, Object value, LinkageError error) {
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        /**
         * A cached failure rethrows the same error instance on every call, so linking is never
         * retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args are laid out as (lookup, name, type, ...), so args[2] is the expected MethodType.
         * Errors pass through unchanged, and other throwables are wrapped; for example, a
         * bootstrap that returns a String raises ClassCastException, which ends up inside a
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) value;
                if (!site.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // The bootstrap must take at least two parameters, the first being a Lookup, or
                // linking fails before it is called.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object value = bootstrap.invokeWithArguments(args);
                // identity(Class).invoke casts the result to the class in args[2]; a non-String
                // result for String.class therefore raises ClassCastException, which is wrapped
                // below.
                return MethodHandles.identity((Class<?>) args[2]).invoke(value);
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * This maps a reflective exception to the matching error type; for example, a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception. Unknown kinds fall back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            // The error keeps the deeper cause when there is one, so the original reason stays in
            // the stack trace.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
