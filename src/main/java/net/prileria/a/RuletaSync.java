/*
 * Keeps a list of named position entries inside the compound that PlayerTimeData holds under
 * text3(), and pushes that list to players. register installs a join listener and three
 * NetworkHandler handlers: one resends the list, one creates or edits an entry from a client tag,
 * and one runs an id-keyed predicate over the list. Both data-changing handlers store the list
 * back into the compound and then call syncAll, which runs call41 on PlayerTimeData and sends each
 * player from the server's list their own copy. Most calls on game types go through small helpers
 * that link a CallSite or string constant on first use, cache it in a fixed cell of Linkage.cells
 * and invoke it with invokeExact.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

/**
 * All members are static; the only mutable state is in PlayerTimeData and in the Linkage cell
 * cache, so nothing here is per instance.
 */
public final class RuletaSync {
    /**
     * Names longer than this are cut to their first 32 chars after stripping, not refused; e.g. a
     * 40-char name keeps chars 0 to 31.
     */
    public static final int MAX_NAME_LENGTH = 32;
    /**
     * Caps only the creation of entries: once the list holds 256 elements a request for a new
     * entry returns early, while edits of existing ids still go through.
     */
    public static final int MAX_ENTRIES = 256;
    /**
     * Only the length is read, as the exclusive upper bound for an incoming slot; a slot is
     * accepted when 0 <= slot < SLOTS.length.
     */
    public static final int[] SLOTS = {};
    /**
     * Bound on the absolute x and z written into an entry; y is stored without any range check.
     * E.g. x = 30_000_000 passes, x = 30_000_001 makes handleUpdate return unchanged.
     */
    private static final int LIMIT = 30_000_000;

    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private RuletaSync() {
    }

    /**
     * Installs the only callbacks into this class; every other method is private and reached from
     * these four. The join listener and the text0 handler both end in sendData for one player,
     * while text1 and text2 route to the two handlers that change the stored list. The boolean
     * given to registerHandler is false for the resend handler and true for the two data-changing
     * ones; what it controls lives in NetworkHandler.
     */
    static void register() {
        // call1 yields the Event and call0 hands it the listener; the cast gives the lambda its
        // Join interface, since call0 takes a plain Object. The listener maps the connection
        // handler to its player through call2 before sending.
        call0(call1(), (ServerPlayConnectionEvents.Join) (handler, sender, server) -> sendData(call2(handler)));
        // The received tag is ignored; any message on this id just triggers a fresh send of the
        // list to the sender.
        NetworkHandler.registerHandler(text0(), false, (BiConsumer<class_3222, class_2487>) (player, tag) -> sendData(player));
        NetworkHandler.registerHandler(text1(), true, (BiConsumer<class_3222, class_2487>) RuletaSync::handleUpdate);
        NetworkHandler.registerHandler(text2(), true, (BiConsumer<class_3222, class_2487>) RuletaSync::handleRequest);
    }

    /**
     * Reads the list under text4() from the compound PlayerTimeData keeps under text3(), passing
     * the element-type argument 10 through to call3 unchanged. Both data-changing handlers write
     * the list back under the same key afterwards, so if call3 hands back a list not yet held by
     * the compound, that write stores it.
     */
    private static class_2499 loadList(MinecraftServer server) {
        return call3(PlayerTimeData.get(server).getOrCreateEntry(text3()), text4(), 10);
    }

    /**
     * Validates a client's entry edit, then either updates the entry whose id matches or appends a
     * new one with a freshly allocated id, and finally stores the list and broadcasts. Each failed
     * check returns silently: nothing is written and no sync is sent. All input checks come before
     * PlayerTimeData is touched, so refused input leaves stored data as it was.
     */
    private static void handleUpdate(class_3222 player, class_2487 tag) {
        MinecraftServer server = call4(player);
        // call6 reads the raw name by key and the result of call5 is stripped of leading and
        // trailing whitespace; a value that is empty after strip, such as all spaces, is refused
        // on the next line.
        String name = call5(call6(tag, text5())).strip();
        if (name.isEmpty()) return;
        // Truncation counts UTF-16 chars, and it runs after the empty check, so a name that is
        // non-empty after strip stays non-empty here.
        if (name.length() > MAX_NAME_LENGTH) name = name.substring(0, MAX_NAME_LENGTH);
        // Slot, x, y and z are all read before any check, so the range test below sees every value
        // at once.
        int slot = call7(tag, text6());
        int x = call8(tag, text7());
        int y = call9(tag, text8());
        int z = call10(tag, text9());
        // A slot outside [0, SLOTS.length), or |x| or |z| above 30,000,000, aborts the update;
        // e.g. z = -30_000_000 passes, z = -30_000_001 does not.
        if (slot < 0 || slot >= SLOTS.length || Math.abs(x) > LIMIT || Math.abs(z) > LIMIT) return;

        // data is the same compound loadList reads from; it also holds the id counter under
        // text11() used below.
        class_2487 data = PlayerTimeData.get(server).getOrCreateEntry(text3());
        class_2499 list = loadList(server);
        // id <= 0 asks for a new entry; id > 0 names an existing one.
        int id = call11(tag, text10());
        class_2487 entry = null;
        // The scan runs only for positive ids and has no break, so with duplicate ids the last
        // matching index wins; call14 reads the element for its id and call15 fetches the matched
        // entry at the same index.
        for (int index = 0; index < call12(list) && id > 0; index++) {
            if (call13(call14(list, index), text10()) == id) entry = call15(list, index);
        }
        // A missing id creates a new entry; an unknown positive id is ignored
        if (entry == null) {
            // Both exits happen before the counter is read or written, so a refused request
            // consumes no id.
            if (id > 0 || call16(list) >= MAX_ENTRIES) return;
            entry = new class_2487();
            // The counter under text11() is the next id, floored at 1; e.g. a stored 0 gives id 1
            // and the counter becomes 2, a stored 5 gives id 5 and the counter becomes 6. At
            // Integer.MAX_VALUE the +1 below wraps negative, and the next allocation floors back
            // to 1.
            int max = Math.max(1, call17(data, text11()));
            call18(entry, text10(), max);
            // The world is set only when an entry is created; later edits of the same id never
            // change it.
            call19(entry, text12(), resolveWorld(server, call20(tag, text12()), player));
            call21(data, text11(), max + 1);
            // After the append, the field writes below run for new and existing entries alike.
            call22(list, entry);
        }

        // Name, slot and the three coordinates are overwritten on every accepted request, so an
        // edit replaces all five values rather than merging.
        call23(entry, text5(), name);
        call24(entry, text6(), slot);
        call25(entry, text7(), x);
        call26(entry, text8(), y);
        call27(entry, text9(), z);
        // The list goes back into data under text4() before syncAll, so the call41 step and the
        // lists that sendData reads both see the change.
        call28(data, text4(), list);
        syncAll(server);
    }

    // Keeps the requested world id if the server knows it, otherwise uses the player's current world
    private static String resolveWorld(MinecraftServer server, String name, class_3222 player) {
        // Each key in the set from call29 is cast to class_5321 and turned into a string through
        // call31 then call30; the match is exact string equality, and a null name never matches
        // since equals(null) is false.
        for (Object key : call29(server)) {
            if (call30(call31((class_5321) key)).equals(name))
                return name;
        }
        // Fallback chain: player to class_1937 (call35), to class_5321 (call34), to class_2960
        // (call33), to String (call32).
        return call32(call33(call34(call35(player))));
    }

    /**
     * Takes an id from the tag and passes call38 a predicate that matches only class_2487 elements
     * whose id equals it. When call38 returns false, nothing is written and no sync goes out, so a
     * request for an absent id costs no save step or broadcast. On true the list is stored back
     * under text4() and every player is resynced. Unlike handleUpdate, no positivity check is made
     * on the id.
     */
    private static void handleRequest(class_3222 player, class_2487 tag) {
        MinecraftServer server = call36(player);
        class_2499 list = loadList(server);
        int id = call37(tag, text10());
        // The pattern variable compound is bound only for class_2487 elements, so call39 never
        // runs on other element types; id is effectively final, which lets the lambda capture it.
        if (!call38(list, entry -> entry instanceof class_2487 compound && call39(compound, text10()) == id)) return;
        call40(PlayerTimeData.get(server).getOrCreateEntry(text3()), text4(), list);
        syncAll(server);
    }

    /**
     * Runs call41 on the PlayerTimeData instance before any send, then walks the list from call43
     * and call42 and calls sendData once per element; each element is cast to class_3222, so an
     * element of another type would throw ClassCastException partway through the loop.
     */
    private static void syncAll(MinecraftServer server) {
        call41(PlayerTimeData.get(server));
        for (Object player : call42(call43(server))) sendData((class_3222) player);
    }

    /**
     * Builds a fresh compound per recipient: the stored list passed through call45 under text4(),
     * and the boolean from RuletaPermissions.abstract__2 for this player under text13(). The list
     * is shared by all recipients while the flag can differ per player. The same text3() string
     * keys both the PlayerTimeData compound and this send. The server comes from the player via
     * call46, so the list read is the one on that player's server.
     */
    private static void sendData(class_3222 player) {
        class_2487 tag = new class_2487();
        call44(tag, text4(), call45(loadList(call46(player))));
        call47(tag, text13(), RuletaPermissions.abstract__2(player));
        NetworkHandler.sendData(player, text3(), tag);
    }

    /**
     * Pattern shared by every call helper below: read the cell; if empty, link the site through
     * bootstrapHandle with this method's MethodType and store either the site or the LinkageError;
     * then invoke the target with invokeExact. A stored error is rethrown by get() on every later
     * call, so a site that failed to link never retries.
     */
    private static void call0(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(0);
        // A null cell means not yet linked; two threads may both link, and store returns whichever
        // record reached the cell first, so both go on with the same one.
        if (linked == null) {
            try {
                linked = Linkage.store(0,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", registerType(), "", 1, -680846927), null);
            } catch (LinkageError error) {
                linked = Linkage.store(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions from the target through unwrapped; the throw
            // keyword only satisfies the compiler, since rethrow never returns normally.
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Looked up once with findStatic on iioii.class and cached in cell 1; each linkSite call in
     * this class takes its bootstrap from here. A ReflectiveOperationException is turned into a
     * LinkageError by toError so it can be cached like other failures; get() then rethrows it to
     * every caller, which makes each site fail to link as well.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.store(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.store(1, null, Linkage.toError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * findStatic requires a static method of exactly this type: (Lookup, String, MethodType,
     * String, int, int) returning CallSite, matching the six arguments each linkSite call passes.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                String.class, int.class, int.class);
    }

    /**
     * Type of call0's site; linkSite compares the produced target against this same MethodType.
     */
    private static MethodType registerType() {
        return MethodType.methodType(void.class, Event.class, Object.class);
    }

    /**
     * Zero-argument site in cell 2 returning the Event that register passes to call0; the (Event)
     * cast is part of the exact type ()Event.
     */
    private static Event call1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.store(2,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", joinEventType(), "", 2, -1506115573), null);
            } catch (LinkageError error) {
                linked = Linkage.store(2, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType joinEventType() {
        return MethodType.methodType(Event.class);
    }

    /**
     * Cell 3; maps the join callback's class_3244 handler to the class_3222 that sendData takes.
     */
    private static class_3222 call2(class_3244 handler) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.store(3,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", playerOfType(), "", 3, 900160488), null);
            } catch (LinkageError error) {
                linked = Linkage.store(3, null, error);
            }
        }
        try {
            // The (class_3222) cast and the class_3244 argument give the type
            // (class_3244)class_3222, which must equal playerOfType for invokeExact.
            return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType playerOfType() {
        return MethodType.methodType(class_3222.class, class_3244.class);
    }

    /**
     * String constants follow a lighter pattern: linkConstant runs the bootstrap once and the
     * resulting string itself is cached in the cell, so later calls return it without any invoke.
     * A failed link is cached and rethrown on each call. Cell 4 backs the resend handler's id in
     * register.
     */
    private static String text0() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.store(4,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -879448805), null);
            } catch (LinkageError error) {
                linked = Linkage.store(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Second bootstrap, cached in cell 5 and used only by the text helpers; its type differs from
     * bootstrapType by taking a Class instead of a MethodType and one int instead of two.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.store(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.store(5, null, Linkage.toError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The five parameters line up with linkConstant's five arguments: lookup, a name,
     * String.class, a string and an int, with String as the return type.
     */
    private static MethodType constantType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class,
                int.class);
    }

    /**
     * Cell 6; id that register binds to handleUpdate.
     */
    private static String text1() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.store(6,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1044953334), null);
            } catch (LinkageError error) {
                linked = Linkage.store(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7; id that register binds to handleRequest.
     */
    private static String text2() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.store(7,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -436645356), null);
            } catch (LinkageError error) {
                linked = Linkage.store(7, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 8; only loadList calls it. Its exact type takes the compound, the key and the int
     * element type and returns class_2499.
     */
    private static class_2499 call3(class_2487 tag, String key, int type) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.store(8,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", getListType(), "", 1, -590426952), null);
            } catch (LinkageError error) {
                linked = Linkage.store(8, null, error);
            }
        }
        try {
            return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, type);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType getListType() {
        return MethodType.methodType(class_2499.class, class_2487.class, String.class, int.class);
    }

    /**
     * Cell 9; used as the PlayerTimeData entry key in loadList, handleUpdate and handleRequest,
     * and as the id passed to NetworkHandler.sendData.
     */
    private static String text3() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.store(9,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -83087315), null);
            } catch (LinkageError error) {
                linked = Linkage.store(9, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 10; key of the entry list both inside the stored compound and inside each outgoing tag.
     */
    private static String text4() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.store(10,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1664086394), null);
            } catch (LinkageError error) {
                linked = Linkage.store(10, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 11; server of the player in handleUpdate. call36 and call46 link the same type and int
     * arguments in their own cells 51 and 61.
     */
    private static MinecraftServer call4(class_3222 player) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.store(11,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", serverOfType(), "", 1, 350219369), null);
            } catch (LinkageError error) {
                linked = Linkage.store(11, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType serverOfType() {
        return MethodType.methodType(MinecraftServer.class, class_3222.class);
    }

    /**
     * Cell 12; String to String, applied to the raw name before strip. It is the only site here
     * whose first int argument to the bootstrap is 0.
     */
    private static String call5(String text) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.store(12,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stripType(), "", 0, 989755763), null);
            } catch (LinkageError error) {
                linked = Linkage.store(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType stripType() {
        return MethodType.methodType(String.class, String.class);
    }

    /**
     * Cell 13; reads a string by key, used for the name; call20 links the same signature in cell
     * 35 for the world.
     */
    private static String call6(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.store(13,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 587999881), null);
            } catch (LinkageError error) {
                linked = Linkage.store(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType stringGetType() {
        return MethodType.methodType(String.class, class_2487.class, String.class);
    }

    /**
     * Cell 14; name key, read from the incoming tag and written into the entry.
     */
    private static String text5() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.store(14,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 759123419), null);
            } catch (LinkageError error) {
                linked = Linkage.store(14, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 15; reads the slot. call8 to call11, call13, call17, call37 and call39 link the same
     * intGetType and int arguments, each in its own cell, so each use site links and caches
     * separately.
     */
    private static int call7(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.store(15,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType intGetType() {
        return MethodType.methodType(int.class, class_2487.class, String.class);
    }

    /**
     * Cell 16; slot key, read from the tag and written into the entry.
     */
    private static String text6() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.store(16,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1480105452), null);
            } catch (LinkageError error) {
                linked = Linkage.store(16, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 17; reads x before the range check.
     */
    private static int call8(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.store(17,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 18; x key for both the tag and the entry.
     */
    private static String text7() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.store(18,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1069438464), null);
            } catch (LinkageError error) {
                linked = Linkage.store(18, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 19; reads y, which no check bounds.
     */
    private static int call9(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.store(19,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 20; y key for both the tag and the entry.
     */
    private static String text8() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.store(20,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -281853034), null);
            } catch (LinkageError error) {
                linked = Linkage.store(20, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 21; reads z before the range check.
     */
    private static int call10(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.store(21,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 22; z key for both the tag and the entry.
     */
    private static String text9() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.store(22,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 294846249), null);
            } catch (LinkageError error) {
                linked = Linkage.store(22, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 23; reads the incoming id that selects between edit and create.
     */
    private static int call11(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.store(23,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 24; id key, used in both request tags, inside each entry and in the handleRequest
     * predicate.
     */
    private static String text10() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.store(24,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1929215036), null);
            } catch (LinkageError error) {
                linked = Linkage.store(24, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 25; the scan's loop bound, evaluated again on each iteration.
     */
    private static int call12(class_2499 list) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.store(25,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, 1886197324), null);
            } catch (LinkageError error) {
                linked = Linkage.store(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType sizeType() {
        return MethodType.methodType(int.class, class_2499.class);
    }

    /**
     * Cell 26; reads an element's id inside the scan, compared against the requested id.
     */
    private static int call13(class_2487 entry, String key) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.store(26,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(26, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(entry, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 27; returns the element at index typed as class_2487; call15 links the same entryType
     * in cell 28.
     */
    private static class_2487 call14(class_2499 list, int index) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.store(27,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", entryType(), "", 1, 1181410874), null);
            } catch (LinkageError error) {
                linked = Linkage.store(27, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType entryType() {
        return MethodType.methodType(class_2487.class, class_2499.class, int.class);
    }

    /**
     * Cell 28; fetches the matched entry after its id compared equal.
     */
    private static class_2487 call15(class_2499 list, int index) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.store(28,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", entryType(), "", 1, 1181410874), null);
            } catch (LinkageError error) {
                linked = Linkage.store(28, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 29; size used for the 256-element cap, same type as call12 in its own cell.
     */
    private static int call16(class_2499 list) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.store(29,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, 1886197324), null);
            } catch (LinkageError error) {
                linked = Linkage.store(29, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 30; reads the id counter from data before it is floored at 1.
     */
    private static int call17(class_2487 data, String key) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.store(30,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(30, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(data, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 31; key of the id counter inside data.
     */
    private static String text11() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.store(31,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1361418929), null);
            } catch (LinkageError error) {
                linked = Linkage.store(31, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 32; writes the new id into the entry. call21 and call24 to call27 link the same
     * putIntType in their own cells.
     */
    private static void call18(class_2487 entry, String key, int value) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.store(32,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1494611238), null);
            } catch (LinkageError error) {
                linked = Linkage.store(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putIntType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, int.class);
    }

    /**
     * Cell 33; writes the resolved world string; call23 links the same type in cell 38 for the
     * name.
     */
    private static void call19(class_2487 entry, String key, String value) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.store(33,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, -1299673994), null);
            } catch (LinkageError error) {
                linked = Linkage.store(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putStringType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, String.class);
    }

    /**
     * Cell 34; world key, read from the incoming tag and written into new entries only.
     */
    private static String text12() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.store(34,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1728990345), null);
            } catch (LinkageError error) {
                linked = Linkage.store(34, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 35; reads the requested world string passed to resolveWorld.
     */
    private static String call20(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.store(35,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 587999881), null);
            } catch (LinkageError error) {
                linked = Linkage.store(35, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 36; stores max + 1 as the next counter value.
     */
    private static void call21(class_2487 data, String key, int value) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.store(36,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1494611238), null);
            } catch (LinkageError error) {
                linked = Linkage.store(36, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(data, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 37; (class_2499, Object) returning boolean; handleUpdate ignores the result.
     */
    private static boolean call22(class_2499 list, Object value) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.store(37,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", addType(), "", 1, -814060418), null);
            } catch (LinkageError error) {
                linked = Linkage.store(37, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType addType() {
        return MethodType.methodType(boolean.class, class_2499.class, Object.class);
    }

    /**
     * Cell 38; writes the name on every accepted update.
     */
    private static void call23(class_2487 entry, String key, String value) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.store(38,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, -1299673994), null);
            } catch (LinkageError error) {
                linked = Linkage.store(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 39; writes the slot.
     */
    private static void call24(class_2487 entry, String key, int value) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.store(39,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1494611238), null);
            } catch (LinkageError error) {
                linked = Linkage.store(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 40; writes x.
     */
    private static void call25(class_2487 entry, String key, int value) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.store(40,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1494611238), null);
            } catch (LinkageError error) {
                linked = Linkage.store(40, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 41; writes y.
     */
    private static void call26(class_2487 entry, String key, int value) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.store(41,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1494611238), null);
            } catch (LinkageError error) {
                linked = Linkage.store(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 42; writes z.
     */
    private static void call27(class_2487 entry, String key, int value) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.store(42,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(), "", 1, 1494611238), null);
            } catch (LinkageError error) {
                linked = Linkage.store(42, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entry, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 43; stores the list under text4() in handleUpdate, result ignored; call40 and call44
     * share putTagType in cells 55 and 59.
     */
    private static class_2520 call28(class_2487 tag, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.store(43,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putTagType(), "", 1, 1256705369), null);
            } catch (LinkageError error) {
                linked = Linkage.store(43, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putTagType() {
        return MethodType.methodType(class_2520.class, class_2487.class, String.class, class_2520.class);
    }

    /**
     * Cell 44; returns a raw Set whose elements resolveWorld casts to class_5321 one at a time.
     */
    private static Set call29(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.store(44,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", worldKeysType(), "", 1, -1219667812), null);
            } catch (LinkageError error) {
                linked = Linkage.store(44, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldKeysType() {
        return MethodType.methodType(Set.class, MinecraftServer.class);
    }

    /**
     * Cell 45; class_2960 to String for the world comparison; call32 links the same type in cell
     * 47.
     */
    private static String call30(class_2960 id) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.store(45,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", idStringType(), "", 1, -632501239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(45, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType idStringType() {
        return MethodType.methodType(String.class, class_2960.class);
    }

    /**
     * Cell 46; class_5321 to class_2960 during the world scan; call33 links the same type in cell
     * 48.
     */
    private static class_2960 call31(class_5321 key) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.store(46,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", keyValueType(), "", 1, -176043022), null);
            } catch (LinkageError error) {
                linked = Linkage.store(46, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType keyValueType() {
        return MethodType.methodType(class_2960.class, class_5321.class);
    }

    /**
     * Cell 47; final step of the player-world fallback, giving the string resolveWorld returns.
     */
    private static String call32(class_2960 id) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.store(47,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", idStringType(), "", 1, -632501239), null);
            } catch (LinkageError error) {
                linked = Linkage.store(47, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 48; turns the player's world key into a class_2960 for call32.
     */
    private static class_2960 call33(class_5321 key) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.store(48,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", keyValueType(), "", 1, -176043022), null);
            } catch (LinkageError error) {
                linked = Linkage.store(48, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 49; class_1937 to its class_5321 key in the fallback chain.
     */
    private static class_5321 call34(class_1937 world) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.store(49,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", worldKeyType(), "", 1, 1703340677), null);
            } catch (LinkageError error) {
                linked = Linkage.store(49, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldKeyType() {
        return MethodType.methodType(class_5321.class, class_1937.class);
    }

    /**
     * Cell 50; the player's class_1937, the first step of the fallback.
     */
    private static class_1937 call35(class_3222 player) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.store(50,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", worldType(), "", 1, -521309610), null);
            } catch (LinkageError error) {
                linked = Linkage.store(50, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldType() {
        return MethodType.methodType(class_1937.class, class_3222.class);
    }

    /**
     * Cell 51; server of the player in handleRequest.
     */
    private static MinecraftServer call36(class_3222 player) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.store(51,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", serverOfType(), "", 1, 350219369), null);
            } catch (LinkageError error) {
                linked = Linkage.store(51, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 52; reads the id from the request tag that the predicate captures.
     */
    private static int call37(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.store(52,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(52, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 53; takes a raw Predicate, and its boolean result alone decides whether handleRequest
     * writes and syncs.
     */
    private static boolean call38(class_2499 list, Predicate predicate) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.store(53,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", removeIfType(), "", 1, -1916259142), null);
            } catch (LinkageError error) {
                linked = Linkage.store(53, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, predicate);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType removeIfType() {
        return MethodType.methodType(boolean.class, class_2499.class, Predicate.class);
    }

    /**
     * Cell 54; reads an element's id inside the predicate, once per class_2487 element tested.
     */
    private static int call39(class_2487 compound, String key) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.store(54,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intGetType(), "", 1, -1487710424), null);
            } catch (LinkageError error) {
                linked = Linkage.store(54, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(compound, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 55; writes the list back in handleRequest, result ignored.
     */
    private static class_2520 call40(class_2487 tag, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.store(55,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putTagType(), "", 1, 1256705369), null);
            } catch (LinkageError error) {
                linked = Linkage.store(55, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 56; void call on the PlayerTimeData instance, run once per syncAll before any player is
     * sent data.
     */
    private static void call41(PlayerTimeData sync) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.store(56,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", saveType(), "", 1, -1128083489), null);
            } catch (LinkageError error) {
                linked = Linkage.store(56, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sync);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType saveType() {
        return MethodType.methodType(void.class, PlayerTimeData.class);
    }

    /**
     * Cell 57; returns a raw List whose elements syncAll casts to class_3222.
     */
    private static List call42(class_3324 players) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.store(57,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", playersType(), "", 1, -180921195), null);
            } catch (LinkageError error) {
                linked = Linkage.store(57, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(players);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType playersType() {
        return MethodType.methodType(List.class, class_3324.class);
    }

    /**
     * Cell 58; the class_3324 that call42 reads the players from.
     */
    private static class_3324 call43(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.store(58,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", playerManagerType(), "", 1, -247793238), null);
            } catch (LinkageError error) {
                linked = Linkage.store(58, null, error);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType playerManagerType() {
        return MethodType.methodType(class_3324.class, MinecraftServer.class);
    }

    /**
     * Cell 59; puts the list into the outgoing tag under text4().
     */
    private static class_2520 call44(class_2487 tag, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.store(59,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putTagType(), "", 1, 1256705369), null);
            } catch (LinkageError error) {
                linked = Linkage.store(59, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 60; class_2499 to class_2499, applied to the stored list before it goes into the
     * outgoing tag.
     */
    private static class_2499 call45(class_2499 list) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.store(60,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", copyType(), "", 1, 1511754324), null);
            } catch (LinkageError error) {
                linked = Linkage.store(60, null, error);
            }
        }
        try {
            return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType copyType() {
        return MethodType.methodType(class_2499.class, class_2499.class);
    }

    /**
     * Cell 61; server of the recipient in sendData, used to load the list.
     */
    private static MinecraftServer call46(class_3222 player) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.store(61,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", serverOfType(), "", 1, 350219369), null);
            } catch (LinkageError error) {
                linked = Linkage.store(61, null, error);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 62; void (tag, String, boolean) used for the permission flag in the outgoing tag.
     */
    private static void call47(class_2487 tag, String key, boolean value) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.store(62,
                        Linkage.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", putBooleanType(), "", 1, 1852985883), null);
            } catch (LinkageError error) {
                linked = Linkage.store(62, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType putBooleanType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, boolean.class);
    }

    /**
     * Cell 63, the last slot of the 64-cell array; key of the permission flag. A further linked
     * item needs a larger array and its own new index.
     */
    private static String text13() {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.store(63,
                        Linkage.linkConstant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -2128634355), null);
            } catch (LinkageError error) {
                linked = Linkage.store(63, null, error);
            }
        }
        return (String) linked.get();
    }

    // Caches each linked call site, handle or constant (or its linkage error) in a fixed cell
    private static final class Linkage {
        /**
         * One slot per linked item, indexed by the literal in each helper, 0 to 63. Indices must
         * stay unique: two helpers sharing one would get each other's record, so a call helper's
         * invokeExact would fail on the differing type and a text helper would return the other
         * string.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(64);
        /**
         * The linked CallSite, MethodHandle or String; null whenever error is set.
         */
        final Object value;
        /**
         * Non-null when linking failed; get() throws it instead of returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new record only into an empty cell, and the cell is then
         * re-read, so under a race every caller gets the record that won; a losing result,
         * including a losing error, is dropped.
         */
        static Linkage store(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A failed record throws the same LinkageError instance on every call, so later callers
         * see the first failure rather than a fresh one.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * arguments holds lookup, name, MethodType, a string and the two ints, in the order
         * bootstrapType lists them; invokeWithArguments spreads them into the bootstrap call.
         */
        static Object linkSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap result other than a CallSite becomes a ClassCastException, which the
                // catch below wraps in BootstrapMethodError.
                if (!(made instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
                // arguments[2] is the requested MethodType; a target of any other type is refused
                // here, so a mismatch surfaces at link time and is cached rather than at
                // invokeExact.
                if (!((java.lang.invoke.CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Runs the constant bootstrap once and returns its result converted to the class in
         * arguments[2]; the text helpers cache that value, not a handle.
         */
        static Object linkConstant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters with a Lookup first; any other
                // shape is refused before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                // identity on arguments[2], String.class for every caller here, with invoke
                // converts the bootstrap result to that class; a result of another type throws
                // ClassCastException, wrapped below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so it can be cached in a cell. A
         * cause that already is a LinkageError is returned as is.
         */
        static LinkageError toError(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            // IncompatibleClassChangeError is the default; the checks below replace it for the
            // three specific exception types, and at most one of them can match.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof java.lang.NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof java.lang.NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            // The error is new with no cause yet, so initCause succeeds; it links the underlying
            // cause when there is one, otherwise the reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast is erased, so the throwable leaves unchanged whatever its type; T is
         * inferred as RuntimeException at each call, so callers need no throws clause, and the
         * RuntimeException return type lets them write throw before the call.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
