/*
 * Defines a block whose entity is a LinkBlockEntity and whose platform calls go through lazily
 * linked call sites instead of direct invocations. Each private helper owns one slot of the shared
 * Linkage.cells array. On first use it invokes the handle from bootstrap() with its own MethodType
 * and two int arguments, stores the resulting CallSite or LinkageError in that slot, and then
 * calls the target with invokeExact. The CODEC initializer runs createCodec while the class
 * initializes, so slots 1 and 0 are linked before any override runs. The overrides combine these
 * helpers with LinkBlocks and LinkStyle to decide ticking, shapes, use handling, placement and
 * pick-stack results.
 */
package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

final class RouletteBlock extends class_2237 {
    /**
     * Built once while the class initializes; a linkage failure for slot 0 is an Error thrown from
     * here, so the class then fails to initialize.
     */
    static final MapCodec<RouletteBlock> CODEC = createCodec(RouletteBlock::new);

    RouletteBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Returns the shared CODEC instead of building a new one, so every call yields the same
     * object.
     */
    protected MapCodec<RouletteBlock> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every placed instance gets a fresh LinkBlockEntity, and the unchecked cast in the ticker
        // lambda below relies on that.
        return new LinkBlockEntity(pos, state);
    }

    @Override
    public @Nullable class_5558 method_31645(class_1937 world, class_2680 state, class_2591 type) {
        // When isRemote reports true, no ticker is returned. Otherwise tickerOf receives the
        // requested type, LinkBlocks.abstract__5 and a lambda that casts the entity without a
        // check, so that lambda must only ever receive LinkBlockEntity instances.
        return isRemote(world) ? null
                : tickerOf(type, LinkBlocks.abstract__5,
                (tickWorld, tickPos, tickState, entity) -> ((LinkBlockEntity) entity).affectPlayers(tickWorld));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline shape depends on the context: heldShape when isHolding matches
        // LinkBlocks.linkItem, emptyShape otherwise. The collision shape below ignores the context
        // entirely.
        return isHolding(context, LinkBlocks.linkItem) ? heldShape() : emptyShape();
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return collisionShape();
    }

    @Override
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        // Returns true for every state and position, whatever the arguments.
        return true;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return renderType();
    }

    @Override
    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        // A constant 1.0F regardless of state or position.
        return 1.0F;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Any stack that isStack does not match against linkItem ends here with the pass() result,
        // so LinkBlocks is never told about it.
        if (!isStack(stack, LinkBlocks.linkItem)) return pass();
        // Only players that are instances of class_3222 trigger onLinkItemUsed; other players
        // still fall through to the result below.
        if (player instanceof class_3222 serverPlayer) LinkBlocks.onLinkItemUsed(serverPlayer, pos);
        // Uses isRemoteWorld, which links its own call site in slot 12 with different bootstrap
        // arguments from isRemote in slot 2, so the two are not interchangeable.
        return resultOf(isRemoteWorld(world));
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // The mode is read from the placed stack only when the entity at pos is a LinkBlockEntity;
        // if it is absent or of another class nothing happens. placer may be null because it is
        // never used.
        if (getBlockEntity(world, pos) instanceof LinkBlockEntity entity) entity.setMode(LinkStyle.fromStack(stack));
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // A new linkItem stack is built on each call, so the returned stack is not shared between
        // calls.
        class_1799 stack = new class_1799(LinkBlocks.linkItem);
        // Without a LinkBlockEntity at pos, the stack is returned with no mode component set. The
        // value that setComponent returns is discarded.
        if (getReaderBlockEntity(world, pos) instanceof LinkBlockEntity entity) setComponent(stack, LinkBlocks.abstract__3, entity.getMode());
        return stack;
    }

    /**
     * Template shared by every linked helper: read the slot, link it once if it is empty, then
     * invoke the target. Failures are stored with keep, so a failed slot rethrows the same
     * LinkageError on every later call instead of retrying.
     */
    private static MapCodec createCodec(Function<class_4970.class_2251, RouletteBlock> call) {
        Linkage linked = Linkage.cells.get(0);
        // Two threads may both see null and both link. keep retains whichever result was stored
        // first and returns it to both.
        if (linked == null) {
            try {
                // MethodHandles.lookup() is this class's full-privilege lookup, passed to the
                // bootstrap method as its first argument. codecType() becomes arguments[2], which
                // callSite checks against the target's type.
                linked = Linkage.keep(0, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", codecType(), "", 0, 1800504398), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call to match codecType() exactly, one Function argument and a
            // MapCodec result, hence the explicit cast. A mismatch throws
            // WrongMethodTypeException.
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(call);
        } catch (Throwable e) {
            // Any throwable from the target, checked ones included, is rethrown unchanged.
            throw Linkage.pass(e);
        }
    }

    /**
     * Resolves the bootstrap handle that every other slot uses and caches it in slot 1. A failure
     * here reaches each helper as that cached error when the helper first links.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The static method is looked up on iioii with the six-parameter signature from
                // bootstrapType, and findStatic fails if no method has that exact signature.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // failure turns reflective exceptions into the matching LinkageError, so the slot
                // can store them like any other linkage error.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The parameters match what callSite passes: a Lookup, a String, the MethodType, another
        // String, then two ints. Index 2 is the MethodType, which is why callSite reads
        // arguments[2].
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
    }

    private static MethodType codecType() {
        return MethodType.methodType(MapCodec.class, Function.class);
    }

    private static boolean isRemote(class_1937 world) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Same pattern as createCodec, but with levelBooleanType(). The boolean cast and
                // the class_1937 argument below must match that type exactly for invokeExact.
                linked = Linkage.keep(2, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", levelBooleanType(), "", 3, -1132826893), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType levelBooleanType() {
        return MethodType.methodType(boolean.class, class_1937.class);
    }

    private static class_5558 tickerOf(class_2591 actual, class_2591 expected, class_5558 ticker) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // Argument order matters: the requested type comes first and the expected type
                // second, as tickerType() declares.
                linked = Linkage.keep(3, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", tickerType(), "", 0, 1729170104), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        try {
            return (class_5558) ((CallSite) linked.get()).getTarget().invokeExact(actual, expected, ticker);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType tickerType() {
        return MethodType.methodType(class_5558.class, class_2591.class, class_2591.class, class_5558.class);
    }

    private static boolean isHolding(class_3726 context, class_1792 expected) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                // Links slot 4; the context and the item are passed in that order, matching
                // holdingType().
                linked = Linkage.keep(4, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", holdingType(), "", 1, 112319692), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(context, expected);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType holdingType() {
        return MethodType.methodType(boolean.class, class_3726.class, class_1792.class);
    }

    private static class_265 heldShape() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // heldShape, emptyShape and collisionShape share shapeType(), a target with no
                // arguments, but each caches its own slot.
                linked = Linkage.keep(5, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", shapeType(), "", 0, -1874207717), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType shapeType() {
        return MethodType.methodType(class_265.class);
    }

    private static class_265 emptyShape() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", shapeType(), "", 0, 1371984867), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_265 collisionShape() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                // Passes the same bootstrap arguments as emptyShape, yet links separately in slot
                // 7, so the two call sites are resolved and cached independently.
                linked = Linkage.keep(7, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", shapeType(), "", 0, 1371984867), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_2464 renderType() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                // Linked once; after that every state gets whatever the cached target returns.
                linked = Linkage.keep(8, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", renderTypeType(), "", 2, 1570664052), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType renderTypeType() {
        return MethodType.methodType(class_2464.class);
    }

    private static boolean isStack(class_1799 stack, class_1792 expected) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                // Links slot 9 with the stack first and the item second, as stackItemType()
                // declares.
                linked = Linkage.keep(9, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", stackItemType(), "", 1, 2100373107), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack, expected);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType stackItemType() {
        return MethodType.methodType(boolean.class, class_1799.class, class_1792.class);
    }

    private static class_9062 pass() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                // Takes no arguments. Its result is what method_55765 returns for stacks that are
                // not linkItem.
                linked = Linkage.keep(10, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", passType(), "", 2, 1744555666), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try {
            return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType passType() {
        return MethodType.methodType(class_9062.class);
    }

    private static class_9062 resultOf(boolean value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                // resultOf takes a primitive boolean, so resultType() must declare boolean.class
                // rather than Boolean.class for invokeExact to match.
                linked = Linkage.keep(11, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", resultType(), "", 0, -641117586), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try {
            return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType resultType() {
        return MethodType.methodType(class_9062.class, boolean.class);
    }

    private static boolean isRemoteWorld(class_1937 world) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                // Shares levelBooleanType() with isRemote but is linked into slot 12 with its own
                // int arguments.
                linked = Linkage.keep(12, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", levelBooleanType(), "", 1, 1867980317), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_2586 getBlockEntity(class_1937 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                // getBlockEntity takes a class_1937, while getReaderBlockEntity below takes a
                // class_4538. Those differing static types are why each needs its own MethodType
                // and slot.
                linked = Linkage.keep(13, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", blockEntityType(), "", 1, 642734827), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try {
            return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType blockEntityType() {
        return MethodType.methodType(class_2586.class, class_1937.class, class_2338.class);
    }

    private static class_2586 getReaderBlockEntity(class_4538 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", readerBlockEntityType(), "", 1, 118709340), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(14, null, e);
            }
        }
        try {
            return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType readerBlockEntityType() {
        return MethodType.methodType(class_2586.class, class_4538.class, class_2338.class);
    }

    private static Object setComponent(class_1799 stack, class_9331 component, Object value) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                // The target is declared with Object parameter and result types, so the mode from
                // getMode is passed without a cast and the result comes back as Object.
                linked = Linkage.keep(15, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", componentType(), "", 1, -2086166807), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(15, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stack, component, value);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType componentType() {
        return MethodType.methodType(Object.class, class_1799.class, class_9331.class, Object.class);
    }

    // Lazily linked call sites, cached per index together with any linkage failure.
    private static final class Linkage {
        /**
         * Sixteen slots, one per helper: 0 for the codec, 1 for the bootstrap handle, and 2 to 15
         * for the remaining helpers in file order. A new helper needs a larger array and an unused
         * index.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        /**
         * The linked CallSite or MethodHandle, or null when error is set.
         */
        final Object value;
        /**
         * The failure from linking, or null on success; get checks this first.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet installs only into an empty slot, so the first stored Linkage wins and
            // later calls leave it untouched. Reading back returns that winner, which is not
            // necessarily the one just built.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            // A failed slot throws the same stored LinkageError on every call, so a slot that
            // stored a failure is never linked again.
            if (error != null) throw error;
            return value;
        }

        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                // Runs the bootstrap handle with the given arguments, then validates the result
                // before it is cached.
                Object result = bootstrap.invokeWithArguments(arguments);
                // A result that is not a CallSite is rejected, and so is one whose target type
                // differs from arguments[2], the MethodType the caller will use with invokeExact.
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                // Errors such as LinkageError pass through unchanged. Any other throwable,
                // including the two exceptions thrown just above, is wrapped in
                // BootstrapMethodError, which is itself a LinkageError the callers can cache.
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Produces a constant instead of a CallSite; the bootstrap must take at least two
                // parameters, with a Lookup first.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke, unlike invokeExact, adapts the result to the class in arguments[2], so a
                // value of the wrong type fails with ClassCastException and a primitive class
                // unboxes it. Either failure is wrapped below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective failure to the LinkageError subclass that a failed link would raise.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            // A LinkageError already carried as the cause is returned directly instead of being
            // wrapped again.
            if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            // The checks run in order, and a match replaces the default, so a
            // NoSuchMethodException becomes a NoSuchMethodError. An exception matching none stays
            // an IncompatibleClassChangeError.
            if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
            // The cause is the original cause when present, otherwise the exception itself. A
            // NoSuchMethodException with no cause yields a NoSuchMethodError whose cause is that
            // exception.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // T is inferred as RuntimeException at each call, so checked throwables need no throws
            // clause. The declared return type only lets callers write throw Linkage.pass(e); the
            // method never returns normally.
            throw (T) throwable;
        }
    }
}
