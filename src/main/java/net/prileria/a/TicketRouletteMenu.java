package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiFunction;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3919;

public final class TicketRouletteMenu extends class_1703 {
    public static final int[] ROW_Y_NO_TICKET = {157, 176, 195};
    public static final int[] ROW_Y_WITH_TICKET = {137, 155, 173};
    public static final int HOTBAR_Y_NO_TICKET = 220;
    public static final int HOTBAR_Y_WITH_TICKET = 196;

    public static final int SPIN_ID = 29;
    public static final int COLLECT_ID = 42;

    // Index of the ticket slot, added after the 36 player inventory slots
    private static final int TICKET_SLOT = 36;

    private final int variant;
    private final class_1277 inventory;
    final class_3913 data;

    private final class_3914 access;
    final boolean boundToBlock;

    int ticks;
    int pending;
    long lastSpinTime;

    public TicketRouletteMenu(int syncId, class_1661 playerInventory, Integer variant) {
        this(syncId, playerInventory, variant.intValue(), defaultAccess(), false);
    }

    TicketRouletteMenu(int syncId, class_1661 playerInventory, int variant, class_3914 access) {
        this(syncId, playerInventory, variant, access, true);
    }

    private TicketRouletteMenu(int syncId, class_1661 playerInventory, int variant, class_3914 access, boolean boundToBlock) {
        super(ModMenus.ROULETTE_MENU, syncId);

        this.inventory = new class_1277(1);
        this.data = new class_3919(1);
        this.lastSpinTime = -1L;

        this.variant = variant;
        this.access = access;
        this.boundToBlock = boundToBlock;

        int[] slotYs = variant == 1 ? ROW_Y_WITH_TICKET : ROW_Y_NO_TICKET;
        int hotbarY = variant == 1 ? HOTBAR_Y_WITH_TICKET : HOTBAR_Y_NO_TICKET;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addInventorySlot(this, new class_1735(playerInventory, 9 + row * 9 + col, 8 + 18 * col, slotYs[row]));
            }
        }

        for (int col = 0; col < 9; col++) {
            addHotbarSlot(this, new class_1735(playerInventory, col, 8 + 18 * col, hotbarY));
        }

        if (variant == 1) {
            addInputSlot(this, new liiil(this, inventory));
        }

        addProperty(this, new RouletteMenuProperties(this, boundToBlock));
    }

    public int getVariant() {
        return variant;
    }

    public int getValue() {
        return getProperty(data, 0);
    }

    boolean isBoundToBlock() {
        return boundToBlock;
    }

    class_2338 getBlockPos() {
        return (class_2338) accessGet(access, (world, pos) -> pos, defaultPos());
    }

    class_1799 getTicket() {
        return getInventoryStack(inventory, 0);
    }

    public int countTickets(class_1657 player) {
        class_1799 ticket = readInventoryStack(inventory, 0);
        if (isTicketEmpty(ticket)) {
            return 0;
        }

        int count = getTicketCount(ticket);
        class_1661 playerInventory = getPlayerInventory(player);
        for (int index = 0; index < sizeOfList(mainStackList(playerInventory)); index++) {
            class_1799 stack = (class_1799) getStackAt(mainStacks(playerInventory), index);
            if (stacksMatch(ticket, stack)) {
                count += getStackCount(stack);
            }
        }
        return count;
    }

    void consumeTickets(class_1657 player, int count) {
        class_1799 ticketCopy = copyTicket(peekInventoryStack(inventory, 0));
        int requested = count;

        class_1799 ticketStack = fetchInventoryStack(inventory, 0);
        int min = Math.min(requested, readTicketCount(ticketStack));
        setStackCount(ticketStack, min);
        int remaining = requested - min;

        clearInventory(inventory);

        class_1661 playerInventory = fetchPlayerInventory(player);
        for (int index = 0; index < sizeOfMainList(mainStackListOf(playerInventory)) && remaining > 0; index++) {
            class_1799 stack = (class_1799) getSlotStackAt(mainStackItems(playerInventory), index);
            if (canCombineStacks(ticketCopy, stack)) {
                int min1 = Math.min(remaining, getSlotStackCount(stack));
                setSlotStackCount(stack, min1);
                remaining -= min1;
            }
        }

        markPlayerInventoryDirty(playerInventory);
        sendContentChanges(this);
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = (class_1735) getSlotAt(getSlotList(this), index);

        if (slot == null || !slotHasStack(slot)) {
            return emptyStackOnNoSlot();
        }

        class_1799 stack = getSlotStack(slot);
        class_1799 copy = copyOf(stack);

        if (index == TICKET_SLOT) {
            if (!moveStackIn(this, stack, 0, TICKET_SLOT, true)) {
                return emptyStack();
            }
        } else if (sizeOfSlots(getSlotListForSize(this)) <= TICKET_SLOT
                || !ticketSlotEnabled((class_1735) getTicketSlotAt(getSlotListForTicket(this), TICKET_SLOT))
                || !slotMayInsert((class_1735) getSlotByIndex(getSlotListForSwap(this), TICKET_SLOT), stack)
                || !moveToSlot(this, stack, TICKET_SLOT, TICKET_SLOT + 1, false)) {
            if (index < 27) {
                if (!moveToMain(this, stack, 27, TICKET_SLOT, false)) {
                    return emptyStackOnFail();
                }
            } else if (!moveToRange(this, stack, 0, 27, false)) {
                return emptyStackOnFail2();
            }
        }

        if (stackIsEmpty(stack)) {
            setSlotStack(slot, emptyStackSlot());
        } else {
            clearSlot(slot);
        }

        return copy;
    }

    public boolean method_7597(class_1657 player) {
        return !boundToBlock ? true : canUseAt(access, player, ModMenus.ROULETTE_BLOCK);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        if (!boundToBlock) {
            return;
        }

        class_1799 ticket = loadInventoryStack(inventory, 0);
        if (!isStackEmpty(ticket) && player instanceof class_3222 serverPlayer) {
            offerStack(serverPlayerInventory(serverPlayer), ticket);
        }
    }

    private static class_3914 defaultAccess() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", accessType(),
                        "",
                        2, -1071360835), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_3914) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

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
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType accessType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3914.class, parameters);
    }

    private static class_1735 addInventorySlot(TicketRouletteMenu menu, class_1735 slot) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", addSlotType(),
                        "",
                        1, 922020562), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1735) ((CallSite) linked.get()).getTarget().invokeExact(menu, slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addSlotType() {
        Class<?>[] parameters = {TicketRouletteMenu.class, class_1735.class};
        return MethodType.methodType(class_1735.class, parameters);
    }

    private static class_1735 addHotbarSlot(TicketRouletteMenu menu, class_1735 slot) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", addSlotType(),
                        "",
                        1, 922020562), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1735) ((CallSite) linked.get()).getTarget().invokeExact(menu, slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1735 addInputSlot(TicketRouletteMenu menu, class_1735 slot) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", addSlotType(),
                        "",
                        1, 922020562), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_1735) ((CallSite) linked.get()).getTarget().invokeExact(menu, slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addProperty(TicketRouletteMenu menu, class_3913 property) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", addPropertyType(),
                        "",
                        1, -1826611669), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(menu, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addPropertyType() {
        Class<?>[] parameters = {TicketRouletteMenu.class, class_3913.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static int getProperty(class_3913 value, int index) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", propertyGetType(),
                        "",
                        1, -231707890), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType propertyGetType() {
        Class<?>[] parameters = {class_3913.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Object accessGet(class_3914 gui, BiFunction<class_1937, class_2338, Object> wrapped, Object fallback) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", accessGetType(),
                        "",
                        1, -962319161), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(gui, wrapped, fallback);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType accessGetType() {
        Class<?>[] parameters = {class_3914.class, BiFunction.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_2338 defaultPos() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", posType(),
                        "",
                        2, -442009178), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType posType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_1799 getInventoryStack(class_1277 menu, int index) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryStackType(),
                        "",
                        1, -2033852186), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(menu, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType inventoryStackType() {
        Class<?>[] parameters = {class_1277.class, int.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static class_1799 readInventoryStack(class_1277 value, int index) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryStackType(),
                        "",
                        1, -2033852186), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(value, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isTicketEmpty(class_1799 stack) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, -1547779724), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackTestType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static int getTicketCount(class_1799 value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCountType(),
                        "",
                        1, -868467652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackCountType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static class_1661 getPlayerInventory(class_1657 player) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerInventoryType(),
                        "",
                        1, -1267375326), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1661) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerInventoryType() {
        Class<?>[] parameters = {class_1657.class};
        return MethodType.methodType(class_1661.class, parameters);
    }

    private static int sizeOfList(class_2371 list) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listSizeType(),
                        "",
                        1, 305126700), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listSizeType() {
        Class<?>[] parameters = {class_2371.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static class_2371 mainStackList(class_1661 param0) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryListType(),
                        "",
                        3, -1010889458), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType inventoryListType() {
        Class<?>[] parameters = {class_1661.class};
        return MethodType.methodType(class_2371.class, parameters);
    }

    private static Object getStackAt(class_2371 value, int index) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listGetType(),
                        "",
                        1, 2091593975), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(value, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listGetType() {
        Class<?>[] parameters = {class_2371.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_2371 mainStacks(class_1661 param0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryListType(),
                        "",
                        3, -1010889458), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean stacksMatch(class_1799 param0, class_1799 param1) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackPairTestType(),
                        "",
                        0, 1463686905), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackPairTestType() {
        Class<?>[] parameters = {class_1799.class, class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static int getStackCount(class_1799 value) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCountType(),
                        "",
                        1, -868467652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1799 copyTicket(class_1799 stack) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCopyType(),
                        "",
                        1, 1429518507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackCopyType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static class_1799 peekInventoryStack(class_1277 menu, int index) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryStackType(),
                        "",
                        1, -2033852186), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(menu, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1799 fetchInventoryStack(class_1277 menu, int index) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryStackType(),
                        "",
                        1, -2033852186), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(menu, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int readTicketCount(class_1799 stack) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCountType(),
                        "",
                        1, -868467652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setStackCount(class_1799 param0, int param1) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCountSetType(),
                        "",
                        1, 1484090988), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackCountSetType() {
        Class<?>[] parameters = {class_1799.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void clearInventory(class_1277 menu) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryClearType(),
                        "",
                        1, -1387384003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(menu);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType inventoryClearType() {
        Class<?>[] parameters = {class_1277.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1661 fetchPlayerInventory(class_1657 param0) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", playerInventoryType(),
                        "",
                        1, -1267375326), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_1661) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int sizeOfMainList(class_2371 menu) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listSizeType(),
                        "",
                        1, 305126700), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(menu);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2371 mainStackListOf(class_1661 menu) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryListType(),
                        "",
                        3, -1010889458), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(menu);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object getSlotStackAt(class_2371 menu, int index) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listGetType(),
                        "",
                        1, 2091593975), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(menu, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2371 mainStackItems(class_1661 menu) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryListType(),
                        "",
                        3, -1010889458), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(menu);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean canCombineStacks(class_1799 param0, class_1799 param1) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackPairTestType(),
                        "",
                        0, 1463686905), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getSlotStackCount(class_1799 value) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCountType(),
                        "",
                        1, -868467652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setSlotStackCount(class_1799 param0, int param1) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCountSetType(),
                        "",
                        1, 1484090988), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void markPlayerInventoryDirty(class_1661 menu) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryDirtyType(),
                        "",
                        1, -761320469), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(menu);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType inventoryDirtyType() {
        Class<?>[] parameters = {class_1661.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void sendContentChanges(TicketRouletteMenu param0) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", menuActionType(),
                        "",
                        1, -1918675565), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType menuActionType() {
        Class<?>[] parameters = {TicketRouletteMenu.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Object getSlotAt(class_2371 value, int index) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listGetType(),
                        "",
                        1, 2091593975), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(value, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2371 getSlotList(TicketRouletteMenu p) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotListType(),
                        "",
                        3, 1896509481), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType slotListType() {
        Class<?>[] parameters = {TicketRouletteMenu.class};
        return MethodType.methodType(class_2371.class, parameters);
    }

    private static boolean slotHasStack(class_1735 slot) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotTestType(),
                        "",
                        1, -1107435787), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType slotTestType() {
        Class<?>[] parameters = {class_1735.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1799 getSlotStack(class_1735 slot) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotStackType(),
                        "",
                        1, 1233213218), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType slotStackType() {
        Class<?>[] parameters = {class_1735.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static class_1799 copyOf(class_1799 param0) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackCopyType(),
                        "",
                        1, 1429518507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean moveStackIn(TicketRouletteMenu param0, class_1799 param1, int param2, int param3, boolean param4) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", moveType(),
                        "",
                        1, 699887034), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1, param2, param3, param4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType moveType() {
        Class<?>[] parameters = {TicketRouletteMenu.class, class_1799.class, int.class, int.class, boolean.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1799 emptyStack() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackSupplyType(),
                        "",
                        2, 583834652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackSupplyType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static int sizeOfSlots(class_2371 param0) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listSizeType(),
                        "",
                        1, 305126700), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2371 getSlotListForSize(TicketRouletteMenu param0) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotListType(),
                        "",
                        3, 1896509481), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean ticketSlotEnabled(class_1735 slot) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotTestType(),
                        "",
                        1, 1147440986), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object getTicketSlotAt(class_2371 value, int index) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listGetType(),
                        "",
                        1, 2091593975), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(value, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2371 getSlotListForTicket(TicketRouletteMenu p) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotListType(),
                        "",
                        3, 1896509481), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean slotMayInsert(class_1735 param0, class_1799 param1) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotStackTestType(),
                        "",
                        1, 809922685), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType slotStackTestType() {
        Class<?>[] parameters = {class_1735.class, class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Object getSlotByIndex(class_2371 value, int index) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", listGetType(),
                        "",
                        1, 2091593975), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(value, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2371 getSlotListForSwap(TicketRouletteMenu p) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotListType(),
                        "",
                        3, 1896509481), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (class_2371) ((CallSite) linked.get()).getTarget().invokeExact(p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean moveToSlot(TicketRouletteMenu p, class_1799 stack, int param2, int param3, boolean param4) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", moveType(),
                        "",
                        1, 699887034), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, stack, param2, param3, param4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean moveToMain(TicketRouletteMenu p, class_1799 stack, int param2, int param3, boolean param4) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", moveType(),
                        "",
                        1, 699887034), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, stack, param2, param3, param4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1799 emptyStackOnFail() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackSupplyType(),
                        "",
                        2, 583834652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean moveToRange(TicketRouletteMenu p, class_1799 stack, int param2, int param3, boolean param4) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", moveType(),
                        "",
                        1, 699887034), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, stack, param2, param3, param4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1799 emptyStackOnFail2() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackSupplyType(),
                        "",
                        2, 583834652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean stackIsEmpty(class_1799 stack) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, -1547779724), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setSlotStack(class_1735 slot, class_1799 stack) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotSetType(),
                        "",
                        1, 1522401066), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(slot, stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType slotSetType() {
        Class<?>[] parameters = {class_1735.class, class_1799.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1799 emptyStackSlot() {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackSupplyType(),
                        "",
                        2, 583834652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void clearSlot(class_1735 param0) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", slotActionType(),
                        "",
                        1, 1570963131), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(param0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType slotActionType() {
        Class<?>[] parameters = {class_1735.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1799 emptyStackOnNoSlot() {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackSupplyType(),
                        "",
                        2, 583834652), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean canUseAt(class_3914 value, class_1657 param1, class_2248 block) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", accessUseType(),
                        "",
                        0, -2105411823), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(value, param1, block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType accessUseType() {
        Class<?>[] parameters = {class_3914.class, class_1657.class, class_2248.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1799 loadInventoryStack(class_1277 value, int index) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", inventoryStackType(),
                        "",
                        1, 183662928), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(value, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isStackEmpty(class_1799 stack) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, -1547779724), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void offerStack(class_1661 p, class_1799 stack) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", offerType(),
                        "",
                        1, 898866484), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p, stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType offerType() {
        Class<?>[] parameters = {class_1661.class, class_1799.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1661 serverPlayerInventory(class_3222 p) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", serverInventoryType(),
                        "",
                        1, 1613465128), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (class_1661) ((CallSite) linked.get()).getTarget().invokeExact(p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType serverInventoryType() {
        Class<?>[] parameters = {class_3222.class};
        return MethodType.methodType(class_1661.class, parameters);
    }

    // Caches lazily bootstrapped call sites; a failed link is kept and rethrown on every use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(66);
        final LinkageError error;

        final Object value;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                var made = bootstrap.invokeWithArguments(arguments);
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
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
