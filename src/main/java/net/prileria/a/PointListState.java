package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_18;
import net.minecraft.class_18.class_8645;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

final class PointListState extends class_18 {
	private PointListState() {
	}

	static final class_18.class_8645<PointListState> TYPE = new class_18.class_8645<>(PointListState::new, PointListState::load, null);

	boolean enabled;
	boolean hasState;
	double x;
	double y;
	double z;
	float scaleA;
	float scaleB;
	final List<double[]> points = new ArrayList<>();

	@Override
	public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
		putEnabled(nbt, keyEnabled(), enabled);
		if (hasState) {
			class_2487 state = new class_2487();
			putX(state, keyX(), x);
			putY(state, keyY(), y);
			putZ(state, keyZ(), z);
			putScaleA(state, keyScaleA(), scaleA);
			putScaleB(state, keyScaleB(), scaleB);
			putState(nbt, keyState(), state);
		}

		class_2499 entries = new class_2499();
		for (double[] point : points) {
			class_2487 entry = new class_2487();
			putPointX(entry, keyX(), point[0]);
			putPointY(entry, keyY(), point[1]);
			putPointZ(entry, keyZ(), point[2]);
			putPointScaleA(entry, keyScaleA(), (float) point[3]);
			putPointScaleB(entry, keyScaleB(), (float) point[4]);
			addPoint(entries, entry);
		}
		putEntries(nbt, keyEntries(), entries);
		return nbt;
	}

	static PointListState load(class_2487 nbt, class_7225.class_7874 registryLookup) {
		PointListState state = new PointListState();
		state.enabled = getEnabled(nbt, keyEnabled());
		if (hasState(nbt, keyState())) {
			class_2487 value = getState(nbt, keyState());
			state.hasState = true;
			state.x = getX(value, keyX());
			state.y = getY(value, keyY());
			state.z = getZ(value, keyZ());
			state.scaleA = getScaleA(value, keyScaleA());
			state.scaleB = getScaleB(value, keyScaleB());
		}

		// 10 is the compound tag type id
		class_2499 entries = getEntries(nbt, keyEntries(), 10);
		for (int index = 0; index < size(entries); index++) {
			class_2487 entry = getPoint(entries, index);
			state.points.add(new double[] {
					getPointX(entry, keyX()),
					getPointY(entry, keyY()),
					getPointZ(entry, keyZ()),
					getPointScaleA(entry, keyScaleA()),
					getPointScaleB(entry, keyScaleB())
			});
		}
		return state;
	}

	private static void putEnabled(class_2487 tag, String key, boolean value) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", putBooleanType(),
								"",
								1, -963874453), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle siteHandle() {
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
		return MethodType.methodType(
				CallSite.class,
				new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class}
		);
	}

	private static MethodType putBooleanType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, boolean.class});
	}

	private static String keyEnabled() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
								"", -1084655999), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		return (String) linked.get();
	}

	private static MethodHandle constantHandle() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", stringConstantType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(3, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType stringConstantType() {
		return MethodType.methodType(
				String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class}
		);
	}

	private static void putX(class_2487 value, String key, double x) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleSetType(),
								"",
								1, -1952212521), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, key, x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType doubleSetType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, double.class});
	}

	private static String keyX() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1839726439),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		return (String) linked.get();
	}

	private static void putY(class_2487 value, String key, double y) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleSetType(),
								"",
								1, -1952212521), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, key, y);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String keyY() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 977973355),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		return (String) linked.get();
	}

	private static void putZ(class_2487 value, String key, double z) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleSetType(),
								"",
								1, -1952212521), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, key, z);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String keyZ() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1313651317),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		return (String) linked.get();
	}

	private static void putScaleA(class_2487 value, String key, float scaleA) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatSetType(),
								"",
								1, -1084825201), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, key, scaleA);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType floatSetType() {
		return MethodType.methodType(void.class, new Class[]{class_2487.class, String.class, float.class});
	}

	private static String keyScaleA() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "",
								-1563238455), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		return (String) linked.get();
	}

	private static void putScaleB(class_2487 value, String key, float scaleB) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatSetType(),
								"",
								1, -1084825201), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, key, scaleB);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String keyScaleB() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
								"", 1265440542), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_2520 putState(class_2487 tag, String key, class_2520 value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", tagSetType(),
								"",
								1, 398152345), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType tagSetType() {
		return MethodType.methodType(class_2520.class, new Class[]{class_2487.class, String.class, class_2520.class});
	}

	private static String keyState() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
								"", 1508480130), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		return (String) linked.get();
	}

	private static void putPointX(class_2487 point, String key, double x) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleSetType(),
								"",
								1, -1952212521), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(point, key, x);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putPointY(class_2487 point, String key, double y) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleSetType(),
								"",
								1, -1952212521), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(point, key, y);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putPointZ(class_2487 point, String key, double z) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleSetType(),
								"",
								1, -1952212521), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(point, key, z);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putPointScaleA(class_2487 point, String key, float scaleA) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatSetType(),
								"",
								1, -1084825201), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(point, key, scaleA);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void putPointScaleB(class_2487 point, String key, float scaleB) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatSetType(),
								"",
								1, -1084825201), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(point, key, scaleB);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean addPoint(class_2499 points, Object point) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", addType(),
								"",
								1, -1631895035), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(points, point);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType addType() {
		return MethodType.methodType(boolean.class, new Class[]{class_2499.class, Object.class});
	}

	private static class_2520 putEntries(class_2487 tag, String key, class_2520 value) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", tagSetType(),
								"",
								1, 398152345), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String keyEntries() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23,
						Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
								"", 808148537), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		return (String) linked.get();
	}

	private static boolean getEnabled(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", booleanGetType(),
								"",
								1, 1235825016), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType booleanGetType() {
		return MethodType.methodType(boolean.class, new Class[]{class_2487.class, String.class});
	}

	private static boolean hasState(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", booleanGetType(),
								"",
								1, -1280919678), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2487 getState(class_2487 tag, String key) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", tagGetType(),
								"",
								1, -888301582), null);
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

	private static MethodType tagGetType() {
		return MethodType.methodType(class_2487.class, new Class[]{class_2487.class, String.class});
	}

	private static double getX(class_2487 value, String key) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleGetType(),
								"",
								1, -1094483423), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType doubleGetType() {
		return MethodType.methodType(double.class, new Class[]{class_2487.class, String.class});
	}

	private static double getY(class_2487 value, String key) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleGetType(),
								"",
								1, -1094483423), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double getZ(class_2487 value, String key) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleGetType(),
								"",
								1, -1094483423), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static float getScaleA(class_2487 value, String key) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatGetType(),
								"",
								1, -1519592158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType floatGetType() {
		return MethodType.methodType(float.class, new Class[]{class_2487.class, String.class});
	}

	private static float getScaleB(class_2487 value, String key) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatGetType(),
								"",
								1, -1519592158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2499 getEntries(class_2487 tag, String key, int type) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", listGetType(),
								"",
								1, -670890803), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (class_2499) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, type);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType listGetType() {
		return MethodType.methodType(class_2499.class, new Class[]{class_2487.class, String.class, int.class});
	}

	private static int size(class_2499 entries) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", sizeType(),
								"",
								1, -341607108), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(entries);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType sizeType() {
		return MethodType.methodType(int.class, new Class[]{class_2499.class});
	}

	private static class_2487 getPoint(class_2499 entries, int index) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", pointGetType(),
								"",
								1, -984619484), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(entries, index);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType pointGetType() {
		return MethodType.methodType(class_2487.class, new Class[]{class_2499.class, int.class});
	}

	private static double getPointX(class_2487 point, String key) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleGetType(),
								"",
								1, -1094483423), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(point, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double getPointY(class_2487 point, String key) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleGetType(),
								"",
								1, -1094483423), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(point, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static double getPointZ(class_2487 point, String key) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", doubleGetType(),
								"",
								1, -1094483423), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(point, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static float getPointScaleA(class_2487 point, String key) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatGetType(),
								"",
								1, -1519592158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(point, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static float getPointScaleB(class_2487 point, String key) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39,
						Linkage.site(siteHandle(), MethodHandles.lookup(), "", floatGetType(),
								"",
								1, -1519592158), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(point, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Lazily resolved call sites, handles and constants, one cell per slot; a failed link is cached as its error.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(40);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int key, Object value, LinkageError error) {
			cells.compareAndSet(key, null, new Linkage(value, error));
			return cells.get(key);
		}

		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object result = bootstrap.invokeWithArguments(arguments);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				} else {
					return result;
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}

				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException error) {
			if (error.getCause() instanceof LinkageError) {
				return (LinkageError) error.getCause();
			} else {
				LinkageError result = new IncompatibleClassChangeError(error.getMessage());
				if (error instanceof IllegalAccessException) {
					result = new IllegalAccessError(error.getMessage());
				}

				if (error instanceof NoSuchMethodException) {
					result = new NoSuchMethodError(error.getMessage());
				}

				if (error instanceof NoSuchFieldException) {
					result = new NoSuchFieldError(error.getMessage());
				}

				result.initCause(error.getCause() == null ? error : error.getCause());
				return result;
			}
		}

		// Rethrows any throwable unchecked.
		static <T extends Throwable> RuntimeException pass(Throwable that) throws T {
			throw (T) that;
		}
	}
}
