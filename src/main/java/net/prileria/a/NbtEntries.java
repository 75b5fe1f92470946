/*
 * Keeps a labelled list of compound tags, finds an entry by an integer read from it, and reads a
 * long from the last entry. Those reads and the two tag names are resolved lazily, each through a
 * bootstrap handle looked up on iioii. Each result is then kept in one of six cells of a shared
 * atomic array. A cell holds either the result or the LinkageError that resolving raised, so a
 * failure is rethrown on each later use instead of retried.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2487;

/** Labelled list of NBT compounds, searchable by an integer tag. */
final class NbtEntries {
    String label;
    /**
     * Raw list: findByKey and latestValue cast elements to class_2487, so any other element type
     * fails there with ClassCastException.
     */
    final List entries = new ArrayList();

    /**
     * Linear scan in list order where the first matching entry wins; null comes back when none
     * matches or the list is empty.
     */
    class_2487 findByKey(int key) {
        for (class_2487 entry : (List<class_2487>) this.entries) {
            if (readKey(entry, keyName()) == key) return entry;
        }
        return null;
    }

    /**
     * Reads only the last entry; an empty list yields 0, which looks the same as a stored 0.
     */
    long latestValue() {
        return this.entries.isEmpty() ? 0L : readValue((class_2487) this.entries.get(this.entries.size() - 1), valueName());
    }

    /**
     * Invokes the site cached in cell 0 with exact type (class_2487, String)int; any throwable is
     * rethrown unchanged through Linkage.pass.
     */
    private static int readKey(class_2487 entry, String name) {
        try {
            return (int) keepSite(0, MethodHandles.lookup(),  "", MethodType.methodType(int.class, class_2487.class, String.class),  "",  1,  130432884).getTarget().invokeExact(entry, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        /**
         * Cells 0 and 4 hold call sites, 1 and 3 bootstrap handles, 2 and 5 resolved strings.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(6);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet from null lets the first finisher win; a racing caller's result is dropped
         * and it returns what the cell holds, so all callers see one outcome.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        Object get() { if (error != null) throw error; return value; }
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                // arguments[2] is the requested MethodType, so a site whose target type differs is
                // refused.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) { throw error; } catch (Throwable thrown) { throw new BootstrapMethodError(thrown); }
        }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters with Lookup first; the identity
                // handle on the requested class casts the result or throws.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) { throw error; } catch (Throwable thrown) { throw new BootstrapMethodError(thrown); }
        }
        /**
         * A LinkageError cause is returned directly; otherwise the matching subtype is chosen,
         * defaulting to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        /**
         * The unchecked cast lets a checked throwable escape undeclared; the return type only lets
         * callers write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T) thrown; }
    }

    private static java.lang.invoke.MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        // Failures are cached in cell 1 as well.
        if (linked == null) try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", MethodType.fromMethodDescriptorString("(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;Ljava/lang/String;II)Ljava/lang/invoke/CallSite;", null)), null);
        } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
        } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static java.lang.invoke.CallSite keepSite(int cell, java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type, String owner, int kind, int member) {
        Linkage linked = Linkage.cells.get(cell);
        // The arguments matter only on the first call for a cell; later calls return the cached
        // site whatever they pass.
        if (linked == null) try {
            linked = Linkage.keep(cell, Linkage.site(siteBootstrap(), lookup, name, type, owner, kind, member), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(cell, null, error);
        }
        return (java.lang.invoke.CallSite) linked.get();
    }

    private static String constant(int cell, String name, Class<?> type, String owner, int kind) {
        Linkage linked = Linkage.cells.get(cell);
        // As keepSite, but cells hold strings from the constant bootstrap.
        if (linked == null) try {
            linked = Linkage.keep(cell, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), name, type, owner, kind), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(cell, null, error);
        }
        return (String) linked.get();
    }

    private static java.lang.invoke.MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) try {
            linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", MethodType.fromMethodDescriptorString("(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/Class;Ljava/lang/String;I)Ljava/lang/String;", null)), null);
        } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(3, null, Linkage.failure(error));
        } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    /**
     * Same pattern as readKey, using cell 4 and type (class_2487, String)long.
     */
    private static long readValue(class_2487 entry, String name) {
        try {
            return (long) keepSite(4, MethodHandles.lookup(),  "", MethodType.methodType(long.class, class_2487.class, String.class),  "",  1,  497913013).getTarget().invokeExact(entry, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Tag name used by findByKey, resolved once into cell 2.
     */
    private static String keyName() {
        return constant(2,  "", String.class,  "",  -1631522751);
    }

    /**
     * Tag name used by latestValue, resolved once into cell 5.
     */
    private static String valueName() {
        return constant(5,  "", String.class,  "",  -558763868);
    }
}
