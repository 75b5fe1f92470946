package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;

public final class MapPlayerMarkers {
	private static final List<MapPlayerEntry> ENTRIES = new ArrayList<>();
	private static final List<MapPlayerEntry> ENTRIES_VIEW = Collections.unmodifiableList(ENTRIES);
	private static final Map<UUID, MapPlayerEntry> ENTRIES_BY_UUID = new HashMap<>();
	private static final long FADE_MS = 500L;
	private static boolean enabled;

	private MapPlayerMarkers() {
	}

	public static void register() {
		registerTickListener(getTickEvent(), (ClientTickEvents.EndTick) MapPlayerMarkers::onClientTick);
		registerDisconnectListener(
				getDisconnectEvent(),
				(ClientPlayConnectionEvents.Disconnect) (handler, client) -> runOnClient(client, MapPlayerMarkers::clearEntries)
		);
	}

	public static List<MapPlayerEntry> getEntries() {
		return ENTRIES_VIEW;
	}

	private static void onClientTick(class_310 client) {
		boolean active = getClientPlayer(client) != null
				&& getScreen(client) != null
				&& screenClassName().equals(getCurrentScreen(client).getClass().getName());
		if (active && hasEffect(getClientPlayerForTick(client), ModStatusEffects.catch__2)) {
			setScreen(client, null);
			class_746 player = getClientPlayerForMessage(client);
			class_5250 text = applyFormatting(createLiteral(messageText()), getFormatting());
			sendMessage(player, text, true);
			active = false;
		}

		if (active == enabled) {
			return;
		}
		enabled = active;
		if (!active) {
			ENTRIES.clear();
			ENTRIES_BY_UUID.clear();
		}

		class_2487 nbt = new class_2487();
		putBoolean(nbt, enabledKey(), active);
		ClientSender.send(channelName(), nbt);
	}

	public static void readPositions(class_2487 nbt) {
		class_310 client = getClient();
		UUID selfUuid = getClientPlayerForUuid(client) != null ? getUuid(getClientPlayerForSnapshot(client)) : null;
		long now = getTimeMillis();
		for (MapPlayerEntry entry : ENTRIES) {
			entry.active = false;
		}

		class_2499 list = getList(nbt, listKey(), 10);
		for (int i = 0; i < getSize(list); i++) {
			class_2487 entryNbt = getCompound(list, i);
			UUID uuid = readUuid(entryNbt, uuidKey());
			if (uuid.equals(selfUuid)) {
				continue;
			}

			MapPlayerEntry entry = ENTRIES_BY_UUID.get(uuid);
			double x = readDoubleFirst(entryNbt, xKey());
			double z = readDoubleSecond(entryNbt, zKey());
			if (entry == null) {
				entry = new MapPlayerEntry(uuid);
				entry.radius = x;
				entry.x = x;
				entry.height = z;
				entry.z = z;
				ENTRIES_BY_UUID.put(uuid, entry);
				ENTRIES.add(entry);
			}

			entry.name = readString(entryNbt, nameKey());
			entry.y = entry.x;
			entry.weight = entry.z;
			entry.radius = x;
			entry.height = z;
			entry.timestamp = now;
			entry.active = true;
		}

		ENTRIES.removeIf(entry -> !entry.active && ENTRIES_BY_UUID.remove(entry.uuid) != null);
	}

	public static void updatePositions(float delta) {
		class_310 client = getClientForRender();
		long now = getTimeMillisForRender();
		for (MapPlayerEntry entry : ENTRIES) {
			class_1657 player = getWorld(client) != null ? getPlayerByUuid(getWorldForLookup(client), entry.uuid) : null;
			if (player == null || isSpectator(player)) {
				// No live player to follow: ease from the previous to the last received position
				float progress = Math.min(1.0F, (now - entry.timestamp) / (float) FADE_MS);
				entry.x = lerpFallbackX(progress, entry.y, entry.radius);
				entry.z = lerpFallbackZ(progress, entry.weight, entry.height);
			} else {
				entry.x = lerpX(delta, getPrevX(player), getX(player));
				entry.z = lerpZ(delta, getPrevZ(player), getZ(player));
			}
		}
	}

	private static void clearEntries() {
		ENTRIES.clear();
		ENTRIES_BY_UUID.clear();
		enabled = false;
	}

	private static void registerTickListener(Event event, Object listener) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", listenerType(), "", 1, -1446104569), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(event, listener);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle siteBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType siteBootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
	}

	private static MethodType listenerType() {
		return MethodType.methodType(void.class, Event.class, Object.class);
	}

	private static Event getTickEvent() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, -453551852), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType eventType() {
		return MethodType.methodType(Event.class);
	}

	private static void registerDisconnectListener(Event event, Object listener) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", listenerType(), "", 1, -1446104569), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(event, listener);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Event getDisconnectEvent() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 496063037), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void runOnClient(class_310 client, Runnable task) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", runOnClientType(), "", 1, 1937987414), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(client, task);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType runOnClientType() {
		return MethodType.methodType(void.class, class_310.class, Runnable.class);
	}

	private static class_746 getClientPlayer(class_310 client) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, -1491131667), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType clientPlayerType() {
		return MethodType.methodType(class_746.class, class_310.class);
	}

	private static class_437 getScreen(class_310 client) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenType(), "", 3, 1968788337), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_437) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType screenType() {
		return MethodType.methodType(class_437.class, class_310.class);
	}

	private static class_437 getCurrentScreen(class_310 client) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", screenType(), "", 3, 1968788337), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (class_437) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String screenClassName() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1737889683), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		return (String) linked.get();
	}

	private static MethodHandle constantBootstrap() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(10, null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType constantType() {
		return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
	}

	private static boolean hasEffect(class_746 player, class_6880 effect) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", hasEffectType(), "", 1, 1010243032), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, effect);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType hasEffectType() {
		return MethodType.methodType(boolean.class, class_746.class, class_6880.class);
	}

	private static class_746 getClientPlayerForTick(class_310 client) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, -1491131667), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setScreen(class_310 client, class_437 screen) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", setScreenType(), "", 1, -363052011), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(client, screen);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setScreenType() {
		return MethodType.methodType(void.class, class_310.class, class_437.class);
	}

	private static void sendMessage(class_746 player, class_2561 text, boolean overlay) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", sendMessageType(), "", 1, -2129951004), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(player, text, overlay);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType sendMessageType() {
		return MethodType.methodType(void.class, class_746.class, class_2561.class, boolean.class);
	}

	private static class_746 getClientPlayerForMessage(class_310 client) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, -1491131667), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_5250 applyFormatting(class_5250 text, class_124 formatting) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", applyFormattingType(), "", 1, -1716076556), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, formatting);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType applyFormattingType() {
		return MethodType.methodType(class_5250.class, class_5250.class, class_124.class);
	}

	private static class_5250 createLiteral(String text) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 1124354749), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType literalType() {
		return MethodType.methodType(class_5250.class, String.class);
	}

	private static String messageText() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1963579664), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_124 getFormatting() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, 897636556), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType formattingType() {
		return MethodType.methodType(class_124.class);
	}

	private static void putBoolean(class_2487 nbt, String key, boolean value) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(), "", 1, -1568677608), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putBooleanType() {
		return MethodType.methodType(void.class, class_2487.class, String.class, boolean.class);
	}

	private static String enabledKey() {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1686668721), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String channelName() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1043942159), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_310 getClient() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, -1513575740), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType clientType() {
		return MethodType.methodType(class_310.class);
	}

	private static class_746 getClientPlayerForUuid(class_310 client) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, -1491131667), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static UUID getUuid(class_746 player) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1504011534), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType uuidType() {
		return MethodType.methodType(UUID.class, class_746.class);
	}

	private static class_746 getClientPlayerForSnapshot(class_310 client) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientPlayerType(), "", 3, -1491131667), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static long getTimeMillis() {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", longType(), "", 0, 991302173), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType longType() {
		return MethodType.methodType(long.class);
	}

	private static class_2499 getList(class_2487 nbt, String key, int type) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", listType(), "", 1, 1500185647), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, type);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType listType() {
		return MethodType.methodType(class_2499.class, class_2487.class, String.class, int.class);
	}

	private static String listKey() {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 163377175), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getSize(class_2499 list) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", sizeType(), "", 1, -288851764), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType sizeType() {
		return MethodType.methodType(int.class, class_2499.class);
	}

	private static class_2487 getCompound(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", compoundType(), "", 1, -916931527), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType compoundType() {
		return MethodType.methodType(class_2487.class, class_2499.class, int.class);
	}

	private static UUID readUuid(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", readUuidType(), "", 1, -345910992), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType readUuidType() {
		return MethodType.methodType(UUID.class, class_2487.class, String.class);
	}

	private static String uuidKey() {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1103974943), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		return (String) linked.get();
	}

	private static double readDoubleFirst(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", doubleType(), "", 1, -362921292), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType doubleType() {
		return MethodType.methodType(double.class, class_2487.class, String.class);
	}

	private static String xKey() {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1296587045), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		return (String) linked.get();
	}

	private static double readDoubleSecond(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", doubleType(), "", 1, -362921292), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String zKey() {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1374950488), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String readString(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stringType(), "", 1, -1916167253), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType stringType() {
		return MethodType.methodType(String.class, class_2487.class, String.class);
	}

	private static String nameKey() {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1017253570), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_310 getClientForRender() {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, -1513575740), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static long getTimeMillisForRender() {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", longType(), "", 0, 991302173), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_638 getWorld(class_310 client) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldType(), "", 3, -1415201825), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldType() {
		return MethodType.methodType(class_638.class, class_310.class);
	}

	private static class_1657 getPlayerByUuid(class_638 world, UUID uuid) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerByUuidType(), "", 1, 1445968479), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(world, uuid);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerByUuidType() {
		return MethodType.methodType(class_1657.class, class_638.class, UUID.class);
	}

	private static class_638 getWorldForLookup(class_310 client) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", worldType(), "", 3, -1415201825), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean isSpectator(class_1657 player) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", spectatorType(), "", 1, -1192718442), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType spectatorType() {
		return MethodType.methodType(boolean.class, class_1657.class);
	}

	private static double lerpX(double delta, double start, double end) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", lerpType(), "", 0, -414789555), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(delta, start, end);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType lerpType() {
		return MethodType.methodType(double.class, double.class, double.class, double.class);
	}

	private static double getPrevX(class_1657 player) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerDoubleType(), "", 3, -1359179956), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerDoubleType() {
		return MethodType.methodType(double.class, class_1657.class);
	}

	private static double getX(class_1657 player) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerDoubleType(), "", 1, -1248465030), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(48, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double lerpZ(double delta, double start, double end) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", lerpType(), "", 0, -414789555), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(49, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(delta, start, end);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double getPrevZ(class_1657 player) {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerDoubleType(), "", 3, 1883257619), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(50, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double getZ(class_1657 player) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerDoubleType(), "", 1, -322380053), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(51, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(player);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double lerpFallbackX(double delta, double start, double end) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", lerpType(), "", 0, -414789555), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(52, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(delta, start, end);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double lerpFallbackZ(double delta, double start, double end) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", lerpType(), "", 0, -414789555), null);
			}
			catch (LinkageError error) {
				linked = Linkage.keep(53, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(delta, start, end);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(54);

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
			}
			catch (Error error) {
				throw error;
			}
			catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch (Error error) {
				throw error;
			}
			catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) {
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException) {
				error = new java.lang.NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(thrown.getMessage());
			}
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
