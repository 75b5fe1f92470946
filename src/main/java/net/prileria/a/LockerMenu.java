package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiFunction;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_3914;
import net.minecraft.server.MinecraftServer;

public final class LockerMenu extends class_1703 {
    public static final int SLOT_SIZE = 18;
    public static final int LEFT_OFFSET = 8;
    public static final int SLOT_STEP = 18;
    public static final int PLAYER_INV_Y = 76;
    public static final int HOTBAR_Y = 134;

    private final int rows;
    private final int lockId;
    private final class_3914 access;

    public LockerMenu(int syncId, class_1661 playerInv, Integer rowsCount) {
        this(syncId, playerInv, new class_1277(54), Math.max(1, Math.min(6, rowsCount)), -1, createAccess());
    }

    LockerMenu(int syncId, class_1661 playerInv, class_1263 inventory, int rowsCount, int lockId, class_3914 access) {
        super(LockerStorage.abstract__5, syncId);
        this.rows = rowsCount;
        this.lockId = lockId;
        this.access = access;

        int gridRows = rowsCount;
        for (int row = 0; row < gridRows; row++) {
            for (int col = 0; col < 9; col++) {
                addMenuSlot(this, new class_1735(inventory, row * 9 + col, LEFT_OFFSET + col * SLOT_STEP, SLOT_SIZE + row * SLOT_STEP));
            }
        }

        int offset = (gridRows - 1) * SLOT_STEP;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addPlayerSlot(this, new class_1735(playerInv, 9 + row * 9 + col, LEFT_OFFSET + col * SLOT_STEP, PLAYER_INV_Y + offset + row * SLOT_STEP));
            }
        }
        for (int col = 0; col < 9; col++) {
            addHotbarSlot(this, new class_1735(playerInv, col, LEFT_OFFSET + col * SLOT_STEP, HOTBAR_Y + offset));
        }
    }

    public int getRows() {
        return rows;
    }

    int getLockId() {
        return lockId;
    }

    class_2338 getPos() {
        return (class_2338) applyAccess(access, (world, pos) -> pos, defaultPos());
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = (class_1735) getSlot(getSlots(this), slotIndex);
        if (slot != null && hasStack(slot)) {
            class_1799 original = getStack(slot);
            class_1799 newStack = copyStack(original);
            int gridSize = rows * 9;
            if (slotIndex < gridSize) {
                if (!insertItemInRange(this, original, gridSize, getSize(getSlotList(this)), true)) {
                    return emptyStack1();
                }
            } else if (!insertItemInRangeReverse(this, original, 0, gridSize, false)) {
                return emptyStack2();
            }
            if (isEmpty(original)) {
                setStack(slot, emptyStack3());
            } else {
                markDirty(slot);
            }
            return newStack;
        }
        return emptyStack4();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        if (lockId < 0) {
            return true;
        }
        MinecraftServer server = getServerOfPlayer(player);
        if (server == null) {
            return true;
        }
        class_2487 persisted = RouletteServerData.getPlayerData(getServerOfPlayerLookup(player), getUuid(player));
        return persisted != null && getInt(persisted, lockKey()) == lockId && isUsableAt(access, player, LockerBlocks.BLOCK);
    }

    private static class_3914 createAccess() {
        return invokeSite0();
    }

    private static MethodHandle bootstrapHandle() {
        return invokeSite1();
    }

    private static MethodType bootstrapType() {
        return bootstrapType0();
    }

    private static MethodType createAccessType() {
        return createAccessType0();
    }

    private static class_1735 addMenuSlot(LockerMenu menu, class_1735 slot) {
        return invokeSite2(menu, slot);
    }

    private static MethodType addSlotType() {
        return addSlotType0();
    }

    private static class_1735 addPlayerSlot(LockerMenu menu, class_1735 slot) {
        return invokeSite3(menu, slot);
    }

    private static class_1735 addHotbarSlot(LockerMenu menu, class_1735 slot) {
        return invokeSite4(menu, slot);
    }

    private static Object applyAccess(class_3914 access, BiFunction function, Object fallback) {
        return invokeSite5(access, function, fallback);
    }

    private static MethodType applyAccessType() {
        return applyAccessType0();
    }

    private static class_2338 defaultPos() {
        return invokeSite6();
    }

    private static MethodType defaultPosType() {
        return defaultPosType0();
    }

    private static Object getSlot(class_2371 slots, int index) {
        return invokeSite7(slots, index);
    }

    private static MethodType getSlotType() {
        return getSlotType0();
    }

    private static class_2371 getSlots(LockerMenu menu) {
        return invokeSite8(menu);
    }

    private static MethodType slotListType() {
        return slotListType0();
    }

    private static boolean hasStack(class_1735 slot) {
        return invokeSite9(slot);
    }

    private static MethodType hasStackType() {
        return hasStackType0();
    }

    private static class_1799 getStack(class_1735 slot) {
        return invokeSite10(slot);
    }

    private static MethodType getStackType() {
        return getStackType0();
    }

    private static class_1799 copyStack(class_1799 stack) {
        return invokeSite11(stack);
    }

    private static MethodType copyStackType() {
        return copyStackType0();
    }

    private static boolean insertItemInRange(LockerMenu menu, class_1799 stack, int start, int end, boolean reverse) {
        return invokeSite12(menu, stack, start, end, reverse);
    }

    private static MethodType insertItemType() {
        return insertItemType0();
    }

    private static int getSize(class_2371 slots) {
        return invokeSite13(slots);
    }

    private static MethodType getSizeType() {
        return getSizeType0();
    }

    private static class_2371 getSlotList(LockerMenu menu) {
        return invokeSite14(menu);
    }

    private static class_1799 emptyStack1() {
        return invokeSite15();
    }

    private static MethodType emptyStackType() {
        return emptyStackType0();
    }

    private static boolean insertItemInRangeReverse(LockerMenu menu, class_1799 stack, int start, int end, boolean reverse) {
        return invokeSite16(menu, stack, start, end, reverse);
    }

    private static class_1799 emptyStack2() {
        return invokeSite17();
    }

    private static boolean isEmpty(class_1799 stack) {
        return invokeSite18(stack);
    }

    private static MethodType isEmptyType() {
        return isEmptyType0();
    }

    private static void setStack(class_1735 slot, class_1799 stack) {
        invokeSite19(slot, stack);
    }

    private static MethodType setStackType() {
        return setStackType0();
    }

    private static class_1799 emptyStack3() {
        return invokeSite20();
    }

    private static void markDirty(class_1735 slot) {
        invokeSite21(slot);
    }

    private static MethodType markDirtyType() {
        return markDirtyType0();
    }

    private static class_1799 emptyStack4() {
        return invokeSite22();
    }

    private static MinecraftServer getServerOfPlayer(class_1657 player) {
        return invokeSite23(player);
    }

    private static MethodType serverType() {
        return serverType0();
    }

    private static MinecraftServer getServerOfPlayerLookup(class_1657 player) {
        return invokeSite24(player);
    }

    private static UUID getUuid(class_1657 player) {
        return invokeSite25(player);
    }

    private static MethodType uuidType() {
        return uuidType0();
    }

    private static int getInt(class_2487 nbt, String key) {
        return invokeSite26(nbt, key);
    }

    private static MethodType getIntType() {
        return getIntType0();
    }

    private static String lockKey() {
        return getLockKey();
    }

    private static MethodHandle constantBootstrapHandle() {
        return invokeSite28();
    }

    private static MethodType constantBootstrapType() {
        return constantBootstrapType0();
    }

    private static boolean isUsableAt(class_3914 access, class_1657 player, class_2248 requiredBlock) {
        return invokeSite29(access, player, requiredBlock);
    }

    private static MethodType isUsableAtType() {
        return isUsableAtType0();
    }

    // Caches each resolved call site, handle or constant by index; a linkage failure is cached and rethrown on use.
    private static final class LinkageCell {
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(30);
        final Object value;
        final LinkageError error;

        LinkageCell(Object val, LinkageError err) {
            this.value = val;
            this.error = err;
        }

        static LinkageCell keep(int index, Object val, LinkageError err) {
            cells.compareAndSet(index, null, new LinkageCell(val, err));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object val = bootstrap.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(val);
            } catch (Error e) {
                throw e;
            } catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError le = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) le = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException) le = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException) le = new NoSuchFieldError(ex.getMessage());
            le.initCause(ex.getCause() == null ? ex : ex.getCause());
            return le;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    private static class_3914 invokeSite0() {
        LinkageCell cell = LinkageCell.cells.get(0);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", createAccessType(), "", 2, -104544741);
                cell = LinkageCell.keep(0, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(0, null, ex);
            }
        }
        try {
            return (class_3914) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodHandle invokeSite1() {
        LinkageCell cell = LinkageCell.cells.get(1);
        if (cell == null) {
            try {
                MethodHandle h = MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType());
                cell = LinkageCell.keep(1, h, null);
            } catch (ReflectiveOperationException ex) {
                cell = LinkageCell.keep(1, null, LinkageCell.failure(ex));
            } catch (LinkageError le) {
                cell = LinkageCell.keep(1, null, le);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType0() {
        Class<?>[] ptypes = new Class<?>[6];
        ptypes[0] = MethodHandles.Lookup.class;
        ptypes[1] = String.class;
        ptypes[2] = MethodType.class;
        ptypes[3] = String.class;
        ptypes[4] = Integer.TYPE;
        ptypes[5] = Integer.TYPE;
        return MethodType.methodType(CallSite.class, ptypes);
    }

    private static MethodType createAccessType0() {
        Class<?>[] ptypes = new Class<?>[0];
        return MethodType.methodType(class_3914.class, ptypes);
    }

    private static class_1735 invokeSite2(LockerMenu menu, class_1735 slot) {
        LinkageCell cell = LinkageCell.cells.get(2);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", addSlotType(), "", 1, 1715892988);
                cell = LinkageCell.keep(2, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(2, null, ex);
            }
        }
        try {
            return (class_1735) ((CallSite) cell.get()).getTarget().invokeExact(menu, slot);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType addSlotType0() {
        Class<?>[] ptypes = new Class<?>[2];
        ptypes[0] = LockerMenu.class;
        ptypes[1] = class_1735.class;
        return MethodType.methodType(class_1735.class, ptypes);
    }

    private static class_1735 invokeSite3(LockerMenu menu, class_1735 slot) {
        LinkageCell cell = LinkageCell.cells.get(3);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", addSlotType(), "", 1, 1715892988);
                cell = LinkageCell.keep(3, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(3, null, ex);
            }
        }
        try {
            return (class_1735) ((CallSite) cell.get()).getTarget().invokeExact(menu, slot);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static class_1735 invokeSite4(LockerMenu menu, class_1735 slot) {
        LinkageCell cell = LinkageCell.cells.get(4);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", addSlotType(), "", 1, 1715892988);
                cell = LinkageCell.keep(4, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(4, null, ex);
            }
        }
        try {
            return (class_1735) ((CallSite) cell.get()).getTarget().invokeExact(menu, slot);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static Object invokeSite5(class_3914 access, BiFunction function, Object fallback) {
        LinkageCell cell = LinkageCell.cells.get(5);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", applyAccessType(), "", 1, 1019388174);
                cell = LinkageCell.keep(5, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(5, null, ex);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(access, function, fallback);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType applyAccessType0() {
        Class<?>[] ptypes = new Class<?>[3];
        ptypes[0] = class_3914.class;
        ptypes[1] = BiFunction.class;
        ptypes[2] = Object.class;
        return MethodType.methodType(Object.class, ptypes);
    }

    private static class_2338 invokeSite6() {
        LinkageCell cell = LinkageCell.cells.get(6);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", defaultPosType(), "", 2, 566050051);
                cell = LinkageCell.keep(6, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(6, null, ex);
            }
        }
        try {
            return (class_2338) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType defaultPosType0() {
        Class<?>[] ptypes = new Class<?>[0];
        return MethodType.methodType(class_2338.class, ptypes);
    }

    private static Object invokeSite7(class_2371 slots, int index) {
        LinkageCell cell = LinkageCell.cells.get(7);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", getSlotType(), "", 1, -2096335777);
                cell = LinkageCell.keep(7, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(7, null, ex);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(slots, index);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType getSlotType0() {
        Class<?>[] ptypes = new Class<?>[2];
        ptypes[0] = class_2371.class;
        ptypes[1] = Integer.TYPE;
        return MethodType.methodType(Object.class, ptypes);
    }

    private static class_2371 invokeSite8(LockerMenu menu) {
        LinkageCell cell = LinkageCell.cells.get(8);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", slotListType(), "", 3, 1666321067);
                cell = LinkageCell.keep(8, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(8, null, ex);
            }
        }
        try {
            return (class_2371) ((CallSite) cell.get()).getTarget().invokeExact(menu);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType slotListType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = LockerMenu.class;
        return MethodType.methodType(class_2371.class, ptypes);
    }

    private static boolean invokeSite9(class_1735 slot) {
        LinkageCell cell = LinkageCell.cells.get(9);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", hasStackType(), "", 1, 1918120985);
                cell = LinkageCell.keep(9, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(9, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(slot);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType hasStackType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_1735.class;
        return MethodType.methodType(Boolean.TYPE, ptypes);
    }

    private static class_1799 invokeSite10(class_1735 slot) {
        LinkageCell cell = LinkageCell.cells.get(10);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", getStackType(), "", 1, 2129845367);
                cell = LinkageCell.keep(10, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(10, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) cell.get()).getTarget().invokeExact(slot);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType getStackType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_1735.class;
        return MethodType.methodType(class_1799.class, ptypes);
    }

    private static class_1799 invokeSite11(class_1799 stack) {
        LinkageCell cell = LinkageCell.cells.get(11);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", copyStackType(), "", 1, 560161053);
                cell = LinkageCell.keep(11, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(11, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) cell.get()).getTarget().invokeExact(stack);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType copyStackType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_1799.class;
        return MethodType.methodType(class_1799.class, ptypes);
    }

    private static boolean invokeSite12(LockerMenu menu, class_1799 stack, int start, int end, boolean reverse) {
        LinkageCell cell = LinkageCell.cells.get(12);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", insertItemType(), "", 1, -536033813);
                cell = LinkageCell.keep(12, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(12, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(menu, stack, start, end, reverse);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType insertItemType0() {
        Class<?>[] ptypes = new Class<?>[5];
        ptypes[0] = LockerMenu.class;
        ptypes[1] = class_1799.class;
        ptypes[2] = Integer.TYPE;
        ptypes[3] = Integer.TYPE;
        ptypes[4] = Boolean.TYPE;
        return MethodType.methodType(Boolean.TYPE, ptypes);
    }

    private static int invokeSite13(class_2371 slots) {
        LinkageCell cell = LinkageCell.cells.get(13);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", getSizeType(), "", 1, 525239111);
                cell = LinkageCell.keep(13, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(13, null, ex);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(slots);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType getSizeType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_2371.class;
        return MethodType.methodType(Integer.TYPE, ptypes);
    }

    private static class_2371 invokeSite14(LockerMenu menu) {
        LinkageCell cell = LinkageCell.cells.get(14);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", slotListType(), "", 3, 1666321067);
                cell = LinkageCell.keep(14, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(14, null, ex);
            }
        }
        try {
            return (class_2371) ((CallSite) cell.get()).getTarget().invokeExact(menu);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static class_1799 invokeSite15() {
        LinkageCell cell = LinkageCell.cells.get(15);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", emptyStackType(), "", 2, -1251964754);
                cell = LinkageCell.keep(15, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(15, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType emptyStackType0() {
        Class<?>[] ptypes = new Class<?>[0];
        return MethodType.methodType(class_1799.class, ptypes);
    }

    private static boolean invokeSite16(LockerMenu menu, class_1799 stack, int start, int end, boolean reverse) {
        LinkageCell cell = LinkageCell.cells.get(16);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", insertItemType(), "", 1, -536033813);
                cell = LinkageCell.keep(16, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(16, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(menu, stack, start, end, reverse);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static class_1799 invokeSite17() {
        LinkageCell cell = LinkageCell.cells.get(17);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", emptyStackType(), "", 2, -1251964754);
                cell = LinkageCell.keep(17, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(17, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static boolean invokeSite18(class_1799 stack) {
        LinkageCell cell = LinkageCell.cells.get(18);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", isEmptyType(), "", 1, 2099743701);
                cell = LinkageCell.keep(18, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(18, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(stack);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType isEmptyType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_1799.class;
        return MethodType.methodType(Boolean.TYPE, ptypes);
    }

    private static void invokeSite19(class_1735 slot, class_1799 stack) {
        LinkageCell cell = LinkageCell.cells.get(19);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", setStackType(), "", 1, 1099335031);
                cell = LinkageCell.keep(19, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(19, null, ex);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(slot, stack);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType setStackType0() {
        Class<?>[] ptypes = new Class<?>[2];
        ptypes[0] = class_1735.class;
        ptypes[1] = class_1799.class;
        return MethodType.methodType(Void.TYPE, ptypes);
    }

    private static class_1799 invokeSite20() {
        LinkageCell cell = LinkageCell.cells.get(20);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", emptyStackType(), "", 2, -1251964754);
                cell = LinkageCell.keep(20, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(20, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static void invokeSite21(class_1735 slot) {
        LinkageCell cell = LinkageCell.cells.get(21);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", markDirtyType(), "", 1, 217712382);
                cell = LinkageCell.keep(21, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(21, null, ex);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(slot);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType markDirtyType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_1735.class;
        return MethodType.methodType(Void.TYPE, ptypes);
    }

    private static class_1799 invokeSite22() {
        LinkageCell cell = LinkageCell.cells.get(22);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", emptyStackType(), "", 2, -1251964754);
                cell = LinkageCell.keep(22, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(22, null, ex);
            }
        }
        try {
            return (class_1799) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MinecraftServer invokeSite23(class_1657 player) {
        LinkageCell cell = LinkageCell.cells.get(23);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", serverType(), "", 1, 899653257);
                cell = LinkageCell.keep(23, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(23, null, ex);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) cell.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType serverType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_1657.class;
        return MethodType.methodType(MinecraftServer.class, ptypes);
    }

    private static MinecraftServer invokeSite24(class_1657 player) {
        LinkageCell cell = LinkageCell.cells.get(24);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", serverType(), "", 1, 899653257);
                cell = LinkageCell.keep(24, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(24, null, ex);
            }
        }
        try {
            return (MinecraftServer) ((CallSite) cell.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static UUID invokeSite25(class_1657 player) {
        LinkageCell cell = LinkageCell.cells.get(25);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", uuidType(), "", 1, -1998643);
                cell = LinkageCell.keep(25, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(25, null, ex);
            }
        }
        try {
            return (UUID) ((CallSite) cell.get()).getTarget().invokeExact(player);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType uuidType0() {
        Class<?>[] ptypes = new Class<?>[1];
        ptypes[0] = class_1657.class;
        return MethodType.methodType(UUID.class, ptypes);
    }

    private static int invokeSite26(class_2487 nbt, String key) {
        LinkageCell cell = LinkageCell.cells.get(26);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", getIntType(), "", 1, -519293572);
                cell = LinkageCell.keep(26, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(26, null, ex);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType getIntType0() {
        Class<?>[] ptypes = new Class<?>[2];
        ptypes[0] = class_2487.class;
        ptypes[1] = String.class;
        return MethodType.methodType(Integer.TYPE, ptypes);
    }

    private static String getLockKey() {
        LinkageCell cell = LinkageCell.cells.get(27);
        if (cell == null) {
            try {
                MethodHandle bootstrap = constantBootstrapHandle();
                Object constVal = LinkageCell.constant(bootstrap, MethodHandles.lookup(), "", String.class, "", -1172595400);
                cell = LinkageCell.keep(27, constVal, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(27, null, ex);
            }
        }
        return (String) cell.get();
    }

    private static MethodHandle invokeSite28() {
        LinkageCell cell = LinkageCell.cells.get(28);
        if (cell == null) {
            try {
                MethodHandle h = MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType());
                cell = LinkageCell.keep(28, h, null);
            } catch (ReflectiveOperationException ex) {
                cell = LinkageCell.keep(28, null, LinkageCell.failure(ex));
            } catch (LinkageError le) {
                cell = LinkageCell.keep(28, null, le);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType constantBootstrapType0() {
        Class<?>[] ptypes = new Class<?>[5];
        ptypes[0] = MethodHandles.Lookup.class;
        ptypes[1] = String.class;
        ptypes[2] = Class.class;
        ptypes[3] = String.class;
        ptypes[4] = Integer.TYPE;
        return MethodType.methodType(String.class, ptypes);
    }

    private static boolean invokeSite29(class_3914 access, class_1657 player, class_2248 requiredBlock) {
        LinkageCell cell = LinkageCell.cells.get(29);
        if (cell == null) {
            try {
                MethodHandle bootstrap = bootstrapHandle();
                Object callSite = LinkageCell.site(bootstrap, MethodHandles.lookup(), "", isUsableAtType(), "", 0, 103581927);
                cell = LinkageCell.keep(29, callSite, null);
            } catch (LinkageError ex) {
                cell = LinkageCell.keep(29, null, ex);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(access, player, requiredBlock);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }

    private static MethodType isUsableAtType0() {
        Class<?>[] ptypes = new Class<?>[3];
        ptypes[0] = class_3914.class;
        ptypes[1] = class_1657.class;
        ptypes[2] = class_2248.class;
        return MethodType.methodType(Boolean.TYPE, ptypes);
    }
}
