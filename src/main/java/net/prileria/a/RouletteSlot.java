/*
 * Holds one slot record with three class_1799 values, weight, chance, an enchanted flag and a
 * mutable order, and converts it to and from a class_2487 compound. Apart from constructing the
 * compound, toNbt and fromNbt make no direct calls on class_2487 or class_1799. Each read, write,
 * emptiness test and key string goes through a private helper. On first use that helper links a
 * CallSite or constant through a static bootstrap method in iioii and caches it in the shared
 * Linkage.cells array. Each helper owns a fixed slot index from 0 to 30, so later calls reuse the
 * linked result, and a linkage failure is cached and rethrown on every later call instead of being
 * retried.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

/**
 * All fields except order are final, so order is the one value that can be reassigned after
 * construction. Because it has no access modifier, only code in this package can reassign it.
 */
final class RouletteSlot {
	final class_1799 stack;
	final class_1799 hoverStack;
	final class_1799 prizeStack;
	final int weight;
	final float chance;
	final boolean enchanted;
	int order;

	/**
	 * Stores each argument as given, with no null or range checks on the stacks, weight, chance or
	 * order.
	 */
	RouletteSlot(class_1799 stack, class_1799 hoverStack, class_1799 prizeStack, int weight, float chance,
			boolean enchanted, int order) {
		this.stack = stack;
		this.hoverStack = hoverStack;
		this.prizeStack = prizeStack;
		this.weight = weight;
		this.chance = chance;
		this.enchanted = enchanted;
		this.order = order;
	}

	/**
	 * Builds a fresh compound on each call. A stack is written only when its emptiness call site
	 * returns false, and enchanted only when it is true. An entry with three empty stacks and
	 * enchanted false therefore yields a compound holding just the weight, chance and order keys.
	 */
	class_2487 toNbt(class_7225.class_7874 registries) {
		class_2487 nbt = new class_2487();
		if (!isEmpty(this.stack)) {
			putMain(nbt, keyStack(), mainToNbt(this.stack, registries));
		}

		if (!isHoverEmpty(this.hoverStack)) {
			putHover(nbt, keyHover(), hoverToNbt(this.hoverStack, registries));
		}

		if (!isPrizeEmpty(this.prizeStack)) {
			putPrize(nbt, keyPrize(), prizeToNbt(this.prizeStack, registries));
		}

		// These three keys are written unconditionally, which is why fromNbt reads them without a
		// presence check.
		putWeight(nbt, keyWeight(), this.weight);
		putChance(nbt, keyChance(), this.chance);
		putOrder(nbt, keyOrder(), this.order);
		// A false flag leaves the key absent rather than storing false, so fromNbt relies on
		// getEnchanted for the missing key.
		if (this.enchanted) {
			putEnchanted(nbt, keyEnchanted(), true);
		}

		return nbt;
	}

	/**
	 * The stacks go through readStack, which tolerates missing keys, but weight, chance, enchanted
	 * and order are read straight from their call sites. Arguments are evaluated left to right, so
	 * on first use the stack slots link before the numeric ones.
	 */
	static RouletteSlot fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
		return new RouletteSlot(readStack(nbt, keyStack(), registries), readStack(nbt, keyHover(), registries),
				readStack(nbt, keyPrize(), registries), getWeight(nbt, keyWeight()), getChance(nbt, keyChance()),
				getEnchanted(nbt, keyEnchanted()), getOrder(nbt, keyOrder()));
	}

	private static class_1799 readStack(class_2487 nbt, String key, class_7225.class_7874 registries) {
		// A missing key yields emptyStack(). A present key is fetched as a compound and handed to
		// parse, and an empty Optional falls back to orElseEmpty(). Because orElse takes an
		// already evaluated argument, orElseEmpty() runs even when parsing succeeds.
		return hasKey(nbt, key) ? parse(registries, getCompound(nbt, key)).orElse(orElseEmpty()) : emptyStack();
	}

	/**
	 * The pattern is shared by every call-site helper below. Read the slot, and if it is unset,
	 * link through bootstrapHandle and Linkage.site, then store the result with keep. invokeExact
	 * needs the cast and the argument types to equal isEmptyType exactly, which site has already
	 * checked at link time.
	 */
	private static boolean isEmpty(class_1799 stack) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(),
						"",
						1, 465189776), null);
			} catch (LinkageError error) {
				// This also catches a failure rethrown from bootstrapHandle's own cached slot, so
				// slot 0 then caches that same error.
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable thrown) {
			// pass rethrows the target's throwable unchanged, checked ones included; the throw
			// keyword only satisfies the compiler.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves the static bootstrap method in iioii once and shares it through slot 1 with every
	 * call-site helper. A reflective failure is mapped to a LinkageError by failure, so both catch
	 * arms cache a LinkageError.
	 */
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

	/**
	 * Matches the six arguments each site helper passes: a lookup, a string, the requested
	 * MethodType, another string and two ints.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
				int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Shared by the three emptiness helpers; Linkage.site compares the linked target's type
	 * against it.
	 */
	private static MethodType isEmptyType() {
		Class<?>[] parameters = {class_1799.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Returns the class_2520 produced by the target, a result toNbt ignores.
	 */
	private static class_2520 putMain(class_2487 nbt, String key, class_2520 value) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putNbtType(),
						"",
						1, -1333990543), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putNbtType() {
		Class<?>[] parameters = {class_2487.class, String.class, class_2520.class};
		return MethodType.methodType(class_2520.class, parameters);
	}

	/**
	 * Key strings come from constant bootstrap calls cached in slot 3. Racing threads may both run
	 * the bootstrap, but keep retains only the first result.
	 */
	private static String keyStack() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "",
								-541827264),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Counterpart of bootstrapHandle for the key helpers, cached in slot 4 and typed by
	 * constantBootstrapType.
	 */
	private static MethodHandle constantBootstrapHandle() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()),
						null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(4, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Takes one parameter fewer than bootstrapType and returns a String, which Linkage.constant
	 * casts through an identity handle.
	 */
	private static MethodType constantBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * mainToNbt, hoverToNbt and prizeToNbt use an identical type and bootstrap arguments but
	 * separate slots 5, 9 and 13. Each one therefore links on its own first use and caches its own
	 * failure.
	 */
	private static class_2520 mainToNbt(class_1799 stack, class_7225.class_7874 registries) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toNbtType(),
						"",
						1, -541064876), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(stack, registries);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType toNbtType() {
		Class<?>[] parameters = {class_1799.class, class_7225.class_7874.class};
		return MethodType.methodType(class_2520.class, parameters);
	}

	/**
	 * Uses the same call-site arguments as isEmpty but its own slot 6, so a failure here is cached
	 * independently of slot 0.
	 */
	private static boolean isHoverEmpty(class_1799 stack) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(),
						"",
						1, 465189776), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Mirrors putMain in slot 7.
	 */
	private static class_2520 putHover(class_2487 nbt, String key, class_2520 value) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putNbtType(),
						"",
						1, -1333990543), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String keyHover() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "",
								-402865342),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Mirrors mainToNbt in slot 9.
	 */
	private static class_2520 hoverToNbt(class_1799 stack, class_7225.class_7874 registries) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toNbtType(),
						"",
						1, -541064876), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(stack, registries);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Mirrors isEmpty in slot 10.
	 */
	private static boolean isPrizeEmpty(class_1799 stack) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(),
						"",
						1, 465189776), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Mirrors putMain in slot 11.
	 */
	private static class_2520 putPrize(class_2487 nbt, String key, class_2520 value) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putNbtType(),
						"",
						1, -1333990543), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String keyPrize() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "",
								1007448554),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		return (String) linked.get();
	}

	private static class_2520 prizeToNbt(class_1799 stack, class_7225.class_7874 registries) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toNbtType(),
						"",
						1, -541064876), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(stack, registries);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The target returns void, so the invokeExact call is a bare statement with no cast, matching
	 * the void return in putIntType.
	 */
	private static void putWeight(class_2487 nbt, String key, int value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(),
						"",
						1, -1470821480), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Shared by putWeight and putOrder.
	 */
	private static MethodType putIntType() {
		Class<?>[] parameters = {class_2487.class, String.class, int.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static String keyWeight() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "",
								-1719219144),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * The float parameter must stay float, not double, for invokeExact to match putFloatType.
	 */
	private static void putChance(class_2487 nbt, String key, float value) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putFloatType(),
						"",
						1, 1295850658), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putFloatType() {
		Class<?>[] parameters = {class_2487.class, String.class, float.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static String keyChance() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "",
								616438002),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Same bootstrap arguments as putWeight but its own slot 18.
	 */
	private static void putOrder(class_2487 nbt, String key, int value) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putIntType(),
						"",
						1, -1470821480), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String keyOrder() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "",
								654766258),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Called only with true, from toNbt.
	 */
	private static void putEnchanted(class_2487 nbt, String key, boolean value) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putBooleanType(),
						"",
						1, 483704871), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType putBooleanType() {
		Class<?>[] parameters = {class_2487.class, String.class, boolean.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static String keyEnchanted() {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "",
								1703914839),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * No presence check is made here; what a missing key produces is decided by the linked target.
	 */
	private static int getWeight(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getIntType(),
						"",
						1, 1923492836), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getIntType() {
		Class<?>[] parameters = {class_2487.class, String.class};
		return MethodType.methodType(Integer.TYPE, parameters);
	}

	/**
	 * The (float) cast must match the Float.TYPE return in getFloatType exactly.
	 */
	private static float getChance(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getFloatType(),
						"",
						1, 1746348017), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (float) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getFloatType() {
		Class<?>[] parameters = {class_2487.class, String.class};
		return MethodType.methodType(Float.TYPE, parameters);
	}

	/**
	 * Shares keyBooleanType with hasKey but passes different bootstrap arguments, and the two link
	 * in separate slots.
	 */
	private static boolean getEnchanted(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", keyBooleanType(),
						"",
						1, -879361410), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Used by both getEnchanted and hasKey.
	 */
	private static MethodType keyBooleanType() {
		Class<?>[] parameters = {class_2487.class, String.class};
		return MethodType.methodType(Boolean.TYPE, parameters);
	}

	/**
	 * Same bootstrap arguments as getWeight, in slot 25.
	 */
	private static int getOrder(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getIntType(),
						"",
						1, 1923492836), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Gates readStack: getCompound is called only when this returns true.
	 */
	private static boolean hasKey(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", keyBooleanType(),
						"",
						1, 617743684), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same type and bootstrap arguments as emptyStack but cached in slot 27. The target takes no
	 * arguments, so invokeExact is called with none.
	 */
	private static class_1799 orElseEmpty() {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(),
						"",
						2, -779147700), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType emptyStackType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_1799.class, parameters);
	}

	/**
	 * The parameters are registries first and then the tag, the reverse of the stack-to-tag
	 * helpers.
	 */
	private static Optional<class_1799> parse(class_7225.class_7874 registries, class_2520 nbt) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", parseType(),
						"",
						0, 1778070116), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			// The raw Optional cast is what invokeExact needs, since parseType names only
			// Optional; the element type is not checked here.
			return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(registries, nbt);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType parseType() {
		Class<?>[] parameters = {class_7225.class_7874.class, class_2520.class};
		return MethodType.methodType(Optional.class, parameters);
	}

	/**
	 * The compound returned here is passed to parse as a class_2520.
	 */
	private static class_2487 getCompound(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCompoundType(),
						"",
						1, 1243396575), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getCompoundType() {
		Class<?>[] parameters = {class_2487.class, String.class};
		return MethodType.methodType(class_2487.class, parameters);
	}

	/**
	 * Used by readStack when the key is absent.
	 */
	private static class_1799 emptyStack() {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(),
						"",
						2, -779147700), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Lazily resolved call sites and constants, cached once per slot together with any linkage failure.
	private static final class Linkage {
		/**
		 * Holds 31 slots, one per helper index from 0 to 30. Each index must stay unique, because
		 * two helpers sharing a slot would receive each other's cached value.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(31);
		/**
		 * Only one of value and error is set: every keep call passes either a linked result with a
		 * null error or a null value with an error.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs an entry only into an empty slot. When threads race, the first
		 * entry wins and each caller returns the stored entry, not the one it built. A later
		 * success therefore cannot replace an earlier cached failure.
		 */
		static Linkage keep(int slot, Object value, LinkageError error) {
			cells.compareAndSet(slot, null, new Linkage(value, error));
			return cells.get(slot);
		}

		/**
		 * Rethrows the cached error itself, the same instance on each call.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * Runs the bootstrap with the given arguments, where arguments[2] must be the expected
		 * MethodType. A result that is not a CallSite throws ClassCastException, and a target of
		 * any other type throws WrongMethodTypeException.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object call = bootstrap.invokeWithArguments(arguments);
				if (!(call instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) call).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return call;
			} catch (Error error) {
				throw error;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}

		/**
		 * Used by the key helpers, where arguments[2] is the result class, String.class.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				// Rejects a bootstrap with fewer than two parameters or a first parameter other
				// than Lookup before invoking it.
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// Passing the result through identity(String.class).invoke casts it, so a result
				// that is not a String raises ClassCastException, which is wrapped below.
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable cause) {
				throw new BootstrapMethodError(cause);
			}
		}

		/**
		 * Converts a reflective lookup failure into a LinkageError for caching. A LinkageError
		 * cause is returned as is. Otherwise the subclass follows the exception type and defaults
		 * to IncompatibleClassChangeError. For example, a NoSuchMethodException with no cause
		 * becomes a NoSuchMethodError whose cause is that exception.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError) {
				return (LinkageError) cause.getCause();
			}
			LinkageError fault = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException) {
				fault = new IllegalAccessError(cause.getMessage());
			}
			if (cause instanceof NoSuchMethodException) {
				fault = new NoSuchMethodError(cause.getMessage());
			}
			if (cause instanceof NoSuchFieldException) {
				fault = new NoSuchFieldError(cause.getMessage());
			}
			// Uses the underlying cause when present, otherwise the reflective exception itself.
			fault.initCause(cause.getCause() == null ? cause : cause.getCause());
			return fault;
		}

		/**
		 * The unchecked cast makes the compiler treat the throw as T, so any throwable, checked
		 * ones included, leaves unchanged. The method never returns; the RuntimeException return
		 * type only lets callers write throw.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
			throw (T) cause;
		}
	}
}
