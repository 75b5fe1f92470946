/*
 * Wraps another class_4588 held in delegate and forwards each of its six overridden methods'
 * arguments, with delegate first, to a call site, then returns the wrapper itself. Only the color
 * method alters its input, by scaling alpha. Each forward goes through a private static helper. On
 * first use the helper asks a shared bootstrap handle, cached in cell 1, for a CallSite of the
 * exact argument shape, stores it in its own Linkage cell, and from then on calls its target with
 * invokeExact. A linkage failure is cached like a result and rethrown on each later call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_4588;

final class VertexConsumerWrapper implements class_4588 {
    /**
     * Passed as the first argument to every call site; no method here assigns it.
     */
    class_4588 delegate;

    public class_4588 method_22912(float x, float y, float z) {
        // The helper's return value is dropped and this is returned instead, so chained calls keep
        // reaching the wrapper.
        vertexSite(this.delegate, x, y, z);
        return this;
    }

    // Forwards the color with alpha reduced to 80%.
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        // Math.round keeps alpha an int: 255 becomes 204, 100 becomes 80, and 1 stays 1 because
        // 0.8 rounds up.
        colorSite(this.delegate, red, green, blue, Math.round(alpha * 0.8F));
        return this;
    }

    public class_4588 method_22913(float u, float v) {
        textureSite(this.delegate, u, v);
        return this;
    }

    public class_4588 method_60796(int u, int v) {
        overlaySite(this.delegate, u, v);
        return this;
    }

    public class_4588 method_22921(int u, int v) {
        lightSite(this.delegate, u, v);
        return this;
    }

    public class_4588 method_22914(float x, float y, float z) {
        normalSite(this.delegate, x, y, z);
        return this;
    }

    // Lazily resolved call sites and handles, cached per cell together with any linkage failure.
    private static final class Linkage {
        /**
         * Cell 1 holds the bootstrap handle; each other cell holds the call site of the one helper
         * that reads it.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first stored Linkage is kept, and racing threads all return that one, so
            // every caller shares one call site or one error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is rethrown on each access, so a failed link is never retried.
            if (this.error != null)
                throw this.error;
            return this.value;
        }

        /**
         * Checks that the bootstrap result is a CallSite whose target type equals the requested
         * MethodType in arguments[2]. That check is what lets the helpers below use invokeExact
         * with fixed types. Errors pass through unchanged; other throwables become
         * BootstrapMethodError.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle converts the bootstrap result to the class in arguments[2],
                // and a mismatch ends up wrapped as BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is reused directly; otherwise the exception type selects the
            // matching Error subclass, with IncompatibleClassChangeError as the fallback.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException)
                error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException)
                error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException)
                error = new NoSuchFieldError(thrown.getMessage());
            error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Lets target exceptions, checked ones included, reach callers unwrapped while the helpers
         * still compile with throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static class_4588 vertexSite(class_4588 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // After the lookup come a name, the exact MethodType for this forward, a String
                // and two ints for the bootstrap; site checks the resulting target against that
                // MethodType.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatVertexType(), "", 1, -871153350), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the cast and the argument types to match floatVertexType exactly;
            // passing double instead of float, or dropping the cast, throws
            // WrongMethodTypeException at run time.
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Resolved once and shared by all six call sites; if it fails, each site caches
                // the same LinkageError in its own cell when it first links.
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
        // Matches the six values each helper passes to site after the handle: lookup, name,
        // MethodType, String and two ints.
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType floatVertexType() {
        // Shared by vertexSite and normalSite, but each links a separate CallSite in its own cell.
        Class<?>[] parameters = { class_4588.class, float.class, float.class, float.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 colorSite(class_4588 p0, int p1, int p2, int p3, int p4) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Same path as vertexSite, into cell 2; the alpha arriving here is already scaled
                // by method_1336.
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), "", 1, 2106585801), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // Four ints after the receiver, matching colorType exactly as invokeExact requires.
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType colorType() {
        Class<?>[] parameters = { class_4588.class, int.class, int.class, int.class, int.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 textureSite(class_4588 p0, float p1, float p2) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // Links cell 3 with uvFloatType, so only two float arguments follow the receiver.
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uvFloatType(), "", 1, 1304727931), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType uvFloatType() {
        Class<?>[] parameters = { class_4588.class, float.class, float.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 overlaySite(class_4588 p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                // intPairType is shared with lightSite; the two sites differ only in cell and
                // their last int argument.
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPairType(), "", 1, 383068962), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intPairType() {
        Class<?>[] parameters = { class_4588.class, int.class, int.class };
        return MethodType.methodType(class_4588.class, parameters);
    }

    private static class_4588 lightSite(class_4588 p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // Cell 5 gets its own CallSite even though its type equals the one overlaySite
                // uses.
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPairType(), "", 1, 1341818016), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4588 normalSite(class_4588 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                // Reuses floatVertexType, but cell 6 keeps this CallSite apart from the one
                // vertexSite uses.
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatVertexType(), "", 1, 271912662), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
