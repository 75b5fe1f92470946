/*
 * Defines the ThrowBlock block, whose block entity is a ZoneBlockEntity. It ticks only outside the
 * client side, picks an empty or full outline depending on whether the context holds
 * ZoneBlocks.abstract__7, and hands item use on it to ZoneBlocks.onZoneItemUse. It copies
 * ZoneSettings from the placing stack into the block entity, and back onto a fresh stack when one
 * is requested. Every engine call goes through a private helper that builds a CallSite once from
 * the iioii bootstrap handle. Each helper caches the result or the linkage failure in its own slot
 * of Linkage.cells, then invokes the target with invokeExact.
 */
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
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;
import net.minecraft.class_5558;
import net.minecraft.class_9062;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

final class ThrowBlock extends class_2237 {
	/**
	 * Built during class initialization, so slots 0 and 1 of Linkage.cells are filled before any
	 * other helper runs; a linkage failure here surfaces as an error while the class is being
	 * initialized.
	 */
	static final MapCodec CODEC = createCodec(ThrowBlock::new);

	ThrowBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	protected MapCodec method_53969() {
		return CODEC;
	}

	/**
	 * Each call constructs a new ZoneBlockEntity for the given position and state, with no
	 * settings applied yet; method_9567 applies them afterwards.
	 */
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new ZoneBlockEntity(pos, state);
	}

	@Nullable
	public class_5558 method_31645(class_1937 world, class_2680 state, class_2591 type) {
		// Outside the client side the ticker is obtained through checkType, which receives the
		// requested type, ZoneBlocks.BLOCK_ENTITY_TYPE and the lambda. The lambda's cast to
		// ZoneBlockEntity relies on that pairing.
		return isClientSide(world)
			? null
			: checkType(
				type,
				ZoneBlocks.BLOCK_ENTITY_TYPE,
				(tickWorld, tickPos, tickState, blockEntity) -> tickBlockEntity(
					tickWorld, tickPos, tickState, (ZoneBlockEntity) blockEntity
				)
			);
	}

	/**
	 * The shape depends only on the context, not on state or position: a context for which
	 * holdingItem reports ZoneBlocks.abstract__7 gets emptyShape, and every other context gets
	 * fullShape.
	 */
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return holdingItem(context, ZoneBlocks.abstract__7)
			? emptyShape()
			: fullShape();
	}

	/**
	 * Ignores all arguments; the result comes from the cached call site in slot 7.
	 */
	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return collisionShape();
	}

	/**
	 * Constant results that ignore their arguments: true here, and 1.0F from method_9575.
	 */
	protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
		return true;
	}

	protected class_2464 method_9604(class_2680 state) {
		return renderType();
	}

	protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
		return 1.0F;
	}

	protected class_9062 method_55765(
		class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit
	) {
		// Any stack other than ZoneBlocks.abstract__7 gets the result from passResult and has no
		// further effect.
		if (!stackIsItem(stack, ZoneBlocks.abstract__7)) {
			return passResult();
		}
		// Only a class_3222 player triggers onZoneItemUse, so other player types fall through to
		// the same return value without the call.
		if (player instanceof class_3222 serverPlayer) {
			ZoneBlocks.onZoneItemUse(serverPlayer, pos);
		}
		// The flag passed to actionResult comes from a separate call site (slot 12), with
		// different bootstrap arguments from the one isClientSide uses.
		return actionResult(isClientSideCheck(world));
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
		// If the lookup returns null or some other block entity type, the placing stack's settings
		// are silently dropped.
		if (getBlockEntity(world, pos) instanceof ZoneBlockEntity blockEntity) {
			blockEntity.applySettings(ZoneSettings.fromStack(stack));
		}
	}

	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		class_1799 result = new class_1799(ZoneBlocks.abstract__7);
		// The returned stack always holds ZoneBlocks.abstract__7; the settings component is
		// attached only when the block entity at pos is a ZoneBlockEntity.
		if (getBlockEntityAt(world, pos) instanceof ZoneBlockEntity blockEntity) {
			setComponent(result, ZoneBlocks.SETTINGS_COMPONENT, blockEntity.getSettings());
		}
		return result;
	}

	/**
	 * Static so that the lambda in method_31645 captures nothing; state and position are unused
	 * and only the world reaches tick.
	 */
	private static void tickBlockEntity(class_1937 world, class_2338 pos, class_2680 state, ZoneBlockEntity blockEntity) {
		blockEntity.tick(world);
	}

	/**
	 * Runs the call site from slot 0, passing the factory (here ThrowBlock::new) and casting the
	 * result to the MapCodec type that codecType declares.
	 */
	private static MapCodec createCodec(Function<class_4970.class_2251, ThrowBlock> factory) {
		// A null slot means no attempt has been made yet. Two threads may both build a site here,
		// but keep stores only the first, and both then use that stored one.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// Bootstrap arguments are the handle, this class's lookup, a name, the call type,
				// a second string and two ints; site checks the resulting target against the call
				// type (arguments[2]).
				linked = Linkage.keep(
					0,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						codecType(),
						"",
						0,
						-795595103
					),
					null
				);
			} catch (LinkageError error) {
				// The failure is cached in the slot, so later calls rethrow the same error through
				// get instead of bootstrapping again.
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call's static type to equal the target type exactly, so the
			// argument and cast here must match codecType. A mismatch throws
			// WrongMethodTypeException.
			return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(factory);
		} catch (Throwable thrown) {
			// pass rethrows any Throwable unchanged, including checked ones, so a checked
			// exception from the target reaches the caller without wrapping.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 1 caches the static bootstrap method found on iioii; every call-site helper calls this
	 * first and shares the handle.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					1,
					MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()),
					null
				);
			} catch (ReflectiveOperationException error) {
				// Reflective lookup failures become LinkageError subclasses through failure so
				// they can be cached and rethrown like any other linkage error.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		// Rethrows the cached error on every call if the lookup failed.
		return (MethodHandle) linked.get();
	}

	/**
	 * The bootstrap signature: a Lookup, a String, a MethodType, a second String and two ints,
	 * returning a CallSite. findStatic matches this exactly.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType codecType() {
		Class<?>[] parameters = { Function.class };
		return MethodType.methodType(MapCodec.class, parameters);
	}

	/**
	 * Slot 2; worldType is the call type, so the site must take one class_1937 and return boolean.
	 */
	private static boolean isClientSide(class_1937 world) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					2,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						worldType(),
						"",
						3,
						-1847792367
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldType() {
		Class<?>[] parameters = { class_1937.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Slot 3; given and expected are passed through in that order with the ticker, and whatever
	 * class_5558 the target returns (possibly null) goes back to method_31645.
	 */
	private static class_5558 checkType(class_2591 given, class_2591 expected, class_5558 ticker) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					3,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						checkTypeType(),
						"",
						0,
						-1647916431
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (class_5558) ((CallSite) linked.get()).getTarget().invokeExact(given, expected, ticker);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType checkTypeType() {
		Class<?>[] parameters = { class_2591.class, class_2591.class, class_5558.class };
		return MethodType.methodType(class_5558.class, parameters);
	}

	/**
	 * Slot 4; takes the context and an item, returns boolean.
	 */
	private static boolean holdingItem(class_3726 context, class_1792 item) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					4,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						holdingType(),
						"",
						1,
						1058152052
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(context, item);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType holdingType() {
		Class<?>[] parameters = { class_3726.class, class_1792.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Slot 5; takes nothing and returns class_265, as shapeType requires.
	 */
	private static class_265 emptyShape() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					5,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						shapeType(),
						"",
						0,
						-579979712
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType shapeType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_265.class, parameters);
	}

	/**
	 * fullShape and collisionShape pass identical bootstrap arguments but use separate slots (6
	 * and 7), so each links and caches on its own.
	 */
	private static class_265 fullShape() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					6,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						shapeType(),
						"",
						0,
						-2062891478
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_265 collisionShape() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					7,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						shapeType(),
						"",
						0,
						-2062891478
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 8; a no-argument site returning class_2464.
	 */
	private static class_2464 renderType() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					8,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						renderTypeType(),
						"",
						2,
						-1309151345
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType renderTypeType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_2464.class, parameters);
	}

	/**
	 * Slot 9; same call type shape as holdingItem but with a class_1799 first argument.
	 */
	private static boolean stackIsItem(class_1799 stack, class_1792 item) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					9,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						stackType(),
						"",
						1,
						1818627389
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack, item);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType stackType() {
		Class<?>[] parameters = { class_1799.class, class_1792.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Slot 10; the result method_55765 returns for a non-matching stack.
	 */
	private static class_9062 passResult() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					10,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						resultType(),
						"",
						2,
						-12280871
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType resultType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_9062.class, parameters);
	}

	/**
	 * Slot 11; the boolean argument is passed to the target unchanged.
	 */
	private static class_9062 actionResult(boolean swing) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					11,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						actionResultType(),
						"",
						0,
						1194789946
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact(swing);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType actionResultType() {
		Class<?>[] parameters = { boolean.class };
		return MethodType.methodType(class_9062.class, parameters);
	}

	/**
	 * Slot 12; shares worldType with isClientSide but links its own site.
	 */
	private static boolean isClientSideCheck(class_1937 world) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					12,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						worldType(),
						"",
						1,
						303108060
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 13; the result may be null or any class_2586, so callers test it with instanceof.
	 */
	private static class_2586 getBlockEntity(class_1937 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					13,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						worldPosType(),
						"",
						1,
						-1002261045
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType worldPosType() {
		Class<?>[] parameters = { class_1937.class, class_2338.class };
		return MethodType.methodType(class_2586.class, parameters);
	}

	/**
	 * Slot 14; same as getBlockEntity but for a class_4538 reader.
	 */
	private static class_2586 getBlockEntityAt(class_4538 world, class_2338 pos) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					14,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						readerPosType(),
						"",
						1,
						2138949672
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(world, pos);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType readerPosType() {
		Class<?>[] parameters = { class_4538.class, class_2338.class };
		return MethodType.methodType(class_2586.class, parameters);
	}

	/**
	 * Slot 15; the return value is declared Object and is ignored by method_9574.
	 */
	private static Object setComponent(class_1799 stack, class_9331 componentType, Object value) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(
					15,
					Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"",
						componentType(),
						"",
						1,
						676828656
					),
					null
				);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			// The (Object) cast keeps the call's return type equal to componentType's Object;
			// dropping it would make invokeExact reject the call.
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stack, componentType, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType componentType() {
		Class<?>[] parameters = { class_1799.class, class_9331.class, Object.class };
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Holds, per slot, either a linked value or the LinkageError raised while linking; exactly one
	 * of the two is expected to be non-null.
	 */
	private static final class Linkage {
		/**
		 * Sixteen slots, indexed 0 through 15 by the helpers above, one per call site or handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet only succeeds while the slot is still null, so the first stored
			// Linkage wins, and reading the slot back returns the winner rather than this call's
			// own object.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A cached failure is thrown again on every call, so callers never see a null value for a
		 * failed slot.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * arguments[2] must be the MethodType passed to the bootstrap. A non-CallSite result
		 * throws ClassCastException, a target type mismatch throws WrongMethodTypeException, and
		 * both are then wrapped in BootstrapMethodError.
		 */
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
			// A LinkageError cause is returned as it stands, without wrapping.
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			// IncompatibleClassChangeError is the default and is replaced for the three specific
			// types. For example, a NoSuchMethodException with no cause becomes a
			// NoSuchMethodError whose cause is that exception.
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
			// The cause becomes the exception's own cause when it has one, otherwise the exception
			// itself, so the underlying failure stays attached.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * The unchecked cast lets a checked Throwable be thrown without a throws clause; the
		 * RuntimeException return type lets callers write throw so their method ends there.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
