/*
 * Matches a candidate stack against one stored stack: a two-stack check runs first, then each
 * stack's class_9326 is passed through a filter whose predicate picks out two class_9331
 * constants, and the two filtered results are compared. Every call into the game classes goes
 * through a private helper that, on first use, asks a static bootstrap method on iioii for a
 * CallSite. The helper caches either that site or the LinkageError in its own slot of the shared
 * Linkage.cells array, then invokes the site's target. The constructor fixes the stored stack, and
 * test and getMatchingStacks both read it.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.recipe.v1.ingredient.CustomIngredient;
import net.fabricmc.fabric.api.recipe.v1.ingredient.CustomIngredientSerializer;
import net.minecraft.class_1799;
import net.minecraft.class_9326;
import net.minecraft.class_9331;

/**
 * A {@link CustomIngredient} that matches a single stack, comparing the
 * stacks first and then their component changes with two component types
 * filtered out.
 */
public final class DurabilityIgnoringIngredient implements CustomIngredient {
    /**
     * One shared instance, returned by getSerializer for every ingredient.
     */
    public static final DurabilityIgnoringIngredientSerializer SERIALIZER = new DurabilityIgnoringIngredientSerializer();

    final class_1799 stack;

    public DurabilityIgnoringIngredient(class_1799 stack) {
        // Keeps whatever copyWithCount returns for a count of 1, so test and getMatchingStacks
        // work from that result rather than from the constructor argument.
        this.stack = copyWithCount(stack, 1);
    }

    @Override
    public boolean test(class_1799 input) {
        // The input goes first and the stored stack second, so the input's components come from
        // componentsOf (cell 4) and the stored stack's from componentsOfOther (cell 5).
        return matches(input, this.stack);
    }

    @Override
    public List getMatchingStacks() {
        // List.of builds an immutable one-element list and throws NullPointerException if the
        // stored stack is null.
        return List.of(this.stack);
    }

    @Override
    public boolean requiresTesting() {
        // getMatchingStacks exposes exactly one representative; the real check
        // compares components too.
        return true;
    }

    /**
     * Returns false as soon as the first check fails, so components are only fetched, filtered and
     * compared for pairs that pass it.
     */
    public static boolean matches(class_1799 input, class_1799 wanted) {
        if (!itemsAndComponentsEqual(input, wanted)) return false;
        class_9326 inputComponents = filterComponents(componentsOf(input));
        // componentsOfOther links with the same type and bootstrap arguments as componentsOf, but
        // through cell 5, so it gets a CallSite separate from cell 4.
        class_9326 wantedComponents = filterComponents(componentsOfOther(wanted));
        return componentsEqual(inputComponents, wantedComponents);
    }

    /**
     * The predicate compares by reference (==), and it calls ignoredTypeA and ignoredTypeB on each
     * evaluation; those two link their sites on first use. The linked filterComponents target
     * decides what the true answer means.
     */
    private static class_9326 filterComponents(class_9326 components) {
        return filterComponents(
                components,
                type -> type == ignoredTypeA() || type == ignoredTypeB()
        );
    }

    @Override
    public CustomIngredientSerializer getSerializer() {
        return SERIALIZER;
    }

    /**
     * Result of one link attempt: either a value or the LinkageError that stopped it. Cell 0 holds
     * copyWithCount, 1 the bootstrap handle, 2 itemsAndComponentsEqual, 3 componentsEqual, 4 and 5
     * the two component getters, 6 filterComponents, and 7 and 8 the two type constants.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only replaces null, so the first writer wins and racing threads all read
         * back the same Linkage. A stored failure is permanent.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the cached error again on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] must be the MethodType the caller will use with invokeExact. Errors thrown
         * while checking or bootstrapping pass through unchanged, and any other Throwable is
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Exact type equality is required because every caller uses invokeExact with that
                // type, so a looser target would fail on each call instead of once here.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * Turns a reflective failure into a LinkageError: a LinkageError cause is returned as is,
         * otherwise the exception type chooses the error. For example, a causeless
         * NoSuchMethodException becomes a NoSuchMethodError whose cause is that exception; an
         * unlisted type falls back to IncompatibleClassChangeError.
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
         * T is erased, so the cast does nothing at runtime and any Throwable, checked or not, is
         * rethrown unwrapped. The RuntimeException return type exists only so callers can write
         * throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static class_1799 copyWithCount(class_1799 stack, int count) {
        // Lazily links cell 0, then calls its target with the (class_1799, int) to class_1799
        // shape given by copyWithCountType.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrapHandle runs inside this try, so a bootstrap lookup failure is also
                // caught here and cached in cell 0.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyWithCountType(), "", 1, 1858092475), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The cast and the static argument types form the invokeExact signature; changing
            // either to anything but the linked type throws WrongMethodTypeException.
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(stack, count);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 is shared by every linking helper, so a failed findStatic surfaces as the same error
     * from all of them.
     */
    private static MethodHandle bootstrapHandle() {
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
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        // Must match the six values each helper passes to Linkage.site: lookup, string,
        // MethodType, string and two ints.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType copyWithCountType() {
        Class<?>[] parameters = {class_1799.class, int.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static boolean itemsAndComponentsEqual(class_1799 first, class_1799 second) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemsAndComponentsEqualType(), "", 0, -103718168), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The boolean cast makes the call shape (class_1799, class_1799) to boolean, matching
            // itemsAndComponentsEqualType.
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType itemsAndComponentsEqualType() {
        Class<?>[] parameters = {class_1799.class, class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The second parameter is declared Object, so the class_9326 passed from matches is widened
     * statically and the invokeExact shape stays (class_9326, Object) to boolean.
     */
    private static boolean componentsEqual(class_9326 first, Object second) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", componentsEqualType(), "", 1, -595401418), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType componentsEqualType() {
        Class<?>[] parameters = {class_9326.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_9326 componentsOf(class_1799 stack) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", componentsOfType(), "", 1, 1281054764), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            // Shares componentsOfType with componentsOfOther; both sites must return exactly
            // class_9326.
            return (class_9326)((CallSite)linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType componentsOfType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(class_9326.class, parameters);
    }

    private static class_9326 componentsOfOther(class_1799 stack) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", componentsOfType(), "", 1, 1281054764), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_9326)((CallSite)linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The raw Predicate keeps the call shape (class_9326, Predicate) to class_9326, matching
     * filterComponentsType.
     */
    private static class_9326 filterComponents(class_9326 components, Predicate predicate) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", filterComponentsType(), "", 1, -1181759306), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_9326)((CallSite)linked.get()).getTarget().invokeExact(components, predicate);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType filterComponentsType() {
        Class<?>[] parameters = {class_9326.class, Predicate.class};
        return MethodType.methodType(class_9326.class, parameters);
    }

    private static class_9331 ignoredTypeA() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeConstantType(), "", 2, 86372895), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            // A zero-argument site. Its result is fetched on every call and compared by reference
            // in the filter predicate.
            return (class_9331)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType typeConstantType() {
        // Shared by ignoredTypeA and ignoredTypeB, which differ only in cell and in their trailing
        // bootstrap int.
        Class<?>[] parameters = {};
        return MethodType.methodType(class_9331.class, parameters);
    }

    private static class_9331 ignoredTypeB() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeConstantType(), "", 2, -1048106701), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            // Same zero-argument pattern as ignoredTypeA, but linked through cell 8.
            return (class_9331)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
