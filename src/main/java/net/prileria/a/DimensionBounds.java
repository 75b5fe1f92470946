package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_3341;
import net.minecraft.class_5321;

final class DimensionBounds {
class_5321 registryKey;
class_2338 min;
class_2338 max;
class_3341 bounds() { return this.min != null && this.max != null ? boxOf(this.min, this.max) : null; }
private static MethodType boxType() {
    Class<?>[] parameterTypes = {
        class_2382.class,
        class_2382.class,
    };
    return MethodType.methodType(class_3341.class, parameterTypes);
}
// Links the call site once through the bootstrap method, then invokes its target.
private static class_3341 boxOf(class_2382 left, class_2382 right) {
    Linkage site = Linkage.cells.get(0);
    if (site == null) {
        try {
            site = Linkage.keep(0,
                Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    boxType(),
                    "",
                    0,
                    434943115),
                null);
        } catch (LinkageError error) {
            site = Linkage.keep(0,
                null,
                error);
        }
    }
    try {
        return (class_3341) ((CallSite) site.get()).getTarget().invokeExact(left, right);
    } catch (Throwable error) {
        throw Linkage.pass(error);
    }
}
private static MethodHandle bootstrapHandle() {
    Linkage cell = Linkage.cells.get(1);
    if (cell == null) {
        try {
            cell = Linkage.keep(1,
                MethodHandles.lookup().findStatic(iioii.class, "abstract__5", bootstrapType()),
                null);
        } catch (ReflectiveOperationException error) {
            cell = Linkage.keep(1,
                null,
                Linkage.failure(error));
        } catch (LinkageError error) {
            cell = Linkage.keep(1,
                null,
                error);
        }
    }
    return (MethodHandle) cell.get();
}
private static MethodType bootstrapType() {
    Class<?>[] parameterTypes = {
        MethodHandles.Lookup.class,
        String.class,
        MethodType.class,
        String.class,
        int.class,
        int.class,
    };
    return MethodType.methodType(CallSite.class, parameterTypes);
}
private static final class Linkage {
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
    final Object value;
    final LinkageError error;
    Linkage(Object value, LinkageError error) {
        this.value = value;
        this.error = error;
    }
    static Linkage keep(int slot, Object value, LinkageError error) {
        Linkage kept = new Linkage(value, error);
        cells.compareAndSet(slot, null, kept);
        return cells.get(slot);
    }
    Object get() {
        if (this.error != null) {
            throw this.error;
        }
        return this.value;
    }
    static Object site(MethodHandle bootstrapMethod, Object... args) {
        try {
            Object result = bootstrapMethod.invokeWithArguments(args);
            if (!(result instanceof CallSite callSite)) {
                throw new ClassCastException();
            }
            if (!callSite.getTarget().type().equals(args[2])) {
                throw new WrongMethodTypeException();
            }
            return result;
        } catch (Error error) {
            throw error;
        } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
        }
    }
    static Object constant(MethodHandle bootstrapMethod, Object... args) {
        try {
            if (bootstrapMethod.type().parameterCount() < 2
                || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrapMethod.invokeWithArguments(args));
        } catch (Error error) {
            throw error;
        } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
        }
    }
    static LinkageError failure(ReflectiveOperationException error) {
        if (error.getCause() instanceof LinkageError linkage) {
            return linkage;
        }
        LinkageError mapped = new IncompatibleClassChangeError(error.getMessage());
        if (error instanceof IllegalAccessException) {
            mapped = new IllegalAccessError(error.getMessage());
        }
        if (error instanceof NoSuchMethodException) {
            mapped = new NoSuchMethodError(error.getMessage());
        }
        if (error instanceof NoSuchFieldException) {
            mapped = new NoSuchFieldError(error.getMessage());
        }
        mapped.initCause(error.getCause() == null ? error : error.getCause());
        return mapped;
    }
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
        throw (T) error;
    }
}
}
