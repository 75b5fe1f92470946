/*
 * A block whose state holds ModContent.LEVEL and WATERLOGGED, set from the placing item's
 * LightSourceData and from the fluid at the target position. On the server it reports placement,
 * addition, removal and item use to LightSources, and its pick stack carries the level plus a
 * power value. Every call into the game or a library goes through a private static helper that
 * passes bridge a fixed cell index from 1 to 47. bridge links a CallSite for that cell on first
 * use, through a bootstrap handle cached in cell 48. It stores the site, or the LinkageError that
 * stopped it, in the shared Linkage.cells array, so later calls reuse that site or rethrow that
 * same error.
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
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

final class LevelWaterBlock extends class_2248 implements class_3737 {
    /**
     * Built once from cell 1 while the class initialises, so it exists before the constructor and
     * the state builder read it.
     */
    static final class_2746 WATERLOGGED = waterloggedProperty();
    /**
     * Wraps the constructor reference through cell 2; method_53969 hands back this same object on
     * every call.
     */
    static final MapCodec CODEC = codecOf(LevelWaterBlock::new);

    LevelWaterBlock(class_4970.class_2251 settings) {
        super(settings);
        // Reads inside out: a state from this block's state definition gets LEVEL 15, then
        // WATERLOGGED false, and the result becomes the default state. The casts are needed
        // because the value helpers return Object; a target returning another type throws
        // ClassCastException here.
        setDefaultState(this, (class_2680) withWaterlogged((class_2680) withLevel((class_2680) anyState(stateDefinition(this)), ModContent.LEVEL, 15), WATERLOGGED, false));
    }

    @Override
    protected MapCodec method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690 builder) {
        // Both properties must be registered here, since the constructor and method_9605 set
        // values for each of them.
        addProperties(builder, ModContent.LEVEL, WATERLOGGED);
    }

    /**
     * waterlogged is true when the fluid at the placement position matches waterFluid(). The level
     * comes from the placing stack's LightSourceData, passed to clamp with the bounds 1 and 15; 15
     * is also the constructor's default level.
     */
    public class_2680 method_9605(class_1750 context) {
        boolean waterlogged = fluidIsSame(getFluidState(getWorld(context), getBlockPos(context)), waterFluid());
        class_2680 state = (class_2680) defaultBlockState(this);
        state = (class_2680) withLevelClamped(state, ModContent.LEVEL, clamp(LightSourceData.of(getStack(context)).level(), 1, 15));
        return (class_2680) withWaterloggedResult(state, WATERLOGGED, waterlogged);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape depends only on whether the context holds ModContent.ITEM; heldShape and
        // unheldShape link different cells with different hash arguments.
        return isHolding(context, ModContent.ITEM) ? heldShape() : unheldShape();
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Cell 22 passes the same kind and hash as unheldShape's cell 21, but it is linked and
        // cached on its own.
        return collisionShape();
    }

    @Override
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        // The answer comes from the fluid state derived from this block state, so it can differ
        // between the waterlogged and dry forms of the block.
        return isFluidEmpty(getFluidStateOf(state));
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return mapColor();
    }

    @Override
    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        // The same constant for every state and position.
        return 1.0F;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // The (Boolean) cast unboxes the property value, so a non-Boolean value throws
        // ClassCastException. The dry case defers to the superclass.
        return (Boolean) getWaterlogged(state, WATERLOGGED) ? fluidStateOf(waterFluidStill(), false) : super.method_9545(state);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A waterlogged state schedules a fluid tick at this position on every neighbour change,
        // whatever the direction, with the delay taken from getTickDelay. The returned state is
        // still the superclass's.
        if ((Boolean) getWaterloggedState(state, WATERLOGGED)) {
            scheduleFluidTick(world, pos, waterFluidForTick(), getTickDelay(waterFluidForDelay(), world));
        }

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // Only ModContent.ITEM goes on; any other stack gets pass().
        if (!stackIs(stack, ModContent.ITEM)) return pass();

        // LightSources.onUse runs only for class_3222 players, but every caller past the item
        // check gets itemResult, fed with whether the world is a client world.
        if (player instanceof class_3222 serverPlayer) {
            LightSources.onUse(serverPlayer, pos);
        }

        return itemResult(isClientWorld(world));
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // Client worlds do nothing. The server passes the stack's source and the LEVEL already
        // stored in the state, which was bounded at placement.
        if (isClientWorldUpdate(world)) return;
        LightSources.update(world, pos, LightSourceData.of(stack).source(), (Integer) getLevelForUpdate(state, ModContent.LEVEL));
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 neighborState, boolean notify) {
        // Skipped on the client and when the other state passed in is this same block, so a change
        // between two states of this block schedules no update.
        if (isClientWorldTick(world) || isBlock(neighborState, this)) return;
        LightSources.scheduleUpdate(world, pos, (Integer) getLevel(state, ModContent.LEVEL));
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 neighborState, boolean notify) {
        // LightSources.remove runs only on the server and only when the new state is a different
        // block. The superclass call after it runs in every case.
        if (!isClientWorldNeighbor(world) && !isBlockNeighbor(neighborState, this)) {
            LightSources.remove(world, pos);
        }
        super.method_9536(state, world, pos, neighborState, notify);
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        class_1799 stack = new class_1799(ModContent.ITEM);
        // isClientView is tested first, so a client world never reaches powerAt. A server
        // class_1937 asks LightSources.powerAt, and any other reader falls back to 16. The stack
        // then gets a DATA component holding that power and the state's LEVEL.
        int power = isClientView(world)
                ? LightSources.POWER_AT.applyAsInt(pos)
                : world instanceof class_1937 serverWorld
                ? LightSources.powerAt(serverWorld, pos)
                : 16;
        setComponent(stack, ModContent.DATA, new LightSourceData(power, (Integer) getLevelForStack(state, ModContent.LEVEL)));
        return stack;
    }

    @SuppressWarnings("unchecked")
    private static class_2746 waterloggedProperty() {
        // No call arguments; kind 2 and the hash pass unchanged to the bootstrap handle as its
        // last two arguments.
        return (class_2746) bridge(1, "", waterloggedPropertyType(), 2, -1740556975);
    }

    @SuppressWarnings("unchecked")
    private static MapCodec codecOf(Function<class_4970.class_2251, LevelWaterBlock> function) {
        // The function is the single call argument and must fit codecOfType, whose one parameter
        // is Function.
        return (MapCodec) bridge(2, "", codecOfType(), 0, -1140623299, (Object) function);
    }

    private static void setDefaultState(LevelWaterBlock block, class_2680 state) {
        bridge(3, "", setDefaultStateType(), 1, 1461452423, (Object) block, (Object) state);
    }

    /**
     * withWaterlogged, withLevel, withWaterloggedResult and withLevelClamped share one MethodType
     * and hash, but cells 4, 5, 14 and 15 give each its own call site and cached result.
     */
    private static Object withWaterlogged(class_2680 state, class_2769 property, Comparable value) {
        return bridge(4, "", withValueType(), 1, 1676570713, state, property, value);
    }

    private static Object withLevel(class_2680 state, class_2769 property, Comparable value) {
        return bridge(5, "", withValueType(), 1, 1676570713, state, property, value);
    }

    private static class_2688 anyState(class_2689 definition) {
        return (class_2688) bridge(6, "", anyStateType(), 1, 1102056366, (Object) definition);
    }

    private static class_2689 stateDefinition(LevelWaterBlock block) {
        return (class_2689) bridge(7, "", stateDefinitionType(), 1, 1495753828, (Object) block);
    }

    private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769... properties) {
        // Java packs builder and the properties array as two elements of bridge's arguments,
        // matching the two parameters of addPropertiesType.
        return (class_2689.class_2690) bridge(8, "", addPropertiesType(), 1, 987592506, builder, properties);
    }

    private static boolean fluidIsSame(class_3610 fluid, class_3611 type) {
        // The (boolean) cast unboxes the target's result; a null result would throw
        // NullPointerException.
        return (boolean) bridge(9, "", fluidIsSameType(), 1, -1916283648, fluid, type);
    }

    private static class_3610 getFluidState(class_1937 world, class_2338 pos) {
        return (class_3610) bridge(10, "", getFluidStateType(), 1, 1939838667, (Object) world, (Object) pos);
    }

    private static class_1937 getWorld(class_1750 context) {
        return (class_1937) bridge(11, "", getWorldType(), 1, 921066992, (Object) context);
    }

    private static class_2338 getBlockPos(class_1750 context) {
        return (class_2338) bridge(12, "", getBlockPosType(), 1, 2134654005, (Object) context);
    }

    private static class_3609 waterFluid() {
        // waterFluid, waterFluidStill, waterFluidForTick and waterFluidForDelay use cells 13, 28,
        // 31 and 33 with the same type and hash.
        return (class_3609) bridge(13, "", waterFluidType(), 2, 1144593400);
    }

    private static Object withWaterloggedResult(class_2680 state, class_2769 property, Comparable value) {
        return bridge(14, "", withValueType(), 1, 1676570713, state, property, value);
    }

    private static Object withLevelClamped(class_2680 state, class_2769 property, Comparable value) {
        return bridge(15, "", withValueType(), 1, 1676570713, state, property, value);
    }

    private static class_2680 defaultBlockState(LevelWaterBlock block) {
        return (class_2680) bridge(16, "", defaultBlockStateType(), 1, 901498960, (Object) block);
    }

    private static int clamp(int value, int min, int max) {
        // The three ints are boxed into the argument array; invokeWithArguments unboxes them to
        // match clampType's int parameters.
        return (int) bridge(17, "", clampType(), 0, -563827468, value, min, max);
    }

    private static class_1799 getStack(class_1750 context) {
        return (class_1799) bridge(18, "", getStackType(), 1, -1365094317, (Object) context);
    }

    private static boolean isHolding(class_3726 context, class_1792 item) {
        return (boolean) bridge(19, "", isHoldingType(), 1, 1366049353, context, item);
    }

    private static class_265 heldShape() {
        return (class_265) bridge(20, "", shapeType(), 0, 366542030);
    }

    private static class_265 unheldShape() {
        return (class_265) bridge(21, "", shapeType(), 0, 552514663);
    }

    private static class_265 collisionShape() {
        return (class_265) bridge(22, "", shapeType(), 0, 552514663);
    }

    private static boolean isFluidEmpty(class_3610 fluid) {
        return (boolean) bridge(23, "", isFluidEmptyType(), 1, -1096393918, (Object) fluid);
    }

    private static class_3610 getFluidStateOf(class_2680 state) {
        return (class_3610) bridge(24, "", getFluidStateOfType(), 1, 2088057214, (Object) state);
    }

    private static class_2464 mapColor() {
        return (class_2464) bridge(25, "", mapColorType(), 2, -1121074445);
    }

    private static Comparable getWaterlogged(class_2680 state, class_2769 property) {
        // The get-value helpers in cells 26, 29, 39, 42 and 47 share getValueType and one hash;
        // callers cast the Comparable to Boolean or Integer.
        return (Comparable) bridge(26, "", getValueType(), 1, 1809275457, state, property);
    }

    private static class_3610 fluidStateOf(class_3609 fluid, boolean still) {
        return (class_3610) bridge(27, "", fluidStateOfType(), 1, -2113817788, fluid, still);
    }

    private static class_3609 waterFluidStill() {
        return (class_3609) bridge(28, "", waterFluidType(), 2, 1144593400);
    }

    private static Comparable getWaterloggedState(class_2680 state, class_2769 property) {
        return (Comparable) bridge(29, "", getValueType(), 1, 1809275457, state, property);
    }

    private static void scheduleFluidTick(class_1936 world, class_2338 pos, class_3611 fluid, int delay) {
        bridge(30, "", scheduleFluidTickType(), 1, -1446409423, world, pos, fluid, delay);
    }

    private static class_3609 waterFluidForTick() {
        return (class_3609) bridge(31, "", waterFluidType(), 2, 1144593400);
    }

    private static int getTickDelay(class_3609 fluid, class_4538 world) {
        return (int) bridge(32, "", getTickDelayType(), 1, -715528957, fluid, world);
    }

    private static class_3609 waterFluidForDelay() {
        return (class_3609) bridge(33, "", waterFluidType(), 2, 1144593400);
    }

    private static boolean stackIs(class_1799 stack, class_1792 item) {
        return (boolean) bridge(34, "", stackIsType(), 1, 448958143, stack, item);
    }

    private static class_9062 pass() {
        return (class_9062) bridge(35, "", passType(), 2, -164295176);
    }

    private static class_9062 itemResult(boolean success) {
        // Kind 0 here, unlike kind 1 of the other one-argument helpers; the value only reaches the
        // bootstrap handle.
        return (class_9062) bridge(36, "", itemResultType(), 0, -1889751198, success);
    }

    private static boolean isClientWorld(class_1937 world) {
        // Cells 37, 38, 40 and 43 share this type and hash; each is linked separately on its first
        // call.
        return (boolean) bridge(37, "", isClientWorldType(), 1, 1120961819, world);
    }

    private static boolean isClientWorldUpdate(class_1937 world) {
        return (boolean) bridge(38, "", isClientWorldType(), 1, 1120961819, world);
    }

    private static Comparable getLevelForUpdate(class_2680 state, class_2769 property) {
        return (Comparable) bridge(39, "", getValueType(), 1, 1809275457, state, property);
    }

    private static boolean isClientWorldTick(class_1937 world) {
        return (boolean) bridge(40, "", isClientWorldType(), 1, 1120961819, world);
    }

    private static boolean isBlock(class_2680 state, class_2248 block) {
        return (boolean) bridge(41, "", isBlockType(), 1, 1872511827, state, block);
    }

    private static Comparable getLevel(class_2680 state, class_2769 property) {
        return (Comparable) bridge(42, "", getValueType(), 1, 1809275457, state, property);
    }

    private static boolean isClientWorldNeighbor(class_1937 world) {
        return (boolean) bridge(43, "", isClientWorldType(), 1, 1120961819, world);
    }

    private static boolean isBlockNeighbor(class_2680 state, class_2248 block) {
        return (boolean) bridge(44, "", isBlockType(), 1, 1872511827, state, block);
    }

    private static boolean isClientView(class_4538 reader) {
        return (boolean) bridge(45, "", isClientViewType(), 1, -839895761, reader);
    }

    private static Object setComponent(class_1799 stack, class_9331 type, Object value) {
        // The value travels as Object, matching setComponentType's final Object parameter.
        return bridge(46, "", setComponentType(), 1, -615887968, stack, type, value);
    }

    private static Comparable getLevelForStack(class_2680 state, class_2769 property) {
        return (Comparable) bridge(47, "", getValueType(), 1, 1809275457, state, property);
    }

    private static MethodType waterloggedPropertyType() {
        // Each *Type method builds the MethodType that the call site linked for its cell must
        // report exactly; Linkage.site rejects any other.
        return methodType(class_2746.class);
    }

    private static MethodType codecOfType() {
        return methodType(MapCodec.class, Function.class);
    }

    private static MethodType setDefaultStateType() {
        return methodType(void.class, LevelWaterBlock.class, class_2680.class);
    }

    private static MethodType withValueType() {
        return methodType(Object.class, class_2680.class, class_2769.class, Comparable.class);
    }

    private static MethodType anyStateType() {
        return methodType(class_2688.class, class_2689.class);
    }

    private static MethodType stateDefinitionType() {
        return methodType(class_2689.class, LevelWaterBlock.class);
    }

    private static MethodType addPropertiesType() {
        return methodType(class_2689.class_2690.class, class_2689.class_2690.class, class_2769[].class);
    }

    private static MethodType fluidIsSameType() {
        return methodType(boolean.class, class_3610.class, class_3611.class);
    }

    private static MethodType getFluidStateType() {
        return methodType(class_3610.class, class_1937.class, class_2338.class);
    }

    private static MethodType getWorldType() {
        return methodType(class_1937.class, class_1750.class);
    }

    private static MethodType getBlockPosType() {
        return methodType(class_2338.class, class_1750.class);
    }

    private static MethodType waterFluidType() {
        return methodType(class_3609.class);
    }

    private static MethodType defaultBlockStateType() {
        return methodType(class_2680.class, LevelWaterBlock.class);
    }

    private static MethodType clampType() {
        return methodType(int.class, int.class, int.class, int.class);
    }

    private static MethodType getStackType() {
        return methodType(class_1799.class, class_1750.class);
    }

    private static MethodType isHoldingType() {
        return methodType(boolean.class, class_3726.class, class_1792.class);
    }

    private static MethodType shapeType() {
        return methodType(class_265.class);
    }

    private static MethodType isFluidEmptyType() {
        return methodType(boolean.class, class_3610.class);
    }

    private static MethodType getFluidStateOfType() {
        return methodType(class_3610.class, class_2680.class);
    }

    private static MethodType mapColorType() {
        return methodType(class_2464.class);
    }

    private static MethodType getValueType() {
        return methodType(Comparable.class, class_2680.class, class_2769.class);
    }

    private static MethodType fluidStateOfType() {
        return methodType(class_3610.class, class_3609.class, boolean.class);
    }

    private static MethodType scheduleFluidTickType() {
        return methodType(void.class, class_1936.class, class_2338.class, class_3611.class, int.class);
    }

    private static MethodType getTickDelayType() {
        return methodType(int.class, class_3609.class, class_4538.class);
    }

    private static MethodType stackIsType() {
        return methodType(boolean.class, class_1799.class, class_1792.class);
    }

    private static MethodType passType() {
        return methodType(class_9062.class);
    }

    private static MethodType itemResultType() {
        return methodType(class_9062.class, boolean.class);
    }

    private static MethodType isClientWorldType() {
        return methodType(boolean.class, class_1937.class);
    }

    private static MethodType isBlockType() {
        return methodType(boolean.class, class_2680.class, class_2248.class);
    }

    private static MethodType isClientViewType() {
        return methodType(boolean.class, class_4538.class);
    }

    private static MethodType setComponentType() {
        return methodType(Object.class, class_1799.class, class_9331.class, Object.class);
    }

    private static MethodType methodType(Class<?> returnType, Class<?>... parameterTypes) {
        // Thin wrapper over MethodType.methodType, used by every *Type method above.
        return MethodType.methodType(returnType, parameterTypes);
    }

    // Links the call site for the given cell on first use and invokes its target.
    private static Object bridge(int cell, String name, MethodType type, int kind, int hash, Object... arguments) {
        try {
            // A fresh target is read from the cached call site on each call, then invoked with the
            // packed arguments.
            return indy(cell, name, type, kind, hash).invokeWithArguments(arguments);
        } catch (Throwable thrown) {
            // Linkage.pass rethrows the original Throwable unchanged, checked exceptions included.
            // The throw keyword is there only because pass is declared to return a value.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle indy(int cell, String name, MethodType type, int kind, int hash) {
        // The call site is linked or reused per cell; only its current target is returned.
        return (MethodHandle) newCallSite(cell, name, type, kind, hash).getTarget();
    }

    private static CallSite newCallSite(int cell, String name, MethodType type, int kind, int hash) {
        // Two threads may both find the cell empty and both link; keep lets the first stored
        // Linkage win, and both return that one.
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                // The arguments sit in the order bootstrapType expects: lookup, name, type, an
                // extra string, kind, hash. site checks argument index 2, the type, against the
                // returned target.
                linked = Linkage.keep(cell, Linkage.site(bootstrap(), MethodHandles.lookup(), name, type, "", kind, hash), null);
            } catch (LinkageError error) {
                // A LinkageError is cached, so every later call for this cell throws the same
                // error object. Other Errors propagate uncached, and the next call links again.
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (CallSite) linked.get();
    }

    private static MethodHandle bootstrap() {
        // Cells 1 to 47 hold call sites and 48 holds this handle, which is why the array has 49
        // slots.
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                // The lookup looks for a static method in iioii with bootstrapType's six-parameter
                // signature.
                linked = Linkage.keep(48, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into a LinkageError so they are cached and
                // rethrown like any other linkage failure.
                linked = Linkage.keep(48, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                String.class, int.class, int.class);
    }

    private static final class Linkage {
        /**
         * Shared by every helper. Each slot moves from null to a Linkage at most once and is never
         * cleared.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(49);
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        private static Linkage keep(int cell, Object value, LinkageError error) {
            // A later Linkage for a filled cell is discarded; the cell's current entry is what
            // keep returns.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        private Object get() {
            // An entry holds either a value or an error; a stored error is rethrown on each
            // access.
            if (error != null) {
                throw error;
            }
            return value;
        }

        private static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // Two checks: the result must be a CallSite, and its target type must equal the
                // requested MethodType.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        private static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Accepts only a bootstrap handle with at least two parameters whose first is a
                // Lookup.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The bootstrap result passes through an identity handle for the Class at argument
                // index 2, so a value of another type fails there.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        private static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as is. Otherwise the error
            // defaults to IncompatibleClassChangeError, and the checks below pick a closer
            // subtype. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError whose cause is that exception.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
