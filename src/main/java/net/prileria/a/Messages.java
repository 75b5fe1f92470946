/*
 * Builds chat text for players and hands it to Announcements.announce, keeping at most one queued
 * message and suppressing repeat sends to the same player within two server ticks. withPrefix runs
 * a new-builder call, an append of the message and a final call taking a class_124 value. decorate
 * can put PlayerHeadText output in front of a message. setPending queues prefixed text that the
 * next sendLatest consumes; when nothing is queued, sendLatest falls back to text derived from the
 * player. Each operation on game objects goes through a private helper that, on first use, links a
 * CallSite or constant through a bootstrap method in iioii and caches the result or the linking
 * failure in a shared 19-slot array.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class Messages {
    private Messages() {}

    /**
     * Evaluates newBuilder, then appendText of the message into it, then defaultColor, and passes
     * the builder and that value to styleWith; the resulting text depends entirely on the linked
     * call-site targets.
     */
    public static net.minecraft.class_2561 withPrefix(net.minecraft.class_2561 message) {
        return styleWith(appendText(newBuilder(), message), defaultColor());
    }

    /**
     * Returns the message itself when PlayerHeadText.isDecorated() is false; otherwise playerName
     * text is turned into a String by plainString and given to PlayerHeadText.withHead, that
     * result is appended to a new builder, and the message is appended after it.
     */
    public static net.minecraft.class_2561 decorate(net.minecraft.class_3222 player, net.minecraft.class_2561 message) {
        if (PlayerHeadText.isDecorated()) {
            return appendTextAgain(appendTextOther(newBuilderAgain(), PlayerHeadText.withHead(plainString(playerName(player)))), message);
        }
        return message;
    }

    /**
     * Holds text already passed through withPrefix; takePending hands it out once and resets it to
     * null, and a second setPending before a send overwrites the first.
     */
    private static net.minecraft.class_2561 pending;

    /**
     * Prefixes immediately, so the queue always holds finished text, and a linking failure in
     * withPrefix is thrown here with the previous queued value left unchanged.
     */
    public static void setPending(net.minecraft.class_2561 message) {
        pending = Messages.withPrefix(message);
    }

    /**
     * Player and tick of the most recent send allowed by shouldSend; sendLatest and sendTo share
     * them, so each path suppresses the other's repeats.
     */
    private static UUID lastUuid;
    private static long lastTick = -100L;

    /**
     * Sends the queued message, or one derived from the player when none is queued, unless the
     * player's server is null or the same player was sent to within the last two ticks.
     */
    public static void sendLatest(net.minecraft.class_3222 player) {
        // The null check comes first so that shouldSend, which records the send, runs only when
        // there is a server; serverOf, serverOfAgain and serverOfOther each link their own slot
        // but share one call-site type.
        if (serverOf(player) == null || !shouldSend(serverOfAgain(player), uuidOf(player))) {
            return;
        }

        // Arguments evaluate left to right, so a failure in constantText leaves the pending
        // message queued, although shouldSend has already recorded this send.
        Announcements.announce(serverOfOther(player), constantText(), -1.0F, takePending(player));
    }

    /**
     * Prefixes and announces an explicit message under the same two-tick repeat check; it neither
     * reads nor clears the queued message.
     */
    static void sendTo(net.minecraft.server.MinecraftServer server, UUID uuid, net.minecraft.class_2561 message) {
        if (shouldSend(server, uuid)) {
            Announcements.announce(server, constantText(), -1.0F, withPrefix(message));
        }
    }

    // Suppresses a repeat for the same player within two ticks of the last send.
    private static boolean shouldSend(net.minecraft.server.MinecraftServer server, UUID uuid) {
        long tick = tickOf(server);
        // Only the most recent player is tracked. Example: a send to player A at tick 100
        // suppresses A at 101 and 102 (difference 2) and allows A at 103; A at 100, B at 101, A at
        // 102 all pass because B replaced A. A null uuid throws NullPointerException here.
        if (uuid.equals(lastUuid) && tick - lastTick <= 2L) {
            return false;
        }

        // Only allowed sends update the record, so suppressed attempts do not extend the window.
        lastUuid = uuid;
        lastTick = tick;
        return true;
    }

    static net.minecraft.class_2561 takePending(net.minecraft.class_3222 player) {
        // A queued message is returned as is because setPending already prefixed it; otherwise
        // text from sourceOf and messageOf is prefixed now.
        net.minecraft.class_2561 result = pending != null ? pending : withPrefix(messageOf(sourceOf(player)));
        // Cleared on both branches, so a queued message is delivered at most once.
        pending = null;
        return result;
    }

    // Lazily links call sites and constants through the bootstrap methods, caching each result (or failure) per cell.
    private static final class Linkage {
        /**
         * One slot per linking helper, indices 0 to 18; a slot stays null until its helper first
         * runs and is never changed afterwards.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, and the slot is then re-read rather than
         * returning the new object, so threads linking at the same time all continue with
         * whichever entry won, successful or not.
         */
        static Linkage store(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is rethrown on every call, so a helper that failed to link keeps
         * throwing the same error object instead of retrying.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * Runs the bootstrap with lookup, name, expected type, a string and two ints, and accepts
         * the result only if it is a CallSite whose target type equals the expected type in
         * arguments[2], matching the JVM's checks when linking a dynamic call site.
         */
        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object found = bootstrap.invokeWithArguments(arguments);
                // ClassCastException and WrongMethodTypeException are not Errors, so the catch
                // below wraps them in BootstrapMethodError; Errors raised by the bootstrap itself
                // pass through unchanged.
                if (!(found instanceof CallSite)) {
                    throw new ClassCastException();
                }

                if (!((CallSite) found).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                return found;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * The bootstrap must take at least two parameters with a Lookup first. Its result is
         * passed through an identity handle of the class in arguments[2], which casts it to that
         * type or throws ClassCastException, wrapped as BootstrapMethodError.
         */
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
         * Turns a reflective lookup failure into a matching LinkageError. A LinkageError cause is
         * reused directly. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their Error counterparts, and anything else becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failureOf(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }

            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }

            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }

            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }

            // The new error has no cause yet, so initCause succeeds. It records the underlying
            // cause when there is one, else the exception itself. Example: a NoSuchMethodException
            // without a cause becomes a NoSuchMethodError whose cause is that exception.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * Throws any Throwable unchanged without declaring it. At the call sites T is inferred as
         * RuntimeException, so checked exceptions from invokeExact escape unwrapped, and the
         * return type lets callers write throw so the compiler sees the branch end.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Each linking helper has this shape: read its own slot, link and store on first use (caching
     * a LinkageError rather than throwing it at once), then get() rethrows any cached failure or
     * yields the CallSite whose target is invoked.
     */
    private static net.minecraft.class_5250 styleWith(net.minecraft.class_5250 text, net.minecraft.class_124 color) {
        Linkage entry = Linkage.cells.get(0);
        if (entry == null) {
            try {
                // STYLE_TYPE is the type the linked target must have; the two int values are
                // passed to the bootstrap as they are.
                entry = Linkage.store(0, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", STYLE_TYPE, "", 1, 1250355044), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(0, null, linkError);
            }

        }

        try {
            // invokeExact needs the static argument and return types here to equal STYLE_TYPE
            // exactly, so the cast and parameter types must change together with that field or the
            // call throws WrongMethodTypeException.
            return (net.minecraft.class_5250) ((CallSite) entry.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Resolves the shared call-site bootstrap once into slot 1. Helpers call it only while their
     * own slot is empty, and a lookup failure is cached through failureOf like any other linking
     * error.
     */
    private static MethodHandle bootstrap() {
        Linkage entry = Linkage.cells.get(1);
        if (entry == null) {
            try {
                entry = Linkage.store(1, MethodHandles.lookup().findStatic(iioii.class, "", CALL_SITE_BOOTSTRAP_TYPE), null);
            } catch (ReflectiveOperationException exception) {
                entry = Linkage.store(1, null, Linkage.failureOf(exception));
            } catch (LinkageError linkError) {
                entry = Linkage.store(1, null, linkError);
            }
        }

        return (MethodHandle) entry.get();
    }

    /**
     * Lookup, name, call-site type, a string and two ints, returning CallSite; findStatic only
     * finds a method in iioii with exactly this signature.
     */
    private static MethodType CALL_SITE_BOOTSTRAP_TYPE = MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    /**
     * Helpers whose targets have the same shape share one type field; callSite compares each
     * linked target against it, and invokeExact relies on it.
     */
    private static MethodType STYLE_TYPE = MethodType.methodType(net.minecraft.class_5250.class, new Class[]{net.minecraft.class_5250.class, net.minecraft.class_124.class});
    /**
     * Links slot 2; appendTextAgain and appendTextOther use the same type and bootstrap arguments
     * but slots 5 and 6, so each links and fails on its own.
     */
    private static net.minecraft.class_5250 appendText(net.minecraft.class_5250 builder, net.minecraft.class_2561 text) {
        Linkage entry = Linkage.cells.get(2);
        if (entry == null) {
            try {
                entry = Linkage.store(2, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", APPEND_TYPE, "", 1, 83184863), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(2, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_5250) ((CallSite) entry.get()).getTarget().invokeExact(builder, text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType APPEND_TYPE = MethodType.methodType(net.minecraft.class_5250.class, new Class[]{net.minecraft.class_5250.class, net.minecraft.class_2561.class});
    /**
     * A no-argument call site in slot 3; newBuilderAgain links the same arguments separately in
     * slot 7 for decorate.
     */
    private static net.minecraft.class_5250 newBuilder() {
        Linkage entry = Linkage.cells.get(3);
        if (entry == null) {
            try {
                entry = Linkage.store(3, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", NEW_TEXT_TYPE, "", 0, 1442961123), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(3, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_5250) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType NEW_TEXT_TYPE = MethodType.methodType(net.minecraft.class_5250.class, new Class[0]);
    /**
     * Takes no arguments and returns the class_124 value used by withPrefix; it differs from
     * newBuilder in its type and bootstrap ints, not in how it links.
     */
    private static net.minecraft.class_124 defaultColor() {
        Linkage entry = Linkage.cells.get(4);
        if (entry == null) {
            try {
                entry = Linkage.store(4, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", COLOR_TYPE, "", 2, 2120857540), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(4, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_124) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType COLOR_TYPE = MethodType.methodType(net.minecraft.class_124.class, new Class[0]);
    private static net.minecraft.class_5250 appendTextAgain(net.minecraft.class_5250 builder, net.minecraft.class_2561 text) {
        Linkage entry = Linkage.cells.get(5);
        if (entry == null) {
            try {
                entry = Linkage.store(5, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", APPEND_TYPE, "", 1, 83184863), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(5, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_5250) ((CallSite) entry.get()).getTarget().invokeExact(builder, text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static net.minecraft.class_5250 appendTextOther(net.minecraft.class_5250 builder, net.minecraft.class_2561 text) {
        Linkage entry = Linkage.cells.get(6);
        if (entry == null) {
            try {
                entry = Linkage.store(6, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", APPEND_TYPE, "", 1, 83184863), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(6, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_5250) ((CallSite) entry.get()).getTarget().invokeExact(builder, text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static net.minecraft.class_5250 newBuilderAgain() {
        Linkage entry = Linkage.cells.get(7);
        if (entry == null) {
            try {
                entry = Linkage.store(7, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", NEW_TEXT_TYPE, "", 0, 1442961123), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(7, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_5250) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Converts class_2561 text to a String through the slot 8 call site, so decorate can give
     * PlayerHeadText a String.
     */
    private static String plainString(net.minecraft.class_2561 text) {
        Linkage entry = Linkage.cells.get(8);
        if (entry == null) {
            try {
                entry = Linkage.store(8, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", TEXT_TO_STRING_TYPE, "", 1, -1554948532), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(8, null, linkError);
            }

        }

        try {
            return (String) ((CallSite) entry.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType TEXT_TO_STRING_TYPE = MethodType.methodType(String.class, new Class[]{net.minecraft.class_2561.class});
    /**
     * Slot 9 call site mapping a player to class_2561 text; only decorate reads it.
     */
    private static net.minecraft.class_2561 playerName(net.minecraft.class_3222 player) {
        Linkage entry = Linkage.cells.get(9);
        if (entry == null) {
            try {
                entry = Linkage.store(9, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", PLAYER_TO_TEXT_TYPE, "", 1, 1020775689), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(9, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_2561) ((CallSite) entry.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType PLAYER_TO_TEXT_TYPE = MethodType.methodType(net.minecraft.class_2561.class, new Class[]{net.minecraft.class_3222.class});
    /**
     * Slot 10 call site mapping a player to a MinecraftServer; sendLatest skips sending when it
     * returns null.
     */
    private static net.minecraft.server.MinecraftServer serverOf(net.minecraft.class_3222 player) {
        Linkage entry = Linkage.cells.get(10);
        if (entry == null) {
            try {
                entry = Linkage.store(10, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", PLAYER_TO_SERVER_TYPE, "", 1, 1522192427), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(10, null, linkError);
            }

        }

        try {
            return (net.minecraft.server.MinecraftServer) ((CallSite) entry.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType PLAYER_TO_SERVER_TYPE = MethodType.methodType(net.minecraft.server.MinecraftServer.class, new Class[]{net.minecraft.class_3222.class});
    /**
     * Same call-site type and bootstrap arguments as serverOf, linked separately in slot 11 for
     * the shouldSend call.
     */
    private static net.minecraft.server.MinecraftServer serverOfAgain(net.minecraft.class_3222 player) {
        Linkage entry = Linkage.cells.get(11);
        if (entry == null) {
            try {
                entry = Linkage.store(11, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", PLAYER_TO_SERVER_TYPE, "", 1, 1522192427), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(11, null, linkError);
            }

        }

        try {
            return (net.minecraft.server.MinecraftServer) ((CallSite) entry.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Slot 12 call site giving the UUID that shouldSend compares; a null result makes shouldSend
     * throw.
     */
    private static UUID uuidOf(net.minecraft.class_3222 player) {
        Linkage entry = Linkage.cells.get(12);
        if (entry == null) {
            try {
                entry = Linkage.store(12, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", PLAYER_TO_UUID_TYPE, "", 1, -1145032097), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(12, null, linkError);
            }

        }

        try {
            return (UUID) ((CallSite) entry.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType PLAYER_TO_UUID_TYPE = MethodType.methodType(UUID.class, new Class[]{net.minecraft.class_3222.class});
    /**
     * A third separately linked copy of serverOf, slot 13, giving the server passed to
     * Announcements.announce.
     */
    private static net.minecraft.server.MinecraftServer serverOfOther(net.minecraft.class_3222 player) {
        Linkage entry = Linkage.cells.get(13);
        if (entry == null) {
            try {
                entry = Linkage.store(13, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", PLAYER_TO_SERVER_TYPE, "", 1, 1522192427), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(13, null, linkError);
            }

        }

        try {
            return (net.minecraft.server.MinecraftServer) ((CallSite) entry.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Unlike the call-site helpers, the cached value is the String itself, produced once by
     * Linkage.constant and returned without any invocation on later calls.
     */
    private static String constantText() {
        Linkage entry = Linkage.cells.get(14);
        if (entry == null) {
            try {
                entry = Linkage.store(14, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -889848139), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(14, null, linkError);
            }

        }

        return (String) entry.get();
    }

    /**
     * Runs only while slot 14 is still empty and resolves the constant bootstrap into slot 15;
     * failures are cached as in bootstrap().
     */
    private static MethodHandle constantBootstrap() {
        Linkage entry = Linkage.cells.get(15);
        if (entry == null) {
            try {
                entry = Linkage.store(15, MethodHandles.lookup().findStatic(iioii.class, "", CONSTANT_BOOTSTRAP_TYPE), null);
            } catch (ReflectiveOperationException exception) {
                entry = Linkage.store(15, null, Linkage.failureOf(exception));
            } catch (LinkageError linkError) {
                entry = Linkage.store(15, null, linkError);
            }
        }

        return (MethodHandle) entry.get();
    }

    /**
     * Lookup, name, requested class, a string and an int, returning String; Linkage.constant
     * checks only that a Lookup comes first among at least two parameters.
     */
    private static MethodType CONSTANT_BOOTSTRAP_TYPE = MethodType.methodType(String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    /**
     * Returns an int that shouldSend widens to long before subtracting, so the difference between
     * two recorded ticks cannot overflow.
     */
    private static int tickOf(net.minecraft.server.MinecraftServer server) {
        Linkage entry = Linkage.cells.get(16);
        if (entry == null) {
            try {
                entry = Linkage.store(16, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", SERVER_TO_INT_TYPE, "", 1, -982213518), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(16, null, linkError);
            }

        }

        try {
            return (int) ((CallSite) entry.get()).getTarget().invokeExact(server);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType SERVER_TO_INT_TYPE = MethodType.methodType(int.class, new Class[]{net.minecraft.server.MinecraftServer.class});
    /**
     * Slot 17 call site mapping a class_1283 to text; takePending uses it only when nothing is
     * queued.
     */
    private static net.minecraft.class_2561 messageOf(net.minecraft.class_1283 source) {
        Linkage entry = Linkage.cells.get(17);
        if (entry == null) {
            try {
                entry = Linkage.store(17, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", SOURCE_TO_TEXT_TYPE, "", 1, 1675133376), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(17, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_2561) ((CallSite) entry.get()).getTarget().invokeExact(source);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType SOURCE_TO_TEXT_TYPE = MethodType.methodType(net.minecraft.class_2561.class, new Class[]{net.minecraft.class_1283.class});
    /**
     * Slot 18 call site giving a player's class_1283, which feeds messageOf in the fallback in
     * takePending.
     */
    private static net.minecraft.class_1283 sourceOf(net.minecraft.class_3222 player) {
        Linkage entry = Linkage.cells.get(18);
        if (entry == null) {
            try {
                entry = Linkage.store(18, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", PLAYER_TO_SOURCE_TYPE, "", 1, -696453363), null);
            } catch (LinkageError linkError) {
                entry = Linkage.store(18, null, linkError);
            }

        }

        try {
            return (net.minecraft.class_1283) ((CallSite) entry.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType PLAYER_TO_SOURCE_TYPE = MethodType.methodType(net.minecraft.class_1283.class, new Class[]{net.minecraft.class_3222.class});
}
