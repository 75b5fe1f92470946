/*
 * Provides static helpers that test and change a class_2680 state against the WATERLOGGED property
 * and a second property returned by the waterloggedProperty helpers, look up a water fluid state,
 * and decide whether water may be placed. The public methods only combine boolean tests,
 * instanceof checks and chained state updates; every property read, registry lookup and state
 * update goes through a private helper that links a call site on first use and then invokes its
 * target. Each helper owns one slot of the shared Linkage.cells array, which caches the linked
 * site, handle or constant, or the LinkageError raised while linking it, so later calls reuse that
 * result. Class initialization must build WATERLOGGED and WATER_ID before any public method can
 * run.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2402;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_7922;

import org.jetbrains.annotations.Nullable;

public final class Waterlogging {
	/**
	 * Built during class initialization from a linked string constant; if linking or the call
	 * throws, class initialization fails and no public method of this class is usable. Every
	 * public method except isWaterloggable reads or writes this property.
	 */
	public static final class_2746 WATERLOGGED = ofBoolean(waterlogName());
	/**
	 * Built once from two linked string constants; only getWaterFluidState reads it.
	 */
	private static final class_2960 WATER_ID = identifierOf(waterNamespace(), waterPath());

	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private Waterlogging() {}

	/**
	 * True only for instances of class_2323 or class_2349; the casts to Object let each instanceof
	 * compile whatever the compiler knows about how the types relate.
	 */
	public static boolean isWaterloggable(class_2248 block) {
		return (Object) block instanceof class_2323 || (Object) block instanceof class_2349;
	}

	/**
	 * All four tests must pass, and && short-circuits, so each value is read only after its
	 * property was found: a state without WATERLOGGED returns false before any getValue call. The
	 * Boolean casts unbox, so a null value would throw NullPointerException.
	 */
	public static boolean canWaterlog(class_2680 state) {
		return hasProperty(state, WATERLOGGED)
				&& (Boolean) getValue(state, WATERLOGGED)
				&& hasProperty2(state, waterloggedProperty())
				&& (Boolean) getValue2(state, waterloggedProperty2());
	}

	@Nullable
	public static class_3610 getWaterFluidState(class_2680 state) {
		// Gives null when canWaterlog fails, so callers must handle null without knowing which
		// test failed.
		if (!canWaterlog(state)) {
			return null;
		}

		// Looks up WATER_ID in the registry returned by fluidRegistry; the lookup result is typed
		// Object and is only narrowed on the next line.
		Object fluid = registryGet(fluidRegistry(), WATER_ID);
		// A result that is not a class_3609 (null included) also yields null; otherwise getSource
		// is asked for its state with false as the second argument.
		return (class_3611) fluid instanceof class_3609 flowingFluid ? getSource(flowingFluid, false) : null;
	}

	/**
	 * Sets WATERLOGGED to false only when it is present and true and the second property is absent
	 * or false. Example: WATERLOGGED true with the second property true returns the same state
	 * unchanged, and so does a state without WATERLOGGED.
	 */
	public static class_2680 clearWaterlogged(class_2680 state) {
		return hasProperty3(state, WATERLOGGED)
				&& (Boolean) getValue3(state, WATERLOGGED)
				&& (!hasProperty4(state, waterloggedProperty3()) || !(Boolean) getValue4(state, waterloggedProperty4()))
				? (class_2680) with(state, WATERLOGGED, false)
				: state;
	}

	/**
	 * Both properties must be present and the second must read false; only then is the block
	 * tested. Because && binds tighter than ||, the class_2402 branch needs both its instanceof
	 * match and a true canPlaceLiquid result, which is called with a null player and the handle
	 * from flowingWater.
	 */
	public static boolean canPlaceWater(class_1922 world, class_2338 pos, class_2680 state) {
		return hasProperty5(state, WATERLOGGED)
				&& hasProperty6(state, waterloggedProperty5())
				&& !(Boolean) getValue5(state, waterloggedProperty6())
				&& (isWaterloggable(getBlock(state))
				|| (Object) getBlock2(state) instanceof class_2402 waterloggable
				&& canPlaceLiquid(waterloggable, null, world, pos, state, flowingWater()));
	}

	/**
	 * The inner call sets the second property to true first and the outer call sets WATERLOGGED to
	 * true on that result, so the returned state carries both values; each intermediate result is
	 * cast back to class_2680.
	 */
	public static class_2680 addWater(class_2680 state) {
		return (class_2680) with2(
				(class_2680) with3(state, waterloggedProperty7(), true),
				WATERLOGGED,
				true);
	}

	/**
	 * Mirrors addWater with false, again updating the second property before WATERLOGGED on the
	 * returned state.
	 */
	public static class_2680 removeWater(class_2680 state) {
		return (class_2680) with4(
				(class_2680) with5(state, waterloggedProperty8(), false),
				WATERLOGGED,
				false);
	}

	/**
	 * Every linked helper below follows this pattern: read its slot, link and cache on first use,
	 * then call the cached site's target.
	 */
	private static class_2746 ofBoolean(String name) {
		Linkage linked = Linkage.cells.get(0);
		// A null slot means no thread has finished linking yet; several threads may link at once,
		// but keep stores only the first result.
		if (linked == null) {
			try {
				// The arguments after the lookup are the name, the call type, a second string, a
				// small kind number and an integer key, in the order bootstrapType declares. The
				// call to bootstrap() also runs inside this try, so a failure cached in slot 1 is
				// caught below and stored here as well.
				linked = Linkage.keep(0,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", ofBooleanType(), "", 0, -1179566024), null);
			} catch (LinkageError e) {
				// The error is cached, so every later call rethrows the same LinkageError from
				// get() instead of linking again.
				linked = Linkage.keep(0, null, e);
			}
		}
		try {
			// invokeExact needs the static call type to match exactly; the String argument and
			// class_2746 cast match ofBooleanType, which site has already checked against the
			// target's type.
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact(name);
		} catch (Throwable t) {
			// Rethrows whatever the target threw, checked exceptions included, without wrapping
			// it.
			throw Linkage.pass(t);
		}
	}

	/**
	 * Returns the shared bootstrap handle for every call-site helper, found once by findStatic on
	 * iioii with bootstrapType and cached in slot 1.
	 */
	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				// A reflective failure is turned into a LinkageError by failure so that it fits
				// the cached error field.
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		// Returns CallSite from six parameters that line up with each site call: lookup, name,
		// call type, string, kind and key.
		return MethodType.methodType(CallSite.class,
				MethodHandles.Lookup.class,
				String.class,
				MethodType.class,
				String.class,
				int.class,
				int.class);
	}

	private static MethodType ofBooleanType() {
		return MethodType.methodType(class_2746.class, String.class);
	}

	/**
	 * Produces a String constant through constantBootstrap and caches it in slot 2; the returned
	 * value is whatever that bootstrap yields.
	 */
	private static String waterlogName() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -679363727), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}
		return (String) linked.get();
	}

	/**
	 * A second bootstrap handle, kept apart from bootstrap() because it has a different type: five
	 * parameters and a String result.
	 */
	private static MethodHandle constantBootstrap() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(3, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType constantBootstrapType() {
		// Matches the argument list passed to Linkage.constant: lookup, name, the expected Class,
		// a string and a key.
		return MethodType.methodType(String.class,
				MethodHandles.Lookup.class,
				String.class,
				Class.class,
				String.class,
				int.class);
	}

	/**
	 * Same linking pattern on slot 4, with a two-String call type; its only caller is the WATER_ID
	 * initializer.
	 */
	private static class_2960 identifierOf(String namespace, String path) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierOfType(), "", 0, 1679422994), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}
		try {
			return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType identifierOfType() {
		return MethodType.methodType(class_2960.class, String.class, String.class);
	}

	/**
	 * Both parts of WATER_ID come from cached constants in slots 5 and 6.
	 */
	private static String waterNamespace() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1496991392), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String waterPath() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -506834274), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Slots 7, 9, 16, 18, 23 and 24 are linked with identical arguments, yet each is bootstrapped
	 * and cached separately, so a failure in one slot does not fill the others.
	 */
	private static boolean hasProperty(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", hasPropertyType(), "", 1, -1060023502), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(7, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType hasPropertyType() {
		return MethodType.methodType(boolean.class, class_2680.class, class_2769.class);
	}

	/**
	 * The result is typed Comparable; callers cast it to Boolean and unbox it.
	 */
	private static Comparable getValue(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getValueType(), "", 1, 472241134), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(8, null, e);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType getValueType() {
		return MethodType.methodType(Comparable.class, class_2680.class, class_2769.class);
	}

	/**
	 * Same link as hasProperty in its own slot 9.
	 */
	private static boolean hasProperty2(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", hasPropertyType(), "", 1, -1060023502), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(9, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Takes no arguments; the returned value is passed as the second property checked and set by
	 * the public methods.
	 */
	private static class_2746 waterloggedProperty() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(10, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType waterloggedPropertyType() {
		return MethodType.methodType(class_2746.class);
	}

	/**
	 * Same link as getValue, cached in slot 11.
	 */
	private static Comparable getValue2(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getValueType(), "", 1, 472241134), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(11, null, e);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2746 waterloggedProperty2() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(12, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Typed to return Object, so getWaterFluidState does its own narrowing and null check.
	 */
	private static Object registryGet(class_7922 registry, class_2960 id) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", registryGetType(), "", 1, 1333294765), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(13, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType registryGetType() {
		return MethodType.methodType(Object.class, class_7922.class, class_2960.class);
	}

	/**
	 * Zero-argument call site; its result is the registry that getWaterFluidState searches.
	 */
	private static class_7922 fluidRegistry() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", fluidRegistryType(), "", 2, -724437199), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(14, null, e);
			}
		}
		try {
			return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType fluidRegistryType() {
		return MethodType.methodType(class_7922.class);
	}

	/**
	 * The boolean is passed straight to the target; getWaterFluidState always passes false.
	 */
	private static class_3610 getSource(class_3609 fluid, boolean falling) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getSourceType(), "", 1, -72918860), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(15, null, e);
			}
		}
		try {
			return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(fluid, falling);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType getSourceType() {
		return MethodType.methodType(class_3610.class, class_3609.class, boolean.class);
	}

	/**
	 * Used by clearWaterlogged; same link as hasProperty, cached in slot 16.
	 */
	private static boolean hasProperty3(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", hasPropertyType(), "", 1, -1060023502), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(16, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Comparable getValue3(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getValueType(), "", 1, 472241134), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(17, null, e);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Used by clearWaterlogged for the second property, cached in slot 18.
	 */
	private static boolean hasProperty4(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", hasPropertyType(), "", 1, -1060023502), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(18, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2746 waterloggedProperty3() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(19, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Comparable getValue4(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getValueType(), "", 1, 472241134), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(20, null, e);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2746 waterloggedProperty4() {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(21, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Returns Object, so each caller casts the result back to class_2680; the value argument
	 * arrives autoboxed from a boolean literal.
	 */
	private static Object with(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", withType(), "", 1, 710532056), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(22, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Shared by all five with helpers, which link the same key in separate slots.
	 */
	private static MethodType withType() {
		return MethodType.methodType(Object.class, class_2680.class, class_2769.class, Comparable.class);
	}

	/**
	 * Slots 23 to 27 serve canPlaceWater only.
	 */
	private static boolean hasProperty5(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", hasPropertyType(), "", 1, -1060023502), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(23, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean hasProperty6(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", hasPropertyType(), "", 1, -1060023502), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(24, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2746 waterloggedProperty5() {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(25, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Comparable getValue5(class_2680 state, class_2769 property) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getValueType(), "", 1, 472241134), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(26, null, e);
			}
		}
		try {
			return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static class_2746 waterloggedProperty6() {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(27, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slots 28 and 29 link the same call; canPlaceWater uses one for the isWaterloggable test and
	 * the other for the class_2402 test.
	 */
	private static class_2248 getBlock(class_2680 state) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getBlockType(), "", 1, 1160849054), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(28, null, e);
			}
		}
		try {
			return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact(state);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType getBlockType() {
		return MethodType.methodType(class_2248.class, class_2680.class);
	}

	private static class_2248 getBlock2(class_2680 state) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", getBlockType(), "", 1, 1160849054), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(29, null, e);
			}
		}
		try {
			return (class_2248) ((CallSite) linked.get()).getTarget().invokeExact(state);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * The player parameter is typed but canPlaceWater passes null, so the target must accept a
	 * null player.
	 */
	private static boolean canPlaceLiquid(
			class_2402 waterloggable,
			class_1657 player,
			class_1922 world,
			class_2338 pos,
			class_2680 state,
			class_3611 fluid) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", canPlaceLiquidType(), "", 1, 2109967512), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(30, null, e);
			}
		}
		try {
			// The six arguments must match canPlaceLiquidType exactly for invokeExact to succeed.
			return (boolean) ((CallSite) linked.get())
					.getTarget()
					.invokeExact(waterloggable, player, world, pos, state, fluid);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType canPlaceLiquidType() {
		return MethodType.methodType(
				boolean.class,
				class_2402.class,
				class_1657.class,
				class_1922.class,
				class_2338.class,
				class_2680.class,
				class_3611.class);
	}

	/**
	 * Zero-argument link whose result is passed as the fluid argument to canPlaceLiquid.
	 */
	private static class_3609 flowingWater() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", flowingWaterType(), "", 2, -348806069), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(31, null, e);
			}
		}
		try {
			return (class_3609) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType flowingWaterType() {
		return MethodType.methodType(class_3609.class);
	}

	/**
	 * with2 through with5 differ from with only in their slots: addWater uses 33 then 32 and
	 * removeWater uses 36 then 35.
	 */
	private static Object with2(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", withType(), "", 1, 710532056), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(32, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Object with3(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", withType(), "", 1, 710532056), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(33, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cached in slot 34 for addWater.
	 */
	private static class_2746 waterloggedProperty7() {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(34, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Object with4(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", withType(), "", 1, 710532056), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(35, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Object with5(class_2680 state, class_2769 property, Comparable value) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", withType(), "", 1, 710532056), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(36, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cached in slot 37 for removeWater; this is the highest slot the array holds.
	 */
	private static class_2746 waterloggedProperty8() {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", waterloggedPropertyType(), "", 2, -1086434172), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(37, null, e);
			}
		}
		try {
			return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	// Caches each bootstrapped call site, handle or constant (or its linkage failure) by slot index.
	private static final class Linkage {
		/**
		 * Sized 38 for slots 0 to 37, each owned by exactly one helper; an index outside that
		 * range would throw IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(38);

		/**
		 * Set on success; error is set instead on failure, and get checks error first.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet keeps only the first entry stored, so racing threads all read back the
		 * same winner, which may be another thread's success or failure.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * Throws the cached error each time, so a failed link stays failed for the life of the
		 * class.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				// args holds the lookup, name, call type, second string, kind and key in
				// bootstrapType order.
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				// args[2] is the requested MethodType; a target of any other type would make the
				// caller's invokeExact fail, so it is rejected here.
				if (!((CallSite) result).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				// Rejects a handle that cannot take the lookup as its first argument before
				// invoking it.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// args[2] is the expected Class; passing the result through an identity handle of
				// that type casts it, so a value of the wrong type fails with ClassCastException,
				// which is then wrapped.
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Converts a reflective failure into the matching LinkageError, reusing the cause when it
		 * already is one.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError linkageError) {
				return linkageError;
			}
			// IncompatibleClassChangeError is the default when no more specific subtype below
			// matches.
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				error = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(e.getMessage());
			}
			// Keeps the underlying cause when there is one, otherwise the reflective exception
			// itself; for example, a NoSuchMethodException with no cause becomes a
			// NoSuchMethodError caused by that exception.
			error.initCause(e.getCause() == null ? e : e.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}

}
