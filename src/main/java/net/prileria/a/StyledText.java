package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_5250;

public final class StyledText {
    private StyledText() {}

    public static class_5250 styled(String string, int color) {
        return linkSite0(linkSite1(string), color);
    }

    public static class_5250 plain(String string) {
        return linkSite2(linkSite3(string), linkSite4());
    }

    public static final int COLOR_CLASS = 14733567;
    public static final int COLOR_BYTE = 16765747;
    public static final int COLOR_ABSTRACT = 13983999;
    public static final int COLOR_BOOLEAN = 16763488;
    public static final int COLOR_CHAR = 14924796;
    public static final int COLOR_BREAK = 5098751;
    public static final int COLOR_CASE = 8453920;
    public static final int COLOR_ASSERT = 16737925;
    public static final int COLOR_CATCH = 4246592;

    private static class_5250 linkSite0(class_5250 text, int color) {
        Linkage cached = Linkage.cells.get(0);
        if (cached == null) {
            try {
                cached = Linkage.keep(0,
                        Linkage.site(handle0(), MethodHandles.lookup(), (String) "", type1(),
                                "", 1, 729863160), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cached.get()).getTarget().invokeExact(text, color);
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static MethodHandle handle0() {
        Linkage cached = Linkage.cells.get(1);
        if (cached == null) {
            try {
                cached = Linkage.keep(1, MethodHandles.lookup()
                        .findStatic(iioii.class, "",
                                type0()), null);
            } catch (ReflectiveOperationException reflective) {
                cached = Linkage.keep(1, null, Linkage.failure(reflective));
            } catch (LinkageError error) {
                cached = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) cached.get();
    }

    private static MethodType type0() {
        Class<?>[] slots = new Class[6];
        slots[0] = MethodHandles.Lookup.class;
        slots[1] = String.class;
        slots[2] = MethodType.class;
        slots[3] = String.class;
        slots[4] = int.class;
        slots[5] = int.class;
        return MethodType.methodType(CallSite.class, slots);
    }

    private static MethodType type1() {
        Class<?>[] slots = new Class[2];
        slots[0] = class_5250.class;
        slots[1] = int.class;
        return MethodType.methodType(class_5250.class, slots);
    }

    private static class_5250 linkSite1(String slot0) {
        Linkage cached = Linkage.cells.get(2);
        if (cached == null) {
            try {
                cached = Linkage.keep(2,
                        Linkage.site(handle0(), MethodHandles.lookup(), (String) "", type2(),
                                "", 0, -1253239096), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cached.get()).getTarget().invokeExact(slot0);
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static MethodType type2() {
        Class<?>[] slots = new Class[1];
        slots[0] = String.class;
        return MethodType.methodType(class_5250.class, slots);
    }

    private static class_5250 linkSite2(class_5250 slot0, class_124 slot1) {
        Linkage cached = Linkage.cells.get(3);
        if (cached == null) {
            try {
                cached = Linkage.keep(3,
                        Linkage.site(handle0(), MethodHandles.lookup(), (String) "", type3(),
                                "", 1, -756930620), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cached.get()).getTarget().invokeExact(slot0, slot1);
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static MethodType type3() {
        Class<?>[] slots = new Class[2];
        slots[0] = class_5250.class;
        slots[1] = class_124.class;
        return MethodType.methodType(class_5250.class, slots);
    }

    private static class_5250 linkSite3(String slot0) {
        Linkage cached = Linkage.cells.get(4);
        if (cached == null) {
            try {
                cached = Linkage.keep(4,
                        Linkage.site(handle0(), MethodHandles.lookup(), (String) "", type2(),
                                "", 0, -1253239096), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) cached.get()).getTarget().invokeExact(slot0);
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static class_124 linkSite4() {
        Linkage cached = Linkage.cells.get(5);
        if (cached == null) {
            try {
                cached = Linkage.keep(5,
                        Linkage.site(handle0(), MethodHandles.lookup(), (String) "", type4(),
                                "", 2, 378922719), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static MethodType type4() {
        Class<?>[] slots = new Class[0];
        return MethodType.methodType(class_124.class, slots);
    }

    // Caches each linked call site; a linkage failure is kept and rethrown on every use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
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
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object created = bootstrap.invokeWithArguments(arguments);
                if (!(created instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) created).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return created;
            } catch (Error error) {
                throw error;
            } catch (Throwable raw) {
                throw new BootstrapMethodError(raw);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable raw) {
                throw new BootstrapMethodError(raw);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflective) {
            if (reflective.getCause() instanceof LinkageError) {
                return (LinkageError) reflective.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflective.getMessage());
            }
            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable raw) throws T {
            throw (T) raw;
        }
    }
}
