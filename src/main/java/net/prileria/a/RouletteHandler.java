/*
 * Keeps round state through ServerSharedState and sends a class_2487 snapshot of it to players: to
 * each player on join, and to everyone after create, start, setActive or setCount changes
 * something. A tick listener checks once every 20 ticks whether a started round's end time plus
 * COOLDOWN_TICKS has passed, and if so clears the data. Most calls into other classes go through a
 * call site, handle or string constant resolved from a bootstrap method in iioii. Each resolved
 * value is cached in its own slot of Linkage.cells. A failed resolution is cached the same way and
 * rethrown on every later use.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public final class RouletteHandler {
	/**
	 * 160 ticks. start uses it to cap elapsed time, and the tick listener uses it as the delay
	 * after the stored end time before clearing.
	 */
	public static final int COOLDOWN_TICKS = 8 * 20;
	/**
	 * create clamps each requested size into MIN_SIZE..MAX_SIZE inclusive.
	 */
	public static final int MIN_SIZE = 8;
	public static final int MAX_SIZE = 1000;
	/**
	 * 60 ticks. setActive uses it the way start uses COOLDOWN_TICKS when it derives the stored
	 * toggle time.
	 */
	public static final int TOGGLE_COOLDOWN_TICKS = 3 * 20;
	public static final int SPARE_VALUE = 5;
	/**
	 * Works out to 200.
	 */
	public static final int SPARE_LIMIT = 40 * SPARE_VALUE;

	/**
	 * Holds only static members, so no instance is ever made.
	 */
	private RouletteHandler() {
	}

	/**
	 * Registers the join and tick listeners through linked call sites, so the event and register
	 * targets are resolved the first time this runs.
	 */
	static void register() {
		// Sends the current snapshot only to the joining player, so a late joiner gets the state
		// without waiting for the next syncAll.
		addJoinListener(getJoinEvent(), (ServerPlayConnectionEvents.Join) (handler, sender, server) ->
				NetworkHandler.sendData(playerFromHandler(handler), CHANNEL(), buildState(server)));

		addTickListener(getTickEvent(), (ServerTickEvents.EndTick) server -> {
			// Skips unless the tick count is a multiple of 20. For example, ticks 40 and 60 run
			// the check and tick 41 returns at once.
			if (tickCount(server) % 20 != 0) {
				return;
			}
			ServerSharedState roulette = ServerSharedState.get(server);
			class_2487 data = roulette.getData();
			// Clears only when data exists, holds the cooldown end key, and the current time is
			// past end + 160. With an end of 1000, the first check after tick 1160 clears it. No
			// syncAll follows here, so connected players keep their last snapshot until the next
			// change or join.
			if (data != null && hasKey(data, COOLDOWN_END_KEY())
					&& getGameTime(getOverworld(server)) > getLong(data, COOLDOWN_END_KEY()) + COOLDOWN_TICKS) {
				roulette.setData(null);
			}
		});
	}

	/**
	 * Replaces any stored data, including a round already started, with a new tag built from the
	 * player's block position, the clamped sizes and the current time. It then syncs everyone and
	 * returns a formatted summary.
	 */
	static String create(class_3222 player, int sizeX, int sizeY, int sizeZ) {
		MinecraftServer server = getServer(player);
		class_3218 world = getPlayerWorld(player);
		class_2487 state = new class_2487();
		putString(state, DIMENSION_KEY(), idToString(keyToId(getRegistryKey(world))));
		// Adds 0.5 to X and Z so the stored point sits at the block's centre. Y is stored as the
		// plain block value, widened to double by putY.
		putDouble(state, X_KEY(), getBlockX(player) + 0.5);
		putY(state, Y_KEY(), getBlockY(player));
		putZ(state, Z_KEY(), getBlockZ(player) + 0.5);
		// Clamps the value, so 5 becomes 8, 5000 becomes 1000, and 50 stays 50.
		putInt(state, SIZE_X_KEY(), Math.max(MIN_SIZE, Math.min(MAX_SIZE, sizeX)));
		putSizeY(state, SIZE_Y_KEY(), Math.max(MIN_SIZE, Math.min(MAX_SIZE, sizeY)));
		putSizeZ(state, SIZE_Z_KEY(), Math.max(MIN_SIZE, Math.min(MAX_SIZE, sizeZ)));
		// Records the creation time. start later measures elapsed time from this value.
		putLong(state, LAST_TIME_KEY(), getGameTimeOf(getOverworldOf(server)));
		ServerSharedState.get(server).setData(state);
		syncAll(server);
		// Reads the sizes back from the tag, so the message reports the clamped values and not the
		// requested ones.
		return String.format(Locale.ROOT, FORMAT(),
				getInt(state, SIZE_X_KEY()), getSizeY(state, SIZE_Y_KEY()), getSizeZ(state, SIZE_Z_KEY()),
				getBlockXOf(player), getBlockYOf(player), getBlockZOf(player));
	}

	/**
	 * Succeeds only when data exists and has no cooldown end key yet. Otherwise, including when
	 * there is no data, it returns the busy message and changes nothing.
	 */
	static String start(MinecraftServer server) {
		ServerSharedState roulette = ServerSharedState.get(server);
		class_2487 data = roulette.getData();
		if (data != null && !hasKeyOf(data, COOLDOWN_END_KEY())) {
			// Writes to a copy and then swaps it in with setData, so the tag read above is not
			// modified by this method.
			class_2487 updated = copy(data);
			long now = getGameTimeOfWorld(getOverworldOfServer(server));
			// Elapsed time since creation is capped at 160, and the end time is set to now - (160
			// - elapsed). The tick listener clears once time > end + 160, which equals now +
			// elapsed. Example: created at 1000 and started at 1050 gives elapsed 50 and end 940,
			// so clearing comes 50 ticks after the start. Started at 2000 gives elapsed 160 and
			// end 2000.
			long elapsed = Math.min(COOLDOWN_TICKS, now - getLongOf(updated, LAST_TIME_KEY()));
			putLongOf(updated, COOLDOWN_END_KEY(), now - (COOLDOWN_TICKS - elapsed));
			roulette.setData(updated);
			syncAll(server);
			return STARTED_MESSAGE();
		}
		return BUSY_MESSAGE();
	}

	/**
	 * Changes state and syncs only when the flag actually differs. The on or off message is
	 * returned either way.
	 */
	static String setActive(MinecraftServer server, boolean active) {
		ServerSharedState roulette = ServerSharedState.get(server);
		if (roulette.isActive() != active) {
			long now = getGameTimeOfOverworld(getOverworldOfMinecraft(server));
			// Uses the same pattern as start with the 60-tick value. The time passed is now - (60
			// - min(60, now - last toggle)). Example: last toggle at 500 and now 520 gives 480.
			// Now 900 gives 900.
			roulette.setActive(active, now - (TOGGLE_COOLDOWN_TICKS - Math.min(TOGGLE_COOLDOWN_TICKS, now - roulette.getToggledAt())));
			syncAll(server);
		}
		return active ? ON_MESSAGE() : OFF_MESSAGE();
	}

	/**
	 * Syncs only on a real change. A positive count gets the formatted count message, and zero or
	 * a negative count gets the no-count message.
	 */
	static String setCount(MinecraftServer server, int count) {
		ServerSharedState roulette = ServerSharedState.get(server);
		if (roulette.getCount() != count) {
			roulette.setCount(count);
			syncAll(server);
		}
		return count > 0 ? String.format(Locale.ROOT, COUNT_MESSAGE(), count) : NO_COUNT_MESSAGE();
	}

	/**
	 * With data present, it returns a copy extended with the active flag, toggle time and count,
	 * so these three values never enter the stored tag. With no data, it returns a tag holding
	 * only the reset flag set to true, and active and count are not sent.
	 */
	private static class_2487 buildState(MinecraftServer server) {
		ServerSharedState roulette = ServerSharedState.get(server);
		if (roulette.getData() != null) {
			class_2487 state = copyOf(roulette.getData());
			putBoolean(state, ACTIVE_KEY(), roulette.isActive());
			putLongToggle(state, TOGGLE_TIME_KEY(), roulette.getToggledAt());
			putCount(state, COUNT_KEY(), roulette.getCount());
			return state;
		}
		class_2487 state = new class_2487();
		putReset(state, RESET_KEY(), true);
		return state;
	}

	/**
	 * Builds one snapshot and passes the same tag instance to every player in the list.
	 */
	private static void syncAll(MinecraftServer server) {
		class_2487 state = buildState(server);
		// The list comes back raw, so each element is cast to class_3222 before sending.
		for (Iterator iterator = getPlayerList(getPlayerManager(server)).iterator(); iterator.hasNext();) {
			class_3222 player = (class_3222) iterator.next();
			NetworkHandler.sendData(player, CHANNEL(), state);
		}
	}

	/**
	 * Inlines what callSite does, using slot 0, then calls the resolved target with the event and
	 * listener.
	 */
	private static void addJoinListener(Event event, Object listener) {
		Linkage linked = Linkage.cells.get(0);
		// A null slot means nothing has been resolved yet. keep decides the winner if two threads
		// get here together.
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventInvokeType(), "",
						1, 290456441), null);
			} catch (LinkageError error) {
				// Caching the error means later calls rethrow it through get() without trying to
				// resolve again.
				linked = Linkage.keep(0, null, error);
			}
		}
		// invokeExact needs the call's static types to match eventInvokeType exactly, (Event,
		// Object) returning void. The parameters are declared with those types for this reason,
		// and a mismatch throws WrongMethodTypeException.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(event, listener);
		} catch (Throwable thrown) {
			// Rethrows the failure unchanged, even if checked. The throw keyword only satisfies
			// the compiler, because pass never returns.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves once, in slot 1, the static method in iioii that every site in this class
	 * bootstraps from.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// failure turns reflective lookup exceptions into the LinkageError form that a
				// Linkage slot stores.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The six parameter types line up with the arguments that site callers pass: lookup, empty
	 * name, call type, empty string, kind and key.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class,
				new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
						int.class});
	}

	private static MethodType eventInvokeType() {
		return MethodType.methodType(void.class, new Class[]{Event.class, Object.class});
	}

	/**
	 * Uses slot 2 with kind 2 and takes no arguments, as eventSupplierType declares. getTickEvent
	 * uses the same shape.
	 */
	private static Event getJoinEvent() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventSupplierType(), "",
						2, 1018443049), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType eventSupplierType() {
		return MethodType.methodType(Event.class, new Class[]{});
	}

	/**
	 * Slot 3. The cast on the result is part of the exact call type, class_3244 to class_3222.
	 */
	private static class_3222 playerFromHandler(class_3244 handler) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerFromHandlerType(), "",
						3, -608679767), null);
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

	private static MethodType playerFromHandlerType() {
		return MethodType.methodType(class_3222.class, new Class[]{class_3244.class});
	}

	/**
	 * Slot 4. The key selects which constant the bootstrap returns.
	 */
	private static String CHANNEL() {
		return stringConstant(4, 1673318985);
	}

	/**
	 * Slot 5. This is a second bootstrap shape that returns a String directly and takes a Class
	 * argument in place of a MethodType.
	 */
	private static MethodHandle constantBootstrapHandle() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(5, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType constantBootstrapType() {
		return MethodType.methodType(String.class,
				new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
	}

	// Resolves a string constant once and caches it, or the linkage error, in the given slot.
	private static String stringConstant(int cell, int key) {
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) {
			try {
				// Passes String.class as arguments[2]. Linkage.constant uses it to cast the
				// bootstrap result.
				linked = Linkage.keep(cell, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class,
						"", key), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(cell, null, error);
			}
		}
		return (String) linked.get();
	}

	// Resolves a call site once and caches it, or the linkage error, in the given slot.
	private static CallSite callSite(int cell, MethodType type, int kind, int key) {
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) {
			try {
				// The argument order must match bootstrapType, and Linkage.site reads the call
				// type at index 2.
				linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type, "",
						kind, key), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(cell, null, error);
			}
		}
		// Throws the cached LinkageError if resolution failed in this or any earlier call.
		return (CallSite) linked.get();
	}

	private static void addTickListener(Event event, Object listener) {
		// Uses the same kind and key as addJoinListener but its own slot 6, so it resolves and
		// caches a separate call site.
		CallSite site = callSite(6, eventInvokeType(), 1, 290456441);
		try {
			site.getTarget().invokeExact(event, listener);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Event getTickEvent() {
		CallSite site = callSite(7, eventSupplierType(), 2, 1105757621);
		try {
			return (Event) site.getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int tickCount(MinecraftServer server) {
		// The (int) cast makes the call's return type int, as intServerType requires for
		// invokeExact.
		CallSite site = callSite(8, intServerType(), 1, -1741491719);
		try {
			return (int) site.getTarget().invokeExact(server);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType intServerType() {
		return MethodType.methodType(int.class, new Class[]{MinecraftServer.class});
	}

	private static boolean hasKey(class_2487 tag, String key) {
		// Each helper with this shape, for example hasKeyOf at slot 47, has its own slot even when
		// the key is the same.
		CallSite site = callSite(9, hasKeyType(), 1, -1669450010);
		try {
			return (boolean) site.getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType hasKeyType() {
		return MethodType.methodType(boolean.class, new Class[]{class_2487.class, String.class});
	}

	private static String COOLDOWN_END_KEY() {
		return stringConstant(10, 785637645);
	}

	private static long getGameTime(class_3218 world) {
		CallSite site = callSite(11, longWorldType(), 1, -521293521);
		try {
			return (long) site.getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType longWorldType() {
		return MethodType.methodType(long.class, new Class[]{class_3218.class});
	}

	private static class_3218 getOverworld(MinecraftServer server) {
		CallSite site = callSite(12, worldOfServerType(), 1, -632818694);
		try {
			return (class_3218) site.getTarget().invokeExact(server);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldOfServerType() {
		return MethodType.methodType(class_3218.class, new Class[]{MinecraftServer.class});
	}

	private static long getLong(class_2487 tag, String key) {
		CallSite site = callSite(13, getLongType(), 1, -991094514);
		try {
			return (long) site.getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getLongType() {
		return MethodType.methodType(long.class, new Class[]{class_2487.class, String.class});
	}

	private static MinecraftServer getServer(class_3222 player) {
		CallSite site = callSite(14, serverOfPlayerType(), 1, 960417112);
		try {
			return (MinecraftServer) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType serverOfPlayerType() {
		return MethodType.methodType(MinecraftServer.class, new Class[]{class_3222.class});
	}

	private static class_3218 getPlayerWorld(class_3222 player) {
		CallSite site = callSite(15, worldOfPlayerType(), 1, 1993309279);
		try {
			return (class_3218) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldOfPlayerType() {
		return MethodType.methodType(class_3218.class, new Class[]{class_3222.class});
	}

	private static void putString(class_2487 tag, String key, String value) {
		CallSite site = callSite(16, putStringType(), 1, -2047437327);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putStringType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, String.class});
	}

	private static String DIMENSION_KEY() {
		return stringConstant(17, -612070149);
	}

	private static String idToString(class_2960 id) {
		CallSite site = callSite(18, idStringType(), 1, -1952503336);
		try {
			return (String) site.getTarget().invokeExact(id);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType idStringType() {
		return MethodType.methodType(String.class, new Class[]{class_2960.class});
	}

	private static class_2960 keyToId(class_5321 key) {
		CallSite site = callSite(19, worldIdType(), 1, 630066309);
		try {
			return (class_2960) site.getTarget().invokeExact(key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldIdType() {
		return MethodType.methodType(class_2960.class, new Class[]{class_5321.class});
	}

	private static class_5321 getRegistryKey(class_3218 world) {
		CallSite site = callSite(20, worldKeyType(), 1, -233262588);
		try {
			return (class_5321) site.getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldKeyType() {
		return MethodType.methodType(class_5321.class, new Class[]{class_3218.class});
	}

	private static void putDouble(class_2487 tag, String key, double value) {
		CallSite site = callSite(21, putDoubleType(), 1, -2134144336);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putDoubleType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, double.class});
	}

	private static String X_KEY() {
		return stringConstant(22, 1220240985);
	}

	private static int getBlockX(class_3222 player) {
		CallSite site = callSite(23, playerIntType(), 1, 790344640);
		try {
			return (int) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerIntType() {
		return MethodType.methodType(int.class, new Class[]{class_3222.class});
	}

	private static void putY(class_2487 tag, String key, double value) {
		// Uses the double put shape, so the int block Y from create is widened to double before
		// the call.
		CallSite site = callSite(24, putDoubleType(), 1, -2134144336);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String Y_KEY() {
		return stringConstant(25, -1839584750);
	}

	private static int getBlockY(class_3222 player) {
		CallSite site = callSite(26, playerIntType(), 1, -113060150);
		try {
			return (int) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putZ(class_2487 tag, String key, double value) {
		CallSite site = callSite(27, putDoubleType(), 1, -2134144336);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String Z_KEY() {
		return stringConstant(28, 1883712727);
	}

	private static int getBlockZ(class_3222 player) {
		CallSite site = callSite(29, playerIntType(), 1, 430467496);
		try {
			return (int) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putInt(class_2487 tag, String key, int value) {
		CallSite site = callSite(30, putIntType(), 1, -2074594121);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putIntType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, int.class});
	}

	private static String SIZE_X_KEY() {
		return stringConstant(31, -1189000209);
	}

	private static void putSizeY(class_2487 tag, String key, int value) {
		// Same type and key as putInt, but slot 32 keeps its own resolved site.
		CallSite site = callSite(32, putIntType(), 1, -2074594121);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String SIZE_Y_KEY() {
		return stringConstant(33, 1385610353);
	}

	private static void putSizeZ(class_2487 tag, String key, int value) {
		CallSite site = callSite(34, putIntType(), 1, -2074594121);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String SIZE_Z_KEY() {
		return stringConstant(35, 2125741113);
	}

	private static void putLong(class_2487 tag, String key, long value) {
		CallSite site = callSite(36, putLongType(), 1, -1707832085);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putLongType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, long.class});
	}

	private static String LAST_TIME_KEY() {
		return stringConstant(37, 1670520443);
	}

	private static long getGameTimeOf(class_3218 world) {
		CallSite site = callSite(38, longWorldType(), 1, -521293521);
		try {
			return (long) site.getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_3218 getOverworldOf(MinecraftServer server) {
		CallSite site = callSite(39, worldOfServerType(), 1, -632818694);
		try {
			return (class_3218) site.getTarget().invokeExact(server);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String FORMAT() {
		return stringConstant(40, 2136449741);
	}

	private static int getInt(class_2487 tag, String key) {
		CallSite site = callSite(41, getIntType(), 1, 1657843548);
		try {
			return (int) site.getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getIntType() {
		return MethodType.methodType(int.class, new Class[]{class_2487.class, String.class});
	}

	private static int getSizeY(class_2487 tag, String key) {
		CallSite site = callSite(42, getIntType(), 1, 1657843548);
		try {
			return (int) site.getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getSizeZ(class_2487 tag, String key) {
		CallSite site = callSite(43, getIntType(), 1, 1657843548);
		try {
			return (int) site.getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getBlockXOf(class_3222 player) {
		CallSite site = callSite(44, playerIntType(), 1, 790344640);
		try {
			return (int) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getBlockYOf(class_3222 player) {
		CallSite site = callSite(45, playerIntType(), 1, -113060150);
		try {
			return (int) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getBlockZOf(class_3222 player) {
		CallSite site = callSite(46, playerIntType(), 1, 430467496);
		try {
			return (int) site.getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean hasKeyOf(class_2487 tag, String key) {
		CallSite site = callSite(47, hasKeyType(), 1, -1669450010);
		try {
			return (boolean) site.getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2487 copy(class_2487 tag) {
		// start depends on this returning a separate tag, because it writes the cooldown end into
		// the result.
		CallSite site = callSite(48, copyNbtType(), 1, 2023186506);
		try {
			return (class_2487) site.getTarget().invokeExact(tag);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType copyNbtType() {
		return MethodType.methodType(class_2487.class, new Class[]{class_2487.class});
	}

	private static long getGameTimeOfWorld(class_3218 world) {
		CallSite site = callSite(49, longWorldType(), 1, -521293521);
		try {
			return (long) site.getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_3218 getOverworldOfServer(MinecraftServer server) {
		CallSite site = callSite(50, worldOfServerType(), 1, -632818694);
		try {
			return (class_3218) site.getTarget().invokeExact(server);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static long getLongOf(class_2487 tag, String key) {
		CallSite site = callSite(51, getLongType(), 1, -991094514);
		try {
			return (long) site.getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putLongOf(class_2487 tag, String key, long value) {
		CallSite site = callSite(52, putLongType(), 1, -1707832085);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String STARTED_MESSAGE() {
		return stringConstant(53, -1672657207);
	}

	private static String BUSY_MESSAGE() {
		return stringConstant(54, -80081373);
	}

	private static long getGameTimeOfOverworld(class_3218 world) {
		CallSite site = callSite(55, longWorldType(), 1, -521293521);
		try {
			return (long) site.getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_3218 getOverworldOfMinecraft(MinecraftServer server) {
		CallSite site = callSite(56, worldOfServerType(), 1, -632818694);
		try {
			return (class_3218) site.getTarget().invokeExact(server);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String ON_MESSAGE() {
		return stringConstant(57, 469236778);
	}

	private static String OFF_MESSAGE() {
		return stringConstant(58, -75833912);
	}

	private static String COUNT_MESSAGE() {
		return stringConstant(59, -1819974888);
	}

	private static String NO_COUNT_MESSAGE() {
		return stringConstant(60, 158962874);
	}

	private static class_2487 copyOf(class_2487 tag) {
		// buildState adds keys to this result, so the same reliance on a separate tag applies.
		CallSite site = callSite(61, copyNbtType(), 1, 2023186506);
		try {
			return (class_2487) site.getTarget().invokeExact(tag);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putBoolean(class_2487 tag, String key, boolean value) {
		CallSite site = callSite(62, putBooleanType(), 1, 1110169252);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putBooleanType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, boolean.class});
	}

	private static String ACTIVE_KEY() {
		return stringConstant(63, -133561989);
	}

	private static void putLongToggle(class_2487 tag, String key, long value) {
		CallSite site = callSite(64, putLongType(), 1, -1707832085);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String TOGGLE_TIME_KEY() {
		return stringConstant(65, 453068316);
	}

	private static void putCount(class_2487 tag, String key, int value) {
		CallSite site = callSite(66, putIntType(), 1, -2074594121);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String COUNT_KEY() {
		return stringConstant(67, 395471805);
	}

	private static void putReset(class_2487 tag, String key, boolean value) {
		CallSite site = callSite(68, putBooleanType(), 1, 1110169252);
		try {
			site.getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String RESET_KEY() {
		return stringConstant(69, -844209559);
	}

	/**
	 * Returns a raw List, and syncAll casts each element itself.
	 */
	private static List getPlayerList(class_3324 playerManager) {
		CallSite site = callSite(70, playerListType(), 1, -2058394503);
		try {
			return (List) site.getTarget().invokeExact(playerManager);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerListType() {
		return MethodType.methodType(List.class, new Class[]{class_3324.class});
	}

	private static class_3324 getPlayerManager(MinecraftServer server) {
		CallSite site = callSite(71, playerManagerType(), 1, -1207059729);
		try {
			return (class_3324) site.getTarget().invokeExact(server);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerManagerType() {
		return MethodType.methodType(class_3324.class, new Class[]{MinecraftServer.class});
	}

	// One slot per linked call site, handle or constant; holds either the resolved value or the linkage error.
	private static final class Linkage {
		/**
		 * Holds 72 slots, indexed 0 to 71. Slot 71, used by getPlayerManager, is the highest in
		 * use, so a new helper needs a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(72);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs only into an empty slot. Every caller returns whatever the slot
		 * holds, so racing threads end up with the same entry, and a stored error is never
		 * replaced by a later success.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Rethrows the stored error on every call. This is how one failed resolution keeps failing
		 * at each use.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs the bootstrap with the given arguments and checks both that it returned a CallSite
		 * and that its target type equals the requested MethodType.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object result = bootstrap.invokeWithArguments(arguments);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				// arguments[2] is the MethodType the caller asked for. This check stops a site of
				// the wrong shape from reaching invokeExact.
				if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch (Error thrown) {
				throw thrown;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				// Rejects a bootstrap with fewer than two parameters or one whose first parameter
				// is not a Lookup.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// Passing the result through an identity handle for arguments[2] casts it to that
				// class. A wrong type raises ClassCastException, which is then wrapped.
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error thrown) {
				throw thrown;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * If the reflective exception's cause is already a LinkageError, that cause is returned.
		 * Otherwise the exception is mapped to a matching error: IllegalAccessError,
		 * NoSuchMethodError or NoSuchFieldError, with IncompatibleClassChangeError for anything
		 * else.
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
			// The new error's cause is the original's cause, or the original itself when it has no
			// cause.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * T is inferred as an unchecked type at each call site, so a checked Throwable can be
		 * thrown without being declared. The method always throws and never returns a value.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
