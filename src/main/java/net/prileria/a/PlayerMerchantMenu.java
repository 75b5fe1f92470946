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
import net.minecraft.class_2371;
import net.minecraft.class_243;

final class PlayerMerchantMenu extends class_1728 {
    private final PlayerMerchant container;

    PlayerMerchantMenu(int i, class_1661 inventory, PlayerMerchant container) {
        super(i, inventory, container);
        this.container = container;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return super.method_7597(player) && distanceSq(player, this.container.position) <= 64.0;
    }

    // Only slot 2 gets custom shift-click handling; it moves into the player's slots 3..38.
    @Override
    public class_1799 method_7601(class_1657 player, int i) {
        if (i != 2) {
            return super.method_7601(player, i);
        }
        class_1735 slot = (class_1735) listGet(stacks(this), i);
        if (slot == null || !hasStack(slot)) {
            return noSlot();
        }
        class_1799 stack = getStack(slot);
        class_1799 copy = copyStack(stack);
        if (!insertItem(this, stack, 3, 39, true)) {
            return noMove();
        }
        updateSlot(slot, stack, copy);
        if (isEmpty(stack)) {
            setStack(slot, emptyStack());
        } else {
            markDirty(slot);
        }
        if (getCount(stack) == getCountAfter(copy)) {
            return noMoveResult();
        }
        onTake(slot, player, stack);
        return copy;
    }

    private static double distanceSq(class_1657 p0, class_243 p1) {
        {
            Link linked = Link.cells.get(0);
            if (linked == null) {
                try {
                    linked = Link.keep(0, Link.site(bootstrap(), MethodHandles.lookup(), "", distanceSqType(), "", 1, -101838734), null);
                } catch (LinkageError error) {
                    linked = Link.keep(0, null, error);
                }
            }
            try {
                return (double) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodHandle bootstrap() {
        {
            Link linked = Link.cells.get(1);
            if (linked == null) {
                try {
                    linked = Link.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Link.keep(1, null, Link.failure(error));
                } catch (LinkageError error) {
                    linked = Link.keep(1, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType distanceSqType() {
        Class<?>[] parameters = new Class<?>[]{class_1657.class, class_243.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static Object listGet(class_2371 p0, int p1) {
        {
            Link linked = Link.cells.get(2);
            if (linked == null) {
                try {
                    linked = Link.keep(2, Link.site(bootstrap(), MethodHandles.lookup(), "", listGetType(), "", 1, -489703049), null);
                } catch (LinkageError error) {
                    linked = Link.keep(2, null, error);
                }
            }
            try {
                return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType listGetType() {
        Class<?>[] parameters = new Class<?>[]{class_2371.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_2371 stacks(PlayerMerchantMenu handler) {
        {
            Link linked = Link.cells.get(3);
            if (linked == null) {
                try {
                    linked = Link.keep(3, Link.site(bootstrap(), MethodHandles.lookup(), "", stacksType(), "", 3, -1915455404), null);
                } catch (LinkageError error) {
                    linked = Link.keep(3, null, error);
                }
            }
            try {
                return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(handler);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType stacksType() {
        Class<?>[] parameters = new Class<?>[]{PlayerMerchantMenu.class};
        return MethodType.methodType(class_2371.class, parameters);
    }

    private static boolean hasStack(class_1735 p0) {
        {
            Link linked = Link.cells.get(4);
            if (linked == null) {
                try {
                    linked = Link.keep(4, Link.site(bootstrap(), MethodHandles.lookup(), "", hasStackType(), "", 1, 248826888), null);
                } catch (LinkageError error) {
                    linked = Link.keep(4, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType hasStackType() {
        Class<?>[] parameters = new Class<?>[]{class_1735.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1799 getStack(class_1735 p0) {
        {
            Link linked = Link.cells.get(5);
            if (linked == null) {
                try {
                    linked = Link.keep(5, Link.site(bootstrap(), MethodHandles.lookup(), "", getStackType(), "", 1, 1405346285), null);
                } catch (LinkageError error) {
                    linked = Link.keep(5, null, error);
                }
            }
            try {
                return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType getStackType() {
        Class<?>[] parameters = new Class<?>[]{class_1735.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static class_1799 copyStack(class_1799 p0) {
        {
            Link linked = Link.cells.get(6);
            if (linked == null) {
                try {
                    linked = Link.keep(6, Link.site(bootstrap(), MethodHandles.lookup(), "", copyStackType(), "", 1, -451586272), null);
                } catch (LinkageError error) {
                    linked = Link.keep(6, null, error);
                }
            }
            try {
                return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType copyStackType() {
        Class<?>[] parameters = new Class<?>[]{class_1799.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static boolean insertItem(PlayerMerchantMenu p0, class_1799 p1, int p2, int p3, boolean p4) {
        {
            Link linked = Link.cells.get(7);
            if (linked == null) {
                try {
                    linked = Link.keep(7, Link.site(bootstrap(), MethodHandles.lookup(), "", insertItemType(), "", 1, 1432842275), null);
                } catch (LinkageError error) {
                    linked = Link.keep(7, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType insertItemType() {
        Class<?>[] parameters = new Class<?>[]{PlayerMerchantMenu.class, class_1799.class, int.class, int.class, boolean.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1799 noMove() {
        {
            Link linked = Link.cells.get(8);
            if (linked == null) {
                try {
                    linked = Link.keep(8, Link.site(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -869480453), null);
                } catch (LinkageError error) {
                    linked = Link.keep(8, null, error);
                }
            }
            try {
                return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType emptyStackType() {
        Class<?>[] parameters = new Class<?>[]{};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static void updateSlot(class_1735 p0, class_1799 p1, class_1799 p2) {
        {
            Link linked = Link.cells.get(9);
            if (linked == null) {
                try {
                    linked = Link.keep(9, Link.site(bootstrap(), MethodHandles.lookup(), "", updateSlotType(), "", 1, 2145733576), null);
                } catch (LinkageError error) {
                    linked = Link.keep(9, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType updateSlotType() {
        Class<?>[] parameters = new Class<?>[]{class_1735.class, class_1799.class, class_1799.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean isEmpty(class_1799 p0) {
        {
            Link linked = Link.cells.get(10);
            if (linked == null) {
                try {
                    linked = Link.keep(10, Link.site(bootstrap(), MethodHandles.lookup(), "", isEmptyType(), "", 1, -215933556), null);
                } catch (LinkageError error) {
                    linked = Link.keep(10, null, error);
                }
            }
            try {
                return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType isEmptyType() {
        Class<?>[] parameters = new Class<?>[]{class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void setStack(class_1735 p0, class_1799 p1) {
        {
            Link linked = Link.cells.get(11);
            if (linked == null) {
                try {
                    linked = Link.keep(11, Link.site(bootstrap(), MethodHandles.lookup(), "", setStackType(), "", 1, -848998744), null);
                } catch (LinkageError error) {
                    linked = Link.keep(11, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType setStackType() {
        Class<?>[] parameters = new Class<?>[]{class_1735.class, class_1799.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1799 emptyStack() {
        {
            Link linked = Link.cells.get(12);
            if (linked == null) {
                try {
                    linked = Link.keep(12, Link.site(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -869480453), null);
                } catch (LinkageError error) {
                    linked = Link.keep(12, null, error);
                }
            }
            try {
                return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static void markDirty(class_1735 p0) {
        {
            Link linked = Link.cells.get(13);
            if (linked == null) {
                try {
                    linked = Link.keep(13, Link.site(bootstrap(), MethodHandles.lookup(), "", markDirtyType(), "", 1, 1387752099), null);
                } catch (LinkageError error) {
                    linked = Link.keep(13, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType markDirtyType() {
        Class<?>[] parameters = new Class<?>[]{class_1735.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int getCount(class_1799 p0) {
        {
            Link linked = Link.cells.get(14);
            if (linked == null) {
                try {
                    linked = Link.keep(14, Link.site(bootstrap(), MethodHandles.lookup(), "", getCountType(), "", 1, 1574044501), null);
                } catch (LinkageError error) {
                    linked = Link.keep(14, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType getCountType() {
        Class<?>[] parameters = new Class<?>[]{class_1799.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int getCountAfter(class_1799 p0) {
        {
            Link linked = Link.cells.get(15);
            if (linked == null) {
                try {
                    linked = Link.keep(15, Link.site(bootstrap(), MethodHandles.lookup(), "", getCountType(), "", 1, 1574044501), null);
                } catch (LinkageError error) {
                    linked = Link.keep(15, null, error);
                }
            }
            try {
                return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static class_1799 noMoveResult() {
        {
            Link linked = Link.cells.get(16);
            if (linked == null) {
                try {
                    linked = Link.keep(16, Link.site(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -869480453), null);
                } catch (LinkageError error) {
                    linked = Link.keep(16, null, error);
                }
            }
            try {
                return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static void onTake(class_1735 p0, class_1657 p1, class_1799 p2) {
        {
            Link linked = Link.cells.get(17);
            if (linked == null) {
                try {
                    linked = Link.keep(17, Link.site(bootstrap(), MethodHandles.lookup(), "", onTakeType(), "", 1, 2028042681), null);
                } catch (LinkageError error) {
                    linked = Link.keep(17, null, error);
                }
            }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    private static MethodType onTakeType() {
        Class<?>[] parameters = new Class<?>[]{class_1735.class, class_1657.class, class_1799.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1799 noSlot() {
        {
            Link linked = Link.cells.get(18);
            if (linked == null) {
                try {
                    linked = Link.keep(18, Link.site(bootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -869480453), null);
                } catch (LinkageError error) {
                    linked = Link.keep(18, null, error);
                }
            }
            try {
                return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable thrown) {
                throw Link.pass(thrown);
            }
        }
    }

    // Lazily resolved call sites, one cell per site; a failed link is cached and rethrown on every use.
    private static final class Link {
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(19);
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Link(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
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

        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
