package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3919;

public final class WagerMenu extends class_1703 {
    // Stage values held in the synced property
    public static final int abstract__2 = 0;
    public static final int assert__2 = 1;
    public static final int boolean__2 = 2;
    public static final int[][] abstract__3 = {};
    public static final int inventoryX = 8;
    public static final int inventoryY = 84;
    public static final int hotbarY = 140;

    private final class_1657 player;
    private final class_3914 access;
    private final class_1277 wagerInventory = new class_1277(9);
    private final class_3913 stageProperty = new class_3919(1);
    private final boolean returnItemsOnClose;

    public WagerMenu(int syncId, class_1661 inventory) {
        this(syncId, inventory, class_3914.field_17304, false);
    }

    WagerMenu(int syncId, class_1661 inventory, class_3914 access, boolean returnItemsOnClose) {
        super(WagerContent.wagerMenuType, syncId);
        this.player = inventory.field_7546;
        this.access = access;
        this.returnItemsOnClose = returnItemsOnClose;

        for (int i = 0; i < 9; i++) {
            addSlot(this, new WagerSlot(this, this.wagerInventory, i, abstract__3[i][0], abstract__3[i][1]));
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(this, new WagerSlot(this, inventory, 9 + row * 9 + column, inventoryX + 18 * column, inventoryY + 18 * row));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(this, new WagerSlot(this, inventory, column, inventoryX + 18 * column, hotbarY));
        }
        addProperties(this, this.stageProperty);
    }

    public int abstract__2() {
        return getProperty(this.stageProperty, 0);
    }

    public static long abstract__3(class_1799 stack) {
        return stack.method_7909() instanceof CoinItem item
                && !stack.method_57826(Components.assertComponent)
                ? item.worth() * stack.method_7947()
                : 0L;
    }

    public long wagerTotal() {
        long total = 0L;
        for (int i = 0; i < 9; i++) {
            total += abstract__3(this.field_7761.get(i).method_7677());
        }
        return total;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = (class_1735) this.field_7761.get(index);
        if (slot == null || !slot.method_7681() || this.abstract__2() != assert__2) {
            return class_1799.field_8037;
        }

        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        if (index < 9) {
            if (!this.method_7616(stack, 9, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(stack, 0, 9, false)) {
            return class_1799.field_8037;
        }

        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return copy;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17694(this.access, player, WagerContent.wagerBlock);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        if (returnItemsOnClose) {
            this.returnItemsToPlayer();
        }
    }

    private void returnItemsToPlayer() {
        for (int i = 0; i < 9; i++) {
            class_1799 stack = this.wagerInventory.method_5438(i);
            if (!stack.method_7960()) {
                this.player.method_31548().method_7398(stack);
            }
        }
    }

    void setStage(int stage) {
        if (stage < abstract__2 || stage > boolean__2) {
            return;
        }
        if (this.abstract__2() == assert__2 && stage != assert__2) {
            this.returnItemsToPlayer();
        }
        setProperty(this.stageProperty, 0, stage);
        this.method_7623();
    }

    void payOut() {
        if (this.abstract__2() != assert__2 || !(this.player instanceof class_3222 player)) {
            return;
        }
        long total = 0L;
        for (int i = 0; i < 9; i++) {
            long value = abstract__3(this.wagerInventory.method_5438(i));
            if (value > 0L) {
                total += value;
                this.wagerInventory.method_5447(i, class_1799.field_8037);
            }
        }
        this.method_7623();
        if (total <= 0L) {
            sendNotice(player, constant(8, -554603413));
            return;
        }
        CoinBank.addBalance(player.method_5682(), player.method_5667(), total);
        player.method_7353(class_2561.method_43471(constant(9, 1918472771)).method_27692(prefixFormatting())
                .method_10852(CoinBank.amountText(total).method_27692(amountFormatting())), false);
        sendNotice(player, constant(10, 927473037));
    }

    void placeWager(long cop1, long cop5, long cop10) {
        if (this.abstract__2() != boolean__2 || !(this.player instanceof class_3222 player)) {
            return;
        }
        if (cop1 < 0L || cop5 < 0L || cop10 < 0L
                || cop1 > 100000L || cop5 > 100000L || cop10 > 100000L) {
            return;
        }
        long wager = cop1 * 10000L + cop5 * 100L + cop10;
        long balance = CoinBank.getBalance(player);
        if (wager <= 0L) {
            return;
        }
        if (wager > balance) {
            sendNotice(player, constant(11, 959567945));
            return;
        }

        long actual = takeItems(player, (class_1792) CoinBank.coinItems.get(constant(12, 914222764)), cop1) * 10000L
                + takeItems(player, (class_1792) CoinBank.coinItems.get(constant(13, -1551783515)), cop5) * 100L
                + takeItems(player, (class_1792) CoinBank.coinItems.get(constant(14, 469631262)), cop10);
        if (actual > 0L) {
            CoinBank.addBalance(player.method_5682(), player.method_5667(), -actual);
            player.method_7353(class_2561.method_43471(constant(15, -879099239)).method_27692(prefixFormatting())
                    .method_10852(CoinBank.amountText(actual).method_27692(amountFormatting())), false);
        }
        sendNotice(player, actual < wager ? constant(16, 1147568916) : constant(10, 927473037));

        class_2487 nbt = new class_2487();
        NetworkHandler.sendData(player, constant(17, -37229973), nbt);
    }

    // Puts up to amount of the item into the player's inventory and returns how many were accepted
    private static long takeItems(class_3222 player, class_1792 item, long amount) {
        long taken = 0L;
        while (amount > 0L) {
            int count = (int) Math.min(item.method_7882(), amount);
            class_1799 stack = new class_1799(item, count);
            player.method_31548().method_7394(stack);
            int accepted = count - stack.method_7947();
            taken += accepted;
            amount -= accepted;
            if (!stack.method_7960()) {
                break;
            }
        }
        return taken;
    }

    private static void sendNotice(class_3222 player, String message) {
        class_2487 nbt = new class_2487();
        nbt.method_10582(constant(18, -113825440), message);
        NetworkHandler.sendData(player, constant(19, -362520561), nbt);
    }

    private static class_1735 addSlot(WagerMenu menu, class_1735 slot) {
        try {
            return (class_1735) site(2, MethodType.methodType(class_1735.class, WagerMenu.class, class_1735.class), 1, 1716625144)
                    .getTarget().invokeExact(menu, slot);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addProperties(WagerMenu menu, class_3913 property) {
        try {
            site(3, MethodType.methodType(void.class, WagerMenu.class, class_3913.class), 1, 1899298820)
                    .getTarget().invokeExact(menu, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getProperty(class_3913 property, int index) {
        try {
            return (int) site(4, MethodType.methodType(int.class, class_3913.class, int.class), 1, 1247786445)
                    .getTarget().invokeExact(property, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setProperty(class_3913 property, int index, int value) {
        try {
            site(5, MethodType.methodType(void.class, class_3913.class, int.class, int.class), 1, 841489396)
                    .getTarget().invokeExact(property, index, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_124 prefixFormatting() {
        try {
            return (class_124) site(6, MethodType.methodType(class_124.class), 2, 2003116481)
                    .getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_124 amountFormatting() {
        try {
            return (class_124) site(7, MethodType.methodType(class_124.class), 2, 1115297513)
                    .getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Links a call site through the bootstrap once and caches it in the given cell
    private static CallSite site(int cell, MethodType type, int kind, int key) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell,
                        Linkage.site(bootstrap(0, siteBootstrapType()), MethodHandles.lookup(), "", type,
                        "",
                        kind, key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (CallSite) linked.get();
    }

    // Resolves a string constant through the bootstrap once and caches it in the given cell
    private static String constant(int cell, int key) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell,
                        Linkage.constant(bootstrap(1, constantBootstrapType()), MethodHandles.lookup(), "", String.class,
                        "",
                        key), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle bootstrap(int cell, MethodType type) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell, MethodHandles.lookup().findStatic(iioii.class, "", type), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(cell, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                String.class, int.class, int.class);
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class,
                String.class, int.class);
    }

    private static final class Linkage {
        // Cells 0 and 1 hold the bootstrap handles, the others one call site or constant each
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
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
