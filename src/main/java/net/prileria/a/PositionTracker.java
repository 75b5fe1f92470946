/*
 * Keeps a per-level set of block positions packed as longs, in order from oldest to newest and
 * capped at a fixed size, and writes that order into a long array in a tag and reads it back. The
 * static add and remove look up the level's tracker, change the set, and pass the tracker to a
 * dirty-marking call only when something was handled. Every outside call the class makes (storage
 * lookup, position packing, dirty marking, tag access, the data and key names) goes through a
 * lazily linked method handle. Each link, or its failure, is stored once in a shared cell array,
 * so later calls reuse it.
 */
package net.prileria.a;

import it.unimi.dsi.fastutil.longs.LongLinkedOpenHashSet;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225.class_7874;

/*
 * EN: Saved level data holding an insertion-ordered, size-limited set of block positions.
 */
public final class PositionTracker extends class_18 {
    /**
     * Upper bound on tracked positions; add trims back down to this count from the oldest end.
     */
    private static final int MAX_POSITIONS = 250_000;

    /**
     * Factory passed to computeData: the constructor makes an empty tracker and load rebuilds one
     * from a saved tag.
     */
    private static final class_18.class_8645<PositionTracker> FACTORY = new class_18.class_8645<>(PositionTracker::new, PositionTracker::load, null);
    /**
     * Linked set, so iteration and toLongArray follow insertion order, which lets removeFirstLong
     * drop the oldest entry.
     */
    private final LongLinkedOpenHashSet positions = new LongLinkedOpenHashSet();

    /**
     * Fetches or creates the level's tracker through the linked storage and compute calls, using
     * the linked data name.
     */
    private static PositionTracker get(class_3218 level) {
        return (PositionTracker)computeData(getStorage(level), FACTORY, dataName());
    }

    // EN: Records a position as the newest entry and drops the oldest ones beyond the limit.
    public static void add(class_3218 level, class_2338 pos) {
        PositionTracker tracker = get(level);
        // addAndMoveToLast also moves a position that is already present to the newest end, so
        // re-adding it refreshes its age instead of making a duplicate.
        tracker.positions.addAndMoveToLast(toLongForAdd(pos));
        // Normally this removes at most one entry: 250,000 tracked plus one new gives 250,001, and
        // one removeFirstLong brings it back to 250,000. A loop is used because load applies no
        // cap, so a set read from a larger array is trimmed here in one go.
        while (tracker.positions.size() > MAX_POSITIONS) {
            tracker.positions.removeFirstLong();
        }
        // Runs after every add, including one that only re-added a position that was already
        // newest.
        setDirtyAfterAdd(tracker);
    }

    // EN: Forgets a position; returns whether it was tracked.
    public static boolean remove(class_3218 level, class_2338 pos) {
        PositionTracker tracker = get(level);
        // The dirty call runs only when the packed position was actually present, so removing an
        // untracked position changes nothing.
        if (tracker.positions.remove(toLongForRemove(pos))) {
            setDirtyAfterRemove(tracker);
            return true;
        }
        return false;
    }

    // EN: Rebuilds the tracker from the saved tag.
    private static PositionTracker load(class_2487 tag, class_7874 registries) {
        PositionTracker tracker = new PositionTracker();
        long[] values = getLongArray(tag, key());
        int i = 0;
        // Values are added in array order, so the oldest-first order written by method_75 comes
        // back the same. A repeated value is kept once, at its first place, because plain add does
        // not move entries.
        while (i < values.length) {
            long value = values[i];
            tracker.positions.add(value);
            i++;
        }
        return tracker;
    }

    // EN: Writes the tracked positions into the tag.
    @Override
    public class_2487 method_75(class_2487 tag, class_7874 registries) {
        // toLongArray follows the linked set's order, oldest first, which is the order load
        // expects.
        putLongArray(tag, key(), positions.toLongArray());
        return tag;
    }

    /**
     * Cell 0 holds the linked call site. Its target must take the storage, factory and id and
     * return class_18, and Linkage.site checks this before the site is stored.
     */
    private static class_18 computeData(class_26 storage, class_18.class_8645<?> factory, String id) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Only LinkageError is caught and stored, so later calls rethrow the same failure
                // without linking again. Other errors thrown by site are not stored and propagate.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        computeType(), "", 1, -1351370819), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's types to match the target type exactly, hence the
            // class_18 cast. The check in Linkage.site makes sure the stored target has that type.
            return (class_18) ((java.lang.invoke.CallSite) linked.get()).getTarget()
                    .invokeExact(storage, factory, id);
        } catch (Throwable rethrow) {
            // A stored LinkageError from get() and anything thrown by the target both pass through
            // unchanged, including checked throwables that this method does not declare.
            throw Linkage.pass(rethrow);
        }
    }

    /**
     * Bootstrap handle shared by every call-site cell. It is cached in cell 1 and is resolved
     * before any site that uses it is stored.
     */
    private static java.lang.invoke.MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The lookup is for a static method on iioii whose type must match bootstrapType
                // exactly.
                linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective exception is turned into the matching LinkageError by
                // Linkage.failure, so every stored failure has one type.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: lookup, name, requested call type, a string, and two ints, returning a
     * CallSite.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        Class<?>[] parameters = new Class[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    /**
     * Requested type for the computeData site; it must match computeData's invokeExact call
     * exactly.
     */
    private static java.lang.invoke.MethodType computeType() {
        Class<?>[] parameters = new Class[]{class_26.class, class_18.class_8645.class, String.class};
        return java.lang.invoke.MethodType.methodType(class_18.class, parameters);
    }

    /**
     * Cell 2 links a call that takes the level and returns its class_26 storage, in the same
     * link-once way as computeData.
     */
    private static class_26 getStorage(class_3218 level) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        getStorageType(), "", 1, 1950368058), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_26) ((java.lang.invoke.CallSite) linked.get()).getTarget()
                    .invokeExact(level);
        } catch (Throwable rethrow) {
            throw Linkage.pass(rethrow);
        }
    }

    private static java.lang.invoke.MethodType getStorageType() {
        Class<?>[] parameters = new Class[]{class_3218.class};
        return java.lang.invoke.MethodType.methodType(class_26.class, parameters);
    }

    /**
     * Cell 3 caches a String constant. Linking runs once, and that value, or its failure, is
     * returned from then on.
     */
    private static String dataName() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.constant(constantBootstrap(), java.lang.invoke.MethodHandles.lookup(),
                        "", String.class, "", 408455941), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cached in cell 4 and shared by the two constant cells, 3 and 10.
     */
    private static java.lang.invoke.MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    /**
     * Constant bootstrap signature: lookup, name, requested class, a string and one int, returning
     * a String.
     */
    private static java.lang.invoke.MethodType constantType() {
        Class<?>[] parameters = new Class[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 5 links a call that packs a class_2338 into a long, which is the form the position set
     * stores.
     */
    private static long toLongForAdd(class_2338 pos) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        toLongType(), "", 1, -683193283), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (long) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable rethrow) {
            throw Linkage.pass(rethrow);
        }
    }

    /**
     * Shared by cells 5 and 7. Each cell links its own site even though the type and the int
     * argument are the same.
     */
    private static java.lang.invoke.MethodType toLongType() {
        Class<?>[] parameters = new Class[]{class_2338.class};
        return java.lang.invoke.MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * Cell 6 links a call that takes the tracker and returns nothing. add runs it after each
     * change.
     */
    private static void setDirtyAfterAdd(PositionTracker tracker) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        setDirtyType(), "", 1, 983405374), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(tracker);
        } catch (Throwable rethrow) {
            throw Linkage.pass(rethrow);
        }
    }

    /**
     * Void return, so the callers run invokeExact as a statement without a cast.
     */
    private static java.lang.invoke.MethodType setDirtyType() {
        Class<?>[] parameters = new Class[]{PositionTracker.class};
        return java.lang.invoke.MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Separate cell 7 for the remove path. It is linked with the same arguments as cell 5, so it
     * links the same kind of packing call as add.
     */
    private static long toLongForRemove(class_2338 pos) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        toLongType(), "", 1, -683193283), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (long) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable rethrow) {
            throw Linkage.pass(rethrow);
        }
    }

    /**
     * Cell 8 works like cell 6 but is used only after a successful remove.
     */
    private static void setDirtyAfterRemove(PositionTracker tracker) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        setDirtyType(), "", 1, 983405374), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(tracker);
        } catch (Throwable rethrow) {
            throw Linkage.pass(rethrow);
        }
    }

    /**
     * Cell 9 links a read of a long array from the tag under the given key. load uses it with the
     * linked key name.
     */
    private static long[] getLongArray(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        getLongArrayType(), "", 1, -1451597414), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (long[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable rethrow) {
            throw Linkage.pass(rethrow);
        }
    }

    private static java.lang.invoke.MethodType getLongArrayType() {
        Class<?>[] parameters = new Class[]{class_2487.class, String.class};
        return java.lang.invoke.MethodType.methodType(long[].class, parameters);
    }

    /**
     * Cell 10 holds the key under which load reads and method_75 writes the array, so both use the
     * same name.
     */
    private static String key() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(constantBootstrap(), java.lang.invoke.MethodHandles.lookup(),
                        "", String.class, "", 2138114516), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 11 links the write of the long array into the tag.
     */
    private static void putLongArray(class_2487 tag, String key, long[] values) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), java.lang.invoke.MethodHandles.lookup(), "",
                        putLongArrayType(), "", 1, 1362904925), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(tag, key, values);
        } catch (Throwable rethrow) {
            throw Linkage.pass(rethrow);
        }
    }

    private static java.lang.invoke.MethodType putLongArrayType() {
        Class<?>[] parameters = new Class[]{class_2487.class, String.class, long[].class};
        return java.lang.invoke.MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Link cache for the twelve cells, indexes 0 to 11, shared by every helper above.
     */
    private static final class Linkage {
        // EN: One resolved link (or linking failure) per call site, filled once.
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells
                = new java.util.concurrent.atomic.AtomicReferenceArray<>(12);

        /**
         * Exactly one of these is set when the link succeeded. A failed link stores a null value
         * with its error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        // EN: Stores the first result for a cell and returns whichever one won.
        static Linkage keep(int cell, Object value, LinkageError error) {
            // If two threads link at once, both build results, but compareAndSet keeps the first
            // stored one and both return it, so each cell holds one link for its whole life.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        // EN: Returns the linked value or rethrows the linking failure.
        Object get() {
            // A failure is stored rather than retried, so every later use of the cell throws the
            // same error object.
            if (error != null) {
                throw error;
            }
            return value;
        }

        // EN: Runs a bootstrap and checks it produced a call site of the expected type.
        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                // The arguments are lookup, name, requested type and the extra values, so index 2
                // is the MethodType that the target type is compared against below.
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                if (!((java.lang.invoke.CallSite) site).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable rethrow) {
                throw new BootstrapMethodError(rethrow);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                // A constant bootstrap must take at least two parameters and a Lookup first; any
                // other shape fails before it is invoked.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity of the requested class (String.class here)
                // makes a result of any other type throw, and that failure is wrapped as
                // BootstrapMethodError.
                return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable rethrow) {
                throw new BootstrapMethodError(rethrow);
            }
        }

        /**
         * Keeps a LinkageError cause as it is. Otherwise it maps the reflective exception to the
         * matching error, with IncompatibleClassChangeError as the default.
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
            // The new error takes the original cause, or the exception itself when there is none,
            // so the reflective failure stays in the trace.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // EN: Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The unchecked cast lets any throwable leave without a throws clause. The
            // RuntimeException return type lets callers write throw pass(...) so that the compiler
            // sees the path end.
            throw (T) throwable;
        }
    }
}
