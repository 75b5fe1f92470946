/*
 * Implements a crafting recipe that turns one colored bag plus one dye into a bag of the dye's
 * color, built from the original bag stack through withItem with a count of 1. matches and craft
 * read the grid through small private static helpers instead of calling the item and input types
 * directly. On first use, each helper links a CallSite through a bootstrap method found in iioii,
 * stores it in its own slot of Linkage.cells, and afterwards invokes its target with invokeExact.
 * A linkage failure is cached in that same slot, so every later call to that helper rethrows the
 * same error.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;
import net.minecraft.class_7710;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

import org.jetbrains.annotations.Nullable;

public final class DyeRecipe extends class_1852 {
    public DyeRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Returns the bagColor field when the stack's item, read through getItem, is a BagItem, and
     * null for any other item; both matches and craft treat null as "not a bag".
     */
    @Nullable
    private static class_1767 colorOf(class_1799 itemStack) {
        return getItem(itemStack) instanceof BagItem coloredItem ? coloredItem.bagColor : null;
    }

    // Matches exactly one colored item and exactly one dye, ignoring empty slots.
    public boolean matches(class_9694 craftingRecipeInput, class_1937 world) {
        // These flags record whether a bag and a dye have been seen, so a second of either returns
        // false at once; for example, bag, dye, bag fails on the third slot.
        boolean foundColored = false;
        boolean foundDye = false;

        for(int i = 0; i < size(craftingRecipeInput); ++i) {
            class_1799 stack = stackAt(craftingRecipeInput, i);
            // Empty slots are skipped here, so a bag and a dye anywhere in a larger grid still
            // match.
            if (!isEmpty(stack)) {
                if (colorOf(stack) != null) {
                    if (foundColored) {
                        return false;
                    }

                    foundColored = true;
                } else {
                    // Any non-empty stack that is neither a bag nor a class_1769 item rejects the
                    // whole grid, so an extra unrelated item is never ignored.
                    if (!(itemOfStack(stack) instanceof class_1769)) {
                        return false;
                    }

                    if (foundDye) {
                        return false;
                    }

                    foundDye = true;
                }
            }
        }

        // Both flags are needed, so a grid holding only a bag, or only a dye, returns false.
        return foundColored && foundDye;
    }

    /**
     * Relies on matches having accepted the grid first. It does not count items, so with several
     * bags the last one scanned wins, and with several dyes the last color wins. If no dye is
     * found, color keeps the value from defaultColor().
     */
    public class_1799 craft(class_9694 craftingRecipeInput, class_7225.class_7874 lookup) {
        class_1799 coloredStack = emptyStack();
        class_1767 color = defaultColor();

        for(int i = 0; i < slotCount(craftingRecipeInput); ++i) {
            class_1799 stack = slotStack(craftingRecipeInput, i);
            // Empty stacks are not skipped here as they are in matches; they reach colorOf and
            // dyeItemOf and are passed over unless one of those tests accepts them.
            if (colorOf(stack) != null) {
                coloredStack = stack;
            } else if (dyeItemOf(stack) instanceof class_1769 dyeItem) {
                color = dyeColor(dyeItem);
            }
        }

        // The color's index picks the bag item from BagItems.BAGS, so an index past the end of
        // that array throws ArrayIndexOutOfBoundsException; withItem builds the result from the
        // original bag stack with a count of 1.
        return withItem(coloredStack, BagItems.BAGS[colorIndex(color)], 1);
    }

    /**
     * Returns true only when the product reaches 2: a 1x1 grid gives 1 and fails, while 2x1 or 1x2
     * gives 2 and passes, which is enough room for the two items matches requires.
     */
    public boolean method_8113(int i, int j) {
        return i * j >= 2;
    }

    public class_1865 method_8119() {
        return BagItems.DYE_RECIPE;
    }

    /**
     * Casts to class_9694 before delegating, so an input of any other class_9695 kind throws
     * ClassCastException instead of crafting.
     */
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 lookup) {
        return this.craft((class_9694)input, lookup);
    }

    /**
     * Uses the same cast as method_8116, then delegates to matches.
     */
    public boolean method_8115(class_9695 input, class_1937 world) {
        return this.matches((class_9694)input, world);
    }

    /**
     * Cell 0 holds this helper's linked call site. The first call links and stores it, and later
     * calls reuse it. Each helper below repeats this pattern with its own cell.
     */
    private static class_1792 getItem(class_1799 stack) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrapHandle() is called inside this try, so a failure cached in cell 1 is
                // rethrown as a LinkageError, caught below and cached in cell 0 too. Linkage.site
                // turns non-Error bootstrap failures into BootstrapMethodError, which is also a
                // LinkageError and lands in the same catch.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackItemType(), "", 1, -2010027427), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the cast and the argument types to match stackItemType() exactly.
            // site has already checked that the target has that type, so changing either side here
            // makes the call throw WrongMethodTypeException.
            return (class_1792)((CallSite)linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping it. The
            // throw keyword is only there for the compiler, since pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches the static bootstrap method handle shared by every helper; each helper calls
     * this before linking its own cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflection failures such as a missing method are converted by failure into the
                // matching LinkageError, so they can be cached and rethrown like any other link
                // error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The bootstrap signature is a lookup, a name, a call type, a second string and two ints,
     * returning a CallSite; findStatic fails if iioii's method differs.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * This call type is shared by getItem, itemOfStack and dyeItemOf: one class_1799 in, one
     * class_1792 out.
     */
    private static MethodType stackItemType() {
        Class<?>[] parameters = new Class[]{class_1799.class};
        return MethodType.methodType(class_1792.class, parameters);
    }

    /**
     * Links in cell 2. slotCount passes the same arguments but links separately in cell 8, so each
     * keeps its own site and its own cached failure.
     */
    private static int size(class_9694 craftingRecipeInput) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, -1490184063), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(craftingRecipeInput);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sizeType() {
        Class<?>[] parameters = new Class[]{class_9694.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Links in cell 3; slotStack repeats these arguments in cell 9.
     */
    private static class_1799 stackAt(class_9694 craftingRecipeInput, int slot) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", slotStackType(), "", 1, -1484234823), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(craftingRecipeInput, slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType slotStackType() {
        Class<?>[] parameters = new Class[]{class_9694.class, int.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Links in cell 4. In matches, this result is checked before any item test, so an empty slot
     * never reaches colorOf there.
     */
    private static boolean isEmpty(class_1799 itemStack) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -2076375477), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(itemStack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isEmptyType() {
        Class<?>[] parameters = new Class[]{class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Links in cell 5 with the same type and arguments as getItem in cell 0, but links
     * independently.
     */
    private static class_1792 itemOfStack(class_1799 itemStack) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackItemType(), "", 1, -2010027427), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_1792)((CallSite)linked.get()).getTarget().invokeExact(itemStack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links in cell 6. It takes no arguments, so the target is invoked with an empty argument
     * list.
     */
    private static class_1799 emptyStack() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -1125458560), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType emptyStackType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Links in cell 7 and takes no arguments. Its result is the fallback color craft uses when no
     * dye is found.
     */
    private static class_1767 defaultColor() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultColorType(), "", 2, -1496306902), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1767)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType defaultColorType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_1767.class, parameters);
    }

    private static int slotCount(class_9694 craftingRecipeInput) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, -1490184063), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(craftingRecipeInput);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1799 slotStack(class_9694 craftingRecipeInput, int slot) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", slotStackType(), "", 1, -1484234823), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(craftingRecipeInput, slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links in cell 10. This is the third separate site with getItem's arguments; craft uses it to
     * test for a class_1769 item.
     */
    private static class_1792 dyeItemOf(class_1799 itemStack) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackItemType(), "", 1, -2010027427), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1792)((CallSite)linked.get()).getTarget().invokeExact(itemStack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links in cell 11. It takes the class_1769 item that the pattern match in craft has already
     * narrowed.
     */
    private static class_1767 dyeColor(class_1769 dyeItem) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", dyeColorType(), "", 1, -1531349272), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1767)((CallSite)linked.get()).getTarget().invokeExact(dyeItem);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType dyeColorType() {
        Class<?>[] parameters = new Class[]{class_1769.class};
        return MethodType.methodType(class_1767.class, parameters);
    }

    /**
     * Links in cell 12. This is a three-argument call whose count argument craft always passes as
     * 1.
     */
    private static class_1799 withItem(class_1799 itemStack, class_1935 itemConvertible, int count) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withItemType(), "", 1, -1341923509), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(itemStack, itemConvertible, count);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withItemType() {
        Class<?>[] parameters = new Class[]{class_1799.class, class_1935.class, int.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Links in cell 13. The returned int indexes BagItems.BAGS directly, with no range check here.
     */
    private static int colorIndex(class_1767 color) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", colorIndexType(), "", 1, -1319348129), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType colorIndexType() {
        Class<?>[] parameters = new Class[]{class_1767.class};
        return MethodType.methodType(int.class, parameters);
    }

    // Lazily linked call sites, cached once per cell together with any linkage failure.
    private static final class Linkage {
        /**
         * There are fourteen cells, one for each index from 0 to 13 used above. A new helper needs
         * a fresh index and a larger array, or it would collide with or overrun an existing cell.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
        /**
         * Holds a CallSite, or in cell 1 a MethodHandle; it is null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        /**
         * compareAndSet keeps whichever Linkage was stored first. Reading the cell back means
         * racing threads all get that same winner, even if their own attempt differed. Cells are
         * never cleared, so a stored failure lasts for the life of the class.
         */
        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return cells.get(cell);
        }

        /**
         * A stored error is thrown again on each call rather than retrying the link.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args are the lookup, name, call type, second string and two ints, matching
         * bootstrapType, so args[2] is the expected MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Rejects a call site whose target type differs from the requested one, so the
                // exact invocations in the helpers never meet a mismatched target.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error err) {
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap taking at least two parameters with a Lookup first. It invokes the
         * bootstrap with args and passes the result through an identity handle of the class in
         * args[2], which casts it to that type.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Returns an existing LinkageError cause as it is. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to the Error of the same name, and
         * anything else maps to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException err) {
            if (err.getCause() instanceof LinkageError) {
                return (LinkageError) err.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(err.getMessage());
            if (err instanceof IllegalAccessException) {
                result = new IllegalAccessError(err.getMessage());
            }
            if (err instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(err.getMessage());
            }
            if (err instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(err.getMessage());
            }
            // The new error keeps the original's cause, or the exception itself when it has none,
            // so the stack trace still leads back to the reflective failure.
            result.initCause(err.getCause() == null ? err : err.getCause());
            return result;
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape a method that declares none. The
         * RuntimeException return type exists only so callers can write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable err) throws T {
            throw (T)err;
        }
    }
}
