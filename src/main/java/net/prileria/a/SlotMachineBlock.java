package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2784;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public final class SlotMachineBlock extends class_2237 {
	public static final MapCodec CODEC = newCodec((Function<class_4970.class_2251, SlotMachineBlock>) SlotMachineBlock::new);
	public static final class_2753 FACING = facingProperty();
	public static final class_2758 DISTANCE = integerProperty(distanceName(), 0, 11);

	public SlotMachineBlock(class_4970.class_2251 settings) {
		super(settings);
		setDefaultState(this, (class_2680)withValue((class_2680)withValueSecond((class_2680)(Object)baseState(getStateDefinition(this)), FACING, defaultFacing()), DISTANCE, 0));
	}

	@Override
	protected MapCodec method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690 builder) {
		addProperties(builder, new class_2769[]{FACING, DISTANCE});
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return SlotMachineBlocks.getVoxelShape(state);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return ((Integer)getValue(state, DISTANCE)) == 0
			? modelRenderShape()
			: invisibleRenderShape();
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return ((Integer)getValueOfState(state, DISTANCE)) == 0
			? new SlotMachineBlockEntity(pos, state)
			: null;
	}

	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
		return checkType(type, SlotMachineBlocks.BLOCK_ENTITY_TYPE, (lvl, blockPos, blockState, blockEntity) -> SlotMachineBlockEntity.tick(lvl, blockPos, blockState, (SlotMachineBlockEntity) blockEntity));
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
		if (isClientSide(level)) {
			return successResult();
		}

		if (player instanceof class_3222 serverPlayer && getBlockEntity(level, SlotMachineBlocks.getPositionOffset(pos, state)) instanceof SlotMachineBlockEntity blockEntity) {
			if (isEligible(serverPlayer) && RuletaPermissions.abstract__2(serverPlayer)) {
				class_2487 tag = new class_2487();
				putString(tag, tagKey(), tagValue());
				NetworkHandler.sendData(serverPlayer, messageKey(), tag);
			} else {
				SlotMachineGame.startSpin(serverPlayer, blockEntity);
			}
		}

		return consumeResult();
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 context) {
		class_2350 facing = opposite(playerFacing(context));
		class_2350 clockwise = clockwise(facing);
		class_2338 clickedPos = getClickedPos(context);
		class_243 clickLocation = getClickLocation(context);
		// Which half of the clicked block was hit, measured along the clockwise axis
		int side = (getX(clickLocation) - getX(clickedPos) - 0.5) * stepX(clockwise) + (getZ(clickLocation) - getZ(clickedPos) - 0.5) * stepZ(clockwise) >= 0.0 ? 0 : 1;
		class_2338 basePos = relative(clickedPos, clockwise, -side);
		class_1937 level = getLevel(context);
		if (getY(basePos) + 2 >= getMaxBuildHeight(level)) {
			return null;
		}

		class_2680 state = (class_2680)withValueThird(defaultBlockState(this), FACING, facing);
		class_3726 collisionContext = getPlayer(context) == null ? emptyContext() : contextOf(getPlayerOf(context));
		for (int i = 0; i < 12; i++) {
			class_2338 checkPos = SlotMachineBlocks.rotate(basePos, facing, i);
			if (!matches(checkPos, clickedPos) && !canReplace(getBlockState(level, checkPos), context)) {
				return null;
			}

			if (!isWithinBorder(getWorldBorder(level), checkPos) || !canPlaceAt(level, (class_2680)withValueFourth(state, DISTANCE, i), checkPos, collisionContext)) {
				return null;
			}
		}

		return (class_2680)withValueFifth(state, DISTANCE, SlotMachineBlocks.index(side, 0, 0));
	}

	@Override
	public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
		class_2350 facing = (class_2350)getValueFromState(state, FACING);
		class_2338 basePos = SlotMachineBlocks.getPositionOffset(pos, state);
		for (int i = 0; i < 12; i++) {
			class_2338 checkPos = SlotMachineBlocks.rotate(basePos, facing, i);
			if (!matchesOther(checkPos, pos)) {
				setBlock(level, checkPos, (class_2680)withValueSixth(state, DISTANCE, i), 3);
			}
		}
	}

	@Override
	protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean isMoving) {
		if (!is(oldState, this)) {
			class_2350 facing = (class_2350)getValueOther(state, FACING);
			class_2338 basePos = SlotMachineBlocks.getPositionOffset(pos, state);
			for (int i = 0; i < 12; i++) {
				class_2338 checkPos = SlotMachineBlocks.rotate(basePos, facing, i);
				if (!matchesThird(checkPos, pos)) {
					class_2680 checkState = getBlockStateOf(level, checkPos);
					if (isOther(checkState, this) && getValueThird(checkState, FACING) == facing && ((Integer)getValueFourth(checkState, DISTANCE)) == i) {
						setBlockOther(level, checkPos, defaultBlockStateOfBlock(airBlock()), 35);
					}
				}
			}
		}
		super.method_9536(state, level, pos, oldState, isMoving);
	}

	private static MapCodec newCodec(Function constructor) {
		Linkage linked = Linkage.cache.get(0);
		if (linked == null) {
			try {
				linked = Linkage.store(0, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", newCodecType(), "", 0, 318618636), null);
			} catch (LinkageError error) {
				linked = Linkage.store(0, null, error);
			}
		}
		try {
			return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(constructor);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cache.get(1);
		if (linked == null) {
			try {
				linked = Linkage.store(1, (MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType())), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.store(1, null, Linkage.failureOf(error));
			} catch (LinkageError error) {
				linked = Linkage.store(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType newCodecType() {
		Class<?>[] parameters = {Function.class};
		return MethodType.methodType(MapCodec.class, parameters);
	}

	private static class_2753 facingProperty() {
		Linkage linked = Linkage.cache.get(2);
		if (linked == null) {
			try {
				linked = Linkage.store(2, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", facingPropertyType(), "", 2, 723677415), null);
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
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2753.class, parameters);
	}

	private static class_2758 integerProperty(String name, int min, int max) {
		Linkage linked = Linkage.cache.get(3);
		if (linked == null) {
			try {
				linked = Linkage.store(3, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", integerPropertyType(), "", 0, -493889427), null);
			} catch (LinkageError error) {
				linked = Linkage.store(3, null, error);
			}
		}
		try {
			return (class_2758) ((CallSite) linked.get()).getTarget().invokeExact(name, min, max);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType integerPropertyType() {
		Class<?>[] parameters = {String.class, int.class, int.class};
		return MethodType.methodType(class_2758.class, parameters);
	}

	private static String distanceName() {
		Linkage linked = Linkage.cache.get(4);
		if (linked == null) {
			try {
				linked = Linkage.store(4, Linkage.resolve(constantHandle(), MethodHandles.lookup(), "", String.class, "", -625793247), null);
			} catch (LinkageError error) {
				linked = Linkage.store(4, null, error);
			}
		}
		return (String) linked.get();
	}

	private static MethodHandle constantHandle() {
		Linkage linked = Linkage.cache.get(5);
		if (linked == null) {
			try {
				linked = Linkage.store(5, (MethodHandles.lookup().findStatic(iioii.class, "", constantType())), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.store(5, null, Linkage.failureOf(error));
			} catch (LinkageError error) {
				linked = Linkage.store(5, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType constantType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static void setDefaultState(SlotMachineBlock self, class_2680 state) {
		Linkage linked = Linkage.cache.get(6);
		if (linked == null) {
			try {
				linked = Linkage.store(6, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", setDefaultStateType(), "", 1, 1590872088), null);
			} catch (LinkageError error) {
				linked = Linkage.store(6, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(self, state);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setDefaultStateType() {
		Class<?>[] parameters = {SlotMachineBlock.class, class_2680.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object withValue(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cache.get(7);
		if (linked == null) {
			try {
				linked = Linkage.store(7, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", withValueType(), "", 1, 1182896591), null);
			} catch (LinkageError error) {
				linked = Linkage.store(7, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType withValueType() {
		Class<?>[] parameters = {class_2680.class, class_2769.class, Comparable.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Object withValueSecond(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cache.get(8);
		if (linked == null) {
			try {
				linked = Linkage.store(8, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", withValueType(), "", 1, 1182896591), null);
			} catch (LinkageError error) {
				linked = Linkage.store(8, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2688 baseState(class_2689 definition) {
		Linkage linked = Linkage.cache.get(9);
		if (linked == null) {
			try {
				linked = Linkage.store(9, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", baseStateType(), "", 1, -137323815), null);
			} catch (LinkageError error) {
				linked = Linkage.store(9, null, error);
			}
		}
		try {
			return (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(definition);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType baseStateType() {
		Class<?>[] parameters = {class_2689.class};
		return MethodType.methodType(class_2688.class, parameters);
	}

	private static class_2689 getStateDefinition(SlotMachineBlock self) {
		Linkage linked = Linkage.cache.get(10);
		if (linked == null) {
			try {
				linked = Linkage.store(10, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getStateDefinitionType(), "", 1, -1958601401), null);
			} catch (LinkageError error) {
				linked = Linkage.store(10, null, error);
			}
		}
		try {
			return (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(self);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getStateDefinitionType() {
		Class<?>[] parameters = {SlotMachineBlock.class};
		return MethodType.methodType(class_2689.class, parameters);
	}

	private static class_2350 defaultFacing() {
		Linkage linked = Linkage.cache.get(11);
		if (linked == null) {
			try {
				linked = Linkage.store(11, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", defaultFacingType(), "", 2, -996809714), null);
			} catch (LinkageError error) {
				linked = Linkage.store(11, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType defaultFacingType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769[] properties) {
		Linkage linked = Linkage.cache.get(12);
		if (linked == null) {
			try {
				linked = Linkage.store(12, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", addPropertiesType(), "", 1, -1470551443), null);
			} catch (LinkageError error) {
				linked = Linkage.store(12, null, error);
			}
		}
		try {
			return (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(builder, properties);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType addPropertiesType() {
		Class<?>[] parameters = {class_2689.class_2690.class, class_2769[].class};
		return MethodType.methodType(class_2689.class_2690.class, parameters);
	}

	private static Comparable getValue(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cache.get(13);
		if (linked == null) {
			try {
				linked = Linkage.store(13, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, 1834092382), null);
			} catch (LinkageError error) {
				linked = Linkage.store(13, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getValueType() {
		Class<?>[] parameters = {class_2680.class, class_2769.class};
		return MethodType.methodType(Comparable.class, parameters);
	}

	private static class_2464 modelRenderShape() {
		Linkage linked = Linkage.cache.get(14);
		if (linked == null) {
			try {
				linked = Linkage.store(14, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", renderShapeType(), "", 2, -1780579082), null);
			} catch (LinkageError error) {
				linked = Linkage.store(14, null, error);
			}
		}
		try {
			return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType renderShapeType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2464.class, parameters);
	}

	private static class_2464 invisibleRenderShape() {
		Linkage linked = Linkage.cache.get(15);
		if (linked == null) {
			try {
				linked = Linkage.store(15, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", renderShapeType(), "", 2, -2952335), null);
			} catch (LinkageError error) {
				linked = Linkage.store(15, null, error);
			}
		}
		try {
			return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static Comparable getValueOfState(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cache.get(16);
		if (linked == null) {
			try {
				linked = Linkage.store(16, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, 1834092382), null);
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

	private static class_5558 checkType(class_2591 type, class_2591 expected, class_5558 ticker) {
		Linkage linked = Linkage.cache.get(17);
		if (linked == null) {
			try {
				linked = Linkage.store(17, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", checkTypeType(), "", 0, 481945658), null);
			} catch (LinkageError error) {
				linked = Linkage.store(17, null, error);
			}
		}
		try {
			return (class_5558) ((CallSite) linked.get()).getTarget().invokeExact(type, expected, ticker);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType checkTypeType() {
		Class<?>[] parameters = {class_2591.class, class_2591.class, class_5558.class};
		return MethodType.methodType(class_5558.class, parameters);
	}

	private static boolean isClientSide(class_1937 level) {
		Linkage linked = Linkage.cache.get(18);
		if (linked == null) {
			try {
				linked = Linkage.store(18, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 3, 1741842012), null);
			} catch (LinkageError error) {
				linked = Linkage.store(18, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType isClientSideType() {
		Class<?>[] parameters = {class_1937.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_1269 successResult() {
		Linkage linked = Linkage.cache.get(19);
		if (linked == null) {
			try {
				linked = Linkage.store(19, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", resultType(), "", 2, -731677862), null);
			} catch (LinkageError error) {
				linked = Linkage.store(19, null, error);
			}
		}
		try {
			return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType resultType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_1269.class, parameters);
	}

	private static class_2586 getBlockEntity(class_1937 level, class_2338 pos) {
		Linkage linked = Linkage.cache.get(20);
		if (linked == null) {
			try {
				linked = Linkage.store(20, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getBlockEntityType(), "", 1, -903452313), null);
			} catch (LinkageError error) {
				linked = Linkage.store(20, null, error);
			}
		}
		try {
			return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getBlockEntityType() {
		Class<?>[] parameters = {class_1937.class, class_2338.class};
		return MethodType.methodType(class_2586.class, parameters);
	}

	private static boolean isEligible(class_3222 player) {
		Linkage linked = Linkage.cache.get(21);
		if (linked == null) {
			try {
				linked = Linkage.store(21, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", isEligibleType(), "", 1, 634059783), null);
			} catch (LinkageError error) {
				linked = Linkage.store(21, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType isEligibleType() {
		Class<?>[] parameters = {class_3222.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static void putString(class_2487 tag, String key, String value) {
		Linkage linked = Linkage.cache.get(22);
		if (linked == null) {
			try {
				linked = Linkage.store(22, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, 129227397), null);
			} catch (LinkageError error) {
				linked = Linkage.store(22, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType putStringType() {
		Class<?>[] parameters = {class_2487.class, String.class, String.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static String tagKey() {
		Linkage linked = Linkage.cache.get(23);
		if (linked == null) {
			try {
				linked = Linkage.store(23, Linkage.resolve(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1550140615), null);
			} catch (LinkageError error) {
				linked = Linkage.store(23, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String tagValue() {
		Linkage linked = Linkage.cache.get(24);
		if (linked == null) {
			try {
				linked = Linkage.store(24, Linkage.resolve(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1185149012), null);
			} catch (LinkageError error) {
				linked = Linkage.store(24, null, error);
			}
		}
		return (String) linked.get();
	}

	private static String messageKey() {
		Linkage linked = Linkage.cache.get(25);
		if (linked == null) {
			try {
				linked = Linkage.store(25, Linkage.resolve(constantHandle(), MethodHandles.lookup(), "", String.class, "", 711669805), null);
			} catch (LinkageError error) {
				linked = Linkage.store(25, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_1269 consumeResult() {
		Linkage linked = Linkage.cache.get(26);
		if (linked == null) {
			try {
				linked = Linkage.store(26, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", resultType(), "", 2, 599911458), null);
			} catch (LinkageError error) {
				linked = Linkage.store(26, null, error);
			}
		}
		try {
			return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2350 opposite(class_2350 direction) {
		Linkage linked = Linkage.cache.get(27);
		if (linked == null) {
			try {
				linked = Linkage.store(27, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", oppositeType(), "", 1, -760804932), null);
			} catch (LinkageError error) {
				linked = Linkage.store(27, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType oppositeType() {
		Class<?>[] parameters = {class_2350.class};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static class_2350 playerFacing(class_1750 context) {
		Linkage linked = Linkage.cache.get(28);
		if (linked == null) {
			try {
				linked = Linkage.store(28, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", playerFacingType(), "", 1, -1823373032), null);
			} catch (LinkageError error) {
				linked = Linkage.store(28, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType playerFacingType() {
		Class<?>[] parameters = {class_1750.class};
		return MethodType.methodType(class_2350.class, parameters);
	}

	private static class_2350 clockwise(class_2350 direction) {
		Linkage linked = Linkage.cache.get(29);
		if (linked == null) {
			try {
				linked = Linkage.store(29, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", oppositeType(), "", 1, 236587133), null);
			} catch (LinkageError error) {
				linked = Linkage.store(29, null, error);
			}
		}
		try {
			return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2338 getClickedPos(class_1750 context) {
		Linkage linked = Linkage.cache.get(30);
		if (linked == null) {
			try {
				linked = Linkage.store(30, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", clickedPosType(), "", 1, 895761096), null);
			} catch (LinkageError error) {
				linked = Linkage.store(30, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType clickedPosType() {
		Class<?>[] parameters = {class_1750.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	private static class_243 getClickLocation(class_1750 context) {
		Linkage linked = Linkage.cache.get(31);
		if (linked == null) {
			try {
				linked = Linkage.store(31, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", clickLocationType(), "", 1, -972898613), null);
			} catch (LinkageError error) {
				linked = Linkage.store(31, null, error);
			}
		}
		try {
			return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType clickLocationType() {
		Class<?>[] parameters = {class_1750.class};
		return MethodType.methodType(class_243.class, parameters);
	}

	private static double getX(class_243 vec) {
		Linkage linked = Linkage.cache.get(32);
		if (linked == null) {
			try {
				linked = Linkage.store(32, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 3, -1542110312), null);
			} catch (LinkageError error) {
				linked = Linkage.store(32, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType coordinateType() {
		Class<?>[] parameters = {class_243.class};
		return MethodType.methodType(double.class, parameters);
	}

	private static int getX(class_2338 pos) {
		Linkage linked = Linkage.cache.get(33);
		if (linked == null) {
			try {
				linked = Linkage.store(33, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -1408832671), null);
			} catch (LinkageError error) {
				linked = Linkage.store(33, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType blockPosIntType() {
		Class<?>[] parameters = {class_2338.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static int stepX(class_2350 direction) {
		Linkage linked = Linkage.cache.get(34);
		if (linked == null) {
			try {
				linked = Linkage.store(34, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", stepType(), "", 1, -651587516), null);
			} catch (LinkageError error) {
				linked = Linkage.store(34, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType stepType() {
		Class<?>[] parameters = {class_2350.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static double getZ(class_243 vec) {
		Linkage linked = Linkage.cache.get(35);
		if (linked == null) {
			try {
				linked = Linkage.store(35, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", coordinateType(), "", 3, -1678233675), null);
			} catch (LinkageError error) {
				linked = Linkage.store(35, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact(vec);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static int getZ(class_2338 pos) {
		Linkage linked = Linkage.cache.get(36);
		if (linked == null) {
			try {
				linked = Linkage.store(36, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, 2115343541), null);
			} catch (LinkageError error) {
				linked = Linkage.store(36, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static int stepZ(class_2350 direction) {
		Linkage linked = Linkage.cache.get(37);
		if (linked == null) {
			try {
				linked = Linkage.store(37, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", stepType(), "", 1, 1329387840), null);
			} catch (LinkageError error) {
				linked = Linkage.store(37, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2338 relative(class_2338 pos, class_2350 direction, int distance) {
		Linkage linked = Linkage.cache.get(38);
		if (linked == null) {
			try {
				linked = Linkage.store(38, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", relativeType(), "", 1, 1491053279), null);
			} catch (LinkageError error) {
				linked = Linkage.store(38, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, direction, distance);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType relativeType() {
		Class<?>[] parameters = {class_2338.class, class_2350.class, int.class};
		return MethodType.methodType(class_2338.class, parameters);
	}

	private static class_1937 getLevel(class_1750 context) {
		Linkage linked = Linkage.cache.get(39);
		if (linked == null) {
			try {
				linked = Linkage.store(39, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 1473991311), null);
			} catch (LinkageError error) {
				linked = Linkage.store(39, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType levelType() {
		Class<?>[] parameters = {class_1750.class};
		return MethodType.methodType(class_1937.class, parameters);
	}

	private static int getY(class_2338 pos) {
		Linkage linked = Linkage.cache.get(40);
		if (linked == null) {
			try {
				linked = Linkage.store(40, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -75402384), null);
			} catch (LinkageError error) {
				linked = Linkage.store(40, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static int getMaxBuildHeight(class_1937 level) {
		Linkage linked = Linkage.cache.get(41);
		if (linked == null) {
			try {
				linked = Linkage.store(41, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", maxBuildHeightType(), "", 1, 168967719), null);
			} catch (LinkageError error) {
				linked = Linkage.store(41, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(level);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType maxBuildHeightType() {
		Class<?>[] parameters = {class_1937.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static Object withValueThird(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cache.get(42);
		if (linked == null) {
			try {
				linked = Linkage.store(42, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", withValueType(), "", 1, 1182896591), null);
			} catch (LinkageError error) {
				linked = Linkage.store(42, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2680 defaultBlockState(SlotMachineBlock self) {
		Linkage linked = Linkage.cache.get(43);
		if (linked == null) {
			try {
				linked = Linkage.store(43, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", defaultBlockStateType(), "", 1, 812337785), null);
			} catch (LinkageError error) {
				linked = Linkage.store(43, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(self);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType defaultBlockStateType() {
		Class<?>[] parameters = {SlotMachineBlock.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	private static class_1657 getPlayer(class_1750 context) {
		Linkage linked = Linkage.cache.get(44);
		if (linked == null) {
			try {
				linked = Linkage.store(44, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getPlayerType(), "", 1, 1587831327), null);
			} catch (LinkageError error) {
				linked = Linkage.store(44, null, error);
			}
		}
		try {
			return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getPlayerType() {
		Class<?>[] parameters = {class_1750.class};
		return MethodType.methodType(class_1657.class, parameters);
	}

	private static class_3726 emptyContext() {
		Linkage linked = Linkage.cache.get(45);
		if (linked == null) {
			try {
				linked = Linkage.store(45, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", emptyContextType(), "", 0, -1314271008), null);
			} catch (LinkageError error) {
				linked = Linkage.store(45, null, error);
			}
		}
		try {
			return (class_3726) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType emptyContextType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_3726.class, parameters);
	}

	private static class_3726 contextOf(class_1297 entity) {
		Linkage linked = Linkage.cache.get(46);
		if (linked == null) {
			try {
				linked = Linkage.store(46, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", contextOfType(), "", 0, 913074597), null);
			} catch (LinkageError error) {
				linked = Linkage.store(46, null, error);
			}
		}
		try {
			return (class_3726) ((CallSite) linked.get()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType contextOfType() {
		Class<?>[] parameters = {class_1297.class};
		return MethodType.methodType(class_3726.class, parameters);
	}

	private static class_1657 getPlayerOf(class_1750 context) {
		Linkage linked = Linkage.cache.get(47);
		if (linked == null) {
			try {
				linked = Linkage.store(47, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getPlayerType(), "", 1, 1587831327), null);
			} catch (LinkageError error) {
				linked = Linkage.store(47, null, error);
			}
		}
		try {
			return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean matches(class_2338 pos, Object other) {
		Linkage linked = Linkage.cache.get(48);
		if (linked == null) {
			try {
				linked = Linkage.store(48, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", matchesType(), "", 1, 523611292), null);
			} catch (LinkageError error) {
				linked = Linkage.store(48, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(pos, other);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType matchesType() {
		Class<?>[] parameters = {class_2338.class, Object.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean canReplace(class_2680 state, class_1750 context) {
		Linkage linked = Linkage.cache.get(49);
		if (linked == null) {
			try {
				linked = Linkage.store(49, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", canReplaceType(), "", 1, 882361607), null);
			} catch (LinkageError error) {
				linked = Linkage.store(49, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType canReplaceType() {
		Class<?>[] parameters = {class_2680.class, class_1750.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_2680 getBlockState(class_1937 level, class_2338 pos) {
		Linkage linked = Linkage.cache.get(50);
		if (linked == null) {
			try {
				linked = Linkage.store(50, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateType(), "", 1, -1155388998), null);
			} catch (LinkageError error) {
				linked = Linkage.store(50, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getBlockStateType() {
		Class<?>[] parameters = {class_1937.class, class_2338.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	private static boolean isWithinBorder(class_2784 border, class_2338 pos) {
		Linkage linked = Linkage.cache.get(51);
		if (linked == null) {
			try {
				linked = Linkage.store(51, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", isWithinBorderType(), "", 1, -1863502386), null);
			} catch (LinkageError error) {
				linked = Linkage.store(51, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(border, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType isWithinBorderType() {
		Class<?>[] parameters = {class_2784.class, class_2338.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_2784 getWorldBorder(class_1937 level) {
		Linkage linked = Linkage.cache.get(52);
		if (linked == null) {
			try {
				linked = Linkage.store(52, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getWorldBorderType(), "", 1, 938449141), null);
			} catch (LinkageError error) {
				linked = Linkage.store(52, null, error);
			}
		}
		try {
			return (class_2784) ((CallSite) linked.get()).getTarget().invokeExact(level);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType getWorldBorderType() {
		Class<?>[] parameters = {class_1937.class};
		return MethodType.methodType(class_2784.class, parameters);
	}

	private static boolean canPlaceAt(class_1937 level, class_2680 state, class_2338 pos, class_3726 context) {
		Linkage linked = Linkage.cache.get(53);
		if (linked == null) {
			try {
				linked = Linkage.store(53, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", canPlaceAtType(), "", 1, -1047292406), null);
			} catch (LinkageError error) {
				linked = Linkage.store(53, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, state, pos, context);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType canPlaceAtType() {
		Class<?>[] parameters = {class_1937.class, class_2680.class, class_2338.class, class_3726.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Object withValueFourth(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cache.get(54);
		if (linked == null) {
			try {
				linked = Linkage.store(54, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", withValueType(), "", 1, 1182896591), null);
			} catch (LinkageError error) {
				linked = Linkage.store(54, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static Object withValueFifth(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cache.get(55);
		if (linked == null) {
			try {
				linked = Linkage.store(55, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", withValueType(), "", 1, 1182896591), null);
			} catch (LinkageError error) {
				linked = Linkage.store(55, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static Comparable getValueFromState(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cache.get(56);
		if (linked == null) {
			try {
				linked = Linkage.store(56, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, 1834092382), null);
			} catch (LinkageError error) {
				linked = Linkage.store(56, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean matchesOther(class_2338 pos, Object other) {
		Linkage linked = Linkage.cache.get(57);
		if (linked == null) {
			try {
				linked = Linkage.store(57, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", matchesType(), "", 1, 523611292), null);
			} catch (LinkageError error) {
				linked = Linkage.store(57, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(pos, other);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean setBlock(class_1937 level, class_2338 pos, class_2680 state, int flags) {
		Linkage linked = Linkage.cache.get(58);
		if (linked == null) {
			try {
				linked = Linkage.store(58, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", setBlockType(), "", 1, 607078980), null);
			} catch (LinkageError error) {
				linked = Linkage.store(58, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, pos, state, flags);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType setBlockType() {
		Class<?>[] parameters = {class_1937.class, class_2338.class, class_2680.class, int.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Object withValueSixth(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cache.get(59);
		if (linked == null) {
			try {
				linked = Linkage.store(59, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", withValueType(), "", 1, 1182896591), null);
			} catch (LinkageError error) {
				linked = Linkage.store(59, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean is(class_2680 state, class_2248 block) {
		Linkage linked = Linkage.cache.get(60);
		if (linked == null) {
			try {
				linked = Linkage.store(60, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", isType(), "", 1, -1356660894), null);
			} catch (LinkageError error) {
				linked = Linkage.store(60, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType isType() {
		Class<?>[] parameters = {class_2680.class, class_2248.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Comparable getValueOther(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cache.get(61);
		if (linked == null) {
			try {
				linked = Linkage.store(61, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, 1834092382), null);
			} catch (LinkageError error) {
				linked = Linkage.store(61, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean matchesThird(class_2338 pos, Object other) {
		Linkage linked = Linkage.cache.get(62);
		if (linked == null) {
			try {
				linked = Linkage.store(62, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", matchesType(), "", 1, 523611292), null);
			} catch (LinkageError error) {
				linked = Linkage.store(62, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(pos, other);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2680 getBlockStateOf(class_1937 level, class_2338 pos) {
		Linkage linked = Linkage.cache.get(63);
		if (linked == null) {
			try {
				linked = Linkage.store(63, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateType(), "", 1, -1155388998), null);
			} catch (LinkageError error) {
				linked = Linkage.store(63, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean isOther(class_2680 state, class_2248 block) {
		Linkage linked = Linkage.cache.get(64);
		if (linked == null) {
			try {
				linked = Linkage.store(64, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", isType(), "", 1, -1356660894), null);
			} catch (LinkageError error) {
				linked = Linkage.store(64, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static Comparable getValueThird(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cache.get(65);
		if (linked == null) {
			try {
				linked = Linkage.store(65, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, 1834092382), null);
			} catch (LinkageError error) {
				linked = Linkage.store(65, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static Comparable getValueFourth(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cache.get(66);
		if (linked == null) {
			try {
				linked = Linkage.store(66, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", getValueType(), "", 1, 1834092382), null);
			} catch (LinkageError error) {
				linked = Linkage.store(66, null, error);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static boolean setBlockOther(class_1937 level, class_2338 pos, class_2680 state, int flags) {
		Linkage linked = Linkage.cache.get(67);
		if (linked == null) {
			try {
				linked = Linkage.store(67, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", setBlockType(), "", 1, 607078980), null);
			} catch (LinkageError error) {
				linked = Linkage.store(67, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level, pos, state, flags);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static class_2680 defaultBlockStateOfBlock(class_2248 block) {
		Linkage linked = Linkage.cache.get(68);
		if (linked == null) {
			try {
				linked = Linkage.store(68, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", defaultBlockStateOfBlockType(), "", 1, -415035887), null);
			} catch (LinkageError error) {
				linked = Linkage.store(68, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType defaultBlockStateOfBlockType() {
		Class<?>[] parameters = {class_2248.class};
		return MethodType.methodType(class_2680.class, parameters);
	}

	private static class_2248 airBlock() {
		Linkage linked = Linkage.cache.get(69);
		if (linked == null) {
			try {
				linked = Linkage.store(69, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "", airBlockType(), "", 2, 932633638), null);
			} catch (LinkageError error) {
				linked = Linkage.store(69, null, error);
			}
		}
		try {
			return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.rethrow(thrown);
		}
	}

	private static MethodType airBlockType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2248.class, parameters);
	}

	// Lazily resolved call sites and constants, one slot per site; a failed link is cached and rethrown
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cache = new AtomicReferenceArray<>(70);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage store(int cell, Object value, LinkageError error) {
			cache.compareAndSet(cell, null, new Linkage(value, error));
			return cache.get(cell);
		}

		Object get() {
			if (error != null) throw error;
			return value;
		}

		static Object bind(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) throw new ClassCastException();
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

		static Object resolve(MethodHandle bootstrap, Object... arguments) {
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

		static LinkageError failureOf(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
