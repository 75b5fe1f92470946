package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_746;

public final class ClientEventState {

	private static final Comparator<EventPlayer> ENTRY_ORDER =
			Comparator.comparingInt(EventPlayer::rank)
					.thenComparing(EventPlayer::name, String.CASE_INSENSITIVE_ORDER);

	static boolean active;
	static String headerName = text0();
	static String subtitle = text0();
	static UUID ownerId;
	static String titleStyle = text0();
	static int color = 0xFFFFFF;
	static int scale = 1;
	static long duration;
	static boolean visible;
	static final List<EventEntry> entries = new ArrayList<>();
	static final List<EventPlayer> players = new ArrayList<>();
	static long syncTime;
	static final List<HistoryLine> history = new ArrayList<>();
	static final List<EventTeam> teams = new ArrayList<>();
	static final List<EventBar> bars = new ArrayList<>();
	static final List<EventRow> rows = new ArrayList<>();
	static final List<WorldMapPoint> panels = WorldMapPoints.points;
	static final class_1799[] slots = new class_1799[27];
	static int selectedSlot = -1;
	private static final List<WorldMapPoint> panelsView =
			Collections.unmodifiableList(panels);
	static int revision;
	static String fontName = text0();
	static boolean showOutline;
	static long expireAt;
	static int version;

	static {
		Arrays.fill(slots, emptyStack());
	}

	private ClientEventState() {
	}

	private static List<EventPlayer> readPlayers(class_2499 array) {
		List<EventPlayer> result = new ArrayList<>();
		for (int i = 0; i < listSize(array); i++) {
			class_2487 tag = listElement(array, i);
			UUID id;
			try {
				id = UUID.fromString(getString(tag, text1()));
			} catch (IllegalArgumentException e) {
				id = new UUID(0L, i);
			}
			result.add(new EventPlayer(id, getString2(tag, text2()),
					getInt(tag, text3()), getBoolean(tag, text4()),
					getInt2(tag, text5()), getLong(tag, text6())));
		}
		result.sort(ENTRY_ORDER);
		return result;
	}

	private static HistoryLine readHistory(class_2487 tag) {
		return new HistoryLine(
				getLong2(tag, text5()),
				getBoolean2(tag, text7()) ? text0() : getString3(tag, text2()),
				getString4(tag, text8()),
				hasKey(tag, text9()) ? getLong3(tag, text9()) : -1L);
	}

	public static void readEvent(class_2487 tag) {
		active = getBoolean3(tag, text10());
		players.clear();
		if (active) {
			headerName = getString5(tag, text11());
			color = getInt3(tag, text12());
			try {
				ownerId = UUID.fromString(getString6(tag, text13()));
			} catch (IllegalArgumentException e) {
				ownerId = null;
			}
			titleStyle = getString7(tag, text14());
			subtitle = getString8(tag, text15());
			duration = getLong4(tag, text16());
			scale = Math.max(1, getInt4(tag, text17()));
			players.addAll(readPlayers(getList(tag, text8(), 10)));
			syncTime = currentTime();
			rows.clear();
			class_2499 rowList = getList2(tag, text18(), 10);
			for (int i = listSize2(rowList) - 1; i >= 0; i--) {
				class_2487 row = listElement2(rowList, i);
				rows.add(new EventRow(getInt5(row, text19()), getString9(row, text2()),
						getLong5(row, text5()), getString10(row, text8())));
			}
			revision++;
			panels.clear();
			class_2499 panelList = getList3(tag, text20(), 10);
			for (int i = 0; i < listSize3(panelList); i++) {
				class_2487 panel = listElement3(panelList, i);
				panels.add(new WorldMapPoint(getInt6(panel, text19()), getString11(panel, text2()),
						getInt7(panel, text21()), getInt8(panel, text22()),
						getInt9(panel, text23()), getInt10(panel, text24()),
						getInt11(panel, text25()),
						WorldMapPoints.parseDimension(getString12(panel, text9()))));
			}
			Arrays.fill(slots, emptyStack2());
			class_2499 slotList = getList4(tag, text7(), 10);
			for (int i = 0; i < listSize4(slotList); i++) {
				int slot = getInt12(listElement4(slotList, i), text26());
				if (slot >= 0 && slot < slots.length) {
					slots[slot] = ClientTeams.readStack(getTag(listElement5(slotList, i), text22()));
				}
			}
			selectedSlot = getInt13(tag, text27()) - 1;
			if (selectedSlot >= 0 && (selectedSlot >= slots.length || isEmpty(slots[selectedSlot]))) {
				selectedSlot = -1;
			}
			visible = getBoolean4(tag, text28());
			entries.clear();
			class_2499 entryList = getList5(tag, text29(), 10);
			for (int i = 0; i < listSize5(entryList); i++) {
				try {
					entries.add(new EventEntry(
							UUID.fromString(getString13(listElement6(entryList, i), text1())),
							getString14(listElement7(entryList, i), text2())));
				} catch (IllegalArgumentException ignored) {
				}
			}
			if (hasKey2(tag, text21())) {
				history.clear();
				class_2499 historyList = getList6(tag, text21(), 10);
				for (int i = 0; i < listSize6(historyList); i++) {
					history.add(readHistory(listElement8(historyList, i)));
				}
				version++;
			}
		} else {
			Arrays.fill(slots, emptyStack3());
			selectedSlot = -1;
			visible = false;
			entries.clear();
			panels.clear();
			rows.clear();
			revision++;
			headerName = text0();
			subtitle = text0();
			color = 0xFFFFFF;
			history.clear();
		}
		class_310 client = currentClient();
		if (getBoolean5(tag, text30()) && getPlayer(client) != null
				&& getScreen(client) == null) {
			setScreen(client, new EventScreen());
		}
	}

	public static void addHistoryLine(class_2487 tag) {
		if (!active) {
			return;
		}
		history.add(readHistory(tag));
		while (history.size() > 100) {
			history.remove(0);
		}
		version++;
	}

	public static void readTeams(class_2487 tag) {
		teams.clear();
		class_2499 list = getList7(tag, text31(), 10);
		for (int i = 0; i < listSize7(list); i++) {
			class_2487 team = listElement9(list, i);
			teams.add(new EventTeam(
					getString15(team, text11()), getInt14(team, text12()),
					readPlayers(getList8(team, text8(), 10)),
					ClientTeams.readStack(getTag2(team, text32())),
					getBoolean6(team, text28())));
		}
	}

	public static List getMapPoints() {
		return panelsView;
	}

	public static void reset() {
		active = false;
		headerName = text0();
		subtitle = text0();
		color = 0xFFFFFF;
		duration = 0L;
		scale = 1;
		visible = false;
		entries.clear();
		players.clear();
		history.clear();
		teams.clear();
		bars.clear();
		rows.clear();
		panels.clear();
		Arrays.fill(slots, emptyStack4());
		selectedSlot = -1;
		revision++;
		version++;
	}

	static class_1799 getSelectedStack() {
		return selectedSlot >= 0 && slots[selectedSlot] != null
				? slots[selectedSlot] : emptyStack5();
	}

	public static void readBars(class_2487 tag) {
		bars.clear();
		class_2499 list = getList9(tag, text22(), 10);
		for (int i = 0; i < listSize8(list); i++) {
			class_2487 bar = listElement10(list, i);
			bars.add(new EventBar(
					getInt15(bar, text19()), getString16(bar, text11()),
					getInt16(bar, text12()), getString17(bar, text33()),
					ClientTeams.readStack(getTag3(bar, text32()))));
		}
	}

	public static void byte__2(class_2487 tag) {
		fontName = getString18(tag, text8());
		showOutline = getBoolean7(tag, text34());
		expireAt = currentTime2() + 4000L;
	}

	static int getLocalRank() {
		class_310 client = currentClient2();
		if (!active || getPlayer2(client) == null) {
			return -1;
		}
		for (EventPlayer entry : players) {
			if (entry.playerId().equals(getUuid(getPlayer3(client)))) {
				return entry.rank();
			}
		}
		return -1;
	}

	private static String text0() {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -791010571), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		return (String) linked.get();
	}

	private static MethodHandle stringConstantHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
						iioii.class, "", stringConstantType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType stringConstantType() {
		return MethodType.methodType(String.class,
				MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
	}

	private static class_1799 emptyStack() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						emptyStackType(), "", 2, -675478713), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodHandle siteBootstrapHandle() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(
						iioii.class, "", siteBootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(3, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType siteBootstrapType() {
		return MethodType.methodType(CallSite.class,
				MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
				int.class, int.class);
	}

	private static MethodType emptyStackType() {
		return MethodType.methodType(class_1799.class);
	}

	private static int listSize(class_2499 list) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType listSizeType() {
		return MethodType.methodType(int.class, class_2499.class);
	}

	private static class_2487 listElement(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType listElementType() {
		return MethodType.methodType(class_2487.class, class_2499.class, int.class);
	}

	private static String getString(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType stringGetType() {
		return MethodType.methodType(String.class, class_2487.class, String.class);
	}

	private static String text1() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 1163511406), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString2(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text2() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 1344927723), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType intGetType() {
		return MethodType.methodType(int.class, class_2487.class, String.class);
	}

	private static String text3() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -16166192), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		return (String) linked.get();
	}

	private static boolean getBoolean(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, 1170730143), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType booleanGetType() {
		return MethodType.methodType(boolean.class, class_2487.class, String.class);
	}

	private static String text4() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -892575903), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt2(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text5() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -564654240), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		return (String) linked.get();
	}

	private static long getLong(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						longGetType(), "", 1, -503585531), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType longGetType() {
		return MethodType.methodType(long.class, class_2487.class, String.class);
	}

	private static String text6() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 901529512), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		return (String) linked.get();
	}

	private static long getLong2(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						longGetType(), "", 1, -503585531), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean getBoolean2(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, 1170730143), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text7() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 663981644), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString3(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString4(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text8() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -1567375450), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		return (String) linked.get();
	}

	private static boolean hasKey(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, -1842927927), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text9() {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -1136016599), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		return (String) linked.get();
	}

	private static long getLong3(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						longGetType(), "", 1, -503585531), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean getBoolean3(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, 1170730143), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text10() {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 662026385), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString5(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text11() {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -171605003), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt3(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text12() {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 602618429), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString6(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text13() {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -1781690007), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString7(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text14() {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -59627503), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString8(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text15() {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -1260642492), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		return (String) linked.get();
	}

	private static long getLong4(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						longGetType(), "", 1, -503585531), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text16() {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -634819505), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt4(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text17() {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 798569492), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_2499 getList(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType listGetType() {
		return MethodType.methodType(class_2499.class, class_2487.class, String.class, int.class);
	}

	private static long currentTime() {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						currentTimeType(), "", 0, -1115945983), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType currentTimeType() {
		return MethodType.methodType(long.class);
	}

	private static class_2499 getList2(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text18() {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 449254264), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int listSize2(class_2499 list) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement2(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(48, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt5(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(49, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text19() {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 1754195635), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(50, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString9(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(51, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long getLong5(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						longGetType(), "", 1, -503585531), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(52, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString10(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(53, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2499 getList3(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(54, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text20() {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -906932318), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(55, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int listSize3(class_2499 list) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(56, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement3(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(57, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt6(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(58, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString11(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(59, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt7(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(60, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text21() {
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -796502937), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(61, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt8(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(62, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text22() {
		Linkage linked = Linkage.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage.keep(63, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 1550232473), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(63, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt9(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage.keep(64, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(64, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text23() {
		Linkage linked = Linkage.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage.keep(65, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -1802670895), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(65, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt10(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage.keep(66, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(66, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text24() {
		Linkage linked = Linkage.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage.keep(67, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 67236062), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(67, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int getInt11(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage.keep(68, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(68, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text25() {
		Linkage linked = Linkage.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage.keep(69, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 1464479418), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(69, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String getString12(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage.keep(70, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(70, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_1799 emptyStack2() {
		Linkage linked = Linkage.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage.keep(71, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						emptyStackType(), "", 2, -675478713), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(71, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2499 getList4(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage.keep(72, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(72, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int listSize4(class_2499 list) {
		Linkage linked = Linkage.cells.get(73);
		if (linked == null) {
			try {
				linked = Linkage.keep(73, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(73, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt12(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(74);
		if (linked == null) {
			try {
				linked = Linkage.keep(74, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(74, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement4(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(75);
		if (linked == null) {
			try {
				linked = Linkage.keep(75, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(75, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text26() {
		Linkage linked = Linkage.cells.get(76);
		if (linked == null) {
			try {
				linked = Linkage.keep(76, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -1979685506), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(76, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_2520 getTag(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(77);
		if (linked == null) {
			try {
				linked = Linkage.keep(77, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						tagGetType(), "", 1, -1283564229), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(77, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType tagGetType() {
		return MethodType.methodType(class_2520.class, class_2487.class, String.class);
	}

	private static class_2487 listElement5(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(78);
		if (linked == null) {
			try {
				linked = Linkage.keep(78, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(78, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt13(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(79);
		if (linked == null) {
			try {
				linked = Linkage.keep(79, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(79, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text27() {
		Linkage linked = Linkage.cells.get(80);
		if (linked == null) {
			try {
				linked = Linkage.keep(80, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 2127034833), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(80, null, error);
			}
		}
		return (String) linked.get();
	}

	private static boolean isEmpty(class_1799 stack) {
		Linkage linked = Linkage.cells.get(81);
		if (linked == null) {
			try {
				linked = Linkage.keep(81, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						isEmptyType(), "", 1, -1683527677), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(81, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType isEmptyType() {
		return MethodType.methodType(boolean.class, class_1799.class);
	}

	private static boolean getBoolean4(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(82);
		if (linked == null) {
			try {
				linked = Linkage.keep(82, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, 1170730143), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(82, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text28() {
		Linkage linked = Linkage.cells.get(83);
		if (linked == null) {
			try {
				linked = Linkage.keep(83, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -218638985), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(83, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_2499 getList5(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(84);
		if (linked == null) {
			try {
				linked = Linkage.keep(84, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(84, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text29() {
		Linkage linked = Linkage.cells.get(85);
		if (linked == null) {
			try {
				linked = Linkage.keep(85, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -13243714), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(85, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int listSize5(class_2499 list) {
		Linkage linked = Linkage.cells.get(86);
		if (linked == null) {
			try {
				linked = Linkage.keep(86, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(86, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString13(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(87);
		if (linked == null) {
			try {
				linked = Linkage.keep(87, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(87, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement6(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(88);
		if (linked == null) {
			try {
				linked = Linkage.keep(88, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(88, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString14(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(89);
		if (linked == null) {
			try {
				linked = Linkage.keep(89, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(89, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement7(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(90);
		if (linked == null) {
			try {
				linked = Linkage.keep(90, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(90, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean hasKey2(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(91);
		if (linked == null) {
			try {
				linked = Linkage.keep(91, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, -1842927927), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(91, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2499 getList6(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(92);
		if (linked == null) {
			try {
				linked = Linkage.keep(92, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(92, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int listSize6(class_2499 list) {
		Linkage linked = Linkage.cells.get(93);
		if (linked == null) {
			try {
				linked = Linkage.keep(93, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(93, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement8(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(94);
		if (linked == null) {
			try {
				linked = Linkage.keep(94, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(94, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_1799 emptyStack3() {
		Linkage linked = Linkage.cells.get(95);
		if (linked == null) {
			try {
				linked = Linkage.keep(95, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						emptyStackType(), "", 2, -675478713), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(95, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_310 currentClient() {
		Linkage linked = Linkage.cells.get(96);
		if (linked == null) {
			try {
				linked = Linkage.keep(96, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						clientType(), "", 0, -2093058603), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(96, null, error);
			}
		}
		try {
			return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType clientType() {
		return MethodType.methodType(class_310.class);
	}

	private static boolean getBoolean5(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(97);
		if (linked == null) {
			try {
				linked = Linkage.keep(97, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, 1170730143), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(97, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text30() {
		Linkage linked = Linkage.cells.get(98);
		if (linked == null) {
			try {
				linked = Linkage.keep(98, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -503586386), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(98, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_746 getPlayer(class_310 client) {
		Linkage linked = Linkage.cells.get(99);
		if (linked == null) {
			try {
				linked = Linkage.keep(99, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						playerType(), "", 3, -433344637), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(99, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType playerType() {
		return MethodType.methodType(class_746.class, class_310.class);
	}

	private static class_437 getScreen(class_310 client) {
		Linkage linked = Linkage.cells.get(100);
		if (linked == null) {
			try {
				linked = Linkage.keep(100, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						screenType(), "", 3, 1107040511), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(100, null, error);
			}
		}
		try {
			return (class_437) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType screenType() {
		return MethodType.methodType(class_437.class, class_310.class);
	}

	private static void setScreen(class_310 client, class_437 screen) {
		Linkage linked = Linkage.cells.get(101);
		if (linked == null) {
			try {
				linked = Linkage.keep(101, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						setScreenType(), "", 1, 191993159), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(101, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(client, screen);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType setScreenType() {
		return MethodType.methodType(void.class, class_310.class, class_437.class);
	}

	private static class_2499 getList7(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(102);
		if (linked == null) {
			try {
				linked = Linkage.keep(102, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(102, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text31() {
		Linkage linked = Linkage.cells.get(103);
		if (linked == null) {
			try {
				linked = Linkage.keep(103, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 459092283), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(103, null, error);
			}
		}
		return (String) linked.get();
	}

	private static int listSize7(class_2499 list) {
		Linkage linked = Linkage.cells.get(104);
		if (linked == null) {
			try {
				linked = Linkage.keep(104, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(104, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement9(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(105);
		if (linked == null) {
			try {
				linked = Linkage.keep(105, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(105, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString15(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(106);
		if (linked == null) {
			try {
				linked = Linkage.keep(106, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(106, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt14(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(107);
		if (linked == null) {
			try {
				linked = Linkage.keep(107, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(107, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2499 getList8(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(108);
		if (linked == null) {
			try {
				linked = Linkage.keep(108, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(108, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2520 getTag2(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(109);
		if (linked == null) {
			try {
				linked = Linkage.keep(109, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						tagGetType(), "", 1, -1283564229), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(109, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text32() {
		Linkage linked = Linkage.cells.get(110);
		if (linked == null) {
			try {
				linked = Linkage.keep(110, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 1292173087), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(110, null, error);
			}
		}
		return (String) linked.get();
	}

	private static boolean getBoolean6(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(111);
		if (linked == null) {
			try {
				linked = Linkage.keep(111, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, 1170730143), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(111, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_1799 emptyStack4() {
		Linkage linked = Linkage.cells.get(112);
		if (linked == null) {
			try {
				linked = Linkage.keep(112, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						emptyStackType(), "", 2, -675478713), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(112, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_1799 emptyStack5() {
		Linkage linked = Linkage.cells.get(113);
		if (linked == null) {
			try {
				linked = Linkage.keep(113, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						emptyStackType(), "", 2, -675478713), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(113, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2499 getList9(class_2487 tag, String key, int wireType) {
		Linkage linked = Linkage.cells.get(114);
		if (linked == null) {
			try {
				linked = Linkage.keep(114, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listGetType(), "", 1, 1262903934), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(114, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, wireType);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int listSize8(class_2499 list) {
		Linkage linked = Linkage.cells.get(115);
		if (linked == null) {
			try {
				linked = Linkage.keep(115, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listSizeType(), "", 1, -1029273369), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(115, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2487 listElement10(class_2499 list, int index) {
		Linkage linked = Linkage.cells.get(116);
		if (linked == null) {
			try {
				linked = Linkage.keep(116, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						listElementType(), "", 1, -1359749112), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(116, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt15(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(117);
		if (linked == null) {
			try {
				linked = Linkage.keep(117, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(117, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString16(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(118);
		if (linked == null) {
			try {
				linked = Linkage.keep(118, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(118, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int getInt16(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(119);
		if (linked == null) {
			try {
				linked = Linkage.keep(119, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						intGetType(), "", 1, 874953040), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(119, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString17(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(120);
		if (linked == null) {
			try {
				linked = Linkage.keep(120, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(120, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text33() {
		Linkage linked = Linkage.cells.get(121);
		if (linked == null) {
			try {
				linked = Linkage.keep(121, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", 1074729212), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(121, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_2520 getTag3(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(122);
		if (linked == null) {
			try {
				linked = Linkage.keep(122, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						tagGetType(), "", 1, -1283564229), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(122, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String getString18(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(123);
		if (linked == null) {
			try {
				linked = Linkage.keep(123, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						stringGetType(), "", 1, -847258573), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(123, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean getBoolean7(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(124);
		if (linked == null) {
			try {
				linked = Linkage.keep(124, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						booleanGetType(), "", 1, 1170730143), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(124, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static String text34() {
		Linkage linked = Linkage.cells.get(125);
		if (linked == null) {
			try {
				linked = Linkage.keep(125, Linkage.constant(stringConstantHandle(), MethodHandles.lookup(), "",
						String.class, "", -1416142265), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(125, null, error);
			}
		}
		return (String) linked.get();
	}

	private static long currentTime2() {
		Linkage linked = Linkage.cells.get(126);
		if (linked == null) {
			try {
				linked = Linkage.keep(126, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						currentTimeType(), "", 0, -1115945983), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(126, null, error);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_310 currentClient2() {
		Linkage linked = Linkage.cells.get(127);
		if (linked == null) {
			try {
				linked = Linkage.keep(127, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						clientType(), "", 0, -2093058603), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(127, null, error);
			}
		}
		try {
			return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_746 getPlayer2(class_310 client) {
		Linkage linked = Linkage.cells.get(128);
		if (linked == null) {
			try {
				linked = Linkage.keep(128, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						playerType(), "", 3, -433344637), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(128, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static UUID getUuid(class_746 player) {
		Linkage linked = Linkage.cells.get(129);
		if (linked == null) {
			try {
				linked = Linkage.keep(129, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						uuidType(), "", 1, -691829082), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(129, null, error);
			}
		}
		try {
			return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType uuidType() {
		return MethodType.methodType(UUID.class, class_746.class);
	}

	private static class_746 getPlayer3(class_310 client) {
		Linkage linked = Linkage.cells.get(130);
		if (linked == null) {
			try {
				linked = Linkage.keep(130, Linkage.site(siteBootstrapHandle(), MethodHandles.lookup(), "",
						playerType(), "", 3, -433344637), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(130, null, error);
			}
		}
		try {
			return (class_746) ((CallSite) linked.get()).getTarget().invokeExact(client);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Lazily bootstraps call sites and constants once per cell and caches the result or the failure.
	 */
	private static final class Linkage {

		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(131);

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

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) result).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch (Error error) {
				throw error;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(
						bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static LinkageError failure(ReflectiveOperationException t) {
			if (t.getCause() instanceof LinkageError) {
				return (LinkageError) t.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(t.getMessage());
			if (t instanceof IllegalAccessException) {
				error = new IllegalAccessError(t.getMessage());
			}
			if (t instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(t.getMessage());
			}
			if (t instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(t.getMessage());
			}
			error.initCause(t.getCause() == null ? t : t.getCause());
			return error;
		}

		// Rethrows any throwable unchanged without declaring it.
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}
}
