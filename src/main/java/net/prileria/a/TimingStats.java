/*
 * Collects frame timing figures in two ways and formats them into one report. begin() and end()
 * bracket a span that is timed with System.nanoTime. While fewer than MAX_OPEN spans are waiting
 * to be read, they also mark a pair of integer handles in a ring of slots, and drain() later reads
 * back the difference of two long results for that pair. addSample feeds a separate list of
 * values, and report() summarizes it with describe() next to the warm-up samples copied at
 * construction. Each outside call and format string comes from a call site or constant that is
 * linked on first use and cached once per slot in Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class TimingStats {

    /**
     * Capacity of the slot ring; pending holds two ints per slot, so it has 16 entries.
     */
    private static final int MAX_OPEN = 8;
    /**
     * Set once in the constructor; describe() accepts null or empty here and prints its empty
     * text.
     */
    private final long[] warmupSamples;

    /**
     * Growable buffer; only the first sampleCount entries are valid, which is why report() copies
     * that prefix before describing it.
     */
    private long[] samples = new long[1024];
    private int sampleCount;
    /**
     * Sum, maximum and count of spans measured between begin() and end(); they are never reset, so
     * report() averages over the object's whole life.
     */
    private long totalNanos;
    private long maxNanos;
    /**
     * Same figures for the differences read back from completed slots; gapCount can trail count,
     * because spans that found no free slot add no gap.
     */
    private long totalGap;
    private long maxGap;
    private int count;
    private int gapCount;
    /**
     * A pair of handles per slot, the even index marked at begin and the odd one at end; null
     * until the first begin() and again after report() or reset().
     */
    private int[] pending;
    /**
     * end and start only grow; end - start is the number of slots marked but not yet read, kept
     * between 0 and MAX_OPEN, and each counter maps to slot index counter % MAX_OPEN.
     */
    private int end;
    private int start;
    /**
     * Whether the current begin() reserved a slot, so end() knows whether to mark the end entry
     * and advance end.
     */
    private boolean active;
    /**
     * nanoTime taken at the close of begin() and read by the following end().
     */
    private long tmp;

    TimingStats() {
        warmupSamples = ClientHelpers.copyWarmupFrames();
    }

    void addSample(long sample) {
        // When full, the buffer doubles from 1024 to 2048 and so on, so appends stay amortized
        // constant time.
        if (sampleCount == samples.length) {
            samples = Arrays.copyOf(samples, samples.length * 2);
        }
        samples[sampleCount++] = sample;
    }

    /**
     * Must be followed by end() before the next begin(), since active and tmp carry over between
     * the two.
     */
    void begin() {
        // Handles are created lazily and created again after report() or reset() has cleared them.
        if (pending == null) {
            pending = new int[MAX_OPEN * 2];
            genQueries(pending);
        }
        // Reading finished results first frees slots, so the capacity check below sees as many
        // free slots as possible.
        drain(false);
        // Example: with start 3 and end 11, eight slots are unread, so this span is timed with
        // nanoTime only and no slot is marked.
        active = end - start < MAX_OPEN;
        if (active) {
            markBegin(pending[2 * (end % MAX_OPEN)], 36392);
        }
        // Taken after markBegin, so the cost of that call stays out of the measured span.
        tmp = System.nanoTime();
    }

    void end() {
        // Read before markEnd for the same reason, which keeps both mark calls outside the span.
        long stop = System.nanoTime();
        long span = stop - tmp;
        totalNanos += span;
        maxNanos = Math.max(maxNanos, span);
        count++;
        if (active) {
            markEnd(pending[2 * (end % MAX_OPEN) + 1], 36392);
            // Advancing end hands the slot to drain(); it happens only after both entries of the
            // slot are marked.
            end++;
        }
    }

    // Collects finished slots in order; unless forced, stops at the first one whose result is not ready yet.
    private void drain(boolean force) {
        while (start < end) {
            int slot = start % MAX_OPEN;
            // Readiness is asked of the end entry only; with force set the check is skipped and
            // the results are read anyway.
            int endEntry = pending[2 * slot + 1];
            if (force || queryInt(endEntry, 34919) != 0) {
                long recv = queryLong(endEntry, 34918);
                long trim = queryLongBegin(pending[2 * slot], 34918);
                // The gap is the end entry's long result minus the begin entry's, both read with
                // the same constant argument.
                long g = recv - trim;
                totalGap += g;
                maxGap = Math.max(maxGap, g);
                gapCount++;
                start++;
            } else {
                // Stopping here keeps results in order, so a later slot is never consumed before
                // an earlier one.
                break;
            }
        }
    }

    /**
     * The text is built first; then waiting slots are force-drained and the handles deleted, so
     * the gap line covers everything marked so far.
     */
    String report() {
        StringBuilder sb = new StringBuilder(headerText());
        sb.append(describe(warmupSamples))
                .append(separatorText())
                .append(describe(Arrays.copyOf(samples, sampleCount)));
        if (pending != null) {
            drain(true);
            deleteQueries(pending);
            // After the forced drain start equals end, and a null pending makes the next begin()
            // create fresh handles.
            pending = null;
        }
        if (count > 0) {
            // Milliseconds: a totalNanos of 50,000,000 over a count of 10 gives an average of 5.0;
            // the maximum is divided by 1E6 the same way.
            sb.append(String.format(totalFormat(), totalNanos / 1E6 / count, maxNanos / 1E6));
            // The gap line is left out when no slot was ever read, which also avoids dividing by
            // zero.
            if (gapCount > 0) {
                sb.append(String.format(gapFormat(), totalGap / 1E6 / gapCount, maxGap / 1E6));
            }
        }
        return sb.toString();
    }

    /**
     * Drops unread slots without reading them: the handles are released and start jumps to end, so
     * drain() finds nothing; the span and gap totals and the sample list are kept.
     */
    void reset() {
        if (pending != null) {
            releaseQueries(pending);
        }
        pending = null;
        start = end;
    }

    /**
     * Formats rate, 99th-percentile rate, largest value in milliseconds and count, in that order,
     * treating each value as nanoseconds.
     */
    static String describe(long[] input) {
        if (input == null || input.length == 0) {
            return emptyText();
        }
        long total = 0;
        for (long s : input) {
            total += s;
        }
        // Sorting a clone leaves the caller's array in its order.
        long[] sorted = input.clone();
        Arrays.sort(sorted);
        // Index floor(n * 0.99), capped at n - 1: 100 values give index 99, the maximum, and 1000
        // values give 990.
        long p99 = sorted[Math.min(sorted.length - 1, (int) Math.floor(sorted.length * 0.99))];
        // The rate is count over total seconds: 100 values summing to 2,000,000,000 give 50; the
        // divisions are in double, so a zero total or a zero percentile yields Infinity, not an
        // exception.
        return String.format(statsFormat(), input.length / (total / 1E9), 1E9 / p99, sorted[sorted.length - 1] / 1E6, input.length);
    }

    private static void genQueries(int[] io) {
        // Each helper follows this pattern: read its cell, link only if the cell is empty, and
        // cache a LinkageError too, so later calls rethrow that error from get() instead of
        // linking again.
        Linkage ref = Linkage.cells.get(0);
        if (ref == null) {
            try {
                ref = Linkage.keep(0, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intArrayType(), "", 0, 1521738443), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(0, null, cause);
            }
        }
        try {
            ((CallSite) ref.get()).getTarget().invokeExact(io);
        } catch (Throwable cause) {
            // pass rethrows whatever the target threw, checked exceptions included, without
            // wrapping; because it is declared to return RuntimeException, the call can be written
            // after throw.
            throw Linkage.pass(cause);
        }
    }

    /**
     * Bootstrap for call sites, looked up once as a static method of iioii and cached in cell 1;
     * reflective failures are turned into the matching linkage error by failure().
     */
    private static MethodHandle siteBootstrap() {
        Linkage ref = Linkage.cells.get(1);
        if (ref == null) {
            try {
                ref = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException cause) {
                ref = Linkage.keep(1, null, Linkage.failure(cause));
            } catch (LinkageError cause) {
                ref = Linkage.keep(1, null, cause);
            }
        }
        return (MethodHandle) ref.get();
    }

    private static MethodType siteBootstrapType() {
        // Lookup, name, requested type, a String and two ints, returning a CallSite; site() passes
        // its arguments in this order.
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, args);
    }

    private static MethodType intArrayType() {
        Class<?>[] args = {int[].class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Linked with the same bootstrap arguments as markEnd, but the two keep their own cells, 2 and
     * 3, so each one links and fails on its own.
     */
    private static void markBegin(int io, int ksq) {
        Linkage ref = Linkage.cells.get(2);
        if (ref == null) {
            try {
                ref = Linkage.keep(2, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntType(), "", 0, 469129663), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(2, null, cause);
            }
        }
        try {
            ((CallSite) ref.get()).getTarget().invokeExact(io, ksq);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType intIntType() {
        Class<?>[] args = {int.class, int.class};
        return MethodType.methodType(void.class, args);
    }

    private static void markEnd(int io, int ksq) {
        Linkage ref = Linkage.cells.get(3);
        if (ref == null) {
            try {
                ref = Linkage.keep(3, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntType(), "", 0, 469129663), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(3, null, cause);
            }
        }
        try {
            ((CallSite) ref.get()).getTarget().invokeExact(io, ksq);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * drain() treats any nonzero result of this call as ready.
     */
    private static int queryInt(int io, int ksq) {
        Linkage ref = Linkage.cells.get(4);
        if (ref == null) {
            try {
                ref = Linkage.keep(4, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntToIntType(), "", 0, -1638173495), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(4, null, cause);
            }
        }
        try {
            return (int) ((CallSite) ref.get()).getTarget().invokeExact(io, ksq);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType intIntToIntType() {
        Class<?>[] args = {int.class, int.class};
        return MethodType.methodType(int.class, args);
    }

    /**
     * queryLong and queryLongBegin link with identical arguments in cells 5 and 6; drain() uses
     * one for the end entry and the other for the begin entry.
     */
    private static long queryLong(int io, int ksq) {
        Linkage ref = Linkage.cells.get(5);
        if (ref == null) {
            try {
                ref = Linkage.keep(5, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntToLongType(), "", 0, -471916919), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(5, null, cause);
            }
        }
        try {
            return (long) ((CallSite) ref.get()).getTarget().invokeExact(io, ksq);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType intIntToLongType() {
        Class<?>[] args = {int.class, int.class};
        return MethodType.methodType(long.class, args);
    }

    private static long queryLongBegin(int io, int ksq) {
        Linkage ref = Linkage.cells.get(6);
        if (ref == null) {
            try {
                ref = Linkage.keep(6, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intIntToLongType(), "", 0, -471916919), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(6, null, cause);
            }
        }
        try {
            return (long) ((CallSite) ref.get()).getTarget().invokeExact(io, ksq);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Placed between the two describe() lines in report().
     */
    private static String separatorText() {
        Linkage ref = Linkage.cells.get(7);
        if (ref == null) {
            try {
                ref = Linkage.keep(7, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 813346315), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(7, null, cause);
            }
        }
        return (String) ref.get();
    }

    /**
     * Second bootstrap, for constants, cached in cell 8 the same way as siteBootstrap.
     */
    private static MethodHandle constantBootstrap() {
        Linkage ref = Linkage.cells.get(8);
        if (ref == null) {
            try {
                ref = Linkage.keep(8, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException cause) {
                ref = Linkage.keep(8, null, Linkage.failure(cause));
            } catch (LinkageError cause) {
                ref = Linkage.keep(8, null, cause);
            }
        }
        return (MethodHandle) ref.get();
    }

    private static MethodType constantBootstrapType() {
        // constant() checks only that there are at least two parameters and that the first is
        // Lookup.
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, args);
    }

    /**
     * Starts the report text.
     */
    private static String headerText() {
        Linkage ref = Linkage.cells.get(9);
        if (ref == null) {
            try {
                ref = Linkage.keep(9, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 67335692), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(9, null, cause);
            }
        }
        return (String) ref.get();
    }

    /**
     * Used by report() after the forced drain; releaseQueries links with the same arguments in
     * cell 13 and is used by reset() instead.
     */
    private static void deleteQueries(int[] io) {
        Linkage ref = Linkage.cells.get(10);
        if (ref == null) {
            try {
                ref = Linkage.keep(10, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intArrayType(), "", 0, 1798692279), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(10, null, cause);
            }
        }
        try {
            ((CallSite) ref.get()).getTarget().invokeExact(io);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Receives the average and the maximum span in milliseconds.
     */
    private static String totalFormat() {
        Linkage ref = Linkage.cells.get(11);
        if (ref == null) {
            try {
                ref = Linkage.keep(11, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1965556628), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(11, null, cause);
            }
        }
        return (String) ref.get();
    }

    /**
     * Receives the average and the maximum gap in milliseconds.
     */
    private static String gapFormat() {
        Linkage ref = Linkage.cells.get(12);
        if (ref == null) {
            try {
                ref = Linkage.keep(12, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -910863363), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(12, null, cause);
            }
        }
        return (String) ref.get();
    }

    private static void releaseQueries(int[] io) {
        Linkage ref = Linkage.cells.get(13);
        if (ref == null) {
            try {
                ref = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intArrayType(), "", 0, 1798692279), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(13, null, cause);
            }
        }
        try {
            ((CallSite) ref.get()).getTarget().invokeExact(io);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Receives rate, percentile rate, largest value in milliseconds and count, in that order.
     */
    private static String statsFormat() {
        Linkage ref = Linkage.cells.get(14);
        if (ref == null) {
            try {
                ref = Linkage.keep(14, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1596895127), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(14, null, cause);
            }
        }
        return (String) ref.get();
    }

    /**
     * Returned by describe() for null or empty input.
     */
    private static String emptyText() {
        Linkage ref = Linkage.cells.get(15);
        if (ref == null) {
            try {
                ref = Linkage.keep(15, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -505622819), null);
            } catch (LinkageError cause) {
                ref = Linkage.keep(15, null, cause);
            }
        }
        return (String) ref.get();
    }

    /**
     * Holds one linked result, or the LinkageError that linking raised; cells has one entry per
     * helper, 16 in all, indexed 0 to 15.
     */
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps the first result stored when two threads link at once; the later one
         * is dropped and the stored one returned, so all callers of a slot share one result.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        Object get() {
            // The cached error is thrown on every call, so a slot that failed to link fails the
            // same way each time.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle boot, Object... args) {
            try {
                Object raw = boot.invokeWithArguments(args);
                if (!(raw instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the requested MethodType; a result that is not a CallSite, or whose
                // target type differs, is rejected, and any throwable that is not an Error is
                // wrapped in BootstrapMethodError.
                if (!((CallSite) raw).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return raw;
            } catch (Error cause) {
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Object constant(MethodHandle boot, Object... args) {
            try {
                // Calls a bootstrap whose first parameter is Lookup, then converts the result to
                // the requested class args[2] through an identity handle, so a result of the wrong
                // type raises ClassCastException, which ends up wrapped in BootstrapMethodError.
                if (boot.type().parameterCount() >= 2
                        && boot.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Class<?> wanted = (Class<?>) args[2];
                    Object raw = boot.invokeWithArguments(args);
                    return MethodHandles.identity(wanted).invoke(raw);
                }
                throw new BootstrapMethodError();
            } catch (Error cause) {
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * A LinkageError cause is returned as it is; otherwise access, missing-method and
         * missing-field exceptions map to their Error counterparts, anything else maps to
         * IncompatibleClassChangeError, and the cause is chained.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError out = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                out = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                out = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                out = new NoSuchFieldError(cause.getMessage());
            }
            out.initCause(cause.getCause() == null ? cause : cause.getCause());
            return out;
        }

        /**
         * Rethrows any throwable unchanged through an unchecked cast to T, so checked exceptions
         * escape without being declared; the method never returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
