/*
 * Produces item stacks for a class_85 subclass. method_433 asks RollItemDropsHolder for the
 * DropEntry list that matches the server and the enabled flag, then rolls each entry against its
 * chance. For each entry that passes, it picks a count between the entry's bounds and emits that
 * count as one or more stacks through the consumer. CODEC reads and writes the enabled flag
 * together with the four values the superclass constructor takes. Calls such as isEmpty, nextInt
 * and copyWithCount go through private static helpers. On first use each helper links a CallSite
 * or constant through a bootstrap handle on iioii, caches it in a numbered slot of Linkage.cells,
 * and invokes it on every later call.
 */
package net.prileria.a;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.PrimitiveCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_47;
import net.minecraft.class_5338;
import net.minecraft.class_5819;
import net.minecraft.class_85;
import net.minecraft.server.MinecraftServer;

/**
 * The constructor is private, so within this class the only way to create an instance is the
 * lambda inside CODEC.
 */
public final class RollItemDrops extends class_85 {
    /**
     * Five values are built in a fixed order: first the enabled flag, made by record from
     * field(codec(), fieldName(), false) with a getter that reads enabled, then the four values
     * that fields supplies. and joins the one-value group to that four-value product, and ap
     * passes all five to the constructor lambda. The lambda's parameter order must match this
     * product order, or the casts would fail. Initializing this field calls instanceCodec, so a
     * linkage failure there is thrown during class initialization.
     */
    public static final MapCodec CODEC = instanceCodec(instance -> ap(and(group((RecordCodecBuilder.Instance) instance, record(field(codec(), fieldName(), false), drop -> ((RollItemDrops)drop).enabled)), fields((RecordCodecBuilder.Instance) instance)), (Applicative) instance, (enabled, weight, quality, conditions, functions) -> new RollItemDrops((Boolean)enabled, (Integer)weight, (Integer)quality, (List)conditions, (List)functions)));
    /**
     * Passed to RollItemDropsHolder.getDrops on every roll, so it chooses which drop list this
     * instance draws from; CODEC's getter also reads it when writing.
     */
    private final boolean enabled;

    /**
     * Weight, quality, conditions and functions go unchanged to the superclass; only enabled is
     * stored here.
     */
    private RollItemDrops(boolean enabled, int weight, int quality, List conditions, List functions) {
        super(weight, quality, conditions, functions);
        this.enabled = enabled;
    }

    /**
     * Returns the shared ENTRY_TYPE from RollItemDropsHolder, the same object for every instance.
     */
    public class_5338 method_29318() {
        return RollItemDropsHolder.ENTRY_TYPE;
    }

    /**
     * Emits zero or more stacks per DropEntry into consumer. The server is reached through the
     * context's level. The random source is fetched once and shared by every draw in this call, so
     * the order of entries affects which values each one gets.
     */
    protected void method_433(Consumer consumer, class_47 context) {
        MinecraftServer server = server(level(context));
        class_5819 random = random(context);
        // The list is fetched again on each call, keyed by the server and the enabled flag; an
        // empty list emits nothing.
        for(DropEntry entry : RollItemDropsHolder.getDrops(server, enabled)) {
            // Empty stacks are skipped before any draw, so they consume no values from the random
            // source.
            if (isEmpty(entry.stack())) continue;
            int roll = nextInt(random, 1000);
            // An entry passes only when the roll is strictly below chance; with chance 250, a roll
            // of 249 passes and a roll of 250 is skipped.
            if (roll >= entry.chance()) continue;

            // Count is minCount plus a second draw with bound maxCount - minCount + 1, taken only
            // when maxCount is above minCount; for example min 2 and max 5 give bound 4 added to
            // 2. Otherwise no second draw is taken and count is just minCount, and a count of zero
            // or less skips the loop below, emitting nothing.
            int count = (entry.minCount() + (entry.maxCount() > entry.minCount() ? nextInt2(random, entry.maxCount() - entry.minCount() + 1) : 0));
            // Clamped to at least 1 so a non-positive max stack size cannot leave count unchanged
            // and keep the loop below running forever.
            int max = Math.max(1, maxStackSize(entry.stack()));
            // Hand out the rolled amount in stacks no larger than the item's max stack size
            while (count > 0) {
                // With count 100 and max 64 this gives 64 and then 36, and the loop ends when
                // count reaches zero.
                int single = Math.min(count, max);
                // Each emitted stack comes from copyWithCount applied to the entry's stack with
                // this chunk's size; the entry's stack itself is passed in each time.
                consumer.accept(copyWithCount(entry.stack(), single));
                count -= single;
            }
        }
    }

    /**
     * Links slot 0 on first use from the bootstrap handle, the MethodType from instanceCodecType
     * and two trailing ints, then calls the site's target with the builder function.
     */
    private static MapCodec instanceCodec(final Function p0) {
        // A null slot means the helper has not been linked yet. Two threads may both link it, but
        // keep stores only the first result and both continue with that one.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.site checks that the returned target's type equals instanceCodecType
                // before the result is cached. A LinkageError, including the BootstrapMethodError
                // that site throws, is cached in place of a value, so later calls rethrow it
                // instead of retrying. Errors that are not LinkageErrors propagate without being
                // cached.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", instanceCodecType(), "", 0, -1247148096), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the call to match the target type exactly, which is why the
            // argument stays a Function and the result is cast to MapCodec; get rethrows a cached
            // error here.
            return (MapCodec)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Rethrows whatever the target threw, checked or not, without wrapping it; pass never
            // returns, and its return type only lets the statement read as a throw.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches the static handle on iioii that every call-site helper uses as its bootstrap.
     * failure turns a ReflectiveOperationException from the lookup into a LinkageError so it can
     * be cached like other failures.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        // Throws the cached error, if there is one, so every call-site helper that has not linked
        // yet fails with that same error.
        return (MethodHandle)linked.get();
    }

    /**
     * A bootstrap that takes a Lookup, a String, a MethodType, a String and two ints and returns a
     * CallSite, matching the six arguments the helpers pass to site.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE});
    }

    private static MethodType instanceCodecType() {
        return MethodType.methodType(MapCodec.class, new Class[]{Function.class});
    }

    /**
     * Slot 2 applies the five-argument constructor function to the five-value product through the
     * applicative instance.
     */
    private static App ap(final Products.P5 p0, final Applicative p1, final Function5 p2) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", apType(), "", 1, -973139998), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            return (App)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType apType() {
        return MethodType.methodType(App.class, new Class[]{Products.P5.class, Applicative.class, Function5.class});
    }

    /**
     * Slot 3 joins the one-value group and the four-value product into the five-value product
     * whose order the constructor lambda relies on.
     */
    private static Products.P5 and(final Products.P1 p0, final Products.P4 p1) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", andType(), "", 1, 1485018991), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (Products.P5)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType andType() {
        return MethodType.methodType(Products.P5.class, new Class[]{Products.P1.class, Products.P4.class});
    }

    private static Products.P1 group(final RecordCodecBuilder.Instance p0, final App p1) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", groupType(), "", 1, 101394035), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            return (Products.P1)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType groupType() {
        return MethodType.methodType(Products.P1.class, new Class[]{RecordCodecBuilder.Instance.class, App.class});
    }

    /**
     * Slot 5 pairs the enabled field's MapCodec with the getter that reads it back from an
     * instance.
     */
    private static RecordCodecBuilder record(final MapCodec p0, final Function p1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", recordType(), "", 1, 1919935057), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (RecordCodecBuilder)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType recordType() {
        return MethodType.methodType(RecordCodecBuilder.class, new Class[]{MapCodec.class, Function.class});
    }

    /**
     * Slot 6; the third parameter is typed Object, so the false passed from CODEC is boxed to a
     * Boolean.
     */
    private static MapCodec field(final PrimitiveCodec p0, final String p1, final Object p2) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", fieldType(), "", 1, 1304732420), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            return (MapCodec)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fieldType() {
        return MethodType.methodType(MapCodec.class, new Class[]{PrimitiveCodec.class, String.class, Object.class});
    }

    /**
     * Slot 7 takes no arguments; its result is the PrimitiveCodec used for the enabled field.
     */
    private static PrimitiveCodec codec() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", codecType(), "", 2, -264980171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (PrimitiveCodec)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType codecType() {
        return MethodType.methodType(PrimitiveCodec.class, new Class[0]);
    }

    /**
     * Slot 8 caches a String constant rather than a CallSite, so later calls return it directly
     * with no invocation.
     */
    private static String fieldName() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1654185796), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Slot 9 caches a second iioii handle with a different type, used only by fieldName.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        return (MethodHandle)linked.get();
    }

    /**
     * One parameter fewer than bootstrapType, because constant passes a Class where site passes a
     * MethodType, and only one trailing int.
     */
    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE});
    }

    /**
     * Slot 10 supplies the four values the superclass constructor takes, in the order the
     * constructor lambda expects them.
     */
    private static Products.P4 fields(final RecordCodecBuilder.Instance p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", fieldsType(), "", 0, 1447556663), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        try {
            return (Products.P4)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fieldsType() {
        return MethodType.methodType(Products.P4.class, new Class[]{RecordCodecBuilder.Instance.class});
    }

    /**
     * Slots 11 to 13 obtain the server, the level and the random source that method_433 takes from
     * its context.
     */
    private static MinecraftServer server(final class_3218 p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", serverType(), "", 1, 1733229313), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }

        try {
            return (MinecraftServer)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType serverType() {
        return MethodType.methodType(MinecraftServer.class, new Class[]{class_3218.class});
    }

    private static class_3218 level(final class_47 p0) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", levelType(), "", 1, -1602630987), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }

        try {
            return (class_3218)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType levelType() {
        return MethodType.methodType(class_3218.class, new Class[]{class_47.class});
    }

    private static class_5819 random(final class_47 p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", randomType(), "", 1, -1509868259), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }

        try {
            return (class_5819)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType randomType() {
        return MethodType.methodType(class_5819.class, new Class[]{class_47.class});
    }

    private static boolean isEmpty(final class_1799 p0) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 421201189), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isEmptyType() {
        return MethodType.methodType((Class)Boolean.TYPE, new Class[]{class_1799.class});
    }

    private static int nextInt(final class_5819 p0, final int p1) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", nextIntType(), "", 1, 2002693309), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nextIntType() {
        return MethodType.methodType((Class)Integer.TYPE, new Class[]{class_5819.class, Integer.TYPE});
    }

    /**
     * Shares nextIntType and its trailing arguments with nextInt but links and caches in its own
     * slot 16, so each slot succeeds or fails independently.
     */
    private static int nextInt2(final class_5819 p0, final int p1) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", nextIntType(), "", 1, 2002693309), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 17; method_433 clamps the result, so values below 1 cannot stall its loop.
     */
    private static int maxStackSize(final class_1799 p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", maxStackSizeType(), "", 1, -246298036), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType maxStackSizeType() {
        return MethodType.methodType((Class)Integer.TYPE, new Class[]{class_1799.class});
    }

    /**
     * Slot 18, the last of the 19 slots that Linkage.cells is sized for.
     */
    private static class_1799 copyWithCount(final class_1799 p0, final int p1) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", copyWithCountType(), "", 1, 1702629682), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }

        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType copyWithCountType() {
        return MethodType.methodType(class_1799.class, new Class[]{class_1799.class, Integer.TYPE});
    }

    // Lazily bootstrapped call sites and constants, cached per slot together with any linkage failure
    private static final class Linkage {
        /**
         * One slot per helper, indexed 0 to 18; a new helper needs a new index and a larger array,
         * since any index past 18 throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only while the slot is still null, so the first stored result
         * wins. The Linkage returned is always the stored one, which may not be the one built in
         * this call.
         */
        static Linkage keep(final int cell, final Object value, final LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached error on every call, not only the first, and returns value only when
         * no error was cached.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * arguments[2] is the expected MethodType each helper passes, so a non-CallSite result or
         * a target of another type fails at link time rather than later at invokeExact.
         */
        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                // Errors pass through unchanged and any other throwable is wrapped in
                // BootstrapMethodError, so callers only need to catch LinkageError to cache the
                // failure.
                final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            try {
                // Rejects a bootstrap with fewer than two parameters, or whose first parameter is
                // not a Lookup, before calling it.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the class in arguments[2] casts the bootstrap's result
                // to that class; a value of another type raises ClassCastException, which is
                // wrapped in BootstrapMethodError.
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns an existing LinkageError cause as it is. Otherwise it maps
         * IllegalAccessException, NoSuchMethodException and NoSuchFieldException to their Error
         * counterparts, maps anything else to IncompatibleClassChangeError, and keeps the message.
         */
        static LinkageError failure(final ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            }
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
            // The new error's cause is the exception's own cause when it has one, or else the
            // exception itself.
            error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased and never checked at runtime, so any Throwable, checked ones
         * included, is thrown as it is.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            throw (T)thrown;
        }

        static {
            // Nineteen cells, one for each of slots 0 through 18 used by the helpers above.
            cells = new AtomicReferenceArray<Linkage>(19);
        }
    }
}
