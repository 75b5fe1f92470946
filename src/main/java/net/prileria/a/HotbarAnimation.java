/*
 * Drives hotbar animations. tick is called with the player; it eases a fractional selected-slot
 * position and nine per-slot scales toward their targets. It also records bounce and flash start
 * times when the selection changes or a slot's stack shrinks or empties, and restarts a toast
 * timer when the main-hand stack changes. renderSlot and renderToast read this shared static
 * state, push a matrix and leave a pivoted scale-and-offset transform on it for the caller's
 * drawing, and popPushedMatrix must follow to undo each push, as counted by pushedMatrices. Each
 * game-side call goes through a private helper that builds a CallSite once from the bootstrap
 * handle, caches it (or its linkage error) in its own slot of Linkage.cache, and invokes its
 * target with invokeExact. tick, getScrollOffset, renderSlot and renderToast all bail out early
 * while ClientSettings.flag10 is false.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_636;

public final class HotbarAnimation {

	/**
	 * Durations in the same units as the clock helpers' values; the code treats those values as
	 * milliseconds, since tick divides their differences by 1000 to get seconds.
	 */
	private static final float SLOT_BOUNCE_MS = 220f;
	private static final float SLOT_FLASH_MS = 200f;
	private static final float TOAST_MS = 240f;

	/**
	 * Per-slot state for the nine hotbar slots, indexed 0..8; renderSlot converts its 1-based slot
	 * number to these indices. slotScale eases toward 1.12 for the selected slot and 1 for the
	 * others.
	 */
	private static final float[] slotScale = new float[9];
	/**
	 * A start time of 0 lies far in the past for any clock value above the durations, so no bounce
	 * or flash plays until tick writes a stamp.
	 */
	private static final long[] slotBounceStart = new long[9];
	private static final long[] slotFlashStart = new long[9];
	/**
	 * slotCount keeps the real count seen on the last tick, because slotStacks only holds a
	 * one-count copy (or an empty value) that is used for item comparison.
	 */
	private static final int[] slotCount = new int[9];
	private static final class_1799[] slotStacks = new class_1799[9];

	/**
	 * -1 means no slot has been seen yet; while selectedSlot is -1, the first observed selection
	 * is stored without a bounce.
	 */
	private static int selectedSlot = -1;
	/**
	 * -1 marks the eased position as uninitialised; tick resets it to -1 whenever it bails out, so
	 * the next active tick snaps instead of gliding.
	 */
	private static float smoothedSlot = -1f;
	/**
	 * 0 makes the first tick use a dt of 0.
	 */
	private static long lastFrameMs = 0L;
	/**
	 * 0 keeps the toast hidden until a held-stack change sets it, because renderToast's t is then
	 * far above 1.
	 */
	private static long toastStart = 0L;
	/**
	 * This initializer runs during class initialisation, before the static block below, and it is
	 * the first use of Linkage and bootstrap.
	 */
	private static class_1799 lastHeldStack = emptyStack();

	// Nombre de pushes actifs sans pop correspondant, utilisé lors du pop de sécurité.
	private static int pushedMatrices = 0;

	static {
		// Slots rest at scale 1, so none starts out transformed.
		Arrays.fill(slotScale, 1f);
		// The result of one emptyStackForSlots call is stored in all nine entries.
		Arrays.fill(slotStacks, emptyStackForSlots());
	}

	/**
	 * Only static members are used; no instances are made.
	 */
	private HotbarAnimation() {}

	/**
	 * Updates all animation state once per call. Times come from currentTimeMillis, and elapsed
	 * time drives the exponential easing, so the speed of the motion does not depend on how often
	 * tick runs.
	 */
	public static void tick(class_1657 player) {
		long now = currentTimeMillis();
		// Elapsed seconds are capped at 0.1. After a 2 s gap, dt is 0.1, so the slot easing factor
		// is 1 - e^-2.2 ≈ 0.89 instead of a full jump.
		float dt = lastFrameMs == 0L ? 0f : Math.min(0.1f, (now - lastFrameMs) / 1000f);
		// This is stored before the null and flag check, so the first active tick after a pause
		// measures from the previous call rather than from the pause start.
		lastFrameMs = now;

		if (player == null || !ClientSettings.flag10) {
			smoothedSlot = -1f;
			return;
		}

		// current is later used as an index into the nine-entry arrays, so getSelectedSlot must
		// return a value in 0..8.
		int current = getSelectedSlot(getInventory(player));
		if (current != selectedSlot) {
			// A bounce starts only when the selection moves away from a previously known slot; the
			// stamp goes on the newly selected slot.
			if (selectedSlot >= 0) slotBounceStart[current] = now;
			selectedSlot = current;
		}

		if (smoothedSlot < 0f) smoothedSlot = current;
		// Moves a fraction 1 - e^(-22·dt) of the remaining distance. At dt = 0.016 the fraction is
		// about 0.297, so going from slot 2 to slot 5 reaches about 2.89 after one frame.
		smoothedSlot += (current - smoothedSlot) * (1f - (float) Math.exp(-dt * 22f));
		// Snapping ends the endless small remainder of exponential easing, which lets
		// getScrollOffset return exactly 0 once the motion settles.
		if (Math.abs(current - smoothedSlot) < 0.01f) smoothedSlot = current;

		for (int i = 0; i < 9; i++) {
			// Reads entries 0..8 of the list returned by getMainList for the player's inventory.
			class_1799 stack = (class_1799) getListElement(getMainList(inventoryForSlots(player)), i);
			// A flash starts only if the slot held something last tick and now either is empty or
			// holds the same item with a smaller count; for example, a recorded count of 16 with
			// 15 now of the same item flashes, while 17 does not.
			if (!isEmpty(slotStacks[i]) && (isEmptyNow(stack) || (isOfItem(stack, getItem(slotStacks[i])) && getCount(stack) < slotCount[i]))) {
				slotFlashStart[i] = now;
			}
			// The record is refreshed whenever the item or the count changes, so the next tick
			// compares against this tick's count.
			if (!areItemsEqual(stack, slotStacks[i]) || getCountNow(stack) != slotCount[i]) {
				// A one-count copy is stored here while the real count goes into slotCount, which
				// keeps the two comparisons above separate.
				slotStacks[i] = isEmptyNew(stack) ? emptyStackForNewSlot() : copyWithCount(stack, 1);
				slotCount[i] = getCountNew(stack);
			}

			// The selected slot aims for 1.12 and the others for 1. With a rate of 14, a 0.016 s
			// frame closes about 20% of the gap, taking a slot from 1.0 to about 1.024.
			float target = i == current ? 1.12f : 1f;
			slotScale[i] += (target - slotScale[i]) * (1f - (float) Math.exp(-dt * 14f));
		}

		class_1799 held = getMainHandStack(player);
		// The toast restarts only when the new main-hand stack is non-empty. Switching to an empty
		// hand still updates lastHeldStack, so switching back later counts as a change again.
		if (!areItemsEqualHeld(held, lastHeldStack)) {
			lastHeldStack = isEmptyHeld(held) ? emptyStackForHeld() : copyWithCountHeld(held, 1);
			if (!isEmptyTracked(held)) toastStart = now;
		}
	}

	/**
	 * Returns the eased lag behind the real selection at 20 per slot, rounded. With smoothedSlot
	 * at 2.89 and selectedSlot at 5 it gives round(-42.2) = -42, and it returns 0 once snapped or
	 * while inactive.
	 */
	public static int getScrollOffset() {
		if (smoothedSlot < 0f || selectedSlot < 0 || !ClientSettings.flag10) return 0;
		return Math.round((smoothedSlot - selectedSlot) * 20f);
	}

	/**
	 * Pushes a matrix and applies the slot's scale, lift and squash for the caller's following
	 * draw. It returns without pushing when the feature is off, when slot is outside 1..9, when
	 * the stack is empty, or when the slot is at rest.
	 */
	public static void renderSlot(class_332 context, int x, int y, int slot, class_1799 stack) {
		if (!ClientSettings.flag10 || slot < 1 || slot > 9 || isEmptyDraw(stack)) return;

		int idx = slot - 1;
		long now = currentTimeMillisForSlot();
		float scale = slotScale[idx];
		// Maps the eased scale to a lift of 0..2: a scale of 1 gives 0, and the selected target of
		// 1.12 gives (0.12 / 0.12) × 2 = 2.
		float yShift = ((scale - 1f) / 0.12f) * 2f;

		// The bounce adds up to 0.22 on top of the eased scale; t runs from 0 toward 1 over
		// SLOT_BOUNCE_MS, and sineBounce receives t·π.
		if (now - slotBounceStart[idx] < SLOT_BOUNCE_MS) {
			float t = (now - slotBounceStart[idx]) / SLOT_BOUNCE_MS;
			scale += 0.22f * sineBounce(t * (float) Math.PI);
		}

		// flash stays exactly 0 outside its window, and the rest check below depends on that.
		float flash = now - slotFlashStart[idx] < SLOT_FLASH_MS
			? sineFlash((now - slotFlashStart[idx]) / SLOT_FLASH_MS * (float) Math.PI)
			: 0f;

		// At rest nothing is pushed, so pushedMatrices is not incremented and a following
		// popPushedMatrix call does nothing.
		if (Math.abs(scale - 1f) < 0.002f && yShift < 0.02f && flash == 0f) return;

		// Each push made here must be undone by one popPushedMatrix call after the slot is drawn;
		// the counter records that a push is outstanding.
		pushMatrix(getMatricesForSlot(context));
		pushedMatrices++;
		// The pivot (x+8, y+8) goes in and -(x+8), -(y+8) comes back out, but this first call also
		// subtracts yShift, so the lift is the only offset the pair does not cancel.
		translate(getMatricesForScale(context), x + 8, y + 8 - yShift, 0f);
		// A flash widens x by up to 18% and shortens y by up to 22% on top of the shared scale.
		scale(getMatricesForFlash(context), scale * (1f + 0.18f * flash), scale * (1f - 0.22f * flash), 1f);
		translateBack(getMatricesForReset(context), -(x + 8), -(y + 8), 0f);
	}

	/**
	 * Pushes a matrix carrying a pop-in scale and a short slide for the caller's toast draw during
	 * TOAST_MS after toastStart. The caller must pair each push with popPushedMatrix.
	 */
	public static void renderToast(class_332 context) {
		long now = currentTimeMillisForToast();
		float t = (now - toastStart) / TOAST_MS;
		if (!ClientSettings.flag10 || t >= 1f) return;

		class_310 client = getMinecraftClient();
		// The value named alpha is used as the scale factor. easeOutBack gives 0 at t = 0, about
		// 1.0875 at t = 0.5 and 1 at t = 1, so the scale goes from 0.7 past 1.0 (about 1.026 at
		// mid-point) and settles at 1.
		float alpha = 0.7f + 0.3f * easeOutBack(t);
		// The slide starts 6 below the pivot and reaches 0 at t = 1.
		float yOffset = 6f * (1f - t);
		int x = getScaledWidth(context) / 2;
		// The pivot sits at half the scaled width and 55 above the scaled height, plus 14 when an
		// interaction manager exists and hasStatusBars returns false for it.
		int y = getScaledHeight(context) - 59 + 4 + (getInteractionManager(client) != null && !hasStatusBars(getInteractionManagerForToast(client)) ? 14 : 0);

		pushMatrixForToast(getMatricesForToast(context));
		pushedMatrices++;
		// As in renderSlot, the pivot is added and later subtracted, so only yOffset remains as a
		// net offset.
		translateToast(getMatricesForToastScale(context), x, y + yOffset, 0f);
		scaleToast(getMatricesForToastOffset(context), alpha, alpha, 1f);
		translateToastBack(getMatricesForToastReset(context), -x, -y, 0f);
	}

	// Annule le dernier push fait par renderSlot ou renderToast, s'il en reste un.
	public static void popPushedMatrix(class_332 context) {
		// The counter is shared by renderSlot and renderToast, so each call undoes only the most
		// recent outstanding push, whichever method made it.
		if (pushedMatrices == 0) return;
		pushedMatrices--;
		popMatrix(getMatricesForPop(context));
	}

	/**
	 * Cubic curve with c1 = 1.7. It is 0 at t = 0 and 1 at t = 1, and it rises above 1 in between.
	 */
	private static float easeOutBack(float t) {
		float c1 = 1.7f;
		float u = t - 1f;
		return 1f + (c1 + 1f) * u * u * u + c1 * u * u;
	}

	/**
	 * Holds the outcome of linking one call site: either a value or the LinkageError raised while
	 * creating it.
	 */
	private static final class Linkage {
		/**
		 * One slot per site: slot 1 holds the bootstrap handle, and each helper owns exactly one
		 * other slot in 0..54. A new helper needs a slot not used elsewhere and a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cache = new AtomicReferenceArray<>(55);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet keeps the first stored outcome, so when two threads link the same site at
		 * once, both read back and use the same entry.
		 */
		static Linkage store(int site, Object value, LinkageError error) {
			cache.compareAndSet(site, null, new Linkage(value, error));
			return cache.get(site);
		}

		/**
		 * A cached failure is thrown again on every use, so a site that failed to link never tries
		 * again.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}

		/**
		 * Runs the bootstrap with args, where args[2] is the expected MethodType. A result that is
		 * not a CallSite, or whose target type differs from args[2], is rejected before it can
		 * reach invokeExact.
		 */
		static Object createCallSite(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
				return result;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static Object createConstant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Uses a LinkageError cause directly if there is one. Otherwise it picks the error type
		 * from the exception type, with IncompatibleClassChangeError when none of the three checks
		 * matches.
		 */
		static LinkageError toLinkageError(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
			// Attaches the original cause, or the exception itself when it has none.
			error.initCause(e.getCause() == null ? e : e.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			throw (T) t;
		}
	}

	/**
	 * Finds the static method on iioii used as the bootstrap for every site. A
	 * ReflectiveOperationException or LinkageError is converted and cached in slot 1, so every
	 * later call throws the same error.
	 */
	private static MethodHandle bootstrap() {
		Linkage link = Linkage.cache.get(1);
		if (link == null) {
			try {
				MethodHandle mh = MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType());
				link = Linkage.store(1, mh, null);
			} catch (ReflectiveOperationException e) {
				link = Linkage.store(1, null, Linkage.toLinkageError(e));
			} catch (LinkageError e) {
				link = Linkage.store(1, null, e);
			}
		}
		return (MethodHandle) link.get();
	}

	private static MethodType bootstrapType() {
		// Parameter list that the bootstrap handle must have: lookup, name, type, then a String
		// and two ints, the last three being supplied by each helper.
		Class<?>[] p = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType(CallSite.class, p);
	}

	/**
	 * invokeExact matches types exactly: the return and parameter types here must match the cast
	 * and arguments at every call site that uses this type.
	 */
	private static MethodType emptyStackType() {
		Class<?>[] p = new Class[]{};
		return MethodType.methodType(class_1799.class, p);
	}

	/**
	 * This is the pattern every helper below repeats. On first use it links the site and caches it
	 * in the helper's slot, then link.get either returns the CallSite or throws the cached error,
	 * and finally the target is invoked.
	 */
	private static class_1799 emptyStack() {
		Linkage link = Linkage.cache.get(0);
		if (link == null) {
			try {
				// The lookup, an empty name, the exact MethodType, an empty String and two ints
				// are passed through to the bootstrap unchanged.
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 252777794);
				link = Linkage.store(0, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(0, null, e);
			}
		}
		try {
			// The cast is part of the exact call type; without it, invokeExact would expect an
			// Object return and throw WrongMethodTypeException.
			return (class_1799) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			// Exceptions from the target reach the caller unwrapped.
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Same bootstrap arguments as emptyStack, but cached in its own slot 2, so the static block
	 * links a separate site.
	 */
	private static class_1799 emptyStackForSlots() {
		Linkage link = Linkage.cache.get(2);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 252777794);
				link = Linkage.store(2, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(2, null, e);
			}
		}
		try {
			return (class_1799) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * A long return with no parameters; the three clock helpers build their sites from this type.
	 */
	private static MethodType longType() {
		Class<?>[] p = new Class[]{};
		return MethodType.methodType(long.class, p);
	}

	/**
	 * Used only by tick; renderSlot and renderToast read the same kind of site through their own
	 * slots, 27 and 38.
	 */
	private static long currentTimeMillis() {
		Linkage link = Linkage.cache.get(3);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", longType(), "", 0, -260816062);
				link = Linkage.store(3, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(3, null, e);
			}
		}
		try {
			return (long) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType selectedSlotType() {
		Class<?>[] p = new Class[]{class_1661.class};
		return MethodType.methodType(int.class, p);
	}

	/**
	 * tick uses the result directly as an array index, so the target must return 0..8.
	 */
	private static int getSelectedSlot(class_1661 inventory) {
		Linkage link = Linkage.cache.get(4);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", selectedSlotType(), "", 3, -1745701131);
				link = Linkage.store(4, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(4, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(inventory);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType inventoryType() {
		Class<?>[] p = new Class[]{class_1657.class};
		return MethodType.methodType(class_1661.class, p);
	}

	/**
	 * getInventory (slot 5) and inventoryForSlots (slot 8) build their sites from the same
	 * arguments; tick uses the first for the selected slot and the second for the per-slot list.
	 */
	private static class_1661 getInventory(class_1657 player) {
		Linkage link = Linkage.cache.get(5);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", inventoryType(), "", 1, -1025210675);
				link = Linkage.store(5, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(5, null, e);
			}
		}
		try {
			return (class_1661) ((CallSite) link.get()).getTarget().invokeExact(player);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * The return type is Object, so tick casts each element to class_1799. Changing this to a
	 * narrower type would require the same change at the invokeExact cast.
	 */
	private static MethodType listElementType() {
		Class<?>[] p = new Class[]{class_2371.class, int.class};
		return MethodType.methodType(Object.class, p);
	}

	private static Object getListElement(class_2371 list, int index) {
		Linkage link = Linkage.cache.get(6);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", listElementType(), "", 1, 119646069);
				link = Linkage.store(6, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(6, null, e);
			}
		}
		try {
			return (Object) ((CallSite) link.get()).getTarget().invokeExact(list, index);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType mainListType() {
		Class<?>[] p = new Class[]{class_1661.class};
		return MethodType.methodType(class_2371.class, p);
	}

	/**
	 * Slot 7; tick calls it once per slot index, passing the inventory from inventoryForSlots.
	 */
	private static class_2371 getMainList(class_1661 inventory) {
		Linkage link = Linkage.cache.get(7);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", mainListType(), "", 3, 842925011);
				link = Linkage.store(7, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(7, null, e);
			}
		}
		try {
			return (class_2371) ((CallSite) link.get()).getTarget().invokeExact(inventory);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static class_1661 inventoryForSlots(class_1657 player) {
		Linkage link = Linkage.cache.get(8);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", inventoryType(), "", 1, -1025210675);
				link = Linkage.store(8, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(8, null, e);
			}
		}
		try {
			return (class_1661) ((CallSite) link.get()).getTarget().invokeExact(player);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Shared by six emptiness helpers that pass identical bootstrap arguments but each own a slot:
	 * 9, 10, 16, 22, 25 and 26.
	 */
	private static MethodType isEmptyType() {
		Class<?>[] p = new Class[]{class_1799.class};
		return MethodType.methodType(boolean.class, p);
	}

	/**
	 * tick applies this one to the recorded slotStacks entry, not to the current stack.
	 */
	private static boolean isEmpty(class_1799 stack) {
		Linkage link = Linkage.cache.get(9);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 902231670);
				link = Linkage.store(9, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(9, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static boolean isEmptyNow(class_1799 stack) {
		Linkage link = Linkage.cache.get(10);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 902231670);
				link = Linkage.store(10, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(10, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType isOfItemType() {
		Class<?>[] p = new Class[]{class_1799.class, class_1792.class};
		return MethodType.methodType(boolean.class, p);
	}

	/**
	 * tick pairs this with getItem of the recorded entry to decide whether a count drop belongs to
	 * the same item.
	 */
	private static boolean isOfItem(class_1799 stack, class_1792 item) {
		Linkage link = Linkage.cache.get(11);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", isOfItemType(), "", 1, 1586329800);
				link = Linkage.store(11, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(11, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(stack, item);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType getItemType() {
		Class<?>[] p = new Class[]{class_1799.class};
		return MethodType.methodType(class_1792.class, p);
	}

	/**
	 * Called only on a recorded slotStacks entry, which tick has already checked is not empty.
	 */
	private static class_1792 getItem(class_1799 stack) {
		Linkage link = Linkage.cache.get(12);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", getItemType(), "", 1, -1835349930);
				link = Linkage.store(12, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(12, null, e);
			}
		}
		try {
			return (class_1792) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType intStackType() {
		Class<?>[] p = new Class[]{class_1799.class};
		return MethodType.methodType(int.class, p);
	}

	/**
	 * Slot 13; tick compares its result against slotCount only inside the flash check.
	 */
	private static int getCount(class_1799 stack) {
		Linkage link = Linkage.cache.get(13);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", intStackType(), "", 1, -147867060);
				link = Linkage.store(13, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(13, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType areItemsEqualType() {
		Class<?>[] p = new Class[]{class_1799.class, class_1799.class};
		return MethodType.methodType(boolean.class, p);
	}

	/**
	 * Slot 14, compared in tick against the recorded one-count copy; areItemsEqualHeld in slot 21
	 * uses the same arguments for the main hand.
	 */
	private static boolean areItemsEqual(class_1799 a, class_1799 b) {
		Linkage link = Linkage.cache.get(14);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", areItemsEqualType(), "", 0, 278551106);
				link = Linkage.store(14, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(14, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Same arguments as getCount, but cached in slot 15; it feeds the refresh check in tick.
	 */
	private static int getCountNow(class_1799 stack) {
		Linkage link = Linkage.cache.get(15);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", intStackType(), "", 1, -147867060);
				link = Linkage.store(15, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(15, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 16; it decides whether the refreshed record is an empty value or a one-count copy.
	 */
	private static boolean isEmptyNew(class_1799 stack) {
		Linkage link = Linkage.cache.get(16);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 902231670);
				link = Linkage.store(16, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(16, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 17; it supplies the empty value stored when a slot's stack becomes empty.
	 */
	private static class_1799 emptyStackForNewSlot() {
		Linkage link = Linkage.cache.get(17);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 252777794);
				link = Linkage.store(17, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(17, null, e);
			}
		}
		try {
			return (class_1799) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Stack and int in, stack out; both copy helpers build their sites from this type.
	 */
	private static MethodType copyWithCountType() {
		Class<?>[] p = new Class[]{class_1799.class, int.class};
		return MethodType.methodType(class_1799.class, p);
	}

	/**
	 * tick always passes c = 1, because counts are tracked in slotCount instead.
	 */
	private static class_1799 copyWithCount(class_1799 stack, int c) {
		Linkage link = Linkage.cache.get(18);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", copyWithCountType(), "", 1, 778456076);
				link = Linkage.store(18, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(18, null, e);
			}
		}
		try {
			return (class_1799) ((CallSite) link.get()).getTarget().invokeExact(stack, c);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 19; its result becomes the slotCount compared on the next tick.
	 */
	private static int getCountNew(class_1799 stack) {
		Linkage link = Linkage.cache.get(19);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", intStackType(), "", 1, -147867060);
				link = Linkage.store(19, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(19, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType mainHandType() {
		Class<?>[] p = new Class[]{class_1657.class};
		return MethodType.methodType(class_1799.class, p);
	}

	/**
	 * Slot 20; tick compares its result with lastHeldStack to decide whether to restart the toast.
	 */
	private static class_1799 getMainHandStack(class_1657 player) {
		Linkage link = Linkage.cache.get(20);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", mainHandType(), "", 1, -2115855167);
				link = Linkage.store(20, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(20, null, e);
			}
		}
		try {
			return (class_1799) ((CallSite) link.get()).getTarget().invokeExact(player);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 21, comparing the current main-hand stack with the copy kept in lastHeldStack.
	 */
	private static boolean areItemsEqualHeld(class_1799 a, class_1799 b) {
		Linkage link = Linkage.cache.get(21);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", areItemsEqualType(), "", 0, 278551106);
				link = Linkage.store(21, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(21, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 22; it chooses between an empty record and a one-count copy for lastHeldStack.
	 */
	private static boolean isEmptyHeld(class_1799 stack) {
		Linkage link = Linkage.cache.get(22);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 902231670);
				link = Linkage.store(22, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(22, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 23; it supplies the value stored in lastHeldStack when the hand becomes empty.
	 */
	private static class_1799 emptyStackForHeld() {
		Linkage link = Linkage.cache.get(23);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 252777794);
				link = Linkage.store(23, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(23, null, e);
			}
		}
		try {
			return (class_1799) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 24; like copyWithCount it is only called with c = 1.
	 */
	private static class_1799 copyWithCountHeld(class_1799 stack, int c) {
		Linkage link = Linkage.cache.get(24);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", copyWithCountType(), "", 1, 778456076);
				link = Linkage.store(24, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(24, null, e);
			}
		}
		try {
			return (class_1799) ((CallSite) link.get()).getTarget().invokeExact(stack, c);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 25; a true result here keeps toastStart unchanged even though lastHeldStack was
	 * updated.
	 */
	private static boolean isEmptyTracked(class_1799 stack) {
		Linkage link = Linkage.cache.get(25);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 902231670);
				link = Linkage.store(25, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(25, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 26; a true result makes renderSlot return before any clock read or push.
	 */
	private static boolean isEmptyDraw(class_1799 stack) {
		Linkage link = Linkage.cache.get(26);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, 902231670);
				link = Linkage.store(26, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(26, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(stack);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 27; its value is compared with stamps written from currentTimeMillis, so both must read
	 * the same clock.
	 */
	private static long currentTimeMillisForSlot() {
		Linkage link = Linkage.cache.get(27);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", longType(), "", 0, -260816062);
				link = Linkage.store(27, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(27, null, e);
			}
		}
		try {
			return (long) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * A single float in and a float out; both sine helpers build their sites from this type.
	 */
	private static MethodType floatType() {
		Class<?>[] p = new Class[]{float.class};
		return MethodType.methodType(float.class, p);
	}

	/**
	 * renderSlot passes values from 0 up to just under π and scales the result by 0.22.
	 */
	private static float sineBounce(float x) {
		Linkage link = Linkage.cache.get(28);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", floatType(), "", 0, 2095057584);
				link = Linkage.store(28, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(28, null, e);
			}
		}
		try {
			return (float) ((CallSite) link.get()).getTarget().invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Same bootstrap arguments as sineBounce, but cached in slot 29; its result multiplies the
	 * 0.18 and 0.22 squash terms.
	 */
	private static float sineFlash(float x) {
		Linkage link = Linkage.cache.get(29);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", floatType(), "", 0, 2095057584);
				link = Linkage.store(29, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(29, null, e);
			}
		}
		try {
			return (float) ((CallSite) link.get()).getTarget().invokeExact(x);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Matrix in, nothing out; both pushes and the pop build their sites from this type.
	 */
	private static MethodType voidMatrixType() {
		Class<?>[] p = new Class[]{class_4587.class};
		return MethodType.methodType(void.class, p);
	}

	/**
	 * Slot 30; it is used only by renderSlot, and each call there is counted in pushedMatrices.
	 */
	private static void pushMatrix(class_4587 matrices) {
		Linkage link = Linkage.cache.get(30);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -1657782640);
				link = Linkage.store(30, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(30, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Context in, matrices out. Every matrix fetch below builds its site from this type and passes
	 * the same bootstrap arguments.
	 */
	private static MethodType matricesType() {
		Class<?>[] p = new Class[]{class_332.class};
		return MethodType.methodType(class_4587.class, p);
	}

	/**
	 * renderSlot fetches the matrices again before each step through slots 31, 33, 35 and 37,
	 * rather than keeping one reference.
	 */
	private static class_4587 getMatricesForSlot(class_332 context) {
		Linkage link = Linkage.cache.get(31);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(31, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(31, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Matrix plus three floats; the translate and scale helpers all build their sites from this
	 * type.
	 */
	private static MethodType transformType() {
		Class<?>[] p = new Class[]{class_4587.class, float.class, float.class, float.class};
		return MethodType.methodType(void.class, p);
	}

	/**
	 * Slot 32, which receives the pivot with the lift already subtracted.
	 */
	private static void translate(class_4587 matrices, float x, float y, float z) {
		Linkage link = Linkage.cache.get(32);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", transformType(), "", 1, -1967657186);
				link = Linkage.store(32, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(32, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 33; it supplies the matrices that renderSlot's first translate call uses.
	 */
	private static class_4587 getMatricesForScale(class_332 context) {
		Linkage link = Linkage.cache.get(33);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(33, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(33, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 34; it differs from the translate helpers only in its last bootstrap int.
	 */
	private static void scale(class_4587 matrices, float x, float y, float z) {
		Linkage link = Linkage.cache.get(34);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", transformType(), "", 1, -1177473334);
				link = Linkage.store(34, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(34, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 35; it supplies the matrices that renderSlot's scale call uses.
	 */
	private static class_4587 getMatricesForFlash(class_332 context) {
		Linkage link = Linkage.cache.get(35);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(35, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(35, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Same bootstrap arguments as translate, but cached in slot 36; renderSlot passes it the
	 * negated pivot without the lift.
	 */
	private static void translateBack(class_4587 matrices, float x, float y, float z) {
		Linkage link = Linkage.cache.get(36);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", transformType(), "", 1, -1967657186);
				link = Linkage.store(36, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(36, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 37; it supplies the matrices for renderSlot's last translate call.
	 */
	private static class_4587 getMatricesForReset(class_332 context) {
		Linkage link = Linkage.cache.get(37);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(37, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(37, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 38; renderToast subtracts toastStart, which tick stamped from currentTimeMillis, from
	 * this value.
	 */
	private static long currentTimeMillisForToast() {
		Linkage link = Linkage.cache.get(38);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", longType(), "", 0, -260816062);
				link = Linkage.store(38, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(38, null, e);
			}
		}
		try {
			return (long) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType minecraftClientType() {
		Class<?>[] p = new Class[]{};
		return MethodType.methodType(class_310.class, p);
	}

	/**
	 * Slot 39; renderToast uses the result only to fetch the interaction manager twice.
	 */
	private static class_310 getMinecraftClient() {
		Linkage link = Linkage.cache.get(39);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", minecraftClientType(), "", 0, 1279918996);
				link = Linkage.store(39, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(39, null, e);
			}
		}
		try {
			return (class_310) ((CallSite) link.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType windowSizeType() {
		Class<?>[] p = new Class[]{class_332.class};
		return MethodType.methodType(int.class, p);
	}

	/**
	 * getScaledWidth and getScaledHeight share windowSizeType and differ only in their last
	 * bootstrap int.
	 */
	private static int getScaledWidth(class_332 context) {
		Linkage link = Linkage.cache.get(40);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", windowSizeType(), "", 1, 1704996477);
				link = Linkage.store(40, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(40, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 41; the toast pivot's y is derived from this value.
	 */
	private static int getScaledHeight(class_332 context) {
		Linkage link = Linkage.cache.get(41);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", windowSizeType(), "", 1, 753578599);
				link = Linkage.store(41, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(41, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType interactionManagerType() {
		Class<?>[] p = new Class[]{class_310.class};
		return MethodType.methodType(class_636.class, p);
	}

	/**
	 * Slot 42, used for the null check in renderToast; getInteractionManagerForToast in slot 44
	 * fetches it again for hasStatusBars.
	 */
	private static class_636 getInteractionManager(class_310 client) {
		Linkage link = Linkage.cache.get(42);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", interactionManagerType(), "", 3, 822342279);
				link = Linkage.store(42, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(42, null, e);
			}
		}
		try {
			return (class_636) ((CallSite) link.get()).getTarget().invokeExact(client);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	private static MethodType statusBarsType() {
		Class<?>[] p = new Class[]{class_636.class};
		return MethodType.methodType(boolean.class, p);
	}

	/**
	 * Only reached when the interaction manager is non-null, because the && in renderToast
	 * short-circuits.
	 */
	private static boolean hasStatusBars(class_636 manager) {
		Linkage link = Linkage.cache.get(43);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", statusBarsType(), "", 1, -732768669);
				link = Linkage.store(43, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(43, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) link.get()).getTarget().invokeExact(manager);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Same arguments as getInteractionManager, but cached in slot 44.
	 */
	private static class_636 getInteractionManagerForToast(class_310 client) {
		Linkage link = Linkage.cache.get(44);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", interactionManagerType(), "", 3, 822342279);
				link = Linkage.store(44, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(44, null, e);
			}
		}
		try {
			return (class_636) ((CallSite) link.get()).getTarget().invokeExact(client);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 45; this push is also counted in pushedMatrices, so popPushedMatrix undoes it like a
	 * slot push.
	 */
	private static void pushMatrixForToast(class_4587 matrices) {
		Linkage link = Linkage.cache.get(45);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -1657782640);
				link = Linkage.store(45, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(45, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 46; it supplies the matrices for the toast's push.
	 */
	private static class_4587 getMatricesForToast(class_332 context) {
		Linkage link = Linkage.cache.get(46);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(46, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(46, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 47, which receives the toast pivot with the slide offset added.
	 */
	private static void translateToast(class_4587 matrices, float x, float y, float z) {
		Linkage link = Linkage.cache.get(47);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", transformType(), "", 1, -1967657186);
				link = Linkage.store(47, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(47, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 48; it supplies the matrices for the toast's first translate call.
	 */
	private static class_4587 getMatricesForToastScale(class_332 context) {
		Linkage link = Linkage.cache.get(48);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(48, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(48, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 49; renderToast passes the same factor for x and y, so the toast scales uniformly.
	 */
	private static void scaleToast(class_4587 matrices, float x, float y, float z) {
		Linkage link = Linkage.cache.get(49);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", transformType(), "", 1, -1177473334);
				link = Linkage.store(49, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(49, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 50; it supplies the matrices for the toast's scale call.
	 */
	private static class_4587 getMatricesForToastOffset(class_332 context) {
		Linkage link = Linkage.cache.get(50);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(50, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(50, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 51, which receives the negated pivot without the slide.
	 */
	private static void translateToastBack(class_4587 matrices, float x, float y, float z) {
		Linkage link = Linkage.cache.get(51);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", transformType(), "", 1, -1967657186);
				link = Linkage.store(51, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(51, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices, x, y, z);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 52; it supplies the matrices for the toast's last translate call.
	 */
	private static class_4587 getMatricesForToastReset(class_332 context) {
		Linkage link = Linkage.cache.get(52);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(52, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(52, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Differs from the push helpers only in its last bootstrap int; popPushedMatrix is its only
	 * caller, and it calls only while the counter is above zero.
	 */
	private static void popMatrix(class_4587 matrices) {
		Linkage link = Linkage.cache.get(53);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", voidMatrixType(), "", 1, -1558491597);
				link = Linkage.store(53, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(53, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(matrices);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}

	/**
	 * Slot 54, the last slot in the 55-entry cache.
	 */
	private static class_4587 getMatricesForPop(class_332 context) {
		Linkage link = Linkage.cache.get(54);
		if (link == null) {
			try {
				CallSite cs = (CallSite) Linkage.createCallSite(bootstrap(), MethodHandles.lookup(), "", matricesType(), "", 1, 27032728);
				link = Linkage.store(54, cs, null);
			} catch (LinkageError e) {
				link = Linkage.store(54, null, e);
			}
		}
		try {
			return (class_4587) ((CallSite) link.get()).getTarget().invokeExact(context);
		} catch (Throwable t) {
			throw Linkage.rethrow(t);
		}
	}
}
