/*
 * Defines a block made of two stacked parts that share a facing, plus private static helpers
 * through which the class reaches its engine calls via lazily linked call sites. The overrides
 * handle shape, render shape, placement, survival, neighbor updates, breaking and use, and each
 * reads the PART and facing properties through those helpers. Each linking helper owns one slot in
 * Linkage.cells. On first use it links that slot through the handle from bootstrap(), or from
 * constantBootstrap() for the title string, caches the call site or the LinkageError, then calls
 * the target with invokeExact. Static initialization runs CODEC, PART, the two shape maps and the
 * static block in textual order, so the first link happens while the class is being set up.
 * Placement writes a second state one position above the first, and the survive, break and use
 * paths look one position below.
 */
package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.OptionalInt;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5250;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

/**
 * A state is described by the two properties registered in method_9515: the one returned by
 * facingPropertyForBuilder and PART. The constructor gives both a default, and every later
 * override reads or writes them through the linked helpers.
 */
public final class TwoPartBlock extends class_2383 {
    /**
     * Built during static initialization by simpleCodec, which links cell 0 and passes the
     * constructor reference. method_53969 hands back this same instance, so a constructor change
     * affects both direct construction and codec use.
     */
    public static final MapCodec CODEC = simpleCodec(TwoPartBlock::new);
    /**
     * Linked through cell 2 before the shape maps are filled. Every override passes this same
     * object to the part helpers, so the states built in the constructor and the states read later
     * use one property instance.
     */
    public static final class_2754 PART = partProperty();

    /**
     * Keyed by the directions yielded in the static block and consulted by method_9530 when the
     * part equals partValueForShape(). A direction that was never yielded maps to null.
     */
    private static final Map FULL_SHAPES = new EnumMap(class_2350.class);
    /**
     * Holds the same keys as FULL_SHAPES, and its boxes differ only in their fifth argument, 14
     * instead of 16. It is used for every part value other than partValueForShape().
     */
    private static final Map SHORT_SHAPES = new EnumMap(class_2350.class);

    static {
        // This block runs after FULL_SHAPES and SHORT_SHAPES are assigned, because static
        // initializers execute in textual order. Moving it above those field declarations would
        // make the put calls hit null maps.
        Iterator directions = planeIterator(horizontalPlane());

        // Each direction yielded adds exactly one entry to each map, so both maps end with the
        // same key set.
        while (directions.hasNext()) {
            class_2350 direction = (class_2350) directions.next();
            // Directions whose axis is identical to zAxis() get boxes inset on z, and the rest get
            // boxes inset on x. For the full box, alongZ passes (0, 0, 2, 16, 16, 14); otherwise
            // the call passes (2, 0, 0, 14, 16, 16), the same numbers with x and z swapped.
            boolean alongZ = axisOf(direction) == zAxis();
            FULL_SHAPES.put(direction, alongZ ? boxShapeA(0.0, 0.0, 2.0, 16.0, 16.0, 14.0) : boxShapeB(2.0, 0.0, 0.0, 14.0, 16.0, 16.0));
            SHORT_SHAPES.put(direction, alongZ ? boxShapeC(0.0, 0.0, 2.0, 16.0, 14.0, 14.0) : boxShapeD(2.0, 0.0, 0.0, 14.0, 14.0, 16.0));
        }

    }

    /**
     * Builds the default state from the inside out. It takes a state from the definition, sets
     * facing to defaultFacing(), sets PART to defaultPart(), then hands the result to
     * initDefaultState. Each set helper returns Object, hence the casts back to class_2680 before
     * the next step.
     */
    public TwoPartBlock(class_4970.class_2251 settings) {
        super(settings);
        // anyState returns class_2688, so its result is cast through Object to fit the class_2680
        // parameter of setDefaultFacing. The calls use instance syntax, but all five helpers are
        // static and receive this explicitly where they need it.
        this.initDefaultState(this, (class_2680) this.setDefaultPart((class_2680) this.setDefaultFacing((class_2680) (Object) this.anyState(this.stateDefinition(this)), this.facingProperty(), this.defaultFacing()), PART, this.defaultPart()));
    }

    /**
     * Returns the shared CODEC built once in static initialization, not a new codec per call.
     */
    protected MapCodec method_53969() {
        return CODEC;
    }

    /**
     * Registers two properties, the facing property linked in cell 20 and PART, which the
     * constructor then sets to their defaults. The returned builder is discarded.
     */
    protected void method_9515(class_2689.class_2690 builder) {
        this.addProperties(builder, new class_2769[]{this.facingPropertyForBuilder(), PART});
    }

    /**
     * Picks the map by part, then the box by the state's facing. A state whose PART equals
     * partValueForShape() gets the full-height box, and any other part gets the box capped at 14.
     * A facing that is not a key in the map yields null.
     */
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        Map volume = this.shapePartValue(state, PART) == this.partValueForShape() ? FULL_SHAPES : SHORT_SHAPES;
        // The facing read here is used as the EnumMap key, so it must be one of the directions the
        // static block stored.
        return (class_265) volume.get(this.getFacingValue(state, this.facingPropertyForGet()));
    }

    /**
     * An identity comparison of the part against renderPartValue() selects renderShapeA(), and any
     * other part selects renderShapeB().
     */
    protected class_2464 method_9604(class_2680 state) {
        return this.getPartForRender(state, PART) == this.renderPartValue() ? this.renderShapeA() : this.renderShapeB();
    }

    /**
     * Returns null to reject placement unless the position lies below the height bound and the
     * block above can be replaced, because method_9567 will put the second part there. With
     * maxBuildHeight returning 320, y must be at most 318, so the part above lands at 319 or
     * lower. An accepted state is the default state with facing set to the opposite of the
     * context's horizontal direction.
     */
    @Nullable
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = this.contextPos(context);
        class_1937 level = this.contextLevel(context);
        // The && short-circuits, so the state above is not read when the height check already
        // fails.
        return this.getY(pos) < this.maxBuildHeight(level) - 1 && this.canReplace(this.getBlockStateAt(level, this.above(pos)), context) ? (class_2680) this.setFacing(this.getDefaultState(this), this.facingPropertyForPlace(), this.opposite(this.getHorizontalDirection(context))) : null;
    }

    /**
     * Runs after the first state is placed and writes the second part one position up, as a copy
     * of the placed state with PART changed to partValueForPlacement(). The copy keeps the facing
     * chosen in method_9605, so both parts start aligned. The flag value 3 is passed through
     * unchanged.
     */
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        this.setBlockWithFlags(level, this.aboveForPlacement(pos), (class_2680) this.setPartProperty(state, PART, this.partValueForPlacement()), 3);
    }

    /**
     * The part equal to partValueForSurvive() is accepted unconditionally. The other part stays
     * only while the state directly below is this block with PART equal to partValueOfBelow().
     * Both constants are linked with the same arguments as defaultPart().
     */
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        if (this.getPartForSurvive(state, PART) == this.partValueForSurvive()) {
            return true;
        }
        // Reads below(pos) from the level view. If that state is another block, or this block with
        // a different part, the method returns false.
        class_2680 belowState = this.getStateAt(level, this.below(pos));
        return this.isThisBlock(belowState, this) && this.getPartOfBelow(belowState, PART) == this.partValueOfBelow();
    }

    /**
     * Handles only vertical updates from the side where the partner part should be, and passes all
     * other updates to the superclass.
     */
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // The part read here is cast to class_2756, so a value of another type throws
        // ClassCastException before any comparison.
        class_2756 part = (class_2756) this.getCurrentPart(state, PART);
        // The equality of two booleans acts as a case table. A part equal to partValueForUpdate()
        // reacts only when the direction equals facingForUpdate(), and any other part reacts only
        // to the other direction on the vertical axis. For example, with a different part and the
        // direction equal to facingForUpdate, false == true gives false and the superclass handles
        // the update.
        if (this.axisOfDirection(direction) == this.verticalAxis() && (part == this.partValueForUpdate()) == (direction == this.facingForUpdate())) {
            // If the neighbor is this block with the other part, the state keeps its own part and
            // copies the neighbor's facing, which keeps both halves aligned. Otherwise this half
            // becomes the default state of replacementBlock().
            return this.isThisBlockForUpdate(neighborState, this) && this.neighborPart(neighborState, PART) != part ? (class_2680) this.setFacingFromNeighbor(state, this.facingPropertyForUpdate(), (class_2350) this.facingOfNeighbor(neighborState, this.facingPropertyForNeighbor())) : this.defaultStateOf(this.replacementBlock());
        } else {
            // Horizontal updates and vertical updates from the unchecked side fall through here
            // unchanged.
            return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
        }
    }

    /**
     * On the server, when the broken state's part equals expectedPartForBreak(), the partner below
     * is removed as well. The superclass result is returned on every path.
     */
    @Override
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        // The client side skips the partner entirely, so only the server changes the block below.
        if (!this.isClientSide(level) && this.getPartForBreak(state, PART) == this.expectedPartForBreak()) {
            class_2338 belowPos = this.belowForBreak(pos);
            class_2680 belowState = this.getStateForBreak(level, belowPos);
            // The partner is touched only if it is this block with PART equal to
            // partValueOfStateBelow(), so an unrelated block below is left alone.
            if (this.isThisBlockForBreak(belowState, this) && this.getPartOfStateBelow(belowState, PART) == this.partValueOfStateBelow()) {
                // Creative players get the partner replaced directly with flag value 35, which is
                // 32 plus the 3 used at placement. Other players go through destroyBlock with drop
                // set to true and the player as breaker.
                if (this.isCreativePlayer(player)) {
                    this.setBlockAfterBreak(level, belowPos, this.defaultStateOfOtherBlock(this.replacementBlockForBreak()), 35);
                } else {
                    this.destroyBlock(level, belowPos, true, player);
                }
            }
        }

        // Runs after the partner has been handled, so the superclass sees the level with the lower
        // half already changed.
        return super.method_9576(level, pos, state, player);
    }

    /**
     * The client returns successResult() at once without opening a menu. On the server, the menu
     * is anchored to the lower position when this state's part equals partValueForUse(), and to
     * the clicked position otherwise. partValueForUse() is linked with the same arguments as
     * partValueForPlacement(), the part written above at placement.
     */
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (this.isClientSideForUse(level)) {
            return this.successResult();
        } else {
            class_2338 menuPos = this.getPartForUse(state, PART) == this.partValueForUse() ? this.posBelowForUse(pos) : pos;
            // The menu opens only for a class_3222 player and only while ConfigStore.isVerified()
            // and PlaySwitch.isOpen() both return true. The pattern variable serverPlayer is bound
            // only when the instanceof test succeeds.
            if (player instanceof class_3222 serverPlayer && (ConfigStore.isVerified() && PlaySwitch.isOpen())) {
                // The factory lambda captures level and menuPos, so each menu it creates receives
                // container access for that fixed position. The title comes from the string
                // constant linked in cell 86.
                this.openMenu(serverPlayer, new class_747((id, inventory, viewer) -> new WagerMenu(id, inventory, this.containerAccess(level, menuPos), true), this.translatableText(menuTitle())));
            }

            // The server returns passResult() whether or not a menu opened.
            return this.passResult();
        }
    }

    /**
     * Shows the pattern shared by the linking helpers below: read the cell, link it on first use,
     * then call the cached call site's target with invokeExact. Here the target takes the
     * constructor reference and yields the codec.
     */
    private static MapCodec simpleCodec(Function<class_4970.class_2251, TwoPartBlock> constructor) {
        // A null cell means no thread has stored a result yet. A non-null Linkage holds either the
        // call site or the error from the first attempt.
        Linkage linked = (Linkage) Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments are the lookup, two empty names, the expected MethodType, a kind
                // number and a fixed int. linkCallSite checks the returned target against args[2],
                // which is the MethodType from type1().
                linked = Linkage.store(0,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type1(), "", 0, 1293310598), null);
            } catch (LinkageError error) {
                // A link failure is stored instead of thrown, so get() below throws the same error
                // on this call and on later calls.
                linked = Linkage.store(0, null, error);
            }
        }
        try {
            // invokeExact requires the call's static types to match type1() exactly: the argument
            // is a Function and the cast names MapCodec. Changing either would throw
            // WrongMethodTypeException at run time.
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(constructor);
        } catch (Throwable thrown) {
            // Any Throwable from the target leaves through rethrow unchanged, whether checked or
            // not.
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Resolves the static method with the empty name on iioii whose type is type0(), and caches
     * the handle in cell 1. Each call-site helper calls this when it links, so a failure here is
     * stored once and resurfaces through all of them.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = (Linkage) Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic failures arrive as ReflectiveOperationException and are turned into a
                // LinkageError by toError, so they fit the cell's error slot.
                linked = Linkage.store(1, MethodHandles.lookup().findStatic(iioii.class, "", type0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.store(1, null, Linkage.toError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Takes six parameters, a lookup, a name, a MethodType, a second String and two ints, matching
     * the order of the arguments each linkCallSite call passes after the handle.
     */
    private static MethodType type0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Descriptor for the codec call site: one Function in, MapCodec out.
     */
    private static MethodType type1() {
        Class<?>[] parameters = {Function.class};
        return MethodType.methodType(MapCodec.class, parameters);
    }

    /**
     * Cell 2. The target takes no arguments and yields the property object stored in PART.
     */
    private static class_2754 partProperty() {
        Linkage linked = (Linkage) Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.store(2,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type2(), "", 2, 2050710083), null);
            } catch (LinkageError error) {
                linked = Linkage.store(2, null, error);
            }
        }
        try {
            return (class_2754) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * An empty parameter list with a class_2754 result, matching the no-argument invokeExact in
     * partProperty.
     */
    private static MethodType type2() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2754.class, parameters);
    }

    /**
     * Cell 3, used only by the static block. The target takes the value from horizontalPlane() and
     * returns the Iterator that the shape loop walks.
     */
    private static Iterator planeIterator(class_2350.class_2353 plane) {
        Linkage linked = (Linkage) Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.store(3,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type3(), "", 1, -1835408910), null);
            } catch (LinkageError error) {
                linked = Linkage.store(3, null, error);
            }
        }
        try {
            return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(plane);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor taking class_2350.class_2353 and returning Iterator.
     */
    private static MethodType type3() {
        Class<?>[] parameters = {class_2350.class_2353.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * Cell 4. A no-argument target whose result feeds planeIterator.
     */
    private static class_2350.class_2353 horizontalPlane() {
        Linkage linked = (Linkage) Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.store(4,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type4(), "", 2, 364336880), null);
            } catch (LinkageError error) {
                linked = Linkage.store(4, null, error);
            }
        }
        try {
            return (class_2350.class_2353) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor for no-argument targets returning class_2350.class_2353.
     */
    private static MethodType type4() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class_2353.class, parameters);
    }

    /**
     * Cell 5, called by the static block for each direction. axisOfDirection in cell 53 links with
     * identical arguments.
     */
    private static class_2350.class_2351 axisOf(class_2350 direction) {
        Linkage linked = (Linkage) Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.store(5,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type5(), "", 1, 1953365418), null);
            } catch (LinkageError error) {
                linked = Linkage.store(5, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Shared by axisOf and axisOfDirection: one class_2350 in, class_2350.class_2351 out.
     */
    private static MethodType type5() {
        Class<?>[] parameters = {class_2350.class};
        return MethodType.methodType(class_2350.class_2351.class, parameters);
    }

    /**
     * Cell 6. The static block compares each direction's axis to this result by identity.
     */
    private static class_2350.class_2351 zAxis() {
        Linkage linked = (Linkage) Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.store(6,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type6(), "", 2, 822726236), null);
            } catch (LinkageError error) {
                linked = Linkage.store(6, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Shared by zAxis and verticalAxis, which differ only in their int argument.
     */
    private static MethodType type6() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class_2351.class, parameters);
    }

    /**
     * Cell 7. Receives the full-height box bounds for directions on the zAxis() axis. The six
     * doubles pass through in the order given.
     */
    private static class_265 boxShapeA(double x1, double y1, double z1, double x2, double y2, double z2) {
        Linkage linked = (Linkage) Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.store(7,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type7(), "", 0, -1818565471), null);
            } catch (LinkageError error) {
                linked = Linkage.store(7, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Six double parameters and a class_265 result. All four box helpers link with identical
     * arguments, each in its own cell.
     */
    private static MethodType type7() {
        Class<?>[] parameters = {double.class, double.class, double.class, double.class, double.class, double.class};
        return MethodType.methodType(class_265.class, parameters);
    }

    /**
     * Cell 8. Receives the full-height bounds for the other horizontal axis.
     */
    private static class_265 boxShapeB(double x1, double y1, double z1, double x2, double y2, double z2) {
        Linkage linked = (Linkage) Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.store(8,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type7(), "", 0, -1818565471), null);
            } catch (LinkageError error) {
                linked = Linkage.store(8, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 9. Receives the short bounds on the zAxis() axis, with an upper y of 14.
     */
    private static class_265 boxShapeC(double x1, double y1, double z1, double x2, double y2, double z2) {
        Linkage linked = (Linkage) Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.store(9,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type7(), "", 0, -1818565471), null);
            } catch (LinkageError error) {
                linked = Linkage.store(9, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 10. Receives the short bounds on the other axis.
     */
    private static class_265 boxShapeD(double x1, double y1, double z1, double x2, double y2, double z2) {
        Linkage linked = (Linkage) Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.store(10,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type7(), "", 0, -1818565471), null);
            } catch (LinkageError error) {
                linked = Linkage.store(10, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 11. A void target taking the block and the new default state, called once per
     * constructed block.
     */
    private static void initDefaultState(TwoPartBlock block, class_2680 newDefaultState) {
        Linkage linked = (Linkage) Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.store(11,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type8(), "", 1, 355258481), null);
            } catch (LinkageError error) {
                linked = Linkage.store(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(block, newDefaultState);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Has a void result, so the invokeExact in initDefaultState has no cast or assignment. Adding
     * either would change the call type and fail the exact match.
     */
    private static MethodType type8() {
        Class<?>[] parameters = {TwoPartBlock.class, class_2680.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 12. Sets PART during construction. The target returns Object, so the constructor casts
     * the result to class_2680.
     */
    private static Object setDefaultPart(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = (Linkage) Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.store(12,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type9(), "", 1, 1958530289), null);
            } catch (LinkageError error) {
                linked = Linkage.store(12, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * A state, a property and a Comparable value in, Object out. Shared by the five helpers that
     * write a property.
     */
    private static MethodType type9() {
        Class<?>[] parameters = {class_2680.class, class_2769.class, Comparable.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 13. Sets the facing in the constructor, and setDefaultPart then runs on its result.
     */
    private static Object setDefaultFacing(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = (Linkage) Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.store(13,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type9(), "", 1, 1958530289), null);
            } catch (LinkageError error) {
                linked = Linkage.store(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 14. Takes the state definition and returns a class_2688, which the constructor casts
     * through Object.
     */
    private static class_2688 anyState(class_2689 definition) {
        Linkage linked = (Linkage) Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.store(14,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type10(), "", 1, -1838990027), null);
            } catch (LinkageError error) {
                linked = Linkage.store(14, null, error);
            }
        }
        try {
            return (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(definition);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor with class_2689 in and class_2688 out.
     */
    private static MethodType type10() {
        Class<?>[] parameters = {class_2689.class};
        return MethodType.methodType(class_2688.class, parameters);
    }

    /**
     * Cell 15. Reads the state definition from this block, the first step of the constructor
     * chain.
     */
    private static class_2689 stateDefinition(TwoPartBlock block) {
        Linkage linked = (Linkage) Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.store(15,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type11(), "", 1, 665267890), null);
            } catch (LinkageError error) {
                linked = Linkage.store(15, null, error);
            }
        }
        try {
            return (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor with the block in and class_2689 out.
     */
    private static MethodType type11() {
        Class<?>[] parameters = {TwoPartBlock.class};
        return MethodType.methodType(class_2689.class, parameters);
    }

    /**
     * Cell 16. The facing property used by the constructor. Cells 20, 22, 38, 60 and 62 link with
     * identical arguments, one cell per use site.
     */
    private static class_2753 facingProperty() {
        Linkage linked = (Linkage) Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.store(16,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type12(), "", 2, -72284941), null);
            } catch (LinkageError error) {
                linked = Linkage.store(16, null, error);
            }
        }
        try {
            return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * No-argument descriptor returning class_2753, shared by all six facing-property helpers.
     */
    private static MethodType type12() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2753.class, parameters);
    }

    /**
     * Cell 17. The facing stored in the default state. facingForUpdate uses the same descriptor
     * with a different int.
     */
    private static class_2350 defaultFacing() {
        Linkage linked = (Linkage) Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.store(17,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type13(), "", 2, 1224849441), null);
            } catch (LinkageError error) {
                linked = Linkage.store(17, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * No-argument descriptor returning class_2350.
     */
    private static MethodType type13() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Cell 18. The default PART value. The shape, render, survive, below, update and break-below
     * part helpers link with these same arguments.
     */
    private static class_2756 defaultPart() {
        Linkage linked = (Linkage) Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.store(18,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1950822239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(18, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * No-argument descriptor returning class_2756, shared by all ten part-value helpers.
     */
    private static MethodType type14() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2756.class, parameters);
    }

    /**
     * Cell 19. Passes the builder and a property array to a target that returns a builder.
     * method_9515 ignores that return value.
     */
    private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769[] properties) {
        Linkage linked = (Linkage) Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.store(19,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type15(), "", 1, -1344064283), null);
            } catch (LinkageError error) {
                linked = Linkage.store(19, null, error);
            }
        }
        try {
            return (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(builder, properties);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * The array parameter is class_2769[], so the argument must be a class_2769[] at the call, as
     * it is in method_9515.
     */
    private static MethodType type15() {
        Class<?>[] parameters = {class_2689.class_2690.class, class_2769[].class};
        return MethodType.methodType(class_2689.class_2690.class, parameters);
    }

    /**
     * Cell 20. The facing property registered in method_9515.
     */
    private static class_2753 facingPropertyForBuilder() {
        Linkage linked = (Linkage) Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.store(20,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type12(), "", 2, -72284941), null);
            } catch (LinkageError error) {
                linked = Linkage.store(20, null, error);
            }
        }
        try {
            return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 21. Reads the facing from a state for the shape lookup. Ten other read helpers link
     * with identical arguments.
     */
    private static Comparable getFacingValue(class_2680 state, class_2769 facingProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.store(21,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(21, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, facingProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * A state and a property in, Comparable out. Callers compare the result by identity, use it as
     * a map key, or cast it.
     */
    private static MethodType type16() {
        Class<?>[] parameters = {class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, parameters);
    }

    /**
     * Cell 22. The facing property passed to getFacingValue in method_9530.
     */
    private static class_2753 facingPropertyForGet() {
        Linkage linked = (Linkage) Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.store(22,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type12(), "", 2, -72284941), null);
            } catch (LinkageError error) {
                linked = Linkage.store(22, null, error);
            }
        }
        try {
            return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 23. Reads PART to choose between FULL_SHAPES and SHORT_SHAPES.
     */
    private static Comparable shapePartValue(class_2680 state, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.store(23,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(23, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 24. The part value that selects FULL_SHAPES.
     */
    private static class_2756 partValueForShape() {
        Linkage linked = (Linkage) Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.store(24,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1950822239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(24, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 25. Reads PART for method_9604.
     */
    private static Comparable getPartForRender(class_2680 state, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.store(25,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(25, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 26. The part value that selects renderShapeA().
     */
    private static class_2756 renderPartValue() {
        Linkage linked = (Linkage) Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.store(26,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1950822239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(26, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 27. The result for states matching renderPartValue().
     */
    private static class_2464 renderShapeA() {
        Linkage linked = (Linkage) Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.store(27,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type17(), "", 2, 472489660), null);
            } catch (LinkageError error) {
                linked = Linkage.store(27, null, error);
            }
        }
        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * No-argument descriptor returning class_2464, shared by the two render-shape helpers.
     */
    private static MethodType type17() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2464.class, parameters);
    }

    /**
     * Cell 28. The result for every other part, linked with a different int than renderShapeA().
     */
    private static class_2464 renderShapeB() {
        Linkage linked = (Linkage) Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.store(28,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type17(), "", 2, 448888075), null);
            } catch (LinkageError error) {
                linked = Linkage.store(28, null, error);
            }
        }
        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 29. The position from the placement context, used for the height check and to find the
     * position above.
     */
    private static class_2338 contextPos(class_1750 context) {
        Linkage linked = (Linkage) Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.store(29,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type18(), "", 1, 1742824829), null);
            } catch (LinkageError error) {
                linked = Linkage.store(29, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor with the context in and a position out.
     */
    private static MethodType type18() {
        Class<?>[] parameters = {class_1750.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Cell 30. The level from the placement context, used for the height bound and to read the
     * state above.
     */
    private static class_1937 contextLevel(class_1750 context) {
        Linkage linked = (Linkage) Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.store(30,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type19(), "", 1, 1477780743), null);
            } catch (LinkageError error) {
                linked = Linkage.store(30, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor with the context in and the level out.
     */
    private static MethodType type19() {
        Class<?>[] parameters = {class_1750.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    /**
     * Cell 31. The int compared against maxBuildHeight(level) - 1 in method_9605.
     */
    private static int getY(class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.store(31,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type20(), "", 1, -1891296928), null);
            } catch (LinkageError error) {
                linked = Linkage.store(31, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type20() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 32. The height bound used in method_9605, where subtracting one leaves room for the
     * second part.
     */
    private static int maxBuildHeight(class_1937 level) {
        Linkage linked = (Linkage) Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.store(32,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type21(), "", 1, 1137037570), null);
            } catch (LinkageError error) {
                linked = Linkage.store(32, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type21() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 33. Decides from the placement context whether the state above may be replaced; false
     * makes method_9605 return null.
     */
    private static boolean canReplace(class_2680 state, class_1750 context) {
        Linkage linked = (Linkage) Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.store(33,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type22(), "", 1, 2114153019), null);
            } catch (LinkageError error) {
                linked = Linkage.store(33, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, context);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type22() {
        Class<?>[] parameters = {class_2680.class, class_1750.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 34. Reads a state from the full level type. getStateForBreak in cell 69 uses the same
     * arguments, while getStateAt takes the narrower class_4538 view.
     */
    private static class_2680 getBlockStateAt(class_1937 level, class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.store(34,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type23(), "", 1, 870629255), null);
            } catch (LinkageError error) {
                linked = Linkage.store(34, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type23() {
        Class<?>[] parameters = {class_1937.class, class_2338.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 35. The position checked in method_9605. aboveForPlacement links the same way, so the
     * checked and written positions come from matching call sites.
     */
    private static class_2338 above(class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.store(35,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type24(), "", 1, 2111442638), null);
            } catch (LinkageError error) {
                linked = Linkage.store(35, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Position in, position out. Shared by the two above helpers and the three below helpers,
     * which differ only in their int argument.
     */
    private static MethodType type24() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    /**
     * Cell 36. Sets the facing on the default state in method_9605.
     */
    private static Object setFacing(class_2680 state, class_2769 facingProperty, Comparable facing) {
        Linkage linked = (Linkage) Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.store(36,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type9(), "", 1, 1958530289), null);
            } catch (LinkageError error) {
                linked = Linkage.store(36, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, facingProperty, facing);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 37. The default state as built in the constructor, which is the starting point for
     * method_9605.
     */
    private static class_2680 getDefaultState(TwoPartBlock block) {
        Linkage linked = (Linkage) Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.store(37,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type25(), "", 1, -610222948), null);
            } catch (LinkageError error) {
                linked = Linkage.store(37, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type25() {
        Class<?>[] parameters = {TwoPartBlock.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 38. The facing property used by method_9605.
     */
    private static class_2753 facingPropertyForPlace() {
        Linkage linked = (Linkage) Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.store(38,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type12(), "", 2, -72284941), null);
            } catch (LinkageError error) {
                linked = Linkage.store(38, null, error);
            }
        }
        try {
            return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 39. Applied to the context direction before that direction is stored as the facing.
     */
    private static class_2350 opposite(class_2350 facing) {
        Linkage linked = (Linkage) Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.store(39,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type26(), "", 1, 1594223245), null);
            } catch (LinkageError error) {
                linked = Linkage.store(39, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(facing);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type26() {
        Class<?>[] parameters = {class_2350.class};
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Cell 40. The direction taken from the placement context and passed to opposite().
     */
    private static class_2350 getHorizontalDirection(class_1750 context) {
        Linkage linked = (Linkage) Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.store(40,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type27(), "", 1, -1717268103), null);
            } catch (LinkageError error) {
                linked = Linkage.store(40, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type27() {
        Class<?>[] parameters = {class_1750.class};
        return MethodType.methodType(class_2350.class, parameters);
    }

    /**
     * Cell 41. Writes the second part in method_9567, which ignores the boolean result.
     * setBlockAfterBreak links with the same arguments.
     */
    private static boolean setBlockWithFlags(class_1937 level, class_2338 pos, class_2680 state, int flags) {
        Linkage linked = (Linkage) Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.store(41,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type28(), "", 1, -334828229), null);
            } catch (LinkageError error) {
                linked = Linkage.store(41, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, pos, state, flags);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * A level, a position, a state and an int flags value in, boolean out. The flags pass through
     * untouched.
     */
    private static MethodType type28() {
        Class<?>[] parameters = {class_1937.class, class_2338.class, class_2680.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 42. The target position of the second part.
     */
    private static class_2338 aboveForPlacement(class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.store(42,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type24(), "", 1, 2111442638), null);
            } catch (LinkageError error) {
                linked = Linkage.store(42, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 43. Copies the placed state with PART changed for the part above.
     */
    private static Object setPartProperty(class_2680 state, class_2769 partProperty, Comparable part) {
        Linkage linked = (Linkage) Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.store(43,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type9(), "", 1, 1958530289), null);
            } catch (LinkageError error) {
                linked = Linkage.store(43, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty, part);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 44. The PART value written above at placement. expectedPartForBreak and partValueForUse
     * use the same arguments.
     */
    private static class_2756 partValueForPlacement() {
        Linkage linked = (Linkage) Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.store(44,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1788152400), null);
            } catch (LinkageError error) {
                linked = Linkage.store(44, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 45. Reads PART for method_9558.
     */
    private static Comparable getPartForSurvive(class_2680 state, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.store(45,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(45, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 46. The part that survives without support below it.
     */
    private static class_2756 partValueForSurvive() {
        Linkage linked = (Linkage) Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.store(46,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1950822239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(46, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 47. Reads the state below through the class_4538 view passed to method_9558.
     */
    private static class_2680 getStateAt(class_4538 level, class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.store(47,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type29(), "", 1, 521470794), null);
            } catch (LinkageError error) {
                linked = Linkage.store(47, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Differs from type23() only in its first parameter, class_4538 instead of class_1937.
     * Swapping the two between helpers would fail the exact type check.
     */
    private static MethodType type29() {
        Class<?>[] parameters = {class_4538.class, class_2338.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 48. The position checked in method_9558. belowForBreak and posBelowForUse link with
     * identical arguments.
     */
    private static class_2338 below(class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.store(48,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type24(), "", 1, 1418821981), null);
            } catch (LinkageError error) {
                linked = Linkage.store(48, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 49. Tests whether a state belongs to the given block; method_9558 passes this instance.
     */
    private static boolean isThisBlock(class_2680 state, class_2248 block) {
        Linkage linked = (Linkage) Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.store(49,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type30(), "", 1, -1370445825), null);
            } catch (LinkageError error) {
                linked = Linkage.store(49, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor with a state and a block in and boolean out, shared by the three block checks.
     */
    private static MethodType type30() {
        Class<?>[] parameters = {class_2680.class, class_2248.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 50. The PART of the state below in method_9558.
     */
    private static Comparable getPartOfBelow(class_2680 state, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.store(50,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(50, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 51. The part the state below must have.
     */
    private static class_2756 partValueOfBelow() {
        Linkage linked = (Linkage) Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.store(51,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1950822239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(51, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 52. The current PART in method_9559, which the caller casts to class_2756.
     */
    private static Comparable getCurrentPart(class_2680 state, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.store(52,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(52, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 53. The axis of the update direction.
     */
    private static class_2350.class_2351 axisOfDirection(class_2350 direction) {
        Linkage linked = (Linkage) Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.store(53,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type5(), "", 1, 1953365418), null);
            } catch (LinkageError error) {
                linked = Linkage.store(53, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact(direction);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 54. The axis that limits method_9559's own handling to vertical updates.
     */
    private static class_2350.class_2351 verticalAxis() {
        Linkage linked = (Linkage) Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.store(54,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type6(), "", 2, -1211256480), null);
            } catch (LinkageError error) {
                linked = Linkage.store(54, null, error);
            }
        }
        try {
            return (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 55. The part that reacts only to updates from the facingForUpdate() direction.
     */
    private static class_2756 partValueForUpdate() {
        Linkage linked = (Linkage) Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.store(55,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1950822239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(55, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 56. The direction compared against the update direction.
     */
    private static class_2350 facingForUpdate() {
        Linkage linked = (Linkage) Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.store(56,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type13(), "", 2, 1115557183), null);
            } catch (LinkageError error) {
                linked = Linkage.store(56, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 57. Checks that the neighbor is this block before its properties are read.
     */
    private static boolean isThisBlockForUpdate(class_2680 state, class_2248 block) {
        Linkage linked = (Linkage) Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.store(57,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type30(), "", 1, -1370445825), null);
            } catch (LinkageError error) {
                linked = Linkage.store(57, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 58. The neighbor's PART, which must differ from this state's part for the pair to count
     * as intact.
     */
    private static Comparable neighborPart(class_2680 neighborState, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.store(58,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(58, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(neighborState, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 59. Copies the neighbor's facing into this state.
     */
    private static Object setFacingFromNeighbor(class_2680 state, class_2769 facingProperty, Comparable facing) {
        Linkage linked = (Linkage) Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.store(59,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type9(), "", 1, 1958530289), null);
            } catch (LinkageError error) {
                linked = Linkage.store(59, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, facingProperty, facing);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 60. The facing property written by setFacingFromNeighbor.
     */
    private static class_2753 facingPropertyForUpdate() {
        Linkage linked = (Linkage) Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.store(60,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type12(), "", 2, -72284941), null);
            } catch (LinkageError error) {
                linked = Linkage.store(60, null, error);
            }
        }
        try {
            return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 61. Reads the neighbor's facing, which the caller casts to class_2350.
     */
    private static Comparable facingOfNeighbor(class_2680 neighborState, class_2769 facingProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.store(61,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(61, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(neighborState, facingProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 62. The property used to read the neighbor's facing.
     */
    private static class_2753 facingPropertyForNeighbor() {
        Linkage linked = (Linkage) Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.store(62,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type12(), "", 2, -72284941), null);
            } catch (LinkageError error) {
                linked = Linkage.store(62, null, error);
            }
        }
        try {
            return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 63. The default state of the block from replacementBlock(), returned when the pair is
     * broken.
     */
    private static class_2680 defaultStateOf(class_2248 block) {
        Linkage linked = (Linkage) Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.store(63,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type31(), "", 1, -996812870), null);
            } catch (LinkageError error) {
                linked = Linkage.store(63, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Descriptor with a block in and its state out, shared by both default-state helpers.
     */
    private static MethodType type31() {
        Class<?>[] parameters = {class_2248.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Cell 64. The block that replaces a half whose partner is gone. replacementBlockForBreak
     * links identically.
     */
    private static class_2248 replacementBlock() {
        Linkage linked = (Linkage) Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.store(64,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type32(), "", 2, -1142067038), null);
            } catch (LinkageError error) {
                linked = Linkage.store(64, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type32() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2248.class, parameters);
    }

    /**
     * Cell 65. The gate for method_9576. Only this helper and isClientSideForUse pass kind 3.
     */
    private static boolean isClientSide(class_1937 level) {
        Linkage linked = (Linkage) Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.store(65,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type33(), "", 3, -2080131217), null);
            } catch (LinkageError error) {
                linked = Linkage.store(65, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type33() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 66. The PART of the state being broken.
     */
    private static Comparable getPartForBreak(class_2680 state, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.store(66,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(66, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 67. The part that triggers removal of the block below.
     */
    private static class_2756 expectedPartForBreak() {
        Linkage linked = (Linkage) Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.store(67,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1788152400), null);
            } catch (LinkageError error) {
                linked = Linkage.store(67, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 68. The position of the partner removed in method_9576.
     */
    private static class_2338 belowForBreak(class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.store(68,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type24(), "", 1, 1418821981), null);
            } catch (LinkageError error) {
                linked = Linkage.store(68, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 69. Reads the partner's state.
     */
    private static class_2680 getStateForBreak(class_1937 level, class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.store(69,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type23(), "", 1, 870629255), null);
            } catch (LinkageError error) {
                linked = Linkage.store(69, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 70. Confirms that the partner is this block.
     */
    private static boolean isThisBlockForBreak(class_2680 state, class_2248 block) {
        Linkage linked = (Linkage) Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.store(70,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type30(), "", 1, -1370445825), null);
            } catch (LinkageError error) {
                linked = Linkage.store(70, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 71. The partner's PART.
     */
    private static Comparable getPartOfStateBelow(class_2680 state, class_2769 partProperty) {
        Linkage linked = (Linkage) Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.store(71,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(71, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, partProperty);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 72. The part the partner must have before it is removed.
     */
    private static class_2756 partValueOfStateBelow() {
        Linkage linked = (Linkage) Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.store(72,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1950822239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(72, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 73. Chooses direct replacement over destroyBlock.
     */
    private static boolean isCreativePlayer(class_1657 player) {
        Linkage linked = (Linkage) Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.store(73,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type34(), "", 1, -393379860), null);
            } catch (LinkageError error) {
                linked = Linkage.store(73, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type34() {
        Class<?>[] parameters = {class_1657.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 74. Replaces the partner with flags 35 for creative players; the result is ignored.
     */
    private static boolean setBlockAfterBreak(class_1937 level, class_2338 pos, class_2680 state, int flags) {
        Linkage linked = (Linkage) Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.store(74,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type28(), "", 1, -334828229), null);
            } catch (LinkageError error) {
                linked = Linkage.store(74, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, pos, state, flags);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 75. The state written over the partner in the creative branch.
     */
    private static class_2680 defaultStateOfOtherBlock(class_2248 block) {
        Linkage linked = (Linkage) Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.store(75,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type31(), "", 1, -996812870), null);
            } catch (LinkageError error) {
                linked = Linkage.store(75, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 76. The block whose default state replaces the partner.
     */
    private static class_2248 replacementBlockForBreak() {
        Linkage linked = (Linkage) Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.store(76,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type32(), "", 2, -1142067038), null);
            } catch (LinkageError error) {
                linked = Linkage.store(76, null, error);
            }
        }
        try {
            return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 77. Removes the partner with drop set to true and the player as breaker; the result is
     * ignored.
     */
    private static boolean destroyBlock(class_1937 level, class_2338 pos, boolean drop, class_1297 breaker) {
        Linkage linked = (Linkage) Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.store(77,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type35(), "", 1, -842690566), null);
            } catch (LinkageError error) {
                linked = Linkage.store(77, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, pos, drop, breaker);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type35() {
        Class<?>[] parameters = {class_1937.class, class_2338.class, boolean.class, class_1297.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 78. The early client return in method_55766.
     */
    private static boolean isClientSideForUse(class_1937 level) {
        Linkage linked = (Linkage) Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.store(78,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type33(), "", 3, -2080131217), null);
            } catch (LinkageError error) {
                linked = Linkage.store(78, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 79. The client-side result. passResult uses the same descriptor with a different int.
     */
    private static class_1269 successResult() {
        Linkage linked = (Linkage) Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.store(79,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type36(), "", 2, -417457395), null);
            } catch (LinkageError error) {
                linked = Linkage.store(79, null, error);
            }
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * No-argument descriptor returning class_1269.
     */
    private static MethodType type36() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1269.class, parameters);
    }

    /**
     * Cell 80. The PART of the used state, which decides the menu position.
     */
    private static Comparable getPartForUse(class_2680 state, class_2769 property) {
        Linkage linked = (Linkage) Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.store(80,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type16(), "", 1, 1901873594), null);
            } catch (LinkageError error) {
                linked = Linkage.store(80, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 81. The part that moves the menu to the position below.
     */
    private static class_2756 partValueForUse() {
        Linkage linked = (Linkage) Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.store(81,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type14(), "", 2, -1788152400), null);
            } catch (LinkageError error) {
                linked = Linkage.store(81, null, error);
            }
        }
        try {
            return (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 82. The lower position for the menu.
     */
    private static class_2338 posBelowForUse(class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.store(82,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type24(), "", 1, 1418821981), null);
            } catch (LinkageError error) {
                linked = Linkage.store(82, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 83. Opens the menu from the provider; method_55766 ignores the OptionalInt.
     */
    private static OptionalInt openMenu(class_3222 player, class_3908 provider) {
        Linkage linked = (Linkage) Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.store(83,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type37(), "", 1, -1710974165), null);
            } catch (LinkageError error) {
                linked = Linkage.store(83, null, error);
            }
        }
        try {
            return (OptionalInt) ((CallSite) linked.get()).getTarget().invokeExact(player, provider);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type37() {
        Class<?>[] parameters = {class_3222.class, class_3908.class};
        return MethodType.methodType(OptionalInt.class, parameters);
    }

    /**
     * Cell 84. Builds container access from the level and menuPos. It is called inside the menu
     * factory lambda, so it can first link when a menu is created rather than when the block is
     * used.
     */
    private static class_3914 containerAccess(class_1937 level, class_2338 pos) {
        Linkage linked = (Linkage) Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.store(84,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type38(), "", 0, 1155870308), null);
            } catch (LinkageError error) {
                linked = Linkage.store(84, null, error);
            }
        }
        try {
            return (class_3914) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type38() {
        Class<?>[] parameters = {class_1937.class, class_2338.class};
        return MethodType.methodType(class_3914.class, parameters);
    }

    /**
     * Cell 85. Turns the key from menuTitle() into the menu title.
     */
    private static class_5250 translatableText(String key) {
        Linkage linked = (Linkage) Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.store(85,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type39(), "", 0, 231979981), null);
            } catch (LinkageError error) {
                linked = Linkage.store(85, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType type39() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Cell 86. A String constant linked through linkConstant rather than a call site, so no
     * invokeExact follows. Unlike the call-site helpers, there is no try block around get(), which
     * returns the cached string or throws the stored error.
     */
    private static String menuTitle() {
        Linkage linked = (Linkage) Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.store(86,
                        Linkage.linkConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1875061954),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(86, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 87. The handle for constant linking, resolved like bootstrap() but against type40().
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = (Linkage) Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.store(87, MethodHandles.lookup().findStatic(iioii.class, "", type40()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.store(87, null, Linkage.toError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(87, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Five parameters, one int fewer than type0(), and a String result. linkConstant's arguments
     * line up with them.
     */
    private static MethodType type40() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 88. The result method_55766 returns on the server whether or not a menu opened.
     */
    private static class_1269 passResult() {
        Linkage linked = (Linkage) Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.store(88,
                        Linkage.linkCallSite(bootstrap(), MethodHandles.lookup(), "", type36(), "", 2, -2075222735), null);
            } catch (LinkageError error) {
                linked = Linkage.store(88, null, error);
            }
        }
        try {
            return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    // Lazily resolved call sites and constants, one cell per use; a failed link is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * Holds 89 slots, indexes 0 to 88, each written at most once through compareAndSet. Adding
         * a helper needs a new index and a larger length.
         */
        static final AtomicReferenceArray cells = new AtomicReferenceArray(89);
        /**
         * The linked call site, handle or constant; null when error is set.
         */
        final Object value;
        /**
         * The failure from the first link attempt. When it is non-null, get() throws it instead of
         * returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a result only if the slot is still empty, then returns whatever the slot
         * holds. If two threads link the same slot at once, both may run the bootstrap, but the
         * second result is dropped and both threads return the stored one. A stored error is never
         * replaced by a later success.
         */
        static Linkage store(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, (Object) null, new Linkage(value, error));
            return (Linkage) cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Calls the bootstrap and accepts only a CallSite whose target type equals args[2], the
         * MethodType supplied by the helper. A non-CallSite result raises ClassCastException and a
         * mismatched type raises WrongMethodTypeException. Because neither is an Error, both are
         * wrapped in BootstrapMethodError by the second catch, and callers store that as a
         * LinkageError.
         */
        static Object linkCallSite(MethodHandle bootstrap, Object... args) {
            try {
                Object r = bootstrap.invokeWithArguments(args);
                if (!(r instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) r).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return r;
                }
            } catch (Error error) {
                // Errors, including LinkageErrors raised by the bootstrap itself, pass through
                // unwrapped.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is a lookup, and otherwise
         * throws BootstrapMethodError without a cause. The result passes through an identity
         * handle for args[2], which is String.class in menuTitle, so a value of another type
         * throws ClassCastException, which is then wrapped.
         */
        static Object linkConstant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Object r = bootstrap.invokeWithArguments(args);
                    return MethodHandles.identity((Class) args[2]).invoke(r);
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as is.
         * Otherwise IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
         * NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else gives
         * IncompatibleClassChangeError. For example, a NoSuchMethodException without a cause
         * becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError toError(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError r = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    r = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    r = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    r = new NoSuchFieldError(e.getMessage());
                }

                ((LinkageError) r).initCause((Throwable) (e.getCause() != null ? e.getCause() : e));
                // The new error has no cause before initCause, so setting it once here cannot
                // fail.
                return (LinkageError) r;
            }
        }

        /**
         * Throws its argument unchanged. The unchecked cast to T lets checked exceptions leave
         * methods that do not declare them. It never returns, so callers write throw before it
         * only to satisfy Java's rule that a method must return or throw.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
