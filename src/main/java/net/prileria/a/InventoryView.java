/*
 * Implements class_1263 with a fixed size of 21 by forwarding every call except the size and
 * player checks to an inventory picked from the owner's current state by target(). Each forwarded
 * call goes through a private static helper that links a CallSite on first use. It links by
 * calling a static bootstrap in iioii and caches either the call site or the LinkageError in one
 * of eight shared cells. Later calls reuse the cached call site, or rethrow the cached error.
 * Because target() runs on every call, a change in the owner's state redirects the very next
 * operation.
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
import net.minecraft.class_1799;

final class InventoryView implements class_1263 {
    /**
     * Read afresh by target() on every forwarded call, so the view never needs rebuilding when the
     * owner switches inventories.
     */
    final RouletteTableMenu owner;

    InventoryView(RouletteTableMenu ili1) {
        this.owner = ili1;
    }

    // Picks the inventory that all calls are forwarded to, depending on the owner's state.
    private class_1263 target() {
        // When abstract__6 is false the stage and entry are ignored entirely and abstract__7 is
        // used.
        if (!this.owner.abstract__6) {
            return this.owner.abstract__7;
        }
        // Example: abstract__6 true, stage 1 and entry set gives entryInventory; stage 1 with
        // entry null falls through, and since 1 is not 2 it ends at abstract__7.
        if (this.owner.getStage() == 1 && this.owner.entry != null) {
            return this.owner.entryInventory;
        }
        return this.owner.getStage() == 2 ? this.owner.depositInventory : this.owner.abstract__7;
    }

    /**
     * Returns a constant without consulting target(), so the reported size stays 21 whichever
     * inventory is currently selected.
     */
    public int method_5439() {
        return 21;
    }

    public boolean method_5442() {
        // target() is evaluated again here, so two successive calls can reach different
        // inventories if the owner's state changes between them.
        return isEmpty(target());
    }

    @Override
    public class_1799 method_5438(int i) {
        return getStack(target(), i);
    }

    public class_1799 method_5434(int i, int i2) {
        return removeStack(target(), i, i2);
    }

    public class_1799 method_5441(int i) {
        return removeItemNoUpdate(target(), i);
    }

    public void method_5447(int i, class_1799 class_) {
        setStack(target(), i, class_);
    }

    public void method_5431() {
        markDirty(target());
    }

    /**
     * Accepts every class_1657 argument without inspecting it.
     */
    public boolean method_5443(class_1657 class_) {
        return true;
    }

    public void method_5448() {
        clear(target());
    }

    /**
     * Cell 0 caches the linked call site; on first use it calls the bootstrap with a lookup,
     * isEmptyType() and two integer arguments, and a LinkageError is stored in the cell instead,
     * so later calls rethrow that same error rather than retrying.
     */
    private static boolean isEmpty(class_1263 p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -4972099), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires the call's static type to match the target exactly; the boolean
            // cast plus one class_1263 argument form the type that site() already checked against
            // isEmptyType().
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or unchecked, leaves unchanged through
            // pass().
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Handle to the static bootstrap in iioii, cached in cell 1 and shared by all seven call-site
     * helpers; a failed lookup is converted by failure() and cached, so every helper then fails
     * with that same LinkageError.
     */
    private static MethodHandle bootstrap() {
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
        // get() throws here if the lookup failed.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The parameter order matches what the helpers pass to site(): a lookup, a string, the
        // call's MethodType, another string and two ints.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType isEmptyType() {
        Class<?>[] parameters = {class_1263.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same linking pattern as isEmpty, in cell 2, with signature (class_1263, int) returning
     * class_1799.
     */
    private static class_1799 getStack(class_1263 p0, int p1) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", getStackType(), "", 1, 948672979), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getStackType() {
        Class<?>[] parameters = {class_1263.class, int.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Cell 3; the two int arguments are forwarded in their original order.
     */
    private static class_1799 removeStack(class_1263 p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", removeStackType(), "", 1, 1734998053), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType removeStackType() {
        Class<?>[] parameters = {class_1263.class, int.class, int.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * Cell 4; reuses getStackType() because this call also has signature (class_1263, int)
     * returning class_1799, which site() requires the target type to equal.
     */
    private static class_1799 removeItemNoUpdate(class_1263 p0, int p1) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", getStackType(), "", 1, -3848944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5; the void return is why invokeExact is called as a statement with no cast, matching
     * setStackType().
     */
    private static void setStack(class_1263 p0, int p1, class_1799 p2) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", setStackType(), "", 1, -1718213934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setStackType() {
        Class<?>[] parameters = {class_1263.class, int.class, class_1799.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 6; shares voidInventoryType() with clear(), yet each is linked as its own call site
     * with its own integer argument.
     */
    private static void markDirty(class_1263 p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", voidInventoryType(), "", 1, 1568831749), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType voidInventoryType() {
        Class<?>[] parameters = {class_1263.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void clear(class_1263 p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", voidInventoryType(), "", 1, -1955176530), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One cached link outcome, either a value or a LinkageError; cells has eight slots and the
     * helpers above use indexes 0 to 7, one each, and a cell once set is never cleared.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object obj, LinkageError linkageError) {
            this.value = obj;
            this.error = linkageError;
        }

        /**
         * compareAndSet stores only into an empty cell, so if two threads link the same index at
         * once the first result wins and both receive it from cells.get, discarding the loser's
         * work.
         */
        static Linkage keep(int i, Object obj, LinkageError linkageError) {
            cells.compareAndSet(i, null, new Linkage(obj, linkageError));
            return cells.get(i);
        }

        /**
         * A failed link is rethrown as the very same error object on every access.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes the bootstrap with objArr as its arguments; objArr[2] is the expected
         * MethodType, and a CallSite whose target type differs is rejected, so the later
         * invokeExact never meets a mismatched type.
         */
        static Object site(MethodHandle methodHandle, Object... objArr) {
            try {
                Object invokeWithArguments = methodHandle.invokeWithArguments(objArr);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite callSite = (CallSite) invokeWithArguments;
                if (!callSite.getTarget().type().equals(objArr[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            } catch (Error intent) {
                throw intent;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle methodHandle, Object... objArr) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object invokeWithArguments = methodHandle.invokeWithArguments(objArr);
                return MethodHandles.identity((Class) objArr[2]).invoke(invokeWithArguments);
            } catch (Error intent) {
                throw intent;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * An existing LinkageError cause is returned as is; otherwise the error subtype follows
         * the exception class, falling back to IncompatibleClassChangeError, e.g.
         * NoSuchMethodException becomes NoSuchMethodError with the same message.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            LinkageError incompatibleClassChangeError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                incompatibleClassChangeError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                incompatibleClassChangeError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                incompatibleClassChangeError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The cause is the underlying cause when present, else the reflective exception
            // itself, so the first failure stays reachable from the stack trace.
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        // Rethrows any throwable without the compiler requiring it to be declared.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
