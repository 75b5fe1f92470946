package net.prileria.a;

import com.mojang.authlib.GameProfile;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_6880;
import net.minecraft.class_7471;
import net.minecraft.class_7492;
import net.minecraft.server.MinecraftServer;

public final class ChatMentions {

    private static final int MENTION_COOLDOWN = 20;
    private static final Map lastNotified = new HashMap<>();
    private static MinecraftServer currentServer;

    private ChatMentions() {
    }

    static void registerEvents() {
        registerServerStarted(serverStartedEvent(), (ServerLifecycleEvents.ServerStarted) server -> ChatMentions.currentServer = server);
        registerServerStopped(serverStoppedEvent(), (ServerLifecycleEvents.ServerStopped) server -> {
            currentServer = null;
            lastNotified.clear();
        });
        registerDisconnect(disconnectEvent(), (ServerPlayConnectionEvents.Disconnect) (handler, server) -> lastNotified.remove(uuidOf(playerFromHandler(handler))));

        // Highlight @username / bare <username> inside chat messages.
        registerModifier(modifyChatEvent(), modifierPhase(), (class_7492) (player, text) -> {
            MinecraftServer server = player != null ? serverOf(player) : currentServer;
            if (server == null || !PlayerHeadText.isDecorated()) return text;
            return colorMentions(server, text);
        });

        registerChat(chatEvent(), (ServerMessageEvents.ChatMessage) (message, sender, params) ->
                notifyMentions(serverOfSender(sender), plainText(message)));
    }

    // Walks the (possibly styled) message and returns a copy where every mention of an
    // online player gets the highlight color, while the rest keeps its original style.
    private static class_2561 colorMentions(MinecraftServer server, class_2561 text) {
        String plain = plainString(text);
        boolean[] mentioned = new boolean[plain.length()];
        if (countMentions(server, plain, mentioned, null) == 0) return text;

        class_5250 result = newText();
        int[] offset = {0};
        visitFormatted(text, (style, segment) -> {
            int base = offset[0];
            int from = 0;
            while (from < segment.length()) {
                boolean hit = mentioned[base + from];
                int end = from + 1;
                while (end < segment.length() && mentioned[base + end] == hit) end++;
                class_5250 piece = literal(segment.substring(from, end));
                append(result, withStyle(piece, hit ? withColor(style, highlightColor()) : style));
                from = end;
            }
            offset[0] = base + segment.length();
            return Optional.empty();
        }, emptyStyle());
        return result;
    }

    private static void notifyMentions(MinecraftServer server, String s) {
        if (server == null || !PlayerHeadText.isDecorated()) return;
        List players = new ArrayList<>(2);
        if (countMentions(server, s, null, players) == 0) return;

        int now = tickCount(server);
        for (int i = 0; i < players.size(); i++) {
            class_3222 player = (class_3222) players.get(i);

            Integer last = (Integer) lastNotified.get(uuidOfMentioned(player));
            if (last != null && now - last < MENTION_COOLDOWN) continue;
            lastNotified.put(uuidOfNotified(player), now);

            playSound(player, (class_3414) soundValue(mentionSoundHolder()), soundCategory(), 1f, 1.2f);
        }
    }

    // Counts case-insensitive matches of online player names that are not preceded or
    // followed by a letter, digit or '_'. A leading '@' is marked along with the name.
    // With `mentioned` null each player counts at most once; `out`, when given, collects
    // the mentioned players.
    private static int countMentions(MinecraftServer server, String s, boolean[] mentioned, List out) {
        List players = playersOf(playerManagerOf(server));
        int count = 0;
        for (int i = 0; i < players.size(); i++) {
            class_3222 player = (class_3222) players.get(i);
            String name = nameOf(profileOf(player));
            int len = name.length();
            if (len == 0) continue;
            boolean matched = false;

            for (int start = 0; start + len <= s.length(); start++) {
                if (!s.regionMatches(true, start, name, 0, len)) continue;
                int end = start + len;
                if (start > 0 && isNameChar(s.charAt(start - 1))) continue;
                if (end < s.length() && isNameChar(s.charAt(end))) continue;
                count++;
                matched = true;
                if (mentioned == null) break;
                int markStart = start > 0 && s.charAt(start - 1) == '@' ? start - 1 : start;
                for (int k = markStart; k < end; k++) mentioned[k] = true;
                // Skip past the matched region.
                start = end - 1;
            }
            if (matched && out != null) out.add(player);
        }
        return count;
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    private static void registerServerStarted(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 1,
                        1699699430), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType registerType() {
        Class<?>[] parameters = {Event.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Event serverStartedEvent() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", eventType(), "", 2,
                        -1738060521), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType eventType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Event.class, parameters);
    }

    private static void registerServerStopped(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 1,
                        1699699430), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Event serverStoppedEvent() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", eventType(), "", 2,
                        1096718642), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void registerDisconnect(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 1,
                        1699699430), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Event disconnectEvent() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", eventType(), "", 2,
                        435427150), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static UUID uuidOf(class_3222 player) {
        UUID result;
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", uuidOfType(), "", 1,
                        -1572434054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            result = (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType uuidOfType() {
        Class<?>[] parameters = {class_3222.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    private static class_3222 playerFromHandler(class_3244 handler) {
        class_3222 result;
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerFromHandlerType(), "", 3,
                        1547194651), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            result = (class_3222) ((CallSite) linked.get()).getTarget().invokeExact(handler);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType playerFromHandlerType() {
        Class<?>[] parameters = {class_3244.class};
        return MethodType.methodType(class_3222.class, parameters);
    }

    private static void registerModifier(Event event, class_2960 phase, Object modifier) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerModifierType(), "", 1,
                        1699699430), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, phase, modifier);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType registerModifierType() {
        Class<?>[] parameters = {Event.class, class_2960.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Event modifyChatEvent() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", eventType(), "", 2,
                        973386727), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_2960 modifierPhase() {
        class_2960 result;
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", modifierPhaseType(), "", 2,
                        1116937222), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            result = (class_2960) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType modifierPhaseType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static MinecraftServer serverOf(class_3222 player) {
        MinecraftServer result;
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", serverOfType(), "", 1,
                        -500178949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            result = (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType serverOfType() {
        Class<?>[] parameters = {class_3222.class};
        return MethodType.methodType(MinecraftServer.class, parameters);
    }

    private static void registerChat(Event event, Object listener) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 1,
                        1699699430), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Event chatEvent() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", eventType(), "", 2,
                        -621662557), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MinecraftServer serverOfSender(class_3222 sender) {
        MinecraftServer result;
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", serverOfType(), "", 1,
                        -500178949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            result = (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(sender);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static String plainText(class_7471 message) {
        String result;
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", plainTextType(), "", 1,
                        -455085062), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            result = (String) ((CallSite) linked.get()).getTarget().invokeExact(message);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType plainTextType() {
        Class<?>[] parameters = {class_7471.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String plainString(class_2561 text) {
        String result;
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", plainStringType(), "", 1,
                        -1935342651), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            result = (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType plainStringType() {
        Class<?>[] parameters = {class_2561.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static class_5250 newText() {
        class_5250 result;
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", newTextType(), "", 0,
                        139179298), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            result = (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType newTextType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static Optional visitFormatted(class_2561 text, class_5348.class_5246 visitor, class_2583 style) {
        Optional result;
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", visitFormattedType(), "", 1,
                        -357875834), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            result = (Optional) ((CallSite) linked.get()).getTarget().invokeExact(text, visitor, style);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType visitFormattedType() {
        Class<?>[] parameters = {class_2561.class, class_5348.class_5246.class, class_2583.class};
        return MethodType.methodType(Optional.class, parameters);
    }

    private static class_5250 append(class_5250 result, class_2561 part) {
        class_5250 combined;
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", appendType(), "", 1,
                        -1043811409), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            combined = (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(result, part);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return combined;
    }

    private static MethodType appendType() {
        Class<?>[] parameters = {class_5250.class, class_2561.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 withStyle(class_5250 text, class_2583 style) {
        class_5250 result;
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", withStyleType(), "", 1,
                        -184149211), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            result = (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType withStyleType() {
        Class<?>[] parameters = {class_5250.class, class_2583.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 literal(String text) {
        class_5250 result;
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", literalType(), "", 0,
                        1514668926), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            result = (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType literalType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_2583 withColor(class_2583 style, class_124 color) {
        class_2583 result;
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", withColorType(), "", 1,
                        716133561), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            result = (class_2583) ((CallSite) linked.get()).getTarget().invokeExact(style, color);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType withColorType() {
        Class<?>[] parameters = {class_2583.class, class_124.class};
        return MethodType.methodType(class_2583.class, parameters);
    }

    private static class_124 highlightColor() {
        class_124 result;
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", highlightColorType(), "", 2,
                        -173562631), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            result = (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType highlightColorType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_124.class, parameters);
    }

    private static class_2583 emptyStyle() {
        class_2583 result;
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", emptyStyleType(), "", 2,
                        1783712777), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            result = (class_2583) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType emptyStyleType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2583.class, parameters);
    }

    private static int tickCount(MinecraftServer server) {
        int result;
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", tickCountType(), "", 1,
                        179820064), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            result = (int) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType tickCountType() {
        Class<?>[] parameters = {MinecraftServer.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static UUID uuidOfMentioned(class_3222 player) {
        UUID result;
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "", uuidOfType(), "", 1,
                        -1572434054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            result = (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static UUID uuidOfNotified(class_3222 player) {
        UUID result;
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", uuidOfType(), "", 1,
                        -1572434054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            result = (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static void playSound(class_3222 player, class_3414 sound, class_3419 category, float volume, float pitch) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playSoundType(), "", 1,
                        1322185263), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, sound, category, volume, pitch);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType playSoundType() {
        Class<?>[] parameters = {class_3222.class, class_3414.class, class_3419.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Object soundValue(class_6880.class_6883 holder) {
        Object result;
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundValueType(), "", 1,
                        1258813359), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType soundValueType() {
        Class<?>[] parameters = {class_6880.class_6883.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_6880.class_6883 mentionSoundHolder() {
        class_6880.class_6883 result;
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "", mentionSoundHolderType(), "", 2,
                        1706887863), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            result = (class_6880.class_6883) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType mentionSoundHolderType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_6880.class_6883.class, parameters);
    }

    private static class_3419 soundCategory() {
        class_3419 result;
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundCategoryType(), "", 2,
                        -1440480872), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            result = (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType soundCategoryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3419.class, parameters);
    }

    private static List playersOf(class_3324 playerManager) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playersOfType(), "", 1,
                        1257845086), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(playerManager);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType playersOfType() {
        Class<?>[] parameters = {class_3324.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static class_3324 playerManagerOf(MinecraftServer server) {
        class_3324 result;
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerManagerType(), "", 1,
                        271731585), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            result = (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType playerManagerType() {
        Class<?>[] parameters = {MinecraftServer.class};
        return MethodType.methodType(class_3324.class, parameters);
    }

    private static String nameOf(GameProfile profile) {
        String result;
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "", nameOfType(), "", 1,
                        894464160), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            result = (String) ((CallSite) linked.get()).getTarget().invokeExact(profile);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType nameOfType() {
        Class<?>[] parameters = {GameProfile.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static GameProfile profileOf(class_3222 player) {
        GameProfile result;
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrap(), MethodHandles.lookup(), "", profileOfType(), "", 1,
                        -1501810109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            result = (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
        return result;
    }

    private static MethodType profileOfType() {
        Class<?>[] parameters = {class_3222.class};
        return MethodType.methodType(GameProfile.class, parameters);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(37);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
