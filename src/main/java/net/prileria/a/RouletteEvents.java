/*
 * Keeps an on/off flag per dimension in saved server state, and adds or removes the
 * ModStatusEffects.catch__2 effect on class_3222 players to match; it can also report every flag
 * as JSON. register() hooks four Fabric server events (end of tick, world change, join and
 * respawn), and all of their callbacks end in updatePlayer, which checks isEnabled for the
 * player's current dimension. setEnabled writes one flag and then re-runs updatePlayer for each
 * listed player at once. Each game call goes through a private accessor that links a CallSite or
 * string constant once, using bootstrap handles on iioii. The result, or the link failure, is
 * cached in one slot of Linkage.cells and reused on every later call.
 */
package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

/**
 * Holds only static members, and the private constructor keeps it from being instantiated.
 */
public final class RouletteEvents {
    /**
     * Filled during class initialization through tagName(), so a link failure in slot 0 propagates
     * as that LinkageError from class initialization, and the class then cannot be used. Later
     * tagName() calls read the same cached slot.
     */
    private static final String tag = tagName();

    private RouletteEvents() {
    }

    /**
     * Pairs each event accessor with its own listener helper (register, register2, register3 or
     * register4), which hands the event and a lambda to its linked call site. The four lambdas
     * differ only in how they reach the class_3222 to refresh. Calling this again would hand the
     * same events a second set of callbacks.
     */
    static void register() {
        // The lambda is cast to ServerTickEvents.EndTick, so it runs after each server tick, and
        // tickCount decides whether this tick does any work.
        register(tickEvent(), (ServerTickEvents.EndTick) server -> {
            // only refresh players once per second
            if (tickCount(server) % 20 != 0) return;
            // Reached only when tickCount is a multiple of 20: at 40 the loop runs, and 41 through
            // 59 return early. The list is raw, so each element is cast to class_3222, and any
            // other element type would throw ClassCastException.
            for (Object player : players(playerManager(server))) {
                updatePlayer((class_3222) player);
            }
        });

        // Refreshes the player right after a world change instead of waiting up to 20 ticks for
        // the tick pass. origin and destination are ignored because updatePlayer reads the
        // player's current world itself.
        register2(worldChangeEvent(), (ServerEntityWorldChangeEvents.AfterPlayerChange) (player, origin, destination) -> updatePlayer(player));
        // Gets the class_3222 from the connection handler through playerOf. sender and server go
        // unused because updatePlayer derives the server from the player.
        register3(joinEvent(), (ServerPlayConnectionEvents.Join) (handler, sender, server) -> updatePlayer(playerOf(handler)));
        // Only newPlayer is refreshed, so hasEffect is checked on the new instance and the effect
        // and tag are added there when the dimension is enabled.
        register4(respawnEvent(), (ServerPlayerEvents.AfterRespawn) (oldPlayer, newPlayer, alive) -> updatePlayer(newPlayer));
    }

    /**
     * Returns the class_2487 compound that PlayerTimeData holds under stateKey() for this server.
     * isEnabled and setEnabled reach the flags only through this lookup, and both call it again
     * each time rather than keeping the compound.
     */
    private static class_2487 loadState(MinecraftServer server) {
        return PlayerTimeData.get(server).getOrCreateEntry(stateKey());
    }

    /**
     * A saved flag under the dimension's id string wins when present. Otherwise the default is
     * true for every key except the instance returned by overworldKey(): an unconfigured key other
     * than that one counts as enabled, and that one counts as disabled until setEnabled writes a
     * flag. status and updatePlayer both rely on this fallback.
     */
    public static boolean isEnabled(MinecraftServer server, class_5321 dimension) {
        class_2487 state = loadState(server);
        // Flags are keyed by the text of the key's id, the same form that setEnabled matches
        // against and that status reports.
        String dimensionId = idToString(keyToId(dimension));

        if (hasKey(state, dimensionId)) {
            return getBoolean(state, dimensionId);
        }

        // Compares by identity, so only the exact instance from overworldKey() defaults to false,
        // and an equal but distinct key object would get true.
        return dimension != overworldKey();
    }

    /**
     * Does nothing for ids that match none of the server's dimension keys: no flag is written and
     * no player is refreshed. On the first match it stores the flag, passes the PlayerTimeData
     * holder to markDirty, refreshes each listed player so the change shows without waiting for
     * the tick handler, and returns.
     */
    static void setEnabled(MinecraftServer server, String dimensionId, boolean enabled) {
        for (Object key : dimensionKeys(server)) {
            class_5321 dimension = (class_5321) key;
            // Matching uses exact string equality on idToString2(keyToId2(...)), so dimensionId
            // must be written in the same text form that status puts in its id entries.
            if (!idToString2(keyToId2(dimension)).equals(dimensionId)) {
                continue;
            }

            // The state is loaded only after a match, so an unknown id never touches the compound.
            class_2487 state = loadState(server);
            putBoolean(state, dimensionId, enabled);
            // Runs after putBoolean, on the same PlayerTimeData that loadState read from.
            markDirty(PlayerTimeData.get(server));

            // Uses the players2 and playerManager2 slots, which have the same MethodTypes and
            // bootstrap inputs as players and playerManager but are linked on their own.
            for (Object player : players2(playerManager2(server))) {
                updatePlayer((class_3222) player);
            }

            // Stops at the first key whose id text matches, so later keys in the set are never
            // visited.
            return;
        }
    }

    /**
     * Brings one player in line with the flag for the dimension they are in. It does nothing while
     * the server is null or ConfigStore.isVerified() is false. In an enabled dimension it adds
     * catch__2 and the tag unless the effect is already present. In a disabled dimension it strips
     * the effect only when the tag is present, so untagged players keep the effect whatever its
     * source.
     */
    private static void updatePlayer(class_3222 player) {
        MinecraftServer server = serverOf(player);
        if (server == null || !ConfigStore.isVerified()) {
            return;
        }

        // tagged is read before anything changes, and only the disabled branch uses it.
        boolean tagged = tagsOf(player).contains(tagName());
        // Uses isEnabled, so the default of false for the overworldKey() instance applies when no
        // flag has been saved.
        boolean pinned = isEnabled(server, dimensionOf(worldOf(player)));

        if (pinned) {
            // This early return stops the effect from being added again on every 20-tick pass. It
            // also skips tagging, so a player who already holds catch__2 without the tag stays
            // untagged, and the disabled branch will not remove that effect later.
            if (hasEffect(player, net.prileria.a.ModStatusEffects.catch__2)) {
                return;
            }

            // The effect is added before the tag. The tag marks the player as one whose effect the
            // disabled branch may later remove.
            addEffect(player, new class_1293(net.prileria.a.ModStatusEffects.catch__2, -1, 0, false, false, true));
            addTag(player, tagName());
            return;
        }

        // Only tagged players are cleaned up. The tag is removed first, so even if no active
        // effect is found, this player is skipped on later passes.
        if (tagged) {
            removeTag(player, tagName());

            class_1293 effect = getEffect(player, net.prileria.a.ModStatusEffects.catch__2);
            // getEffect can yield null when the effect is absent, and removal also needs isActive
            // to be true for the returned instance.
            if (effect != null && isActive(effect)) {
                removeEffect(player, net.prileria.a.ModStatusEffects.catch__2);
            }
        }
    }

    /**
     * Builds a JSON body listing each dimension key of the server with its effective flag. The key
     * set is copied into an ArrayList so it can be sorted, first by order() rank and then by id
     * text. Each dimension adds an object with idKey() and nameKey() properties to the array in
     * sorted order, plus an entry in the enabled object keyed by the same id text, with
     * isEnabled's fallback applied to unset dimensions.
     */
    static JsonObject status(MinecraftServer server) {
        List<class_5321> dimensions = new ArrayList<>(dimensionKeys2(server));
        // Rank decides first, so a rank 4 key always follows a rank 3 key. Two rank 4 keys then
        // compare by id text lexicographically; for example, "a:x" comes before "b:y".
        dimensions.sort((left, right) -> {
            int byOrder = Integer.compare(order(left), order(right));
            if (byOrder != 0) {
                return byOrder;
            }
            // The left and right ids go through different slots (keyToId4/idToString4 and
            // keyToId3/idToString3), which are linked from identical MethodTypes and bootstrap
            // inputs.
            return idToString4(keyToId4(left)).compareTo(idToString3(keyToId3(right)));
        });

        JsonArray array = new JsonArray();
        // The array carries the display order, and this object is a lookup by id text that holds
        // no order of its own.
        JsonObject enabled = new JsonObject();
        for (class_5321 dimension : dimensions) {
            String dimensionId = idToString5(keyToId5(dimension));
            JsonObject item = new JsonObject();
            item.addProperty(idKey(), dimensionId);
            item.addProperty(nameKey(), displayName(dimension));
            array.add(item);
            // isEnabled reloads the state compound once for each dimension.
            enabled.addProperty(dimensionId, isEnabled(server, dimension));
        }

        JsonObject body = new JsonObject();
        // The two top-level property names come from dimensionsKey() and enabledKey(), each
        // fetched once through its constant slot and then cached.
        body.add(dimensionsKey(), array);
        body.add(enabledKey(), enabled);
        return body;
    }

    /**
     * Gives the sort rank used by status. The three built-in key accessors and Limbo.worldKey get
     * 0 to 3, and every other key gets 4. Comparisons are by identity, so a key that is not the
     * same instance as one of these falls into rank 4.
     */
    private static int order(class_5321 dimension) {
        if (dimension == overworldKey2()) return 0;
        if (dimension == netherKey()) return 1;
        if (dimension == endKey()) return 2;
        if (dimension == Limbo.worldKey) return 3;
        return 4;
    }

    /**
     * Returns a fixed label for the same four keys that order() ranks, again compared by identity.
     * Any other dimension is labelled with its id text, so its name matches its id entry in
     * status.
     */
    private static String displayName(class_5321 dimension) {
        if (dimension == overworldKey3()) return overworldName();
        if (dimension == netherKey2()) return netherName();
        if (dimension == endKey2()) return endName();
        if (dimension == Limbo.worldKey) return customName();
        return idToString6(keyToId6(dimension));
    }

    /**
     * Gets the tag string through the stringHandle bootstrap once and caches it in slot 0. Later
     * calls return the cached string, or rethrow the cached LinkageError if the first attempt
     * failed.
     */
    private static String tagName() {
        Linkage linked = Linkage.cells.get(0);
        // Once a Linkage is stored in the slot, the bootstrap never runs again.
        if (linked == null) {
            try {
                // constant() checks that the bootstrap starts with a Lookup parameter and casts
                // its result to String. keep() stores the result only if the slot is still empty,
                // so an earlier result from a racing thread wins.
                linked = Linkage.keep(0,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", 2134329591), null);
            } catch (LinkageError error) {
                // The failure is cached like a value, so get() rethrows this same error on every
                // call and no retry happens.
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Finds the static bootstrap on iioii whose signature is stringHandleType(). Every constant()
     * call in this class receives this handle, cached in slot 1.
     */
    private static MethodHandle stringHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", stringHandleType()), null);
            } catch (ReflectiveOperationException error) {
                // Linkage.failure turns the reflective lookup exception into a LinkageError, so it
                // is cached and rethrown through get() like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Must fit what constant() passes in: a Lookup, a name String, the target Class, a String and
     * an int, returning String.
     */
    private static MethodType stringHandleType() {
        return MethodType.methodType(String.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    /**
     * Passes an event and a listener object to the call site linked in slot 2, typed by
     * listenerType(). The first call links the site, and later calls reuse it.
     */
    private static void register(Event event, Object callback) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, 1136826838), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        // invokeExact requires the static types here, (Event, Object)void, to equal listenerType()
        // exactly. site() has already checked that the target has that type, so changing either
        // side alone fails with WrongMethodTypeException.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            // pass rethrows the original Throwable unchanged, checked exceptions included, instead
            // of wrapping it. The throw keyword is only there for the compiler, because pass never
            // returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The bootstrap shared by every call-site accessor, cached in slot 3. Its signature adds a
     * MethodType and two ints to the Lookup and name strings.
     */
    private static MethodHandle siteHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", siteHandleType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The parameter order must match the arguments each accessor gives site(): Lookup, String,
     * MethodType, String, int, int. site() reads the MethodType at index 2.
     */
    private static MethodType siteHandleType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    /**
     * The shape that register, register2, register3 and register4 all invoke. The callback is
     * typed Object, so one site type covers all four listener interfaces.
     */
    private static MethodType listenerType() {
        return MethodType.methodType(void.class, new Class<?>[]{Event.class, Object.class});
    }

    /**
     * Returns the Event from the no-argument site in slot 4, which register() pairs with the
     * EndTick lambda.
     */
    private static Event tickEvent() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventType(), "", 2, -50318693), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no arguments and returns Event; tickEvent, worldChangeEvent, joinEvent and
     * respawnEvent all use it.
     */
    private static MethodType eventType() {
        return MethodType.methodType(Event.class, new Class<?>[0]);
    }

    /**
     * Returns the int from the site in slot 5 for this server, and the tick handler uses only its
     * remainder modulo 20.
     */
    private static int tickCount(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", intServerType(), "", 1, -164767965), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (MinecraftServer)int, matching the (int) cast and the server argument on tickCount's
     * invokeExact line.
     */
    private static MethodType intServerType() {
        return MethodType.methodType(int.class, new Class<?>[]{MinecraftServer.class});
    }

    /**
     * Returns the raw List from the site in slot 6 for a class_3324, and the tick handler casts
     * its elements to class_3222 one at a time.
     */
    private static List players(class_3324 manager) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playersType(), "", 1, -1691935005), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(manager);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3324)List, shared by players and players2.
     */
    private static MethodType playersType() {
        return MethodType.methodType(List.class, new Class<?>[]{class_3324.class});
    }

    /**
     * Gets the class_3324 for a server from slot 7. Only the tick handler calls it, and setEnabled
     * uses playerManager2 instead.
     */
    private static class_3324 playerManager(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerManagerType(), "", 1, 1852472207), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (MinecraftServer)class_3324, shared with playerManager2.
     */
    private static MethodType playerManagerType() {
        return MethodType.methodType(class_3324.class, new Class<?>[]{MinecraftServer.class});
    }

    /**
     * Has the same type and bootstrap inputs as register but is linked in its own slot 8, and
     * carries the world change listener.
     */
    private static void register2(Event event, Object callback) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, 1136826838), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No-argument site in slot 9 whose Event gets the AfterPlayerChange lambda.
     */
    private static Event worldChangeEvent() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventType(), "", 2, 833723438), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Has the same type and bootstrap inputs as register, linked in slot 10, and carries the join
     * listener.
     */
    private static void register3(Event event, Object callback) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, 1136826838), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No-argument site in slot 11 whose Event gets the Join lambda.
     */
    private static Event joinEvent() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventType(), "", 2, -1653761934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the class_3222 from a class_3244 handler through slot 12. It is the only accessor here
     * whose site() call passes 3 as the fifth bootstrap argument.
     */
    private static class_3222 playerOf(class_3244 handler) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerOfType(), "", 3, -1364738369), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3244)class_3222, matching the cast and argument on playerOf's invokeExact line.
     */
    private static MethodType playerOfType() {
        return MethodType.methodType(class_3222.class, new Class<?>[]{class_3244.class});
    }

    /**
     * Has the same type and bootstrap inputs as register, linked in slot 13, and carries the
     * respawn listener.
     */
    private static void register4(Event event, Object callback) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", listenerType(), "", 1, 1136826838), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No-argument site in slot 14 whose Event gets the AfterRespawn lambda.
     */
    private static Event respawnEvent() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", eventType(), "", 2, 592064953), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A constant string from slot 15 that names the PlayerTimeData entry holding every
     * per-dimension flag. If it produced a different string, loadState would read a different
     * entry than the one already holding saved flags.
     */
    private static String stateKey() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", 1795796704), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Turns a class_2960 into the text used as a flag key, in slot 16. idToString2 to idToString6
     * are linked from identical type and bootstrap inputs, so isEnabled, setEnabled and status all
     * build this key through matching sites.
     */
    private static String idToString(class_2960 id) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", idToStringType(), "", 1, -598716980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2960)String, shared by all six idToString accessors.
     */
    private static MethodType idToStringType() {
        return MethodType.methodType(String.class, new Class<?>[]{class_2960.class});
    }

    /**
     * Maps a class_5321 to its class_2960 through slot 17. keyToId2 to keyToId6 share its inputs
     * but are linked separately.
     */
    private static class_2960 keyToId(class_5321 key) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", keyToIdType(), "", 1, 1714380162), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_5321)class_2960, shared by all six keyToId accessors.
     */
    private static MethodType keyToIdType() {
        return MethodType.methodType(class_2960.class, new Class<?>[]{class_5321.class});
    }

    /**
     * Asks the state compound whether it holds the key, through slot 18. It shares
     * stateStringType() with getBoolean but passes a different bootstrap int, so the two are
     * separate sites.
     */
    private static boolean hasKey(class_2487 state, String key) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", stateStringType(), "", 1, -1268865492), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2487, String)boolean, used by both hasKey and getBoolean.
     */
    private static MethodType stateStringType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{class_2487.class, String.class});
    }

    /**
     * Reads a stored flag through slot 19. isEnabled calls it only after hasKey returns true, so
     * there it never sees an absent key.
     */
    private static boolean getBoolean(class_2487 state, String key) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", stateStringType(), "", 1, -363741224), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No-argument site in slot 20 returning the class_5321 that isEnabled treats as disabled by
     * default. overworldKey2 and overworldKey3 link the same inputs in slots 50 and 53 for order
     * and displayName.
     */
    private static class_5321 overworldKey() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionKeyType(), "", 2, 460869171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes no arguments and returns class_5321; every no-argument key accessor in this class uses
     * it.
     */
    private static MethodType dimensionKeyType() {
        return MethodType.methodType(class_5321.class, new Class<?>[0]);
    }

    /**
     * Returns the raw Set of the server's dimension keys from slot 21. setEnabled iterates it and
     * casts each element to class_5321.
     */
    private static Set dimensionKeys(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionSetType(), "", 1, -1503724373), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (MinecraftServer)Set, shared by dimensionKeys and dimensionKeys2.
     */
    private static MethodType dimensionSetType() {
        return MethodType.methodType(Set.class, new Class<?>[]{MinecraftServer.class});
    }

    /**
     * Slot 22 copy of idToString, used by setEnabled to match dimensionId.
     */
    private static String idToString2(class_2960 id) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", idToStringType(), "", 1, -598716980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23 copy of keyToId, used by setEnabled.
     */
    private static class_2960 keyToId2(class_5321 key) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", keyToIdType(), "", 1, 1714380162), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Writes the flag into the compound through slot 24. The result is void, so the invokeExact
     * line is a plain statement taking (class_2487, String, boolean).
     */
    private static void putBoolean(class_2487 state, String key, boolean value) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", putBooleanType(), "", 1, 314679678), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_2487, String, boolean)void, which must keep the boolean primitive to match
     * putBoolean's invokeExact arguments.
     */
    private static MethodType putBooleanType() {
        return MethodType.methodType(void.class, new Class<?>[]{class_2487.class, String.class, boolean.class});
    }

    /**
     * Passes the PlayerTimeData holder to the site in slot 25. setEnabled calls it right after
     * putBoolean.
     */
    private static void markDirty(PlayerTimeData state) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", markDirtyType(), "", 1, -2060748574), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (PlayerTimeData)void, the only MethodType here that names one of this package's own types.
     */
    private static MethodType markDirtyType() {
        return MethodType.methodType(void.class, new Class<?>[]{PlayerTimeData.class});
    }

    /**
     * Slot 26 copy of players, used by setEnabled's refresh loop.
     */
    private static List players2(class_3324 manager) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playersType(), "", 1, -1691935005), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(manager);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 27 copy of playerManager, used by setEnabled.
     */
    private static class_3324 playerManager2(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerManagerType(), "", 1, 1852472207), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns the MinecraftServer for a player through slot 28. updatePlayer returns at once when
     * this is null.
     */
    private static MinecraftServer serverOf(class_3222 player) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", serverOfType(), "", 1, 1383802903), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3222)MinecraftServer, matching the cast on serverOf's invokeExact line.
     */
    private static MethodType serverOfType() {
        return MethodType.methodType(MinecraftServer.class, new Class<?>[]{class_3222.class});
    }

    /**
     * Returns the raw Set from slot 29, on which updatePlayer only calls contains with the tag
     * string.
     */
    private static Set tagsOf(class_3222 player) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", tagsOfType(), "", 1, -539393362), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3222)Set, the tag lookup shape.
     */
    private static MethodType tagsOfType() {
        return MethodType.methodType(Set.class, new Class<?>[]{class_3222.class});
    }

    /**
     * Maps a class_1937 to its class_5321 through slot 30. isEnabled uses the result, and its
     * default rule compares keys by identity.
     */
    private static class_5321 dimensionOf(class_1937 world) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionOfType(), "", 1, -1919535116), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1937)class_5321, matching dimensionOf's cast.
     */
    private static MethodType dimensionOfType() {
        return MethodType.methodType(class_5321.class, new Class<?>[]{class_1937.class});
    }

    /**
     * Gets the class_1937 a player is in through slot 31, which dimensionOf then turns into a key.
     */
    private static class_1937 worldOf(class_3222 player) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", worldOfType(), "", 1, 829182747), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3222)class_1937, matching worldOf's cast.
     */
    private static MethodType worldOfType() {
        return MethodType.methodType(class_1937.class, new Class<?>[]{class_3222.class});
    }

    /**
     * Checks a player for an effect given as a class_6880, through slot 32. It shares
     * playerEffectType() with removeEffect, but the two pass different bootstrap ints.
     */
    private static boolean hasEffect(class_3222 player, class_6880 effect) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerEffectType(), "", 1, -547613407), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3222, class_6880)boolean, shared by hasEffect and removeEffect.
     */
    private static MethodType playerEffectType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{class_3222.class, class_6880.class});
    }

    /**
     * Adds a whole class_1293 rather than a class_6880, through slot 33. updatePlayer ignores its
     * boolean result.
     */
    private static boolean addEffect(class_3222 player, class_1293 effect) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", addEffectType(), "", 1, 591411118), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3222, class_1293)boolean, matching addEffect's invokeExact arguments.
     */
    private static MethodType addEffectType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{class_3222.class, class_1293.class});
    }

    /**
     * Adds a tag string through slot 34, and updatePlayer ignores the boolean result.
     */
    private static boolean addTag(class_3222 player, String tag) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerStringType(), "", 1, -584979941), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3222, String)boolean, shared by addTag and removeTag, which differ only in bootstrap
     * int and slot.
     */
    private static MethodType playerStringType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{class_3222.class, String.class});
    }

    /**
     * Removes a tag string through slot 35, and updatePlayer ignores the result.
     */
    private static boolean removeTag(class_3222 player, String tag) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerStringType(), "", 1, 1996293782), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up a player's class_1293 for a class_6880 through slot 36. updatePlayer null-checks
     * the result before using it.
     */
    private static class_1293 getEffect(class_3222 player, class_6880 effect) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", getEffectType(), "", 1, -976187341), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_1293) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_3222, class_6880)class_1293, matching getEffect's cast.
     */
    private static MethodType getEffectType() {
        return MethodType.methodType(class_1293.class, new Class<?>[]{class_3222.class, class_6880.class});
    }

    /**
     * Tests a class_1293 through slot 37. updatePlayer removes the effect only when this is true.
     */
    private static boolean isActive(class_1293 effect) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", effectBooleanType(), "", 1, -2024286222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (class_1293)boolean, used by isActive alone.
     */
    private static MethodType effectBooleanType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{class_1293.class});
    }

    /**
     * Removes an effect given as a class_6880 through slot 38, and updatePlayer ignores the
     * boolean result.
     */
    private static boolean removeEffect(class_3222 player, class_6880 effect) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", playerEffectType(), "", 1, 337216586), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 39 copy of dimensionKeys. status copies its contents into a list before sorting, so the
     * set itself is never reordered.
     */
    private static Set dimensionKeys2(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionSetType(), "", 1, -1503724373), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 40 copy of idToString, used for the right-hand key in status's comparator.
     */
    private static String idToString3(class_2960 id) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", idToStringType(), "", 1, -598716980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 41 copy of keyToId, used for the right-hand key in status's comparator.
     */
    private static class_2960 keyToId3(class_5321 key) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", keyToIdType(), "", 1, 1714380162), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 42 copy of idToString, used for the left-hand key in status's comparator.
     */
    private static String idToString4(class_2960 id) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", idToStringType(), "", 1, -598716980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 43 copy of keyToId, used for the left-hand key in status's comparator.
     */
    private static class_2960 keyToId4(class_5321 key) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", keyToIdType(), "", 1, 1714380162), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 44 copy of idToString, giving the id text status writes into both the array entry and
     * the enabled object.
     */
    private static String idToString5(class_2960 id) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", idToStringType(), "", 1, -598716980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 45 copy of keyToId, used for status's per-dimension entries.
     */
    private static class_2960 keyToId5(class_5321 key) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", keyToIdType(), "", 1, 1714380162), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Constant from slot 46, used as the property name of each array entry's id.
     */
    private static String idKey() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", -402216388), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Constant from slot 47, used as the property name of each array entry's display label.
     */
    private static String nameKey() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", -776519910), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Constant from slot 48 naming the array of ordered dimension entries in the status body.
     */
    private static String dimensionsKey() {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", -889702576), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Constant from slot 49 naming the id-to-flag object in the status body.
     */
    private static String enabledKey() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", -658537615), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 50 copy of overworldKey; a key identical to its result gets rank 0 in order().
     */
    private static class_5321 overworldKey2() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionKeyType(), "", 2, 460869171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No-argument key site in slot 51; a key identical to its result gets rank 1 in order().
     */
    private static class_5321 netherKey() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionKeyType(), "", 2, 429498963), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No-argument key site in slot 52; a key identical to its result gets rank 2 in order().
     */
    private static class_5321 endKey() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionKeyType(), "", 2, -80762456), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 53 copy of overworldKey, used by displayName.
     */
    private static class_5321 overworldKey3() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionKeyType(), "", 2, 460869171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Constant label from slot 54, shown for the overworldKey3() instance.
     */
    private static String overworldName() {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", -2076090316), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 55 copy of netherKey, used by displayName.
     */
    private static class_5321 netherKey2() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionKeyType(), "", 2, 429498963), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Constant label from slot 56, shown for the netherKey2() instance.
     */
    private static String netherName() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", -2004462395), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 57 copy of endKey, used by displayName.
     */
    private static class_5321 endKey2() {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", dimensionKeyType(), "", 2, -80762456), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Constant label from slot 58, shown for the endKey2() instance.
     */
    private static String endName() {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", -1609960659), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Constant label from slot 59, shown for Limbo.worldKey.
     */
    private static String customName() {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.constant(stringHandle(), MethodHandles.lookup(), "", String.class, "", 1616779249), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 60 copy of idToString, giving the fallback label for keys that have no fixed name.
     */
    private static String idToString6(class_2960 id) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", idToStringType(), "", 1, -598716980), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 61 copy of keyToId, the last slot in use, so the array needs exactly 62 slots.
     */
    private static class_2960 keyToId6(class_5321 key) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(siteHandle(), MethodHandles.lookup(), "", keyToIdType(), "", 1, 1714380162), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily bootstrapped call sites and constants, one cell per use; a failed link is kept and rethrown.
    private static final class Linkage {
        /**
         * Has 62 slots, indices 0 to 61, each used by one accessor. A slot goes from null to a
         * Linkage only through keep() and is never cleared, so each result, success or failure,
         * lasts as long as the class.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(62);

        /**
         * Each keep() call in this class passes either a value with a null error or a null value
         * with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes the first result for a slot and returns whatever the slot holds afterward. If
         * two threads link the same slot at once, both may run the bootstrap, but compareAndSet
         * lets only the first store succeed, and both get that stored Linkage back.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the stored error on each call instead of returning, so a slot that failed to
         * link keeps failing with the same error object.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a call-site bootstrap with arguments in the order Lookup, name, MethodType, String,
         * int, int, and accepts only a CallSite whose target type equals the MethodType at index
         * 2. Any other Throwable, including the ClassCastException and WrongMethodTypeException
         * thrown here, is wrapped in BootstrapMethodError. That is a LinkageError, so the caller's
         * catch caches it.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Exact MethodType equality is what makes the accessors' later invokeExact calls
                // valid; a target differing by a subtype or boxing fails here at link time.
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Runs a constant bootstrap and passes its result through MethodHandles.identity for the
         * Class at index 2. invoke then casts the Object result to that type, which is
         * String.class for every caller here. A result of another type raises ClassCastException,
         * and that becomes BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a handle with fewer than two parameters, or whose first parameter is not
                // MethodHandles.Lookup, before invoking it.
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
         * Maps a reflective lookup exception to a LinkageError that can be cached. An existing
         * LinkageError cause is returned as it is. Otherwise IllegalAccessException becomes
         * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
         * IncompatibleClassChangeError, each keeping the exception's message.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }

            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                error = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(ex.getMessage());
            }

            // The new error's cause is the underlying cause when there is one, and otherwise the
            // reflective exception itself, so the stack of the failed lookup is kept either way.
            error.initCause(ex.getCause() == null ? ex : ex.getCause());
            return error;
        }

        /**
         * Throws failure unchanged while the compiler sees only the unchecked type variable T, so
         * checked exceptions propagate without wrapping or a throws clause. The RuntimeException
         * return type lets callers write throw Linkage.pass(...), and no value is ever returned.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
