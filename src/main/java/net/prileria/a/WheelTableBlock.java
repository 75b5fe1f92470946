package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.OptionalInt;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3445;
import net.minecraft.class_3448;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class WheelTableBlock extends class_2237 {
	public static final MapCodec<WheelTableBlock> CODEC = createCodec(WheelTableBlock::new);
	public static final class_2753 FACING = facingProperty();
	private static final class_265 SHAPE = box(0, 0, 0, 16, 18, 16);

	public WheelTableBlock(class_4970.class_2251 settings) {
		super(settings);
		initDefaultState(this, (class_2680) withProperty((class_2680) buildStateDefinition(stateBuilder(this)), FACING, facingDefault()));
	}

	protected class_2591 blockEntityType() {
		return WheelTableBlocks.wheelTableEntityType;
	}

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690 builder) {
		addProperties(builder, new class_2769[]{FACING});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return (class_2680) withPropertyOf(getDefaultState(this), FACING, getOpposite(getPlayerFacing(context)));
	}

	@Override
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return (class_2680) rotateState(state, FACING, rotate(rotation, (class_2350) getPropertyValue(state, FACING)));
	}

	@Override
	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		return mirrorState(state, mirrorDirection(mirror, (class_2350) getPropertyValueOf(state, FACING)));
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return renderShapeModel();
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		if (isClientSide(world)) {
			return successResult();
		}

		// The menu only opens when the block above does not cover it
		class_2586 blockEntity = blockEntityAt(world, pos);
		if (blockEntity instanceof WheelTableBlockEntity oooBlockEntity && !isSafe(getBlockState(world, up(pos)), world, abovePos(pos))) {
			openMenuSlot(player, oooBlockEntity);
			awardStat(player, customStat(statTypeCustom(), assertStat()));
		}

		return passResult();
	}

	@Override
	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		onReplacedHelper(state, newState, world, pos);
		super.method_9536(state, world, pos, newState, moved);
	}

	@Override
	protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		class_2586 blockEntity = serverBlockEntityAt(world, pos);
		if (blockEntity instanceof WheelTableBlockEntity oooBlockEntity) {
			oooBlockEntity.recountViewers();
		}
	}

	@Override
	protected boolean method_9498(class_2680 state) {
		return true;
	}

	@Override
	protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
		return signalFrom(blockEntityOf(world, pos));
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new WheelTableBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public class_5558 method_31645(class_1937 world, class_2680 state, class_2591 type) {
		return isClient(world) ? checkType(type, blockEntityType(), (level, entityPos, entityState, entity) -> WheelTableBlockEntity.clientTick(level, entityPos, entityState, (WheelTableBlockEntity) entity)) : null;
	}
	private static MapCodec createCodec(Function<class_4970.class_2251, WheelTableBlock> factory) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", createCodecType(), "", 0, 1597159737);
				linked = Linkage.store(0, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(0, null, error);
			}
		}
		try {
			return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(factory);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				Object constant = MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType());
				linked = Linkage.store(1, constant, null);
			} catch (java.lang.ReflectiveOperationException error) {
				LinkageError linkage = Linkage.failureOf(error);
				linked = Linkage.store(1, null, linkage);
			} catch (LinkageError error) {
				linked = Linkage.store(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
		return MethodType.methodType(CallSite.class, types);
	}

	private static MethodType createCodecType() {
		Class<?>[] types = { Function.class };
		return MethodType.methodType(MapCodec.class, types);
	}

	private static class_2753 facingProperty() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", facingPropertyType(), "", 2, 680378821);
				linked = Linkage.store(2, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(2, null, error);
			}
		}
		try {
			return (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType facingPropertyType() {
		Class<?>[] types = {};
		return MethodType.methodType(class_2753.class, types);
	}

	private static class_265 box(double x1, double y1, double z1, double x2, double y2, double z2) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", boxType(), "", 0, 2129540762);
				linked = Linkage.store(3, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(3, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType boxType() {
		Class<?>[] types = { double.class, double.class, double.class, double.class, double.class, double.class };
		return MethodType.methodType(class_265.class, types);
	}

	private static void initDefaultState(WheelTableBlock block, class_2680 state) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", initDefaultStateType(), "", 1, 1933944631);
				linked = Linkage.store(4, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(4, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(block, state);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType initDefaultStateType() {
		Class<?>[] types = { WheelTableBlock.class, class_2680.class };
		return MethodType.methodType(void.class, types);
	}

	private static Object withProperty(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", stateValueType(), "", 1, 1033820932);
				linked = Linkage.store(5, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(5, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType stateValueType() {
		Class<?>[] types = { class_2680.class, class_2769.class, Comparable.class };
		return MethodType.methodType(Object.class, types);
	}

	private static class_2688 buildStateDefinition(class_2689 builder) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", buildStateDefinitionType(), "", 1, -1923794842);
				linked = Linkage.store(6, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(6, null, error);
			}
		}
		try {
			return (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(builder);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType buildStateDefinitionType() {
		Class<?>[] types = { class_2689.class };
		return MethodType.methodType(class_2688.class, types);
	}

	private static class_2689 stateBuilder(WheelTableBlock block) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", stateBuilderType(), "", 1, 232007895);
				linked = Linkage.store(7, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(7, null, error);
			}
		}
		try {
			return (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType stateBuilderType() {
		Class<?>[] types = { WheelTableBlock.class };
		return MethodType.methodType(class_2689.class, types);
	}

	private static class_2350 facingDefault() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", facingDefaultType(), "", 2, -1642392613);
				linked = Linkage.store(8, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(8, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType facingDefaultType() {
		Class<?>[] types = {};
		return MethodType.methodType(class_2350.class, types);
	}

	private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769[] properties) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", addPropertiesType(), "", 1, 1477740037);
				linked = Linkage.store(9, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(9, null, error);
			}
		}
		try {
			return (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(builder, properties);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType addPropertiesType() {
		Class<?>[] types = { class_2689.class_2690.class, class_2769[].class };
		return MethodType.methodType(class_2689.class_2690.class, types);
	}

	private static Object withPropertyOf(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", stateValueType(), "", 1, 1033820932);
				linked = Linkage.store(10, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(10, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2680 getDefaultState(WheelTableBlock block) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", getDefaultStateType(), "", 1, -2145099701);
				linked = Linkage.store(11, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(11, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getDefaultStateType() {
		Class<?>[] types = { WheelTableBlock.class };
		return MethodType.methodType(class_2680.class, types);
	}

	private static class_2350 getOpposite(class_2350 direction) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", oppositeType(), "", 1, 2111819529);
				linked = Linkage.store(12, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(12, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType oppositeType() {
		Class<?>[] types = { class_2350.class };
		return MethodType.methodType(class_2350.class, types);
	}

	private static class_2350 getPlayerFacing(class_1750 context) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", playerFacingType(), "", 1, 1662527052);
				linked = Linkage.store(13, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(13, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType playerFacingType() {
		Class<?>[] types = { class_1750.class };
		return MethodType.methodType(class_2350.class, types);
	}

	private static Object rotateState(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", stateValueType(), "", 1, 1033820932);
				linked = Linkage.store(14, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(14, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2350 rotate(class_2470 rotation, class_2350 direction) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", rotateType(), "", 1, 413102943);
				linked = Linkage.store(15, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(15, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(rotation, direction);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType rotateType() {
		Class<?>[] types = { class_2470.class, class_2350.class };
		return MethodType.methodType(class_2350.class, types);
	}

	private static Comparable getPropertyValue(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", propertyValueType(), "", 1, 741836541);
				linked = Linkage.store(16, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(16, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType propertyValueType() {
		Class<?>[] types = { class_2680.class, class_2769.class };
		return MethodType.methodType(Comparable.class, types);
	}

	private static class_2680 mirrorState(class_2680 state, class_2470 mirrored) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", mirrorStateType(), "", 1, -1965262406);
				linked = Linkage.store(17, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(17, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(state, mirrored);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType mirrorStateType() {
		Class<?>[] types = { class_2680.class, class_2470.class };
		return MethodType.methodType(class_2680.class, types);
	}

	private static class_2470 mirrorDirection(class_2415 mirror, class_2350 direction) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", mirrorDirectionType(), "", 1, 832863502);
				linked = Linkage.store(18, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(18, null, error);
			}
		}
		try {
			return (class_2470) ((CallSite) linked.get()).getTarget().invokeExact(mirror, direction);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType mirrorDirectionType() {
		Class<?>[] types = { class_2415.class, class_2350.class };
		return MethodType.methodType(class_2470.class, types);
	}

	private static Comparable getPropertyValueOf(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", propertyValueType(), "", 1, 741836541);
				linked = Linkage.store(19, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(19, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2464 renderShapeModel() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", renderShapeType(), "", 2, -440485391);
				linked = Linkage.store(20, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(20, null, error);
			}
		}
		try {
			return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType renderShapeType() {
		Class<?>[] types = {};
		return MethodType.methodType(class_2464.class, types);
	}

	private static boolean isClientSide(class_1937 world) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(), "", 3, 877282835);
				linked = Linkage.store(21, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(21, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType isClientType() {
		Class<?>[] types = { class_1937.class };
		return MethodType.methodType(boolean.class, types);
	}

	private static class_1269 successResult() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, -582900596);
				linked = Linkage.store(22, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(22, null, error);
			}
		}
		try {
			return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType actionResultType() {
		Class<?>[] types = {};
		return MethodType.methodType(class_1269.class, types);
	}

	private static class_2586 blockEntityAt(class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityAtType(), "", 1, 44175154);
				linked = Linkage.store(23, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(23, null, error);
			}
		}
		try {
			return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType blockEntityAtType() {
		Class<?>[] types = { class_1937.class, class_2338.class };
		return MethodType.methodType(class_2586.class, types);
	}

	private static boolean isSafe(class_2680 state, class_1922 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", isSafeType(), "", 1, 1871329144);
				linked = Linkage.store(24, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(24, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, world, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType isSafeType() {
		Class<?>[] types = { class_2680.class, class_1922.class, class_2338.class };
		return MethodType.methodType(boolean.class, types);
	}

	private static class_2680 getBlockState(class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateType(), "", 1, 1435633669);
				linked = Linkage.store(25, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(25, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getBlockStateType() {
		Class<?>[] types = { class_1937.class, class_2338.class };
		return MethodType.methodType(class_2680.class, types);
	}

	private static class_2338 up(class_2338 pos) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", posType(), "", 1, -958915312);
				linked = Linkage.store(26, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(26, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType posType() {
		Class<?>[] types = { class_2338.class };
		return MethodType.methodType(class_2338.class, types);
	}

	private static class_2338 abovePos(class_2338 pos) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", posType(), "", 1, -958915312);
				linked = Linkage.store(27, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(27, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static OptionalInt openMenuSlot(class_1657 player, class_3908 factory) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", openMenuType(), "", 1, -1523659975);
				linked = Linkage.store(28, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(28, null, error);
			}
		}
		try {
			return (OptionalInt) ((CallSite) linked.get()).getTarget().invokeExact(player, factory);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType openMenuType() {
		Class<?>[] types = { class_1657.class, class_3908.class };
		return MethodType.methodType(OptionalInt.class, types);
	}

	private static void awardStat(class_1657 player, class_3445 stat) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", awardStatType(), "", 1, -718768874);
				linked = Linkage.store(29, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(29, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(player, stat);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType awardStatType() {
		Class<?>[] types = { class_1657.class, class_3445.class };
		return MethodType.methodType(void.class, types);
	}

	private static class_3445 customStat(class_3448 type, Object id) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", customStatType(), "", 1, 2056668582);
				linked = Linkage.store(30, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(30, null, error);
			}
		}
		try {
			return (class_3445) ((CallSite) linked.get()).getTarget().invokeExact(type, id);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType customStatType() {
		Class<?>[] types = { class_3448.class, Object.class };
		return MethodType.methodType(class_3445.class, types);
	}

	private static class_3448 statTypeCustom() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", statTypeType(), "", 2, 303272364);
				linked = Linkage.store(31, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(31, null, error);
			}
		}
		try {
			return (class_3448) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType statTypeType() {
		Class<?>[] types = {};
		return MethodType.methodType(class_3448.class, types);
	}

	private static class_2960 assertStat() {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", assertStatType(), "", 2, -1832354435);
				linked = Linkage.store(32, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(32, null, error);
			}
		}
		try {
			return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType assertStatType() {
		Class<?>[] types = {};
		return MethodType.methodType(class_2960.class, types);
	}

	private static class_1269 passResult() {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, -1572772599);
				linked = Linkage.store(33, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(33, null, error);
			}
		}
		try {
			return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static void onReplacedHelper(class_2680 state, class_2680 newState, class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", onReplacedHelperType(), "", 0, 709015981);
				linked = Linkage.store(34, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(34, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(state, newState, world, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType onReplacedHelperType() {
		Class<?>[] types = { class_2680.class, class_2680.class, class_1937.class, class_2338.class };
		return MethodType.methodType(void.class, types);
	}

	private static class_2586 serverBlockEntityAt(class_3218 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", serverBlockEntityType(), "", 1, 1947843331);
				linked = Linkage.store(35, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(35, null, error);
			}
		}
		try {
			return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType serverBlockEntityType() {
		Class<?>[] types = { class_3218.class, class_2338.class };
		return MethodType.methodType(class_2586.class, types);
	}

	private static int signalFrom(class_2586 entity) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", signalType(), "", 0, 893218169);
				linked = Linkage.store(36, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(36, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType signalType() {
		Class<?>[] types = { class_2586.class };
		return MethodType.methodType(int.class, types);
	}

	private static class_2586 blockEntityOf(class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockEntityAtType(), "", 1, 44175154);
				linked = Linkage.store(37, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(37, null, error);
			}
		}
		try {
			return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean isClient(class_1937 world) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(), "", 3, 877282835);
				linked = Linkage.store(38, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(38, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_5558 checkType(class_2591 given, class_2591 expected, class_5558 ticker) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				Object constant = Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", checkTypeType(), "", 0, -1519381897);
				linked = Linkage.store(39, constant, null);
			} catch (LinkageError error) {
				linked = Linkage.store(39, null, error);
			}
		}
		try {
			return (class_5558) ((CallSite) linked.get()).getTarget().invokeExact(given, expected, ticker);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType checkTypeType() {
		Class<?>[] types = { class_2591.class, class_2591.class, class_5558.class };
		return MethodType.methodType(class_5558.class, types);
	}

	// Lazily bootstrapped call sites, one cell per site; a failed link is cached and rethrown on every use
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(40);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage store(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object bootstrap(MethodHandle bootstrap, Object... arguments) {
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
				return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failureOf(java.lang.ReflectiveOperationException thrown) {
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

		static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
