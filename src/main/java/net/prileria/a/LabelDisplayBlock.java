package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

final class LabelDisplayBlock extends class_2237 {
	static final MapCodec CODEC = LabelDisplayBlock.buildCodec(LabelDisplayBlock::new);

	LabelDisplayBlock(class_4970.class_2251 settings) {
		super(settings);
		LabelDisplayBlock.applyDefaultState(this, (class_2680) LabelDisplayBlock.withProperty(LabelDisplayBlock.getDefaultState(this), DisplayBlocks.FACING,
				LabelDisplayBlock.defaultDirection()));
	}

	protected MapCodec method_53969() {
		return LabelDisplayBlock.CODEC;
	}

	protected void method_9515(class_2689.class_2690 builder) {
		LabelDisplayBlock.addProperties(builder, new class_2769[] { DisplayBlocks.FACING });
	}

	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new DisplayBlockEntity(pos, state);
	}

	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		return (class_2680) LabelDisplayBlock.withPlacedProperty(LabelDisplayBlock.defaultStateOf(this), DisplayBlocks.FACING,
				LabelDisplayBlock.facingFromContext(ctx));
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return DisplayBlocks.SHAPES[LabelDisplayBlock.directionIndex((class_2350) LabelDisplayBlock.getValue(state, DisplayBlocks.FACING))];
	}

	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return LabelDisplayBlock.emptyShape();
	}

	protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
		return true;
	}

	protected class_2464 method_9604(class_2680 state) {
		return LabelDisplayBlock.renderShape();
	}

	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return (class_2680) LabelDisplayBlock.withRotatedProperty(state, DisplayBlocks.FACING,
				LabelDisplayBlock.rotateDirection(rotation, (class_2350) LabelDisplayBlock.getStateValue(state, DisplayBlocks.FACING)));
	}

	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		return LabelDisplayBlock.rotateState(state,
				LabelDisplayBlock.mirrorToRotation(mirror, (class_2350) LabelDisplayBlock.getMirrorValue(state, DisplayBlocks.FACING)));
	}

	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
			class_1657 player, class_1268 hand, class_3965 hit) {
		if (!LabelDisplayBlock.isOf(stack, DisplayBlocks.ITEM)) {
			return LabelDisplayBlock.passAction();
		}
		if (player instanceof class_3222 serverPlayer) {
			DisplayBlocks.interact(serverPlayer, pos);
		}
		return LabelDisplayBlock.actionResult(LabelDisplayBlock.isClientWorld(world));
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer,
			class_1799 stack) {
		if (placer == null || !(LabelDisplayBlock.getBlockEntity(world, pos) instanceof DisplayBlockEntity entity)) {
			return;
		}
		class_2350 stateFacing = (class_2350) LabelDisplayBlock.getFacingValue(state, DisplayBlocks.FACING);
		class_2350 placerFacing = LabelDisplayBlock.entityFacing(placer);
		if (stateFacing == LabelDisplayBlock.sameFacingDirection()) {
			entity.facing = placerFacing;
		} else if (stateFacing == LabelDisplayBlock.oppositeFacingDirection()) {
			entity.facing = LabelDisplayBlock.opposite(placerFacing);
		}
	}

	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return new class_1799(DisplayBlocks.ITEM);
	}

	private static MapCodec buildCodec(Function<class_4970.class_2251, LabelDisplayBlock> factory) {
		Linkage lk;
		if ((lk = Linkage.cells.get(0)) == null) {
			try {
				lk = Linkage.keep(0,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.buildCodecType(),
								"", 0, 1526418329),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(0, null, letter);
			}
		}
		try {
			return (MapCodec) ((CallSite) lk.get()).getTarget().invokeExact(factory);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage lk;
		if ((lk = Linkage.cells.get(1)) == null) {
			try {
				lk = Linkage.keep(1,
						MethodHandles.lookup().findStatic(iioii.class, "", LabelDisplayBlock.bootstrapType()), null);
			} catch (ReflectiveOperationException letter) {
				lk = Linkage.keep(1, null, Linkage.failure(letter));
			} catch (LinkageError letter) {
				lk = Linkage.keep(1, null, letter);
			}
		}
		return (MethodHandle) lk.get();
	}

	private static MethodType bootstrapType() {
		Class[] parameters;
		return MethodType.methodType(CallSite.class,
				parameters = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
						int.class, int.class });
	}

	private static MethodType buildCodecType() {
		Class[] parameters;
		return MethodType.methodType(MapCodec.class, parameters = new Class[] { Function.class });
	}

	private static void applyDefaultState(LabelDisplayBlock block, class_2680 state) {
		Linkage lk;
		if ((lk = Linkage.cells.get(2)) == null) {
			try {
				lk = Linkage.keep(2,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "",
								LabelDisplayBlock.applyDefaultStateType(), "", 1, -1543248094),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(2, null, letter);
			}
		}
		try {
			((CallSite) lk.get()).getTarget().invokeExact(block, state);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType applyDefaultStateType() {
		Class[] parameters;
		return MethodType.methodType(void.class, parameters = new Class[] { LabelDisplayBlock.class, class_2680.class });
	}

	private static Object withProperty(class_2680 state, class_2769 property, Comparable value) {
		Linkage lk;
		if ((lk = Linkage.cells.get(3)) == null) {
			try {
				lk = Linkage.keep(3,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.withPropertyType(),
								"", 1, 1526484511),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(3, null, letter);
			}
		}
		try {
			return (Object) ((CallSite) lk.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType withPropertyType() {
		Class[] parameters;
		return MethodType.methodType(Object.class,
				parameters = new Class[] { class_2680.class, class_2769.class, Comparable.class });
	}

	private static class_2680 getDefaultState(LabelDisplayBlock block) {
		Linkage lk;
		if ((lk = Linkage.cells.get(4)) == null) {
			try {
				lk = Linkage.keep(4,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.getDefaultStateType(),
								"", 1, -103443699),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(4, null, letter);
			}
		}
		try {
			return (class_2680) ((CallSite) lk.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getDefaultStateType() {
		Class[] parameters;
		return MethodType.methodType(class_2680.class, parameters = new Class[] { LabelDisplayBlock.class });
	}

	private static class_2350 defaultDirection() {
		Linkage lk;
		if ((lk = Linkage.cells.get(5)) == null) {
			try {
				lk = Linkage.keep(5,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.directionType(), "", 2,
								2072656918),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(5, null, letter);
			}
		}
		try {
			return (class_2350) ((CallSite) lk.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType directionType() {
		Class[] parameters;
		return MethodType.methodType(class_2350.class, parameters = new Class[0]);
	}

	private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769[] properties) {
		Linkage lk;
		if ((lk = Linkage.cells.get(6)) == null) {
			try {
				lk = Linkage.keep(6,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.addPropertiesType(),
								"", 1, 659892059),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(6, null, letter);
			}
		}
		try {
			return (class_2689.class_2690) ((CallSite) lk.get()).getTarget().invokeExact(builder, properties);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType addPropertiesType() {
		Class[] parameters;
		return MethodType.methodType(class_2689.class_2690.class,
				parameters = new Class[] { class_2689.class_2690.class, class_2769[].class });
	}

	private static Object withPlacedProperty(class_2680 state, class_2769 property, Comparable value) {
		Linkage lk;
		if ((lk = Linkage.cells.get(7)) == null) {
			try {
				lk = Linkage.keep(7,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.withPropertyType(),
								"", 1, 1526484511),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(7, null, letter);
			}
		}
		try {
			return (Object) ((CallSite) lk.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2680 defaultStateOf(LabelDisplayBlock block) {
		Linkage lk;
		if ((lk = Linkage.cells.get(8)) == null) {
			try {
				lk = Linkage.keep(8,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.getDefaultStateType(),
								"", 1, -103443699),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(8, null, letter);
			}
		}
		try {
			return (class_2680) ((CallSite) lk.get()).getTarget().invokeExact(block);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 facingFromContext(class_1750 ctx) {
		Linkage lk;
		if ((lk = Linkage.cells.get(9)) == null) {
			try {
				lk = Linkage.keep(9,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "",
								LabelDisplayBlock.facingFromContextType(), "", 1, -334014754),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(9, null, letter);
			}
		}
		try {
			return (class_2350) ((CallSite) lk.get()).getTarget().invokeExact(ctx);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType facingFromContextType() {
		Class[] parameters;
		return MethodType.methodType(class_2350.class, parameters = new Class[] { class_1750.class });
	}

	private static int directionIndex(class_2350 direction) {
		Linkage lk;
		if ((lk = Linkage.cells.get(10)) == null) {
			try {
				lk = Linkage.keep(10,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "",
								LabelDisplayBlock.directionIndexType(), "", 1, -1190107272),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(10, null, letter);
			}
		}
		try {
			return (int) ((CallSite) lk.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType directionIndexType() {
		Class[] parameters;
		return MethodType.methodType(int.class, parameters = new Class[] { class_2350.class });
	}

	private static Comparable getValue(class_2680 state, class_2769 property) {
		Linkage lk;
		if ((lk = Linkage.cells.get(11)) == null) {
			try {
				lk = Linkage.keep(11,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.getValueType(), "", 1,
								-1028801770),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(11, null, letter);
			}
		}
		try {
			return (Comparable) ((CallSite) lk.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getValueType() {
		Class[] parameters;
		return MethodType.methodType(Comparable.class, parameters = new Class[] { class_2680.class, class_2769.class });
	}

	private static class_265 emptyShape() {
		Linkage lk;
		if ((lk = Linkage.cells.get(12)) == null) {
			try {
				lk = Linkage.keep(12,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.emptyShapeType(), "", 0,
								-188673549),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(12, null, letter);
			}
		}
		try {
			return (class_265) ((CallSite) lk.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType emptyShapeType() {
		Class[] parameters;
		return MethodType.methodType(class_265.class, parameters = new Class[0]);
	}

	private static class_2464 renderShape() {
		Linkage lk;
		if ((lk = Linkage.cells.get(13)) == null) {
			try {
				lk = Linkage.keep(13,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.renderShapeType(), "", 2,
								-1751963529),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(13, null, letter);
			}
		}
		try {
			return (class_2464) ((CallSite) lk.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType renderShapeType() {
		Class[] parameters;
		return MethodType.methodType(class_2464.class, parameters = new Class[0]);
	}

	private static Object withRotatedProperty(class_2680 state, class_2769 property, Comparable value) {
		Linkage lk;
		if ((lk = Linkage.cells.get(14)) == null) {
			try {
				lk = Linkage.keep(14,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.withPropertyType(),
								"", 1, 1526484511),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(14, null, letter);
			}
		}
		try {
			return (Object) ((CallSite) lk.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 rotateDirection(class_2470 rotation, class_2350 direction) {
		Linkage lk;
		if ((lk = Linkage.cells.get(15)) == null) {
			try {
				lk = Linkage.keep(15,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.rotateDirectionType(),
								"", 1, 1360945525),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(15, null, letter);
			}
		}
		try {
			return (class_2350) ((CallSite) lk.get()).getTarget().invokeExact(rotation, direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType rotateDirectionType() {
		Class[] parameters;
		return MethodType.methodType(class_2350.class,
				parameters = new Class[] { class_2470.class, class_2350.class });
	}

	private static Comparable getStateValue(class_2680 state, class_2769 property) {
		Linkage lk;
		if ((lk = Linkage.cells.get(16)) == null) {
			try {
				lk = Linkage.keep(16,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.getValueType(), "", 1,
								-1028801770),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(16, null, letter);
			}
		}
		try {
			return (Comparable) ((CallSite) lk.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2680 rotateState(class_2680 state, class_2470 rotation) {
		Linkage lk;
		if ((lk = Linkage.cells.get(17)) == null) {
			try {
				lk = Linkage.keep(17,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.rotateStateType(), "",
								1, -1042328307),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(17, null, letter);
			}
		}
		try {
			return (class_2680) ((CallSite) lk.get()).getTarget().invokeExact(state, rotation);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType rotateStateType() {
		Class[] parameters;
		return MethodType.methodType(class_2680.class, parameters = new Class[] { class_2680.class, class_2470.class });
	}

	private static class_2470 mirrorToRotation(class_2415 mirror, class_2350 direction) {
		Linkage lk;
		if ((lk = Linkage.cells.get(18)) == null) {
			try {
				lk = Linkage.keep(18,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.mirrorToRotationType(),
								"", 1, -216816787),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(18, null, letter);
			}
		}
		try {
			return (class_2470) ((CallSite) lk.get()).getTarget().invokeExact(mirror, direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType mirrorToRotationType() {
		Class[] parameters;
		return MethodType.methodType(class_2470.class,
				parameters = new Class[] { class_2415.class, class_2350.class });
	}

	private static Comparable getMirrorValue(class_2680 state, class_2769 property) {
		Linkage lk;
		if ((lk = Linkage.cells.get(19)) == null) {
			try {
				lk = Linkage.keep(19,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.getValueType(), "", 1,
								-1028801770),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(19, null, letter);
			}
		}
		try {
			return (Comparable) ((CallSite) lk.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean isOf(class_1799 stack, class_1792 item) {
		Linkage lk;
		if ((lk = Linkage.cells.get(20)) == null) {
			try {
				lk = Linkage.keep(20,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.isOfType(), "", 1,
								1012233401),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(20, null, letter);
			}
		}
		try {
			return (boolean) ((CallSite) lk.get()).getTarget().invokeExact(stack, item);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType isOfType() {
		Class[] parameters;
		return MethodType.methodType(boolean.class, parameters = new Class[] { class_1799.class, class_1792.class });
	}

	private static class_9062 passAction() {
		Linkage lk;
		if ((lk = Linkage.cells.get(21)) == null) {
			try {
				lk = Linkage.keep(21,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.passActionType(), "", 2,
								-843916539),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(21, null, letter);
			}
		}
		try {
			return (class_9062) ((CallSite) lk.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType passActionType() {
		Class[] parameters;
		return MethodType.methodType(class_9062.class, parameters = new Class[0]);
	}

	private static class_9062 actionResult(boolean success) {
		Linkage lk;
		if ((lk = Linkage.cells.get(22)) == null) {
			try {
				lk = Linkage.keep(22,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.actionResultType(), "",
								0, 882398669),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(22, null, letter);
			}
		}
		try {
			return (class_9062) ((CallSite) lk.get()).getTarget().invokeExact(success);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType actionResultType() {
		Class[] parameters;
		return MethodType.methodType(class_9062.class, parameters = new Class[] { boolean.class });
	}

	private static boolean isClientWorld(class_1937 world) {
		Linkage lk;
		if ((lk = Linkage.cells.get(23)) == null) {
			try {
				lk = Linkage.keep(23,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.isClientWorldType(), "",
								1, -4922378),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(23, null, letter);
			}
		}
		try {
			return (boolean) ((CallSite) lk.get()).getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType isClientWorldType() {
		Class[] parameters;
		return MethodType.methodType(boolean.class, parameters = new Class[] { class_1937.class });
	}

	private static class_2586 getBlockEntity(class_1937 world, class_2338 pos) {
		Linkage lk;
		if ((lk = Linkage.cells.get(24)) == null) {
			try {
				lk = Linkage.keep(24,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.getBlockEntityType(),
								"", 1, -1972222462),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(24, null, letter);
			}
		}
		try {
			return (class_2586) ((CallSite) lk.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getBlockEntityType() {
		Class[] parameters;
		return MethodType.methodType(class_2586.class, parameters = new Class[] { class_1937.class, class_2338.class });
	}

	private static Comparable getFacingValue(class_2680 state, class_2769 property) {
		Linkage lk;
		if ((lk = Linkage.cells.get(25)) == null) {
			try {
				lk = Linkage.keep(25,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.getValueType(), "", 1,
								-1028801770),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(25, null, letter);
			}
		}
		try {
			return (Comparable) ((CallSite) lk.get()).getTarget().invokeExact(state, property);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 entityFacing(class_1309 entity) {
		Linkage lk;
		if ((lk = Linkage.cells.get(26)) == null) {
			try {
				lk = Linkage.keep(26,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.entityFacingType(), "",
								1, 96442717),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(26, null, letter);
			}
		}
		try {
			return (class_2350) ((CallSite) lk.get()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType entityFacingType() {
		Class[] parameters;
		return MethodType.methodType(class_2350.class, parameters = new Class[] { class_1309.class });
	}

	private static class_2350 sameFacingDirection() {
		Linkage lk;
		if ((lk = Linkage.cells.get(27)) == null) {
			try {
				lk = Linkage.keep(27,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.directionType(), "", 2,
								2083358920),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(27, null, letter);
			}
		}
		try {
			return (class_2350) ((CallSite) lk.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 oppositeFacingDirection() {
		Linkage lk;
		if ((lk = Linkage.cells.get(28)) == null) {
			try {
				lk = Linkage.keep(28,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.directionType(), "", 2,
								1733957082),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(28, null, letter);
			}
		}
		try {
			return (class_2350) ((CallSite) lk.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2350 opposite(class_2350 direction) {
		Linkage lk;
		if ((lk = Linkage.cells.get(29)) == null) {
			try {
				lk = Linkage.keep(29,
						Linkage.site(LabelDisplayBlock.bootstrapHandle(), MethodHandles.lookup(), "", LabelDisplayBlock.oppositeType(), "", 1,
								1982097717),
						null);
			} catch (LinkageError letter) {
				lk = Linkage.keep(29, null, letter);
			}
		}
		try {
			return (class_2350) ((CallSite) lk.get()).getTarget().invokeExact(direction);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType oppositeType() {
		Class[] parameters;
		return MethodType.methodType(class_2350.class, parameters = new Class[] { class_2350.class });
	}

	// Caches each bootstrapped call site, or the linkage error it failed with, in its own cell.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(30);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
			return Linkage.cells.get(cell);
		}

		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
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
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
