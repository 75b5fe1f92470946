/*
 * Defines a block with a block entity: its outline shape depends on whether the query context
 * holds the tool item, using it with that tool passes the server player and position to iioil, and
 * placing or picking it copies five settings between an item stack and the iioli block entity.
 * Most calls into the game go through private static helpers rather than direct calls. On first
 * use, each helper links a CallSite through a shared bootstrap handle found on iioii. It caches
 * the site, or the LinkageError raised while linking, in its own numbered Linkage cell, then
 * invokes the site's target with invokeExact. Cell 1 holds the bootstrap handle itself, which
 * every other cell's linking depends on.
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;
import net.minecraft.class_9062;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

final class iioll extends class_2237 {
    /**
     * Built once during class initialisation through cell 0; if linking failed, the stored
     * LinkageError is rethrown here and class initialisation fails with it.
     */
    static final MapCodec CODEC = createCodec(iioll::new);

    iioll(class_4970.class_2251 settings) {
        super(settings);
    }

    protected MapCodec method_53969() {
        return CODEC;
    }

    /**
     * Each call creates a new iioli for the given position and state; nothing is shared between
     * positions.
     */
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new iioli(pos, state);
    }

    /**
     * Chosen per query: a context holding the tool item gets the interaction shape from cell 3,
     * and any other context gets the default shape from cell 4.
     */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return isHolding(context, iioil.TOOL_ITEM) ? getInteractionShape() : getDefaultShape();
    }

    /**
     * Ignores the context, so collision is the same whatever the entity holds. Cells 4 and 5 are
     * linked with identical type and constant arguments but are cached separately, so each
     * resolves its own CallSite.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getCollisionShape();
    }

    /**
     * Returns true for every state and position.
     */
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    /**
     * The render shape comes from cell 6 and does not vary with the state.
     */
    protected class_2464 method_9604(class_2680 state) {
        return getRenderShape();
    }

    /**
     * A constant 1.0F for every state and position.
     */
    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    /**
     * Any stack other than the tool item gets the failure result from cell 8, and iioil is never
     * reached.
     */
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        if (!isItem(stack, iioil.TOOL_ITEM)) {
            return failAction();
        }

        // The iioil call is made only when the player is a class_3222; for other players only the
        // result below is produced.
        if (player instanceof class_3222 serverPlayer) {
            iioil.abstract__6(serverPlayer, pos);
        }

        // The result is built from the level's client-side flag, so the two sides can receive
        // different results for the same use.
        return resultOf(isClientSide(level));
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // The stack is read before the block entity is checked, so fromStack runs even when
        // nothing usable exists at pos.
        iioio data = iioio.fromStack(stack);
        // The pattern match also rejects null, so a missing or foreign block entity leaves the
        // placed block with its defaults.
        if (blockEntityAt(level, pos) instanceof iioli blockEntity) {
            blockEntity.setValues(data.color(), data.count(), data.speed(), data.mode(), data.slot());
        }
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        // The picked stack is always the tool item; without an iioli at pos it carries no settings
        // component.
        class_1799 result = new class_1799(iioil.TOOL_ITEM);
        if (blockEntityOf(world, pos) instanceof iioli blockEntity) {
            // The five getters mirror, in the same order, the five values setValues receives on
            // placement. Changing one side without the other breaks the copy between block and
            // stack. The value returned by setComponent is discarded.
            setComponent(result, iioil.SETTINGS_COMPONENT, new iioio(
                    blockEntity.getColor(),
                    blockEntity.getCount(),
                    blockEntity.getSpeed(),
                    blockEntity.getMode(),
                    blockEntity.getSlot()
            ));
        }
        return result;
    }

    /**
     * The same linking pattern is shared by every helper below. Read the cell; if it is empty,
     * call site with the bootstrap handle, this class's lookup, an empty name, the expected
     * MethodType and two int constants. A LinkageError from linking is stored instead of a site,
     * so later calls rethrow that same error without linking again.
     */
    private static MapCodec createCodec(Function<class_4970.class_2251, iioll> p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", codecFactoryType(),
                        "",
                        0, -1555443865), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the cast and argument types to match codecFactoryType exactly:
            // Function in, MapCodec out, with no adaptation.
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw unchanged, including checked exceptions,
            // without declaring or wrapping them.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches the bootstrap handle, a static method on iioii looked up by name with
     * bootstrapType. Reflective failures are converted by failure into the matching LinkageError
     * so they can be cached like linking errors.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Reached only on the first call or after a race. If two threads both find the
                // cell empty, both may look up the method, but only the first stored Linkage is
                // kept and returned to both.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The parameter order matches the argument order site passes: lookup, name, MethodType,
     * string, then the two ints.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Describes the target of cell 0: one Function in, MapCodec out.
     */
    private static MethodType codecFactoryType() {
        Class<?>[] parameters = {Function.class};
        return MethodType.methodType(MapCodec.class, parameters);
    }

    /**
     * Cell 2 is linked with 1 as its first int constant, unlike the shape cells, which use 0.
     */
    private static boolean isHolding(class_3726 p0, class_1792 p1) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", contextItemType(),
                        "",
                        1, -2099964090), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Target type for cell 2: a context and an item in, boolean out.
     */
    private static MethodType contextItemType() {
        Class<?>[] parameters = {class_3726.class, class_1792.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_265 getInteractionShape() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", shapeType(),
                        "",
                        0, 1781737759), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A no-argument type returning class_265, used by all three shape helpers.
     */
    private static MethodType shapeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_265.class, parameters);
    }

    /**
     * Cell 4; its constants are identical to those of cell 5.
     */
    private static class_265 getDefaultShape() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", shapeType(),
                        "",
                        0, -1798336078), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5 reuses shapeType and cell 4's constants but is linked and cached on its own.
     */
    private static class_265 getCollisionShape() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", shapeType(),
                        "",
                        0, -1798336078), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6 is linked with 2 as its first int constant.
     */
    private static class_2464 getRenderShape() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderShapeType(),
                        "",
                        2, -653425782), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderShapeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2464.class, parameters);
    }

    /**
     * Cell 7 compares a stack against an item; method_55765 uses it to gate the tool action.
     */
    private static boolean isItem(class_1799 p0, class_1792 p1) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackItemType(),
                        "",
                        1, 1023366948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackItemType() {
        Class<?>[] parameters = {class_1799.class, class_1792.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 8 takes no arguments, so its result cannot depend on the clicked block.
     */
    private static class_9062 failAction() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(),
                        "",
                        2, -1660340826), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType actionResultType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_9062.class, parameters);
    }

    /**
     * Cell 9 maps the boolean side flag to an action result.
     */
    private static class_9062 resultOf(boolean p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", flagResultType(),
                        "",
                        0, 1783213572), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType flagResultType() {
        Class<?>[] parameters = {boolean.class};
        return MethodType.methodType(class_9062.class, parameters);
    }

    /**
     * Cell 10 takes a class_1937; its result decides the argument passed to resultOf.
     */
    private static boolean isClientSide(class_1937 p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldFlagType(),
                        "",
                        1, -1393041907), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldFlagType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 11 takes a class_1937 and is used on placement. It differs in type from cell 12, so the
     * two cannot share a call site.
     */
    private static class_2586 blockEntityAt(class_1937 p0, class_2338 p1) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldBlockEntityType(),
                        "",
                        1, -2017569171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldBlockEntityType() {
        Class<?>[] parameters = {class_1937.class, class_2338.class};
        return MethodType.methodType(class_2586.class, parameters);
    }

    /**
     * Cell 12 takes a class_4538 and is used when picking.
     */
    private static class_2586 blockEntityOf(class_4538 p0, class_2338 p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", viewBlockEntityType(),
                        "",
                        1, 1813144231), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType viewBlockEntityType() {
        Class<?>[] parameters = {class_4538.class, class_2338.class};
        return MethodType.methodType(class_2586.class, parameters);
    }

    /**
     * Cell 13's parameters and return are typed as Object and the raw component type, so any value
     * is accepted at the call site.
     */
    private static Object setComponent(class_1799 p0, class_9331 p1, Object p2) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setComponentType(),
                        "",
                        1, -203943474), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setComponentType() {
        Class<?>[] parameters = {class_1799.class, class_9331.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    // Lazily linked call sites, cached per cell together with any linkage failure.
    private static final class Linkage {
        /**
         * Fourteen cells, indices 0 to 13, one per helper plus the bootstrap handle at 1. A new
         * helper needs an unused index and a larger array, or it would share and clobber another
         * helper's cache.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
        /**
         * Exactly one of value and error is meaningful. A site that links successfully stores a
         * null error, and a failed link stores a null value.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps only the first Linkage stored in a cell. Rereading the cell instead
         * of returning the new object makes every caller that races here see the same winner.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached error is thrown again on each call, as the same instance, so a failed link
         * never retries.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the MethodType each caller passes, so a site whose target type differs
         * from the requested one is rejected. The ClassCastException and WrongMethodTypeException
         * thrown here are not Errors, so the last catch wraps them in BootstrapMethodError, while
         * Errors from the bootstrap pass through unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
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

        /**
         * Requires a bootstrap whose first parameter is Lookup and which takes at least two
         * parameters. The bootstrap's result is passed through an identity handle for the class in
         * arguments[2], so invoke converts it to that class or fails. Non-Error failures are
         * wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as is. Otherwise the exception type
         * selects the error: IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError. The new
         * error's cause is the exception's own cause when present, otherwise the exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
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

        /**
         * T is inferred as RuntimeException at each call, so any Throwable can be thrown without a
         * throws clause. The method never returns; its return type only lets callers write throw
         * in front of it.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
