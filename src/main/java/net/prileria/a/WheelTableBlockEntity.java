package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3908;

// The wheel table's block entity (WheelTableBlock, and ShapedBlock's second wheel): its viewers open the wheel,
// and each player's uses are counted against a limit per period.
public class WheelTableBlockEntity extends class_2586 implements class_3908 {
	private static final float OPEN_STEP = 0.1F;

	final WheelTableViewerCounter viewers = new WheelTableViewerCounter(this);
	final Map<UUID, WheelUsesInventory> perPlayer = new HashMap<>();
	private int viewerCount;
	private float openness;
	private float lastOpenness;

	public WheelTableBlockEntity(class_2338 pos, class_2680 state) {
		super(typeFor(state), pos, state);
	}

	private static class_2591 typeFor(class_2680 state) {
		return blockOf(state) instanceof WheelTableBlock wheel ? wheel.blockEntityType() : WheelTableBlocks.wheelTableEntityType;
	}

	// Whether the wheel is closed, so that the icon above it may show.
	boolean isClosed() {
		return viewerCount == 0;
	}

	// Whether the player may still use the wheel: a new period starts after durationTicks since its first use.
	boolean canUse(UUID player, long now, int durationTicks, int limit) {
		WheelUsesInventory uses = perPlayer.get(player);
		if (uses == null || now - uses.stamp >= durationTicks) {
			return true;
		}
		return uses.count < limit;
	}

	// Scheduled tick: recounts the players that have the wheel open.
	void recountViewers() {
		updateViewerCount(viewers, worldOf(this), posOf(this), stateOf(this));
	}

	// Client ticker: moves the wheel towards open while someone views it, towards closed otherwise.
	static void clientTick(class_1937 world, class_2338 pos, class_2680 state, WheelTableBlockEntity wheel) {
		wheel.lastOpenness = wheel.openness;
		if (wheel.viewerCount > 0) {
			wheel.openness = Math.min(1.0F, wheel.openness + OPEN_STEP);
		} else {
			wheel.openness = Math.max(0.0F, wheel.openness - OPEN_STEP);
		}
	}

	// How far the wheel is open (0..1) at this frame.
	float getOpenness(float delta) {
		return lastOpenness + (openness - lastOpenness) * delta;
	}

	// Plays the opening or closing sound at the wheel.
	static void playWheelSound(class_1937 world, class_2338 pos, class_3414 sound) {
		playSound(world, null, pos, sound, blocksCategory(), 0.5F, 1.0F);
	}

	// The viewer count that WheelTableViewerCounter sends as block event 1.
	@Override
	public boolean method_11004(int type, int data) {
		if (type == 1) {
			viewerCount = data;
			return true;
		}
		return super.method_11004(type, data);
	}

	private static class_2248 blockOf(class_2680 state) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2248.class, class_2680.class), "", 1, 0), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			return (class_2248)((CallSite)linked.get()).getTarget().invokeExact(state);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class)), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static void updateViewerCount(WheelTableViewerCounter counter, class_1937 world, class_2338 pos, class_2680 state) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, WheelTableViewerCounter.class, class_1937.class, class_2338.class, class_2680.class), "", 1, 0), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(counter, world, pos, state);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_1937 worldOf(WheelTableBlockEntity wheel) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_1937.class, WheelTableBlockEntity.class), "", 1, 0), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(wheel);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2338 posOf(WheelTableBlockEntity wheel) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2338.class, WheelTableBlockEntity.class), "", 1, 0), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (class_2338)((CallSite)linked.get()).getTarget().invokeExact(wheel);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_2680 stateOf(WheelTableBlockEntity wheel) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_2680.class, WheelTableBlockEntity.class), "", 1, 0), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (class_2680)((CallSite)linked.get()).getTarget().invokeExact(wheel);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void playSound(class_1937 world, class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(void.class, class_1937.class, class_1657.class, class_2338.class, class_3414.class, class_3419.class, float.class, float.class), "", 1, 0), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(world, player, pos, sound, category, volume, pitch);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static class_3419 blocksCategory() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", MethodType.methodType(class_3419.class), "", 2, 0), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_3419)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Lazily links each call site once and keeps the result or the linkage failure.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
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

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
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

		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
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

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T)thrown;
		}
	}
}
