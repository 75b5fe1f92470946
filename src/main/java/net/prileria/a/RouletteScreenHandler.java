/*
 * Runs a 21-entry prize grid tied to a cost value and lets a server-side player edit it from the
 * cursor, then save it back. The constructor stores the cost in a one-entry property. When the
 * inventory's player is a class_3222, it loads the prizes RoulettePrizes keeps for that cost. It
 * then adds the 21 LockedSlot grid slots before the player slots, and method_7593 relies on that
 * order to treat indices 0 to 20 as the grid. Grid clicks edit stacks in place without reaching
 * the superclass, and updateResult writes the grid back under the same cost. Every platform call
 * goes through a private helper that links a CallSite once through the static bootstrap on iioii
 * and caches it, or its LinkageError, in a fixed Linkage cell.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.server.MinecraftServer;

public final class RouletteScreenHandler extends class_1703 {
	/**
	 * Holds the prize grid; its 21 entries match the 3 by 7 LockedSlot block and the 0 to 20 range
	 * checked in method_7593.
	 */
	private final class_1277 inventory = new class_1277(21);
	/**
	 * One-value property whose index 0 holds the cost; getCost reads it, and addProperty registers
	 * this same object at the end of the constructor.
	 */
	private final class_3913 property = new class_3919(1);
	/**
	 * Resolved once from the player inventory; updateResult only saves when this is a class_3222.
	 */
	private final class_1657 player;

	/**
	 * Delegates with a cost of 0, so getCost reads 0 until the property is changed elsewhere.
	 */
	public RouletteScreenHandler(int syncId, class_1661 inventory) {
		this(syncId, inventory, 0);
	}

	/**
	 * Sets the cost before anything else, loads prizes, then adds the grid slots first so they
	 * match method_7593, which treats indices 0 to 20 as grid positions.
	 */
	RouletteScreenHandler(int syncId, class_1661 inventory, int cost) {
		super(RoulettePrizes.menuType, syncId);
		this.player = getPlayer(inventory);
		setProperty(property, 0, cost);

		// Only a class_3222 gets stored prizes loaded; otherwise the 21 grid entries stay as
		// class_1277 created them.
		if (findPlayer(inventory) instanceof class_3222 serverPlayer) {
			// Fetches the list kept for this cost; the loop reads indices 0 to 20 from it, and
			// each entry goes through copyStack before initItem stores it.
			class_2371 items = RoulettePrizes.getPrizes(getServer(serverPlayer), cost);
			for (int slot = 0; slot < 21; slot++) {
				initItem(this.inventory, slot, copyStack((class_1799) getStackAt(items, slot)));
			}
		}

		// Row r, column c maps to grid index c + 7r at x 25 + 18c, y 68 + 18r; for example, row 2,
		// column 6 is index 20 at (133, 104).
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 7; column++) {
				addCustomSlot(this, new LockedSlot(this.inventory, column + row * 7, 25 + column * 18, 68 + row * 18));
			}
		}

		// Main rows take player inventory indices 9 to 35: row 1, column 0 gives 0 + 9 + 9 = 18 at
		// (8, 154).
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				addMainSlot(this, new class_1735(inventory, column + row * 9 + 9, 8 + column * 18, 136 + row * 18));
			}
		}

		// Hotbar slots take player inventory indices 0 to 8 on a single row at y 196.
		for (int column = 0; column < 9; column++) {
			addHotbarSlot(this, new class_1735(inventory, column, 8 + column * 18, 196));
		}

		// getCost reads index 0 of this same property object on both constructor paths.
		addProperty(this, property);
	}

	/**
	 * Reads index 0 through the linked getProperty site.
	 */
	public int getCost() {
		return getProperty(property, 0);
	}

	/**
	 * Takes one of three branches. Grid indices 0 to 20 are edited in place and never reach the
	 * superclass. An index of 21 or more with the action from getQuickMoveAction places a stack
	 * into the first empty grid entry. Everything else, including negative indices, goes to
	 * super.method_7593.
	 */
	@Override
	public void method_7593(int slot, int button, class_1713 actionType, class_1657 player) {
		// Grid clicks return below without calling super, so the superclass never moves stacks in
		// or out of these 21 entries.
		if (slot >= 0 && slot < 21) {
			class_1799 cursor = getCursorStack(this);
			class_1799 output = getItem(inventory, slot);

			// With a non-empty cursor, button 1 adds one to a stackable grid stack and other
			// buttons overwrite the entry. With an empty cursor, button 1 cuts a filled entry to a
			// count of 1 and other buttons clear it.
			if (actionType == getCloneAction()) {
				if (!isCursorEmpty(cursor)) {
					// Worked cap: a grid stack of 63 with a max of 64 becomes 64, and at 64 the
					// min keeps it at 64. If canStack is false, button 1 falls through to putItem
					// with splitStack(cursor, 1).
					if (button == 1 && canStack(cursor, output)) {
						setCount(output, Math.min(getMaxCount(output), getCount(output) + 1));
					} else {
						// Any button other than 1 stores copyWholeStack of the whole cursor rather
						// than a single item.
						putItem(inventory, slot, button == 1 ? splitStack(cursor, 1) : copyWholeStack(cursor));
					}
				} else if (!isSlotEmpty(output)) {
					if (button == 1) {
						setSingleCount(output, 1);
					} else {
						clearItem(inventory, slot, emptyStack());
					}
				}
			} else if (actionType == getThrowAction()) {
				// The grid entry is overwritten with blankStack; this branch does not touch the
				// cursor.
				discardItem(inventory, slot, blankStack());
			}

			// Both updates run after every grid click, even when no branch changed anything, as
			// with an action that is neither the clone nor the throw action.
			onContentChanged(inventory);
			sendContentUpdates(this);
			return;
		}

		// Any other action on a player slot falls through to super.
		if (slot >= 21 && actionType == getQuickMoveAction()) {
			// Looks the slot up by handler index in the list from getSlots; the cast expects each
			// entry to be a class_1735.
			class_1735 input = (class_1735) getSlotAt(getSlots(this), slot);

			if (hasStack(input)) {
				// Scans from 0 and stores into the first empty grid entry only; if all 21 are
				// filled the click changes nothing. The player's own slot is not written by this
				// code.
				for (int key = 0; key < 21; key++) {
					if (isEmpty(getItemAt(inventory, key))) {
						storeItem(inventory, key, copySlotStack(getSlotStack(input)));
						break;
					}
				}
			}

			// Runs even when nothing was stored.
			broadcastChanges(this);
			return;
		}

		super.method_7593(slot, button, actionType, player);
	}

	/**
	 * Always returns getEmptyStack's result, whatever player and index are given.
	 */
	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		return getEmptyStack();
	}

	/**
	 * Any player that is not a class_3222 passes; for a class_3222 the answer comes from
	 * RuletaPermissions.abstract__2.
	 */
	@Override
	public boolean method_7597(class_1657 player) {
		return !(player instanceof class_3222 serverPlayer) || RuletaPermissions.abstract__2(serverPlayer);
	}

	/**
	 * Saves the current grid list to RoulettePrizes under getCost() and does nothing when the
	 * stored player is not a class_3222. The class itself never calls it, so callers choose when
	 * grid edits are saved.
	 */
	void updateResult() {
		if (player instanceof class_3222 serverPlayer) {
			RoulettePrizes.setPrizes(getServerFrom(serverPlayer), getCost(), getItemList(inventory));
		}
	}

	/**
	 * Links cell 0 on first use: Linkage.site runs the bootstrap with this lookup, the type
	 * (class_1661)class_1657 and fixed extra arguments, and keep stores the site or the
	 * LinkageError. Later calls reuse the cell, and get rethrows a cached error.
	 */
	private static class_1657 getPlayer(class_1661 inventory) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// bootstrapHandle runs inside this try, so a failure to find the bootstrap is also
				// cached in cell 0.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerFromInventoryType(), "", 3, -411073151), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the cast and argument types to match the site type exactly;
			// Linkage.site has already rejected a target of any other type.
			return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(inventory);
		} catch (Throwable error) {
			// pass rethrows the original throwable unchanged, checked or not, so nothing is
			// wrapped here.
			throw Linkage.pass(error);
		}
	}

	/**
	 * Finds the shared bootstrap, a static method on iioii with the bootstrapType signature, and
	 * caches it in cell 1; every linked helper calls this.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// failure turns a reflective failure into the matching LinkageError, so it can be
				// cached and rethrown like a linking error.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		// Once the lookup has failed, every call throws the cached error.
		return (MethodHandle) linked.get();
	}

	/**
	 * Lookup, name, requested MethodType, a string and two ints, returning a CallSite; each helper
	 * passes its arguments to Linkage.site in this order.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
	}

	/**
	 * Shared by getPlayer and findPlayer.
	 */
	private static MethodType playerFromInventoryType() {
		return MethodType.methodType(class_1657.class, new Class<?>[] {class_1661.class});
	}

	/**
	 * Cell 2; writes value at index of the property through the linked site.
	 */
	private static void setProperty(class_3913 property, int index, int value) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setPropertyType(), "", 1, 1423610591), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(property, index, value);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType setPropertyType() {
		return MethodType.methodType(void.class, new Class<?>[] {class_3913.class, int.class, int.class});
	}

	/**
	 * Uses the same type and bootstrap arguments as getPlayer but its own cell 3, so it is linked
	 * and cached separately.
	 */
	private static class_1657 findPlayer(class_1661 inventory) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerFromInventoryType(), "", 3, -411073151), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(inventory);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 4; getServerFrom links with the same arguments in cell 44.
	 */
	private static MinecraftServer getServer(class_3222 player) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", serverType(), "", 1, 601165339), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType serverType() {
		return MethodType.methodType(MinecraftServer.class, new Class<?>[] {class_3222.class});
	}

	/**
	 * Cell 5; putItem, clearItem, discardItem and storeItem link with the same type and arguments
	 * in cells 21, 26, 29 and 39.
	 */
	private static void initItem(class_1277 inventory, int slot, class_1799 stack) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setItemType(), "", 1, -2122569198), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(inventory, slot, stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType setItemType() {
		return MethodType.methodType(void.class, new Class<?>[] {class_1277.class, int.class, class_1799.class});
	}

	/**
	 * Cell 6; copyWholeStack in cell 23 and copySlotStack in cell 40 use the same arguments.
	 */
	private static class_1799 copyStack(class_1799 stack) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyStackType(), "", 1, 165691337), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType copyStackType() {
		return MethodType.methodType(class_1799.class, new Class<?>[] {class_1799.class});
	}

	/**
	 * Returns Object, so callers cast the entry; getSlotAt links the same way in cell 34.
	 */
	private static Object getStackAt(class_2371 stacks, int index) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listEntryType(), "", 1, -1512082981), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stacks, index);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType listEntryType() {
		return MethodType.methodType(Object.class, new Class<?>[] {class_2371.class, int.class});
	}

	/**
	 * Cells 8, 9 and 10 (addCustomSlot, addMainSlot, addHotbarSlot) all link with addSlotType and
	 * identical arguments; the constructor ignores the returned slot.
	 */
	private static class_1735 addCustomSlot(RouletteScreenHandler handler, class_1735 slot) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addSlotType(), "", 1, 648428535), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (class_1735) ((CallSite) linked.get()).getTarget().invokeExact(handler, slot);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * The receiver is typed as RouletteScreenHandler, so the linked target must accept exactly
	 * this class.
	 */
	private static MethodType addSlotType() {
		return MethodType.methodType(class_1735.class, new Class<?>[] {RouletteScreenHandler.class, class_1735.class});
	}

	private static class_1735 addMainSlot(RouletteScreenHandler handler, class_1735 slot) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addSlotType(), "", 1, 648428535), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (class_1735) ((CallSite) linked.get()).getTarget().invokeExact(handler, slot);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static class_1735 addHotbarSlot(RouletteScreenHandler handler, class_1735 slot) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addSlotType(), "", 1, 648428535), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (class_1735) ((CallSite) linked.get()).getTarget().invokeExact(handler, slot);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 11; takes the handler and the property and returns nothing.
	 */
	private static void addProperty(RouletteScreenHandler handler, class_3913 property) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addPropertyType(), "", 1, 1814099542), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(handler, property);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType addPropertyType() {
		return MethodType.methodType(void.class, new Class<?>[] {RouletteScreenHandler.class, class_3913.class});
	}

	/**
	 * Cell 12; getCost always passes index 0.
	 */
	private static int getProperty(class_3913 property, int index) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, -48800940), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(property, index);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType getPropertyType() {
		return MethodType.methodType(int.class, new Class<?>[] {class_3913.class, int.class});
	}

	/**
	 * Cell 13; reads a stack from the handler, which method_7593 uses as the cursor.
	 */
	private static class_1799 getCursorStack(RouletteScreenHandler handler) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", cursorStackType(), "", 1, 1517085134), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(handler);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType cursorStackType() {
		return MethodType.methodType(class_1799.class, new Class<?>[] {RouletteScreenHandler.class});
	}

	/**
	 * Cell 14; getItemAt links the same way in cell 38.
	 */
	private static class_1799 getItem(class_1277 inventory, int index) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemType(), "", 1, 1596702180), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(inventory, index);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType getItemType() {
		return MethodType.methodType(class_1799.class, new Class<?>[] {class_1277.class, int.class});
	}

	/**
	 * Cell 15; the zero-argument site returns a class_1713 value that method_7593 compares by
	 * identity.
	 */
	private static class_1713 getCloneAction() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionTypeType(), "", 2, 562899065), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (class_1713) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Zero-argument type shared by all three action helpers.
	 */
	private static MethodType actionTypeType() {
		return MethodType.methodType(class_1713.class, new Class<?>[] {});
	}

	/**
	 * Cell 16; isSlotEmpty in cell 24 and isEmpty in cell 37 link with the same arguments.
	 */
	private static boolean isCursorEmpty(class_1799 cursor) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -1602801220), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(cursor);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType isEmptyType() {
		return MethodType.methodType(boolean.class, new Class<?>[] {class_1799.class});
	}

	/**
	 * Cell 17; this two-stack test gates the add-one path in method_7593.
	 */
	private static boolean canStack(class_1799 cursor, class_1799 output) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", canStackType(), "", 0, 833429579), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(cursor, output);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType canStackType() {
		return MethodType.methodType(boolean.class, new Class<?>[] {class_1799.class, class_1799.class});
	}

	/**
	 * Cell 18; setSingleCount has the same type but different bootstrap arguments, in cell 25.
	 */
	private static void setCount(class_1799 stack, int count) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setCountType(), "", 1, -2122334215), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(stack, count);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType setCountType() {
		return MethodType.methodType(void.class, new Class<?>[] {class_1799.class, int.class});
	}

	/**
	 * Cell 19; getCount in cell 20 uses the same countType with different arguments.
	 */
	private static int getMaxCount(class_1799 stack) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", countType(), "", 1, 1416752059), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType countType() {
		return MethodType.methodType(int.class, new Class<?>[] {class_1799.class});
	}

	/**
	 * Cell 20; in method_7593 its result plus 1 is capped by getMaxCount.
	 */
	private static int getCount(class_1799 stack) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", countType(), "", 1, -1352423922), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 21; overwrites a grid entry from the cursor in method_7593.
	 */
	private static void putItem(class_1277 inventory, int slot, class_1799 stack) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setItemType(), "", 1, -2122569198), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(inventory, slot, stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 22; called with an amount of 1 when button 1 places into a grid entry.
	 */
	private static class_1799 splitStack(class_1799 stack, int amount) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", splitStackType(), "", 1, -1641943377), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(stack, amount);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType splitStackType() {
		return MethodType.methodType(class_1799.class, new Class<?>[] {class_1799.class, int.class});
	}

	/**
	 * Cell 23; supplies the stack stored for any button other than 1.
	 */
	private static class_1799 copyWholeStack(class_1799 stack) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyStackType(), "", 1, 165691337), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 24; tested only when the cursor is empty.
	 */
	private static boolean isSlotEmpty(class_1799 stack) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -1602801220), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 25; method_7593 always passes a count of 1.
	 */
	private static void setSingleCount(class_1799 stack, int count) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setCountType(), "", 1, 2104927191), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(stack, count);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 26; method_7593 always passes the stack from emptyStack.
	 */
	private static void clearItem(class_1277 inventory, int slot, class_1799 stack) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setItemType(), "", 1, -2122569198), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(inventory, slot, stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 27; blankStack in cell 30 and getEmptyStack in cell 43 use the same zero-argument type
	 * and arguments.
	 */
	private static class_1799 emptyStack() {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 419439786), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType emptyStackType() {
		return MethodType.methodType(class_1799.class, new Class<?>[] {});
	}

	/**
	 * Cell 28; checked only when the clone comparison fails.
	 */
	private static class_1713 getThrowAction() {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionTypeType(), "", 2, 1973049791), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (class_1713) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 29; method_7593 always passes the stack from blankStack.
	 */
	private static void discardItem(class_1277 inventory, int slot, class_1799 stack) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setItemType(), "", 1, -2122569198), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(inventory, slot, stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 30; used only by the throw branch.
	 */
	private static class_1799 blankStack() {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 419439786), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 31; invoked on the grid inventory after each grid click.
	 */
	private static void onContentChanged(class_1277 inventory) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", onContentChangedType(), "", 1, -1411632480), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(inventory);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType onContentChangedType() {
		return MethodType.methodType(void.class, new Class<?>[] {class_1277.class});
	}

	/**
	 * Cell 32; broadcastChanges in cell 42 links with the same type and arguments.
	 */
	private static void sendContentUpdates(RouletteScreenHandler handler) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendContentUpdatesType(), "", 1, 967296799), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(handler);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType sendContentUpdatesType() {
		return MethodType.methodType(void.class, new Class<?>[] {RouletteScreenHandler.class});
	}

	/**
	 * Cell 33; method_7593 compares its result by identity with the click's action type.
	 */
	private static class_1713 getQuickMoveAction() {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionTypeType(), "", 2, 1973049791), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (class_1713) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 34; indexed with the raw handler slot number.
	 */
	private static Object getSlotAt(class_2371 slots, int index) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listEntryType(), "", 1, -1512082981), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(slots, index);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 35; returns the handler's slot list, which method_7593 indexes by the click's slot
	 * number.
	 */
	private static class_2371 getSlots(RouletteScreenHandler handler) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSlotsType(), "", 3, -1194272919), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(handler);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType getSlotsType() {
		return MethodType.methodType(class_2371.class, new Class<?>[] {RouletteScreenHandler.class});
	}

	/**
	 * Cell 36; skips the grid scan when it returns false.
	 */
	private static boolean hasStack(class_1735 slot) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hasStackType(), "", 1, -934105307), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(slot);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType hasStackType() {
		return MethodType.methodType(boolean.class, new Class<?>[] {class_1735.class});
	}

	/**
	 * Cell 37; tested on each grid entry during the scan.
	 */
	private static boolean isEmpty(class_1799 stack) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -1602801220), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 38; read once per scanned grid entry.
	 */
	private static class_1799 getItemAt(class_1277 inventory, int index) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemType(), "", 1, 1596702180), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(inventory, index);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 39; stores into the first empty grid entry the scan finds.
	 */
	private static void storeItem(class_1277 inventory, int slot, class_1799 stack) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setItemType(), "", 1, -2122569198), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(inventory, slot, stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 40; applied to the player slot's stack before storing.
	 */
	private static class_1799 copySlotStack(class_1799 stack) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyStackType(), "", 1, 165691337), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(stack);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 41; reads the stack held by a player slot.
	 */
	private static class_1799 getSlotStack(class_1735 slot) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSlotStackType(), "", 1, 815885595), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(slot);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType getSlotStackType() {
		return MethodType.methodType(class_1799.class, new Class<?>[] {class_1735.class});
	}

	/**
	 * Cell 42; runs after every quick-move click on a player slot.
	 */
	private static void broadcastChanges(RouletteScreenHandler handler) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendContentUpdatesType(), "", 1, 967296799), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(handler);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 43; supplies the value method_7601 returns.
	 */
	private static class_1799 getEmptyStack() {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 419439786), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 44; updateResult uses it to reach the server for setPrizes.
	 */
	private static MinecraftServer getServerFrom(class_3222 player) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", serverType(), "", 1, 601165339), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (MinecraftServer) ((CallSite) linked.get()).getTarget().invokeExact(player);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	/**
	 * Cell 45 is the last of the 46 cells, so a new linked helper needs the next index and a
	 * larger cells array.
	 */
	private static class_2371 getItemList(class_1277 inventory) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemListType(), "", 1, 1845424451), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(inventory);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodType getItemListType() {
		return MethodType.methodType(class_2371.class, new Class<?>[] {class_1277.class});
	}

	// Caches each linked call site (or its linkage failure) by cell index.
	private static final class Linkage {
		/**
		 * One cell per helper, indices 0 to 45; two helpers sharing an index would both use
		 * whichever site was linked first.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(46);
		/**
		 * Holds the linked CallSite or MethodHandle; error is set instead when linking failed, and
		 * each keep call fills exactly one of the two.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet from null lets only the first thread store a result; a losing thread gets
		 * the winner's entry back, so all callers share one site or one error per index.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * A cached failure is rethrown on each call, so linking is never retried for that cell.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Invokes the bootstrap with the given arguments, where arguments[2] is the requested
		 * MethodType, and accepts the result only if it is a CallSite whose target has exactly
		 * that type.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object site = bootstrap.invokeWithArguments(arguments);
				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return site;
			} catch (Error error) {
				// Errors pass through as they are. Anything else, including the ClassCastException
				// and WrongMethodTypeException above, becomes a BootstrapMethodError, which is a
				// LinkageError, so the calling helper caches it.
				throw error;
			} catch (Throwable error) {
				throw new BootstrapMethodError(error);
			}
		}

		/**
		 * Runs the bootstrap only if its type takes at least two parameters with a Lookup first.
		 * It then converts the result to the class in arguments[2] through an identity handle, and
		 * reports failures the same way site does.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable error) {
				throw new BootstrapMethodError(error);
			}
		}

		/**
		 * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as it is;
		 * IllegalAccessException, NoSuchMethodException and NoSuchFieldException become the
		 * matching Error; anything else becomes an IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException error) {
			if (error.getCause() instanceof LinkageError) {
				return (LinkageError) error.getCause();
			}
			LinkageError object = new IncompatibleClassChangeError(error.getMessage());
			if (error instanceof IllegalAccessException) {
				object = new IllegalAccessError(error.getMessage());
			}
			if (error instanceof NoSuchMethodException) {
				object = new NoSuchMethodError(error.getMessage());
			}
			if (error instanceof NoSuchFieldException) {
				object = new NoSuchFieldError(error.getMessage());
			}
			// Uses the original cause when there is one, else the exception itself; a
			// NoSuchMethodException without a cause becomes the cause of the new
			// NoSuchMethodError.
			object.initCause(error.getCause() == null ? error : error.getCause());
			return object;
		}

		/**
		 * Throws its argument unchanged. The unchecked generic cast lets a checked throwable
		 * escape without a throws clause, and the RuntimeException return type lets callers write
		 * throw pass(error).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
			throw (T) error;
		}
	}
}
