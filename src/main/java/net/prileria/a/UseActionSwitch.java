package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1839;

class UseActionSwitch {
    // Maps class_1839 ordinals to switch case numbers; every lookup goes through a call site bootstrapped by iioii.
    static final int[] SLOT_MAP;

    static {
        SLOT_MAP = new int[UseActionSwitch.enumValues().length];
        try {
            SLOT_MAP[UseActionSwitch.indexOf1(UseActionSwitch.slot1())] = 1;
        }
        catch (NoSuchFieldError ignored) {
            // constant missing at runtime; its entry stays unset
        }
        try {
            SLOT_MAP[UseActionSwitch.indexOf2(UseActionSwitch.slot2())] = 2;
        }
        catch (NoSuchFieldError ignored) {
            // constant missing at runtime; its entry stays unset
        }
        try {
            SLOT_MAP[UseActionSwitch.indexOf3(UseActionSwitch.slot3())] = 3;
        }
        catch (NoSuchFieldError ignored) {
            // constant missing at runtime; its entry stays unset
        }
        try {
            SLOT_MAP[UseActionSwitch.indexOf4(UseActionSwitch.slot4())] = 4;
        }
        catch (NoSuchFieldError ignored) {
            // constant missing at runtime; its entry stays unset
        }
        try {
            SLOT_MAP[UseActionSwitch.indexOf5(UseActionSwitch.slot5())] = 5;
        }
        catch (NoSuchFieldError ignored) {
            // constant missing at runtime; its entry stays unset
        }
        try {
            SLOT_MAP[UseActionSwitch.indexOf6(UseActionSwitch.slot6())] = 6;
        }
        catch (NoSuchFieldError ignored) {
            // constant missing at runtime; its entry stays unset
        }
        try {
            SLOT_MAP[UseActionSwitch.indexOf7(UseActionSwitch.slot7())] = 7;
        }
        catch (NoSuchFieldError ignored) {
            // constant missing at runtime; its entry stays unset
        }
    }

    private static class_1839[] enumValues() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.enumValuesType(), "", 0, -1628459979), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            return (class_1839[]) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", UseActionSwitch.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] classArray = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, classArray);
    }

    private static MethodType enumValuesType() {
        Class<?>[] classArray = new Class<?>[]{};
        return MethodType.methodType(class_1839[].class, classArray);
    }

    private static int indexOf1(class_1839 action) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.indexType(), "", 1, -967343837), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType indexType() {
        Class<?>[] classArray = new Class<?>[]{class_1839.class};
        return MethodType.methodType(Integer.TYPE, classArray);
    }

    private static class_1839 slot1() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.slotType(), "", 2, -1093859202), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(3, null, linkageError);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType slotType() {
        Class<?>[] classArray = new Class<?>[]{};
        return MethodType.methodType(class_1839.class, classArray);
    }

    private static int indexOf2(class_1839 action) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.indexType(), "", 1, -967343837), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_1839 slot2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.slotType(), "", 2, 1950176528), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(5, null, linkageError);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int indexOf3(class_1839 action) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.indexType(), "", 1, -967343837), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_1839 slot3() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.slotType(), "", 2, -315196620), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(7, null, linkageError);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int indexOf4(class_1839 action) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.indexType(), "", 1, -967343837), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_1839 slot4() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.slotType(), "", 2, -1299520083), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(9, null, linkageError);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int indexOf5(class_1839 action) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.indexType(), "", 1, -967343837), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_1839 slot5() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.slotType(), "", 2, -918171998), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(11, null, linkageError);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int indexOf6(class_1839 action) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.indexType(), "", 1, -967343837), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(12, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_1839 slot6() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.slotType(), "", 2, -1093884148), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(13, null, linkageError);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int indexOf7(class_1839 action) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.indexType(), "", 1, -967343837), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(14, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(action);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_1839 slot7() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(UseActionSwitch.bootstrap(), MethodHandles.lookup(), "", UseActionSwitch.slotType(), "", 2, 1970229875), null);
            }
            catch (LinkageError linkageError) {
                linked = Linkage.keep(15, null, linkageError);
            }
        }
        try {
            return (class_1839) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            linkageError.initCause(reflectiveOperationException.getCause() == null ? (Throwable)reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
