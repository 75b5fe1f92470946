package net.prileria.a;

import com.mojang.authlib.GameProfile;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.Join;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

public final class PlayerSkinSync {
	private static final int BATCH_SIZE = 40;

	private PlayerSkinSync() {
	}

	static void register() {
		registerJoin(joinEvent(), (ServerPlayConnectionEvents.Join) (handler, sender, server) -> sync(server, playerFromHandler(handler)));
	}

	private static class_2487 loadRoot(MinecraftServer server) {
		return PlayerTimeData.get(server).getOrCreateEntry(rootKey());
	}

	private static void sync(MinecraftServer server, class_3222 player) {
		class_2487 root = loadRoot(server);
		String name = playerName(player);
		String profileName = profileName(profileOf(player));
		String[] skins = PlayerSkinList.textures(skinProfileOf(player));

		class_2487 data = getCompound(root, name);
		boolean changed = !getName(data, nameKey()).equals(profileName)
			|| !getFirstSkin(data, firstSkinKey()).equals(skins[0])
			|| !getSecondSkin(data, secondSkinKey()).equals(skins[1]);

		if (changed) {
			class_2487 fresh = new class_2487();
			putName(fresh, nameKey(), profileName);
			putFirstSkin(fresh, firstSkinKey(), skins[0]);
			putSecondSkin(fresh, secondSkinKey(), skins[1]);
			putPlayerTag(root, name, fresh);
			saveData(PlayerTimeData.get(server));

			class_2487 packet = buildTagPacket(root, List.of(name), false);
			for (class_3222 other : playerList(playerManager(server))) {
				if (other != player) {
					NetworkHandler.sendData(other, rootKey(), packet);
				}
			}
		}

		// Send all stored entries to the joining player in batches; the first batch carries the reset flag.
		List names = new ArrayList<>(keys(root));
		for (int i = 0; i < names.size(); i += BATCH_SIZE) {
			NetworkHandler.sendData(player, rootKey(), buildTagPacket(root, names.subList(i, Math.min(names.size(), i + BATCH_SIZE)), i == 0));
		}
	}

	private static class_2487 buildTagPacket(class_2487 source, List names, boolean reset) {
		class_2499 entries = new class_2499();
		for (String name : (List<String>) names) {
			class_2487 entry = copyTag(getCompoundEntry(source, name));
			putEntryName(entry, entryNameKey(), name);
			addTag(entries, entry);
		}

		class_2487 result = new class_2487();
		putListTag(result, listKey(), entries);
		if (reset) {
			putBoolean(result, resetKey(), true);
		}
		return result;
	}

	private static void registerJoin(Event event, Object handler) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(), "", 1, 292698265), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(event, handler);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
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
		Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType registerType() {
		Class<?>[] parameters = new Class<?>[]{Event.class, Object.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Event joinEvent() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", joinEventType(), "", 2, 1441538291), null);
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

	private static MethodType joinEventType() {
		Class<?>[] parameters = new Class<?>[]{};
		return MethodType.methodType(Event.class, parameters);
	}

	private static class_3222 playerFromHandler(class_3244 handler) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerFromHandlerType(), "", 3, 1769130100), null);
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
		Class<?>[] parameters = new Class<?>[]{class_3244.class};
		return MethodType.methodType(class_3222.class, parameters);
	}

	private static String rootKey() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -74275857), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		return (String) linked.get();
	}

	private static MethodHandle constantHandle() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(5, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType constantType() {
		Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static String playerName(class_3222 player) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerNameType(), "", 1, 1230476498), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerNameType() {
		Class<?>[] parameters = new Class<?>[]{class_3222.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static String profileName(GameProfile profile) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", profileNameType(), "", 1, 1778375274), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(profile);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType profileNameType() {
		Class<?>[] parameters = new Class<?>[]{GameProfile.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static GameProfile profileOf(class_3222 player) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", profileType(), "", 1, -802233538), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType profileType() {
		Class<?>[] parameters = new Class<?>[]{class_3222.class};
		return MethodType.methodType(GameProfile.class, parameters);
	}

	private static GameProfile skinProfileOf(class_3222 player) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", profileType(), "", 1, -802233538), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (GameProfile) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2487 getCompound(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCompoundType(), "", 1, 1748073420), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getCompoundType() {
		Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class};
		return MethodType.methodType(class_2487.class, parameters);
	}

	private static String getName(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStringType(), "", 1, -957208244), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getStringType() {
		Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static String nameKey() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 97128112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getFirstSkin(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStringType(), "", 1, -957208244), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String firstSkinKey() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1286008261), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getSecondSkin(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStringType(), "", 1, -957208244), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String secondSkinKey() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1406423443), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		return (String) linked.get();
	}

	private static void putName(class_2487 tag, String key, String value) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, 667734158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putStringType() {
		Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class, String.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void putFirstSkin(class_2487 tag, String key, String value) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, 667734158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putSecondSkin(class_2487 tag, String key, String value) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, 667734158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2520 putPlayerTag(class_2487 tag, String key, class_2520 value) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putTagType(), "", 1, -28585324), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putTagType() {
		Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class, class_2520.class};
		return MethodType.methodType(class_2520.class, parameters);
	}

	private static void saveData(PlayerTimeData storage) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", saveDataType(), "", 1, 1115201826), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(storage);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType saveDataType() {
		Class<?>[] parameters = new Class<?>[]{PlayerTimeData.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static List<class_3222> playerList(class_3324 manager) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerListType(), "", 1, -1376115324), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(manager);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerListType() {
		Class<?>[] parameters = new Class<?>[]{class_3324.class};
		return MethodType.methodType(List.class, parameters);
	}

	private static class_3324 playerManager(MinecraftServer server) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", serverManagerType(), "", 1, 746064832), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (class_3324) ((CallSite) linked.get()).getTarget().invokeExact(server);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType serverManagerType() {
		Class<?>[] parameters = new Class<?>[]{MinecraftServer.class};
		return MethodType.methodType(class_3324.class, parameters);
	}

	private static Set keys(class_2487 tag) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", keysType(), "", 1, 658891340), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (Set) ((CallSite) linked.get()).getTarget().invokeExact(tag);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType keysType() {
		Class<?>[] parameters = new Class<?>[]{class_2487.class};
		return MethodType.methodType(Set.class, parameters);
	}

	private static class_2487 copyTag(class_2487 tag) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyTagType(), "", 1, 510013161), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(tag);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType copyTagType() {
		Class<?>[] parameters = new Class<?>[]{class_2487.class};
		return MethodType.methodType(class_2487.class, parameters);
	}

	private static class_2487 getCompoundEntry(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCompoundType(), "", 1, 1748073420), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putEntryName(class_2487 tag, String key, String value) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, 667734158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String entryNameKey() {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -397572703), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		return (String) linked.get();
	}

	private static boolean addTag(class_2499 list, Object tag) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addTagType(), "", 1, -1566536734), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, tag);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType addTagType() {
		Class<?>[] parameters = new Class<?>[]{class_2499.class, Object.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_2520 putListTag(class_2487 tag, String key, class_2520 value) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putTagType(), "", 1, -28585324), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String listKey() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 335787037), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		return (String) linked.get();
	}

	private static void putBoolean(class_2487 tag, String key, boolean value) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putBooleanType(), "", 1, -1544235596), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putBooleanType() {
		Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class, boolean.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static String resetKey() {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1281492501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		return (String) linked.get();
	}

	// Caches each resolved call site, handle or constant (or its linkage failure) in a fixed cell.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(34);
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
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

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
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
