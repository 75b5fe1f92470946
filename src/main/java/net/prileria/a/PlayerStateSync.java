/*
 * Builds a state object from the locations that RouletteServerData returns for a server, with one
 * entry for each seat in each location, and sends it through NetworkHandler.sendData. A player
 * receives a freshly built state when joining, and sync sends it to every listed player when it
 * does not match the one kept in lastState. lastState is the only shared mutable state; a
 * server-stop listener resets it to null. Each external call and string key goes through a private
 * helper that links its target once through a bootstrap method on iioii, caches it in its own
 * Linkage cell, and invokes it on later calls.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.ServerStopped;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.Join;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

public final class PlayerStateSync {

    /**
     * The state that sync last broadcast. It stays null until the first sync and is set back to
     * null by the stop listener, and in that case sameAs receives null as its second argument.
     */
    private static class_2487 lastState;

    private PlayerStateSync() {
    }

    /**
     * Registers two listeners: a join listener (cells 2 and 0) and a stop listener (cells 7 and
     * 6). Because init registers anew on each call, calling it again adds second copies of both
     * listeners.
     */
    static void init() {
        // The join listener builds its own state and sends it only to the joining player. It does
        // not write lastState, so the next sync still compares against what was last broadcast.
        register(joinEvent(), (ServerPlayConnectionEvents.Join) (handler, sender, server) -> {
            // The player that is sent to comes from the connection handler, not from the server's
            // player list.
            class_3222 player = playerFromHandler(handler);
            NetworkHandler.sendData(player, literal0(), buildState(server));
        });

        // Clearing lastState on stop keeps a state from an earlier server run out of the next
        // comparison.
        register2(serverStoppedEvent(), (ServerLifecycleEvents.ServerStopped) server -> lastState = null);
    }

    /**
     * Flattens the nested location and seat lists into one list of new compounds. For example, two
     * locations holding 3 and 0 seats give a list of 3 entries, all from the first location. With
     * no locations, the result holds an empty list.
     */
    private static class_2487 buildState(MinecraftServer server) {
        class_2499 load = new class_2499();
        // RouletteServerData supplies the list, and this method only reads from it. Every seat
        // entry it builds is a new compound, so no entry is shared with the source list.
        class_2499 locations = RouletteServerData.getLocations(server);
        // The loop calls sizeOf again on each pass, so the bound is recomputed on every iteration
        // rather than read once.
        for (int l = 0; l < sizeOf(locations); ++l) {
            class_2487 location = compoundAt(locations, l);
            // The int 10 is passed unchanged to the linked target as the third argument of
            // getList.
            class_2499 seats = getList(location, literal1(), 10);
            // The inner bound goes through sizeOf2, which is a separate cell from the outer loop's
            // sizeOf, even though both use the same type and bootstrap arguments.
            for (int s = 0; s < sizeOf2(seats); ++s) {
                class_2487 seat = new class_2487();
                // The same key constant (literal2) is used to read the seat's string and to write
                // it into the new entry, so the value keeps its key.
                putString(seat, literal2(), getString(compoundAt2(seats, s), literal2()));
                // The key written (literal3) and the key read from the location (literal4) come
                // from different constants, so the entry can store the value under a key other
                // than the one it was read from.
                putString2(seat, literal3(), getString2(location, literal4()));
                // Like the line above, this reads one int from the location under literal6 and
                // writes it under literal5, which lets every seat of one location carry the same
                // location value.
                putInt(seat, literal5(), getInt(location, literal6()));
                // The seat is fetched again through compoundAt3 rather than reusing the compound
                // from compoundAt2. Both use the same index s, and each goes through its own
                // linked cell.
                putInt2(seat, literal7(), getInt2(compoundAt3(seats, s), literal7()));
                // The boolean that addElement returns is discarded here.
                addElement(load, seat);
            }
        }
        class_2487 state = new class_2487();
        // The put call returns a class_2520, which is ignored. The finished list is stored in the
        // new state under the literal8 key.
        put(state, literal8(), load);
        return state;
    }

    // Sends the state to every player only when it differs from the last one sent.
    public static void sync(MinecraftServer server) {
        // A new state is built on every call, even when nothing has changed, because the
        // comparison needs a fresh value to test against the stored one.
        class_2487 state = buildState(server);
        if (sameAs(state, lastState)) {
            return;
        }
        // lastState is assigned before any player is sent to. If sendData throws partway through
        // the loop, the remaining players are skipped, but this state is already recorded and an
        // identical later state returns at the check above.
        lastState = state;
        // The player list comes from the class_3324 that getPlayerManager returns. It is a raw
        // List, so each element is cast to class_3222 when it is taken, and an element of another
        // type throws ClassCastException.
        for (Iterator iterator = playersOf(getPlayerManager(server)).iterator(); iterator.hasNext();) {
            class_3222 player = (class_3222) iterator.next();
            // literal0 reads cell 4, the same one the join listener uses, so joins and broadcasts
            // pass the same first string to sendData.
            NetworkHandler.sendData(player, literal0(), state);
        }
    }

    /**
     * Links through cell 0 and then invokes the target with exact static types (Event, Object)
     * returning void, which must match registerType or invokeExact throws
     * WrongMethodTypeException.
     */
    private static void register(Event event, Object listener) {
        // The read and the link step are not atomic, so two threads can both link. keep stores
        // only the first Linkage, and both threads then use the stored one.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives a lookup for this class, an empty name, the expected
                // MethodType, an empty string and two ints. site uses the MethodType at position 2
                // to check the linked target's type.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(),
                        "",
                        1, 749210242), null);
            } catch (LinkageError error) {
                // A LinkageError is cached in the cell, so every later call rethrows that same
                // error from get() instead of trying to link again. A failure from
                // bootstrapHandle() that is cached in cell 1 also ends up here and is cached in
                // cell 0 as well.
                linked = Linkage.keep(0, null, error);
            }
        }
        // Any Throwable, checked or not, passes through pass unchanged. The throw keyword only
        // satisfies the compiler, because pass never returns.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the six-argument static bootstrap on iioii once and caches it in cell 1. Every
     * site-linking helper calls this method before linking its own cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The method name is the empty string and the type is bootstrapType(), so a method
                // of another name or signature is reported as a reflective failure.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports failure with checked exceptions. failure converts them into a
                // LinkageError so they can be cached and rethrown like any other linking error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // When linking failed, get() throws the cached error here instead of returning a handle.
        return (MethodHandle) linked.get();
    }

    /**
     * The parameter list (Lookup, String, MethodType, String, int, int) matches, position for
     * position, the arguments that each site call passes after the handle.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Shared by register and register2. site compares each linked target's type against this value
     * using equals.
     */
    private static MethodType registerType() {
        Class<?>[] parameters = {Event.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 2. It uses the same shape as register but passes 2 as the fifth bootstrap argument, and
     * eventType(), so the target takes no arguments and returns an Event.
     */
    private static Event joinEvent() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, -787009966), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The cast to Event must match eventType()'s return type exactly for invokeExact to
            // accept the call.
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A zero-argument type, shared by joinEvent and serverStoppedEvent. Those two differ only in
     * cell and final int.
     */
    private static MethodType eventType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Event.class, parameters);
    }

    /**
     * Cell 3. The target takes the class_3244 handler given to the join listener and returns the
     * class_3222 that receives the state.
     */
    private static class_3222 playerFromHandler(class_3244 handler) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerType(),
                        "",
                        3, 1419265098), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The types here must match the cast and argument in playerFromHandler exactly, or invokeExact
     * rejects the call.
     */
    private static MethodType playerType() {
        Class<?>[] parameters = {class_3244.class};
        return MethodType.methodType(class_3222.class, parameters);
    }

    /**
     * Cell 4. Unlike the call-site helpers, this one caches a value: the String that the constant
     * bootstrap returns, which is computed once and reused on every later call.
     */
    private static String literal0() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1202107143), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves the five-argument constant bootstrap on iioii once into cell 5. It has the same
     * name "" as the call-site bootstrap but a different MethodType, so the two resolve to
     * different methods.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // A ReflectiveOperationException is converted by failure, and a LinkageError is
                // kept as it is. Either way the error is cached, so every literal helper that
                // needs this handle then fails the same way.
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The five parameters match the arguments that constant forwards. The String return type fits
     * the String.class value each literal helper passes.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 6. Its bootstrap arguments are identical to register's, but it links separately, so it
     * may succeed or fail on its own, apart from cell 0.
     */
    private static void register2(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(),
                        "",
                        1, 749210242), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7. The fifth bootstrap argument is 2, as in joinEvent, but the final int differs.
     */
    private static Event serverStoppedEvent() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType(),
                        "",
                        2, 873054121), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 8. The result is the outer loop bound in buildState and is fetched again on each pass
     * of that loop.
     */
    private static int sizeOf(class_2499 list) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(),
                        "",
                        1, -1230676102), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            // The cast to int matches sizeType's int return, as invokeExact requires exact
            // primitive types.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sizeType() {
        Class<?>[] parameters = {class_2499.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 9. It returns the element of list at index as a class_2487 and is used for the location
     * compounds.
     */
    private static class_2487 compoundAt(class_2499 list, int index) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundAtType(),
                        "",
                        1, 1947235745), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by compoundAt, compoundAt2 and compoundAt3. The int index parameter is a primitive
     * int, not an Integer.
     */
    private static MethodType compoundAtType() {
        Class<?>[] parameters = {class_2499.class, int.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    /**
     * Cell 10. The key, and the int type that buildState passes as 10, are forwarded to the target
     * unchanged.
     */
    private static class_2499 getList(class_2487 compound, String key, int type) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getListType(),
                        "",
                        1, 556679134), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            // compound, key and type must have exactly the static types class_2487, String and int
            // for invokeExact to match getListType.
            return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(compound, key, type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getListType() {
        Class<?>[] parameters = {class_2487.class, String.class, int.class};
        return MethodType.methodType(class_2499.class, parameters);
    }

    /**
     * Cell 11. It supplies the key under which each location's seat list is looked up.
     */
    private static String literal1() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1637626557),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 12. It is the inner loop's bound over the seats and has the same bootstrap arguments as
     * sizeOf.
     */
    private static int sizeOf2(class_2499 list) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(),
                        "",
                        1, -1230676102), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13. It writes the first string field of each seat entry.
     */
    private static void putString(class_2487 compound, String key, String value) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(),
                        "",
                        1, 326893335), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(compound, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The void return means the callers of putString and putString2 receive nothing from the
     * target.
     */
    private static MethodType putStringType() {
        Class<?>[] parameters = {class_2487.class, String.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 14. It is used twice in buildState, once as the key read from the seat and once as the
     * key written to the entry.
     */
    private static String literal2() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -874728765),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 15. It reads the seat's string that putString then writes.
     */
    private static String getString(class_2487 compound, String key) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStringType(),
                        "",
                        1, -1128990085), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            // The cast to String must match the String return in getStringType exactly.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(compound, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by getString and getString2.
     */
    private static MethodType getStringType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 16. It fetches the same seat index as compoundAt3 but links independently.
     */
    private static class_2487 compoundAt2(class_2499 list, int index) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundAtType(),
                        "",
                        1, 1947235745), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17. It writes the location's string into each seat entry and has the same bootstrap
     * arguments as putString.
     */
    private static void putString2(class_2487 compound, String key, String value) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(),
                        "",
                        1, 326893335), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(compound, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18. It is the key for the location string in each seat entry.
     */
    private static String literal3() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 15575322),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 19. It reads from the location compound rather than from a seat.
     */
    private static String getString2(class_2487 compound, String key) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStringType(),
                        "",
                        1, -1128990085), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(compound, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20. It is the key read from the location, kept apart from the key written, which is
     * literal3.
     */
    private static String literal4() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1380555640), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 21. The int value is passed as a primitive, as putIntType requires.
     */
    private static void putInt(class_2487 compound, String key, int value) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, -1456731666), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(compound, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by putInt and putInt2.
     */
    private static MethodType putIntType() {
        Class<?>[] parameters = {class_2487.class, String.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 22. It is the key for the location int written into each seat entry.
     */
    private static String literal5() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1617737898),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 23. It reads the location's int under literal6.
     */
    private static int getInt(class_2487 compound, String key) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getIntType(),
                        "",
                        1, 6476199), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            // The cast to int must match the int return in getIntType for invokeExact to accept
            // the call.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(compound, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by getInt and getInt2.
     */
    private static MethodType getIntType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 24. It is the key read from the location for the int that putInt then writes.
     */
    private static String literal6() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1464857437), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 25. It writes the seat's own int into the entry.
     */
    private static void putInt2(class_2487 compound, String key, int value) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, -1456731666), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(compound, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26. One key is used both to read the seat int and to write it.
     */
    private static String literal7() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1452034824),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 27. It reads from the seat compound that compoundAt3 returns.
     */
    private static int getInt2(class_2487 compound, String key) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getIntType(),
                        "",
                        1, 6476199), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(compound, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 28. It is the third independent link of the same element access.
     */
    private static class_2487 compoundAt3(class_2499 list, int index) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundAtType(),
                        "",
                        1, 1947235745), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29. The element parameter is Object, so any value can be passed at the call. The
     * boolean it returns is ignored by buildState.
     */
    private static boolean addElement(class_2499 list, Object element) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addType(),
                        "",
                        1, -1470416816), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            // The element keeps its static type Object here, which matches addType as invokeExact
            // requires.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, element);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addType() {
        Class<?>[] parameters = {class_2499.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 30. It stores the list in the state compound. The class_2520 it returns is discarded by
     * buildState.
     */
    private static class_2520 put(class_2487 compound, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putType(),
                        "",
                        1, 1938707960), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(compound, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The value parameter is class_2520. buildState passes a class_2499, which must therefore be a
     * class_2520 for that call to compile.
     */
    private static MethodType putType() {
        Class<?>[] parameters = {class_2487.class, String.class, class_2520.class};
        return MethodType.methodType(class_2520.class, parameters);
    }

    /**
     * Cell 31. It is the single key under which the whole seat list is stored in the state.
     */
    private static String literal8() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -425365385),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 32. The second parameter is Object, so a null lastState can be passed at the call.
     */
    private static boolean sameAs(class_2487 compound, Object other) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sameAsType(),
                        "",
                        1, -543869840), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(compound, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The Object second parameter matches the static type at the sync call, which keeps
     * invokeExact from rejecting it.
     */
    private static MethodType sameAsType() {
        Class<?>[] parameters = {class_2487.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 33. It returns a raw List that sync iterates, casting each element.
     */
    private static List playersOf(class_3324 playerManager) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playersType(),
                        "",
                        1, -1189316045), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            // The cast is to the raw List type, matching playersType's return exactly.
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(playerManager);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playersType() {
        Class<?>[] parameters = {class_3324.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Cell 34. It supplies the class_3324 from which sync gets the players to send to.
     */
    private static class_3324 getPlayerManager(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerManagerType(),
                        "",
                        1, -1000419196), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerManagerType() {
        Class<?>[] parameters = {MinecraftServer.class};
        return MethodType.methodType(class_3324.class, parameters);
    }

    // Holds each linked call site or constant once, or the error its linking raised.
    private static final class Linkage {
        /**
         * One slot for each helper, 35 in all (indices 0 to 34), and every helper uses a fixed
         * index of its own. A slot that is still empty means linking has not been attempted yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(35);
        /**
         * Each keep call passes a null in one of the two positions, so a Linkage holds either a
         * value or an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet writes only into an empty slot, so a value or error that arrives later is
         * dropped. The return is read back from the slot, so every caller gets the Linkage that
         * was stored.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure throws the same error instance on every call, and no new link is
         * attempted.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * invokeWithArguments spreads the varargs into the bootstrap's parameters, with the lookup
         * first.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // The check and the exceptions it throws sit inside the try, so a wrong result
                // type or target type ends up wrapped in BootstrapMethodError by the catch below.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the expected MethodType. For example, if register's target came
                // back as (Object, Object)void instead of (Event, Object)void, this check would
                // throw.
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
         * Validates the bootstrap's shape, invokes it, and passes the result through an identity
         * handle for the Class at position 2.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The check needs at least two parameters, with a Lookup first. It throws
                // BootstrapMethodError directly, and the catch below passes that Error through
                // unchanged.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke on the identity handle casts the Object result to the requested class, so
                // a result of another type raises ClassCastException, which becomes
                // BootstrapMethodError. A null result passes through unchanged.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError so it can be cached. A cause that is already
         * a LinkageError is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // The default is IncompatibleClassChangeError. The checks below replace it for the
            // three exception types they know, and each exception matches at most one of them.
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
            // The cause becomes the original exception's cause when one exists, and otherwise the
            // exception itself. For example, a NoSuchMethodException with no cause gives a
            // NoSuchMethodError whose cause is that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
         * Because T is inferred as an unchecked type at each call site, callers need no throws
         * clause, and the declared return is never produced.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
