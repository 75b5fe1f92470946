/*
 * Builds six identifiers and, when the class is initialized, registers a block and an item under
 * each, with the block settings passed through UnbreakableSettings.makeUnbreakable, then registers
 * a trapdoor block and item under one fixed identifier. Nearly every call goes through a small
 * helper that links a call site or a string constant once, on first use, from a static bootstrap
 * method of iioii, and keeps the result or the linkage error in its own numbered cell of Linkage.
 * Static initializers run in textual order, so IDS is complete before the static block reads it by
 * index. addAllToGroup later reads the same IDS array back through the item registry lookup and
 * adds each found item to a group.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2366;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7922;
import net.minecraft.class_7923;

public final class ModBlocks {
	/**
	 * Order matters: registerBlockAndItem gives the entries at indexes 2 and 5 the class_2366
	 * block type, and the static block pairs index i with material i and sound i. The first three
	 * identifiers share name0() as their first argument, the last three share name4().
	 */
	private static final class_2960[] IDS = {
		identifier0(name0(), name1()),
		identifier1(name0(), name2()),
		identifier2(name0(), name3()),
		identifier3(name4(), name5()),
		identifier4(name4(), name6()),
		identifier5(name4(), name7())
	};

	static {
		// Runs after IDS is assigned and before the trapdoor fields, because Java runs static
		// initializers top to bottom. Any linkage or registration failure here fails class
		// initialization as a whole.
		registerBlockAndItem(IDS[0], material0(), sound0());
		registerBlockAndItem(IDS[1], material1(), sound1());
		registerBlockAndItem(IDS[2], material2(), sound2());
		registerBlockAndItem(IDS[3], material3(), sound3());
		registerBlockAndItem(IDS[4], material4(), sound4());
		registerBlockAndItem(IDS[5], material5(), sound5());
	}

	// TrapdoorBlock, which no field names, registered beside the blocks under its class name, with its item.
	static final class_2248 TRAPDOOR_BLOCK = class_2378.method_10230(class_7923.field_41175,
		class_2960.method_60655("ruleta", "trapdoorblock"), new TrapdoorBlock(class_4970.class_2251.method_9637()));
	/**
	 * Must follow TRAPDOOR_BLOCK, since its initializer reads that field; a field declared above
	 * it would see null. It uses the same identifier as the block but the other registry field.
	 */
	static final class_1792 TRAPDOOR_ITEM = class_2378.method_10230(class_7923.field_41178,
		class_2960.method_60655("ruleta", "trapdoorblock"), new class_1747(TRAPDOOR_BLOCK, new class_1792.class_1793()));

	/**
	 * Only static members are used, so no instance is ever made.
	 */
	private ModBlocks() {
	}

	/**
	 * Empty on purpose: calling any static method forces class initialization, which runs the IDS
	 * initializer, the static block and the trapdoor fields exactly once.
	 */
	static void init() {
	}

	/**
	 * Each call makes a fresh settings chain, so the six blocks do not share a settings value
	 * built here.
	 */
	private static void registerBlockAndItem(class_2960 id, class_3620 material, class_2498 sound) {
		// The nesting fixes the order: newSettings first, then material, then sound, then
		// defaultColor, and makeUnbreakable last on the finished chain.
		class_4970.class_2251 settings = UnbreakableSettings.makeUnbreakable(withColor(withSound(withMaterial(newSettings(), material), sound), defaultColor()));
		// For IDS[2], matchesId5 is false and matchesId2 true, so a class_2366 is built; for
		// IDS[0] both are false and a plain class_2248 is built. The || skips matchesId2 when
		// matchesId5 is already true. The cast is needed because registerBlock returns Object.
		class_2248 block = (class_2248)registerBlock(blockRegistry(), id,
			matchesId5(id, IDS[5]) || matchesId2(id, IDS[2]) ? new class_2366(settings) : new class_2248(settings));
		// The item wraps the block value returned from registration and is stored under the same
		// identifier in the item registry.
		registerItem(itemRegistry(), id, new class_1747(block, new class_1792.class_1793()));
	}

	/**
	 * Safe to call only after class initialization, since it reads IDS; it adds at most six items,
	 * one per identifier, in IDS order.
	 */
	static void addAllToGroup(class_1761.class_7704 group) {
		for (class_2960 id : IDS) {
			// The lookup result is cast to class_1792, so a value of another type would throw
			// ClassCastException here.
			class_1792 item = (class_1792)lookup(itemRegistryLookup(), id);
			// The check compares references, so only an instance identical to airItem() is
			// skipped.
			if (item != airItem()) addToGroup(group, item);
		}
	}

	// Lazily links call sites and constants, caching each result (or failure) in its own cell.
	private static final class Linkage {
		/**
		 * Forty-three cells, indexes 0 to 42, one per helper; each helper hard-codes its own
		 * index, so a new helper needs a new index and a larger array, and two helpers sharing an
		 * index would return each other's cached value.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(43);

		/**
		 * Holds the linked CallSite, MethodHandle or String when linking succeeded.
		 */
		final Object value;
		/**
		 * Non-null marks a cached failure; value is then null.
		 */
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs only into an empty cell, so when two threads link at once the
		 * first result wins and both return that same cell. Failures are cached the same way, so a
		 * failed link is never retried.
		 */
		static Linkage keep(int cell, Object n, LinkageError err) {
			cells.compareAndSet(cell, null, new Linkage(n, err));
			return cells.get(cell);
		}

		/**
		 * Every later call on a failed cell rethrows the one stored error instance.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}

		/**
		 * arguments[2] is the MethodType that each helper passes third, and the linked target must
		 * have exactly that type or invokeExact in the helper would fail. ClassCastException and
		 * WrongMethodTypeException are not Errors, so the second catch wraps them into
		 * BootstrapMethodError, which is a LinkageError the helpers cache.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object n = bootstrap.invokeWithArguments(arguments);
				if (!(n instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite)n).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return n;
			} catch (Error err) {
				throw err;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * The check requires at least two parameters with MethodHandles.Lookup first; constantType
		 * has five, so it passes. identity of arguments[2], here String.class, casts the bootstrap
		 * result, and a result of another type throws ClassCastException, wrapped below.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error err) {
				throw err;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Maps a reflective failure to the matching linkage error: a cause that is already a
		 * LinkageError is returned as is, otherwise the default IncompatibleClassChangeError is
		 * replaced by the subclass for the exception type. Example: a NoSuchMethodException with
		 * no cause becomes a NoSuchMethodError whose cause is that exception.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
			LinkageError err = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
			err.initCause(e.getCause() == null ? e : e.getCause());
			return err;
		}

		/**
		 * Rethrows any throwable without a throws clause, since T is inferred as RuntimeException;
		 * it never returns, and the RuntimeException return type only lets callers write throw
		 * pass(t). Checked exceptions from a target therefore reach the caller unchanged.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;
		}
	}

	/**
	 * Cell 0. If the cell is empty, links a call site with six arguments matching bootstrapType
	 * and caches it; then calls its target with the two strings. The two trailing ints go to the
	 * bootstrap unchanged.
	 */
	private static class_2960 identifier0(String p0, String p1) {
		Linkage k = Linkage.cells.get(0);
		if (k == null) {
			try {
				// bootstrap() is itself cached in cell 1, so only the first helper to link pays
				// for the method lookup.
				k = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1631797666), null);
			} catch (LinkageError err) {
				k = Linkage.keep(0, null, err);
			}
		}
		try {
			// The cast to class_2960 and the two String arguments give invokeExact the exact type
			// identifierType describes; changing either throws WrongMethodTypeException at call
			// time.
			return (class_2960)((CallSite)k.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 1. Finds the static method of iioii with type bootstrapType; a reflective failure is
	 * turned into a LinkageError by failure and cached, so every helper that needs the bootstrap
	 * rethrows it.
	 */
	private static MethodHandle bootstrap() {
		Linkage k = Linkage.cells.get(1);
		if (k == null) {
			try {
				k = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				k = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError err) {
				k = Linkage.keep(1, null, err);
			}
		}
		return (MethodHandle)k.get();
	}

	/**
	 * Must match both the bootstrap method in iioii and the six arguments each site call passes:
	 * lookup, String, MethodType, String, int, int.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class[] {
			MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class
		});
	}

	/**
	 * Used both to link and, through site, to check the target; identifier0 to identifier5 all
	 * rely on it.
	 */
	private static MethodType identifierType() {
		return MethodType.methodType(class_2960.class, new Class[] {
			String.class, String.class
		});
	}

	/**
	 * Cell 2. The constant path: links once through constantBootstrap and returns the same cached
	 * String on every call.
	 */
	private static String name0() {
		Linkage k = Linkage.cells.get(2);
		if (k == null) {
			try {
				k = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1963238649), null);
			} catch (LinkageError err) {
				k = Linkage.keep(2, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 3, the constant counterpart of bootstrap(), cached the same way.
	 */
	private static MethodHandle constantBootstrap() {
		Linkage k = Linkage.cells.get(3);
		if (k == null) {
			try {
				k = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
			} catch (ReflectiveOperationException e) {
				k = Linkage.keep(3, null, Linkage.failure(e));
			} catch (LinkageError err) {
				k = Linkage.keep(3, null, err);
			}
		}
		return (MethodHandle)k.get();
	}

	/**
	 * Five parameters, matching the five arguments name0 to name7 pass to Linkage.constant; the
	 * first must stay MethodHandles.Lookup or constant rejects it.
	 */
	private static MethodType constantType() {
		return MethodType.methodType(String.class, new Class[] {
			MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class
		});
	}

	/**
	 * Cell 4, same linking as name0 with a different trailing int.
	 */
	private static String name1() {
		Linkage k = Linkage.cells.get(4);
		if (k == null) {
			try {
				k = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -729009124), null);
			} catch (LinkageError err) {
				k = Linkage.keep(4, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 5. Passes the same link arguments as identifier0 but keeps its own cell, so it is
	 * linked separately.
	 */
	private static class_2960 identifier1(String p0, String p1) {
		Linkage k = Linkage.cells.get(5);
		if (k == null) {
			try {
				k = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1631797666), null);
			} catch (LinkageError err) {
				k = Linkage.keep(5, null, err);
			}
		}
		try {
			return (class_2960)((CallSite)k.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 6, a string constant like name0.
	 */
	private static String name2() {
		Linkage k = Linkage.cells.get(6);
		if (k == null) {
			try {
				k = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1266197860), null);
			} catch (LinkageError err) {
				k = Linkage.keep(6, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 7, identifier path with the shared identifierType.
	 */
	private static class_2960 identifier2(String p0, String p1) {
		Linkage k = Linkage.cells.get(7);
		if (k == null) {
			try {
				k = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1631797666), null);
			} catch (LinkageError err) {
				k = Linkage.keep(7, null, err);
			}
		}
		try {
			return (class_2960)((CallSite)k.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 8, string constant.
	 */
	private static String name3() {
		Linkage k = Linkage.cells.get(8);
		if (k == null) {
			try {
				k = Linkage.keep(8, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1848759999), null);
			} catch (LinkageError err) {
				k = Linkage.keep(8, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 9, identifier path.
	 */
	private static class_2960 identifier3(String p0, String p1) {
		Linkage k = Linkage.cells.get(9);
		if (k == null) {
			try {
				k = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1631797666), null);
			} catch (LinkageError err) {
				k = Linkage.keep(9, null, err);
			}
		}
		try {
			return (class_2960)((CallSite)k.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 10; its string is the first argument of the last three identifiers in IDS.
	 */
	private static String name4() {
		Linkage k = Linkage.cells.get(10);
		if (k == null) {
			try {
				k = Linkage.keep(10, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1914104780), null);
			} catch (LinkageError err) {
				k = Linkage.keep(10, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 11, string constant.
	 */
	private static String name5() {
		Linkage k = Linkage.cells.get(11);
		if (k == null) {
			try {
				k = Linkage.keep(11, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1560514415), null);
			} catch (LinkageError err) {
				k = Linkage.keep(11, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 12, identifier path.
	 */
	private static class_2960 identifier4(String p0, String p1) {
		Linkage k = Linkage.cells.get(12);
		if (k == null) {
			try {
				k = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1631797666), null);
			} catch (LinkageError err) {
				k = Linkage.keep(12, null, err);
			}
		}
		try {
			return (class_2960)((CallSite)k.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 13, string constant.
	 */
	private static String name6() {
		Linkage k = Linkage.cells.get(13);
		if (k == null) {
			try {
				k = Linkage.keep(13, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1886740496), null);
			} catch (LinkageError err) {
				k = Linkage.keep(13, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 14, identifier path.
	 */
	private static class_2960 identifier5(String p0, String p1) {
		Linkage k = Linkage.cells.get(14);
		if (k == null) {
			try {
				k = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1631797666), null);
			} catch (LinkageError err) {
				k = Linkage.keep(14, null, err);
			}
		}
		try {
			return (class_2960)((CallSite)k.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 15, the last string constant.
	 */
	private static String name7() {
		Linkage k = Linkage.cells.get(15);
		if (k == null) {
			try {
				k = Linkage.keep(15, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -542619855), null);
			} catch (LinkageError err) {
				k = Linkage.keep(15, null, err);
			}
		}
		return (String)k.get();
	}

	/**
	 * Cell 16. A zero-argument site returning class_3620; material0, material2 and material4 pass
	 * identical link arguments but are linked in separate cells 16, 20 and 24.
	 */
	private static class_3620 material0() {
		Linkage k = Linkage.cells.get(16);
		if (k == null) {
			try {
				k = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(), "", 2, -1552440755), null);
			} catch (LinkageError err) {
				k = Linkage.keep(16, null, err);
			}
		}
		try {
			return (class_3620)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * No parameters, so the target is called with none.
	 */
	private static MethodType materialType() {
		return MethodType.methodType(class_3620.class, new Class[] {

		});
	}

	/**
	 * Cell 17; sound1 passes the same link arguments in cell 19.
	 */
	private static class_2498 sound0() {
		Linkage k = Linkage.cells.get(17);
		if (k == null) {
			try {
				k = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundType(), "", 2, 612554100), null);
			} catch (LinkageError err) {
				k = Linkage.keep(17, null, err);
			}
		}
		try {
			return (class_2498)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * No parameters; shared by all six sound helpers.
	 */
	private static MethodType soundType() {
		return MethodType.methodType(class_2498.class, new Class[] {

		});
	}

	/**
	 * Cell 18, material for IDS[1].
	 */
	private static class_3620 material1() {
		Linkage k = Linkage.cells.get(18);
		if (k == null) {
			try {
				k = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(), "", 2, 340344079), null);
			} catch (LinkageError err) {
				k = Linkage.keep(18, null, err);
			}
		}
		try {
			return (class_3620)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 19, sound for IDS[1].
	 */
	private static class_2498 sound1() {
		Linkage k = Linkage.cells.get(19);
		if (k == null) {
			try {
				k = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundType(), "", 2, 612554100), null);
			} catch (LinkageError err) {
				k = Linkage.keep(19, null, err);
			}
		}
		try {
			return (class_2498)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 20, material for IDS[2].
	 */
	private static class_3620 material2() {
		Linkage k = Linkage.cells.get(20);
		if (k == null) {
			try {
				k = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(), "", 2, -1552440755), null);
			} catch (LinkageError err) {
				k = Linkage.keep(20, null, err);
			}
		}
		try {
			return (class_3620)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 21, sound for IDS[2].
	 */
	private static class_2498 sound2() {
		Linkage k = Linkage.cells.get(21);
		if (k == null) {
			try {
				k = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundType(), "", 2, 1130741541), null);
			} catch (LinkageError err) {
				k = Linkage.keep(21, null, err);
			}
		}
		try {
			return (class_2498)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 22; material5 passes the same link arguments in cell 26.
	 */
	private static class_3620 material3() {
		Linkage k = Linkage.cells.get(22);
		if (k == null) {
			try {
				k = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(), "", 2, -1664086526), null);
			} catch (LinkageError err) {
				k = Linkage.keep(22, null, err);
			}
		}
		try {
			return (class_3620)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 23; sound5 passes the same link arguments in cell 27.
	 */
	private static class_2498 sound3() {
		Linkage k = Linkage.cells.get(23);
		if (k == null) {
			try {
				k = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundType(), "", 2, -905279152), null);
			} catch (LinkageError err) {
				k = Linkage.keep(23, null, err);
			}
		}
		try {
			return (class_2498)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 24, material for IDS[4].
	 */
	private static class_3620 material4() {
		Linkage k = Linkage.cells.get(24);
		if (k == null) {
			try {
				k = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(), "", 2, -1552440755), null);
			} catch (LinkageError err) {
				k = Linkage.keep(24, null, err);
			}
		}
		try {
			return (class_3620)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 25, sound for IDS[4].
	 */
	private static class_2498 sound4() {
		Linkage k = Linkage.cells.get(25);
		if (k == null) {
			try {
				k = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundType(), "", 2, -1691396023), null);
			} catch (LinkageError err) {
				k = Linkage.keep(25, null, err);
			}
		}
		try {
			return (class_2498)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 26, material for IDS[5].
	 */
	private static class_3620 material5() {
		Linkage k = Linkage.cells.get(26);
		if (k == null) {
			try {
				k = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(), "", 2, -1664086526), null);
			} catch (LinkageError err) {
				k = Linkage.keep(26, null, err);
			}
		}
		try {
			return (class_3620)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 27, sound for IDS[5].
	 */
	private static class_2498 sound5() {
		Linkage k = Linkage.cells.get(27);
		if (k == null) {
			try {
				k = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundType(), "", 2, -905279152), null);
			} catch (LinkageError err) {
				k = Linkage.keep(27, null, err);
			}
		}
		try {
			return (class_2498)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 28. Passes settings and color to the target and returns its result;
	 * registerBlockAndItem uses the returned value, not the argument.
	 */
	private static class_4970.class_2251 withColor(class_4970.class_2251 settings, class_2766 color) {
		Linkage k = Linkage.cells.get(28);
		if (k == null) {
			try {
				k = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", withColorType(), "", 1, -1614768175), null);
			} catch (LinkageError err) {
				k = Linkage.keep(28, null, err);
			}
		}
		try {
			return (class_4970.class_2251)((CallSite)k.get()).getTarget().invokeExact(settings, color);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Settings and color in, settings out, matching the invokeExact call in withColor.
	 */
	private static MethodType withColorType() {
		return MethodType.methodType(class_4970.class_2251.class, new Class[] {
			class_4970.class_2251.class, class_2766.class
		});
	}

	/**
	 * Cell 29, same shape as withColor with a sound argument.
	 */
	private static class_4970.class_2251 withSound(class_4970.class_2251 settings, class_2498 sound) {
		Linkage k = Linkage.cells.get(29);
		if (k == null) {
			try {
				k = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "", withSoundType(), "", 1, -1926585657), null);
			} catch (LinkageError err) {
				k = Linkage.keep(29, null, err);
			}
		}
		try {
			return (class_4970.class_2251)((CallSite)k.get()).getTarget().invokeExact(settings, sound);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Settings and sound in, settings out.
	 */
	private static MethodType withSoundType() {
		return MethodType.methodType(class_4970.class_2251.class, new Class[] {
			class_4970.class_2251.class, class_2498.class
		});
	}

	/**
	 * Cell 30, same shape as withColor with a material argument.
	 */
	private static class_4970.class_2251 withMaterial(class_4970.class_2251 settings, class_3620 material) {
		Linkage k = Linkage.cells.get(30);
		if (k == null) {
			try {
				k = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "", withMaterialType(), "", 1, -628585360), null);
			} catch (LinkageError err) {
				k = Linkage.keep(30, null, err);
			}
		}
		try {
			return (class_4970.class_2251)((CallSite)k.get()).getTarget().invokeExact(settings, material);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Settings and material in, settings out.
	 */
	private static MethodType withMaterialType() {
		return MethodType.methodType(class_4970.class_2251.class, new Class[] {
			class_4970.class_2251.class, class_3620.class
		});
	}

	/**
	 * Cell 31. Zero-argument site whose result starts each settings chain in registerBlockAndItem.
	 */
	private static class_4970.class_2251 newSettings() {
		Linkage k = Linkage.cells.get(31);
		if (k == null) {
			try {
				k = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "", newSettingsType(), "", 0, -952389336), null);
			} catch (LinkageError err) {
				k = Linkage.keep(31, null, err);
			}
		}
		try {
			return (class_4970.class_2251)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * No parameters.
	 */
	private static MethodType newSettingsType() {
		return MethodType.methodType(class_4970.class_2251.class, new Class[] {

		});
	}

	/**
	 * Cell 32, zero-argument site supplying the color for withColor.
	 */
	private static class_2766 defaultColor() {
		Linkage k = Linkage.cells.get(32);
		if (k == null) {
			try {
				k = Linkage.keep(32, Linkage.site(bootstrap(), MethodHandles.lookup(), "", defaultColorType(), "", 2, 717605159), null);
			} catch (LinkageError err) {
				k = Linkage.keep(32, null, err);
			}
		}
		try {
			return (class_2766)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * No parameters.
	 */
	private static MethodType defaultColorType() {
		return MethodType.methodType(class_2766.class, new Class[] {

		});
	}

	/**
	 * Cell 33. expected is typed Object so the call matches matchesType exactly; the boolean cast
	 * is needed for the same reason.
	 */
	private static boolean matchesId5(class_2960 id, Object expected) {
		Linkage k = Linkage.cells.get(33);
		if (k == null) {
			try {
				k = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "", matchesType(), "", 1, -2077345107), null);
			} catch (LinkageError err) {
				k = Linkage.keep(33, null, err);
			}
		}
		try {
			return (boolean)((CallSite)k.get()).getTarget().invokeExact(id, expected);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Identifier and Object in, boolean out; shared by both match helpers.
	 */
	private static MethodType matchesType() {
		return MethodType.methodType(boolean.class, new Class[] {
			class_2960.class, Object.class
		});
	}

	/**
	 * Cell 34, same link arguments as matchesId5, linked separately.
	 */
	private static boolean matchesId2(class_2960 id, Object expected) {
		Linkage k = Linkage.cells.get(34);
		if (k == null) {
			try {
				k = Linkage.keep(34, Linkage.site(bootstrap(), MethodHandles.lookup(), "", matchesType(), "", 1, -2077345107), null);
			} catch (LinkageError err) {
				k = Linkage.keep(34, null, err);
			}
		}
		try {
			return (boolean)((CallSite)k.get()).getTarget().invokeExact(id, expected);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 35. Returns Object because registerType does; callers cast the result.
	 */
	private static Object registerBlock(class_2378 registry, class_2960 id, Object value) {
		Linkage k = Linkage.cells.get(35);
		if (k == null) {
			try {
				k = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 0, -508467424), null);
			} catch (LinkageError err) {
				k = Linkage.keep(35, null, err);
			}
		}
		try {
			return (Object)((CallSite)k.get()).getTarget().invokeExact(registry, id, value);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Registry, identifier and Object value in, Object out; shared by block and item registration.
	 */
	private static MethodType registerType() {
		return MethodType.methodType(Object.class, new Class[] {
			class_2378.class, class_2960.class, Object.class
		});
	}

	/**
	 * Cell 36, zero-argument site returning the registry passed to registerBlock.
	 */
	private static class_7922 blockRegistry() {
		Linkage k = Linkage.cells.get(36);
		if (k == null) {
			try {
				k = Linkage.keep(36, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registryType(), "", 2, 2116834539), null);
			} catch (LinkageError err) {
				k = Linkage.keep(36, null, err);
			}
		}
		try {
			return (class_7922)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * No parameters; shared by the three registry helpers.
	 */
	private static MethodType registryType() {
		return MethodType.methodType(class_7922.class, new Class[] {

		});
	}

	/**
	 * Cell 37, same link arguments as registerBlock, linked separately.
	 */
	private static Object registerItem(class_2378 registry, class_2960 id, Object value) {
		Linkage k = Linkage.cells.get(37);
		if (k == null) {
			try {
				k = Linkage.keep(37, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 0, -508467424), null);
			} catch (LinkageError err) {
				k = Linkage.keep(37, null, err);
			}
		}
		try {
			return (Object)((CallSite)k.get()).getTarget().invokeExact(registry, id, value);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 38; itemRegistryLookup passes the same link arguments in cell 40, while blockRegistry
	 * passes a different trailing int.
	 */
	private static class_7922 itemRegistry() {
		Linkage k = Linkage.cells.get(38);
		if (k == null) {
			try {
				k = Linkage.keep(38, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registryType(), "", 2, 53798935), null);
			} catch (LinkageError err) {
				k = Linkage.keep(38, null, err);
			}
		}
		try {
			return (class_7922)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 39. Returns Object; addAllToGroup casts it to class_1792.
	 */
	private static Object lookup(class_7922 registry, class_2960 id) {
		Linkage k = Linkage.cells.get(39);
		if (k == null) {
			try {
				k = Linkage.keep(39, Linkage.site(bootstrap(), MethodHandles.lookup(), "", lookupType(), "", 1, 134587901), null);
			} catch (LinkageError err) {
				k = Linkage.keep(39, null, err);
			}
		}
		try {
			return (Object)((CallSite)k.get()).getTarget().invokeExact(registry, id);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Registry and identifier in, Object out.
	 */
	private static MethodType lookupType() {
		return MethodType.methodType(Object.class, new Class[] {
			class_7922.class, class_2960.class
		});
	}

	/**
	 * Cell 40, the registry read by addAllToGroup.
	 */
	private static class_7922 itemRegistryLookup() {
		Linkage k = Linkage.cells.get(40);
		if (k == null) {
			try {
				k = Linkage.keep(40, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registryType(), "", 2, 53798935), null);
			} catch (LinkageError err) {
				k = Linkage.keep(40, null, err);
			}
		}
		try {
			return (class_7922)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 41, zero-argument site whose result addAllToGroup compares against by reference.
	 */
	private static class_1792 airItem() {
		Linkage k = Linkage.cells.get(41);
		if (k == null) {
			try {
				k = Linkage.keep(41, Linkage.site(bootstrap(), MethodHandles.lookup(), "", airItemType(), "", 2, 1885245654), null);
			} catch (LinkageError err) {
				k = Linkage.keep(41, null, err);
			}
		}
		try {
			return (class_1792)((CallSite)k.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * No parameters.
	 */
	private static MethodType airItemType() {
		return MethodType.methodType(class_1792.class, new Class[] {

		});
	}

	/**
	 * Cell 42. The target returns void, so invokeExact is called without a cast; a cast here would
	 * change the call type and fail.
	 */
	private static void addToGroup(class_1761.class_7704 group, class_1935 item) {
		Linkage k = Linkage.cells.get(42);
		if (k == null) {
			try {
				k = Linkage.keep(42, Linkage.site(bootstrap(), MethodHandles.lookup(), "", addToGroupType(), "", 1, 1921415439), null);
			} catch (LinkageError err) {
				k = Linkage.keep(42, null, err);
			}
		}
		try {
			((CallSite)k.get()).getTarget().invokeExact(group, item);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Group and class_1935 in, void out.
	 */
	private static MethodType addToGroupType() {
		return MethodType.methodType(void.class, new Class[] {
			class_1761.class_7704.class, class_1935.class
		});
	}
}
