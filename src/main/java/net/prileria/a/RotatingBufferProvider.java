/*
 * Hands out vertex consumers by taking a buffer from a delegate provider and wrapping it in one of
 * four reused VertexConsumerWrapper objects, given out in turn. withDelegate sets the provider
 * that getBuffer reads, so it must run first; it returns this, so the two can be chained. The
 * delegate's buffer is fetched through a call site linked on first use by a shared bootstrap
 * handle, with the result or the link error cached in Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

final class RotatingBufferProvider implements class_4597 {
    /**
     * Four wrappers are allocated once and never replaced. A returned wrapper keeps its delegate
     * only until the fourth later getBuffer call reuses it.
     */
    final private VertexConsumerWrapper[] buffers;
    /**
     * Replaced on each withDelegate call; getBuffer passes whatever is current, which is null if
     * withDelegate has never run.
     */
    private class_4597 delegate;
    private int index;

    RotatingBufferProvider() {
        this.buffers = new VertexConsumerWrapper[] { new VertexConsumerWrapper(), new VertexConsumerWrapper(), new VertexConsumerWrapper(), new VertexConsumerWrapper() };
    }

    RotatingBufferProvider withDelegate(class_4597 delegate) {
        this.delegate = delegate;

        return this;
    }

    public class_4588 getBuffer(class_1921 layer) {
        // index++ & 3 keeps the low two bits, so calls 0, 1, 2 and 3 use slots 0 to 3 and call 4
        // wraps back to slot 0. When index overflows from Integer.MAX_VALUE (low bits 3) to
        // Integer.MIN_VALUE (low bits 0), the cycle continues unbroken.
        VertexConsumerWrapper buffer = this.buffers[index++ & 3];
        // Setting the field repoints this wrapper for anyone still holding it from four calls
        // earlier.
        buffer.delegate = getDelegateBuffer(this.delegate, layer);

        return buffer;
    }

    /**
     * Slot 0 caches the linked site for (class_4597, class_1921)class_4588; a link failure is
     * cached there and rethrown on each later call.
     */
    private static class_4588 getDelegateBuffer(class_4597 delegate, class_1921 layer) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getDelegateBufferType(),
                        "",
                        1, 604714339), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The static argument types and the cast must equal getDelegateBufferType() exactly
            // for invokeExact to accept the call.
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(delegate, layer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches iioii's static abstract__5 handle with bootstrapType(). A missing or
     * inaccessible method becomes a LinkageError through failure, and it is cached just like a
     * successful lookup.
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
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    private static MethodType getDelegateBufferType() {
        Class<?>[] parameters = { class_4597.class, class_1921.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    // Lazily links each call site through the bootstrap method and caches either the result or the linkage error.
    private static final class Linkage {
        /**
         * Two slots: 0 for the delegate buffer call site and 1 for the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first Linkage stored for a cell survives; racing callers all get back that
            // stored instance.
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
                // arguments[2] is the MethodType the caller asked for, so a target of any other
                // type is rejected while linking.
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
            // Keeps an existing LinkageError cause; otherwise the last matching instanceof check
            // picks the subtype, and the default is IncompatibleClassChangeError.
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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable escape undeclared and unwrapped.
            throw (T) thrown;
        }
    }
}
