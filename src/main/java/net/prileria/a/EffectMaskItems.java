/*
 * Registers five status effects and one toggle item per effect, then keeps every connected client
 * told which of those effects each player has. A server end-tick callback recomputes a per-player
 * bit mask every fifth tick and broadcasts only changes, remembering what it last recorded per
 * UUID in lastMasks. A join callback sends the newcomer a snapshot flagged as full, and a
 * disconnect callback forgets the player and broadcasts a zero mask for them. Many engine calls,
 * string keys and event objects go through private accessors that link a call site or constant
 * once via a bootstrap handle and cache the result, or the failure, in that accessor's own slot of
 * Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_6880;
import net.minecraft.class_7922;
import net.minecraft.server.MinecraftServer;

public final class EffectMaskItems {
    /**
     * The five entries are created first, each by ModStatusEffects.registerEffect with the path
     * from its itemPathN accessor and a fixed int argument. Item N later reuses the same itemPathN
     * string, so an effect and its item share one path.
     */
    public static final class_6880 colorEntry0 = ModStatusEffects.registerEffect(itemPath0(), 0xFF6EC7);
    public static final class_6880 colorEntry1 = ModStatusEffects.registerEffect(itemPath1(), 0xBF75FB);
    public static final class_6880 colorEntry2 = ModStatusEffects.registerEffect(itemPath2(), 0x9FC2FF);
    public static final class_6880 colorEntry3 = ModStatusEffects.registerEffect(itemPath3(), 0x7C86B8);
    public static final class_6880 colorEntry4 = ModStatusEffects.registerEffect(itemPath4(), 0xFF2A40);
    /**
     * This list fixes bit positions for computeMask: colorEntry0 is bit 0 (value 1) and
     * colorEntry4 is bit 4 (value 16). It must stay declared after the five entries, because
     * static fields initialize in textual order and List.of throws on null elements. Reordering
     * the list changes what every mask value means.
     */
    private static final List colorEntries = List.of(colorEntry0, colorEntry1, colorEntry2, colorEntry3, colorEntry4);
    /**
     * Each item is built after its entry exists and receives it, so moving an item field above its
     * entry would pass a null entry into EffectToggleItem. createItem runs only from these
     * initializers, so a failure here fails class initialization.
     */
    public static final class_1792 item0 = createItem(itemPath0(), colorEntry0);
    public static final class_1792 item1 = createItem(itemPath1(), colorEntry1);
    public static final class_1792 item2 = createItem(itemPath2(), colorEntry2);
    public static final class_1792 item3 = createItem(itemPath3(), colorEntry3);
    public static final class_1792 item4 = createItem(itemPath4(), colorEntry4);
    /**
     * tick does its work only on server ticks whose count is a multiple of this value.
     */
    private static final int TICK_INTERVAL = 5;
    /**
     * Keyed by player UUID, holding the last mask tick recorded as an Integer. A key appears only
     * once tick has seen that player and is removed by the disconnect callback, so its presence
     * also tells that callback whether a clearing update is owed.
     */
    private static final Map lastMasks = new HashMap();
    private EffectMaskItems() {
    }

    /**
     * Each event object is fetched through its accessor and then passed to the matching register
     * accessor, so the first call links both slots for all three events. The lambdas are typed as
     * the Fabric EndTick, Join and Disconnect callback interfaces.
     */
    static void registerEvents() {
        registerEvent(endTickEvent(), (ServerTickEvents.EndTick)EffectMaskItems::tick);
        // The snapshot is built from live masks, not from lastMasks, so it works even before any
        // tick has recorded a player.
        registerEvent2(joinEvent(), (ServerPlayConnectionEvents.Join)(handler, sender, server) -> sendFullState(server, playerOf(handler)));
        registerEvent3(disconnectEvent(), (ServerPlayConnectionEvents.Disconnect)(handler, server) -> {
            // remove returns null for a player tick never recorded, for example one who leaves
            // before the next fifth tick, so no update is sent for them. A player recorded with
            // mask 0 still gets a zero broadcast. The leaving player's own class_3222 is passed as
            // exclude, and sendUpdate skips it by reference. The three playerOf calls resolve the
            // same handler through separate slots.
            if (lastMasks.remove(uuidOf(playerOf2(handler))) != null) {
                sendUpdate(server, uuidOf2(playerOf3(handler)), 0, playerOf4(handler));
            }
        });
    }

    /**
     * Adds item0 to item4 in that order. Each addToGroup variant owns a separate slot, from 19 to
     * 23, although all five link a site with the same type and arguments.
     */
    static void addToCreativeGroup(class_1761.class_7704 group) {
        addToGroup(group, item0);
        addToGroup2(group, item1);
        addToGroup3(group, item2);
        addToGroup4(group, item3);
        addToGroup5(group, item4);
    }

    /**
     * Wraps the entry in a new EffectToggleItem and registers it in the registryHolder() registry
     * under identifier(namespace(), path). The value register returns is cast to class_1792, so
     * any other return type throws ClassCastException.
     */
    private static class_1792 createItem(String path, class_6880 color) {
        return (class_1792)register(registryHolder(), identifier(namespace(), path), new EffectToggleItem(color));
    }

    // One bit per entry of colorEntries that the player currently has.
    private static int computeMask(class_1657 player) {
        int mask = 0;
        // Walking the list by index makes each entry's position its bit number.
        for (int i = 0; i < colorEntries.size(); i++) {
            if (hasEffect(player, (class_6880)colorEntries.get(i))) {
                // Java masks int shift distances to five bits, so a 33rd entry would reuse bit 0.
                // With five entries masks range from 0 to 31. Example: colorEntry0 and colorEntry2
                // present gives 1 | 4 = 5.
                mask |= 1 << i;
            }
        }
        return mask;
    }

    private static void tick(MinecraftServer server) {
        // This runs on every end-of-tick callback but returns early unless the count divides by 5.
        // For example, ticks 100 and 105 do work, and 101 to 104 return at once.
        if (tickCount(server) % TICK_INTERVAL != 0) {
            return;
        }
        // The raw List is cast unchecked, so an element that is not a class_3222 would fail with
        // ClassCastException inside the loop.
        for (class_3222 player : (List<class_3222>)playersOf(playerManager(server))) {
            int mask = computeMask(player);
            Integer last = (Integer)lastMasks.get(uuidOf3(player));
            // last is unboxed for the comparison, so masks match by value. An unchanged mask, for
            // example 5 then 5 again, sends nothing.
            if (last != null && last == mask) {
                continue;
            }
            // Only a first sighting with mask 0 is recorded silently. A new player with effects,
            // or any later change including a drop to 0, falls to the else branch and is
            // broadcast. Recording the 0 still makes the disconnect callback send a clearing
            // update for this player later.
            if (last == null && mask == 0) {
                lastMasks.put(uuidOf4(player), 0);
            } else {
                // The new mask is stored before sending. Passing null as exclude sends the update
                // to every listed player, including the one it describes.
                lastMasks.put(uuidOf5(player), mask);
                sendUpdate(server, uuidOf6(player), mask, null);
            }
        }
    }

    private static void sendUpdate(MinecraftServer server, UUID uuid, int mask, class_3222 exclude) {
        // Always a one-entry list under listKey(), with no fullKey() flag. That flag is what sets
        // this message apart from the sendFullState snapshot.
        class_2499 players = new class_2499();
        listAdd(players, entryTag(uuid, mask));
        class_2487 nbt = new class_2487();
        putTag(nbt, listKey(), players);
        // One compound instance is handed to NetworkHandler.sendData for every recipient.
        // Recipients are compared with exclude by reference, and a null exclude matches nobody.
        for (class_3222 player : (List<class_3222>)playersOf2(playerManager2(server))) {
            if (player != exclude) {
                NetworkHandler.sendData(player, channel(), nbt);
            }
        }
    }

    private static void sendFullState(MinecraftServer server, class_3222 player) {
        class_2499 players = new class_2499();
        // Players with mask 0 are left out rather than sent as 0, so an empty or effect-free
        // server still sends a message with an empty list.
        for (class_3222 other : (List<class_3222>)playersOf3(playerManager3(server))) {
            // Masks are computed live and lastMasks is neither read nor updated. The snapshot can
            // therefore hold changes that tick will broadcast only at its next fifth tick.
            int mask = computeMask(other);
            if (mask != 0) {
                listAdd2(players, entryTag(uuidOf7(other), mask));
            }
        }
        class_2487 nbt = new class_2487();
        putTag2(nbt, listKey(), players);
        // Only this path sets the flag, and the message goes to the single player passed in.
        putBoolean(nbt, fullKey(), true);
        NetworkHandler.sendData(player, channel(), nbt);
    }

    /**
     * Both sendUpdate and sendFullState build entries here, so both message kinds share one
     * layout: the UUID under uuidKey() and the mask under maskKey().
     */
    private static class_2487 entryTag(UUID uuid, int mask) {
        class_2487 tag = new class_2487();
        putUuid(tag, uuidKey(), uuid);
        putInt(tag, maskKey(), mask);
        return tag;
    }

    private static String itemPath0() {
        // Slot 0 holds this path once linked. An empty slot means no call has finished linking
        // yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The constant comes from calling constantBootstrap() with a fresh lookup,
                // String.class and an int argument. If two threads race, both may run the
                // bootstrap, but store keeps the first result and returns what the slot holds, so
                // all callers see one value.
                linked = Linkage.store(0,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -268498292), null);
            } catch (LinkageError error) {
                // A LinkageError is cached too, so every later call rethrows the same error
                // without retrying. Errors of other kinds are not caught here and leave the slot
                // empty.
                linked = Linkage.store(0, null, error);
            }
        }
        // get either throws the cached error or returns the value. The cast matches because
        // bootstrapConstant already passed the result through an identity handle for String.class.
        return (String)linked.get();
    }

    private static MethodHandle constantBootstrap() {
        // Slot 1 holds the single handle that every constant accessor in this class passes to
        // bootstrapConstant.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The handle is a static method of iioii whose type must be exactly
                // constantBootstrapType(). Otherwise findStatic throws.
                linked = Linkage.store(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A ReflectiveOperationException such as a missing or inaccessible method is
                // turned into a LinkageError by toError, so it can be cached and rethrown like the
                // other linking failures.
                linked = Linkage.store(1, null, Linkage.toError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType constantBootstrapType() {
        // The order matches the arguments bootstrapConstant forwards: lookup, name, class, string,
        // int. The class in third position (args[2]) is the type the result is cast to.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String itemPath1() {
        // Same scheme as itemPath0, using slot 2 and its own int argument.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.store(2,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1235090160), null);
            } catch (LinkageError error) {
                linked = Linkage.store(2, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String itemPath2() {
        // Same scheme as itemPath0, using slot 3.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.store(3,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1898385553), null);
            } catch (LinkageError error) {
                linked = Linkage.store(3, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String itemPath3() {
        // Same scheme as itemPath0, using slot 4.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.store(4,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -214738992), null);
            } catch (LinkageError error) {
                linked = Linkage.store(4, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String itemPath4() {
        // Same scheme as itemPath0, using slot 5, the last of the item path slots.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.store(5,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1231421133), null);
            } catch (LinkageError error) {
                linked = Linkage.store(5, null, error);
            }
        }
        return (String)linked.get();
    }

    private static void registerEvent(Event event, Object callback) {
        // Slot 6 holds a call site whose target bootstrapSite has checked to be exactly (Event,
        // Object)void.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.store(6,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", eventRegisterType(),
                        "",
                        1, -632492683), null);
            } catch (LinkageError error) {
                linked = Linkage.store(6, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            // Anything the target throws, checked exceptions included, passes through rethrow
            // unchanged rather than wrapped.
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        // Slot 7 holds the single handle that every call-site accessor passes to bootstrapSite.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.store(7, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.store(7, null, Linkage.toError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(7, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteBootstrapType() {
        // The third parameter (args[2] in bootstrapSite) is the MethodType the returned site's
        // target must equal.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType eventRegisterType() {
        // Shared by registerEvent, registerEvent2 and registerEvent3, matching their (Event,
        // Object) parameters.
        Class<?>[] parameters = {Event.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Event endTickEvent() {
        // Slot 8 holds a no-argument site returning Event. The site is linked once, but its target
        // runs on every call.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.store(8,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", eventGetterType(),
                        "",
                        2, 1264540418), null);
            } catch (LinkageError error) {
                linked = Linkage.store(8, null, error);
            }
        }
        try {
            return (Event)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType eventGetterType() {
        // Shared by the three event accessors, none of which takes an argument.
        Class<?>[] parameters = {};
        return MethodType.methodType(Event.class, parameters);
    }

    private static void registerEvent2(Event event, Object callback) {
        // Slot 9 is linked with the same type and int arguments as slot 6, but it is cached
        // separately, so the first call links it afresh.
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.store(9,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", eventRegisterType(),
                        "",
                        1, -632492683), null);
            } catch (LinkageError error) {
                linked = Linkage.store(9, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static Event joinEvent() {
        // Slot 10 holds the join event site, with its own int argument next to the
        // eventGetterType() shape.
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.store(10,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", eventGetterType(),
                        "",
                        2, -1419903193), null);
            } catch (LinkageError error) {
                linked = Linkage.store(10, null, error);
            }
        }
        try {
            return (Event)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_3222 playerOf(class_3244 handler) {
        // Slot 11 maps a class_3244 to a class_3222. playerOf2, playerOf3 and playerOf4 link
        // identical sites in slots 15, 17 and 18.
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.store(11,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playerOfType(),
                        "",
                        3, -1699511744), null);
            } catch (LinkageError error) {
                linked = Linkage.store(11, null, error);
            }
        }
        try {
            return (class_3222)((CallSite)linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType playerOfType() {
        // The handler is the only argument, so each playerOf variant must receive an expression
        // declared as class_3244 for invokeExact to match.
        Class<?>[] parameters = {class_3244.class};
        return MethodType.methodType(class_3222.class, parameters);
    }

    private static void registerEvent3(Event event, Object callback) {
        // Slot 12 holds the third registering site, used only for the disconnect callback.
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.store(12,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", eventRegisterType(),
                        "",
                        1, -632492683), null);
            } catch (LinkageError error) {
                linked = Linkage.store(12, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(event, callback);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static Event disconnectEvent() {
        // Slot 13 holds the disconnect event site, fetched once in registerEvents.
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.store(13,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", eventGetterType(),
                        "",
                        2, 774686653), null);
            } catch (LinkageError error) {
                linked = Linkage.store(13, null, error);
            }
        }
        try {
            return (Event)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static UUID uuidOf(class_3222 player) {
        // Slot 14 holds a class_3222-to-UUID site. The other uuidOf variants link the same shape
        // and arguments in slots 16, 32 to 35 and 45.
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.store(14,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uuidOfType(),
                        "",
                        1, 1330365687), null);
            } catch (LinkageError error) {
                linked = Linkage.store(14, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType uuidOfType() {
        // invokeExact needs the argument declared as class_3222, which every caller passes.
        Class<?>[] parameters = {class_3222.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    private static class_3222 playerOf2(class_3244 handler) {
        // Slot 15 is used only for the disconnect callback's lastMasks.remove lookup.
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.store(15,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playerOfType(),
                        "",
                        3, -1699511744), null);
            } catch (LinkageError error) {
                linked = Linkage.store(15, null, error);
            }
        }
        try {
            return (class_3222)((CallSite)linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static UUID uuidOf2(class_3222 player) {
        // Slot 16 supplies the UUID for the zero-mask broadcast on disconnect.
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.store(16,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uuidOfType(),
                        "",
                        1, 1330365687), null);
            } catch (LinkageError error) {
                linked = Linkage.store(16, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_3222 playerOf3(class_3244 handler) {
        // Slot 17 resolves the player whose UUID the disconnect update carries.
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.store(17,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playerOfType(),
                        "",
                        3, -1699511744), null);
            } catch (LinkageError error) {
                linked = Linkage.store(17, null, error);
            }
        }
        try {
            return (class_3222)((CallSite)linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_3222 playerOf4(class_3244 handler) {
        // Slot 18 resolves the player excluded from that disconnect broadcast.
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.store(18,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playerOfType(),
                        "",
                        3, -1699511744), null);
            } catch (LinkageError error) {
                linked = Linkage.store(18, null, error);
            }
        }
        try {
            return (class_3222)((CallSite)linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static void addToGroup(class_1761.class_7704 group, class_1935 item) {
        // Slot 19 holds a (class_1761.class_7704, class_1935)void site. The class_1792 fields are
        // passed through the class_1935 parameter, so the static type matches.
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.store(19,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", addToGroupType(),
                        "",
                        1, 1181785916), null);
            } catch (LinkageError error) {
                linked = Linkage.store(19, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(group, item);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType addToGroupType() {
        // Shared by all five addToGroup variants.
        Class<?>[] parameters = {class_1761.class_7704.class, class_1935.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void addToGroup2(class_1761.class_7704 group, class_1935 item) {
        // Slot 20 is used for item1 only.
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.store(20,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", addToGroupType(),
                        "",
                        1, 1181785916), null);
            } catch (LinkageError error) {
                linked = Linkage.store(20, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(group, item);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static void addToGroup3(class_1761.class_7704 group, class_1935 item) {
        // Slot 21 is used for item2 only.
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.store(21,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", addToGroupType(),
                        "",
                        1, 1181785916), null);
            } catch (LinkageError error) {
                linked = Linkage.store(21, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(group, item);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static void addToGroup4(class_1761.class_7704 group, class_1935 item) {
        // Slot 22 is used for item3 only.
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.store(22,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", addToGroupType(),
                        "",
                        1, 1181785916), null);
            } catch (LinkageError error) {
                linked = Linkage.store(22, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(group, item);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static void addToGroup5(class_1761.class_7704 group, class_1935 item) {
        // Slot 23 is used for item4 only.
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.store(23,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", addToGroupType(),
                        "",
                        1, 1181785916), null);
            } catch (LinkageError error) {
                linked = Linkage.store(23, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(group, item);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static Object register(class_2378 registry, class_2960 id, Object item) {
        // Slot 24 holds a (class_2378, class_2960, Object)Object site. The item is passed as
        // Object and the result is returned as Object, so createItem's cast decides the final
        // type.
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.store(24,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", registerType(),
                        "",
                        0, -333828028), null);
            } catch (LinkageError error) {
                linked = Linkage.store(24, null, error);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(registry, id, item);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType registerType() {
        // The class_7922 from registryHolder() is passed where class_2378 is declared, which
        // matches this type statically.
        Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_7922 registryHolder() {
        // Slot 25 holds a no-argument site that supplies the registry for every createItem call.
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.store(25,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", registryHolderType(),
                        "",
                        2, 2018830729), null);
            } catch (LinkageError error) {
                linked = Linkage.store(25, null, error);
            }
        }
        try {
            return (class_7922)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType registryHolderType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    private static class_2960 identifier(String namespace, String path) {
        // Slot 26 combines the namespace() constant and a path into a class_2960.
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.store(26,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", identifierType(),
                        "",
                        0, 2104291463), null);
            } catch (LinkageError error) {
                linked = Linkage.store(26, null, error);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String namespace() {
        // Slot 27 caches the namespace string that every item identifier shares.
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.store(27,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1174576464), null);
            } catch (LinkageError error) {
                linked = Linkage.store(27, null, error);
            }
        }
        return (String)linked.get();
    }

    private static boolean hasEffect(class_1657 player, class_6880 effect) {
        // Slot 28 holds a (class_1657, class_6880)boolean site. computeMask passes its class_1657
        // parameter and a cast list element, so both static types match exactly.
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.store(28,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", hasEffectType(),
                        "",
                        1, -2140271424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(28, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player, effect);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType hasEffectType() {
        Class<?>[] parameters = {class_1657.class, class_6880.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static int tickCount(MinecraftServer server) {
        // Slot 29 returns the int that tick tests against TICK_INTERVAL.
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.store(29,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", tickCountType(),
                        "",
                        1, 1375807957), null);
            } catch (LinkageError error) {
                linked = Linkage.store(29, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType tickCountType() {
        Class<?>[] parameters = {MinecraftServer.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static List playersOf(class_3324 manager) {
        // Slot 30 returns a raw List. Callers cast it unchecked to List<class_3222>.
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.store(30,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playersOfType(),
                        "",
                        1, -563525658), null);
            } catch (LinkageError error) {
                linked = Linkage.store(30, null, error);
            }
        }
        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(manager);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType playersOfType() {
        Class<?>[] parameters = {class_3324.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static class_3324 playerManager(MinecraftServer server) {
        // Slot 31 maps the server to the class_3324 whose player list tick iterates.
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.store(31,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playerManagerType(),
                        "",
                        1, 556102849), null);
            } catch (LinkageError error) {
                linked = Linkage.store(31, null, error);
            }
        }
        try {
            return (class_3324)((CallSite)linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType playerManagerType() {
        Class<?>[] parameters = {MinecraftServer.class};
        return MethodType.methodType(class_3324.class, parameters);
    }

    private static UUID uuidOf3(class_3222 player) {
        // Slot 32 supplies the key for tick's lastMasks lookup.
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.store(32,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uuidOfType(),
                        "",
                        1, 1330365687), null);
            } catch (LinkageError error) {
                linked = Linkage.store(32, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static UUID uuidOf4(class_3222 player) {
        // Slot 33 supplies the key when tick records a silent 0.
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.store(33,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uuidOfType(),
                        "",
                        1, 1330365687), null);
            } catch (LinkageError error) {
                linked = Linkage.store(33, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static UUID uuidOf5(class_3222 player) {
        // Slot 34 supplies the key when tick records a changed mask.
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.store(34,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uuidOfType(),
                        "",
                        1, 1330365687), null);
            } catch (LinkageError error) {
                linked = Linkage.store(34, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static UUID uuidOf6(class_3222 player) {
        // Slot 35 supplies the UUID carried by tick's broadcast.
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.store(35,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uuidOfType(),
                        "",
                        1, 1330365687), null);
            } catch (LinkageError error) {
                linked = Linkage.store(35, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean listAdd(class_2499 list, Object tag) {
        // Slot 36 holds a (class_2499, Object)boolean site. The tag is passed as Object to match,
        // and sendUpdate ignores the boolean.
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.store(36,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", listAddType(),
                        "",
                        1, 1376617810), null);
            } catch (LinkageError error) {
                linked = Linkage.store(36, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, tag);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType listAddType() {
        Class<?>[] parameters = {class_2499.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_2520 putTag(class_2487 tag, String key, class_2520 value) {
        // Slot 37 holds a (class_2487, String, class_2520)class_2520 site. The class_2499 list is
        // passed through the class_2520 parameter.
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.store(37,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", putTagType(),
                        "",
                        1, -2041657903), null);
            } catch (LinkageError error) {
                linked = Linkage.store(37, null, error);
            }
        }
        try {
            return (class_2520)((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putTagType() {
        Class<?>[] parameters = {class_2487.class, String.class, class_2520.class};
        return MethodType.methodType(class_2520.class, parameters);
    }

    private static String listKey() {
        // Slot 38 caches the key under which both message kinds store their entry list.
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.store(38,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1421907581), null);
            } catch (LinkageError error) {
                linked = Linkage.store(38, null, error);
            }
        }
        return (String)linked.get();
    }

    private static List playersOf2(class_3324 manager) {
        // Slot 39 gives sendUpdate its own copy of the player-list site.
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.store(39,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playersOfType(),
                        "",
                        1, -563525658), null);
            } catch (LinkageError error) {
                linked = Linkage.store(39, null, error);
            }
        }
        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(manager);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_3324 playerManager2(MinecraftServer server) {
        // Slot 40 gives sendUpdate its own copy of the class_3324 site.
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.store(40,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playerManagerType(),
                        "",
                        1, 556102849), null);
            } catch (LinkageError error) {
                linked = Linkage.store(40, null, error);
            }
        }
        try {
            return (class_3324)((CallSite)linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static String channel() {
        // Slot 41 caches the channel string. sendUpdate and sendFullState both pass it, so both
        // message kinds travel on one channel.
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.store(41,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -676632860), null);
            } catch (LinkageError error) {
                linked = Linkage.store(41, null, error);
            }
        }
        return (String)linked.get();
    }

    private static List playersOf3(class_3324 manager) {
        // Slot 42 gives sendFullState its own copy of the player-list site.
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.store(42,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playersOfType(),
                        "",
                        1, -563525658), null);
            } catch (LinkageError error) {
                linked = Linkage.store(42, null, error);
            }
        }
        try {
            return (List)((CallSite)linked.get()).getTarget().invokeExact(manager);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_3324 playerManager3(MinecraftServer server) {
        // Slot 43 gives sendFullState its own copy of the class_3324 site.
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.store(43,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", playerManagerType(),
                        "",
                        1, 556102849), null);
            } catch (LinkageError error) {
                linked = Linkage.store(43, null, error);
            }
        }
        try {
            return (class_3324)((CallSite)linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean listAdd2(class_2499 list, Object tag) {
        // Slot 44 duplicates slot 36 for sendFullState. It is called once per player with a
        // nonzero mask.
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.store(44,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", listAddType(),
                        "",
                        1, 1376617810), null);
            } catch (LinkageError error) {
                linked = Linkage.store(44, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, tag);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static UUID uuidOf7(class_3222 player) {
        // Slot 45 supplies each snapshot entry's UUID.
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.store(45,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", uuidOfType(),
                        "",
                        1, 1330365687), null);
            } catch (LinkageError error) {
                linked = Linkage.store(45, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_2520 putTag2(class_2487 tag, String key, class_2520 value) {
        // Slot 46 duplicates slot 37 for sendFullState, whose return value is ignored.
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.store(46,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", putTagType(),
                        "",
                        1, -2041657903), null);
            } catch (LinkageError error) {
                linked = Linkage.store(46, null, error);
            }
        }
        try {
            return (class_2520)((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static void putBoolean(class_2487 tag, String key, boolean value) {
        // Slot 47 holds a (class_2487, String, boolean)void site. The value is declared boolean,
        // so the true literal matches without boxing.
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.store(47,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(),
                        "",
                        1, -1045128763), null);
            } catch (LinkageError error) {
                linked = Linkage.store(47, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putBooleanType() {
        Class<?>[] parameters = {class_2487.class, String.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String fullKey() {
        // Slot 48 caches the key that only sendFullState sets.
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.store(48,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1517848113), null);
            } catch (LinkageError error) {
                linked = Linkage.store(48, null, error);
            }
        }
        return (String)linked.get();
    }

    private static void putUuid(class_2487 tag, String key, UUID uuid) {
        // Slot 49 holds a (class_2487, String, UUID)void site used by entryTag.
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.store(49,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", putUuidType(),
                        "",
                        1, 1023589922), null);
            } catch (LinkageError error) {
                linked = Linkage.store(49, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(tag, key, uuid);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putUuidType() {
        Class<?>[] parameters = {class_2487.class, String.class, UUID.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String uuidKey() {
        // Slot 50 caches the key for each entry's UUID.
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.store(50,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1795916666),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(50, null, error);
            }
        }
        return (String)linked.get();
    }

    private static void putInt(class_2487 tag, String key, int value) {
        // Slot 51 stores the mask as an int. The value is declared int, so the call matches
        // without boxing.
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.store(51,
                        Linkage.bootstrapSite(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, -633494321), null);
            } catch (LinkageError error) {
                linked = Linkage.store(51, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putIntType() {
        Class<?>[] parameters = {class_2487.class, String.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String maskKey() {
        // Slot 52 is the highest index any accessor uses. A new accessor needs cells enlarged, or
        // get throws IndexOutOfBoundsException.
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.store(52,
                        Linkage.bootstrapConstant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1451266484),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(52, null, error);
            }
        }
        return (String)linked.get();
    }

    // Caches each lazily bootstrapped call site, constant or handle, or the error its linking raised.
    private static final class Linkage {
        /**
         * Length 53 covers exactly slots 0 to 52. Each slot goes from null to a Linkage once and
         * is never cleared.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(53);
        /**
         * Holds the linked call site, constant or handle when linking succeeded.
         */
        private final Object value;
        /**
         * Holds the linking failure, which get rethrows on every call.
         */
        private final LinkageError error;

        private Linkage(Object v, LinkageError e) {
            value = v;
            error = e;
        }

        static Linkage store(int idx, Object value, LinkageError error) {
            // compareAndSet only replaces null, so the first writer wins. A losing thread's new
            // Linkage is dropped, and it returns the winner's.
            cells.compareAndSet(idx, null, new Linkage(value, error));
            return cells.get(idx);
        }

        Object get() {
            // The same error instance is thrown on every call, so a failed link is never retried.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object bootstrapSite(MethodHandle boot, Object... args) {
            try {
                // args are spread as (lookup, name, MethodType, string, int, int), matching
                // siteBootstrapType().
                Object result = boot.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    // A non-CallSite result, or one with a mismatched target, throws a
                    // RuntimeException. The second catch below wraps it into a
                    // BootstrapMethodError, which the accessors then cache.
                    throw new ClassCastException();
                }
                // MethodType.equals requires identical return and parameter types. For example, a
                // target typed (Event, Object)Object fails against eventRegisterType().
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                // Errors, including a BootstrapMethodError from the bootstrap itself, pass through
                // unwrapped.
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object bootstrapConstant(MethodHandle boot, Object... args) {
            try {
                // The handle must take at least two parameters, the first a Lookup. Otherwise a
                // bare BootstrapMethodError is thrown, and the first catch rethrows it unchanged.
                if (boot.type().parameterCount() < 2) {
                    throw new BootstrapMethodError();
                }
                if (boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke adapts the identity handle for the class in args[2] to the bootstrap's
                // result type, so a result not of that class throws ClassCastException. That
                // exception is then wrapped as a BootstrapMethodError.
                return MethodHandles.identity((Class)args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static LinkageError toError(ReflectiveOperationException error) {
            // A cause that is already a LinkageError is returned as is, with no new error built.
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError)error.getCause();
            }
            // IncompatibleClassChangeError is the default, and the checks below replace it by
            // exception kind. For example, a NoSuchMethodException becomes a NoSuchMethodError
            // with the same message.
            LinkageError converted = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                converted = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                converted = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                converted = new NoSuchFieldError(error.getMessage());
            }
            // The cause is the original's cause if it has one, otherwise the original exception
            // itself, so the reflective failure stays in the stack trace.
            converted.initCause(error.getCause() == null ? error : error.getCause());
            return converted;
        }

        static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
            // T is erased, so this cast is unchecked and the original Throwable, checked or not,
            // is thrown without wrapping or a throws clause. The method never returns. The
            // RuntimeException return type only lets callers write throw, so the compiler sees
            // that branch end.
            throw (T)error;
        }
    }
}
