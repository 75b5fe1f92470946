/*
 * Extends class_1728 with an optional TraderEntity context, which is null when the public
 * constructor is used and set by the package-private one. Button 1 passes the player and context
 * to TraderTrading.sendAway, and the stay-open check also consults TraderTrading.canKeepOpen. The
 * value given to method_7650 is kept for getProperty. method_7601 handles slot index 2 itself
 * through a chain of static helpers; each helper links on first use by calling a bootstrap method
 * found on iioii, and stores the resulting CallSite, or the LinkageError, in one of the 18 shared
 * cells of the nested Linkage class.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1915;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;

public final class CraftingScreenHandler extends class_1728 {
    /**
     * Compared against the button id in method_7604; any other id makes that method return false.
     */
    public static final int BUTTON_ID = 1;

    /**
     * Null for handlers built with the public constructor, so every check that reads it must allow
     * for null.
     */
    @Nullable
    private final TraderEntity context;
    /**
     * Holds the last value passed to method_7650 and starts at 0, so getProperty returns 0 until
     * the first call.
     */
    private int property;

    /**
     * Leaves context null, so method_7604 always returns false and method_7597 depends only on the
     * superclass check.
     */
    public CraftingScreenHandler(int syncId, class_1661 inventory) {
        super(syncId, inventory);
        context = null;
    }

    /**
     * Passes ctx up to the superclass and keeps context for the button and stay-open checks.
     */
    CraftingScreenHandler(int syncId, class_1661 inventory, class_1915 ctx, TraderEntity context) {
        super(syncId, inventory, ctx);
        this.context = context;
    }

    @Override
    public class_3917<?> method_17358() {
        return ModRegistry.screenHandlerType;
    }

    @Nullable
    TraderEntity getContext() {
        return context;
    }

    int getProperty() {
        return property;
    }

    @Override
    public void method_7650(int value) {
        // The value is stored before the superclass call, so it is kept whatever the superclass
        // does with it.
        property = value;
        super.method_7650(value);
    }

    @Override
    public boolean method_7604(class_1657 player, int buttonId) {
        // All three conditions must hold; the pattern match also binds serverPlayer, which is the
        // type TraderTrading.sendAway is called with.
        if (buttonId == BUTTON_ID && context != null && player instanceof class_3222 serverPlayer) {
            TraderTrading.sendAway(serverPlayer, context);
            // Returns true only after sendAway has run; every other button id, player type or
            // missing context falls through to false.
            return true;
        }
        return false;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Short-circuits: canKeepOpen is only asked when the superclass allows staying open and a
        // context exists.
        return super.method_7597(player) && (context == null || TraderTrading.canKeepOpen(context, player));
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Only slot index 2 gets the custom handling below; every other index, for example 0 or 5,
        // goes to the superclass unchanged.
        if (slotIndex != 2) {
            return super.method_7601(player, slotIndex);
        }

        // getSlot's call site type returns Object, so the cast restores the slot type; getSlots
        // supplies the list it indexes with 2.
        class_1735 slot = (class_1735) getSlot(getSlots(this), slotIndex);
        // A null slot or a false hasStack result ends the move before anything is copied or
        // inserted.
        if (slot == null || !hasStack(slot)) {
            return emptyStackFallback();
        }

        class_1799 stack = getStack(slot);
        // The copy is taken before insertItem runs, so the count comparison below can set the
        // state before the insert against the state after it.
        class_1799 copy = copyStack(stack);
        // Inserts into the index range 3 to 39 with the flag true; a false result returns an empty
        // stack and leaves slot and player untouched.
        if (!insertItem(this, stack, 3, 39, true)) {
            return emptyStack();
        }

        // Receives both the live stack and the copy made before the insert.
        onStackMoved(slot, stack, copy);
        // A true hasCount result replaces the slot's stack with a fresh empty stack; a false
        // result calls onSlotEmptied instead.
        if (hasCount(stack)) {
            setStack(slot, emptyStackForSlot());
        } else {
            onSlotEmptied(slot);
        }

        // If the counts match, for example 10 and 10, the method returns before onTakeItem; if
        // they differ, for example 4 against 10, it goes on.
        if (getCount(stack) == getCopyCount(copy)) {
            return emptyStackAfterMove();
        }

        // The copy, not the live stack, is returned, so the caller sees the contents as they were
        // before the insert.
        onTakeItem(slot, player, stack);
        return copy;
    }

    // Each call site is linked once through the bootstrap in iioii and cached in its own cell.

    private static Object getSlot(final class_2371 arg0, final int arg1) {
        // Cell 0 is read without a lock; when two threads race, keep stores only the first result
        // and both use it.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listGetType(), "", 1, -1721066555), null);
            } catch (LinkageError __error) {
                // A failed link is cached too, so every later call rethrows the same error from
                // get instead of linking again.
                linked = Linkage.keep(0, null, __error);
            }
        }
        try {
            // invokeExact needs the exact type, and the cast to Object matches listGetType's
            // return type; any other cast would throw WrongMethodTypeException.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable __thrown) {
            // pass rethrows the target's exception unchanged, checked ones included, and the throw
            // keyword only satisfies the compiler.
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle itself rather than a call site, and every helper calls
        // this method while linking.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method on iioii with the name and type given here, using this
                // class's lookup for access.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException __error) {
                // Reflective failures are turned into the matching LinkageError by failure, so the
                // cell only ever stores LinkageError instances.
                linked = Linkage.keep(1, null, Linkage.failure(__error));
            } catch (LinkageError __error) {
                linked = Linkage.keep(1, null, __error);
            }
        }
        // Throws the cached error on every call after a failed lookup, which makes every helper's
        // linking fail the same way.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The bootstrap takes a lookup, a name, the call site type, a second string and two ints,
        // and returns a CallSite.
        Class<?>[] __parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, __parameters);
    }

    private static MethodType listGetType() {
        // Returns Object rather than a slot type, which is why the call in method_7601 casts the
        // result.
        Class<?>[] __parameters = { class_2371.class, int.class };
        return MethodType.methodType(Object.class, __parameters);
    }

    private static class_2371 getSlots(final CraftingScreenHandler arg0) {
        // Cell 2; getSlots is called in method_7601 before getSlot, but each links on its own
        // first call.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSlotsType(), "", 3, -377010961), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(2, null, __error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType getSlotsType() {
        // The handler instance is the only argument, so the linked target reads from the handler
        // passed in.
        Class<?>[] __parameters = { CraftingScreenHandler.class };
        return MethodType.methodType(class_2371.class, __parameters);
    }

    private static boolean hasStack(final class_1735 arg0) {
        // Cell 3; method_7601 treats a false result like a null slot.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hasStackType(), "", 1, 2056612133), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(3, null, __error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType hasStackType() {
        Class<?>[] __parameters = { class_1735.class };
        return MethodType.methodType(boolean.class, __parameters);
    }

    private static class_1799 getStack(final class_1735 arg0) {
        // Cell 4; the stack returned here is the live stack that insertItem and later steps
        // operate on.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getStackType(), "", 1, 28643719), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(4, null, __error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType getStackType() {
        Class<?>[] __parameters = { class_1735.class };
        return MethodType.methodType(class_1799.class, __parameters);
    }

    private static class_1799 copyStack(final class_1799 arg0) {
        // Cell 5; its result is the copy that method_7601 compares against and may return.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyStackType(), "", 1, -991938461), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(5, null, __error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType copyStackType() {
        Class<?>[] __parameters = { class_1799.class };
        return MethodType.methodType(class_1799.class, __parameters);
    }

    private static boolean insertItem(final CraftingScreenHandler arg0, final class_1799 arg1, final int arg2, final int arg3, final boolean arg4) {
        // Cell 6; all five arguments go to the target in the order handler, stack, start, end,
        // flag, matching insertItemType.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", insertItemType(), "", 1, -221865988), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(6, null, __error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType insertItemType() {
        Class<?>[] __parameters = { CraftingScreenHandler.class, class_1799.class, int.class, int.class, boolean.class };
        return MethodType.methodType(boolean.class, __parameters);
    }

    private static class_1799 emptyStack() {
        // Cell 7; emptyStackForSlot, emptyStackAfterMove and emptyStackFallback pass the same
        // bootstrap arguments but use cells 11, 15 and 17, so each links on its own first call.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -611662229), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(7, null, __error);
            }
        }
        try {
            // With an empty parameter list the target takes no arguments, and invokeExact is
            // called with none.
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType emptyStackType() {
        Class<?>[] __parameters = {};
        return MethodType.methodType(class_1799.class, __parameters);
    }

    private static void onStackMoved(final class_1735 arg0, final class_1799 arg1, final class_1799 arg2) {
        // Cell 8; the target returns void, so nothing is cast or returned.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", onStackMovedType(), "", 1, -1345686050), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(8, null, __error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType onStackMovedType() {
        Class<?>[] __parameters = { class_1735.class, class_1799.class, class_1799.class };
        return MethodType.methodType(void.class, __parameters);
    }

    private static boolean hasCount(final class_1799 arg0) {
        // Cell 9; its result chooses between setStack and onSlotEmptied in method_7601.
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hasCountType(), "", 1, 1472105372), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(9, null, __error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType hasCountType() {
        Class<?>[] __parameters = { class_1799.class };
        return MethodType.methodType(boolean.class, __parameters);
    }

    private static void setStack(final class_1735 arg0, final class_1799 arg1) {
        // Cell 10; method_7601 always passes emptyStackForSlot's result as the second argument.
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setStackType(), "", 1, -804812147), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(10, null, __error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType setStackType() {
        Class<?>[] __parameters = { class_1735.class, class_1799.class };
        return MethodType.methodType(void.class, __parameters);
    }

    private static class_1799 emptyStackForSlot() {
        // Cell 11; same type and constants as emptyStack, but linked and cached separately.
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -611662229), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(11, null, __error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static void onSlotEmptied(final class_1735 arg0) {
        // Cell 12; reached only when hasCount returns false.
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", onSlotEmptiedType(), "", 1, -1778989305), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(12, null, __error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType onSlotEmptiedType() {
        Class<?>[] __parameters = { class_1735.class };
        return MethodType.methodType(void.class, __parameters);
    }

    private static int getCount(final class_1799 arg0) {
        // Cell 13; applied to the live stack after the insert.
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCountType(), "", 1, 966238259), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(13, null, __error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType getCountType() {
        Class<?>[] __parameters = { class_1799.class };
        return MethodType.methodType(int.class, __parameters);
    }

    private static int getCopyCount(final class_1799 arg0) {
        // Cell 14; the type and constants match getCount, but the separate cell means the copy's
        // count goes through its own call site.
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCountType(), "", 1, 966238259), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(14, null, __error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static class_1799 emptyStackAfterMove() {
        // Cell 15; returned when the counts before and after the insert are equal.
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -611662229), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(15, null, __error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static void onTakeItem(final class_1735 arg0, final class_1657 arg1, final class_1799 arg2) {
        // Cell 16; the last step before method_7601 returns the copy, so it only runs when the
        // counts differ.
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", onTakeItemType(), "", 1, 224125476), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(16, null, __error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static MethodType onTakeItemType() {
        Class<?>[] __parameters = { class_1735.class, class_1657.class, class_1799.class };
        return MethodType.methodType(void.class, __parameters);
    }

    private static class_1799 emptyStackFallback() {
        // Cell 17; used for a null slot or a false hasStack result.
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -611662229), null);
            } catch (LinkageError __error) {
                linked = Linkage.keep(17, null, __error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable __thrown) {
            throw Linkage.pass(__thrown);
        }
    }

    private static final class Linkage {
        /**
         * Holds one entry per cell, indexed 0 to 17; a cell stays null until its first link
         * attempt finishes.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(18);
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int index, final Object value, final LinkageError error) {
            // compareAndSet only writes into an empty cell, and reading the cell back returns the
            // winner of any race.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            // A stored error is thrown again on every call, so a failed link is never retried.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(final MethodHandle bm, final Object... args) {
            try {
                // Runs the bootstrap with the lookup, name, type and constants in the order each
                // helper supplied them.
                Object result = bm.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                // Besides being a CallSite, the result's target type must equal the requested
                // MethodType at args[2], which keeps the later invokeExact casts in line with the
                // target.
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(final MethodHandle bm, final Object... args) {
            try {
                if ((bm.type().parameterCount() < 2) || (bm.type().parameterType(0) != MethodHandles.Lookup.class)) throw new BootstrapMethodError();
                Object result = bm.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(result);
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(final ReflectiveOperationException thrown) {
            // A LinkageError cause is returned directly; otherwise the exception type picks the
            // error, and IncompatibleClassChangeError is the default.
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError failure = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) failure = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) failure = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) failure = new NoSuchFieldError(thrown.getMessage());
            // The cause is the original cause when one exists, and otherwise the reflective
            // exception itself, so the stack trace is kept either way.
            failure.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
            return failure;
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
         * method never returns, and the RuntimeException return type lets callers write throw.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T) t;
        }
    }
}
