/*
 * Lets clients opt in to receiving a periodic NBT snapshot of players who share their dimension,
 * and keeps that opt-in state current. A message on the registered channel adds the sender's UUID
 * to a shared set or removes it. The end-of-tick listener walks that set every TICK_INTERVAL
 * ticks, drops UUIDs the player manager no longer resolves, and sends each remaining player a
 * compound that is built once per dimension per pass through a cache. The disconnect and
 * server-stopped listeners clear this state. Every game call and string key goes through a private
 * helper that links a call site or constant once into a numbered slot of the shared Linkage table
 * and reuses it afterwards.
 */
package net.prileria.a;

import com.mojang.authlib.GameProfile;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.ServerStopped;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.EndTick;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.Disconnect;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

/**
 * Holds only static state and static methods. Each private helper owns a fixed slot index in
 * Linkage.cells, so the slot numbers must stay unique across helpers.
 */
public final class PlayerTracker {
    /**
     * onServerTick sends only on ticks where the tick count modulo this value is zero. With 10,
     * ticks 10, 20 and 30 send and ticks 11 to 19 do not. The value must stay nonzero, or the
     * modulo throws ArithmeticException on every tick.
     */
    public static final int TICK_INTERVAL = 10; // 0.5s

    /**
     * Holds UUIDs of players who sent the enabled key. It is a set, so repeated enable messages
     * keep a single entry. Entries leave on a disable message, on disconnect, on server stop, or
     * when a send pass cannot resolve the UUID to a player.
     */
    private static final Set TRACKED_PLAYERS = new HashSet<>();
    /**
     * Built as a name-based UUID from the UTF-8 bytes of the linked seed string, so the same seed
     * gives the same UUID on every run. It is computed during class initialisation, so a linkage
     * error in uuidSeed aborts loading of this class.
     */
    private static final UUID ORBIT_UUID = UUID.nameUUIDFromBytes(uuidSeed().getBytes(StandardCharsets.UTF_8));

    /**
     * Prevents instantiation, because every member is static.
     */
    private PlayerTracker() {}

    /**
     * Wires the incoming channel handler first and then three event listeners. Each listener is
     * cast to its Fabric functional interface before being passed as Object, so the lambda is
     * created with the type that the event invokes.
     */
    static void register() {
        // Incoming data on the channelKey channel is routed to onClientData along with the sending
        // player and the decoded compound.
        NetworkHandler.registerHandler(channelKey(), false, (BiConsumer<class_3222, class_2487>) PlayerTracker::onClientData);
        // Both steps look up the player from the connection handler. The UUID is dropped from
        // tracking, and NetworkHandler discards that player's rate-limit state so nothing outlives
        // the connection.
        registerDisconnectListener(getDisconnectEvent(), (ServerPlayConnectionEvents.Disconnect) (h, s) -> {
            TRACKED_PLAYERS.remove(getPlayerUuid(getPlayerFromHandler(h)));
            NetworkHandler.clearRateLimit(getPlayerFromHandler(h));
        });
        // Clearing the static set and PlayerHealthSync here means a later server started in the
        // same process begins with no tracked players. DIMENSION_CACHE is not touched, because
        // each send pass clears it at its start.
        registerServerStoppedListener(getServerStoppedEvent(), (ServerLifecycleEvents.ServerStopped) s -> {
            TRACKED_PLAYERS.clear();
            PlayerHealthSync.reset();
        });
        // onServerTick runs at the end of every server tick and decides for itself whether the
        // tick is a send tick.
        registerEndTickListener(getEndTickEvent(), (ServerTickEvents.EndTick) PlayerTracker::onServerTick);
    }

    /**
     * Only the presence of the enabled key is tested, never its value, so a compound carrying that
     * key under any value turns tracking on and a compound without it turns tracking off.
     */
    private static void onClientData(class_3222 player, class_2487 data) {
        if (!hasKey(data, enabledKey())) {
            // Removing an absent UUID is a no-op, so a disable message from an untracked player
            // changes nothing.
            TRACKED_PLAYERS.remove(getPlayerUuidForRemoval(player));
            return;
        }
        // The player gets one snapshot right away instead of waiting up to TICK_INTERVAL - 1 ticks
        // for the next pass. Each repeated enable message sends another snapshot.
        TRACKED_PLAYERS.add(getPlayerUuidForAdd(player));
        // This snapshot is built fresh and bypasses DIMENSION_CACHE, so it reflects positions at
        // the moment the message arrives.
        NetworkHandler.sendData(player, channelName(), buildDimensionData(getServer(player), getDimensionKey(getPlayerWorld(player))));
    }

    /**
     * Maps a dimension key to the compound already built for it during the current send pass.
     * Entries are valid only within one pass, because positions move between passes.
     */
    private static final Map DIMENSION_CACHE = new HashMap<>();

    /**
     * PlayerHealthSync.update runs on every tick, before the early return, so it does not depend
     * on whether anyone is tracked or on the tick interval.
     */
    private static void onServerTick(MinecraftServer server) {
        PlayerHealthSync.update(server);
        // The empty check comes first and skips the tick-count call when nobody is tracked. For
        // example, tick 25 gives 25 % 10 = 5 and returns, while tick 30 gives 0 and sends.
        if (TRACKED_PLAYERS.isEmpty() || getTickCount(server) % TICK_INTERVAL != 0) return;
        // Clearing the cache at the start of the pass forces each dimension to be rebuilt once,
        // with current positions.
        DIMENSION_CACHE.clear();
        // An explicit Iterator is used so that it.remove() can drop stale entries during the loop
        // without a ConcurrentModificationException.
        for (Iterator it = TRACKED_PLAYERS.iterator(); it.hasNext();) {
            class_3222 player = getPlayerByUuid(getPlayerManager(server), (UUID) it.next());
            // A null result means the player manager has no player with this UUID, so the entry is
            // removed instead of kept for later passes.
            if (player == null) {
                it.remove();
                continue;
            }
            class_5321 dimKey = getWorldKeyForSend(getPlayerWorldForSend(player));
            // The first tracked player found in a dimension builds its compound, and later players
            // in that dimension reuse the same object. For example, three tracked players in one
            // dimension and one in another cause two builds and four sends.
            class_2487 data = (class_2487) DIMENSION_CACHE.get(dimKey);
            if (data == null) {
                DIMENSION_CACHE.put(dimKey, data = buildDimensionData(server, dimKey));
            }
            NetworkHandler.sendData(player, channelName(), data);
        }
    }

    /**
     * Scans the whole server player list, tracked or not, and emits one entry per non-spectator
     * whose world key matches dimKey. The recipient is not excluded, so a player also receives its
     * own entry.
     */
    private static class_2487 buildDimensionData(MinecraftServer server, class_5321 dimKey) {
        class_2499 list = new class_2499();
        // The list comes straight from the player manager and is only read here; its order decides
        // which player counts as first below.
        List players = getPlayerList(getPlayerManagerForList(server));
        for (class_3222 other : (List<class_3222>) players) {
            // Dimension keys are compared with ==, so a player matches only when its world's key
            // is the very same object as dimKey, not merely an equal one.
            if (!isSpectator(other) && getWorldKeyForCheck(getPlayerWorldForCheck(other)) == dimKey) {
                // Each entry carries UUID, profile name, x and z; no vertical coordinate is sent.
                addListEntry(list, createPlayerEntry(getPlayerUuidForEntry(other), getProfileName(getGameProfile(other)), getX(other), getZ(other)));
            }
        }
        // extra entry circling the first player at radius 16 when the loader check passes
        if (checkLoader(getFabricLoader()) && !players.isEmpty() && getWorldKeyForCompare(getPlayerWorldForCompare((class_3222) players.get(0))) == dimKey) {
            class_3222 first = (class_3222) players.get(0);
            // The tick count is an int, but dividing by 20.0 makes this floating-point division,
            // so the angle advances 0.3 radians per 20 ticks. For example, tick 200 gives 200 /
            // 20.0 * 0.3 = 3.0 radians, and one full turn takes about 2π / 0.3 * 20 ≈ 419 ticks.
            double angle = getTickCountForAngle(server) / 20.0 * 0.3;
            // At angle 0 the point is (x + 16, z), and at angle π/2 it is (x, z + 16). The entry
            // is appended after the real players and always reuses ORBIT_UUID, so a client sees
            // the same id on every snapshot.
            addListEntryForAngle(list, createPlayerEntry(ORBIT_UUID, orbitName(), getXForOrbit(first) + 16.0 * Math.cos(angle), getZForOrbit(first) + 16.0 * Math.sin(angle)));
        }
        // The list is wrapped under the players key in a fresh compound, so every call returns a
        // new top-level tag.
        class_2487 tag = new class_2487();
        putNbt(tag, playersKey(), list);
        return tag;
    }

    /**
     * Builds one list element from four values, each stored under a key string from its own
     * constant helper. The z value goes through putDoubleSecond, which is linked with the same
     * arguments as putDouble but in its own slot.
     */
    private static class_2487 createPlayerEntry(UUID uuid, String name, double x, double z) {
        class_2487 entry = new class_2487();
        putUuid(entry, uuidKey(), uuid);
        putString(entry, nameKey(), name);
        putDouble(entry, xKey(), x);
        putDoubleSecond(entry, zKey(), z);
        return entry;
    }

    /**
     * Constant helpers share this shape: read the slot, and if it is empty, run the constant
     * bootstrap once and store either the resulting value or the LinkageError it threw. A stored
     * error is rethrown by get() on every later call, so a failed link is never retried.
     */
    private static String uuidSeed() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.constant checks the result against String.class, which is arguments[2];
                // the trailing int is passed to the bootstrap unchanged.
                linked = Linkage.keep(0, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 509718301), null);
            } catch (LinkageError t) {
                // Storing the error rather than leaving the slot empty makes every later call fail
                // the same way at once.
                linked = Linkage.keep(0, null, t);
            }
        }
        // If two threads link the slot concurrently, keep lets only the first store win, and both
        // threads read that same stored entry.
        return (String) linked.get();
    }

    /**
     * Resolves the static bootstrap method on iioii with the signature from constantLookupType and
     * caches the handle in slot 1. Every constant helper depends on it, so a failure here is
     * cached and also stored by each calling helper in its own slot.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantLookupType()), null);
            } catch (ReflectiveOperationException t) {
                linked = Linkage.keep(1, null, Linkage.failure(t));
            } catch (LinkageError t) {
                linked = Linkage.keep(1, null, t);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Produces (Lookup, String, Class, String, int) returning String. This matches the five
     * arguments every Linkage.constant call passes after the handle.
     */
    private static MethodType constantLookupType() {
        Class<?>[] args = new Class<?>[] {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, args);
    }

    /**
     * Supplies the channel used when registering the incoming handler. Sending uses channelName, a
     * separately linked constant in slot 16.
     */
    private static String channelKey() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1232129482), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(2, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Call-site helpers share this shape: link a CallSite once through siteHandle and cache it,
     * then invoke its target on every call. Only the CallSite is cached, never the result, so the
     * target runs each time. invokeExact requires the argument and return types at the call to
     * equal the site's type exactly, which Linkage.site verified when linking.
     */
    private static void registerDisconnectListener(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // eventObjectVoidType is (Event, Object)void, which is why the listener is taken
                // as Object. The two trailing ints go to the bootstrap unchanged, and slots 8 and
                // 10 pass the same pair.
                linked = Linkage.keep(3, Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventObjectVoidType(), "", 1, 1957392270), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(3, null, t);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable fail) {
            // pass rethrows whatever the target threw, checked or not, without wrapping; the throw
            // keyword only tells the compiler the method ends here.
            throw Linkage.pass(fail);
        }
    }

    /**
     * Resolves the six-parameter bootstrap used by every call-site helper and caches it in slot 4.
     * A failure here is cached, and each calling helper then stores that error in its own slot.
     */
    private static MethodHandle siteHandle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", siteLookupType()), null);
            } catch (ReflectiveOperationException t) {
                linked = Linkage.keep(4, null, Linkage.failure(t));
            } catch (LinkageError t) {
                linked = Linkage.keep(4, null, t);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Produces (Lookup, String, MethodType, String, int, int) returning CallSite. This matches the
     * arguments each Linkage.site call passes after the handle.
     */
    private static MethodType siteLookupType() {
        Class<?>[] args = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * The void return matters: invokeExact in the three register helpers is a statement with no
     * cast, so the site must return void.
     */
    private static MethodType eventObjectVoidType() {
        Class<?>[] args = new Class<?>[] {Event.class, Object.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Returns the Event that register passes to registerDisconnectListener. The no-argument type
     * requires the invokeExact call to pass nothing and cast to Event.
     */
    private static Event getDisconnectEvent() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventNoArgType(), "", 2, 519988295), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(5, null, t);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Zero parameters returning Event; it is shared by the three event getters.
     */
    private static MethodType eventNoArgType() {
        Class<?>[] args = new Class<?>[] {};
        return MethodType.methodType(Event.class, args);
    }

    /**
     * Used by the disconnect listener to turn the player into the UUID removed from
     * TRACKED_PLAYERS.
     */
    private static UUID getPlayerUuid(class_3222 player) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToUuidType(), "", 1, 797756166), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(6, null, t);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * One player in, UUID out; it is shared by four helpers that link separate slots with the same
     * arguments.
     */
    private static MethodType playerToUuidType() {
        Class<?>[] args = new Class<?>[] {class_3222.class};
        return MethodType.methodType(UUID.class, args);
    }

    /**
     * Takes the connection handler supplied by the disconnect event and returns its player. It is
     * invoked twice per disconnect, once for the UUID and once for the rate-limit reset.
     */
    private static class_3222 getPlayerFromHandler(class_3244 handler) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(siteHandle(), MethodHandles.lookup(), "", connectionToPlayerType(), "", 3, 1800521225), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(7, null, t);
            }
        }
        try {
            return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType connectionToPlayerType() {
        Class<?>[] args = new Class<?>[] {class_3244.class};
        return MethodType.methodType(class_3222.class, args);
    }

    /**
     * Same shape and bootstrap arguments as registerDisconnectListener, but it uses its own slot 8
     * and attaches the server-stopped listener.
     */
    private static void registerServerStoppedListener(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventObjectVoidType(), "", 1, 1957392270), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(8, null, t);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Returns the Event that register uses for the server-stopped listener.
     */
    private static Event getServerStoppedEvent() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventNoArgType(), "", 2, 478166878), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(9, null, t);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Attaches the end-tick listener; it links slot 10 with the same arguments as slots 3 and 8.
     */
    private static void registerEndTickListener(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventObjectVoidType(), "", 1, 1957392270), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(10, null, t);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Returns the Event whose listeners run after each server tick.
     */
    private static Event getEndTickEvent() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventNoArgType(), "", 2, 1611404047), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(11, null, t);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Drives the opt-in decision in onClientData; the (boolean) cast is required so the call
     * matches the site's exact boolean return.
     */
    private static boolean hasKey(class_2487 nbt, String key) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(siteHandle(), MethodHandles.lookup(), "", nbtStringToBooleanType(), "", 1, 240655210), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(12, null, t);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType nbtStringToBooleanType() {
        Class<?>[] args = new Class<?>[] {class_2487.class, String.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Supplies the key whose presence in a client message means tracking is enabled.
     */
    private static String enabledKey() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -160624856), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(13, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same linkage as getPlayerUuid but held in slot 14, so the removal path in onClientData links
     * independently of the other UUID lookups.
     */
    private static UUID getPlayerUuidForRemoval(class_3222 player) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToUuidType(), "", 1, 797756166), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(14, null, t);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Slot 15 counterpart for the add path in onClientData.
     */
    private static UUID getPlayerUuidForAdd(class_3222 player) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToUuidType(), "", 1, 797756166), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(15, null, t);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Supplies the outgoing channel for every NetworkHandler.sendData call in this class.
     */
    private static String channelName() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -929101743), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(16, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Gives onClientData the server needed to build an immediate snapshot outside a tick.
     */
    private static MinecraftServer getServer(class_3222 player) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToServerType(), "", 1, 721948631), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(17, null, t);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType playerToServerType() {
        Class<?>[] args = new Class<?>[] {class_3222.class};
        return MethodType.methodType(MinecraftServer.class, args);
    }

    /**
     * Returns the world key that onClientData passes to buildDimensionData as the dimension to
     * filter on.
     */
    private static class_5321 getDimensionKey(class_1937 world) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(siteHandle(), MethodHandles.lookup(), "", worldToKeyType(), "", 1, 742388296), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(18, null, t);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType worldToKeyType() {
        Class<?>[] args = new Class<?>[] {class_1937.class};
        return MethodType.methodType(class_5321.class, args);
    }

    /**
     * Returns the player's world, which the key helpers then turn into a dimension key.
     */
    private static class_1937 getPlayerWorld(class_3222 player) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToWorldType(), "", 1, 1492839993), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(19, null, t);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType playerToWorldType() {
        Class<?>[] args = new Class<?>[] {class_3222.class};
        return MethodType.methodType(class_1937.class, args);
    }

    /**
     * Feeds the TICK_INTERVAL modulo in onServerTick; the int cast keeps invokeExact matching the
     * site's int return.
     */
    private static int getTickCount(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(siteHandle(), MethodHandles.lookup(), "", serverToIntType(), "", 1, 406581803), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(20, null, t);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType serverToIntType() {
        Class<?>[] args = new Class<?>[] {MinecraftServer.class};
        return MethodType.methodType(int.class, args);
    }

    /**
     * May return null; onServerTick treats null as a player no longer present and removes the
     * UUID.
     */
    private static class_3222 getPlayerByUuid(class_3324 pm, UUID uuid) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerManagerUuidType(), "", 1, 1767917618), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(21, null, t);
            }
        }
        try {
            return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(pm, uuid);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType playerManagerUuidType() {
        Class<?>[] args = new Class<?>[] {class_3324.class, UUID.class};
        return MethodType.methodType(class_3222.class, args);
    }

    /**
     * Returns the player manager used for UUID lookups during the send pass.
     */
    private static class_3324 getPlayerManager(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(siteHandle(), MethodHandles.lookup(), "", serverToPlayerManagerType(), "", 1, 931528705), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(22, null, t);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType serverToPlayerManagerType() {
        Class<?>[] args = new Class<?>[] {MinecraftServer.class};
        return MethodType.methodType(class_3324.class, args);
    }

    /**
     * Returns the dimension key that onServerTick uses as the DIMENSION_CACHE key.
     */
    private static class_5321 getWorldKeyForSend(class_1937 world) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(siteHandle(), MethodHandles.lookup(), "", worldToKeyType(), "", 1, 742388296), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(23, null, t);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Returns the world of each tracked player during the send pass.
     */
    private static class_1937 getPlayerWorldForSend(class_3222 player) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToWorldType(), "", 1, 1492839993), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(24, null, t);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * The raw List is cast to List<class_3222> by the caller, so every element is expected to be a
     * class_3222.
     */
    private static List getPlayerList(class_3324 pm) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerManagerToListType(), "", 1, -16979010), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(25, null, t);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(pm);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType playerManagerToListType() {
        Class<?>[] args = new Class<?>[] {class_3324.class};
        return MethodType.methodType(List.class, args);
    }

    /**
     * Same linkage as getPlayerManager, but in its own slot 26 for use by buildDimensionData.
     */
    private static class_3324 getPlayerManagerForList(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(siteHandle(), MethodHandles.lookup(), "", serverToPlayerManagerType(), "", 1, 931528705), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(26, null, t);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Excludes a player from snapshots when true, both as a listed entry and in the == key check.
     */
    private static boolean isSpectator(class_3222 player) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToBooleanType(), "", 1, -1712855504), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(27, null, t);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType playerToBooleanType() {
        Class<?>[] args = new Class<?>[] {class_3222.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Returns the key compared with == against dimKey for each candidate player.
     */
    private static class_5321 getWorldKeyForCheck(class_1937 world) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(siteHandle(), MethodHandles.lookup(), "", worldToKeyType(), "", 1, 742388296), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(28, null, t);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Returns each candidate player's world for the dimension filter.
     */
    private static class_1937 getPlayerWorldForCheck(class_3222 player) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToWorldType(), "", 1, 1492839993), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(29, null, t);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * The site takes Object rather than a compound, so any tag passed is accepted at this call.
     * buildDimensionData ignores the boolean result.
     */
    private static boolean addListEntry(class_2499 list, Object tag) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(siteHandle(), MethodHandles.lookup(), "", listObjectToBooleanType(), "", 1, 2032447832), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(30, null, t);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, tag);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * (list, Object) returning boolean; it is shared by both list-append helpers.
     */
    private static MethodType listObjectToBooleanType() {
        Class<?>[] args = new Class<?>[] {class_2499.class, Object.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Returns the UUID written into a real player's entry.
     */
    private static UUID getPlayerUuidForEntry(class_3222 player) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToUuidType(), "", 1, 797756166), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(31, null, t);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Returns the name string written into each entry; it is read from the player's GameProfile.
     */
    private static String getProfileName(GameProfile profile) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(siteHandle(), MethodHandles.lookup(), "", profileToStringType(), "", 1, 1597056541), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(32, null, t);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(profile);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType profileToStringType() {
        Class<?>[] args = new Class<?>[] {GameProfile.class};
        return MethodType.methodType(String.class, args);
    }

    /**
     * Returns the profile that getProfileName reads the name from.
     */
    private static GameProfile getGameProfile(class_3222 player) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToProfileType(), "", 1, 137610845), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(33, null, t);
            }
        }
        try {
            return (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType playerToProfileType() {
        Class<?>[] args = new Class<?>[] {class_3222.class};
        return MethodType.methodType(GameProfile.class, args);
    }

    /**
     * Returns the x value stored in each real entry.
     */
    private static double getX(class_3222 player) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToDoubleType(), "", 1, -198764711), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(34, null, t);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * One player in, double out; it is shared by the x and z helpers for real and orbit entries.
     */
    private static MethodType playerToDoubleType() {
        Class<?>[] args = new Class<?>[] {class_3222.class};
        return MethodType.methodType(double.class, args);
    }

    /**
     * Returns the z value stored in each real entry; it is linked with a different trailing int
     * than getX.
     */
    private static double getZ(class_3222 player) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToDoubleType(), "", 1, -2101748222), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(35, null, t);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Decides whether buildDimensionData appends the extra orbit entry.
     */
    private static boolean checkLoader(FabricLoader loader) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(siteHandle(), MethodHandles.lookup(), "", loaderToBooleanType(), "", 1, -1469623382), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(36, null, t);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(loader);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType loaderToBooleanType() {
        Class<?>[] args = new Class<?>[] {FabricLoader.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Unlike the other call-site helpers, this passes 0 as the first trailing int, and its site
     * takes no arguments.
     */
    private static FabricLoader getFabricLoader() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(siteHandle(), MethodHandles.lookup(), "", noArgLoaderType(), "", 0, 512610598), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(37, null, t);
            }
        }
        try {
            return (FabricLoader) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Zero parameters returning FabricLoader, matching the empty invokeExact in getFabricLoader.
     */
    private static MethodType noArgLoaderType() {
        Class<?>[] args = new Class<?>[] {};
        return MethodType.methodType(FabricLoader.class, args);
    }

    /**
     * Returns the key checked against dimKey for the first listed player before the orbit entry is
     * added.
     */
    private static class_5321 getWorldKeyForCompare(class_1937 world) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(siteHandle(), MethodHandles.lookup(), "", worldToKeyType(), "", 1, 742388296), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(38, null, t);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Returns the first listed player's world for that comparison.
     */
    private static class_1937 getPlayerWorldForCompare(class_3222 player) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToWorldType(), "", 1, 1492839993), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(39, null, t);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Supplies the tick count that sets the orbit angle. It is a separate slot from getTickCount
     * but uses the same arguments.
     */
    private static int getTickCountForAngle(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(siteHandle(), MethodHandles.lookup(), "", serverToIntType(), "", 1, 406581803), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(40, null, t);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Appends the orbit entry; it has the same linkage as addListEntry in its own slot 41.
     */
    private static boolean addListEntryForAngle(class_2499 list, Object tag) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(siteHandle(), MethodHandles.lookup(), "", listObjectToBooleanType(), "", 1, 2032447832), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(41, null, t);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, tag);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Supplies the name string stored in the orbit entry.
     */
    private static String orbitName() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 480976204), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(42, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Supplies the orbit centre's x, to which 16·cos(angle) is added.
     */
    private static double getXForOrbit(class_3222 player) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToDoubleType(), "", 1, -198764711), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(43, null, t);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Supplies the orbit centre's z, to which 16·sin(angle) is added.
     */
    private static double getZForOrbit(class_3222 player) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerToDoubleType(), "", 1, -2101748222), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(44, null, t);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Stores the list under a key in the compound; buildDimensionData ignores the returned tag.
     */
    private static class_2520 putNbt(class_2487 nbt, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(siteHandle(), MethodHandles.lookup(), "", nbtStringNbtToNbtType(), "", 1, -821872653), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(45, null, t);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * (compound, String, tag) returning a tag, the exact type that putNbt's invokeExact needs.
     */
    private static MethodType nbtStringNbtToNbtType() {
        Class<?>[] args = new Class<?>[] {class_2487.class, String.class, class_2520.class};
        return MethodType.methodType(class_2520.class, args);
    }

    /**
     * Supplies the top-level key under which the entry list is stored.
     */
    private static String playersKey() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1635194867), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(46, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Writes the UUID field of an entry; void return, so the call has no cast.
     */
    private static void putUuid(class_2487 nbt, String key, UUID uuid) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(siteHandle(), MethodHandles.lookup(), "", nbtStringUuidVoidType(), "", 1, -432831755), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(47, null, t);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, uuid);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType nbtStringUuidVoidType() {
        Class<?>[] args = new Class<?>[] {class_2487.class, String.class, UUID.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Supplies the key for each entry's UUID.
     */
    private static String uuidKey() {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -73735332), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(48, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Writes the name field of an entry.
     */
    private static void putString(class_2487 nbt, String key, String value) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(siteHandle(), MethodHandles.lookup(), "", nbtStringStringVoidType(), "", 1, -246135560), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(49, null, t);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType nbtStringStringVoidType() {
        Class<?>[] args = new Class<?>[] {class_2487.class, String.class, String.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Supplies the key for each entry's name.
     */
    private static String nameKey() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1841800428), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(50, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Writes the x coordinate; the primitive double parameter lets the value pass through
     * invokeExact without boxing.
     */
    private static void putDouble(class_2487 nbt, String key, double value) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(siteHandle(), MethodHandles.lookup(), "", nbtStringDoubleVoidType(), "", 1, -826459759), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(51, null, t);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    private static MethodType nbtStringDoubleVoidType() {
        Class<?>[] args = new Class<?>[] {class_2487.class, String.class, double.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Supplies the key for each entry's x value.
     */
    private static String xKey() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1467177212), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(52, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Writes the z coordinate through its own slot 53.
     */
    private static void putDoubleSecond(class_2487 nbt, String key, double value) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(siteHandle(), MethodHandles.lookup(), "", nbtStringDoubleVoidType(), "", 1, -826459759), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(53, null, t);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
        } catch (Throwable fail) {
            throw Linkage.pass(fail);
        }
    }

    /**
     * Supplies the key for each entry's z value, the last slot in the table.
     */
    private static String zKey() {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 283881499), null);
            } catch (LinkageError t) {
                linked = Linkage.keep(54, null, t);
            }
        }
        return (String) linked.get();
    }

    /**
     * Immutable record of one link result: either a value, or the LinkageError raised while
     * producing it. Slots fill at most once.
     */
    private static final class Linkage {
        /**
         * Length 55 covers slots 0 to 54. A new helper needs an unused index, and any index from
         * 55 up also needs a larger array, or get and compareAndSet throw
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(55);
        final Object value;
        /**
         * Non-null only for a failed link; get() then throws it instead of returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null installs the entry only if the slot is still empty. Reading the
         * slot back means a caller that lost a race returns the winner's entry, so all callers see
         * one result.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Throws the same stored error instance on every call, so repeated calls of a broken
         * helper fail the same way each time.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Spreads arguments into the bootstrap call. The result must be a CallSite whose target
         * type equals arguments[2], the MethodType the helper passed. That guarantees the helper's
         * later invokeExact matches. Errors propagate unchanged, and any other throwable,
         * including the ClassCastException and WrongMethodTypeException thrown here, becomes a
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Before invoking, it checks that the bootstrap takes at least two parameters and that the
         * first is a Lookup. The identity handle for arguments[2] then converts the bootstrap
         * result to that class, so a result of another type raises ClassCastException, which is
         * wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Turns a reflective lookup exception into the matching LinkageError so it can be stored
         * in a cell. For example, NoSuchMethodException becomes NoSuchMethodError with the same
         * message and the original as its cause. A cause that is already a LinkageError is
         * returned directly. Any other subtype becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException original) {
            if (original.getCause() instanceof LinkageError) return (LinkageError) original.getCause();
            LinkageError replacement = new IncompatibleClassChangeError(original.getMessage());
            if (original instanceof IllegalAccessException) replacement = new IllegalAccessError(original.getMessage());
            if (original instanceof NoSuchMethodException) replacement = new NoSuchMethodError(original.getMessage());
            if (original instanceof NoSuchFieldException) replacement = new NoSuchFieldError(original.getMessage());
            replacement.initCause(original.getCause() == null ? original : original.getCause());
            return replacement;
        }

        /**
         * The unchecked cast to T is erased, so any throwable, checked or not, is thrown without
         * being declared or wrapped. The RuntimeException return type never returns; it lets
         * callers write throw pass(...) so the compiler treats the method as ending there.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
