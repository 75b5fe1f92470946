/*
 * Backs a container screen that shows 27 container slots above the player's 27 main-inventory
 * slots and 9 hotbar slots. One player slot, at index lockedSlot, gets a LockedItemSlot, and one
 * click type on it is dropped. The constructor and the transfer, click and close overrides make
 * most of their calls on the game types through private static helpers. Each helper links a
 * CallSite on first use, using the handle from bootstrapHandle, then calls its target with
 * invokeExact. Linkage holds the shared state: one cell per helper, filled once with either the
 * linked object or the LinkageError raised while linking, so a failure repeats on every later
 * call.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3414;
import net.minecraft.class_3917;

/**
 * Keeps the container, the stack and the player-inventory index it was opened for; method_7597
 * ties the screen's validity to that exact stack object still sitting at that index.
 */
final class LockedItemScreenHandler extends class_1703 {
    /**
     * The same object goes to onOpenInventory in the constructor and to closeInventory in
     * method_7595, so both calls see one container.
     */
    private final class_1263 inventory;
    /**
     * Compared by reference, not by contents, in method_7597, so an equal but different stack
     * placed at lockedSlot does not count.
     */
    private final class_1799 stack;
    /**
     * Player-inventory index, matched against the indices 0 to 35 built in the constructor; it
     * picks the slot type in createSlot and is compared with the click button in method_7593.
     */
    private final int lockedSlot;

    /**
     * Container slots are added before any player slot, which matches method_7601 treating handler
     * indices below 27 as the container block.
     */
    LockedItemScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_1799 stack, int lockedSlot) {
        // A LinkageError already cached in cell 0 is rethrown from screenType here, so no handler
        // can be built once that linking has failed.
        super(screenType(), syncId);
        this.inventory = inventory;
        this.stack = stack;
        this.lockedSlot = lockedSlot;
        // Runs after the fields are set and before any slot is added; getPlayer derives the player
        // argument from the player inventory.
        onOpenInventory(inventory, getPlayer(playerInventory));

        // Container index is column + row * 9, and positions step by 18 from (8, 18); for example
        // row 2, column 4 gives index 22 at x 80, y 54.
        for (int row = 0; row < 3; ++row)
            for (int column = 0; column < 9; ++column)
                addSlot(this, new FilteredSlot(this, inventory, column + row * 9, 8 + column * 18, 18 + row * 18));

        // Main-inventory indices start at 9 because the hotbar loop below uses 0 to 8; row 0,
        // column 0 maps to index 9 at y 85, and row 2, column 8 to index 35 at x 152, y 121.
        for (int row = 0; row < 3; ++row)
            for (int column = 0; column < 9; ++column)
                addPlayerSlot(this, createSlot(playerInventory, column + row * 9 + 9, 8 + column * 18, 85 + row * 18));

        // Hotbar indices 0 to 8 share one row at y 143; each still passes through createSlot, so a
        // lockedSlot of 3 locks the hotbar slot at x 62.
        for (int column = 0; column < 9; ++column)
            addHotbarSlot(this, createSlot(playerInventory, column, 8 + column * 18, 143));
    }

    /**
     * Only player slots reach this check, so lockedSlot never affects the container block; since
     * indices 0 to 35 are each built once, at most one slot becomes a LockedItemSlot.
     */
    private class_1735 createSlot(class_1661 playerInventory, int index, int x, int y) {
        return index == lockedSlot ? new LockedItemSlot(this, playerInventory, index, x, y) : new class_1735(playerInventory, index, x, y);
    }

    /**
     * True only while the remembered stack is non-empty by isEmpty and the very same object is
     * still returned for lockedSlot from the player's inventory.
     */
    public boolean method_7597(class_1657 player) {
        return !isEmpty(stack) && getStack(getInventory(player), lockedSlot) == stack;
    }

    /**
     * When both conditions hold, the click returns before super sees it; that click type with
     * another button, or another click type with this button, passes through unchanged.
     */
    @Override
    public void method_7593(int slot, int button, class_1713 actionType, class_1657 player) {
        // Ignore hotbar swaps that target the locked slot
        if (actionType == clickType() && button == lockedSlot)
            return;

        super.method_7593(slot, button, actionType, player);
    }

    /**
     * Moves the clicked slot's stack to the other block and returns a copy of it as it was before
     * the move. The early returns give the value of an empty-stack helper when the slot is null,
     * hasStack is false, or the insert call reports false.
     */
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 result = emptyStack();
        // index is not bounds-checked here; listGet's result is cast to class_1735, and a null
        // result takes the early return below.
        class_1735 source = (class_1735)listGet(getSlots(this), index);
        if (source == null || !hasStack(source))
            return result;

        // original is what the insert calls receive and what isEmptyCheck inspects afterwards; the
        // copy taken next keeps the state before the move for the return value.
        class_1799 original = takeStack(source);
        result = copyStack(original);
        // Example: a container slot at index 5 goes to the range 27 up to the slot count with flag
        // true, while a player slot at index 40 goes to 0 to 27 with flag false.
        if (index < 27) {
            // getSlotList and getSlots link the same type and int pair, but in separate cells 19
            // and 13.
            if (!insertItem(this, original, 27, listSize(getSlotList(this)), true))
                return emptyStackOne();
        } else if (!insertItemFallback(this, original, 0, 27, false))
            return emptyStackTwo();

        // An original that isEmptyCheck reports empty is replaced in the slot by emptyStackThree;
        // otherwise the slot keeps the remaining stack and is only passed to markDirty.
        if (isEmptyCheck(original))
            setStack(source, emptyStackThree());
        else
            markDirty(source);

        return result;
    }

    /**
     * The superclass close runs first, then closeInventory on the container. The sound plays only
     * when isClient returns false for the player's world.
     */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        closeInventory(this.inventory, player);
        if (!isClient(getWorld(player)))
            BagItems.playSound(player, getSound(), 0.8F);
    }

    /**
     * Returns the screen type given to the superclass constructor. The cell is read without
     * locking, so two threads may both link; Linkage.keep stores only the first entry, and both
     * continue with it.
     */
    private static class_3917 screenType() {
        Linkage entry = Linkage.cells.get(0);
        if (entry == null) {
            try {
                // site receives the lookup, an empty name, the requested MethodType, an empty
                // string and an int pair. Any LinkageError raised while linking is caught below
                // and cached, including a failure from bootstrapHandle or the BootstrapMethodError
                // that site wraps other failures in.
                entry = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", screenTypeType(), "", 2, 1246935423), null);
            } catch (LinkageError ex) {
                // Later calls rethrow this same error instance from entry.get() instead of linking
                // again.
                entry = Linkage.keep(0, null, ex);
            }
        }
        try {
            // The (class_3917) cast fixes the symbolic type of invokeExact to ()class_3917, which
            // must equal the target type that Linkage.site already checked, or the call throws
            // WrongMethodTypeException.
            return (class_3917) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            // pass rethrows the Throwable unchanged, and the throw statement lets the compiler see
            // that the method ends here.
            throw Linkage.pass(ex);
        }
    }

    /**
     * Resolves the bootstrap handle once, as a static method of iioii with the type from
     * bootstrapType, and caches it in cell 1; every helper calls this while linking its own cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage entry = Linkage.cells.get(1);
        if (entry == null) {
            try {
                entry = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                // Linkage.failure turns reflective lookup failures into a matching LinkageError,
                // so the cell holds an error that Linkage.get can throw directly.
                entry = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                entry = Linkage.keep(1, null, ex);
            }
        }
        // A cached failure is thrown here inside the calling helper's linking try block, so its
        // LinkageError catch caches the same error in that helper's cell as well.
        return (MethodHandle) entry.get();
    }

    /**
     * The signature the bootstrap must have: a lookup, a name, the requested type, a second string
     * and two ints, returning a CallSite; it lines up with the argument list each helper passes to
     * Linkage.site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] args = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * No-argument type returning class_3917, compared with the linked target's type in
     * Linkage.site.
     */
    private static MethodType screenTypeType() {
        Class<?>[] args = new Class<?>[]{};
        return MethodType.methodType(class_3917.class, args);
    }

    /**
     * With no result to cast, invokeExact in statement form has a void symbolic type, which
     * matches onOpenInventoryType.
     */
    private static void onOpenInventory(class_1263 p0, class_1657 p1) {
        Linkage entry = Linkage.cells.get(2);
        if (entry == null) {
            try {
                entry = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", onOpenInventoryType(), "", 1, -2141146660), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(2, null, ex);
            }
        }
        try {
            ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared with closeInventory, which links the same (class_1263, class_1657)void shape in its
     * own cell with its own int pair.
     */
    private static MethodType onOpenInventoryType() {
        Class<?>[] args = new Class<?>[]{class_1263.class, class_1657.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * The (class_1657) cast makes the invokeExact type (class_1661)class_1657, the type linked
     * from getPlayerType.
     */
    private static class_1657 getPlayer(class_1661 p0) {
        Linkage entry = Linkage.cells.get(3);
        if (entry == null) {
            try {
                entry = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPlayerType(), "", 3, 1829270320), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(3, null, ex);
            }
        }
        try {
            return (class_1657) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType getPlayerType() {
        Class<?>[] args = new Class<?>[]{class_1661.class};
        return MethodType.methodType(class_1657.class, args);
    }

    /**
     * addSlot, addPlayerSlot and addHotbarSlot link the same type and int pair in cells 4, 5 and
     * 6, so each links on its own first use; the constructor ignores the returned slot.
     */
    private static class_1735 addSlot(LockedItemScreenHandler p0, class_1735 p1) {
        Linkage entry = Linkage.cells.get(4);
        if (entry == null) {
            try {
                entry = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addSlotType(), "", 1, -2101944012), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(4, null, ex);
            }
        }
        try {
            return (class_1735) ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType addSlotType() {
        Class<?>[] args = new Class<?>[]{LockedItemScreenHandler.class, class_1735.class};
        return MethodType.methodType(class_1735.class, args);
    }

    private static class_1735 addPlayerSlot(LockedItemScreenHandler p0, class_1735 p1) {
        Linkage entry = Linkage.cells.get(5);
        if (entry == null) {
            try {
                entry = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addSlotType(), "", 1, -2101944012), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(5, null, ex);
            }
        }
        try {
            return (class_1735) ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static class_1735 addHotbarSlot(LockedItemScreenHandler p0, class_1735 p1) {
        Linkage entry = Linkage.cells.get(6);
        if (entry == null) {
            try {
                entry = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addSlotType(), "", 1, -2101944012), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(6, null, ex);
            }
        }
        try {
            return (class_1735) ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The (boolean) cast keeps the primitive return type; casting to Boolean would change the
     * symbolic type and fail the exact match.
     */
    private static boolean isEmpty(class_1799 p0) {
        Linkage entry = Linkage.cells.get(7);
        if (entry == null) {
            try {
                entry = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -35546274), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(7, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType isEmptyType() {
        Class<?>[] args = new Class<?>[]{class_1799.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * The int parameter stays primitive, so the invokeExact type is (class_1661, int)class_1799,
     * as getStackType declares.
     */
    private static class_1799 getStack(class_1661 p0, int p1) {
        Linkage entry = Linkage.cells.get(8);
        if (entry == null) {
            try {
                entry = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStackType(), "", 1, 1585087102), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(8, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType getStackType() {
        Class<?>[] args = new Class<?>[]{class_1661.class, int.class};
        return MethodType.methodType(class_1799.class, args);
    }

    private static class_1661 getInventory(class_1657 p0) {
        Linkage entry = Linkage.cells.get(9);
        if (entry == null) {
            try {
                entry = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getInventoryType(), "", 1, 1000004628), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(9, null, ex);
            }
        }
        try {
            return (class_1661) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType getInventoryType() {
        Class<?>[] args = new Class<?>[]{class_1657.class};
        return MethodType.methodType(class_1661.class, args);
    }

    /**
     * method_7593 compares the result with ==, so the check holds only when the action type it
     * receives is the same instance this returns.
     */
    private static class_1713 clickType() {
        Linkage entry = Linkage.cells.get(10);
        if (entry == null) {
            try {
                entry = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clickTypeType(), "", 2, -388246432), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(10, null, ex);
            }
        }
        try {
            return (class_1713) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType clickTypeType() {
        Class<?>[] args = new Class<?>[]{};
        return MethodType.methodType(class_1713.class, args);
    }

    /**
     * emptyStack, emptyStackOne, emptyStackTwo and emptyStackThree link identical arguments in
     * cells 11, 20, 22 and 25; method_7601 uses a different one on each path.
     */
    private static class_1799 emptyStack() {
        Linkage entry = Linkage.cells.get(11);
        if (entry == null) {
            try {
                entry = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 116502387), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(11, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType emptyStackType() {
        Class<?>[] args = new Class<?>[]{};
        return MethodType.methodType(class_1799.class, args);
    }

    /**
     * Declared to return Object, so method_7601 casts the slot itself; the (Object) cast here
     * keeps the invokeExact type at (class_2371, int)Object.
     */
    private static Object listGet(class_2371 p0, int p1) {
        Linkage entry = Linkage.cells.get(12);
        if (entry == null) {
            try {
                entry = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listGetType(), "", 1, 1189732522), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(12, null, ex);
            }
        }
        try {
            return (Object) ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType listGetType() {
        Class<?>[] args = new Class<?>[]{class_2371.class, int.class};
        return MethodType.methodType(Object.class, args);
    }

    private static class_2371 getSlots(LockedItemScreenHandler p0) {
        Linkage entry = Linkage.cells.get(13);
        if (entry == null) {
            try {
                entry = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSlotsType(), "", 3, 1814518730), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(13, null, ex);
            }
        }
        try {
            return (class_2371) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType getSlotsType() {
        Class<?>[] args = new Class<?>[]{LockedItemScreenHandler.class};
        return MethodType.methodType(class_2371.class, args);
    }

    /**
     * Its false result makes method_7601 return the emptyStack value before takeStack is called.
     */
    private static boolean hasStack(class_1735 p0) {
        Linkage entry = Linkage.cells.get(14);
        if (entry == null) {
            try {
                entry = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hasStackType(), "", 1, -248426358), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(14, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType hasStackType() {
        Class<?>[] args = new Class<?>[]{class_1735.class};
        return MethodType.methodType(boolean.class, args);
    }

    private static class_1799 takeStack(class_1735 p0) {
        Linkage entry = Linkage.cells.get(15);
        if (entry == null) {
            try {
                entry = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", takeStackType(), "", 1, 1798427350), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(15, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType takeStackType() {
        Class<?>[] args = new Class<?>[]{class_1735.class};
        return MethodType.methodType(class_1799.class, args);
    }

    private static class_1799 copyStack(class_1799 p0) {
        Linkage entry = Linkage.cells.get(16);
        if (entry == null) {
            try {
                entry = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyStackType(), "", 1, -2105295786), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(16, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType copyStackType() {
        Class<?>[] args = new Class<?>[]{class_1799.class};
        return MethodType.methodType(class_1799.class, args);
    }

    /**
     * The handler, the stack, two ints and a flag pass through in order, with the primitives left
     * unboxed to match insertItemType exactly.
     */
    private static boolean insertItem(LockedItemScreenHandler p0, class_1799 p1, int p2, int p3, boolean p4) {
        Linkage entry = Linkage.cells.get(17);
        if (entry == null) {
            try {
                entry = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", insertItemType(), "", 1, 669178408), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(17, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) entry.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType insertItemType() {
        Class<?>[] args = new Class<?>[]{LockedItemScreenHandler.class, class_1799.class, int.class, int.class, boolean.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Gives the upper bound of the range that method_7601 passes for moves out of the container
     * block.
     */
    private static int listSize(class_2371 p0) {
        Linkage entry = Linkage.cells.get(18);
        if (entry == null) {
            try {
                entry = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listSizeType(), "", 1, -1739593195), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(18, null, ex);
            }
        }
        try {
            return (int) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType listSizeType() {
        Class<?>[] args = new Class<?>[]{class_2371.class};
        return MethodType.methodType(int.class, args);
    }

    private static class_2371 getSlotList(LockedItemScreenHandler p0) {
        Linkage entry = Linkage.cells.get(19);
        if (entry == null) {
            try {
                entry = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSlotsType(), "", 3, 1814518730), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(19, null, ex);
            }
        }
        try {
            return (class_2371) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static class_1799 emptyStackOne() {
        Linkage entry = Linkage.cells.get(20);
        if (entry == null) {
            try {
                entry = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 116502387), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(20, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Same type and int pair as insertItem, linked separately in cell 21 for the branch that
     * handles slots at index 27 and above.
     */
    private static boolean insertItemFallback(LockedItemScreenHandler p0, class_1799 p1, int p2, int p3, boolean p4) {
        Linkage entry = Linkage.cells.get(21);
        if (entry == null) {
            try {
                entry = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", insertItemType(), "", 1, 669178408), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(21, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) entry.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static class_1799 emptyStackTwo() {
        Linkage entry = Linkage.cells.get(22);
        if (entry == null) {
            try {
                entry = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 116502387), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(22, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static boolean isEmptyCheck(class_1799 p0) {
        Linkage entry = Linkage.cells.get(23);
        if (entry == null) {
            try {
                entry = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -35546274), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(23, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Void call with two arguments; the invokeExact statement type matches setStackType.
     */
    private static void setStack(class_1735 p0, class_1799 p1) {
        Linkage entry = Linkage.cells.get(24);
        if (entry == null) {
            try {
                entry = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setStackType(), "", 1, -698236486), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(24, null, ex);
            }
        }
        try {
            ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType setStackType() {
        Class<?>[] args = new Class<?>[]{class_1735.class, class_1799.class};
        return MethodType.methodType(void.class, args);
    }

    private static class_1799 emptyStackThree() {
        Linkage entry = Linkage.cells.get(25);
        if (entry == null) {
            try {
                entry = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 116502387), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(25, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static void markDirty(class_1735 p0) {
        Linkage entry = Linkage.cells.get(26);
        if (entry == null) {
            try {
                entry = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", markDirtyType(), "", 1, -1881580695), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(26, null, ex);
            }
        }
        try {
            ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType markDirtyType() {
        Class<?>[] args = new Class<?>[]{class_1735.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Reuses onOpenInventoryType for its shape but passes its own int pair, so it links to a
     * separate target in cell 27.
     */
    private static void closeInventory(class_1263 p0, class_1657 p1) {
        Linkage entry = Linkage.cells.get(27);
        if (entry == null) {
            try {
                entry = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", onOpenInventoryType(), "", 1, -1782037320), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(27, null, ex);
            }
        }
        try {
            ((CallSite) entry.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Takes the world returned by getWorld; method_7595 plays the sound only when this is false.
     */
    private static boolean isClient(class_1937 p0) {
        Linkage entry = Linkage.cells.get(28);
        if (entry == null) {
            try {
                entry = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(), "", 3, -1972517170), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(28, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType isClientType() {
        Class<?>[] args = new Class<?>[]{class_1937.class};
        return MethodType.methodType(boolean.class, args);
    }

    private static class_1937 getWorld(class_1657 p0) {
        Linkage entry = Linkage.cells.get(29);
        if (entry == null) {
            try {
                entry = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWorldType(), "", 1, -2044703684), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(29, null, ex);
            }
        }
        try {
            return (class_1937) ((CallSite) entry.get()).getTarget().invokeExact(p0);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType getWorldType() {
        Class<?>[] args = new Class<?>[]{class_1657.class};
        return MethodType.methodType(class_1937.class, args);
    }

    /**
     * Supplies the sound that method_7595 passes to BagItems.playSound; linked in the last cell,
     * 30.
     */
    private static class_3414 getSound() {
        Linkage entry = Linkage.cells.get(30);
        if (entry == null) {
            try {
                entry = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSoundType(), "", 2, -1238192137), null);
            } catch (LinkageError ex) {
                entry = Linkage.keep(30, null, ex);
            }
        }
        try {
            return (class_3414) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType getSoundType() {
        Class<?>[] args = new Class<?>[]{};
        return MethodType.methodType(class_3414.class, args);
    }

    // Lazily linked call sites and handles, cached per cell together with any linkage failure
    private static final class Linkage {
        /**
         * 31 cells, one per cell number used by the helpers above (0 to 30); each cell is written
         * at most once, by keep.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(31);
        /**
         * The linked CallSite or MethodHandle; null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into a still-null cell, so the first result wins; reading the
         * cell back hands that winner to a thread whose own result lost.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        /**
         * Rethrows the same cached error on every call, so a cell that failed once never retries.
         */
        Object get() {
            if (this.error != null)
                throw this.error;
            return this.value;
        }

        /**
         * args follow bootstrapType, so args[2] is the requested MethodType. A result that is not
         * a CallSite, or whose target type differs from args[2], is rejected; those exceptions are
         * not Errors, so the second catch turns them into BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return site;
            } catch (Error ex) {
                throw ex;
            } catch (Throwable ex) {
                // BootstrapMethodError is a LinkageError, so every non-Error failure becomes
                // something the helpers cache.
                throw new BootstrapMethodError(ex);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error ex) {
                throw ex;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause
         * is that exception, while one whose cause is already a LinkageError returns that cause as
         * is. The three instanceof checks name distinct types, so at most one replaces the
         * IncompatibleClassChangeError default.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError)
                return (LinkageError) ex.getCause();
            LinkageError result = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException)
                result = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException)
                result = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException)
                result = new NoSuchFieldError(ex.getMessage());
            // When a cause exists it becomes the new error's cause in place of the reflective
            // exception, so the wrapper is left out of the chain.
            result.initCause(ex.getCause() == null ? ex : ex.getCause());
            return result;
        }

        /**
         * T is inferred as RuntimeException at each call, so callers need no throws clause while
         * any Throwable, checked or not, is rethrown unchanged; the erased cast does no runtime
         * check, and the return type lets callers write throw Linkage.pass(ex).
         */
        static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T) ex;
        }
    }
}
