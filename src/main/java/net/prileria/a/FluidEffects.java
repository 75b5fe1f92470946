/*
 * Registers two fluids, a block built around the first fluid, an item and two particle entries
 * while the class initializes, then, on every server tick, counts how long each qualifying player
 * has stood in fluid of one tag and damages them every 40 counted ticks. Each game call goes
 * through a private accessor that links a call site or a constant on first use, keeps the result
 * or the LinkageError in its own slot of a shared 83-slot array, and afterwards invokes the kept
 * site with invokeExact. register() hooks tickPlayers to the server tick and must be called for
 * any effect to happen; class initialization, and with it every registration, happens no later
 * than that call. tickPlayers drives isInTaggedFluid and applyEffect, and they share a per-player
 * counter map and one mutable position object.
 */
package net.prileria.a;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2400;
import net.minecraft.class_2404;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7922;
import net.minecraft.class_8109;
import net.minecraft.server.MinecraftServer;

/**
 * Registers two custom fluids, the block of the first one, an item and two
 * particle types, and periodically applies an effect to players standing in
 * a fluid of {@link #FLUID_TAG}.
 *
 * <p>All game calls go through lazily linked call sites.
 */
public final class FluidEffects {

    /** Colour value 0x2C2433. */
    public static final int COLOR = 0x2C2433;
    /** Colour value 0x2C2433. */
    public static final int SECOND_COLOR = 0x2C2433;

    /** Fluid tag checked around the player. */
    public static final class_6862 FLUID_TAG =
            tagKey(registryKey(), identifier(firstString(), secondString()));

    /** Ticks between two effect passes for a player. */
    private static final int TICK_INTERVAL = 40;

    /**
     * Registered when the class initializes, with the arguments evaluated left to right: registry
     * from slot 8, then the id from firstString and secondString, then the fluid object. The
     * register site returns Object, so the cast throws ClassCastException, and class
     * initialization fails, if the result is not a class_3609. Keep this field declared above
     * FLUID_BLOCK, whose initializer passes FLUID to the class_2404 constructor; Java rejects that
     * forward reference by simple name. The id comes from the same two strings as FLUID_TAG's.
     */
    public static final class_3609 FLUID =
            (class_3609) registerEntry(builtInRegistries(), otherIdentifier(firstString(), secondString()),
                    new StillModFluid());

    /**
     * Uses the same namespace string as FLUID but takes its path from thirdString.
     * otherBuiltInRegistries and registerOther are linked with the same bootstrap arguments as
     * builtInRegistries and registerEntry. Each still owns its own slot, so this field links its
     * sites separately on first use.
     */
    public static final class_3609 OTHER_FLUID =
            (class_3609) registerOther(otherBuiltInRegistries(), anotherIdentifier(firstString(), thirdString()),
                    new FlowingModFluid());

    /** Block form of {@link #FLUID}. */
    public static final class_2248 FLUID_BLOCK =
            (class_2248) registerAnother(anotherBuiltInRegistries(), thirdIdentifier(firstString(), secondString()),
                    new class_2404(FLUID,
                            withSound(
                                    settingsStepOne(
                                            settingsStepTwo(
                                                    withPistonBehavior(
                                                            withHardness(
                                                                    settingsStepThree(
                                                                            settingsStepFour(
                                                                                    withMapColor(newSettings(), mapColor()))),
                                                                    100.0F),
                                                            pistonBehavior()))),
                                    soundType())));

    /**
     * The registry for this field comes from thirdBuiltInRegistries, whose bootstrap key differs
     * from those used for the fluids and the block, and its path comes from fourthString. The cast
     * fails class initialization if the register site returns anything other than a class_1792.
     */
    public static final class_1792 ITEM =
            (class_1792) registerThird(thirdBuiltInRegistries(), fourthIdentifier(firstString(), fourthString()),
                    new FluidBucketItem());

    /**
     * registry() and otherRegistry() use identical bootstrap arguments, and so do particleType()
     * and otherParticleType(). Each accessor invokes its target afresh, so PARTICLE and
     * SECOND_PARTICLE come from separate invocations and are registered under the paths from
     * fifthString and sixthString.
     */
    public static final class_2400 PARTICLE =
            (class_2400) registerFourth(registry(), fifthIdentifier(firstString(), fifthString()),
                    particleType());

    /**
     * Last static registration; it runs after every field above it, in declaration order.
     */
    public static final class_2400 SECOND_PARTICLE =
            (class_2400) registerFifth(otherRegistry(), sixthIdentifier(firstString(), sixthString()),
                    otherParticleType());

    /** Per-player tick counter driving the effect gate. */
    private static final Object2IntOpenHashMap<UUID> TICK_COUNTS = new Object2IntOpenHashMap<>();

    /**
     * One mutable position shared by every isInTaggedFluid call from tickPlayers. Each cell lookup
     * overwrites its coordinates, so no caller may rely on its value after the next lookup.
     */
    private static final class_2338.class_2339 POS = new class_2338.class_2339();

    private FluidEffects() {}

    /** Hooks the player pass into the server tick and clears the counters when the server stops. */
    static void register() {
        // The cast gives the method reference a functional-interface target type, which it needs
        // because registerListener takes a plain Object. Calling register twice would add
        // tickPlayers twice: counters would then rise by two per server tick, and the effect would
        // fire every 20 ticks instead of every 40.
        registerListener(serverTickEvent(), (ServerTickEvents.EndTick) FluidEffects::tickPlayers);
        // Clearing on stop resets every counter, so after a later server start in the same JVM
        // each player's first qualifying tick reads 0 and gets the effect at once.
        registerListenerOther(serverStoppedEvent(), (ServerLifecycleEvents.ServerStopped) server -> TICK_COUNTS.clear());
    }

    /**
     * Counts ticks for every eligible player standing in tagged fluid and runs
     * the effect pass every {@link #TICK_INTERVAL} ticks; the counter is dropped
     * as soon as the player no longer qualifies.
     */
    private static void tickPlayers(MinecraftServer server) {
        // Players are visited in the order of the returned list. The player-manager and list
        // accessors each link their own slot on the first tick.
        for (class_3222 player : connectedPlayers(playerManager(server))) {
            // The checks short-circuit left to right, so isInTaggedFluid, which scans blocks, runs
            // only for players who pass the three flag checks.
            if (isExempt(player) || isImmune(player) || !isEligible(player)
                    || !isInTaggedFluid(player, POS)) {
                // Dropping the entry resets the player: when they next qualify, getInt reads 0
                // again and the effect fires on that first tick. An entry leaves the map only here
                // or when the server-stopped listener clears it.
                TICK_COUNTS.removeInt(playerUuidForRemoval(player));
                continue;
            }
            // For a player with no entry, getInt returns the map's default return value, which
            // stays 0 unless changed, so the effect fires on the first qualifying tick.
            int ticks = TICK_COUNTS.getInt(playerUuid(player));
            // Worked example: counts 0, 40 and 80 pass this test, so a player who stays in the
            // fluid is hit on the tick they enter and then every 40 ticks, while counts 1 to 39
            // only increment.
            if (ticks % TICK_INTERVAL == 0) {
                applyEffect(player);
            }
            // The key comes from a third UUID accessor. Counts build up only if it yields a key
            // equal to the ones used for getInt and removeInt.
            TICK_COUNTS.put(playerUuidForPut(player), ticks + 1);
        }
    }

    /**
     * True when a fluid of {@link #FLUID_TAG} inside the slightly inflated
     * bounding box reaches up to the box's bottom.
     */
    static boolean isInTaggedFluid(class_1297 player, class_2338.class_2339 pos) {
        // The box is grown by 0.001 before its bounds are read, so it reaches cells it only
        // touches along a face. The bottom check below compares against this grown box, not
        // against the player's own box.
        class_238 box = inflate(boundingBox(player), 0.001D);
        class_1937 world = worldOf(player);
        // Each minimum is treated as inclusive and each maximum as exclusive by the loops below.
        // The three floorMin helpers share one set of bootstrap arguments and the three ceilMax
        // helpers share another, so all three axes are rounded the same way.
        int minX = floorMinX(getMinX(box));
        int maxX = ceilMaxX(getMaxX(box));
        int minY = floorMinY(getMinY(box));
        int maxY = ceilMaxY(getMaxY(box));
        int minZ = floorMinZ(getMinZ(box));
        int maxZ = ceilMaxZ(getMaxZ(box));
        // If a maximum is not above its minimum, the loops do not run and the method returns
        // false. The search stops at the first matching cell, so the x, y, z scan order changes
        // only how many cells are read, not the result.
        for (int x = minX; x < maxX; x++) {
            for (int y = minY; y < maxY; y++) {
                for (int z = minZ; z < maxZ; z++) {
                    // fluidState receives mutablePos's result, but fluidHeight below receives the
                    // pos argument itself. The height is therefore read at x, y, z only if
                    // mutablePos updates that same object and returns it, so these two calls must
                    // stay together in one iteration.
                    class_3610 state = fluidState(world, mutablePos(pos, x, y, z));
                    // A tagged fluid counts only when the cell's y plus the fluid height reaches
                    // the grown box's bottom. With the bottom at 63.999, a cell at y = 63 needs a
                    // height of at least 0.999, and a cell at y = 64 passes with any non-negative
                    // height.
                    if (isInTag(state, FLUID_TAG)
                            && y + fluidHeight(state, world, pos) >= minYValue(box)) {
                        return true;
                    }
                }
            }
        }
        // No tagged cell in the box reached its bottom.
        return false;
    }

    /**
     * Damages the player unless they are invulnerable to the source or the
     * checked status effect already has an amplifier of 4 or more.
     */
    private static void applyEffect(class_3222 player) {
        // The source is fetched before the checks because both the invulnerability test and the
        // hit itself use the same source object.
        var source = damageSource(damageSources(player));
        // effectOf may yield null; the condition below treats null as the effect being absent,
        // which still permits damage.
        var effect = effectOf(player, statusEffect());

        // The checks short-circuit left to right: amplifier is read only when the effect is
        // present, and PlayerCounters.hasCounters is consulted last. Worked example: amplifiers 0
        // to 3 allow the hit, and amplifier 4 or higher blocks it.
        if (!isInvulnerable(player, source) && (effect == null || amplifier(effect) < 4)
                && PlayerCounters.hasCounters(player, true)) {
            // The world is looked up again at the moment of the hit, through its own slot. No
            // damage amount is passed here; the three-argument site supplies whatever else the hit
            // needs.
            hurt(serverWorld(player), player, source);
        }
    }

    /**
     * Records what linking one slot produced: a value (a CallSite, a bootstrap MethodHandle or a
     * constant String) or the LinkageError that linking raised. A slot is written only while it is
     * still empty, so a stored Linkage is never replaced. Each index from 0 to 82 belongs to
     * exactly one method of this class, so the array must grow before an accessor with a new index
     * is added.
     */
    private static final class Linkage {
        /**
         * Slots 1 and 5 hold the two bootstrap handles; every other slot holds one accessor's call
         * site or constant.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(83);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * Publishes only while the slot is still empty and then returns whatever the slot holds.
         * If two threads link the same slot at once, both go on with the first stored result and
         * the other result is discarded. A stored error is kept as well, so a slot that fails once
         * fails the same way on every later use, with no retry.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        /**
         * Throws the same stored error instance on every call, so callers see a repeatable failure
         * instead of a new linking attempt.
         */
        Object get() { if (error != null) throw error; return value; }
        /**
         * args[2] must be the MethodType the caller will use with invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                // A bootstrap result that is not a CallSite is rejected here rather than at the
                // caller's cast.
                if (!(made instanceof CallSite)) throw new ClassCastException();
                // The target's type must equal args[2] exactly; otherwise the caller's invokeExact
                // would fail on every call, so the mismatch is reported once, here, and cached.
                if (!((CallSite) made).getTarget().type().equals(args[2])) {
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
         * The bootstrap handle must take at least two parameters and a Lookup first. Its result
         * then passes through an identity handle of the class in args[2]. invoke adapts the result
         * to that class, so a value of another type raises ClassCastException, which the catch
         * wraps in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        /**
         * Converts a failed reflective lookup into the LinkageError that a linked call would
         * raise. If the cause is already a LinkageError, that cause is returned unchanged.
         * Otherwise the default is IncompatibleClassChangeError, replaced by IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError for the matching exception class. The three
         * classes are unrelated, so at most one replacement applies; ClassNotFoundException, for
         * example, keeps the default.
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
            // The cause is set to the exception's own cause when it has one, otherwise to the
            // exception itself, so the stack of the first failure stays reachable.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        /**
         * Rethrows any throwable unwrapped by casting it through a type variable, which the
         * compiler treats as unchecked. It never returns. The RuntimeException return type exists
         * only so callers can write throw Linkage.pass(...) and have the compiler treat the branch
         * as ending.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Looks up, once, the static method on iioii with the name shown and the six-parameter
     * CallSite type, and keeps the handle or the mapped failure in slot 1. Every call-site
     * accessor calls this inside its own try, so a failure here is caught by that accessor and
     * stored as its own slot's error too.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(iioii.class, "",
                                siteBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * site() passes its arguments in this order: lookup, name, the expected MethodType, a String
     * and two ints.
     */
    private static MethodType siteBootstrapType() {
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * Slot 0, called only from FLUID_TAG's initializer. invokeExact matches the call's static
     * types exactly, so the argument types and the class_6862 cast must change together with
     * tagKeyType.
     */
    private static class_6862 tagKey(class_5321 registryKey, class_2960 id) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagKeyType(), "", 0, -1705393832), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_6862) ((CallSite) linked.get()).getTarget().invokeExact(registryKey, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Two arguments, a registry key and an id, in; class_6862 out.
     */
    private static MethodType tagKeyType() {
        Class<?>[] args = {class_5321.class, class_2960.class};
        return MethodType.methodType(class_6862.class, args);
    }

    /**
     * Slot 2 supplies the registry-key argument for FLUID_TAG. The site takes no arguments, so its
     * target must be a zero-argument handle returning class_5321.
     */
    private static class_5321 registryKey() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registryKeyType(), "", 2, 2044229762), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registryKeyType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_5321.class, args);
    }

    /**
     * Slot 3. Seven identifier accessors (this one and the six numbered or named variants) share
     * the same bootstrap arguments. Each owns its own slot and links on its own first call, so a
     * failure in one slot leaves the others untouched.
     */
    private static class_2960 identifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1065472233), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by all seven identifier accessors: two Strings in, class_2960 out.
     */
    private static MethodType identifierType() {
        Class<?>[] args = {String.class, String.class};
        return MethodType.methodType(class_2960.class, args);
    }

    /**
     * Slot 4. Once linked, the String itself is cached, so later calls return the same object
     * without invoking anything. It is the first component of every identifier built in this
     * class's static fields.
     */
    private static String firstString() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2026919387), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Finds, once, the five-parameter static method on iioii that yields constants, and keeps it
     * in slot 5. Every constant accessor calls this before linking its own slot, and a failure
     * here is stored in theirs as well.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        MethodHandles.lookup().findStatic(iioii.class, "",
                                constantBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Must keep Lookup as its first parameter and at least two parameters, or constant() rejects
     * it with BootstrapMethodError.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, args);
    }

    /**
     * Slot 6. It is the second component of the identifiers for FLUID_TAG, FLUID and FLUID_BLOCK,
     * so those three ids are built from the same pair of strings.
     */
    private static String secondString() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -767481180), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 7, used for FLUID. Six register accessors share this type and these bootstrap
     * arguments, each in its own slot. The result is typed Object to match registerEntryType
     * exactly, and each field initializer narrows it with its own cast.
     */
    private static Object registerEntry(class_2378<?> registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerEntryType(), "", 0, -217830587), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return ((CallSite) linked.get()).getTarget().invokeExact(registry, id, (Object) value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The generic registry parameter erases to class_2378, so a call with any registry matches
     * this type.
     */
    private static MethodType registerEntryType() {
        Class<?>[] args = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, args);
    }

    /**
     * Slot 8, the registry argument for FLUID. otherBuiltInRegistries uses identical bootstrap
     * arguments for OTHER_FLUID, while the accessors for FLUID_BLOCK and ITEM use different keys.
     */
    private static class_7922 builtInRegistries() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", builtInRegistriesType(), "", 2, 593675577), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the four BuiltInRegistries accessors: no arguments, class_7922 out.
     */
    private static MethodType builtInRegistriesType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_7922.class, args);
    }

    /**
     * Slot 9 builds FLUID's id from the same two strings that FLUID_TAG's id uses.
     */
    private static class_2960 otherIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1065472233), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10, used only by OTHER_FLUID.
     */
    private static Object registerOther(class_2378<?> registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerEntryType(), "", 0, -217830587), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return ((CallSite) linked.get()).getTarget().invokeExact(registry, id, (Object) value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 11, the registry argument for OTHER_FLUID; its bootstrap arguments are the same as slot
     * 8's.
     */
    private static class_7922 otherBuiltInRegistries() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", builtInRegistriesType(), "", 2, 593675577), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12 builds OTHER_FLUID's id from firstString and thirdString.
     */
    private static class_2960 anotherIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1065472233), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 13, used only as OTHER_FLUID's path.
     */
    private static String thirdString() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1738992441), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 14, used for FLUID_BLOCK. Arguments are evaluated first, so by the time this site runs,
     * the whole settings chain and the class_2404 constructor have already run.
     */
    private static Object registerAnother(class_2378<?> registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerEntryType(), "", 0, -217830587), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return ((CallSite) linked.get()).getTarget().invokeExact(registry, id, (Object) value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 15, the registry argument for FLUID_BLOCK, linked with a key that differs from the one
     * used for the fluids' registries.
     */
    private static class_7922 anotherBuiltInRegistries() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", builtInRegistriesType(), "", 2, 1767156451), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16 builds FLUID_BLOCK's id from the same strings as FLUID's.
     */
    private static class_2960 thirdIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1065472233), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 17, the outermost step of FLUID_BLOCK's settings chain. Java evaluates arguments left
     * to right, so soundType() runs only after settingsStepOne, and with it the rest of the chain,
     * has returned.
     */
    private static class_4970.class_2251 withSound(class_4970.class_2251 settings, class_2498 sound) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withSoundType(), "", 1, -1268898648), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, sound);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Settings and a class_2498 in, settings out; the result type must match the cast in
     * withSound.
     */
    private static MethodType withSoundType() {
        Class<?>[] args = {class_4970.class_2251.class, class_2498.class};
        return MethodType.methodType(class_4970.class_2251.class, args);
    }

    /**
     * Slot 18, the step just before withSound; it takes settingsStepTwo's result.
     */
    private static class_4970.class_2251 settingsStepOne(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", settingsStepType(), "", 1, 788792077), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the four single-argument settings steps. Each of them uses its own key and slot.
     */
    private static MethodType settingsStepType() {
        Class<?>[] args = {class_4970.class_2251.class};
        return MethodType.methodType(class_4970.class_2251.class, args);
    }

    /**
     * Slot 19; it takes withPistonBehavior's result.
     */
    private static class_4970.class_2251 settingsStepTwo(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", settingsStepType(), "", 1, -997304904), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20. pistonBehavior() is evaluated after withHardness returns, because it is the second
     * argument.
     */
    private static class_4970.class_2251 withPistonBehavior(class_4970.class_2251 settings, class_3619 behavior) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withPistonBehaviorType(), "", 1, 1424102856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, behavior);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Settings and a class_3619 in, settings out.
     */
    private static MethodType withPistonBehaviorType() {
        Class<?>[] args = {class_4970.class_2251.class, class_3619.class};
        return MethodType.methodType(class_4970.class_2251.class, args);
    }

    /**
     * Slot 21. The hardness is passed as a primitive float to match withHardnessType; a double or
     * a boxed Float would make invokeExact throw WrongMethodTypeException. FLUID_BLOCK passes
     * 100.0F.
     */
    private static class_4970.class_2251 withHardness(class_4970.class_2251 settings, float hardness) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withHardnessType(), "", 1, -2080494530), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, hardness);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The float parameter must stay primitive for invokeExact to accept the float argument.
     */
    private static MethodType withHardnessType() {
        Class<?>[] args = {class_4970.class_2251.class, float.class};
        return MethodType.methodType(class_4970.class_2251.class, args);
    }

    /**
     * Slot 22; it takes settingsStepFour's result, and withHardness then receives its own result.
     */
    private static class_4970.class_2251 settingsStepThree(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", settingsStepType(), "", 1, -1878391737), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23; it takes withMapColor's result.
     */
    private static class_4970.class_2251 settingsStepFour(class_4970.class_2251 settings) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", settingsStepType(), "", 1, 328602839), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 24. newSettings() runs before mapColor(), because arguments are evaluated left to
     * right.
     */
    private static class_4970.class_2251 withMapColor(class_4970.class_2251 settings, class_3620 color) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", withMapColorType(), "", 1, 939888195), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Settings and a class_3620 in, settings out.
     */
    private static MethodType withMapColorType() {
        Class<?>[] args = {class_4970.class_2251.class, class_3620.class};
        return MethodType.methodType(class_4970.class_2251.class, args);
    }

    /**
     * Slot 25, the first call in FLUID_BLOCK's settings chain. The order is newSettings, mapColor,
     * withMapColor, settingsStepFour, settingsStepThree, withHardness with 100.0F, pistonBehavior,
     * withPistonBehavior, settingsStepTwo, settingsStepOne, soundType and withSound, each step
     * taking the previous step's result.
     */
    private static class_4970.class_2251 newSettings() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", newSettingsType(), "", 0, 1652691089), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No arguments in, settings out.
     */
    private static MethodType newSettingsType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_4970.class_2251.class, args);
    }

    /**
     * Slot 26, the colour value used by withMapColor.
     */
    private static class_3620 mapColor() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", mapColorType(), "", 2, -1728334029), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapColorType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_3620.class, args);
    }

    /**
     * Slot 27, the behavior value used by withPistonBehavior.
     */
    private static class_3619 pistonBehavior() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", pistonBehaviorType(), "", 2, 616098846), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_3619) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType pistonBehaviorType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_3619.class, args);
    }

    /**
     * Slot 28, evaluated last of all the values in the settings chain.
     */
    private static class_2498 soundType() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", soundTypeType(), "", 2, 2135541715), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_2498) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType soundTypeType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_2498.class, args);
    }

    /**
     * Slot 29, used only by ITEM.
     */
    private static Object registerThird(class_2378<?> registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerEntryType(), "", 0, -217830587), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return ((CallSite) linked.get()).getTarget().invokeExact(registry, id, (Object) value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 30, the registry argument for ITEM, linked with its own key.
     */
    private static class_7922 thirdBuiltInRegistries() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", builtInRegistriesType(), "", 2, -1108722498), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 31 builds ITEM's id from firstString and fourthString.
     */
    private static class_2960 fourthIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1065472233), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 32, used only as ITEM's path.
     */
    private static String fourthString() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 517078590), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 33, used only by PARTICLE.
     */
    private static Object registerFourth(class_2378<?> registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerEntryType(), "", 0, -217830587), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return ((CallSite) linked.get()).getTarget().invokeExact(registry, id, (Object) value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 34. The site returns a raw class_2378, and the unchecked cast narrows it to a registry
     * of class_2400 at compile time only, so no element type is checked here. otherRegistry uses
     * identical bootstrap arguments.
     */
    @SuppressWarnings("unchecked")
    private static class_2378<class_2400> registry() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registryType(), "", 2, -1791750167), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_2378<class_2400>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by registry() and otherRegistry(): no arguments, raw class_2378 out.
     */
    private static MethodType registryType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_2378.class, args);
    }

    /**
     * Slot 35 builds PARTICLE's id from firstString and fifthString.
     */
    private static class_2960 fifthIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1065472233), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 36, used only as PARTICLE's path.
     */
    private static String fifthString() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1807079054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 37. The target runs on each call, and nothing here caches its result.
     */
    private static class_2400 particleType() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", particleTypeType(), "", 0, 890460196), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_2400) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by both particle accessors: no arguments, class_2400 out.
     */
    private static MethodType particleTypeType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_2400.class, args);
    }

    /**
     * Slot 38, used only by SECOND_PARTICLE.
     */
    private static Object registerFifth(class_2378<?> registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerEntryType(), "", 0, -217830587), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return ((CallSite) linked.get()).getTarget().invokeExact(registry, id, (Object) value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 39, the registry argument for SECOND_PARTICLE.
     */
    @SuppressWarnings("unchecked")
    private static class_2378<class_2400> otherRegistry() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registryType(), "", 2, -1791750167), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_2378<class_2400>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 40 builds SECOND_PARTICLE's id from firstString and sixthString.
     */
    private static class_2960 sixthIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1065472233), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 41, used only as SECOND_PARTICLE's path.
     */
    private static String sixthString() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 418686929), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 42; it has the same bootstrap arguments as slot 37 but is invoked separately.
     */
    private static class_2400 otherParticleType() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", particleTypeType(), "", 0, 890460196), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_2400) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 43, used for the tick listener. The listener is typed Object so that one site type
     * serves both listener kinds, and registerListenerOther shares these bootstrap arguments for
     * the stop hook. The call is written as a statement, so invokeExact sees a void return, which
     * matches registerListenerType.
     */
    private static void registerListener(Event<?> event, Object listener) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerListenerType(), "", 1, -2076684779), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, (Object) listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Event and Object in, void out; both listener accessors depend on the void return.
     */
    private static MethodType registerListenerType() {
        Class<?>[] args = {Event.class, Object.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 44, the event that receives tickPlayers.
     */
    private static Event<?> serverTickEvent() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, -785051043), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (Event<?>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by serverTickEvent and serverStoppedEvent: no arguments, Event out.
     */
    private static MethodType eventType() {
        Class<?>[] args = {};
        return MethodType.methodType(Event.class, args);
    }

    /**
     * Slot 45, used only for the stop listener that clears TICK_COUNTS.
     */
    private static void registerListenerOther(Event<?> event, Object listener) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", registerListenerType(), "", 1, -2076684779), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, (Object) listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 46, linked with a key of its own, different from the tick event's.
     */
    private static Event<?> serverStoppedEvent() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 1230645494), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (Event<?>) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 47. The site returns a raw List, and the unchecked cast does not check elements, so an
     * element of another type would surface only as a ClassCastException at the loop variable in
     * tickPlayers.
     */
    @SuppressWarnings("unchecked")
    private static List<class_3222> connectedPlayers(class_3324 playerManager) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", connectedPlayersType(), "", 1, -1375288811), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (List<class_3222>) ((CallSite) linked.get()).getTarget().invokeExact(playerManager);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_3324 in, raw List out.
     */
    private static MethodType connectedPlayersType() {
        Class<?>[] args = {class_3324.class};
        return MethodType.methodType(List.class, args);
    }

    /**
     * Slot 48; it is called once per tickPlayers run, before the player list is read.
     */
    private static class_3324 playerManager(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerManagerType(), "", 1, 462369238), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerManagerType() {
        Class<?>[] args = {MinecraftServer.class};
        return MethodType.methodType(class_3324.class, args);
    }

    /**
     * Slot 49, the first flag check in tickPlayers. A true result skips the player and drops their
     * counter.
     */
    private static boolean isExempt(class_3222 player) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerFlagType(), "", 1, 105588728), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the three flag accessors. The primitive boolean return must match their (boolean)
     * casts for invokeExact.
     */
    private static MethodType playerFlagType() {
        Class<?>[] args = {class_3222.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Slot 50. A true result skips the player and drops their counter, as for isExempt.
     */
    private static boolean isImmune(class_3222 player) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerFlagType(), "", 1, -1594004902), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 51. This result is negated by its caller, so false skips the player and drops their
     * counter.
     */
    private static boolean isEligible(class_3222 player) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerFlagType(), "", 1, -351791282), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 52, the key for reading the counter.
     */
    private static UUID playerUuid(class_3222 player) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerUuidType(), "", 1, 1197936746), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the three UUID accessors, which are all linked with the same bootstrap arguments.
     */
    private static MethodType playerUuidType() {
        Class<?>[] args = {class_3222.class};
        return MethodType.methodType(UUID.class, args);
    }

    /**
     * Slot 53, the key for writing the incremented counter.
     */
    private static UUID playerUuidForPut(class_3222 player) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerUuidType(), "", 1, 1197936746), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 54, the key for removing a player's counter.
     */
    private static UUID playerUuidForRemoval(class_3222 player) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerUuidType(), "", 1, 1197936746), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 55. amount is a primitive double, and isInTaggedFluid passes the literal 0.001D so the
     * call matches inflateType.
     */
    private static class_238 inflate(class_238 box, double amount) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", inflateType(), "", 1, 187724878), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(box, amount);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_238 and a double in, class_238 out.
     */
    private static MethodType inflateType() {
        Class<?>[] args = {class_238.class, double.class};
        return MethodType.methodType(class_238.class, args);
    }

    /**
     * Slot 56; the player is widened to class_1297 to match boundingBoxType.
     */
    private static class_238 boundingBox(class_1297 entity) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boundingBoxType(), "", 1, 1799882632), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (class_238) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType boundingBoxType() {
        Class<?>[] args = {class_1297.class};
        return MethodType.methodType(class_238.class, args);
    }

    /**
     * Slot 57. The world is read once per isInTaggedFluid call and reused for every cell lookup
     * and height read in that call.
     */
    private static class_1937 worldOf(class_1297 entity) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfType(), "", 1, -519257205), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldOfType() {
        Class<?>[] args = {class_1297.class};
        return MethodType.methodType(class_1937.class, args);
    }

    /**
     * Slot 58; it shares its bootstrap arguments with floorMinY and floorMinZ.
     */
    private static int floorMinX(double value) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, 203331570), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by all six rounding helpers: a double in, int out.
     */
    private static MethodType floorType() {
        Class<?>[] args = {double.class};
        return MethodType.methodType(int.class, args);
    }

    /**
     * Slot 59. The seven box-coordinate accessors share boxCoordinateType, and only getMinY and
     * minYValue also share the same key.
     */
    private static double getMinX(class_238 box) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boxCoordinateType(), "", 3, -103635265), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the seven box-coordinate accessors: a class_238 in, double out.
     */
    private static MethodType boxCoordinateType() {
        Class<?>[] args = {class_238.class};
        return MethodType.methodType(double.class, args);
    }

    /**
     * Slot 60; it shares its bootstrap arguments with ceilMaxY and ceilMaxZ.
     */
    private static int ceilMaxX(double value) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, -1471302316), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 61, the upper x bound fed to ceilMaxX.
     */
    private static double getMaxX(class_238 box) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boxCoordinateType(), "", 3, -1375459071), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 62, linked with the same arguments as slot 58.
     */
    private static int floorMinY(double value) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, 203331570), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 63, linked with the same arguments as minYValue's slot 74.
     */
    private static double getMinY(class_238 box) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boxCoordinateType(), "", 3, 1937347126), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 64, linked with the same arguments as slot 60.
     */
    private static int ceilMaxY(double value) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, -1471302316), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 65, the upper y bound fed to ceilMaxY.
     */
    private static double getMaxY(class_238 box) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boxCoordinateType(), "", 3, -1480188661), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 66, linked with the same arguments as slot 58.
     */
    private static int floorMinZ(double value) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, 203331570), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 67, the lower z bound fed to floorMinZ.
     */
    private static double getMinZ(class_238 box) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boxCoordinateType(), "", 3, -140858025), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 68, linked with the same arguments as slot 60.
     */
    private static int ceilMaxZ(double value) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floorType(), "", 0, -1471302316), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 69, the upper z bound fed to ceilMaxZ.
     */
    private static double getMaxZ(class_238 box) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boxCoordinateType(), "", 3, -397963127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 70. pos is declared class_2338, so the mutable position is passed as that type;
     * fluidStateType must keep class_2338 for invokeExact to match.
     */
    private static class_3610 fluidState(class_1937 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", fluidStateType(), "", 1, 1356598915), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_1937 and a class_2338 in, class_3610 out.
     */
    private static MethodType fluidStateType() {
        Class<?>[] args = {class_1937.class, class_2338.class};
        return MethodType.methodType(class_3610.class, args);
    }

    /**
     * Slot 71, called for every cell scanned. The coordinates are primitive ints to match
     * mutablePosType.
     */
    private static class_2338.class_2339 mutablePos(class_2338.class_2339 pos, int x, int y, int z) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", mutablePosType(), "", 1, -946644177), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (class_2338.class_2339) ((CallSite) linked.get()).getTarget().invokeExact(pos, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A mutable position and three ints in, a mutable position out.
     */
    private static MethodType mutablePosType() {
        Class<?>[] args = {class_2338.class_2339.class, int.class, int.class, int.class};
        return MethodType.methodType(class_2338.class_2339.class, args);
    }

    /**
     * Slot 72. The wildcard tag type erases to class_6862, which is what inTagType declares.
     */
    private static boolean isInTag(class_3610 state, class_6862<?> tag) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", inTagType(), "", 1, 1980773902), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_3610 and a class_6862 in, boolean out.
     */
    private static MethodType inTagType() {
        Class<?>[] args = {class_3610.class, class_6862.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Slot 73. world is declared class_1922, so the class_1937 passed in isInTaggedFluid is
     * matched against that declared type, not its own.
     */
    private static float fluidHeight(class_3610 state, class_1922 world, class_2338 pos) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", fluidHeightType(), "", 1, -1327444361), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(state, world, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_3610, a class_1922 and a class_2338 in, float out.
     */
    private static MethodType fluidHeightType() {
        Class<?>[] args = {class_3610.class, class_1922.class, class_2338.class};
        return MethodType.methodType(float.class, args);
    }

    /**
     * Slot 74; it reads the bottom of the grown box, which the height test compares against.
     */
    private static double minYValue(class_238 box) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", boxCoordinateType(), "", 3, 1937347126), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 75. It takes the object returned by damageSources and yields the source used both for
     * the invulnerability test and for the hit.
     */
    private static class_1282 damageSource(class_8109 sources) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", damageSourceType(), "", 1, -374033830), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (class_1282) ((CallSite) linked.get()).getTarget().invokeExact(sources);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_8109 in, class_1282 out.
     */
    private static MethodType damageSourceType() {
        Class<?>[] args = {class_8109.class};
        return MethodType.methodType(class_1282.class, args);
    }

    /**
     * Slot 76; it is called on each effect pass before the checks.
     */
    private static class_8109 damageSources(class_3222 player) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", damageSourcesType(), "", 1, 1381929231), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        try {
            return (class_8109) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_3222 in, class_8109 out.
     */
    private static MethodType damageSourcesType() {
        Class<?>[] args = {class_3222.class};
        return MethodType.methodType(class_8109.class, args);
    }

    /**
     * Slot 77. The result may be null, which applyEffect handles before reading an amplifier.
     */
    private static class_1293 effectOf(class_3222 player, class_6880 effect) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", effectOfType(), "", 1, 2126618477), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (class_1293) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_3222 and a class_6880 in, class_1293 out.
     */
    private static MethodType effectOfType() {
        Class<?>[] args = {class_3222.class, class_6880.class};
        return MethodType.methodType(class_1293.class, args);
    }

    /**
     * Slot 78, the effect looked up on the player in applyEffect.
     */
    private static class_6880 statusEffect() {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", statusEffectType(), "", 2, -1874787550), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No arguments, class_6880 out.
     */
    private static MethodType statusEffectType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_6880.class, args);
    }

    /**
     * Slot 79, the first check in applyEffect; a true result prevents the hit.
     */
    private static boolean isInvulnerable(class_3222 player, class_1282 source) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", isInvulnerableType(), "", 1, -744042942), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, source);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_3222 and a class_1282 in, boolean out.
     */
    private static MethodType isInvulnerableType() {
        Class<?>[] args = {class_3222.class, class_1282.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Slot 80; it is called only with a non-null effect, because of the short-circuit in
     * applyEffect.
     */
    private static int amplifier(class_1293 effect) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", amplifierType(), "", 1, 45509266), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_1293 in, int out.
     */
    private static MethodType amplifierType() {
        Class<?>[] args = {class_1293.class};
        return MethodType.methodType(int.class, args);
    }

    /**
     * Slot 81. The entity is declared class_1297, so the player is widened to match hurtType, and
     * the call is a statement to match the void return.
     */
    private static void hurt(class_1937 world, class_1297 entity, class_1282 source) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", hurtType(), "", 1, -1286614641), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, entity, source);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_1937, a class_1297 and a class_1282 in, void out.
     */
    private static MethodType hurtType() {
        Class<?>[] args = {class_1937.class, class_1297.class, class_1282.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 82, the last index; cells holds 83 slots so that this one exists.
     */
    private static class_1937 serverWorld(class_3222 player) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", serverWorldType(), "", 1, -194433677), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A class_3222 in, class_1937 out.
     */
    private static MethodType serverWorldType() {
        Class<?>[] args = {class_3222.class};
        return MethodType.methodType(class_1937.class, args);
    }
}
