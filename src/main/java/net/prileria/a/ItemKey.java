/*
 * Wraps an item stack together with a hash computed once when the key is built, plus a mutable
 * counter. computeHash links the hash call site on first use through the abstract__5 bootstrap on
 * iioii and caches it in cell 0; the bootstrap handle itself is cached in cell 1. The local
 * Linkage helper keeps the first result or failure per cell, so a failed link is rethrown on every
 * later construction.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.class_1799;

final class ItemKey {
    /**
     * hash is fixed at construction from this stack and is not recomputed here if the stack
     * changes afterwards.
     */
    final net.minecraft.class_1799 stack;
    final int hash;
    int counter;

    ItemKey(net.minecraft.class_1799 stack) {
        this.stack = stack;
        this.hash = computeHash(stack);
    }

    /**
     * The bootstrap receives the requested type int(class_1799) and must return a site with
     * exactly that target type. invokeExact then relies on the cast to int matching that return
     * type.
     */
    private static int computeHash(class_1799 stack) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hashType(),
                        "",
                        1, 1489960732), null);
            } catch (LinkageError error) {
                // Once this failure is cached, every later ItemKey construction rethrows this
                // error.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Looked up only once. A missing or inaccessible bootstrap becomes the corresponding
     * LinkageError, which is cached in cell 1.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", callSiteType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType callSiteType() {
        return MethodType.methodType(java.lang.invoke.CallSite.class,
                new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    private static MethodType hashType() {
        return MethodType.methodType(int.class, new Class[]{net.minecraft.class_1799.class});
    }

    // Lazily linked call sites, cached once per cell.
    private static final class Linkage {
        /**
         * There are two cells: 0 holds the hash site and 1 holds the bootstrap handle.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first result into an empty cell wins, and racing threads all return that stored
         * entry.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Checks that the bootstrap returns a CallSite whose target type equals the requested type
         * at arguments[2]. Failures that are not Errors become BootstrapMethodError.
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
         * Prefers a LinkageError cause. Otherwise it picks the error matching the reflective
         * exception type, defaulting to IncompatibleClassChangeError.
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
         * Rethrows the throwable unchanged, checked or not, and never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
