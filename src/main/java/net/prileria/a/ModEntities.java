/*
 * Builds a class_1299 through a chain of builder helpers, registers it, then builds a class_1826
 * item around it and registers that too. This happens in static initialisation. registerAttributes
 * and addToCreativeTab use those two values. None of the helpers calls a target directly. Each one
 * reads its own slot in Linkage.cells, and on first use asks a bootstrap method on iioii for a
 * CallSite (or a constant) and caches the result or the LinkageError it raised. Every later call
 * reuses that cached slot, so a failed link stays failed for the life of the class.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_7922;

public final class ModEntities {
	/**
	 * Runs the builder helpers innermost first: create, withSize (0.6F by 1.95F), withValues,
	 * withFixedOffset, withTrackingRange (8), then build. entityPath() is read twice, once for the
	 * identifier and once for build, and both reads return the same cached slot 6 value.
	 */
	public static final class_1299 ENTITY_TYPE = (class_1299) registerEntity(registries(), identifier(namespace(), entityPath()), build(withTrackingRange(withFixedOffset(withValues(withSize(create(VindicatorMob::new, spawnGroup()), 0.6F, 1.95F), new float[]{2.0F}), -0.6F), 8), entityPath()));
	/**
	 * Must stay declared after ENTITY_TYPE, because static fields initialise in source order and
	 * the class_1826 constructor takes ENTITY_TYPE; swapping the two would pass null.
	 */
	public static final class_1792 ITEM = (class_1792) registerItem(itemRegistries(), itemId(namespace(), itemPath()), new class_1826(ENTITY_TYPE, 9113102, 13245982, new class_1792.class_1793()));

	private ModEntities() {
	}

	/**
	 * Calling this triggers static initialisation first, so ENTITY_TYPE is already registered when
	 * addAttributes runs.
	 */
	static void registerAttributes() {
		addAttributes(ENTITY_TYPE, createAttributes());
	}

	/**
	 * Adds the registered ITEM to the given tab; like registerAttributes, it depends on the static
	 * fields being set during class initialisation.
	 */
	static void addToCreativeTab(class_1761.class_7704 tab) {
		addToTab(tab, ITEM);
	}

	private static Object registerEntity(class_2378 registry, class_2960 id, Object value) {
		// Slot 0 holds this call site; registerItem links the same method type and key in its own
		// slot 14, so each is linked and cached on its own.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// The arguments go to the bootstrap in this order: lookup, empty name, method
				// type, empty string, then two ints passed through unchanged. Linkage.callSite
				// relies on the method type being at index 2.
				linked = Linkage.keep(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", registerType(), "", 0, -2049655919), null);
			} catch (LinkageError error) {
				// The error is cached instead of thrown here; linked.get() below rethrows it on
				// this call and on every later call.
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			// invokeExact needs the call's symbolic type to match registerType() exactly:
			// (class_2378, class_2960, Object) returning Object. Callers therefore get Object back
			// and cast it themselves.
			return ((CallSite)linked.get()).getTarget().invokeExact(registry, id, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looked up once and cached in slot 1; every call-site helper shares this handle, so a failed
	 * lookup here makes each of them fail with the same cached error.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				// The handle's type comes from bootstrapType(); findStatic fails unless iioii
				// declares a static method with exactly that signature.
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective exceptions are checked, so failure converts them to a LinkageError
				// that can be cached and rethrown like the catch below.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}

		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		// Lookup, String, MethodType, String, int, int returning CallSite, matching the six
		// arguments each helper passes to Linkage.callSite.
		Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Shared by registerEntity and registerItem, so a CallSite linked for either must have exactly
	 * this target type or callSite rejects it.
	 */
	private static MethodType registerType() {
		Class[] parameters = new Class[]{class_2378.class, class_2960.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Zero-argument call site in slot 2; itemRegistries uses the same type with a different key in
	 * slot 15.
	 */
	private static class_7922 registries() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", registriesType(), "", 2, 721855295), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		try {
			// The cast to class_7922 sits directly on invokeExact, so it sets the expected return
			// type and must match registriesType().
			return (class_7922)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType registriesType() {
		Class[] parameters = new Class[0];
		return MethodType.methodType(class_7922.class, parameters);
	}

	/**
	 * Slot 3; itemId links the same type and key separately in slot 16.
	 */
	private static class_2960 identifier(String namespace, String path) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -157579735), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}

		try {
			return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType identifierType() {
		Class[] parameters = new Class[]{String.class, String.class};
		return MethodType.methodType(class_2960.class, parameters);
	}

	/**
	 * Unlike the call-site helpers, this caches the resolved String itself, so after the first
	 * call there is no handle invocation at all.
	 */
	private static String namespace() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				// Uses the constant bootstrap with String.class as the requested type;
				// constantValue casts the bootstrap's result to that class.
				linked = Linkage.keep(4, Linkage.constantValue(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1692205453), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}

		return (String)linked.get();
	}

	/**
	 * Second bootstrap handle, cached in slot 5 and shared by namespace, entityPath and itemPath.
	 */
	private static MethodHandle constantBootstrapHandle() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantStringType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(5, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}

		return (MethodHandle)linked.get();
	}

	/**
	 * Lookup, String, Class, String, int returning String, matching the five arguments given to
	 * Linkage.constantValue.
	 */
	private static MethodType constantStringType() {
		Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Slot 6 constant used for both the identifier path and the build name of ENTITY_TYPE.
	 */
	private static String entityPath() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.constantValue(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -3869148), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}

		return (String)linked.get();
	}

	/**
	 * Final step of the chain in ENTITY_TYPE: takes the configured builder and a name and returns
	 * the built class_1299.
	 */
	private static class_1299 build(class_1299.class_1300 builder, String name) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", buildType(), "", 1, -572327785), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}

		try {
			return (class_1299)((CallSite)linked.get()).getTarget().invokeExact(builder, name);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType buildType() {
		Class[] parameters = new Class[]{class_1299.class_1300.class, String.class};
		return MethodType.methodType(class_1299.class, parameters);
	}

	/**
	 * Each builder helper takes the builder as its first argument and returns a class_1300, which
	 * lets the calls nest as they do in ENTITY_TYPE.
	 */
	private static class_1299.class_1300 withTrackingRange(class_1299.class_1300 builder, int range) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", trackingRangeType(), "", 1, -642512336), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}

		try {
			return (class_1299.class_1300)((CallSite)linked.get()).getTarget().invokeExact(builder, range);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType trackingRangeType() {
		Class[] parameters = new Class[]{class_1299.class_1300.class, Integer.TYPE};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	/**
	 * The float parameter makes the exact type (class_1300, float); passing a double or boxed
	 * Float would not satisfy invokeExact.
	 */
	private static class_1299.class_1300 withFixedOffset(class_1299.class_1300 builder, float offset) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", withOffsetType(), "", 1, 1229645127), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}

		try {
			return (class_1299.class_1300)((CallSite)linked.get()).getTarget().invokeExact(builder, offset);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType withOffsetType() {
		Class[] parameters = new Class[]{class_1299.class_1300.class, Float.TYPE};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	/**
	 * Passes the array reference itself through to the target.
	 */
	private static class_1299.class_1300 withValues(class_1299.class_1300 builder, float[] values) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", withValuesType(), "", 1, -586286905), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}

		try {
			return (class_1299.class_1300)((CallSite)linked.get()).getTarget().invokeExact(builder, values);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType withValuesType() {
		Class[] parameters = new Class[]{class_1299.class_1300.class, float[].class};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	/**
	 * Two primitive floats, in the order width then height, matching sizeType().
	 */
	private static class_1299.class_1300 withSize(class_1299.class_1300 builder, float width, float height) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, 1503289578), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}

		try {
			return (class_1299.class_1300)((CallSite)linked.get()).getTarget().invokeExact(builder, width, height);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType sizeType() {
		Class[] parameters = new Class[]{class_1299.class_1300.class, Float.TYPE, Float.TYPE};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	/**
	 * Innermost call of the chain; it receives VindicatorMob::new as the class_4049 factory and
	 * the spawnGroup() value.
	 */
	private static class_1299.class_1300 create(class_1299.class_4049 factory, class_1311 group) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", createType(), "", 0, -1472476578), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}

		try {
			return (class_1299.class_1300)((CallSite)linked.get()).getTarget().invokeExact(factory, group);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType createType() {
		Class[] parameters = new Class[]{class_1299.class_4049.class, class_1311.class};
		return MethodType.methodType(class_1299.class_1300.class, parameters);
	}

	/**
	 * Zero-argument call site in slot 14's neighbour, slot 13, returning the class_1311 passed to
	 * create.
	 */
	private static class_1311 spawnGroup() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", spawnGroupType(), "", 2, -825704200), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}

		try {
			return (class_1311)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType spawnGroupType() {
		Class[] parameters = new Class[0];
		return MethodType.methodType(class_1311.class, parameters);
	}

	/**
	 * Same body as registerEntity but bound to slot 14, so its CallSite is resolved independently
	 * even though the type and key are equal.
	 */
	private static Object registerItem(class_2378 registry, class_2960 id, Object value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", registerType(), "", 0, -2049655919), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}

		try {
			return ((CallSite)linked.get()).getTarget().invokeExact(registry, id, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 15; same method type as registries but a different key.
	 */
	private static class_7922 itemRegistries() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", registriesType(), "", 2, 1226297257), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}

		try {
			return (class_7922)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 16 copy of identifier, used only for ITEM.
	 */
	private static class_2960 itemId(String namespace, String path) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -157579735), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}

		try {
			return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 17 constant used as the path of the item's identifier.
	 */
	private static String itemPath() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.constantValue(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1316249937), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}

		return (String)linked.get();
	}

	/**
	 * Void-returning call site; the invokeExact below is a statement, which gives it a void return
	 * type matching addAttributesType().
	 */
	private static void addAttributes(class_1299 type, class_5132.class_5133 attributes) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", addAttributesType(), "", 0, -496311407), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}

		try {
			((CallSite)linked.get()).getTarget().invokeExact(type, attributes);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType addAttributesType() {
		Class[] parameters = new Class[]{class_1299.class, class_5132.class_5133.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	/**
	 * Zero-argument call site whose result is passed straight to addAttributes.
	 */
	private static class_5132.class_5133 createAttributes() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", createAttributesType(), "", 0, 2081234750), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}

		try {
			return (class_5132.class_5133)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType createAttributesType() {
		Class[] parameters = new Class[0];
		return MethodType.methodType(class_5132.class_5133.class, parameters);
	}

	/**
	 * The item is passed as class_1935, which is what addToTabType() declares; ITEM is a
	 * class_1792, so the compiler accepts it here only if class_1792 is assignable to class_1935.
	 */
	private static void addToTab(class_1761.class_7704 tab, class_1935 item) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", addToTabType(), "", 1, 1019639677), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}

		try {
			((CallSite)linked.get()).getTarget().invokeExact(tab, item);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType addToTabType() {
		Class[] parameters = new Class[]{class_1761.class_7704.class, class_1935.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	// Caches each resolved bootstrap result (or its linkage failure) per call site index.
	private static final class Linkage {
		/**
		 * Sized to 21, one cell per slot index 0 through 20 used above; a new helper needs a fresh
		 * index and a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(21);
		/**
		 * Holds a CallSite, MethodHandle or String depending on the slot; it is null whenever
		 * error is set.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet from null means the first thread to finish linking wins. A thread that
		 * loses the race throws its own result away and returns the stored one, so all callers
		 * share one CallSite or one error.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A cached error is thrown again on each call, so a slot that failed once is never
		 * retried.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		/**
		 * Errors from the bootstrap pass through unchanged; other throwables, including checked
		 * ones, are wrapped in BootstrapMethodError.
		 */
		static Object callSite(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}

				// arguments[2] is the MethodType the helper will later use with invokeExact;
				// checking it here turns a mismatch into a cached link failure instead of a
				// failure on every call.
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

		/**
		 * Returns the bootstrap's value itself rather than a CallSite.
		 */
		static Object constantValue(MethodHandle bootstrap, Object... arguments) {
			try {
				// Accepts only a handle whose first of at least two parameters is a Lookup; any
				// other handle fails at once with BootstrapMethodError.
				if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
					// identity of the requested class turns the result into that type. For
					// String.class, a non-String result raises ClassCastException, which the catch
					// below wraps in BootstrapMethodError.
					return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
				} else {
					throw new BootstrapMethodError();
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * If the reflective exception already wraps a LinkageError, that error is returned as is.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
			} else {
				// Starts from IncompatibleClassChangeError, and the checks below replace it with a
				// more specific error. For example, a NoSuchMethodException from findStatic
				// becomes a NoSuchMethodError with the same message.
				Object error = new IncompatibleClassChangeError(thrown.getMessage());
				if (thrown instanceof IllegalAccessException) {
					error = new IllegalAccessError(thrown.getMessage());
				}

				if (thrown instanceof NoSuchMethodException) {
					error = new NoSuchMethodError(thrown.getMessage());
				}

				if (thrown instanceof NoSuchFieldException) {
					error = new NoSuchFieldError(thrown.getMessage());
				}

				((LinkageError)error).initCause(thrown.getCause() == null ? thrown : thrown.getCause());
				// The cause is set to the original cause when there is one, else to the reflective
				// exception itself, so the stack trace keeps the lookup failure.
				return (LinkageError)error;
			}
		}

		/**
		 * T is inferred as RuntimeException at each call site, so checked throwables from
		 * invokeExact leave unchanged without being declared. Writing throw before the call tells
		 * the compiler the method cannot continue past it.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
