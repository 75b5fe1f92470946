/*
 * Defines a block whose state holds a FACING direction, an OPEN flag and a WATERLOGGED flag, and
 * which answers the block queries below from those three values. When closed it fills the half of
 * its space given by FACING; when open it has no shape, refuses fluids and cannot be replaced by
 * its own item. Most calls into the net.minecraft classes go through private static helpers that
 * ask a bootstrap method on iioii for a CallSite of a fixed MethodType, then call its target with
 * invokeExact. The nested Linkage class keeps each linked result or LinkageError in one slot of a
 * 69-slot atomic array, so each helper links once and then reuses the slot. The static fields are
 * built in declaration order while the class initializes, so their call sites are linked before
 * any constructor runs.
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

import net.minecraft.class_10;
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
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_6862;

import org.jetbrains.annotations.Nullable;

/**
 * Extends class_2248 and implements class_3737. The two fluid methods further down put an OPEN
 * check in front of class_3737's own default methods, which they reach through class_3737.super.
 */
public class TrapdoorBlock extends class_2248 implements class_3737 {
    /**
     * Built during class initialization by createCodec, which hands the constructor reference to a
     * linked call site. This one instance is what method_53969 returns.
     */
    public static final MapCodec CODEC = createCodec(TrapdoorBlock::new);
    /**
     * Direction key of the state, produced by a linked call site that takes no arguments. The
     * shape switch, placement, replacement, rotation and mirror code all read or write it.
     */
    public static final class_2753 FACING = createFacing();
    /**
     * Boolean key built from the name that openName returns, so openName's constant is linked
     * first. When the key is true the block has an empty shape, refuses fluids and refuses
     * replacement.
     */
    public static final class_2746 OPEN = createBooleanProperty(openName());
    /**
     * Boolean key from a call site with no arguments. method_9545 and method_9559 branch on it,
     * and both placement paths write it.
     */
    public static final class_2746 WATERLOGGED = createWaterlogged();
    /**
     * Box spanning x 0–16, y 0–16 and z 0–8, the half of the 0–16 span nearest z 0. method_9530
     * returns it for switch index 0 and for any index other than 1 to 3.
     */
    private static final class_265 NORTH_SHAPE =
            createBox(0.0, 0.0, 0.0, 16.0, 16.0, 8.0);

    /**
     * Box spanning z 8–16, the other half along z. The shape switch picks it for index 1.
     */
    private static final class_265 SOUTH_SHAPE =
            createBox2(0.0, 0.0, 8.0, 16.0, 16.0, 16.0);

    /**
     * Box spanning x 0–8, the half nearest x 0. The shape switch picks it for index 2.
     */
    private static final class_265 WEST_SHAPE =
            createBox3(0.0, 0.0, 0.0, 8.0, 16.0, 16.0);

    /**
     * Box spanning x 8–16, picked for index 3. The four boxes use four helpers with separate
     * slots, even though all four request the same descriptor and bootstrap numbers.
     */
    private static final class_265 EAST_SHAPE =
            createBox4(8.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    /**
     * The settings go straight to the superclass. Only after that is the default state replaced,
     * because the new one starts from the state defaultState(this) returns.
     */
    public TrapdoorBlock(class_4970.class_2251 settings) {
        super(settings);

        // Built from the inside out: the current default state gets FACING from defaultFacing,
        // then OPEN false, then WATERLOGGED false. Each with-value helper is declared to return
        // Object, so every intermediate result is cast back to class_2680 before the next call.
        // setDefaultState then stores the final state.
        setDefaultState(this,
                (class_2680) withValue(
                        (class_2680) withValue2(
                                (class_2680) withValue3(
                                        defaultState(this),
                                        FACING,
                                        defaultFacing()
                                ),
                                OPEN,
                                false
                        ),
                        WATERLOGGED,
                        false
                )
        );
    }

    /**
     * Returns the one static CODEC on every call, so no codec is built per instance.
     */
    @Override
    protected MapCodec method_53969() {
        return CODEC;
    }

    /**
     * Hands the three keys to the builder in one array. These three are the keys every other
     * method here reads and sets.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        appendProperties(builder, new class_2769[] {
                FACING,
                OPEN,
                WATERLOGGED
        });
    }

    /**
     * Returns true exactly when OPEN is false: a closed block answers true and an open one false.
     */
    @Override
    protected boolean method_9526(class_2680 state) {
        // The linked getter returns Comparable. The Boolean cast unboxes the value before the
        // negation, so a non-Boolean value would fail here with ClassCastException.
        return !(Boolean) getValue(state, OPEN);
    }

    /**
     * Chooses the outline. An open block gets emptyShape; a closed one gets one of the four half
     * boxes. directionIndex turns FACING into an int, which indexes
     * DirectionIndexMap.indexByDirection, and the stored entry picks the box; for example, an
     * entry of 2 yields WEST_SHAPE.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // the facing is mapped through the shared direction switch table
        return (Boolean) getValue2(state, OPEN)
                ? emptyShape()
                : switch (DirectionIndexMap.indexByDirection[directionIndex((class_2350) getValue3(state, FACING))]) {
            case 1 -> SOUTH_SHAPE;
            case 2 -> WEST_SHAPE;
            case 3 -> EAST_SHAPE;
            // Index 0 and every value not listed above land here, so an unlisted entry still gets
            // the z 0–8 box instead of throwing.
            default -> NORTH_SHAPE;
        };
    }

    /**
     * Computes the state for a new placement. It is annotated Nullable, although every path below
     * returns a state.
     */
    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // The clicked position is read once and reused for both the block lookup and the fluid
        // lookup.
        class_2338 pos = clickedPos(context);
        // Reads what already occupies that position, through the level taken from the context.
        class_2680 state = blockStateAt(getLevel(context), pos);

        // When this same block is already at the position, the existing state is kept. Only OPEN
        // is set to true and WATERLOGGED to false, and the facing and fluid logic below is
        // skipped.
        if (isBlock(state, this)) {
            // getValue4 takes the same descriptor and bootstrap numbers as the with-value helpers.
            // Here it receives OPEN and true, and its result feeds straight into withValue4.
            return (class_2680)
                    withValue4(
                            (class_2680) getValue4(state, OPEN, true),
                            WATERLOGGED,
                            false
                    );
        }

        // The level is fetched a second time through getLevel2, a separate call site that makes
        // the same request as getLevel.
        class_3610 fluid = fluidStateAt(getLevel2(context), pos);
        // A direction from the context; it decides the facing only when it lies on a horizontal
        // axis.
        class_2350 placement = placementDirection(context);

        // If isHorizontalAxis accepts the direction's axis, FACING becomes that direction's
        // opposite. Otherwise the direction is ignored and horizontalPlayerFacing supplies the
        // facing.
        class_2350 facing =
                isHorizontalAxis(axis(placement))
                        ? opposite(placement)
                        : horizontalPlayerFacing(context);

        // Starts from defaultState2 and sets FACING to the computed value. It then sets
        // WATERLOGGED to whether the fluid from fluid(...) is the same object as emptyFluid's
        // result, comparing by reference and not with equals.
        return (class_2680)
                withValue5(
                        (class_2680) withValue6(
                                defaultState2(this),
                                FACING,
                                facing
                        ),
                        WATERLOGGED,
                        fluid(fluid) == emptyFluid()
                );
    }

    /**
     * Decides whether the item in the context may replace this state.
     */
    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        // An open block always refuses, before the held item is examined.
        if ((Boolean) getValue5(state, OPEN)) {
            return false;
        }

        // The held stack must be of this block's item. If so, replacement is allowed when
        // isSecondaryUse is false, and otherwise only when playerFacing is the same object as the
        // opposite of FACING. Trace: matching item, secondary use true and a player facing equal
        // to that opposite gives true; any other item gives false.
        return isItemOf(stack(context), item(this))
                ? !isSecondaryUse(context)
                || playerFacing(context) == opposite2((class_2350) getValue6(state, FACING))
                : false;
    }

    /**
     * Reports the fluid the block holds. A waterlogged state yields what fluidState builds from
     * emptyFluid2 with the flag false; any other state falls back to the superclass answer.
     */
    @Override
    protected class_3610 method_9545(class_2680 state) {
        return (Boolean) getValue7(state, WATERLOGGED)
                ? fluidState(emptyFluid2(), false)
                : super.method_9545(state);
    }

    /**
     * Refuses every fluid while OPEN is true. Only a closed block reaches class_3737's default,
     * which decides from the level, position, state and fluid.
     */
    @Override
    public boolean method_10311(class_1936 level, class_2338 pos, class_2680 state, class_3610 fluid) {
        return !(Boolean) getValue8(state, OPEN) &&
                class_3737.super.method_10311(level, pos, state, fluid);
    }

    /**
     * The same OPEN gate as method_10311, for the variant that also receives a possibly null
     * player. The player is passed on unchanged.
     */
    @Override
    public boolean method_10310(@Nullable class_1657 player, class_1922 level, class_2338 pos, class_2680 state, class_3611 fluid) {
        return !(Boolean) getValue9(state, OPEN) &&
                class_3737.super.method_10310(player, level, pos, state, fluid);
    }

    /**
     * Runs when a neighbour changes. A waterlogged block first schedules a fluid tick at its own
     * position, and then the superclass computes the returned state, so this override adds only
     * the tick.
     */
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if ((Boolean) getValue10(state, WATERLOGGED)) {
            // The scheduled fluid and the fluid passed to tickDelay come from two separate call
            // sites, emptyFluid3 and emptyFluid4, which make the same request. The level is both
            // the scheduling target and the class_4538 used for the delay.
            scheduleFluidTick(
                    level,
                    pos,
                    emptyFluid3(),
                    tickDelay(emptyFluid4(), level)
            );
        }

        // Neighbour, direction and positions are handed to the superclass unchanged, so its state
        // is the one returned.
        return super.method_9559(state, direction, neighbor, level, pos, neighborPos);
    }

    /**
     * True only when both hold: type is the same object movementType returns, and the state's
     * fluid state is in the tag from fluidTag. Any other type returns false without reading the
     * fluid.
     */
    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return type == movementType() &&
                isIn(fluidStateOf(state), fluidTag());
    }

    /**
     * Applies the rotation to FACING alone: rotate maps the rotation and the current facing to a
     * new direction. Only FACING is passed to withValue7.
     */
    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return (class_2680)
                withValue7(
                        state,
                        FACING,
                        rotate(
                                rotation,
                                (class_2350) getValue11(state, FACING)
                        )
                );
    }

    /**
     * Expresses mirroring as a rotation. mirror turns the mirror and the current facing into a
     * class_2470, the type method_9598 takes, and rotate2 applies it to the whole state.
     */
    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return rotate2(
                state,
                mirror(
                        mirror,
                        (class_2350) getValue12(state, FACING)
                )
        );
    }

    /**
     * Links slot 0 with descriptor1, then calls the target with the constructor reference and
     * returns the codec. It runs during static initialization, before the class's other static
     * fields are set.
     */
    private static MapCodec createCodec(Function<class_4970.class_2251, TrapdoorBlock> function) {
        // A non-null slot holds either a result or a cached error, so linking is tried only while
        // the slot is still empty.
        Linkage linked = Linkage.cells.get(0);
        // bootstrapHandle is called inside this try. A failure it has already stored in slot 1 is
        // caught below and stored again in slot 0.
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            0,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor1(),
                                    "",
                                    0,
                                    -1759695608
                            ),
                            null
                    );
        } catch (LinkageError error) {
            // Caches the failure. keep stores it only if no other thread filled the slot first,
            // and returns whatever ended up stored.
            linked = Linkage.keep(0, null, error);
        }

        // get throws a cached error inside this try, so the error reaches pass and is rethrown as
        // the same instance on every call.
        try {
            // invokeExact requires the call's static type to match the target type exactly. The
            // Function argument and the cast to MapCodec make that type (Function)MapCodec, the
            // one descriptor1 asked for and link already checked.
            return (MapCodec) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(function);
        } catch (Throwable thrown) {
            // invokeExact declares Throwable, so everything is caught. pass rethrows it unchanged,
            // checked exceptions included, and the throw keyword tells the compiler the method
            // ends here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the static bootstrap method on iioii once and caches its MethodHandle in slot 1.
     * Every linking helper except openName gets its handle from here.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            1,
                            MethodHandles.lookup().findStatic(
                                    iioii.class,
                                    "",
                                    bootstrapDescriptor()
                            ),
                            null
                    );
        } catch (ReflectiveOperationException error) {
            // A reflective failure such as NoSuchMethodException is turned into the matching
            // LinkageError by failure, because slots store only LinkageError failures.
            linked = Linkage.keep(1, null, Linkage.failure(error));
        } catch (LinkageError error) {
            // A LinkageError raised by the lookup is cached as it is, with no conversion.
            linked = Linkage.keep(1, null, error);
        }

        // After a failed lookup this throws the cached error for every caller; otherwise it
        // returns the same handle each time.
        return (MethodHandle) linked.get();
    }

    /**
     * The type findStatic looks up: (Lookup, String, MethodType, String, int, int) returning
     * CallSite. Each link call passes its arguments in this order, which is why link can read the
     * requested MethodType at index 2.
     */
    private static MethodType bootstrapDescriptor() {
        Class<?>[] parameters = {
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                int.class,
                int.class
        };

        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (Function)MapCodec, the type the codec's call site must have.
     */
    private static MethodType descriptor1() {
        Class<?>[] parameters = { Function.class };
        return MethodType.methodType(MapCodec.class, parameters);
    }

    /**
     * Links slot 2 with a descriptor that takes no arguments and returns the direction key its
     * target produces.
     */
    private static class_2753 createFacing() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            2,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor2(),
                                    "",
                                    2,
                                    1496911520
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
        }

        try {
            return (class_2753) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no parameters and returns class_2753; the invokeExact call in createFacing must use
     * exactly this shape.
     */
    private static MethodType descriptor2() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2753.class, parameters);
    }

    /**
     * Links slot 3 and passes the name through to the target. It is called only with openName's
     * result, to build OPEN.
     */
    private static class_2746 createBooleanProperty(String name) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            3,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor3(),
                                    "",
                                    0,
                                    -1535785472
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
        }

        try {
            return (class_2746) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (String)class_2746; the String is the name handed to createBooleanProperty.
     */
    private static MethodType descriptor3() {
        Class<?>[] parameters = { String.class };
        return MethodType.methodType(class_2746.class, parameters);
    }

    /**
     * Returns a String that the constant bootstrap produces once and caches in slot 4. Unlike the
     * other helpers, this slot stores the value itself instead of a CallSite.
     */
    private static String openName() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            4,
                            Linkage.constant(
                                    constantBootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    String.class,
                                    "",
                                    22360899
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
        }

        // A cached failure is thrown directly here. There is no invokeExact step, so pass is not
        // involved.
        return (String) linked.get();
    }

    /**
     * Looks up a second static method on iioii, typed by constantDescriptor, and caches its handle
     * in slot 5. Failures are converted the same way as in bootstrapHandle.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            5,
                            MethodHandles.lookup().findStatic(
                                    iioii.class,
                                    "",
                                    constantDescriptor()
                            ),
                            null
                    );
        } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(5, null, Linkage.failure(error));
        } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
        }

        return (MethodHandle) linked.get();
    }

    /**
     * (Lookup, String, Class, String, int) returning String. constant depends on the leading
     * Lookup parameter and rejects a handle with fewer than two parameters.
     */
    private static MethodType constantDescriptor() {
        Class<?>[] parameters = {
                MethodHandles.Lookup.class,
                String.class,
                Class.class,
                String.class,
                int.class
        };

        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Links slot 6 with no arguments and returns the boolean key stored as WATERLOGGED.
     */
    private static class_2746 createWaterlogged() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            6,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor5(),
                                    "",
                                    2,
                                    -1538459219
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
        }

        try {
            return (class_2746) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The same shape as descriptor2, but the result is class_2746.
     */
    private static MethodType descriptor5() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2746.class, parameters);
    }

    /**
     * Links slot 7 and passes the six coordinates straight to the target, minimums first and then
     * maximums. It is used only for NORTH_SHAPE.
     */
    private static class_265 createBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            7,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor6(),
                                    "",
                                    0,
                                    -1813227658
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
        }

        try {
            return (class_265) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            minX,
                            minY,
                            minZ,
                            maxX,
                            maxY,
                            maxZ
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Six doubles returning class_265. All four box helpers share this descriptor, so their
     * invokeExact argument lists must remain exactly six doubles.
     */
    private static MethodType descriptor6() {
        Class<?>[] parameters = { double.class, double.class, double.class, double.class, double.class, double.class };
        return MethodType.methodType(class_265.class, parameters);
    }

    /**
     * Links the same way as createBox but is stored in slot 8; it builds SOUTH_SHAPE.
     */
    private static class_265 createBox2(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            8,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor6(),
                                    "",
                                    0,
                                    -1813227658
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
        }

        try {
            return (class_265) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            minX,
                            minY,
                            minZ,
                            maxX,
                            maxY,
                            maxZ
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking again, in slot 9; it builds WEST_SHAPE.
     */
    private static class_265 createBox3(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            9,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor6(),
                                    "",
                                    0,
                                    -1813227658
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
        }

        try {
            return (class_265) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            minX,
                            minY,
                            minZ,
                            maxX,
                            maxY,
                            maxZ
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same linking again, in slot 10; it builds EAST_SHAPE.
     */
    private static class_265 createBox4(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            10,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor6(),
                                    "",
                                    0,
                                    -1813227658
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
        }

        try {
            return (class_265) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            minX,
                            minY,
                            minZ,
                            maxX,
                            maxY,
                            maxZ
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 11 and calls the target with the block and the state. The call returns nothing,
     * matching the void descriptor7.
     */
    private static void setDefaultState(TrapdoorBlock block, class_2680 value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            11,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor7(),
                                    "",
                                    1,
                                    -493127530
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
        }

        try {
            ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            block,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (TrapdoorBlock, class_2680) with a void result.
     */
    private static MethodType descriptor7() {
        Class<?>[] parameters = { TrapdoorBlock.class, class_2680.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Links slot 12 and forwards the state, key and value. The result comes back typed as Object,
     * and the constructor casts it.
     */
    private static Object withValue(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            12,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2680, class_2769, Comparable) returning Object. Eight helpers in this class request
     * it, each linking its own slot.
     */
    private static MethodType descriptor8() {
        Class<?>[] parameters = { class_2680.class, class_2769.class, Comparable.class };
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same descriptor and bootstrap numbers as withValue, in slot 13; it applies the OPEN step of
     * the default state.
     */
    private static Object withValue2(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            13,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14; it applies FACING first, directly on the state defaultState returns.
     */
    private static Object withValue3(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            14,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 15 and returns the target's state for the block. The constructor calls it before
     * setDefaultState stores the new default.
     */
    private static class_2680 defaultState(TrapdoorBlock block) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            15,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor9(),
                                    "",
                                    1,
                                    219688052
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
        }

        try {
            return (class_2680) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (TrapdoorBlock)class_2680, shared by defaultState and defaultState2.
     */
    private static MethodType descriptor9() {
        Class<?>[] parameters = { TrapdoorBlock.class };
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Links slot 16 with no arguments; the direction it returns is the FACING written into the
     * default state.
     */
    private static class_2350 defaultFacing() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            16,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor10(),
                                    "",
                                    2,
                                    -1920020757
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
        }

        try {
            return (class_2350) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no parameters and returns class_2350.
     */
    private static MethodType descriptor10() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Links slot 17 and passes the builder together with the key array. method_9515 ignores the
     * builder this returns.
     */
    private static class_2689.class_2690 appendProperties(class_2689.class_2690 builder, class_2769[] properties) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            17,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor11(),
                                    "",
                                    1,
                                    811621606
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
        }

        try {
            return (class_2689.class_2690) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            builder,
                            properties
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the builder and a class_2769 array, and returns the builder type.
     */
    private static MethodType descriptor11() {
        Class<?>[] parameters = { class_2689.class_2690.class, class_2769[].class };
        return MethodType.methodType(class_2689.class_2690.class, parameters);
    }

    /**
     * Links slot 18 and reads the value stored under key. method_9526 uses it to read OPEN.
     */
    private static Comparable getValue(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            18,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2680, class_2769) returning Comparable. Every getValue helper except getValue4 uses
     * it.
     */
    private static MethodType descriptor12() {
        Class<?>[] parameters = { class_2680.class, class_2769.class };
        return MethodType.methodType(Comparable.class, parameters);
    }

    /**
     * Slot 19; it reads OPEN for the shape decision.
     */
    private static Comparable getValue2(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            19,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 20 with no arguments; an open block reports the shape it returns.
     */
    private static class_265 emptyShape() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            20,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor13(),
                                    "",
                                    0,
                                    522447749
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
        }

        try {
            return (class_265) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no parameters and returns class_265.
     */
    private static MethodType descriptor13() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_265.class, parameters);
    }

    /**
     * Links slot 21 and returns an int for the direction. That int is used only as an index into
     * DirectionIndexMap.indexByDirection, and a value outside that array's bounds would throw
     * ArrayIndexOutOfBoundsException there.
     */
    private static int directionIndex(class_2350 direction) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            21,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor14(),
                                    "",
                                    1,
                                    37440941
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
        }

        try {
            return (int) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2350)int.
     */
    private static MethodType descriptor14() {
        Class<?>[] parameters = { class_2350.class };
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Slot 22; it reads FACING for the shape switch, and the caller casts the result to
     * class_2350.
     */
    private static Comparable getValue3(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            22,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 23 and returns the position taken from the placement context.
     */
    private static class_2338 clickedPos(class_1750 context) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            23,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor15(),
                                    "",
                                    1,
                                    -1199686398
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
        }

        try {
            return (class_2338) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1750)class_2338.
     */
    private static MethodType descriptor15() {
        Class<?>[] parameters = { class_1750.class };
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Links slot 24 and returns the state stored at pos in the given level.
     */
    private static class_2680 blockStateAt(class_1937 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            24,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor16(),
                                    "",
                                    1,
                                    -2101616871
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
        }

        try {
            return (class_2680) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            level,
                            pos
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1937, class_2338)class_2680. descriptor19 has the same parameters but returns
     * class_3610.
     */
    private static MethodType descriptor16() {
        Class<?>[] parameters = { class_1937.class, class_2338.class };
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Links slot 25 and returns the level from the context; getLevel2 makes the same request in
     * slot 30.
     */
    private static class_1937 getLevel(class_1750 context) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            25,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor17(),
                                    "",
                                    1,
                                    1910677672
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
        }

        try {
            return (class_1937) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1750)class_1937, shared by getLevel and getLevel2.
     */
    private static MethodType descriptor17() {
        Class<?>[] parameters = { class_1750.class };
        return MethodType.methodType(class_1937.class, parameters);
    }

    /**
     * Links slot 26 and tests the state against the given block. method_9605 uses it to detect
     * this same block at the clicked position.
     */
    private static boolean isBlock(class_2680 source, class_2248 block) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            26,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor18(),
                                    "",
                                    1,
                                    5313995
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
        }

        try {
            return (boolean) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            block
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2680, class_2248)boolean.
     */
    private static MethodType descriptor18() {
        Class<?>[] parameters = { class_2680.class, class_2248.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 27; it sets WATERLOGGED to false on the existing state in method_9605's same-block
     * branch.
     */
    private static Object withValue4(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            27,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 28, linked with descriptor8 and the with-value bootstrap numbers, not the getter ones.
     * In method_9605 it receives OPEN and true.
     */
    private static Object getValue4(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            28,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 29 and returns the fluid state at pos.
     */
    private static class_3610 fluidStateAt(class_1937 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            29,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor19(),
                                    "",
                                    1,
                                    -301628736
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
        }

        try {
            return (class_3610) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            level,
                            pos
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1937, class_2338)class_3610.
     */
    private static MethodType descriptor19() {
        Class<?>[] parameters = { class_1937.class, class_2338.class };
        return MethodType.methodType(class_3610.class, parameters);
    }

    /**
     * Slot 30, the same request as getLevel; it supplies the level for the fluid lookup.
     */
    private static class_1937 getLevel2(class_1750 context) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            30,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor17(),
                                    "",
                                    1,
                                    1910677672
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
        }

        try {
            return (class_1937) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 31 and returns a direction from the context. The placement rule flips it when it
     * is horizontal.
     */
    private static class_2350 placementDirection(class_1750 context) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            31,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor20(),
                                    "",
                                    1,
                                    468740474
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
        }

        try {
            return (class_2350) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1750)class_2350, shared by placementDirection, horizontalPlayerFacing and
     * playerFacing.
     */
    private static MethodType descriptor20() {
        Class<?>[] parameters = { class_1750.class };
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Links slot 32 and reports whether the given axis counts as horizontal. That answer chooses
     * between the two facing sources in method_9605.
     */
    private static boolean isHorizontalAxis(class_2350.class_2351 axis) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            32,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor21(),
                                    "",
                                    1,
                                    -1045838710
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
        }

        try {
            return (boolean) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(axis);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2350.class_2351)boolean.
     */
    private static MethodType descriptor21() {
        Class<?>[] parameters = { class_2350.class_2351.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Links slot 33 and returns the axis of the direction, which is then given to
     * isHorizontalAxis.
     */
    private static class_2350.class_2351 axis(class_2350 direction) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            33,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor22(),
                                    "",
                                    1,
                                    172624390
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
        }

        try {
            return (class_2350.class_2351) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2350)class_2350.class_2351.
     */
    private static MethodType descriptor22() {
        Class<?>[] parameters = { class_2350.class };
        return MethodType.methodType(class_2350.class_2351.class, parameters);
    }

    /**
     * Links slot 34 and returns the opposite of the given direction. Placement uses it when the
     * direction is horizontal.
     */
    private static class_2350 opposite(class_2350 direction) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            34,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor23(),
                                    "",
                                    1,
                                    1593110486
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
        }

        try {
            return (class_2350) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2350)class_2350, shared by opposite and opposite2.
     */
    private static MethodType descriptor23() {
        Class<?>[] parameters = { class_2350.class };
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Links slot 35 with descriptor20 but a different final number from placementDirection. It
     * supplies the facing when the placement direction is not horizontal.
     */
    private static class_2350 horizontalPlayerFacing(class_1750 context) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            35,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor20(),
                                    "",
                                    1,
                                    -1822974082
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
        }

        try {
            return (class_2350) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 36; it sets WATERLOGGED as the last placement step.
     */
    private static Object withValue5(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            36,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 37; it sets FACING on the default state during placement.
     */
    private static Object withValue6(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            37,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 38, the same request as defaultState; it is the starting state for a new placement.
     */
    private static class_2680 defaultState2(TrapdoorBlock block) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            38,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor9(),
                                    "",
                                    1,
                                    219688052
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
        }

        try {
            return (class_2680) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 39 and returns the fluid of a fluid state. method_9605 compares that fluid by
     * reference with emptyFluid's result.
     */
    private static class_3611 fluid(class_3610 value) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            39,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor24(),
                                    "",
                                    1,
                                    1423474858
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
        }

        try {
            return (class_3611) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3610)class_3611.
     */
    private static MethodType descriptor24() {
        Class<?>[] parameters = { class_3610.class };
        return MethodType.methodType(class_3611.class, parameters);
    }

    /**
     * Links slot 40 with no arguments and returns a class_3609. emptyFluid2, emptyFluid3 and
     * emptyFluid4 make the same request in slots 51, 56 and 58.
     */
    private static class_3609 emptyFluid() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            40,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor25(),
                                    "",
                                    2,
                                    -596080456
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
        }

        try {
            return (class_3609) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no parameters and returns class_3609.
     */
    private static MethodType descriptor25() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3609.class, parameters);
    }

    /**
     * Slot 41; it reads OPEN for the first check in method_9616.
     */
    private static Comparable getValue5(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            41,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 42 and tests whether the stack is of the given item.
     */
    private static boolean isItemOf(class_1799 stack, class_1792 item) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            42,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor26(),
                                    "",
                                    1,
                                    -1954363609
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
        }

        try {
            return (boolean) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            stack,
                            item
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1799, class_1792)boolean.
     */
    private static MethodType descriptor26() {
        Class<?>[] parameters = { class_1799.class, class_1792.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Links slot 43 and returns the stack held in the placement context.
     */
    private static class_1799 stack(class_1750 context) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            43,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor27(),
                                    "",
                                    1,
                                    -1704851858
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
        }

        try {
            return (class_1799) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1750)class_1799.
     */
    private static MethodType descriptor27() {
        Class<?>[] parameters = { class_1750.class };
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Links slot 44 and returns the item tied to this block, which is compared against the held
     * stack.
     */
    private static class_1792 item(TrapdoorBlock block) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            44,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor28(),
                                    "",
                                    1,
                                    -1011083730
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
        }

        try {
            return (class_1792) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (TrapdoorBlock)class_1792.
     */
    private static MethodType descriptor28() {
        Class<?>[] parameters = { TrapdoorBlock.class };
        return MethodType.methodType(class_1792.class, parameters);
    }

    /**
     * Links slot 45 and returns the context's secondary-use flag. When it is false, method_9616
     * allows replacement without any facing check.
     */
    private static boolean isSecondaryUse(class_1750 context) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            45,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor29(),
                                    "",
                                    1,
                                    -1306566750
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
        }

        try {
            return (boolean) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1750)boolean.
     */
    private static MethodType descriptor29() {
        Class<?>[] parameters = { class_1750.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 46, linked with exactly the same descriptor and numbers as placementDirection. Its
     * result is compared by reference with the opposite of FACING.
     */
    private static class_2350 playerFacing(class_1750 context) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            46,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor20(),
                                    "",
                                    1,
                                    468740474
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
        }

        try {
            return (class_2350) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 47, the same request as opposite; method_9616 applies it to FACING.
     */
    private static class_2350 opposite2(class_2350 direction) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            47,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor23(),
                                    "",
                                    1,
                                    1593110486
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
        }

        try {
            return (class_2350) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 48; it reads FACING for the replacement facing check.
     */
    private static Comparable getValue6(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            48,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 49; it reads WATERLOGGED for method_9545.
     */
    private static Comparable getValue7(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            49,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 50 and builds a fluid state from a fluid and a boolean flag. method_9545 always
     * passes false.
     */
    private static class_3610 fluidState(class_3609 fluid, boolean falling) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            50,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor30(),
                                    "",
                                    1,
                                    434033945
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
        }

        try {
            return (class_3610) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            fluid,
                            falling
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3609, boolean)class_3610; the flag is passed as a primitive, as invokeExact requires.
     */
    private static MethodType descriptor30() {
        Class<?>[] parameters = { class_3609.class, boolean.class };
        return MethodType.methodType(class_3610.class, parameters);
    }

    /**
     * Slot 51; it supplies the fluid handed to fluidState for a waterlogged block.
     */
    private static class_3609 emptyFluid2() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            51,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor25(),
                                    "",
                                    2,
                                    -596080456
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
        }

        try {
            return (class_3609) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 52; it reads OPEN for method_10311.
     */
    private static Comparable getValue8(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            52,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 53; it reads OPEN for method_10310.
     */
    private static Comparable getValue9(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            53,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 54; it reads WATERLOGGED in method_9559.
     */
    private static Comparable getValue10(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            54,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 55 and schedules a tick for the fluid at pos after the given delay. Nothing is
     * returned.
     */
    private static void scheduleFluidTick(class_1936 level, class_2338 pos, class_3611 fluid, int delay) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            55,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor31(),
                                    "",
                                    1,
                                    565051514
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
        }

        try {
            ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            level,
                            pos,
                            fluid,
                            delay
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1936, class_2338, class_3611, int) with a void result. The delay stays a primitive
     * int, matching what invokeExact checks.
     */
    private static MethodType descriptor31() {
        Class<?>[] parameters = { class_1936.class, class_2338.class, class_3611.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 56; it supplies the fluid whose tick is scheduled.
     */
    private static class_3609 emptyFluid3() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            56,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor25(),
                                    "",
                                    2,
                                    -596080456
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
        }

        try {
            return (class_3609) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 57 and returns the tick delay the fluid reports for the world.
     */
    private static int tickDelay(class_3609 fluid, class_4538 world) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            57,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor32(),
                                    "",
                                    1,
                                    -1902302087
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
        }

        try {
            return (int) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            fluid,
                            world
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3609, class_4538)int.
     */
    private static MethodType descriptor32() {
        Class<?>[] parameters = { class_3609.class, class_4538.class };
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Slot 58; it supplies the fluid whose delay is requested, from its own call site.
     */
    private static class_3609 emptyFluid4() {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            58,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor25(),
                                    "",
                                    2,
                                    -596080456
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
        }

        try {
            return (class_3609) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 59 with no arguments. method_9516 compares the given type with this value by
     * reference.
     */
    private static class_10 movementType() {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            59,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor33(),
                                    "",
                                    2,
                                    2144802965
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
        }

        try {
            return (class_10) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no parameters and returns class_10.
     */
    private static MethodType descriptor33() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_10.class, parameters);
    }

    /**
     * Links slot 60 and tests whether the fluid state is in the tag.
     */
    private static boolean isIn(class_3610 fluidState, class_6862 tag) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            60,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor34(),
                                    "",
                                    1,
                                    -710116660
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
        }

        try {
            return (boolean) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            fluidState,
                            tag
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3610, class_6862)boolean.
     */
    private static MethodType descriptor34() {
        Class<?>[] parameters = { class_3610.class, class_6862.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Links slot 61 and returns the fluid state of a block state, which is then given to isIn.
     */
    private static class_3610 fluidStateOf(class_2680 source) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            61,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor35(),
                                    "",
                                    1,
                                    31198722
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
        }

        try {
            return (class_3610) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(source);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2680)class_3610.
     */
    private static MethodType descriptor35() {
        Class<?>[] parameters = { class_2680.class };
        return MethodType.methodType(class_3610.class, parameters);
    }

    /**
     * Links slot 62 with no arguments and returns the tag that method_9516 checks.
     */
    private static class_6862 fluidTag() {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            62,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor36(),
                                    "",
                                    2,
                                    1373791722
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
        }

        try {
            return (class_6862) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no parameters and returns class_6862.
     */
    private static MethodType descriptor36() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_6862.class, parameters);
    }

    /**
     * Slot 63; it writes the rotated FACING in method_9598.
     */
    private static Object withValue7(class_2680 source, class_2769 key, Comparable value) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            63,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor8(),
                                    "",
                                    1,
                                    -930257698
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
        }

        try {
            return (Object) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key,
                            value
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 64 and returns the direction that results from applying the rotation to the given
     * direction.
     */
    private static class_2350 rotate(class_2470 rotation, class_2350 direction) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            64,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor37(),
                                    "",
                                    1,
                                    -908751711
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(64, null, error);
        }

        try {
            return (class_2350) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            rotation,
                            direction
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2470, class_2350)class_2350.
     */
    private static MethodType descriptor37() {
        Class<?>[] parameters = { class_2470.class, class_2350.class };
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Slot 65; it reads FACING before the rotation is applied.
     */
    private static Comparable getValue11(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            65,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(65, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 66, applies a rotation to a whole state and returns the new state; method_9569
     * relies on it.
     */
    private static class_2680 rotate2(class_2680 source, class_2470 rotation) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            66,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor38(),
                                    "",
                                    1,
                                    305525256
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(66, null, error);
        }

        try {
            return (class_2680) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            rotation
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2680, class_2470)class_2680.
     */
    private static MethodType descriptor38() {
        Class<?>[] parameters = { class_2680.class, class_2470.class };
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Links slot 67 and turns a mirror and a facing into the class_2470 that rotate2 receives.
     */
    private static class_2470 mirror(class_2415 mirror, class_2350 facing) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            67,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor39(),
                                    "",
                                    1,
                                    2008604006
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(67, null, error);
        }

        try {
            return (class_2470) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            mirror,
                            facing
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2415, class_2350)class_2470.
     */
    private static MethodType descriptor39() {
        Class<?>[] parameters = { class_2415.class, class_2350.class };
        return MethodType.methodType(class_2470.class, parameters);
    }

    /**
     * Slot 68, the last index in the array; it reads FACING for mirroring.
     */
    private static Comparable getValue12(class_2680 source, class_2769 key) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) try {
            linked =
                    Linkage.keep(
                            68,
                            Linkage.link(
                                    bootstrapHandle(),
                                    MethodHandles.lookup(),
                                    "",
                                    descriptor12(),
                                    "",
                                    1,
                                    752938529
                            ),
                            null
                    );
        } catch (LinkageError error) {
            linked = Linkage.keep(68, null, error);
        }

        try {
            return (Comparable) ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(
                            source,
                            key
                    );
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily bootstraps each call site once and caches either the result or the linkage error.
    private static final class Linkage {
        /**
         * One slot for each index from 0 to 68, each used by exactly one helper above. A slot
         * stays null until its first linking attempt finishes and is never replaced after that.
         */
        static final AtomicReferenceArray<Linkage> cells =
                new AtomicReferenceArray<>(69);

        /**
         * The linked object: a CallSite, a MethodHandle, or for slot 4 a String. It is null when
         * error is set.
         */
        final Object value;
        /**
         * Non-null when linking failed; get then throws it instead of returning value.
         */
        final LinkageError error;

        /**
         * Every call to keep passes null for at least one of the two arguments, so an entry
         * carries either a result or an error.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores the first result published for a slot and returns whichever entry won.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet succeeds only on a null slot. If two threads link the same slot at
            // once, both may run the bootstrap, but the second result is dropped.
            cells.compareAndSet(index, null, new Linkage(value, error));
            // Reading the slot back, instead of returning the new entry, makes every caller use
            // the stored winner.
            return cells.get(index);
        }

        /**
         * Returns the cached value or rethrows the cached error. Because the same error object is
         * kept, each call after a failure throws that identical instance.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * Runs a bootstrap handle with (lookup, name, MethodType, string, int, int) and checks
         * what comes back before it is cached.
         */
        static Object link(MethodHandle handle, Object... arguments) {
            try {
                // invokeWithArguments adapts the array to the handle's type, unboxing the two
                // trailing Integer values into the int parameters.
                Object result = handle.invokeWithArguments(arguments);

                // A result that is not a CallSite, null included, is rejected. This
                // ClassCastException is caught below and wrapped.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }

                // arguments[2] is the requested MethodType, so a call site whose target has any
                // other type is rejected here, not later at invokeExact.
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                return result;
            } catch (Error error) {
                // Errors, including LinkageErrors raised by the bootstrap, pass through unchanged.
                // Callers cache only LinkageError, so any other Error leaves the slot empty for a
                // later attempt.
                throw error;
            } catch (Throwable thrown) {
                // Every other throwable, including the two checks above, becomes a
                // BootstrapMethodError. That is a LinkageError, so the caller caches it.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs a constant bootstrap with (lookup, name, Class, string, int) and returns the value
         * it produces, typed by arguments[2].
         */
        static Object constant(MethodHandle handle, Object... arguments) {
            try {
                // Rejects a handle that cannot take a Lookup first, before anything is invoked.
                if (handle.type().parameterCount() < 2 ||
                        handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                // The identity handle for the class in arguments[2] is called with invoke, not
                // invokeExact, so the produced value is cast to that class. A value of another
                // type raises ClassCastException, wrapped below. With String.class, as openName
                // passes, only a String or null gets through.
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(handle.invokeWithArguments(arguments));
            } catch (Error error) {
                // Errors pass through here in the same way as in link.
                throw error;
            } catch (Throwable thrown) {
                // Any other throwable is wrapped in a BootstrapMethodError so that the caller
                // caches it.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError, the only kind of failure the
         * slots store.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as it is, with no new wrapper.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }

            // The default for any other ReflectiveOperationException, for example
            // ClassNotFoundException.
            LinkageError result =
                    new IncompatibleClassChangeError(thrown.getMessage());

            // The three checks test unrelated exception classes, so at most one replaces the
            // default, each keeping the message. IllegalAccessException becomes
            // IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError and
            // NoSuchFieldException becomes NoSuchFieldError.
            if (thrown instanceof IllegalAccessException) {
                result = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(thrown.getMessage());
            }

            // The new error's cause is the original cause when there is one, otherwise the
            // exception itself. For example, a NoSuchMethodException with no cause yields a
            // NoSuchMethodError whose cause is that exception.
            result.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return result;
        }

        // Rethrows any throwable without wrapping it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased at run time and checks nothing. Where callers write throw
            // Linkage.pass(...), T is inferred as RuntimeException, so checked exceptions escape
            // without a throws clause. The RuntimeException return type only lets callers put the
            // call after throw.
            throw (T) thrown;
        }
    }
}
