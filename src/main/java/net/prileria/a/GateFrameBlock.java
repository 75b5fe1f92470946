package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public final class GateFrameBlock extends class_2237 {
	public static final MapCodec<GateFrameBlock> abstract__2 = createCodec(GateFrameBlock::new);
	public static final class_2753 abstract__3 = facingProperty();
	public static final int SIZE = 3;
	public static final class_2758 PART_X = createPartXProperty(partXName(), 0, SIZE - 1);
	public static final class_2758 assert__2 = createPartZProperty(partZName(), 0, SIZE - 1);
	public static final class_2746 OPEN = createOpenProperty(openName());
	private static final class_265 SHAPE_Y = createShapeY(0D, 7D, 0D, 16D, 9D, 16D);
	private static final class_265 SHAPE_Z = createShapeZ(0D, 0D, 7D, 16D, 16D, 9D);
	private static final class_265 SHAPE_X = createShapeX(7D, 0D, 0D, 9D, 16D, 16D);
	private static final class_265[] SHAPES = new class_265[] {
		SHAPE_Y, SHAPE_Y, SHAPE_Z, SHAPE_Z, SHAPE_X, SHAPE_X
	};

	public GateFrameBlock(class_4970.class_2251 settings) {
		super(settings);
		setDefaultState(this, (class_2680)withOpen((class_2680)withPartZ((class_2680)withPartX((class_2680)withFacing((class_2680)(Object)defaultStateOf(getStateDefinition(this)), abstract__3, defaultFacing()), PART_X, 0), assert__2, 0), OPEN, false));
	}

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return abstract__2;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		addStateProperties(builder, new class_2769[] {
			abstract__3, PART_X, assert__2, OPEN
		});
	}

	public static class_2350 abstract__2(class_2350 direction) {
		return isHorizontalAxis(axisOf(direction)) ? rotateCounterClockwise(direction) : northDirection();
	}

	public static class_2350 assert__2(class_2350 direction) {
		return isHorizontalAxisOther(axisOfOther(direction)) ? eastDirection() : southDirection();
	}

	public static class_2338 abstract__3(class_2680 state, class_2338 pos) {
		class_2350 facing = (class_2350)facingOf(state, abstract__3);
		return offsetPosOuter(offsetPosInner(pos, abstract__2(facing), -((Integer)partX(state, PART_X))), assert__2(facing), -((Integer)partZ(state, assert__2)));
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return (Integer)partXValue(state, PART_X) == 0 && (Integer)partZValue(state, assert__2) == 0 ? new CustomBlockEntity(pos, state) : null;
	}

	@Nullable
	@Override
	public class_5558 method_31645(class_1937 level, class_2680 state, class_2591 blockEntityType) {
		if (isClientSide(level)) {
			return null;
		}
		return createTicker(blockEntityType, Gates.BLOCK_ENTITY_TYPE, (level2, pos, state2, entity) -> tick(level2, pos, state2, (CustomBlockEntity)entity));
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return renderShape();
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPES[directionIndex((class_2350)shapeFacing(state, abstract__3))];
	}

	@Override
	protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
		return true;
	}

	@Override
	protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
		if (!isSameBlock(newState, this)) {
			class_2350 facing = (class_2350)facingOfState(state, abstract__3);
			class_2338 basePos = abstract__3(state, pos);
			for (int i = 0; i < SIZE; i++) {
				for (int j = 0; j < SIZE; j++) {
					class_2338 target = offsetPosSecond(offsetPosFirst(basePos, abstract__2(facing), i), assert__2(facing), j);
					if (!posEquals(target, pos)) {
						class_2680 neighbor = getBlockStateAt(level, target);
						if (isSameBlockNeighbor(neighbor, this)
							&& facingOfNeighbor(neighbor, abstract__3) == facing
							&& ((Integer)partXOfNeighbor(neighbor, PART_X)) == i
							&& ((Integer)partZOfNeighbor(neighbor, assert__2)) == j) {
							setBlockState(level, target, blockDefaultState(replacementBlock()), 35);
						}
					}
				}
			}
		}
		super.method_9536(state, level, pos, newState, moved);
	}

	private static void tick(class_1937 level, class_2338 pos, class_2680 state, CustomBlockEntity blockEntity) {
		if (level instanceof class_3218 serverLevel) {
			Gates.tickFrame(serverLevel, pos, state);
		}
	}

	private static MapCodec<GateFrameBlock> createCodec(Function<class_4970.class_2251, GateFrameBlock> factory) {
		try {
			return (MapCodec<GateFrameBlock>)((CallSite)linkSite(0, MethodType.methodType(MapCodec.class, Function.class), 0, 1256063882)).getTarget().invokeExact(factory);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2753 facingProperty() {
		try {
			return (class_2753)((CallSite)linkSite(2, MethodType.methodType(class_2753.class), 2, 1510080430)).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2758 createPartXProperty(String name, int min, int max) {
		try {
			return (class_2758)((CallSite)linkSite(3, MethodType.methodType(class_2758.class, String.class, int.class, int.class), 0, -366944289)).getTarget().invokeExact(name, min, max);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String partXName() {
		return (String)linkConstant(4, -411196439);
	}

	private static class_2758 createPartZProperty(String name, int min, int max) {
		try {
			return (class_2758)((CallSite)linkSite(6, MethodType.methodType(class_2758.class, String.class, int.class, int.class), 0, -366944289)).getTarget().invokeExact(name, min, max);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String partZName() {
		return (String)linkConstant(7, -935184861);
	}

	private static class_2746 createOpenProperty(String name) {
		try {
			return (class_2746)((CallSite)linkSite(8, MethodType.methodType(class_2746.class, String.class), 0, 1634703364)).getTarget().invokeExact(name);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String openName() {
		return (String)linkConstant(9, -2091575745);
	}

	private static class_265 createShapeY(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		try {
			return (class_265)((CallSite)linkSite(10, MethodType.methodType(class_265.class, double.class, double.class, double.class, double.class, double.class, double.class), 0, -1332224892)).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_265 createShapeZ(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		try {
			return (class_265)((CallSite)linkSite(11, MethodType.methodType(class_265.class, double.class, double.class, double.class, double.class, double.class, double.class), 0, -1332224892)).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_265 createShapeX(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		try {
			return (class_265)((CallSite)linkSite(12, MethodType.methodType(class_265.class, double.class, double.class, double.class, double.class, double.class, double.class), 0, -1332224892)).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void setDefaultState(GateFrameBlock block, class_2680 state) {
		try {
			((CallSite)linkSite(13, MethodType.methodType(void.class, GateFrameBlock.class, class_2680.class), 1, 1664779656)).getTarget().invokeExact(block, state);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Object withOpen(class_2680 state, class_2769 property, Comparable value) {
		try {
			return (Object)((CallSite)linkSite(14, MethodType.methodType(Object.class, class_2680.class, class_2769.class, Comparable.class), 1, -1332459318)).getTarget().invokeExact(state, property, value);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Object withPartZ(class_2680 state, class_2769 property, Comparable value) {
		try {
			return (Object)((CallSite)linkSite(15, MethodType.methodType(Object.class, class_2680.class, class_2769.class, Comparable.class), 1, -1332459318)).getTarget().invokeExact(state, property, value);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Object withPartX(class_2680 state, class_2769 property, Comparable value) {
		try {
			return (Object)((CallSite)linkSite(16, MethodType.methodType(Object.class, class_2680.class, class_2769.class, Comparable.class), 1, -1332459318)).getTarget().invokeExact(state, property, value);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Object withFacing(class_2680 state, class_2769 property, Comparable value) {
		try {
			return (Object)((CallSite)linkSite(17, MethodType.methodType(Object.class, class_2680.class, class_2769.class, Comparable.class), 1, -1332459318)).getTarget().invokeExact(state, property, value);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2688 defaultStateOf(class_2689 definition) {
		try {
			return (class_2688)((CallSite)linkSite(18, MethodType.methodType(class_2688.class, class_2689.class), 1, -351552799)).getTarget().invokeExact(definition);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2689 getStateDefinition(GateFrameBlock block) {
		try {
			return (class_2689)((CallSite)linkSite(19, MethodType.methodType(class_2689.class, GateFrameBlock.class), 1, -837974527)).getTarget().invokeExact(block);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2350 defaultFacing() {
		try {
			return (class_2350)((CallSite)linkSite(20, MethodType.methodType(class_2350.class), 2, 872751623)).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2689.class_2690<class_2248, class_2680> addStateProperties(class_2689.class_2690<class_2248, class_2680> builder, class_2769[] properties) {
		try {
			return (class_2689.class_2690<class_2248, class_2680>)((CallSite)linkSite(21, MethodType.methodType(class_2689.class_2690.class, class_2689.class_2690.class, class_2769[].class), 1, 982657797)).getTarget().invokeExact(builder, properties);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static boolean isHorizontalAxis(class_2350.class_2351 axis) {
		try {
			return (boolean)((CallSite)linkSite(22, MethodType.methodType(boolean.class, class_2350.class_2351.class), 1, -1586368404)).getTarget().invokeExact(axis);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2350.class_2351 axisOf(class_2350 direction) {
		try {
			return (class_2350.class_2351)((CallSite)linkSite(23, MethodType.methodType(class_2350.class_2351.class, class_2350.class), 1, -171287815)).getTarget().invokeExact(direction);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2350 rotateCounterClockwise(class_2350 direction) {
		try {
			return (class_2350)((CallSite)linkSite(24, MethodType.methodType(class_2350.class, class_2350.class), 1, -409859782)).getTarget().invokeExact(direction);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2350 northDirection() {
		try {
			return (class_2350)((CallSite)linkSite(25, MethodType.methodType(class_2350.class), 2, -153163191)).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static boolean isHorizontalAxisOther(class_2350.class_2351 axis) {
		try {
			return (boolean)((CallSite)linkSite(26, MethodType.methodType(boolean.class, class_2350.class_2351.class), 1, -1586368404)).getTarget().invokeExact(axis);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2350.class_2351 axisOfOther(class_2350 direction) {
		try {
			return (class_2350.class_2351)((CallSite)linkSite(27, MethodType.methodType(class_2350.class_2351.class, class_2350.class), 1, -171287815)).getTarget().invokeExact(direction);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2350 eastDirection() {
		try {
			return (class_2350)((CallSite)linkSite(28, MethodType.methodType(class_2350.class), 2, 1474956408)).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2350 southDirection() {
		try {
			return (class_2350)((CallSite)linkSite(29, MethodType.methodType(class_2350.class), 2, -280099136)).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable facingOf(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(30, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2338 offsetPosOuter(class_2338 pos, class_2350 direction, int distance) {
		try {
			return (class_2338)((CallSite)linkSite(31, MethodType.methodType(class_2338.class, class_2338.class, class_2350.class, int.class), 1, -1436188374)).getTarget().invokeExact(pos, direction, distance);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2338 offsetPosInner(class_2338 pos, class_2350 direction, int distance) {
		try {
			return (class_2338)((CallSite)linkSite(32, MethodType.methodType(class_2338.class, class_2338.class, class_2350.class, int.class), 1, -1436188374)).getTarget().invokeExact(pos, direction, distance);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable partX(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(33, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable partZ(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(34, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable partXValue(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(35, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable partZValue(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(36, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static boolean isClientSide(class_1937 level) {
		try {
			return (boolean)((CallSite)linkSite(37, MethodType.methodType(boolean.class, class_1937.class), 3, -1790751401)).getTarget().invokeExact(level);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_5558 createTicker(class_2591 type, class_2591 target, class_5558 ticker) {
		try {
			return (class_5558)((CallSite)linkSite(38, MethodType.methodType(class_5558.class, class_2591.class, class_2591.class, class_5558.class), 0, 1144251892)).getTarget().invokeExact(type, target, ticker);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2464 renderShape() {
		try {
			return (class_2464)((CallSite)linkSite(39, MethodType.methodType(class_2464.class), 2, 544285383)).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static int directionIndex(class_2350 direction) {
		try {
			return (int)((CallSite)linkSite(40, MethodType.methodType(int.class, class_2350.class), 1, 261306044)).getTarget().invokeExact(direction);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable shapeFacing(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(41, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static boolean isSameBlock(class_2680 state, class_2248 block) {
		try {
			return (boolean)((CallSite)linkSite(42, MethodType.methodType(boolean.class, class_2680.class, class_2248.class), 1, -734642613)).getTarget().invokeExact(state, block);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable facingOfState(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(43, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2338 offsetPosSecond(class_2338 pos, class_2350 direction, int distance) {
		try {
			return (class_2338)((CallSite)linkSite(44, MethodType.methodType(class_2338.class, class_2338.class, class_2350.class, int.class), 1, -1436188374)).getTarget().invokeExact(pos, direction, distance);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2338 offsetPosFirst(class_2338 pos, class_2350 direction, int distance) {
		try {
			return (class_2338)((CallSite)linkSite(45, MethodType.methodType(class_2338.class, class_2338.class, class_2350.class, int.class), 1, -1436188374)).getTarget().invokeExact(pos, direction, distance);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static boolean posEquals(class_2338 pos, Object other) {
		try {
			return (boolean)((CallSite)linkSite(46, MethodType.methodType(boolean.class, class_2338.class, Object.class), 1, -1966605120)).getTarget().invokeExact(pos, other);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2680 getBlockStateAt(class_1937 level, class_2338 pos) {
		try {
			return (class_2680)((CallSite)linkSite(47, MethodType.methodType(class_2680.class, class_1937.class, class_2338.class), 1, 1317325448)).getTarget().invokeExact(level, pos);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static boolean isSameBlockNeighbor(class_2680 state, class_2248 block) {
		try {
			return (boolean)((CallSite)linkSite(48, MethodType.methodType(boolean.class, class_2680.class, class_2248.class), 1, -734642613)).getTarget().invokeExact(state, block);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable facingOfNeighbor(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(49, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable partXOfNeighbor(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(50, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Comparable partZOfNeighbor(class_2680 state, class_2769 property) {
		try {
			return (Comparable)((CallSite)linkSite(51, MethodType.methodType(Comparable.class, class_2680.class, class_2769.class), 1, -1666652250)).getTarget().invokeExact(state, property);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static boolean setBlockState(class_1937 level, class_2338 pos, class_2680 state, int flags) {
		try {
			return (boolean)((CallSite)linkSite(52, MethodType.methodType(boolean.class, class_1937.class, class_2338.class, class_2680.class, int.class), 1, -623966793)).getTarget().invokeExact(level, pos, state, flags);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2680 blockDefaultState(class_2248 block) {
		try {
			return (class_2680)((CallSite)linkSite(53, MethodType.methodType(class_2680.class, class_2248.class), 1, 1018436119)).getTarget().invokeExact(block);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static class_2248 replacementBlock() {
		try {
			return (class_2248)((CallSite)linkSite(54, MethodType.methodType(class_2248.class), 2, -1897653538)).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	// Links the call site of the given cell once and returns it, or rethrows the stored linkage failure.
	private static Object linkSite(int cell, MethodType type, int kind, int key) {
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) {
			try {
				linked = Linkage.keep(cell, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type, "", kind, key), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(cell, null, error);
			}
		}
		return linked.get();
	}

	// Resolves the string constant of the given cell once and returns it, or rethrows the stored linkage failure.
	private static Object linkConstant(int cell, int key) {
		Linkage linked = Linkage.cells.get(cell);
		if (linked == null) {
			try {
				linked = Linkage.keep(cell, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", key), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(cell, null, error);
			}
		}
		return linked.get();
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class)), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodHandle constantHandle() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class)), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(5, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(55);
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
				if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
				if (bootstrap.type().parameterCount() < 2
					|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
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
			throw (T)thrown;
		}
	}
}
