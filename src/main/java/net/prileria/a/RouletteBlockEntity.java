/*
 * Runs a timed spin on a block: tick compares the world time with startTick. On the server it
 * applies the effect, ends the round and then resets; on the client it only passes active entities
 * to the onActive hook. State is saved and loaded through the two NBT methods and sent to clients
 * through the update-packet and NBT-data methods. Nearly every world, NBT and packet operation,
 * and every string constant, goes through a private static helper. Each helper links a CallSite or
 * constant once through a bootstrap handle and caches it, or the error linking raised, in its own
 * slot of Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

import org.jetbrains.annotations.Nullable;

public final class RouletteBlockEntity extends class_2586 {
    /**
     * A client-side hook that tick calls once per client tick for each active entity. It is a raw
     * Consumer, so anything assigned here must accept a RouletteBlockEntity or the call fails at
     * runtime with a ClassCastException. The default does nothing.
     */
    public static Consumer onActive = (Consumer<RouletteBlockEntity>) be -> {
    };

    /**
     * A value of -1 means idle. Any value of zero or more is the world time at which the current
     * spin began, which isActive and tick rely on.
     */
    long startTick = -1;
    /**
     * This is reset to the same linked constant when a spin ends, so a fresh entity and a freshly
     * reset entity carry the same label.
     */
    String label = defaultLabel();
    /**
     * Stays null when no player is recorded. Writing skips the tag in that case, and reading
     * restores null when the tag is absent.
     */
    UUID playerId;
    /**
     * Both result and count are saved and loaded but are not cleared by the reset in tick, so they
     * carry over from one spin to the next.
     */
    int result;
    int count;
    /**
     * Guards the round-end stage so it runs once per spin even though its check uses
     * greater-or-equal. The reset clears it for the next spin.
     */
    boolean announced;

    public RouletteBlockEntity(class_2338 pos, class_2680 state) {
        super(RouletteMod.BLOCK_ENTITY, pos, state);
    }

    public boolean isActive() { return startTick >= 0; }
    public long getStartTick() { return startTick; }

    /**
     * Called once per tick on both sides. Each stage is keyed on elapsed ticks rather than on a
     * counter, so a saved and reloaded entity resumes at the right stage.
     */
    static void tick(class_1937 world, class_2338 pos, class_2680 state, RouletteBlockEntity be) {
        // Clients only report active entities to the hook and never run the effect, round-end or
        // reset stages. That keeps those stages server-only, which is why world can be cast to
        // class_3218 below.
        if (isClientSide(world)) {
            if (be.startTick >= 0) {
                onActive.accept(be);
            }
            return;
        }

        if (be.startTick < 0) {
            return;
        }

        // Ticks elapsed since the spin started drive the server-side stages.
        long elapsed = getTime(world) - be.startTick;
        // Uses equality, so the effect fires only on the tick where elapsed hits EFFECT_TICK
        // exactly. For example, if startTick is 100 and EFFECT_TICK were 20, it fires only at
        // world time 120.
        if (elapsed == RouletteMod.EFFECT_TICK) {
            RouletteMod.applyEffect((class_3218) world, be);
        }
        // The round-end stage runs on the first tick at or past ROUND_END_TICK. The flag is set
        // first so that onHalfway and endRound run once per spin. If EFFECT_TICK equals
        // ROUND_END_TICK, the effect above runs first in that same tick.
        if (!be.announced && elapsed >= RouletteMod.ROUND_END_TICK) {
            be.announced = true;
            onHalfway(be);
            RouletteMod.endRound((class_3218) world, be);
        }

        // A negative elapsed value means the world clock is behind startTick. For example,
        // startTick 1000 and time 990 give -10, and the spin resets at once instead of waiting. If
        // RESET_TICK is not above ROUND_END_TICK, the round end and the reset happen in the same
        // tick, in that order.
        if (elapsed >= RouletteMod.RESET_TICK || elapsed < 0) {
            be.startTick = -1;
            be.label = defaultLabel();
            be.playerId = null;
            be.announced = false;
            // The fields are cleared before notifyUpdate, so whatever that call sends or saves
            // already shows the idle state.
            be.notifyUpdate();
        }
    }

    /**
     * Runs the linked beforeReset action first, then pushes a block update with the flag value 3.
     * The update is skipped while the entity has no world, for example before it is placed, so the
     * call cannot receive a null world.
     */
    void notifyUpdate() {
        beforeReset(this);
        if (getWorld(this) != null) {
            // getLevel and getWorld are linked with the same arguments but cached in separate
            // cells. getState and getCachedState are paired the same way, so the new-state and
            // old-state arguments come from identically linked sites.
            updateBlock(getLevel(this), getPos(this), getState(this), getCachedState(this), 3);
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // A missing start tag yields -1, so saved data without a spin in progress loads as idle.
        startTick = hasTag(nbt, startKey()) ? getLongTag(nbt, startKey()) : -1L;
        label = getStringTag(nbt, labelKey());
        // The player tag is checked with its own linked predicate before reading, and a missing
        // tag leaves playerId null.
        playerId = hasPlayerTag(nbt, playerKey()) ? getUuidTag(nbt, playerKey()) : null;
        result = getResultTag(nbt, resultKey());
        count = getCountTag(nbt, countKey());
        // announced comes from the linked flag-presence check on its key, not from a stored value
        // lookup. It pairs with putFlag, which writes it.
        announced = hasFlagTag(nbt, announcedKey());
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // startTick is always written, including -1, so reading finds it and restores idle or
        // active exactly.
        putLong(nbt, startKey(), startTick);
        putString(nbt, labelKey(), label);
        // A null playerId writes no tag, which matches the presence check used when reading.
        if (playerId != null) {
            putUuid(nbt, playerKey(), playerId);
        }
        putResult(nbt, resultKey(), result);
        putCount(nbt, countKey(), count);
        putFlag(nbt, announcedKey(), announced);
    }

    @Nullable
    @Override
    public class_2596 method_38235() {
        // this is passed as class_2586 to match the parameter type of updatePacketType exactly,
        // which invokeExact requires.
        return getUpdatePacket(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Delegates to the site linked in cell 34, passing this entity and the registry lookup
        // unchanged.
        return createNbt(this, registries);
    }

    /**
     * Resolves a String constant once through constantHandle and caches it in cell 0. If linking
     * fails, the LinkageError is cached and every later call rethrows it without retrying.
     */
    private static String defaultLabel() {
        // A non-null cell means linking was already attempted, whether it succeeded or failed.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1247469416), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Looks up the static bootstrap on iioii with the five-argument constantType once, and caches
     * the handle in cell 1. Every constant helper depends on it.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                // A ReflectiveOperationException is first converted to a matching LinkageError by
                // failure, so every cell stores only LinkageErrors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantType() {
        // The parameters are the Lookup, a name, the expected Class, a String and an int, which is
        // the argument order every constant helper passes.
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
    }

    /**
     * Asks a linked site whether world is the client side. Its answer alone decides which branch
     * of tick runs.
     */
    private static boolean isClientSide(class_1937 world) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", predicateType(), "", 3, 1014027269), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type, (class_1937)boolean, to match the target
            // type exactly. Removing the boolean cast or changing the argument type throws
            // WrongMethodTypeException.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown as-is through pass, so checked exceptions from the
            // target reach the caller unwrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in cell 3 the site bootstrap that every call-site helper passes to Linkage.site. A
     * failure here is also cached and rethrown by each helper that needs it.
     */
    private static MethodHandle siteHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The six parameters match what the site helpers pass: Lookup, a name, the requested
        // MethodType, a String and two ints.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
    }

    private static MethodType predicateType() {
        // Linkage.site rejects any site whose target type differs from this, so it must match the
        // invokeExact call in isClientSide.
        return MethodType.methodType(boolean.class, class_1937.class);
    }

    /**
     * Returns the world time used for startTick arithmetic, through the site cached in cell 4.
     */
    private static long getTime(class_1937 world) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", longType(), "", 1, -1887374117), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType longType() {
        return MethodType.methodType(long.class, class_1937.class);
    }

    /**
     * Called once per spin, only from the round-end stage of tick. It shares its link arguments
     * with beforeReset but is cached in cell 5.
     */
    private static void onHalfway(RouletteBlockEntity be) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", actionType(), "", 1, -1799216312), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        // The call has no cast because its static type, (RouletteBlockEntity)void, already matches
        // actionType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType actionType() {
        return MethodType.methodType(void.class, RouletteBlockEntity.class);
    }

    /**
     * Runs at the start of every notifyUpdate, before the world null check, so it runs even when
     * no block update follows.
     */
    private static void beforeReset(RouletteBlockEntity be) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", actionType(), "", 1, -1799216312), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Supplies the world that notifyUpdate tests for null before it sends any update.
     */
    private static class_1937 getWorld(RouletteBlockEntity be) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", worldType(), "", 3, -1772488363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldType() {
        return MethodType.methodType(class_1937.class, RouletteBlockEntity.class);
    }

    /**
     * Forwards all five arguments unchanged. flags is an int to match updateType, which
     * invokeExact requires exactly.
     */
    private static void updateBlock(class_1937 world, class_2338 pos, class_2680 state, class_2680 oldState, int flags) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", updateType(), "", 1, -1034724932), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, pos, state, oldState, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType updateType() {
        return MethodType.methodType(void.class, class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class);
    }

    /**
     * Supplies the world that updateBlock targets. It is linked like getWorld but uses its own
     * cell, 9.
     */
    private static class_1937 getLevel(RouletteBlockEntity be) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", worldType(), "", 3, -1772488363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Supplies the block position passed to updateBlock.
     */
    private static class_2338 getPos(RouletteBlockEntity be) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", posType(), "", 3, 2119810492), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType posType() {
        return MethodType.methodType(class_2338.class, RouletteBlockEntity.class);
    }

    /**
     * Supplies the state passed as updateBlock's new state.
     */
    private static class_2680 getState(RouletteBlockEntity be) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", stateType(), "", 1, -892923003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stateType() {
        return MethodType.methodType(class_2680.class, RouletteBlockEntity.class);
    }

    /**
     * Supplies the state passed as updateBlock's old state. It uses the same link arguments as
     * getState but its own cell, 12.
     */
    private static class_2680 getCachedState(RouletteBlockEntity be) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", stateType(), "", 1, -892923003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Tests whether a key is present. Reading uses it to choose between the stored start tick and
     * -1.
     */
    private static boolean hasTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", tagType(), "", 1, -1625287934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagType() {
        return MethodType.methodType(boolean.class, class_2487.class, String.class);
    }

    /**
     * A cached String constant used as the NBT key for startTick on both read and write.
     */
    private static String startKey() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 433612662), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Reads a long under the key. It is only reached after hasTag confirms the key exists.
     */
    private static long getLongTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", longTagType(), "", 1, 880220208), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType longTagType() {
        return MethodType.methodType(long.class, class_2487.class, String.class);
    }

    /**
     * Reads the label string. It is called without a presence check, so a missing key yields
     * whatever the linked target returns.
     */
    private static String getStringTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", stringTagType(), "", 1, -2136191570), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringTagType() {
        return MethodType.methodType(String.class, class_2487.class, String.class);
    }

    /**
     * A cached key constant shared by label reads and writes.
     */
    private static String labelKey() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1861437277), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Tests whether the player key is present. It uses its own link arguments, distinct from
     * hasTag.
     */
    private static boolean hasPlayerTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", tagType(), "", 1, 1574578699), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A cached key constant shared by playerId reads and writes. It must match on both sides or a
     * saved player is lost on load.
     */
    private static String playerKey() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1104169079), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Reads a UUID under the key, and is called only after hasPlayerTag returns true.
     */
    private static UUID getUuidTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", uuidTagType(), "", 1, 114497077), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType uuidTagType() {
        return MethodType.methodType(UUID.class, class_2487.class, String.class);
    }

    /**
     * Reads an int for result. getCountTag uses the same link arguments but cell 23.
     */
    private static int getResultTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", intTagType(), "", 1, 1666070475), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intTagType() {
        return MethodType.methodType(int.class, class_2487.class, String.class);
    }

    /**
     * A cached key constant shared by result reads and writes.
     */
    private static String resultKey() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1427630326), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Reads an int for count. It has no presence check, like getResultTag.
     */
    private static int getCountTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", intTagType(), "", 1, 1666070475), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A cached key constant shared by count reads and writes.
     */
    private static String countKey() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 856825205), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Supplies the boolean that reading stores in announced.
     */
    private static boolean hasFlagTag(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", tagType(), "", 1, 291051998), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A cached key constant shared by putFlag and hasFlagTag.
     */
    private static String announcedKey() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1130454965), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Writes startTick as a long. The argument types must stay (class_2487, String, long) to match
     * putLongType.
     */
    private static void putLong(class_2487 nbt, String key, long value) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", putLongType(), "", 1, -1724971935), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putLongType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, long.class);
    }

    /**
     * Writes label. The value is passed through unchanged, including null.
     */
    private static void putString(class_2487 nbt, String key, String value) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, 49557187), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putStringType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, String.class);
    }

    /**
     * Writes playerId. It is only called with a non-null value.
     */
    private static void putUuid(class_2487 nbt, String key, UUID value) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", putUuidType(), "", 1, -2132396314), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putUuidType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, UUID.class);
    }

    /**
     * Writes result as an int. putCount uses the same link arguments but cell 31.
     */
    private static void putResult(class_2487 nbt, String key, int value) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1661590063), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putIntType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, int.class);
    }

    private static void putCount(class_2487 nbt, String key, int value) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1661590063), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Writes announced through a site typed to take a boolean value.
     */
    private static void putFlag(class_2487 nbt, String key, boolean value) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", putBooleanType(), "", 1, -239104363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putBooleanType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, boolean.class);
    }

    /**
     * Returns the packet built by the linked target for this entity, or whatever that target
     * returns.
     */
    private static class_2622 getUpdatePacket(class_2586 be) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", updatePacketType(), "", 0, 1703814465), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_2622) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType updatePacketType() {
        return MethodType.methodType(class_2622.class, class_2586.class);
    }

    /**
     * Returns the NBT built by the linked target, given this entity and the registry lookup.
     */
    private static class_2487 createNbt(RouletteBlockEntity be, class_7225.class_7874 registries) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", nbtType(), "", 1, -1747356994), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(be, registries);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType nbtType() {
        return MethodType.methodType(class_2487.class, RouletteBlockEntity.class, class_7225.class_7874.class);
    }

    // Caches each linked call site or constant, or the error that linking it raised.
    private static final class Linkage {
        /**
         * Has 35 slots, one per helper, numbered 0 to 34. Adding a helper means growing this array
         * and giving the helper an unused index, or it will read another helper's cached value.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(35);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer fill the slot. Returning cells.get means a
         * thread that lost a race uses the winner's entry, so all callers share one CallSite or
         * one error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is rethrown as the same LinkageError instance on every call. Linking is
         * never retried after the first failure.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[0] is the Lookup, and arguments[2] is the requested MethodType. The
         * bootstrap's result must be a CallSite whose target type equals that MethodType exactly.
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
            } catch (Error linkError) {
                throw linkError;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is Lookup and which takes at least two
         * parameters. Its result is passed through identity on arguments[2], so a result that is
         * not of that Class fails with a ClassCastException, which is then wrapped.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error linkError) {
                throw linkError;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError. It reuses the cause when that is already a
         * LinkageError, and otherwise picks IllegalAccessError, NoSuchMethodError or
         * NoSuchFieldError, falling back to IncompatibleClassChangeError. The cause is kept for
         * diagnosis.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError replacement = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                replacement = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                replacement = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                replacement = new NoSuchFieldError(thrown.getMessage());
            }
            // When there is no underlying cause, the reflective exception itself becomes the
            // cause.
            replacement.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return replacement;
        }

        /**
         * Rethrows any Throwable without wrapping it, since the unchecked cast to T is erased at
         * runtime. The RuntimeException return type only lets callers write throw pass(...) so the
         * compiler treats that path as ending there.
         */
        static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
