package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5561;

class WheelTableViewerCounter extends class_5561 {
	final WheelTableBlockEntity owner;

	WheelTableViewerCounter(WheelTableBlockEntity host) {
		owner = host;
		super();
	}

	protected void method_31681(class_1937 world, class_2338 pos, class_2680 state) {
		WheelTableBlockEntity.playWheelSound(world, pos, WheelTableBlocks.openSound);
	}

	protected void method_31683(class_1937 world, class_2338 pos, class_2680 state) {
		WheelTableBlockEntity.playWheelSound(world, pos, WheelTableBlocks.closeSound);
	}

	protected void method_31682(class_1937 world, class_2338 pos, class_2680 state, int maxPlayers, int maxLinked) {
		addBlockEvent(world, pos, blockOf(state), 1, maxLinked);
	}

	protected boolean method_31679(class_1657 player) {
		class_1703 container = containerOf(player);
		if (container instanceof class_1707 chest) {
			if (inventoryOf(chest) == owner) {
				return true;
			}

			class_1263 bottom = secondInventoryOf(chest);
			return bottom instanceof WheelUsesInventory transform && transform.owner() == owner;
		}

		return false;
	}

	private static void addBlockEvent(class_1937 world, class_2338 pos, class_2248 block, int type, int data) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockEventType(), "", 1, -463593154), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			CallSite site = (CallSite)linked.get();
			MethodHandle handle = site.getTarget();
			handle.invokeExact(world, pos, block, type, data);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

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
		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class<?>[]{
				MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE});
	}

	private static MethodType blockEventType() {
		return MethodType.methodType(Void.TYPE, new Class<?>[]{class_1937.class,class_2338.class,class_2248.class, Integer.TYPE, Integer.TYPE});
	}

	private static class_2248 blockOf(class_2680 state) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockOfType(), "", 1, -684298137), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		try {
			CallSite handler = (CallSite)linked.get();
			MethodHandle callSiteTarget = handler.getTarget();
			return (class_2248)callSiteTarget.invokeExact(state);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType blockOfType() {
		return MethodType.methodType(class_2248.class, new Class<?>[]{class_2680.class});
	}

	private static class_1703 containerOf(class_1657 player) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", containerOfType(), "", 3, 532751741), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}

		try {
			CallSite handler = (CallSite)linked.get();
			MethodHandle callSiteTarget = handler.getTarget();
			return (class_1703)callSiteTarget.invokeExact(player);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType containerOfType() {
		return MethodType.methodType(class_1703.class, new Class<?>[]{class_1657.class});
	}

	private static class_1263 inventoryOf(class_1707 chest) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", inventoryType(), "", 1, 309638296), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}

		try {
			CallSite handler = (CallSite)linked.get();
			MethodHandle callSiteTarget = handler.getTarget();
			return (class_1263)callSiteTarget.invokeExact(chest);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType inventoryType() {
		return MethodType.methodType(class_1263.class, new Class<?>[]{class_1707.class});
	}

	private static class_1263 secondInventoryOf(class_1707 chest) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", inventoryType(), "", 1, 309638296), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}

		try {
			CallSite handler = (CallSite)linked.get();
			MethodHandle callSiteTarget = handler.getTarget();
			return (class_1263)callSiteTarget.invokeExact(chest);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	// Lazily resolved call sites and handles, cached once per slot together with any linkage failure.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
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

		static LinkageError failure(ReflectiveOperationException ex) {
			if (ex.getCause() instanceof LinkageError cause) {
				return cause;
			}

			LinkageError result = new IncompatibleClassChangeError(ex.getMessage());
			if (ex instanceof IllegalAccessException) {
				result = new IllegalAccessError(ex.getMessage());
			}

			if (ex instanceof NoSuchMethodException) {
				result = new NoSuchMethodError(ex.getMessage());
			}

			if (ex instanceof NoSuchFieldException) {
				result = new NoSuchFieldError(ex.getMessage());
			}

			result.initCause((ex.getCause() == null) ? ex : ex.getCause());
			return result;
		}

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite) || !((CallSite)result).getTarget().type().equals(args[2])) {
					if (!(result instanceof CallSite)) {
						throw new ClassCastException();
					} else {
						throw new WrongMethodTypeException();
					}
				}

				return result;
			} catch (Error error) {
				throw error;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}

				return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;
		}
	}
}
