package net.prileria.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents.AfterPlayerChange;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AfterDamage;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AfterDeath;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.EndTick;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents.StartTracking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.Disconnect;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

// Registra los listeners del minijuego y lleva el estado activo y el cooldown
// por UUID de jugador. Las llamadas externas y las constantes pasan por
// celdas de enlace (Linkage) resueltas la primera vez que se usan.
public final class MinigameSessions {
    private MinigameSessions() {}

    static void register() { loadConfig(); addStartHandler(); addStopHandler(); addTrackingListener(); addTickListener(); addDisconnectListener(); addDamageListener(); addDeathListener(); addWorldChangeListener(); }

    // Ticks mínimos entre dos arranques del mismo jugador.
    private static final long COOLDOWN = 5;

    private static Map<String, StarterSettings> configs = Map.of();
    // UUID -> activa.
    private static final Map<UUID, MinigameSession> active = new HashMap<>();
    // UUID -> último tick de arranque (0<=dt<5 deniega el arranque).
    private static final Map<UUID, Long> lastTicks = new HashMap<>();

    // Registra el handler de arranque.
    private static void addStartHandler() {
        NetworkHandler.registerHandler(text0(), false, MinigameSessions::tryStart);
    }

    // Registra el handler de parada.
    private static void addStopHandler() {
        NetworkHandler.registerHandler(text1(), false,
                (p, d) -> stop(p, text2()));
    }

    // Al empezar a rastrear a un jugador activo, se envía su estado al
    // observador.
    private static void addTrackingListener() {
        register(startTrackingEvent(), (EntityTrackingEvents.StartTracking) (entity, viewer) -> {
            if (entity instanceof class_3222 started) {
            MinigameSession room = active.get(uuidOf(started));
            if (room != null) NetworkHandler.sendData(viewer, text3(), buildTag(started, room));
                return;
            }
        });
    }

    // Tick del servidor: caducidad (duración negativa = sin límite) y paradas.
    private static void addTickListener() {
        registerEndTick(endTickEvent(), (ServerTickEvents.EndTick) MinigameSessions::tick);
    }

    // Desconexión -> stop y se borra el cooldown.
    private static void addDisconnectListener() {
        registerDisconnect(disconnectEvent(), (ServerPlayConnectionEvents.Disconnect) (handler, server) -> {
            stop(playerOf(handler), text4());
            lastTicks.remove(disconnectedUuidOf(disconnectedPlayerOf(handler)));
        });
    }

    // Daño recibido (>0) -> stop si la configuración del arrancador lo pide.
    private static void addDamageListener() {
        registerAfterDamage(afterDamageEvent(), (ServerLivingEntityEvents.AfterDamage) (entity, source, originalDamage, finalDamage, blockedAmount) -> {
            if (entity instanceof class_3222 victim && !(finalDamage <= 0.0F)) {
            MinigameSession room = active.get(damagedUuidOf(victim));
            if (room != null && room.settings().stopsOnDamage()) stop(victim, text5());
                return;
            }
        });
    }

    // Muerte -> stop.
    private static void addDeathListener() {
        registerAfterDeath(afterDeathEvent(), (ServerLivingEntityEvents.AfterDeath) (entity, source) -> {
            if (entity instanceof class_3222 dead) {
                stop(dead, text6());
            }
        });
    }

    // Cambio de mundo -> stop.
    private static void addWorldChangeListener() {
        registerWorldChange(afterPlayerChangeEvent(), (ServerEntityWorldChangeEvents.AfterPlayerChange) (player, origin, destination) -> stop(player, text7()));
    }

    // Carga la configuración de arrancadores.
    private static void loadConfig() {
        Map<String, StarterSettings> parsed = new HashMap<>();
        byte[] raw = BundledResources.read(text8(), text9());
        if (raw != null) {
            try {
                JsonObject root = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement element : root.getAsJsonArray(text10())) {
                    JsonObject entry = element.getAsJsonObject();
                    JsonObject nested = entry.getAsJsonObject(text11());
                    parsed.put(entry.get(text12()).getAsString(),
                            new StarterSettings(entry.get(text13()).getAsFloat(),
                                    nested != null && nested.has(text14())
                                            && nested.get(text14()).getAsBoolean()));
                }
            } catch (Exception e) {
                ClientHelpers.logger.warn(text15(), e);
            }
        }
        configs = parsed;
        ClientHelpers.logger.info(text16(), parsed.size());
    }

    private static void tryStart(class_3222 player, class_2487 data) {
        String arrancador = getString(data, text17());
        StarterSettings conf = configs.get(arrancador);
        long now = timeOf(worldOf(player));
        Long last = lastTicks.get(lastTickUuidOf(player));

        boolean ok = conf != null
                && checkPlayer21(player)
                && !checkPlayer22(player)
                && !checkPlayer23(player)
                // Cooldown: 0<=dt<5 deniega el arranque.
                // Reloj retrocedido (dt<0): cooldown se reinicia, NO bloquea.
                && (last == null || now - last < 0 || now - last >= COOLDOWN);
        if (!ok) {
            ClientHelpers.logger.debug(text18(), textToString(displayNameOf(player)), arrancador);
            return;
        }
        // El cooldown cuenta desde este arranque.
        lastTicks.put(cooldownUuidOf(player), now);
        MinigameSession room = new MinigameSession(arrancador, now, conf);
        active.put(activeUuidOf(player), room);
        sendToAll(player, text3(), buildTag(player, room));
    }

    // Para el minijuego del jugador y avisa a él y a quienes lo rastrean.
    static void stop(class_3222 player, String razon) {
        if (active.remove(stoppedUuidOf(player)) == null) return; // no activo: silencio total
        class_2487 tag = new class_2487();
    putUuid(tag, text19(), stopTagUuidOf(player));
        putLong(tag, text20(), stopTimeOf(stopWorldOf(player)));
        sendToAll(player, text21(), tag);
        ClientHelpers.logger.debug(text22(), stopTextToString(stopDisplayNameOf(player)), razon);
    }

    private static void tick(MinecraftServer server) {
        if (active.isEmpty()) return;
        List<class_3222> caidos = null;
        var it = active.entrySet().iterator();
        while (it.hasNext()) {
            var e = it.next();
            class_3222 player = getPlayer(playerManagerOf(server), e.getKey());
            if (player == null) {
                // Jugador ausente: se quita sin stop ni frame.
                it.remove();
                continue;
            }
            MinigameSession room = e.getValue();
            if (room.settings().durationSeconds() >= 0 && tickTimeOf(tickWorldOf(player)) - room.startTick() > room.settings().durationSeconds() * 20f + 10f) {
                it.remove(); // Caducado: se quita sin frame.
                continue;
            }
            if (checkPlayer40(player) || checkPlayer41(player)) {
                if (caidos == null) caidos = new ArrayList<>();
                caidos.add(player);
            }
        }
        if (caidos != null) for (class_3222 c : caidos) stop(c, text23());
    }

    private static class_2487 buildTag(class_3222 player, MinigameSession room) {
        class_2487 tag = new class_2487();
        startPutUuid(tag, text19(), startTagUuidOf(player));
        putString(tag, text17(), room.starter());
        startPutLong(tag, text20(), room.startTick());
        return tag;
    }

    // Envía al propio jugador y a quienes lo rastrean.
    private static void sendToAll(class_3222 player, String frame, class_2487 tag) {
        NetworkHandler.sendData(player, frame, tag);
        for (class_3222 viewer : trackingPlayers(player)) {
            if (viewer != player) NetworkHandler.sendData(viewer, frame, tag);
        }
    }

    private static String text0() {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.keep(0, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 894705083), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(0, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException failure) {
                cell = Linkage.keep(1, null, Linkage.failure(failure));
            } catch (LinkageError failure) {
                cell = Linkage.keep(1, null, failure);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType() {
            Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
            return MethodType.methodType(String.class, parameterTypes);
    }

    private static String text1() {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1021197886), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(2, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text2() {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                cell = Linkage.keep(3, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -921057622), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(3, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static void register(Event<?> event, Object listener) {
        Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                cell = Linkage.keep(4, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidEventType(), "", 1, 1234828356), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(4, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(event, listener);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodHandle siteBootstrap() {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException failure) {
                cell = Linkage.keep(5, null, Linkage.failure(failure));
            } catch (LinkageError failure) {
                cell = Linkage.keep(5, null, failure);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType siteBootstrapType() {
            Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
            return MethodType.methodType(CallSite.class, parameterTypes);
    }

    private static MethodType voidEventType() {
            Class<?>[] parameterTypes = {Event.class, Object.class};
            return MethodType.methodType(void.class, parameterTypes);
    }

    private static Event<?> startTrackingEvent() {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.keep(6, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 397394504), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(6, null, failure);
            }
        }
        try {
                return (Event<?>) ((CallSite) cell.get()).getTarget().invokeExact();
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType eventType() {
            Class<?>[] parameterTypes = {};
            return MethodType.methodType(Event.class, parameterTypes);
    }

    private static UUID uuidOf(class_3222 player) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.keep(7, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(7, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType uuidOfPlayerType() {
            Class<?>[] parameterTypes = {class_3222.class};
            return MethodType.methodType(UUID.class, parameterTypes);
    }

    private static String text3() {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.keep(8, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1662218048), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(8, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static void registerEndTick(Event<?> event, Object listener) {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.keep(9, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidEventType(), "", 1, 1234828356), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(9, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(event, listener);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static Event<?> endTickEvent() {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.keep(10, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, -986514837), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(10, null, failure);
            }
        }
        try {
                return (Event<?>) ((CallSite) cell.get()).getTarget().invokeExact();
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static void registerDisconnect(Event<?> event, Object listener) {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                cell = Linkage.keep(11, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidEventType(), "", 1, 1234828356), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(11, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(event, listener);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static Event<?> disconnectEvent() {
        Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                cell = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 1721067501), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(12, null, failure);
            }
        }
        try {
                return (Event<?>) ((CallSite) cell.get()).getTarget().invokeExact();
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static class_3222 playerOf(class_3244 handler) {
        Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                cell = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerOfNetworkType(), "", 3, 2006453218), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(13, null, failure);
            }
        }
        try {
                return (class_3222) ((CallSite) cell.get()).getTarget().invokeExact(handler);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType playerOfNetworkType() {
            Class<?>[] parameterTypes = {class_3244.class};
            return MethodType.methodType(class_3222.class, parameterTypes);
    }

    private static String text4() {
        Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                cell = Linkage.keep(14, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1736943848), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(14, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static UUID disconnectedUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                cell = Linkage.keep(15, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(15, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static class_3222 disconnectedPlayerOf(class_3244 handler) {
        Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                cell = Linkage.keep(16, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerOfNetworkType(), "", 3, 2006453218), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(16, null, failure);
            }
        }
        try {
                return (class_3222) ((CallSite) cell.get()).getTarget().invokeExact(handler);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static void registerAfterDamage(Event<?> event, Object listener) {
        Linkage cell = Linkage.cells.get(17);
        if (cell == null) {
            try {
                cell = Linkage.keep(17, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidEventType(), "", 1, 1234828356), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(17, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(event, listener);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static Event<?> afterDamageEvent() {
        Linkage cell = Linkage.cells.get(18);
        if (cell == null) {
            try {
                cell = Linkage.keep(18, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 1843045131), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(18, null, failure);
            }
        }
        try {
                return (Event<?>) ((CallSite) cell.get()).getTarget().invokeExact();
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static UUID damagedUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(19);
        if (cell == null) {
            try {
                cell = Linkage.keep(19, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(19, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static String text5() {
        Linkage cell = Linkage.cells.get(20);
        if (cell == null) {
            try {
                cell = Linkage.keep(20, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 700784108), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(20, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static void registerAfterDeath(Event<?> event, Object listener) {
        Linkage cell = Linkage.cells.get(21);
        if (cell == null) {
            try {
                cell = Linkage.keep(21, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidEventType(), "", 1, 1234828356), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(21, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(event, listener);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static Event<?> afterDeathEvent() {
        Linkage cell = Linkage.cells.get(22);
        if (cell == null) {
            try {
                cell = Linkage.keep(22, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 174818704), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(22, null, failure);
            }
        }
        try {
                return (Event<?>) ((CallSite) cell.get()).getTarget().invokeExact();
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static String text6() {
        Linkage cell = Linkage.cells.get(23);
        if (cell == null) {
            try {
                cell = Linkage.keep(23, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 348707254), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(23, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static void registerWorldChange(Event<?> event, Object listener) {
        Linkage cell = Linkage.cells.get(24);
        if (cell == null) {
            try {
                cell = Linkage.keep(24, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidEventType(), "", 1, 1234828356), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(24, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(event, listener);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static Event<?> afterPlayerChangeEvent() {
        Linkage cell = Linkage.cells.get(25);
        if (cell == null) {
            try {
                cell = Linkage.keep(25, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, -1041140770), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(25, null, failure);
            }
        }
        try {
                return (Event<?>) ((CallSite) cell.get()).getTarget().invokeExact();
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static String text7() {
        Linkage cell = Linkage.cells.get(26);
        if (cell == null) {
            try {
                cell = Linkage.keep(26, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1504593102), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(26, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text8() {
        Linkage cell = Linkage.cells.get(27);
        if (cell == null) {
            try {
                cell = Linkage.keep(27, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1383596913), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(27, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text9() {
        Linkage cell = Linkage.cells.get(28);
        if (cell == null) {
            try {
                cell = Linkage.keep(28, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -18308438), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(28, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text10() {
        Linkage cell = Linkage.cells.get(29);
        if (cell == null) {
            try {
                cell = Linkage.keep(29, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1162688065), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(29, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text11() {
        Linkage cell = Linkage.cells.get(30);
        if (cell == null) {
            try {
                cell = Linkage.keep(30, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1933518276), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(30, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text12() {
        Linkage cell = Linkage.cells.get(31);
        if (cell == null) {
            try {
                cell = Linkage.keep(31, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1026050885), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(31, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text13() {
        Linkage cell = Linkage.cells.get(32);
        if (cell == null) {
            try {
                cell = Linkage.keep(32, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1484719143), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(32, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text14() {
        Linkage cell = Linkage.cells.get(33);
        if (cell == null) {
            try {
                cell = Linkage.keep(33, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -123838320), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(33, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text15() {
        Linkage cell = Linkage.cells.get(34);
        if (cell == null) {
            try {
                cell = Linkage.keep(34, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1328915031), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(34, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text16() {
        Linkage cell = Linkage.cells.get(35);
        if (cell == null) {
            try {
                cell = Linkage.keep(35, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2123974660), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(35, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String getString(class_2487 root, String name) {
        Linkage cell = Linkage.cells.get(36);
        if (cell == null) {
            try {
                cell = Linkage.keep(36, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getStringType(), "", 1, -2078489561), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(36, null, failure);
            }
        }
        try {
                return (String) ((CallSite) cell.get()).getTarget().invokeExact(root, name);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType getStringType() {
            Class<?>[] parameterTypes = {class_2487.class, String.class};
            return MethodType.methodType(String.class, parameterTypes);
    }

    private static String text17() {
        Linkage cell = Linkage.cells.get(37);
        if (cell == null) {
            try {
                cell = Linkage.keep(37, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -828737305), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(37, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static long timeOf(class_3218 world) {
        Linkage cell = Linkage.cells.get(38);
        if (cell == null) {
            try {
                cell = Linkage.keep(38, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", timeOfWorldType(), "", 1, 1322063314), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(38, null, failure);
            }
        }
        try {
                return (long) ((CallSite) cell.get()).getTarget().invokeExact(world);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType timeOfWorldType() {
            Class<?>[] parameterTypes = {class_3218.class};
            return MethodType.methodType(long.class, parameterTypes);
    }

    private static class_3218 worldOf(class_3222 player) {
        Linkage cell = Linkage.cells.get(39);
        if (cell == null) {
            try {
                cell = Linkage.keep(39, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfPlayerType(), "", 1, 237275091), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(39, null, failure);
            }
        }
        try {
                return (class_3218) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType worldOfPlayerType() {
            Class<?>[] parameterTypes = {class_3222.class};
            return MethodType.methodType(class_3218.class, parameterTypes);
    }

    private static UUID lastTickUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(40);
        if (cell == null) {
            try {
                cell = Linkage.keep(40, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(40, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static boolean checkPlayer21(class_3222 player) {
        Linkage cell = Linkage.cells.get(41);
        if (cell == null) {
            try {
                cell = Linkage.keep(41, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, 1663338796), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(41, null, failure);
            }
        }
        try {
                return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType playerBooleanType() {
            Class<?>[] parameterTypes = {class_3222.class};
            return MethodType.methodType(boolean.class, parameterTypes);
    }

    private static boolean checkPlayer22(class_3222 player) {
        Linkage cell = Linkage.cells.get(42);
        if (cell == null) {
            try {
                cell = Linkage.keep(42, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, 1392834852), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(42, null, failure);
            }
        }
        try {
                return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static boolean checkPlayer23(class_3222 player) {
        Linkage cell = Linkage.cells.get(43);
        if (cell == null) {
            try {
                cell = Linkage.keep(43, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, -1207254094), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(43, null, failure);
            }
        }
        try {
                return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static UUID cooldownUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(44);
        if (cell == null) {
            try {
                cell = Linkage.keep(44, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(44, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static UUID activeUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(45);
        if (cell == null) {
            try {
                cell = Linkage.keep(45, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(45, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static String text18() {
        Linkage cell = Linkage.cells.get(46);
        if (cell == null) {
            try {
                cell = Linkage.keep(46, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -729413971), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(46, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String textToString(class_2561 value) {
        Linkage cell = Linkage.cells.get(47);
        if (cell == null) {
            try {
                cell = Linkage.keep(47, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textToStringType(), "", 1, 534736353), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(47, null, failure);
            }
        }
        try {
                return (String) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType textToStringType() {
            Class<?>[] parameterTypes = {class_2561.class};
            return MethodType.methodType(String.class, parameterTypes);
    }

    private static class_2561 displayNameOf(class_3222 player) {
        Linkage cell = Linkage.cells.get(48);
        if (cell == null) {
            try {
                cell = Linkage.keep(48, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", displayNameType(), "", 1, 1237739390), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(48, null, failure);
            }
        }
        try {
                return (class_2561) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType displayNameType() {
            Class<?>[] parameterTypes = {class_3222.class};
            return MethodType.methodType(class_2561.class, parameterTypes);
    }

    private static UUID stoppedUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(49);
        if (cell == null) {
            try {
                cell = Linkage.keep(49, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(49, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static void putUuid(class_2487 target, String key, UUID value) {
        Linkage cell = Linkage.cells.get(50);
        if (cell == null) {
            try {
                cell = Linkage.keep(50, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putUuidType(), "", 1, -1484620227), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(50, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(target, key, value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType putUuidType() {
            Class<?>[] parameterTypes = {class_2487.class, String.class, UUID.class};
            return MethodType.methodType(void.class, parameterTypes);
    }

    private static String text19() {
        Linkage cell = Linkage.cells.get(51);
        if (cell == null) {
            try {
                cell = Linkage.keep(51, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1076400523), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(51, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static UUID stopTagUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(52);
        if (cell == null) {
            try {
                cell = Linkage.keep(52, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(52, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static void putLong(class_2487 target, String key, long value) {
        Linkage cell = Linkage.cells.get(53);
        if (cell == null) {
            try {
                cell = Linkage.keep(53, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putLongType(), "", 1, 363635196), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(53, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(target, key, value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType putLongType() {
            Class<?>[] parameterTypes = {class_2487.class, String.class, long.class};
            return MethodType.methodType(void.class, parameterTypes);
    }

    private static String text20() {
        Linkage cell = Linkage.cells.get(54);
        if (cell == null) {
            try {
                cell = Linkage.keep(54, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2102784647), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(54, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static long stopTimeOf(class_3218 world) {
        Linkage cell = Linkage.cells.get(55);
        if (cell == null) {
            try {
                cell = Linkage.keep(55, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", timeOfWorldType(), "", 1, 1322063314), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(55, null, failure);
            }
        }
        try {
                return (long) ((CallSite) cell.get()).getTarget().invokeExact(world);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static class_3218 stopWorldOf(class_3222 player) {
        Linkage cell = Linkage.cells.get(56);
        if (cell == null) {
            try {
                cell = Linkage.keep(56, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfPlayerType(), "", 1, 237275091), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(56, null, failure);
            }
        }
        try {
                return (class_3218) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static String text21() {
        Linkage cell = Linkage.cells.get(57);
        if (cell == null) {
            try {
                cell = Linkage.keep(57, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -510494721), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(57, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String text22() {
        Linkage cell = Linkage.cells.get(58);
        if (cell == null) {
            try {
                cell = Linkage.keep(58, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 307928976), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(58, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static String stopTextToString(class_2561 value) {
        Linkage cell = Linkage.cells.get(59);
        if (cell == null) {
            try {
                cell = Linkage.keep(59, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textToStringType(), "", 1, 534736353), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(59, null, failure);
            }
        }
        try {
                return (String) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static class_2561 stopDisplayNameOf(class_3222 player) {
        Linkage cell = Linkage.cells.get(60);
        if (cell == null) {
            try {
                cell = Linkage.keep(60, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", displayNameType(), "", 1, 1237739390), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(60, null, failure);
            }
        }
        try {
                return (class_2561) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static class_3222 getPlayer(class_3324 players, UUID identifier) {
        Linkage cell = Linkage.cells.get(61);
        if (cell == null) {
            try {
                cell = Linkage.keep(61, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getPlayerType(), "", 1, -1872462687), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(61, null, failure);
            }
        }
        try {
                return (class_3222) ((CallSite) cell.get()).getTarget().invokeExact(players, identifier);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType getPlayerType() {
            Class<?>[] parameterTypes = {class_3324.class, UUID.class};
            return MethodType.methodType(class_3222.class, parameterTypes);
    }

    private static class_3324 playerManagerOf(MinecraftServer server) {
        Linkage cell = Linkage.cells.get(62);
        if (cell == null) {
            try {
                cell = Linkage.keep(62, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerManagerType(), "", 1, 1825900971), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(62, null, failure);
            }
        }
        try {
                return (class_3324) ((CallSite) cell.get()).getTarget().invokeExact(server);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType playerManagerType() {
            Class<?>[] parameterTypes = {MinecraftServer.class};
            return MethodType.methodType(class_3324.class, parameterTypes);
    }

    private static long tickTimeOf(class_3218 world) {
        Linkage cell = Linkage.cells.get(63);
        if (cell == null) {
            try {
                cell = Linkage.keep(63, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", timeOfWorldType(), "", 1, 1322063314), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(63, null, failure);
            }
        }
        try {
                return (long) ((CallSite) cell.get()).getTarget().invokeExact(world);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static class_3218 tickWorldOf(class_3222 player) {
        Linkage cell = Linkage.cells.get(64);
        if (cell == null) {
            try {
                cell = Linkage.keep(64, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldOfPlayerType(), "", 1, 237275091), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(64, null, failure);
            }
        }
        try {
                return (class_3218) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static boolean checkPlayer40(class_3222 player) {
        Linkage cell = Linkage.cells.get(65);
        if (cell == null) {
            try {
                cell = Linkage.keep(65, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, 1392834852), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(65, null, failure);
            }
        }
        try {
                return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static boolean checkPlayer41(class_3222 player) {
        Linkage cell = Linkage.cells.get(66);
        if (cell == null) {
            try {
                cell = Linkage.keep(66, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, -1207254094), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(66, null, failure);
            }
        }
        try {
                return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(player);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static String text23() {
        Linkage cell = Linkage.cells.get(67);
        if (cell == null) {
            try {
                cell = Linkage.keep(67, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -418046953), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(67, null, failure);
            }
        }
        return (String) cell.get();
    }

    private static void startPutUuid(class_2487 target, String key, UUID value) {
        Linkage cell = Linkage.cells.get(68);
        if (cell == null) {
            try {
                cell = Linkage.keep(68, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putUuidType(), "", 1, -1484620227), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(68, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(target, key, value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static UUID startTagUuidOf(class_3222 value) {
        Linkage cell = Linkage.cells.get(69);
        if (cell == null) {
            try {
                cell = Linkage.keep(69, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidOfPlayerType(), "", 1, 411486294), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(69, null, failure);
            }
        }
        try {
                return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static void putString(class_2487 target, String key, String value) {
        Linkage cell = Linkage.cells.get(70);
        if (cell == null) {
            try {
                cell = Linkage.keep(70, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putStringType(), "", 1, 1322718369), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(70, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(target, key, value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType putStringType() {
            Class<?>[] parameterTypes = {class_2487.class, String.class, String.class};
            return MethodType.methodType(void.class, parameterTypes);
    }

    private static void startPutLong(class_2487 target, String key, long value) {
        Linkage cell = Linkage.cells.get(71);
        if (cell == null) {
            try {
                cell = Linkage.keep(71, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putLongType(), "", 1, 363635196), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(71, null, failure);
            }
        }
        try {
                ((CallSite) cell.get()).getTarget().invokeExact(target, key, value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    @SuppressWarnings("unchecked")
    private static Collection<class_3222> trackingPlayers(class_1297 value) {
        Linkage cell = Linkage.cells.get(72);
        if (cell == null) {
            try {
                cell = Linkage.keep(72, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", trackingPlayersType(), "", 0, -1860326341), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(72, null, failure);
            }
        }
        try {
                return (Collection<class_3222>) ((CallSite) cell.get()).getTarget().invokeExact(value);
            } catch (Throwable failure) {
                throw Linkage.pass(failure);
            }
    }

    private static MethodType trackingPlayersType() {
            Class<?>[] parameterTypes = {class_1297.class};
            return MethodType.methodType(Collection.class, parameterTypes);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(73);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object built = bootstrap.invokeWithArguments(arguments);
                if (!(built instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) built).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return built;
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
            LinkageError replacement = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) replacement = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException) replacement = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException) replacement = new NoSuchFieldError(exception.getMessage());
            replacement.initCause(exception.getCause() == null ? exception : exception.getCause());
            return replacement;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
