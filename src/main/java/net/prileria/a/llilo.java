/*
 * Answers a network request with a class_2487 holding a sorted list of names: the GameProfile
 * names of the server's online players plus the name strings found in a JSON array file resolved
 * against the server. The built reply is kept in static fields and reused for CACHE_TIME
 * milliseconds, and it is dropped when the server-stopped event fires. The helpers that reach
 * constants or game methods each own one slot in Linkage.cells. On first use a helper calls a
 * static bootstrap handle from iioii and stores the resulting value or LinkageError in its slot,
 * then reuses that slot on later calls. register() must run before any request is handled.
 */
package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.Reader;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class llilo {
    /**
     * The logger name comes from loggerName(), so initializing the class already links cells 0 and
     * 1, and a linkage error there is thrown during class initialization.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(loggerName());
    /**
     * Milliseconds; it is compared against the difference of two currentTimeMillis() readings.
     */
    private static final long CACHE_TIME = 60_000L;
    /**
     * Shared reply for every requester; null means nothing is cached, which forces a rebuild.
     */
    private static class_2487 cachedTag;
    /**
     * The time at which cachedTag was built.
     */
    private static long cachedTime;

    private llilo() {
    }

    static void register() {
        // For each incoming request the handler finds the requesting player's server, builds or
        // reuses the name tag, and sends it back to that same player under the same key().
        NetworkHandler.registerHandler(key(), false, (player, tag) -> NetworkHandler.sendData(player, key(), buildNameTag(getServer(player))));
        // Clearing the cache on stop means a later server start in the same process rebuilds the
        // list instead of reusing the old one, whatever its age.
        registerEvent(getServerStoppedEvent(), (ServerLifecycleEvents.ServerStopped) server -> cachedTag = null);
    }

    // Online player names plus the names listed in the server's JSON file, cached for CACHE_TIME
    private static class_2487 buildNameTag(MinecraftServer server) {
        // The time is read once and used both for the freshness test and as the new cachedTime, so
        // the age is measured from the start of the build.
        long now = currentTimeMillis();
        // Example: a tag built at 1,000,000 is returned for a request at 1,059,999 (59,999 <
        // 60,000). A request at 1,060,000 rebuilds it.
        if (cachedTag != null && now - cachedTime < CACHE_TIME) return cachedTag;

        // The case-insensitive order treats names that differ only in case as duplicates and keeps
        // the first one added. Online names are added before file names, so "Alex" online and
        // "alex" in the file yield only "Alex". Output is sorted alphabetically, ignoring case.
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        // getPlayers returns a raw List, which is assigned unchecked to List<class_3222>.
        List<class_3222> players = getPlayers(getPlayerList(server));
        for (class_3222 player : players) names.add(getName(getGameProfile(player)));

        // The file name comes from fileName(), and the resolvePath call site places it relative to
        // the server.
        Path path = resolvePath(server, fileName());
        // A missing file, or a directory at that path, is skipped without a log line, so the reply
        // then holds only online names.
        if (Files.isRegularFile(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                // The top-level JSON value must be an array. Anything else, or malformed JSON,
                // throws and lands in the catch below.
                JsonArray array = JsonParser.parseReader(reader).getAsJsonArray();
                for (JsonElement element : array) {
                    // Entries that are not objects, or objects lacking the nameKey() member,
                    // become null and are skipped.
                    JsonElement name = element.isJsonObject() ? element.getAsJsonObject().get(nameKey()) : null;
                    // isJsonPrimitive rejects nested objects, arrays and JSON null. A number or
                    // boolean passes, though, and is added as its string form (42 becomes "42").
                    // Empty or whitespace-only strings are dropped.
                    if (name != null && name.isJsonPrimitive() && !name.getAsString().isBlank()) names.add(name.getAsString());
                }
            } catch (Exception e) {
                // Any failure logs only e.toString(), without a stack trace, and the build
                // continues. Names added before a failure partway through the array are kept.
                LOGGER.warn(readErrorMessage(), e.toString());
            }
        }

        // Names are turned into string tags and appended in the set's sorted order.
        class_2499 list = new class_2499();
        for (String name : names) addTag(list, stringTag(name));
        // A fresh compound is made each build, so a tag returned earlier is never changed by a
        // later rebuild.
        cachedTag = new class_2487();
        // putTag's return value is not needed here.
        putTag(cachedTag, listKey(), list);
        cachedTime = now;
        return cachedTag;
    }

    private static String loggerName() {
        // A null slot means this constant has not been linked yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.constant runs the bootstrap with the lookup, an empty name, the String
                // type and an int argument; the result is stored once in cell 0.
                linked = Linkage.keep(0, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1063411936), null);
            } catch (LinkageError error) {
                // The error is stored as well, so every later call rethrows this same error
                // instead of trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        // get() returns the stored value or throws the stored error.
        return (String) linked.get();
    }

    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The bootstrap for constants is a static method on iioii with the shape from
                // constantType().
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is converted to the matching LinkageError before it is
                // stored.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantType() {
        // Lookup, name and type, then a String and an int as extra arguments.
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE);
    }

    private static String key() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Same pattern as loggerName(), using cell 2 and its own int argument.
                linked = Linkage.keep(2, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -276498021), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MinecraftServer getServer(class_3222 player) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // Linkage.site receives the lookup, an empty name, the expected MethodType, an
                // empty string and two ints. The MethodType, at argument index 2, is checked
                // against the call site's target.
                linked = Linkage.keep(3, Linkage.site(siteHandle(), MethodHandles.lookup(), "", getServerType(), "", 1, 1831468809), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // invokeExact requires the call's static type to equal the target type exactly. Here
            // the result is cast to MinecraftServer and the argument is a class_3222, matching
            // getServerType(). Changing either the cast or the parameter type would throw
            // WrongMethodTypeException.
            return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            // pass rethrows the target's throwable unchanged, including checked exceptions, so
            // callers see exactly what the target threw.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteHandle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                // The call-site bootstrap is another static method on iioii, with the shape from
                // siteType().
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", siteType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteType() {
        // Lookup, name and MethodType, then a String and two ints as extra arguments; it must
        // return a CallSite.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    private static MethodType getServerType() {
        return MethodType.methodType(MinecraftServer.class, class_3222.class);
    }

    private static void registerEvent(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                // This call site is typed (Event, Object)void, so the listener is passed as a
                // plain Object.
                linked = Linkage.keep(5, Linkage.site(siteHandle(), MethodHandles.lookup(), "", registerEventType(), "", 1, 452866786), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        // With a void target type, the invocation is a bare statement with no cast, matching
        // registerEventType().
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registerEventType() {
        return MethodType.methodType(Void.TYPE, Event.class, Object.class);
    }

    private static Event getServerStoppedEvent() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                // The target takes no arguments and yields the Event.
                linked = Linkage.keep(6, Linkage.site(siteHandle(), MethodHandles.lookup(), "", getServerStoppedEventType(), "", 2, 1790737599), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getServerStoppedEventType() {
        return MethodType.methodType(Event.class);
    }

    private static long currentTimeMillis() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(siteHandle(), MethodHandles.lookup(), "", currentTimeMillisType(), "", 0, 1074307122), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            // The (long) cast is needed so invokeExact's static return type matches the primitive
            // long target.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType currentTimeMillisType() {
        return MethodType.methodType(Long.TYPE);
    }

    private static List getPlayers(class_3324 playerList) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(siteHandle(), MethodHandles.lookup(), "", getPlayersType(), "", 1, 982060880), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            // The result is cast to the raw List, which is the return type in getPlayersType().
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(playerList);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getPlayersType() {
        return MethodType.methodType(List.class, class_3324.class);
    }

    private static class_3324 getPlayerList(MinecraftServer server) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(siteHandle(), MethodHandles.lookup(), "", getPlayerListType(), "", 1, 1996463827), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getPlayerListType() {
        return MethodType.methodType(class_3324.class, MinecraftServer.class);
    }

    private static String getName(GameProfile profile) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(siteHandle(), MethodHandles.lookup(), "", getNameType(), "", 1, 689237205), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(profile);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getNameType() {
        return MethodType.methodType(String.class, GameProfile.class);
    }

    private static GameProfile getGameProfile(class_3222 player) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(siteHandle(), MethodHandles.lookup(), "", getGameProfileType(), "", 1, -346679968), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getGameProfileType() {
        return MethodType.methodType(GameProfile.class, class_3222.class);
    }

    private static Path resolvePath(MinecraftServer server, String name) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                // The target takes the server and a String name and returns a Path.
                linked = Linkage.keep(12, Linkage.site(siteHandle(), MethodHandles.lookup(), "", resolvePathType(), "", 1, -1601211890), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Path) ((CallSite) linked.get()).getTarget().invokeExact(server, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType resolvePathType() {
        return MethodType.methodType(Path.class, MinecraftServer.class, String.class);
    }

    private static String fileName() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 385686784), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String nameKey() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -2025034558), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String readErrorMessage() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1256872293), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean addTag(class_2499 list, Object element) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(siteHandle(), MethodHandles.lookup(), "", addTagType(), "", 1, 282648946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            // A primitive boolean cast matches Boolean.TYPE in addTagType(). The element is typed
            // Object to match that call site.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, element);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addTagType() {
        return MethodType.methodType(Boolean.TYPE, class_2499.class, Object.class);
    }

    private static class_2519 stringTag(String value) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                // The target takes one String and returns a class_2519.
                linked = Linkage.keep(17, Linkage.site(siteHandle(), MethodHandles.lookup(), "", stringTagType(), "", 0, 1760761088), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2519) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringTagType() {
        return MethodType.methodType(class_2519.class, String.class);
    }

    private static class_2520 putTag(class_2487 compound, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(siteHandle(), MethodHandles.lookup(), "", putTagType(), "", 1, 885449705), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            // The value parameter is typed class_2520, so a class_2499 passed in is accepted under
            // the exact type from putTagType().
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(compound, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putTagType() {
        return MethodType.methodType(class_2520.class, class_2487.class, String.class, class_2520.class);
    }

    private static String listKey() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                // Linked on the first build and reused for every later one.
                linked = Linkage.keep(19, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -416396766), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }

    // Holds each bootstrapped constant or call site (or its linkage error) once per cell
    private static final class Linkage {
        /**
         * Twenty slots, indices 0 to 19, one per linking helper above.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs an entry only into an empty slot. If two threads link the same
         * slot at once, both return whichever entry landed first, so a slot never changes once
         * set.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is rethrown on every call, not only the first.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments. The result must be a CallSite whose target
         * type equals arguments[2]; otherwise a ClassCastException or WrongMethodTypeException is
         * raised and wrapped below.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters, the first a Lookup; otherwise a
                // BootstrapMethodError with no cause is thrown.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the type in arguments[2] casts the bootstrap's result to
                // that type through invoke. A result of another type throws ClassCastException,
                // which becomes a BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as-is. Otherwise IllegalAccessException maps to
         * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
         * NoSuchFieldError, and anything else to IncompatibleClassChangeError.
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
            // The cause becomes the original exception's cause if it has one, otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchecked
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so any throwable leaves without a throws clause. The
            // RuntimeException return type lets callers write "throw pass(...)" to end the path,
            // but the method never returns.
            throw (T) thrown;
        }
    }
}
