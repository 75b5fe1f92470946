package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_3341;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Shared by the area jobs (AreaJob) and their limits (LimitConfig): the logger, the locale names are lowered in, and a box's block count.
final class AreaJobUtil {
    static final Logger logger = LoggerFactory.getLogger(AreaJobUtil.class);
    static final Locale locale = Locale.ROOT;

    private AreaJobUtil() {
    }

    // The number of blocks in the box.
    static long blockCount(class_3341 box) {
        return (long) countX(box) * countY(box) * countZ(box);
    }

    private static int countX(class_3341 box) {
        return count(0, box);
    }

    private static int countY(class_3341 box) {
        return count(1, box);
    }

    private static int countZ(class_3341 box) {
        return count(2, box);
    }

    private static int count(int cell, class_3341 box) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(int.class, class_3341.class), "", 1, 0), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class)), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    // Each slot holds a linked call site or the linkage error, kept and thrown again at every call.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = thrown instanceof NoSuchMethodException ? new NoSuchMethodError(thrown.getMessage())
                    : thrown instanceof IllegalAccessException ? new IllegalAccessError(thrown.getMessage())
                    : new IncompatibleClassChangeError(thrown.getMessage());
            error.initCause(thrown);
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
