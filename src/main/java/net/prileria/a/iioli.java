/*
 * Holds five settings of a placed block (color, count, speed, mode and slot), keeps them in range
 * when they are set or loaded, writes them to and reads them from nbt, and supplies the packet and
 * initial nbt that carry them to clients. Each call into the game or into nbt goes through a
 * private static helper. On first use the helper links a call site with a bootstrap on iioii and
 * keeps it in its own slot of the shared Linkage.cells array, so later calls reuse that link. A
 * link that fails is kept as well, and every later call of that helper throws the same error.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

import org.jetbrains.annotations.Nullable;

/**
 * Block entity of the type held in iioil.abstract__6. Its field defaults 0x8C8C8C, 8, 50, 0 and 0
 * equal iioio's DEFAULT, so a block with no saved settings starts with the values of an item that
 * has none.
 */
public final class iioli extends class_2586 {
	/**
	 * Stored as 24-bit RGB: setValues and method_11014 drop the top byte, so 0xFF123456 is kept as
	 * 0x123456.
	 */
	private int color = 0x8C8C8C;
	private int count = 8;
	private int speed = 50;
	private int mode = 0;
	/**
	 * Kept in 0..7 by floorMod, which also wraps negative input: -1 becomes 7 and 9 becomes 1.
	 */
	private int slot;

	/**
	 * The type is read from the static iioil.abstract__6 each time an entity is built, so it is
	 * whatever that field holds at that moment.
	 */
	iioli(class_2338 pos, class_2680 state) {
		super(iioil.abstract__6, pos, state);
	}

	public int getColor() {
		return color;
	}

	public int getCount() {
		return count;
	}

	public int getSpeed() {
		return speed;
	}

	public int getMode() {
		return mode;
	}

	public int getSlot() {
		return slot;
	}

	/**
	 * Count, speed and mode each go through a linked static call, with 1 and 32, 5 and 100, or 0
	 * and 2 as its other two arguments, and whatever that call returns is stored. The entity is
	 * then marked changed. Only when it has a world that is not the client's does it call an
	 * update on that world with its position, its state read twice, and flag 2, so listeners hear
	 * of the change. Before the entity has a world, or on a client, only the fields and the
	 * changed mark are set.
	 */
	void setValues(int color, int count, int speed, int mode, int slot) {
		this.color = color & 0xFFFFFF;
		this.count = clampCountSet(count, 1, 32);
		this.speed = clampSpeedSet(speed, 5, 100);
		this.mode = clampModeSet(mode, 0, 2);
		this.slot = Math.floorMod(slot, 8);
		markDirty(this);
		// The world is fetched three times, by getWorldCheck, getWorldSet and getWorldUpdate. Each
		// fetch links the same kind 3 getter, but each has its own cell.
		if (getWorldCheck(this) != null && !isClient(getWorldSet(this))) {
			updateListeners(getWorldUpdate(this), getPos(this), getStateOld(this), getStateNew(this), 2);
		}
	}

	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
		// The superclass reads its own data first. Each key is read only when the has-key call
		// reports it, so a missing key leaves that field at its current value, which is the
		// default on a fresh entity. Loaded values get the same bounds, masking and floorMod as
		// setValues. Loading neither marks the entity changed nor notifies the world.
		super.method_11014(nbt, registries);
		if (hasColorKey(nbt, colorKey())) color = readColor(nbt, colorKey()) & 0xFFFFFF;
		if (hasCountKey(nbt, countKey())) count = clampCountLoad(readCount(nbt, countKey()), 1, 32);
		if (hasSpeedKey(nbt, speedKey())) speed = clampSpeedLoad(readSpeed(nbt, speedKey()), 5, 100);
		if (hasModeKey(nbt, modeKey())) mode = clampModeLoad(readMode(nbt, modeKey()), 0, 2);
		if (hasSlotKey(nbt, slotKey())) slot = Math.floorMod(readSlot(nbt, slotKey()), 8);
	}

	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
		// All five fields are written on every save, after the superclass's data, under the same
		// keys that method_11014 looks for.
		super.method_11007(nbt, registries);
		writeColor(nbt, colorKey(), color);
		writeCount(nbt, countKey(), count);
		writeSpeed(nbt, speedKey(), speed);
		writeMode(nbt, modeKey(), mode);
		writeSlot(nbt, slotKey(), slot);
	}

	/**
	 * The update packet comes from a linked static call that takes this entity. The annotation
	 * allows a null result.
	 */
	@Nullable
	public class_2596 method_38235() {
		return toUpdatePacket(this);
	}

	/**
	 * The initial nbt comes from a linked virtual call on this entity that takes the registries.
	 */
	public class_2487 method_16887(class_7225.class_7874 registries) {
		return toInitialNbt(this, registries);
	}

	/**
	 * Every site helper follows this pattern. It reads its cell. If the cell is empty, it links
	 * through Linkage.site with the bootstrap, this class's lookup, the call's type, a kind (0
	 * here, a static call) and a key the bootstrap ignores, and stores the result with keep. A
	 * LinkageError during linking is stored instead, so this call and every later one throws it.
	 * invokeExact needs exactly (int, int, int)int, so the int cast and the primitive arguments
	 * must stay as written. Anything the target throws is rethrown unchanged by pass.
	 */
	private static int clampCountSet(int v, int min, int max) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 1483748501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(v, min, max);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Finds the static method of iioii whose type is bootstrapType, which is the signature of
	 * abstract__5. A ReflectiveOperationException becomes a LinkageError through failure, so it is
	 * cached like any other link failure. Cell 1 is shared by every site helper.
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

	private static MethodType bootstrapType() {
		// The parameters are lookup, name, type, owner, kind and key, in the order every site
		// helper passes them to Linkage.site.
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
	}

	private static MethodType clampType() {
		// Used both as the invokeExact type and as the type that site checks the linked target
		// against, so the two always agree.
		return MethodType.methodType(int.class, int.class, int.class, int.class);
	}

	/**
	 * Same as clampCountSet but uses its own cell 2. setValues uses it for speed with 5 and 100.
	 */
	private static int clampSpeedSet(int v, int min, int max) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 1483748501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(v, min, max);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 3. setValues uses it for mode with 0 and 2.
	 */
	private static int clampModeSet(int v, int min, int max) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 1483748501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(v, min, max);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Kind 1 is a virtual call on the entity with no further arguments and no result. abstract__5
	 * drops the receiver, the first parameter of entityVoidType, before it looks up the method.
	 */
	private static void markDirty(iioli be) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityVoidType(), "", 1, -1094083689), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType entityVoidType() {
		return MethodType.methodType(void.class, iioli.class);
	}

	/**
	 * Kind 3 is an instance-field getter on the entity, typed by the return type of
	 * entityWorldType. setValues checks this result against null before it uses the world.
	 */
	private static class_1937 getWorldCheck(iioli be) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityWorldType(), "", 3, 658418841), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType entityWorldType() {
		return MethodType.methodType(class_1937.class, iioli.class);
	}

	/**
	 * Kind 1: a virtual call on the world that takes no arguments and returns a boolean. setValues
	 * acts only when it returns false.
	 */
	private static boolean isClient(class_1937 world) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldBooleanType(), "", 1, -1102230730), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType worldBooleanType() {
		return MethodType.methodType(boolean.class, class_1937.class);
	}

	/**
	 * Same link as getWorldCheck, held in cell 7.
	 */
	private static class_1937 getWorldSet(iioli be) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityWorldType(), "", 3, 658418841), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Kind 1: a virtual call with the world as receiver, taking the position, two states and int
	 * flags. The call returns nothing, so invokeExact stands as a statement with no cast.
	 */
	private static void updateListeners(class_1937 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", updateListenersType(), "", 1, 1904483203), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(world, pos, oldState, newState, flags);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType updateListenersType() {
		return MethodType.methodType(void.class, class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class);
	}

	/**
	 * Same link as getWorldCheck, held in cell 9.
	 */
	private static class_1937 getWorldUpdate(iioli be) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityWorldType(), "", 3, 658418841), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Kind 3: an instance-field getter on the entity that returns its position.
	 */
	private static class_2338 getPos(iioli be) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityPosType(), "", 3, -374139243), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType entityPosType() {
		return MethodType.methodType(class_2338.class, iioli.class);
	}

	/**
	 * Kind 1: a virtual call on the entity with no arguments that returns a state. getStateNew
	 * links the same call in cell 12, so both states passed to the update are read the same way.
	 */
	private static class_2680 getStateOld(iioli be) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityStateType(), "", 1, 907498994), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType entityStateType() {
		return MethodType.methodType(class_2680.class, iioli.class);
	}

	private static class_2680 getStateNew(iioli be) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityStateType(), "", 1, 907498994), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Kind 1: a virtual call on the nbt that takes the key and returns a boolean. It guards the
	 * color read in method_11014.
	 */
	private static boolean hasColorKey(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtHasType(), "", 1, -2085211775), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Shared by all five has-key helpers.
	 */
	private static MethodType nbtHasType() {
		return MethodType.methodType(boolean.class, class_2487.class, String.class);
	}

	/**
	 * This helper links no call site. The string returned by Linkage.constant is itself the cached
	 * value, so the key is resolved once and then returned directly.
	 */
	private static String colorKey() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 497980739), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Like bootstrapHandle, but it looks up the constantBootstrapType signature, which is
	 * abstract__4's. Cell 15 is shared by all five key helpers.
	 */
	private static MethodHandle constantHandle() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(15, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType constantBootstrapType() {
		// The parameters are lookup, name, the requested class, the value and an unused key.
		return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
	}

	/**
	 * Kind 1: a virtual call on the nbt that takes the key and returns an int. method_11014 calls
	 * it only after hasColorKey returns true.
	 */
	private static int readColor(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtReadType(), "", 1, 2059636781), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType nbtReadType() {
		// Shared by all five read helpers.
		return MethodType.methodType(int.class, class_2487.class, String.class);
	}

	/**
	 * Same link as hasColorKey, in cell 17, for the count key.
	 */
	private static boolean hasCountKey(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtHasType(), "", 1, -2085211775), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 18: the key under which count is saved and loaded.
	 */
	private static String countKey() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 408937396), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Cell 19: the count link used when loading, with the same 1 and 32 as setValues.
	 */
	private static int clampCountLoad(int v, int min, int max) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 1483748501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(v, min, max);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 20: reads count, after hasCountKey has returned true.
	 */
	private static int readCount(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtReadType(), "", 1, 2059636781), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 21: the has-key check for speed.
	 */
	private static boolean hasSpeedKey(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtHasType(), "", 1, -2085211775), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 22: the speed key.
	 */
	private static String speedKey() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1981939880), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Cell 23: the speed link used when loading, with 5 and 100.
	 */
	private static int clampSpeedLoad(int v, int min, int max) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 1483748501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(v, min, max);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 24: reads speed.
	 */
	private static int readSpeed(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtReadType(), "", 1, 2059636781), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 25: the has-key check for mode.
	 */
	private static boolean hasModeKey(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtHasType(), "", 1, -2085211775), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 26: the mode key.
	 */
	private static String modeKey() {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -482984620), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Cell 27: the mode link used when loading, with 0 and 2.
	 */
	private static int clampModeLoad(int v, int min, int max) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, 1483748501), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(v, min, max);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 28: reads mode.
	 */
	private static int readMode(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtReadType(), "", 1, 2059636781), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 29: the has-key check for slot.
	 */
	private static boolean hasSlotKey(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtHasType(), "", 1, -2085211775), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 30: the slot key.
	 */
	private static String slotKey() {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1271075784), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Cell 31: reads slot. method_11014 then wraps the value with floorMod, so any int that is
	 * read lands in 0..7.
	 */
	private static int readSlot(class_2487 nbt, String key) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtReadType(), "", 1, 2059636781), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Kind 1: a virtual call on the nbt that takes the key and an int and returns nothing.
	 */
	private static void writeColor(class_2487 nbt, String key, int value) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtWriteType(), "", 1, -403773643), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Shared by all five write helpers.
	 */
	private static MethodType nbtWriteType() {
		return MethodType.methodType(void.class, class_2487.class, String.class, int.class);
	}

	/**
	 * Cell 33: writes count.
	 */
	private static void writeCount(class_2487 nbt, String key, int value) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtWriteType(), "", 1, -403773643), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 34: writes speed.
	 */
	private static void writeSpeed(class_2487 nbt, String key, int value) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtWriteType(), "", 1, -403773643), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 35: writes mode.
	 */
	private static void writeMode(class_2487 nbt, String key, int value) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtWriteType(), "", 1, -403773643), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Cell 36: writes slot.
	 */
	private static void writeSlot(class_2487 nbt, String key, int value) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtWriteType(), "", 1, -403773643), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(nbt, key, value);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Kind 0: a static call. Its parameter is typed as the superclass because updatePacketType is,
	 * and invokeExact needs the declared types of the argument and the cast result to match that
	 * type exactly.
	 */
	private static class_2622 toUpdatePacket(class_2586 be) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", updatePacketType(), "", 0, -228136314), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (class_2622) ((CallSite) linked.get()).getTarget().invokeExact(be);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType updatePacketType() {
		return MethodType.methodType(class_2622.class, class_2586.class);
	}

	/**
	 * Kind 1: a virtual call on the entity that takes the registries and returns nbt.
	 */
	private static class_2487 toInitialNbt(iioli be, class_7225.class_7874 registries) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", initialNbtType(), "", 1, -1985881720), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(be, registries);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodType initialNbtType() {
		return MethodType.methodType(class_2487.class, iioli.class, class_7225.class_7874.class);
	}

	// Caches one linked call site, handle or constant (or its linkage error) per cell.
	private static final class Linkage {
		/**
		 * Holds 39 cells, indices 0 to 38, each hard-coded in one helper. A new helper needs an
		 * unused index and a larger array. Only cells 1 and 15 are shared, because they hold the
		 * same handle for every caller.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(39);
		/**
		 * The linked call site, handle or constant. It stays null when error is set.
		 */
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		/**
		 * compareAndSet from null keeps only the first entry stored in a cell. If two threads link
		 * at once, both get back the winner's entry, and the loser's result, even an error, is
		 * dropped.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		/**
		 * Throws the stored error on every call, so a failed link fails the same way each time
		 * without being retried.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}
		/**
		 * Calls the bootstrap with the helper's arguments. The result must be a CallSite whose
		 * target type equals args[2], the MethodType the helper will use with invokeExact. A
		 * failed check throws an exception, which is wrapped in BootstrapMethodError and then
		 * cached by the caller. Other Errors pass through unwrapped, and only LinkageErrors are
		 * cached, so after something like an OutOfMemoryError the cell stays empty and the next
		 * call links again.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
				return result;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		/**
		 * The bootstrap's type needs at least two parameters with a Lookup first. Its result goes
		 * through an identity handle for args[2] (String.class here), which casts it. A non-String
		 * result therefore fails with ClassCastException, which is wrapped in
		 * BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		/**
		 * Turns a lookup exception into the matching LinkageError. It returns the cause unchanged
		 * if that is already one. Otherwise IllegalAccessException maps to IllegalAccessError,
		 * NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to NoSuchFieldError,
		 * and anything else to IncompatibleClassChangeError, with the underlying cause attached.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
			LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
			if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
			if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
			error.initCause(cause.getCause() == null ? cause : cause.getCause());
			return error;
		}
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
}
