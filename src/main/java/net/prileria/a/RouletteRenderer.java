/*
 * Draws the tall roulette table model for a placed block entity, and through the static renderItem
 * for an item stack. Each path makes a fixed run of calls on the same class_4587 between an
 * opening call and a closing one, and calls TallRouletteTableModel.render in between. Every such
 * call goes through a private static wrapper. On first use the wrapper gets a CallSite from a
 * bootstrap method on iioii, checks the site's type, and stores it in its own slot of the shared
 * Linkage.cells array. Later calls reuse that site. A linking failure is stored as well and
 * rethrown on every later call through that slot.
 */
package net.prileria.a;

import net.minecraft.class_5614;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614.class_5615;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.joml.Quaternionf;

/**
 * The class_827 methods method_3563 and method_3569 forward to the typed isVisible and render
 * methods below, after casting the class_2586 argument.
 */
public final class RouletteRenderer implements class_827 {
    /**
     * The three item offsets are negated where they are used, so translateItemOffset receives
     * -0.87, -17.05 and +3.0.
     */
    private static final float ITEM_X_OFFSET = 0.87F;
    private static final float ITEM_Y_OFFSET = 17.05F;
    private static final float ITEM_Z_OFFSET = -3.0F;
    /**
     * Roughly 1/29, since 1 / 29 = 0.0344827…; the same value is passed for all three axes in
     * renderItem.
     */
    private static final float ITEM_SCALE = 0.03448276F;
    /**
     * Package-private, so other classes in this package can read it; render passes it negated, as
     * -4.0 on the second axis.
     */
    static final float BLOCK_Y_OFFSET = 4.0F;

    /**
     * The context argument is not kept; the renderer holds no instance state.
     */
    public RouletteRenderer(class_5614.class_5615 context) {}

    public void render(
            TallRouletteTableBlockEntity entity,
            float tickDelta,
            class_4587 matrices,
            class_4597 consumers,
            int light,
            int overlay) {
        // Opens a block that popMatrix closes at the end; every call in between works on this same
        // matrices object.
        pushMatrix(matrices);
        translateCenter(matrices, 0.5F, 0.0F, 0.5F);
        // The angle is 180 minus the value horizontalAngle returns for the block state's FACING
        // value, so a result of 90 gives a 90 degree rotation and a result of 0 gives 180. The
        // cast to class_2350 throws ClassCastException if the property value is of another type.
        multiplyPose(
                matrices,
                rotationFacing(
                        yAxis(),
                        180.0F
                                - horizontalAngle(
                                        (class_2350)
                                                getPropertyValue(getBlockState(entity), TallRouletteTableBlock.FACING))));
        // 0.0625 is 1/16, applied equally on all three axes.
        scaleBlock(matrices, 0.0625F, 0.0625F, 0.0625F);
        translateDown(matrices, 0.0F, -BLOCK_Y_OFFSET, 0.0F);
        // The model is drawn with whatever the preceding calls left in matrices; the tickDelta
        // argument is not used anywhere in this method.
        TallRouletteTableModel.render(matrices, consumers, light, overlay);
        // Must pair with pushMatrix above. If a call in between throws, this line is skipped,
        // because there is no finally block.
        popMatrix(matrices);
    }

    /**
     * Returns true for every entity, whatever its state.
     */
    public boolean isVisible(TallRouletteTableBlockEntity entity) {
        return true;
    }

    /**
     * Follows the same open, transform, draw, close order as render, but with fixed values. There
     * is no block state here, so the rotation is a constant 180 degrees, and mode is not used.
     */
    public static void renderItem(
            class_1799 stack,
            class_811 mode,
            class_4587 matrices,
            class_4597 consumers,
            int light,
            int overlay) {
        // Uses cells 12 to 19, apart from the block path's cells, even though several bootstrap
        // arguments match; so each path links on its own first use.
        pushItemMatrix(matrices);
        translateItemCenter(matrices, 0.5F, 0.5F, 0.5F);
        multiplyItemPose(matrices, rotationItem(yAxisItem(), 180.0F));
        scaleItem(matrices, ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);
        // Applied after scaleItem, so these offsets are passed in the same order relative to the
        // scale on every call.
        translateItemOffset(matrices, -ITEM_X_OFFSET, -ITEM_Y_OFFSET, -ITEM_Z_OFFSET);
        TallRouletteTableModel.render(matrices, consumers, light, overlay);
        popItemMatrix(matrices);
    }

    /**
     * Casts before delegating, so any class_2586 that is not a TallRouletteTableBlockEntity raises
     * ClassCastException here.
     */
    public boolean method_3563(class_2586 blockEntity) {
        return isVisible((TallRouletteTableBlockEntity) blockEntity);
    }

    /**
     * Same cast as method_3563; it only forwards, unchanged, to the typed render.
     */
    public void method_3569(class_2586 blockEntity, float tickDelta, class_4587 matrices, class_4597 consumers,
            int light, int overlay) {
        render((TallRouletteTableBlockEntity) blockEntity, tickDelta, matrices, consumers, light, overlay);
    }

    // Each call below is linked lazily through the bootstrap method and cached in its own cell.
    private static void pushMatrix(class_4587 p0) {
        // A null cell means this call has not been linked yet. Once filled, the cell never
        // changes, because keep only stores into an empty slot.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Two threads may both reach this point and both run the bootstrap. keep keeps
                // only the first result stored, and each thread goes on with that stored entry.
                linked = Linkage.keep(0,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixType(),
                        "",
                        1, -1072315686), null);
            } catch (LinkageError error) {
                // Caches the failure: a BootstrapMethodError from Linkage.bootstrap, or the error
                // bootstrapHandle throws. Every later call then rethrows this same instance
                // instead of retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the static argument and result types here to equal the target type
        // exactly; Linkage.bootstrap has already checked the target against matrixType().
        // linked.get() sits inside this try, so a cached error also goes through pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // pass rethrows the throwable itself, checked or not, without wrapping it. Writing
            // throw in front only satisfies the compiler, because pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by all nineteen call wrappers through cell 1, so the lookup on iioii happens once per
     * class load, or fails once.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method on iioii whose type is bootstrapType(), that is
                // (Lookup, String, MethodType, String, int, int)CallSite.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports problems as checked ReflectiveOperationExceptions. failure
                // turns them into the LinkageError that the cache can hold.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Outside any try, so a cached error reaches the calling wrapper. There its catch of
        // LinkageError stores the error in that wrapper's own cell as well.
        return (MethodHandle) linked.get();
    }

    /**
     * Its parameter order is the order of the arguments each wrapper passes to Linkage.bootstrap:
     * lookup, a name, the call type, a second string and two ints.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of the one-argument void calls: the open and close calls of both paths.
     */
    private static MethodType matrixType() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void translateCenter(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(),
                        "",
                        1, 723933109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type shared by the four-argument translate and scale wrappers, which return void.
     */
    private static MethodType matrixFloatsType() {
        Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void multiplyPose(class_4587 p0, Quaternionf p1) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixQuaternionType(),
                        "",
                        1, 104284647), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matrixQuaternionType() {
        Class<?>[] parameters = {class_4587.class, Quaternionf.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns what the linked target gives back. The cast to Quaternionf is part of the exact call
     * type and matches rotationType().
     */
    private static Quaternionf rotationFacing(class_7833 p0, float p1) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(),
                        "",
                        1, 1783556798), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType rotationType() {
        Class<?>[] parameters = {class_7833.class, float.class};
        return MethodType.methodType(Quaternionf.class, parameters);
    }

    /**
     * Takes no arguments. It is linked with 2 as its first int, where every other wrapper passes
     * 1.
     */
    private static class_7833 yAxis() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", axisType(),
                        "",
                        2, -1795688650), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType axisType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7833.class, parameters);
    }

    /**
     * The (float) cast makes the exact call type return float, matching directionType(); a boxed
     * or wider type would fail invokeExact.
     */
    private static float horizontalAngle(class_2350 p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", directionType(),
                        "",
                        1, 2042982968), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType directionType() {
        Class<?>[] parameters = {class_2350.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Returns a raw Comparable, so the caller must cast the result to the type it expects.
     */
    private static Comparable getPropertyValue(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", propertyType(),
                        "",
                        1, 241093841), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType propertyType() {
        Class<?>[] parameters = {class_2680.class, class_2769.class};
        return MethodType.methodType(Comparable.class, parameters);
    }

    /**
     * Declared with TallRouletteTableBlockEntity as its parameter type, so the linked target must
     * accept exactly that type.
     */
    private static class_2680 getBlockState(TallRouletteTableBlockEntity p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockStateType(),
                        "",
                        1, -409043511), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockStateType() {
        Class<?>[] parameters = {TallRouletteTableBlockEntity.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    /**
     * Links with the same call type as translateCenter but other bootstrap ints, in its own cell
     * 9.
     */
    private static void scaleBlock(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(),
                        "",
                        1, 1759966246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Has the same bootstrap arguments as translateCenter, 723933109 included, yet links
     * separately through cell 10.
     */
    private static void translateDown(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(),
                        "",
                        1, 723933109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same call type as pushMatrix but different bootstrap ints; render relies on this call
     * closing what pushMatrix opened.
     */
    private static void popMatrix(class_4587 p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixType(),
                        "",
                        1, -540484308), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Item-path counterpart of pushMatrix, with identical bootstrap arguments, cached in cell 12.
     */
    private static void pushItemMatrix(class_4587 p0) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixType(),
                        "",
                        1, -1072315686), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void translateItemCenter(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(),
                        "",
                        1, 723933109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void multiplyItemPose(class_4587 p0, Quaternionf p1) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixQuaternionType(),
                        "",
                        1, 104284647), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Quaternionf rotationItem(class_7833 p0, float p1) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", rotationType(),
                        "",
                        1, 1783556798), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Quaternionf) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Item-path counterpart of yAxis, also linked with 2 as its first int.
     */
    private static class_7833 yAxisItem() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", axisType(),
                        "",
                        2, -1795688650), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_7833) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void scaleItem(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(),
                        "",
                        1, 1759966246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same bootstrap arguments as translateItemCenter, but linked separately through cell 18.
     */
    private static void translateItemOffset(class_4587 p0, float p1, float p2, float p3) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixFloatsType(),
                        "",
                        1, 723933109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Closes what pushItemMatrix opened. As in render, it is skipped if an earlier step throws.
     */
    private static void popItemMatrix(class_4587 p0) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", matrixType(),
                        "",
                        1, -540484308), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each linked call site, or the error raised while linking it.
    private static final class Linkage {
        /**
         * Twenty slots: cell 1 holds the bootstrap handle, and cells 0 and 2 to 19 each hold one
         * wrapper's call site. Each slot is written at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        /**
         * A CallSite, or in cell 1 a MethodHandle. In the shown calls exactly one of value and
         * error is non-null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // A compare-and-set on null, so the first entry stored wins. The re-read returns that
            // winner even when this call's entry was discarded.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error object each time rather than a new one.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object bootstrap(MethodHandle bootstrapHandle, Object... arguments) {
            try {
                // arguments[0] to [5] match bootstrapType() one for one. arguments[2] is the
                // MethodType the caller will use with invokeExact.
                Object made = bootstrapHandle.invokeWithArguments(arguments);
                // Also rejects a null result, since instanceof is false for null.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Checks the target type now, so a mismatch is reported once as a linking failure
                // instead of on every invokeExact.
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

        /**
         * Rejects a handle that takes fewer than two parameters or whose first parameter is not a
         * Lookup. It calls the handle and passes the result through an identity handle typed by
         * arguments[2], a Class. invoke on that handle converts the result to that type, unboxing
         * it for a primitive Class, or throws.
         */
        static Object constant(MethodHandle bootstrapHandle, Object... arguments) {
            try {
                if (bootstrapHandle.type().parameterCount() < 2
                        || bootstrapHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrapHandle.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is, with no new wrapping.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // The fallback for any other reflective exception. The three checks below each replace
            // it with a closer error type; the checked types are unrelated, so at most one
            // applies.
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
            // The cause is the original cause when there is one, otherwise the exception itself.
            // For example, a NoSuchMethodException without a cause becomes a NoSuchMethodError
            // whose cause is that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Because of erasure, the cast to T is not checked at run time, so any throwable, checked
         * ones included, is rethrown as it is without a throws clause. The RuntimeException return
         * type exists only so callers can write throw pass(x).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
