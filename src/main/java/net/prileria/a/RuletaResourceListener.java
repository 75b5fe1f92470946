/*
 * Registers a Fabric resource reload listener that hands its work to PlayerAnimations. load runs
 * prepareReload on the supplied executor, and its result reaches apply, which casts it to a Map
 * and runs applyReload on the executor it is given. The listener id is not written inline. It
 * comes from one call site and two string constants, each resolved on first use through handles to
 * static methods of iioii and cached in the nested Linkage table. Slots 0 to 4 of that table are
 * static, so every instance shares them, and a failed resolution is stored and rethrown on each
 * later use.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.resource.SimpleResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;

class RuletaResourceListener implements SimpleResourceReloadListener {
    @Override
    public class_2960 getFabricId() {
        // Both string constants are evaluated before the identifier call. Each of the three
        // lookups resolves once and later calls reuse the cached slot, but the call-site target
        // itself runs on every call.
        return identifier(namespace(), path());
    }

    @Override
    public CompletableFuture load(class_3300 manager, class_3695 profiler, Executor executor) {
        // Runs prepareReload off the calling thread on the given executor. Its return value
        // becomes the data that Fabric hands to apply once the load stage finishes.
        return CompletableFuture.supplyAsync(() -> PlayerAnimations.prepareReload(manager), executor);
    }

    public CompletableFuture applyData(Map data, class_3300 manager, class_3695 profiler, Executor executor) {
        // The returned future completes after applyReload returns. An exception from applyReload
        // completes the future exceptionally instead of reaching the caller directly.
        return CompletableFuture.runAsync(() -> PlayerAnimations.applyReload(data), executor);
    }

    @Override
    public CompletableFuture apply(Object data, class_3300 manager, class_3695 profiler, Executor executor) {
        // Bridges the untyped interface method to applyData. A load result that is not a Map fails
        // here with a ClassCastException before any future is created.
        return applyData((Map) data, manager, profiler, executor);
    }

    private static class_2960 identifier(
            String namespace,
            String path
    ) {
        // Slot 0 holds the call site that builds the identifier. A null slot means nothing has
        // been linked yet, so resolution happens now.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.site checks the MethodType given as the third argument against the
                // returned site's target, so once linking succeeds the exact (String, String)
                // signature used below is guaranteed. If two threads race, keep stores only the
                // first result and both continue with it.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -1790732330), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires the static call signature to match exactly, which is why the
            // result is cast to class_2960 right at the call.
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            // Rethrows whatever the target threw, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the call-site bootstrap handle once and caches it in slot 1. Linkage.failure turns
     * a reflective failure into the matching LinkageError, so get rethrows that same error on
     * every later call.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Its six parameters line up with the six arguments that identifier passes to Linkage.site
     * after the handle itself.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = new Class<?>[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Slot 2 caches the namespace string produced by the constant bootstrap, so the string is
     * computed only on the first successful call.
     */
    private static String namespace() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -52946582), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String)linked.get();
    }

    /**
     * Resolves the handle that yields string constants. It lives in slot 3 and is shared by
     * namespace and path.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The five parameters match the five arguments that namespace and path pass to
     * Linkage.constant after the handle.
     */
    private static MethodType constantType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Differs from namespace only in its slot and in the int argument given to the bootstrap, so
     * both strings come from one handle.
     */
    private static String path() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2111734053), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String)linked.get();
    }

    // Lazily resolved call sites and constants, cached once per slot.
    private static final class Linkage {
        /**
         * Five slots, indexed 0 to 4 by the methods above. Each slot is written at most once,
         * because keep only replaces null.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<Linkage>(5);
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a result with compareAndSet so only the first writer wins, then rereads the
         * slot. A thread that lost the race therefore returns the winner's entry rather than its
         * own.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        /**
         * Either returns the cached value or throws the cached error, so a failed link is never
         * retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap with the given arguments and accepts only a CallSite whose target
         * type equals arguments[2]. Errors pass through unchanged, and any other throwable,
         * including the exceptions from these two checks, is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
         * Runs the bootstrap and passes its result through an identity handle for the class in
         * arguments[2], which casts it to that type. A result of the wrong type surfaces as a
         * BootstrapMethodError wrapping the ClassCastException.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                // Rejects a bootstrap that cannot take a Lookup followed by at least one more
                // argument.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. An existing LinkageError cause is
         * returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException get their Error counterparts, and anything else becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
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
            // Keeps the underlying cause when there is one, otherwise the reflective exception
            // itself.
            error.initCause(thrown.getCause() == null ? (Throwable)thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws any Throwable without a checked declaration, because the cast to T is erased. The
         * RuntimeException return type only lets callers write throw pass(...); the method never
         * actually returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
