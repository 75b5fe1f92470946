/*
 * Supplies a subclass of class_5294 whose three methods do nothing: the vector method returns its
 * input, the int check returns false and the float array method returns null. The only constructor
 * argument that is not a constant, a class_5401, comes from a call site that the static method
 * abstract__5 in iioii makes once and that is then cached. Linkage holds two cells that fill on
 * first use, cell 1 for the bootstrap handle and cell 0 for the call site, and filling cell 0
 * first fills cell 1. A failed lookup or link is cached as a LinkageError and thrown again on
 * every later attempt.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_243;
import net.minecraft.class_5294;
import net.minecraft.class_5294.class_5401;

import org.jetbrains.annotations.Nullable;

final class PlainEffects extends class_5294 {
    PlainEffects() {
        // linkedSite runs on every construction; the call site is made only once, but its target
        // is invoked again each time.
        super(Float.NaN, false, linkedSite(), false, false);
    }

    public class_243 method_28112(class_243 vec, float partialTicks) {
        return vec;
    }

    @Override
    public boolean method_28110(int x, int y) {
        return false;
    }

    @Nullable
    public float[] method_28109(float x, float y) {
        return null;
    }

    // Resolves the sky type once through the bootstrap method and caches the call site.
    private static class_5294.class_5401 linkedSite() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments must match bootstrapType: a lookup, a string, the site type, a
                // string and two ints. If bootstrapHandle fails, its LinkageError is caught here
                // too, so cell 0 then holds that same error.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType(), "", 2, 11856485), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // The cast is needed so that the invokeExact call's type is exactly ()class_5401,
            // which site has already checked against the target. Any throwable, including a cached
            // error from get, leaves unchanged through pass.
            return (class_5294.class_5401) ((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The lookup is made in this class, so abstract__5 must be accessible from here; a
                // missing or inaccessible method becomes the matching linkage error through
                // failure.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType siteType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_5294.class_5401.class, parameters);
    }

    private static final class Linkage {
        /**
         * Index 0 caches the call site and index 1 the bootstrap handle; a null slot means that
         * entry has not been tried yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet stores only into an empty slot, so when two threads race, the first
            // result wins and both return that one, whether value or error.
            cells.compareAndSet(cell, (Linkage)null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A stored error makes every later get throw that same instance, so a failed link is
            // never retried.
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                // Errors such as LinkageError pass through as they are; only other throwables are
                // wrapped.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is rather than wrapped.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                // The most specific type wins. For example, a NoSuchMethodException with no cause
                // becomes a NoSuchMethodError whose cause is that exception, and other kinds fall
                // back to IncompatibleClassChangeError.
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
                return (LinkageError)error;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The return type lets callers write throw pass(t) so the compiler sees that branch
            // end; the method itself never returns.
            throw (T) thrown;
        }
    }
}
