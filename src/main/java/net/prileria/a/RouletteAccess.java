/*
 * Answers whether an attack or a name is permitted by matching names against a set loaded from a
 * list in an NBT compound. register plugs two checks into DifficultyRules, load refills the set
 * and clear empties it. Each game call (reading the client, player, interaction manager, game mode
 * and list entries) goes through its own accessor. Each accessor links a call site once on first
 * use, stores the result or error in its own slot of Linkage.cells, and then invokes the site's
 * target. The set and the cells are static, so every caller in the process shares them.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

// Holds a set of names loaded from NBT and exposes checks against it to DifficultyRules.
// Calls into the game go through call sites linked lazily by a bootstrap in iioii.
public final class RouletteAccess {
    /**
     * Shared by both predicates from register and by load and clear; it is a plain HashSet, so
     * duplicates from the list collapse to one entry and nothing here synchronizes readers with a
     * concurrent load.
     */
    private static final Set allowedNames = new HashSet<>();

    private RouletteAccess() {
    }

    /**
     * Must run before DifficultyRules uses its predicates; both lambdas read allowedNames at call
     * time, so later load or clear calls change their answers without registering again.
     */
    static void register() {
        // The three conditions short-circuit left to right, so the game-mode lookups run only when
        // the attacker is the client's own player (compared by reference) and the victim's name is
        // in the set.
        DifficultyRules.canAttack = (BiPredicate<class_1657, String>) (attacker, victimName) ->
                attacker == RouletteAccess.getPlayer(RouletteAccess.getClient())
                        && RouletteAccess.allowedNames.contains(victimName)
                        && RouletteAccess.isCreativeOrSpectator();
        // A null name is harmless here, because HashSet.contains accepts null and returns false
        // unless null was added.
        DifficultyRules.nameAllowed = (Predicate<String>) RouletteAccess.allowedNames::contains;
    }

    /**
     * Replaces the whole set with the list's entries; because the set is cleared first, a list
     * call that throws midway leaves only the names read so far.
     */
    public static void load(class_2487 data) {
        RouletteAccess.allowedNames.clear();
        // The 8 is passed through as the list lookup's int argument, and the entries are read back
        // below as Strings.
        class_2499 names = RouletteAccess.getListTag(data, RouletteAccess.listKey(), 8);
        // listSize is called again on every pass, so each iteration makes another call through its
        // linked site.
        for (int i = 0; i < RouletteAccess.listSize(names); i++) {
            RouletteAccess.allowedNames.add(RouletteAccess.listGet(names, i));
        }
    }

    /**
     * Empties the set, so both registered checks return false until the next load.
     */
    public static void clear() {
        RouletteAccess.allowedNames.clear();
    }

    /**
     * Fetches the client once, then requires a non-null interaction manager, a non-null player and
     * a passing player check before reading the mode; if any of these fails, the answer is false.
     */
    private static boolean isCreativeOrSpectator() {
        class_310 client = RouletteAccess.getClientForCheck();
        if (RouletteAccess.getInteractionManagerForNull(client) != null
                && RouletteAccess.getPlayerForNullCheck(client) != null
                && RouletteAccess.isPlayerValid(RouletteAccess.getPlayerForMode(client))) {
            class_1934 mode = RouletteAccess.getGameMode(RouletteAccess.getInteractionManagerForMode(client));
            // Compares by reference against the two values returned by creativeMode and
            // spectatorMode, so the answer is true only when the current mode is one of those two
            // exact instances.
            return mode == RouletteAccess.creativeMode() || mode == RouletteAccess.spectatorMode();
        }
        return false;
    }

    /**
     * Cell 0; getPlayerForNullCheck and getPlayerForMode pass the same bootstrap arguments but use
     * cells 10 and 12, so each one links and keeps its own call site.
     */
    private static class_746 getPlayer(class_310 instance) {
        // A null cell means no attempt has been made yet; once a value or error is stored, later
        // calls skip linking.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The MethodType argument becomes arguments[2] in Linkage.site, and the site's
                // target must have exactly that type or linking fails.
                linked = Linkage.keep(0,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.playerType(), "", 3, -267013810), null);
            } catch (LinkageError error) {
                // The error is cached as well, so every later call to getPlayer rethrows the same
                // LinkageError through Linkage.get without trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match the target type exactly, (class_310)class_746,
            // which is why the argument and the result are cast precisely.
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or not, is rethrown unchanged; the throw
            // keyword only tells the compiler that control ends here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the static bootstrap method found on iioii, shared by every call site that is
     * linked with Linkage.site.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs an exact match with bootstrapType, and a failed lookup throws a
                // ReflectiveOperationException instead of an Error.
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(iioii.class, "", RouletteAccess.bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Converts the reflective exception into a LinkageError so that it can be cached
                // and rethrown like any other linkage failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The signature the bootstrap lookup requires: (Lookup, String, MethodType, String, int, int)
     * returning CallSite, matching the six arguments each site call passes.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType playerType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_746.class, parameters);
    }

    /**
     * Cell 2; getClientForCheck builds an identical site in cell 8, so the two are linked
     * separately.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.clientType(), "", 0, -502382593), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A target that takes no arguments and returns the client.
     */
    private static MethodType clientType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * Cell 3 links a three-argument target that is called with the compound, the key and the int,
     * and returns the list.
     */
    private static class_2499 getListTag(class_2487 data, String key, int type) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.listTagType(), "", 1, -707906041), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(data, key, type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listTagType() {
        Class<?>[] parameters = {class_2487.class, String.class, int.class};
        return MethodType.methodType(class_2499.class, parameters);
    }

    /**
     * Cell 4 stores a String constant, not a CallSite, so get returns the key itself and no target
     * is invoked.
     */
    private static String listKey() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                // Here Linkage.constant is called, with a different bootstrap than the call sites
                // use, and String.class in the third argument position decides the type the result
                // is converted to.
                linked = Linkage.keep(4,
                        Linkage.constant(RouletteAccess.constantHandle(), MethodHandles.lookup(), "", String.class,
                                "", 285100828),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 5 holds the static method on iioii that produces constants; it fails and caches errors
     * the same way bootstrapHandle does.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        MethodHandles.lookup().findStatic(iioii.class, "", RouletteAccess.constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Differs from bootstrapType: it takes a Class in place of a MethodType, has one int, and
     * returns a String directly.
     */
    private static MethodType constantType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 6; the (int) cast on invokeExact makes the expected return type int, which must match
     * listSizeType.
     */
    private static int listSize(class_2499 tag) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.listSizeType(), "", 1, 950592080), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listSizeType() {
        Class<?>[] parameters = {class_2499.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 7; called with the list and an index from 0 up to the size, and the String it returns
     * is added to the set.
     */
    private static String listGet(class_2499 tag, int index) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.listGetType(), "", 1, 1620948061), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listGetType() {
        Class<?>[] parameters = {class_2499.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 8 is the client lookup for isCreativeOrSpectator, kept apart from cell 2, which the
     * attack predicate uses.
     */
    private static class_310 getClientForCheck() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.clientType(), "", 0, -502382593), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9 serves the null test; getInteractionManagerForMode makes the same call again through
     * cell 14 to get the value whose mode is read.
     */
    private static class_636 getInteractionManagerForNull(class_310 instance) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.interactionManagerType(), "", 3, -1609476466), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_636) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType interactionManagerType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_636.class, parameters);
    }

    /**
     * Cell 10 serves only the non-null test in isCreativeOrSpectator.
     */
    private static class_746 getPlayerForNullCheck(class_310 instance) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.playerType(), "", 3, -267013810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11 returns a primitive boolean, and the (boolean) cast keeps the call exactly matched
     * to validPlayerType.
     */
    private static boolean isPlayerValid(class_746 player) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.validPlayerType(), "", 1, -106616411), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType validPlayerType() {
        Class<?>[] parameters = {class_746.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 12 fetches the player again, to pass to isPlayerValid after the null test has passed.
     */
    private static class_746 getPlayerForMode(class_310 instance) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.playerType(), "", 3, -267013810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13 reads the mode from the interaction manager that cell 14 provides.
     */
    private static class_1934 getGameMode(class_636 instance) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.gameModeType(), "", 1, -872231944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1934) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType gameModeType() {
        Class<?>[] parameters = {class_636.class};
        return MethodType.methodType(class_1934.class, parameters);
    }

    /**
     * Cell 14 is a second fetch of the interaction manager, used only after the cell 9 fetch has
     * been seen to be non-null.
     */
    private static class_636 getInteractionManagerForMode(class_310 instance) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.interactionManagerType(), "", 3, -1609476466), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_636) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15; a target with no arguments whose result is used only for the reference comparison
     * in isCreativeOrSpectator.
     */
    private static class_1934 creativeMode() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.gameModeSupplierType(), "", 2, 2094638003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_1934) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType gameModeSupplierType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1934.class, parameters);
    }

    /**
     * Cell 16 has the same type as cell 15 but links with different int arguments, giving the
     * second mode value for the comparison.
     */
    private static class_1934 spectatorMode() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(RouletteAccess.bootstrapHandle(), MethodHandles.lookup(), "",
                                RouletteAccess.gameModeSupplierType(), "", 2, -1547815298), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_1934) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // One cell per call site; the first linkage result (value or error) is kept for good.
    private static final class Linkage {
        /**
         * Seventeen slots, one for each index from 0 to 16 used by the accessors above.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);
        /**
         * Either a CallSite, a MethodHandle or a constant String, depending on the cell; it is
         * null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * If two threads race, compareAndSet lets only the first store win; each thread then reads
         * the cell back and so uses the same winner, whether that is a value or an error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Returns the stored value, or rethrows the stored error on every call, so a failure that
         * was cached is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[0] is the Lookup and arguments[2] is the expected MethodType; the rest are
         * passed through to the bootstrap unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // The ClassCastException thrown here, and the WrongMethodTypeException below, are
                // not Errors, so the catch below wraps them in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // For example, a site for getPlayer must have the target type
                // (class_310)class_746; any other type fails here instead of later, inside
                // invokeExact.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Checked exceptions and runtime exceptions from the bootstrap both become a
                // BootstrapMethodError, which is then cached by keep.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Produces a constant value, not a call site; the result is passed through an identity
         * handle of the requested class.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a bootstrap whose first parameter is not a Lookup or that takes fewer
                // than two parameters; the BootstrapMethodError is an Error, so it escapes
                // unwrapped.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity(String.class).invoke converts the bootstrap's Object result to a
                // String, so a result of another type raises ClassCastException, which is then
                // wrapped.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as it is; otherwise the exception's type picks the
         * error, for example a NoSuchMethodException with no cause becomes a NoSuchMethodError
         * whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // The default for any reflective exception not matched below; because the checks below
            // are not chained with else, a later match replaces it.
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
            // Prefers the underlying cause, so the error keeps the original failure in place of
            // the wrapping exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Erasure turns the cast to T into a cast to Throwable, so a checked exception passes
            // unchanged; the method never returns, and its RuntimeException return type lets
            // callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
