/*
 * Decides whether the owner's current target, read from owner.target, may be chased, and clears
 * that field when the decision is dropped. isTargetValid combines attack, same-world, distance and
 * player-mode checks, and all four public methods build on it. Each outside operation goes through
 * a private static helper that links a call site once through a shared bootstrap handle and caches
 * it in its own Linkage cell. Later calls reuse that site, and a failed link is stored and
 * rethrown on every later call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1352.class_4134;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

final class TargetGoal extends class_1352 {
	private final Attacker owner;

	TargetGoal(Attacker owner) {
		this.owner = owner;
		// The control set holds exactly one value, fetched through the linked call site in cell 2.
		setFlags(this, EnumSet.of(getControlType()));
	}

	/**
	 * The && chain runs left to right and stops at the first false. The null test therefore keeps
	 * null out of every linked call, and the world and distance calls run only for targets that
	 * pass canAttack.
	 */
	private boolean isTargetValid() {
		class_1309 target = owner.target;
		// The distance test is strict, so a target exactly 32 blocks away (1024 squared) fails. At
		// 20 blocks, 400 < 1024 passes. At 40 blocks, 1600 fails.
		return target != null && canAttack(target)
				&& getWorld(target) == getOwnerWorld(owner)
				&& squaredDistanceTo(owner, target) < TARGET_DISTANCE_SQ
				&& !(target instanceof class_1657 player && (isCreative(player) || isSpectator(player)));
	}

	/**
	 * Gives the same answer as isTargetValid, with no further conditions.
	 */
	public boolean method_6264() { return isTargetValid(); }

	/**
	 * Passes the stored owner.target on to the linked setter. This method holds no target of its
	 * own.
	 */
	public void method_6269() { setTarget(owner, owner.target); }

	/**
	 * Continues only while the target is still valid and the linked lookup returns that very
	 * object; == compares identity, so an equal but different entity ends it.
	 */
	public boolean method_6266() { return isTargetValid() && getNearestTarget(owner) == owner.target; }

	/**
	 * Only the owner's field is cleared here; nothing is sent through a linked call.
	 */
	public void method_6270() { owner.target = null; }

	/**
	 * Stored squared, so it can be compared with a squared distance with no square root: 32
	 * squared is 1024.
	 */
	private static final double TARGET_DISTANCE_SQ = Math.pow(32.0D, 2.0D);

	/**
	 * controls is wildcard-typed here and cast to the raw EnumSet below. invokeExact needs the
	 * static argument types to match setFlagsType exactly, or it throws WrongMethodTypeException.
	 */
	private static void setFlags(TargetGoal $this, EnumSet<?> controls) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// bootstrap() runs while the arguments are built. A LinkageError it rethrows is
				// caught just below and stored in this cell too.
				linked = Linkage.keep(0,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", setFlagsType(),
						"",
						1, -2133641203), null);
			} catch (LinkageError error) {
				// Storing the error makes every later call fail with the same LinkageError instead
				// of trying to link again.
				linked = Linkage.keep(0, null, error);
			}
		}
		// The catch also covers the cached error thrown by get(). pass rethrows everything
		// unchanged, unwrapped.
		try {
			((CallSite) linked.get()).getTarget().invokeExact($this, (EnumSet) controls);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 1 holds the handle to iioii's static method. Every other helper shares it and uses it
	 * as its bootstrap.
	 */
	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective exceptions are turned into matching LinkageErrors, so the cell only
				// ever holds a LinkageError.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The six parameter types match the six values each helper passes to site after the bootstrap
	 * handle.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
				int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType setFlagsType() {
		Class<?>[] parameters = {TargetGoal.class, EnumSet.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static class_1352.class_4134 getControlType() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", controlTypeType(),
						"",
						2, 1179957090), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			// The cast gives invokeExact the exact return type that controlTypeType declares.
			return (class_1352.class_4134) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType controlTypeType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(class_1352.class_4134.class, parameters);
	}

	private static boolean canAttack(class_1309 entity) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", entityPredicateType(),
						"",
						1, -88097105), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			// The (boolean) cast gives invokeExact a primitive return type that matches
			// entityPredicateType.
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType entityPredicateType() {
		Class<?>[] parameters = {class_1309.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static class_1937 getWorld(class_1309 entity) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", entityWorldType(),
						"",
						1, 1317002487), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(entity);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType entityWorldType() {
		Class<?>[] parameters = {class_1309.class};
		return MethodType.methodType(class_1937.class, parameters);
	}

	private static class_1937 getOwnerWorld(Attacker $this) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", ownerWorldType(),
						"",
						1, -276523510), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact($this);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType ownerWorldType() {
		Class<?>[] parameters = {Attacker.class};
		return MethodType.methodType(class_1937.class, parameters);
	}

	private static double squaredDistanceTo(Attacker $this, class_1297 other) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", distanceType(),
						"",
						1, -718219081), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (double) ((CallSite) linked.get()).getTarget().invokeExact($this, other);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType distanceType() {
		Class<?>[] parameters = {Attacker.class, class_1297.class};
		return MethodType.methodType(double.class, parameters);
	}

	/**
	 * isCreative and isSpectator share playerPredicateType but use separate cells and constants,
	 * so each is linked on its own.
	 */
	private static boolean isCreative(class_1657 player) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerPredicateType(),
						"",
						1, -90026634), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType playerPredicateType() {
		Class<?>[] parameters = {class_1657.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean isSpectator(class_1657 player) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerPredicateType(),
						"",
						1, 1640468780), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setTarget(Attacker $this, class_1309 target) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", setTargetType(),
						"",
						1, 733899910), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact($this, target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setTargetType() {
		Class<?>[] parameters = {Attacker.class, class_1309.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Its result is checked only by identity against owner.target in method_6266.
	 */
	private static class_1309 getNearestTarget(Attacker $this) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(bootstrap(), MethodHandles.lookup(), "", ownerTargetType(),
						"",
						1, 1871883940), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact($this);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType ownerTargetType() {
		Class<?>[] parameters = {Attacker.class};
		return MethodType.methodType(class_1309.class, parameters);
	}

	// Caches each bootstrapped call site, or the error that linking it raised, by cell index.
	private static final class Linkage {
		/**
		 * There is one slot per helper, indices 0 to 10. A slot stays null until that helper is
		 * first called.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet lets only the first Linkage into a slot. A thread that loses the race
		 * returns the winner's value, so all callers share one site or one error.
		 */
		static Linkage keep(int id, Object value, LinkageError error) {
			cells.compareAndSet(id, null, new Linkage(value, error));
			return cells.get(id);
		}

		/**
		 * Holds either a value or an error; a stored error takes precedence and is thrown.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}

			return value;
		}

		/**
		 * arguments[0] is the Lookup and arguments[2] the expected MethodType. A site of the wrong
		 * class or type is rejected here rather than when invokeExact is called.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object value = bootstrap.invokeWithArguments(arguments);

				if (!(value instanceof CallSite site)) {
					throw new ClassCastException();
				}

				if (!site.getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}

				return site;
			} catch (Error error) {
				// Errors pass through unwrapped, so a LinkageError reaches the caller's catch.
				// Every other throwable, including the two raised above, becomes a
				// BootstrapMethodError, which is also a LinkageError.
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Here arguments[2] must be a Class. The identity handle for that class casts the
		 * bootstrap result, so a value of the wrong type fails with an exception.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				// Requires a bootstrap that takes at least two parameters, the first being a
				// Lookup.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}

				MethodHandle value = MethodHandles.identity((Class<?>) arguments[2]);
				return value.invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * A cause that is already a LinkageError is returned as it is, with no wrapping.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError cause) {
				return cause;
			}

			LinkageError linkage = new IncompatibleClassChangeError(exception.getMessage());

			// Each later matching test overrides the IncompatibleClassChangeError default.
			if (exception instanceof IllegalAccessException) linkage = new IllegalAccessError(exception.getMessage());
			if (exception instanceof NoSuchMethodException) linkage = new NoSuchMethodError(exception.getMessage());
			if (exception instanceof NoSuchFieldException) linkage = new NoSuchFieldError(exception.getMessage());

			// Uses the original cause when there is one, and otherwise the reflective exception
			// itself.
			linkage.initCause(exception.getCause() != null ? exception.getCause() : exception);
			return linkage;
		}

		/**
		 * T is inferred as an unchecked type, so any Throwable is thrown with no declaration. The
		 * RuntimeException return type lets callers write "throw pass(...)" to satisfy flow
		 * analysis, even though it never returns.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
			throw (T) error;
		}
	}
}
