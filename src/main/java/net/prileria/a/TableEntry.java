package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

public final class TableEntry {
    public final long abstract__2;
    public final String firstName;
    public final long secondId;
    public final String secondName;
    public final class_2371 items = makeItemList(21, emptyStack());

    TableEntry(long primaryId, String primaryName, long secondaryId, String secondaryName) {
        this.abstract__2 = primaryId;
        this.firstName = primaryName;
        this.secondId = secondaryId;
        this.secondName = secondaryName;
    }

    public boolean abstract__2() {
        Iterator iterator = TableEntry.iterator(this.items);
        while (iterator.hasNext()) {
            class_1799 stack = (class_1799)iterator.next();
            if (TableEntry.isStackEmpty(stack)) continue;
            return false;
        }
        return true;
    }

    private static class_2371 makeItemList(int n, Object object) {
        AtomicReferenceArray atomicReferenceArray = TableEntry.Linkage.cells;
        Linkage linkage = (Linkage)atomicReferenceArray.get(0);
        if (linkage == null) {
            int n2 = 0;
            try {
                MethodHandle methodHandle = TableEntry.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                MethodType methodType = TableEntry.listType();
                String string2 = "";
                int n3 = 0;
                int n4 = 175907573;
                linkage = TableEntry.Linkage.keep(n2, TableEntry.Linkage.site(methodHandle, lookup, string, methodType, string2, n3, n4), null);
            }
            catch (LinkageError linkageError) {
                linkage = TableEntry.Linkage.keep(n2, null, linkageError);
            }
        }
        try {
            return (class_2371)((CallSite)linkage.get()).getTarget().invokeExact(n, object);
        }
        catch (Throwable throwable) {
            throw TableEntry.Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = (Linkage)TableEntry.Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = TableEntry.Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", TableEntry.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = TableEntry.Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, classArray);
    }

    private static MethodType listType() {
        Class[] classArray = new Class[]{Integer.TYPE, Object.class};
        return MethodType.methodType(class_2371.class, classArray);
    }

    private static class_1799 emptyStack() {
        AtomicReferenceArray atomicReferenceArray = TableEntry.Linkage.cells;
        Linkage linkage = (Linkage)atomicReferenceArray.get(2);
        if (linkage == null) {
            int n = 2;
            try {
                MethodHandle methodHandle = TableEntry.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                MethodType methodType = TableEntry.stackType();
                String string2 = "";
                int n2 = 2;
                int n3 = -1090677755;
                linkage = TableEntry.Linkage.keep(n, TableEntry.Linkage.site(methodHandle, lookup, string, methodType, string2, n2, n3), null);
            }
            catch (LinkageError linkageError) {
                linkage = TableEntry.Linkage.keep(n, null, linkageError);
            }
        }
        try {
            return (class_1799)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw TableEntry.Linkage.pass(throwable);
        }
    }

    private static MethodType stackType() {
        Class[] classArray = new Class[]{};
        return MethodType.methodType(class_1799.class, classArray);
    }

    private static Iterator iterator(class_2371 list) {
        AtomicReferenceArray atomicReferenceArray = TableEntry.Linkage.cells;
        Linkage linkage = (Linkage)atomicReferenceArray.get(3);
        if (linkage == null) {
            int n = 3;
            try {
                MethodHandle methodHandle = TableEntry.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                MethodType methodType = TableEntry.iteratorType();
                String string2 = "";
                int n2 = 1;
                int n3 = -852380580;
                linkage = TableEntry.Linkage.keep(n, TableEntry.Linkage.site(methodHandle, lookup, string, methodType, string2, n2, n3), null);
            }
            catch (LinkageError linkageError) {
                linkage = TableEntry.Linkage.keep(n, null, linkageError);
            }
        }
        try {
            return (Iterator)((CallSite)linkage.get()).getTarget().invokeExact(list);
        }
        catch (Throwable throwable) {
            throw TableEntry.Linkage.pass(throwable);
        }
    }

    private static MethodType iteratorType() {
        Class[] classArray = new Class[]{class_2371.class};
        return MethodType.methodType(Iterator.class, classArray);
    }

    private static boolean isStackEmpty(class_1799 stack) {
        AtomicReferenceArray atomicReferenceArray = TableEntry.Linkage.cells;
        Linkage linkage = (Linkage)atomicReferenceArray.get(4);
        if (linkage == null) {
            int n = 4;
            try {
                MethodHandle methodHandle = TableEntry.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                MethodType methodType = TableEntry.booleanType();
                String string2 = "";
                int n2 = 1;
                int n3 = -946041625;
                linkage = TableEntry.Linkage.keep(n, TableEntry.Linkage.site(methodHandle, lookup, string, methodType, string2, n2, n3), null);
            }
            catch (LinkageError linkageError) {
                linkage = TableEntry.Linkage.keep(n, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable throwable) {
            throw TableEntry.Linkage.pass(throwable);
        }
    }

    private static MethodType booleanType() {
        Class[] classArray = new Class[]{class_1799.class};
        return MethodType.methodType(Boolean.TYPE, classArray);
    }

    // Lazily resolved bootstrap results, one cell per call site; failures are cached too.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(5);
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static Linkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return cells.get(n);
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
                return MethodHandles.identity((Class)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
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
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
