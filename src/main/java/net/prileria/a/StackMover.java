package net.prileria.a;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.Disconnect;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5250;
import net.minecraft.class_5455;
import net.minecraft.class_7225;

public final class StackMover {
    // Stacks set aside per player, keyed by the player's UUID.
    private static final Map pending = new HashMap<>();

    private StackMover() {
    }

    static void register() {
        NetworkHandler.registerHandler(textKey0(), false, (BiConsumer<class_3222, class_2487>) (player, nbt) -> quickMove(player, readSendFlag(nbt, textKey1())));
        NetworkHandler.registerHandler(textKey2(), false, (BiConsumer<class_3222, class_2487>) (player, nbt) -> restore(player, readRestoreFlag(nbt, textKey3())));
        NetworkHandler.registerHandler(textKey4(), false, (BiConsumer<class_3222, class_2487>) (player, nbt) -> takeSlot(player, readSlotIndex(nbt, textKey5())));
        registerListener(disconnectEvent(), (ServerPlayConnectionEvents.Disconnect) (handler, server) ->
                pending.remove(uuidOf(playerOf(handler))));
    }

    private static class_1703 activeHandler(class_3222 player) {
        return currentHandler(player) == playerHandler(player) && isIdle(player) && !isBlocked(player) ? asPlayerHandler(player) : null;
    }

    private static void quickMove(class_3222 player, boolean single) {
        class_1703 handler = activeHandler(player);
        if (handler == null) {
            return;
        }
        class_1799 cursor = cursorStack(handler);
        if (isEmpty(cursor) || denyIfBlocked(player, cursor)) return;
        class_1799 moved = single ? splitStack(cursor, 1) : copyStack(cursor);
        setCursor(handler, isEmptyStack(cursor) ? emptyStack() : cursor);
        stash(player, moved); sendContentUpdate(handler); sync(player);
    }

    private static void restore(class_3222 player, boolean cursor) {
        class_1703 handler = activeHandler(player);
        class_1799 stack = (net.minecraft.class_1799)pending.get(uuidKey(player));
        if (handler == null || stack == null || isUnusable(stack)) {
            return;
        }
        if (cursor) {
            insertIntoInventory(inventoryOf(player), stack);
            if (isConsumed(stack)) {
                pending.remove(uuidRemoval(player));
            }
        } else {
            if (!isHeld(heldStack(handler))) {
                return;
            }
            setHeld(handler, stack);
            pending.remove(uuidDrop(player));
        }
        broadcastChanges(handler);
        sync(player);
    }

    private static void takeSlot(class_3222 player, int index) {
        class_1703 handler = activeHandler(player);
        if (handler == null || index < 0 || index >= sizeOf(slotsOf(handler))) {
            return;
        }
        class_1735 slot = slotAt(handler, index);
        if (slotInventory(slot) != playerInventory(player) || !canTake(slot) || !canPlayerTake(slot, player) || denyIfBlocked(player, slotStack(slot))) return;
        class_1799 stack = splitSlot(slot, countOf(slotItem(slot)));
        clearSlot(slot); stash(player, stack); refreshHandler(handler); sync(player);
    }

    private static boolean denyIfBlocked(class_3222 player, class_1799 stack) {
        if (!Components.hasAssertComponent(stack)) {
            return false;
        }
        sendMessage(player, styleText(literalText(warningText()), errorColor()), true);
        syncHandler(playerHandlerFor(player));
        return true;
    }

    private static void stash(class_3222 player, class_1799 stack) {
        if (isEmptyInput(stack)) return;
        class_1799 repositorySource = (net.minecraft.class_1799)pending.get(uuidStash(player));
        if (repositorySource != null && canMerge(repositorySource, stack) && stackCount(repositorySource) + incomingCount(stack) <= maxCount(repositorySource)) { growStack(repositorySource, copyCount(stack)); return; }
        pending.put(uuidPut(player), stack);
    }

    private static void sync(class_3222 player) {
        class_2487 tag = new class_2487();
        class_1799 stack = (net.minecraft.class_1799)pending.get(uuidGet(player));
        if (stack != null && !isNullOrEmpty(stack)) {
            putNbt(tag, nbtKey(), encodeStack(stack, registryOf(player)));
        }
        NetworkHandler.sendData(player, syncKey(), tag);
    }

    private static String textKey0() {
        CallLink linked = CallLink.cells.get(0);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1682379368);
                linked = CallLink.keep(0, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(0, null, error);
            }
        }
        return (String)linked.get();
    }

    private static MethodHandle constantBootstrap() {
        CallLink linked = CallLink.cells.get(1);
        if (linked == null) {
            try {
                Object made = MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType());
                linked = CallLink.keep(1, made, null);
            } catch (ReflectiveOperationException missing) {
                linked = CallLink.keep(1, null, CallLink.failure(missing));
            } catch (LinkageError error) {
                linked = CallLink.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE);
    }

    private static boolean readSendFlag(class_2487 tag, String key) {
        CallLink linked = CallLink.cells.get(2);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", nbtBooleanType(), "", 1, -2087267982);
                linked = CallLink.keep(2, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(2, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(tag, key);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        CallLink linked = CallLink.cells.get(3);
        if (linked == null) {
            try {
                Object made = MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType());
                linked = CallLink.keep(3, made, null);
            } catch (ReflectiveOperationException missing) {
                linked = CallLink.keep(3, null, CallLink.failure(missing));
            } catch (LinkageError error) {
                linked = CallLink.keep(3, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    private static String textKey1() {
        CallLink linked = CallLink.cells.get(4);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2014410025);
                linked = CallLink.keep(4, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(4, null, error);
            }
        }
        return (String)linked.get();
    }

    private static MethodType nbtBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_2487.class, String.class);
    }

    private static String textKey2() {
        CallLink linked = CallLink.cells.get(5);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 787687579);
                linked = CallLink.keep(5, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(5, null, error);
            }
        }
        return (String)linked.get();
    }

    private static boolean readRestoreFlag(class_2487 tag, String key) {
        CallLink linked = CallLink.cells.get(6);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", nbtBooleanType(), "", 1, -2087267982);
                linked = CallLink.keep(6, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(6, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(tag, key);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static String textKey3() {
        CallLink linked = CallLink.cells.get(7);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -745729434);
                linked = CallLink.keep(7, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(7, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String textKey4() {
        CallLink linked = CallLink.cells.get(8);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1063610644);
                linked = CallLink.keep(8, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(8, null, error);
            }
        }
        return (String)linked.get();
    }

    private static int readSlotIndex(class_2487 tag, String key) {
        CallLink linked = CallLink.cells.get(9);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", nbtIntType(), "", 1, -1582579202);
                linked = CallLink.keep(9, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(9, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(tag, key);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType nbtIntType() {
        return MethodType.methodType(Integer.TYPE, class_2487.class, String.class);
    }

    private static String textKey5() {
        CallLink linked = CallLink.cells.get(10);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2070834904);
                linked = CallLink.keep(10, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(10, null, error);
            }
        }
        return (String)linked.get();
    }

    private static void registerListener(Event event, Object callback) {
        CallLink linked = CallLink.cells.get(11);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", listenerType(), "", 1, -1450637138);
                linked = CallLink.keep(11, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(11, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(event, callback);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType listenerType() {
        return MethodType.methodType(Void.TYPE, Event.class, Object.class);
    }

    private static Event disconnectEvent() {
        CallLink linked = CallLink.cells.get(12);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", eventType(), "", 2, 948740270);
                linked = CallLink.keep(12, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(12, null, error);
            }
        }
        try {
            return (Event)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType eventType() {
        return MethodType.methodType(Event.class);
    }

    private static UUID uuidOf(class_3222 player) {
        CallLink linked = CallLink.cells.get(13);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1749507770);
                linked = CallLink.keep(13, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(13, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType uuidType() {
        return MethodType.methodType(UUID.class, class_3222.class);
    }

    private static class_3222 playerOf(class_3244 handler) {
        CallLink linked = CallLink.cells.get(14);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerPlayerType(), "", 3, 109417175);
                linked = CallLink.keep(14, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(14, null, error);
            }
        }
        try {
            return (class_3222)((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType handlerPlayerType() {
        return MethodType.methodType(class_3222.class, class_3244.class);
    }

    private static class_1703 currentHandler(class_3222 player) {
        CallLink linked = CallLink.cells.get(15);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", screenHandlerType(), "", 3, -924314162);
                linked = CallLink.keep(15, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(15, null, error);
            }
        }
        try {
            return (class_1703)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType screenHandlerType() {
        return MethodType.methodType(class_1703.class, class_3222.class);
    }

    private static class_1723 playerHandler(class_3222 player) {
        CallLink linked = CallLink.cells.get(16);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", playerHandlerType(), "", 3, -1420848258);
                linked = CallLink.keep(16, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(16, null, error);
            }
        }
        try {
            return (class_1723)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType playerHandlerType() {
        return MethodType.methodType(class_1723.class, class_3222.class);
    }

    private static boolean isIdle(class_3222 player) {
        CallLink linked = CallLink.cells.get(17);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, 33665411);
                linked = CallLink.keep(17, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(17, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType playerBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_3222.class);
    }

    private static boolean isBlocked(class_3222 player) {
        CallLink linked = CallLink.cells.get(18);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", playerBooleanType(), "", 1, -778001125);
                linked = CallLink.keep(18, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(18, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static class_1723 asPlayerHandler(class_3222 player) {
        CallLink linked = CallLink.cells.get(19);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", playerHandlerType(), "", 3, -1420848258);
                linked = CallLink.keep(19, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(19, null, error);
            }
        }
        try {
            return (class_1723)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static class_1799 cursorStack(class_1703 handler) {
        CallLink linked = CallLink.cells.get(20);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerStackType(), "", 1, 290408840);
                linked = CallLink.keep(20, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(20, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType handlerStackType() {
        return MethodType.methodType(class_1799.class, class_1703.class);
    }

    private static boolean isEmpty(class_1799 stack) {
        CallLink linked = CallLink.cells.get(21);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackBooleanType(), "", 1, 1108582504);
                linked = CallLink.keep(21, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(21, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType stackBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_1799.class);
    }

    private static class_1799 splitStack(class_1799 stack, int amount) {
        CallLink linked = CallLink.cells.get(22);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackSplitType(), "", 1, 454937645);
                linked = CallLink.keep(22, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(22, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(stack, amount);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType stackSplitType() {
        return MethodType.methodType(class_1799.class, class_1799.class, Integer.TYPE);
    }

    private static class_1799 copyStack(class_1799 stack) {
        CallLink linked = CallLink.cells.get(23);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackCopyType(), "", 1, -1259789191);
                linked = CallLink.keep(23, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(23, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType stackCopyType() {
        return MethodType.methodType(class_1799.class, class_1799.class);
    }

    private static void setCursor(class_1703 handler, class_1799 stack) {
        CallLink linked = CallLink.cells.get(24);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerStackVoidType(), "", 1, -151459996);
                linked = CallLink.keep(24, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(24, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(handler, stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType handlerStackVoidType() {
        return MethodType.methodType(Void.TYPE, class_1703.class, class_1799.class);
    }

    private static boolean isEmptyStack(class_1799 stack) {
        CallLink linked = CallLink.cells.get(25);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackBooleanType(), "", 1, 1108582504);
                linked = CallLink.keep(25, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(25, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static class_1799 emptyStack() {
        CallLink linked = CallLink.cells.get(26);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -19236299);
                linked = CallLink.keep(26, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(26, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType emptyStackType() {
        return MethodType.methodType(class_1799.class);
    }

    private static void sendContentUpdate(class_1703 handler) {
        CallLink linked = CallLink.cells.get(27);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerVoidType(), "", 1, 242906273);
                linked = CallLink.keep(27, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(27, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType handlerVoidType() {
        return MethodType.methodType(Void.TYPE, class_1703.class);
    }

    private static UUID uuidKey(class_3222 player) {
        CallLink linked = CallLink.cells.get(28);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1749507770);
                linked = CallLink.keep(28, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(28, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static boolean isUnusable(class_1799 stack) {
        CallLink linked = CallLink.cells.get(29);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackBooleanType(), "", 1, 1108582504);
                linked = CallLink.keep(29, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(29, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static boolean insertIntoInventory(class_1661 inventory, class_1799 stack) {
        CallLink linked = CallLink.cells.get(30);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", inventoryStackBooleanType(), "", 1, 831241);
                linked = CallLink.keep(30, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(30, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(inventory, stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType inventoryStackBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_1661.class, class_1799.class);
    }

    private static class_1661 inventoryOf(class_3222 player) {
        CallLink linked = CallLink.cells.get(31);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", playerInventoryType(), "", 1, -134623471);
                linked = CallLink.keep(31, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(31, null, error);
            }
        }
        try {
            return (class_1661)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType playerInventoryType() {
        return MethodType.methodType(class_1661.class, class_3222.class);
    }

    private static boolean isConsumed(class_1799 stack) {
        CallLink linked = CallLink.cells.get(32);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackBooleanType(), "", 1, 1108582504);
                linked = CallLink.keep(32, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(32, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static UUID uuidRemoval(class_3222 player) {
        CallLink linked = CallLink.cells.get(33);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1749507770);
                linked = CallLink.keep(33, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(33, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static boolean isHeld(class_1799 stack) {
        CallLink linked = CallLink.cells.get(34);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackBooleanType(), "", 1, 1108582504);
                linked = CallLink.keep(34, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(34, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static class_1799 heldStack(class_1703 handler) {
        CallLink linked = CallLink.cells.get(35);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerStackType(), "", 1, 290408840);
                linked = CallLink.keep(35, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(35, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static void setHeld(class_1703 handler, class_1799 stack) {
        CallLink linked = CallLink.cells.get(36);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerStackVoidType(), "", 1, -151459996);
                linked = CallLink.keep(36, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(36, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(handler, stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static UUID uuidDrop(class_3222 player) {
        CallLink linked = CallLink.cells.get(37);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1749507770);
                linked = CallLink.keep(37, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(37, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static void broadcastChanges(class_1703 handler) {
        CallLink linked = CallLink.cells.get(38);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerVoidType(), "", 1, 242906273);
                linked = CallLink.keep(38, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(38, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static int sizeOf(class_2371 list) {
        CallLink linked = CallLink.cells.get(39);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", listSizeType(), "", 1, 803369895);
                linked = CallLink.keep(39, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(39, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(list);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType listSizeType() {
        return MethodType.methodType(Integer.TYPE, class_2371.class);
    }

    private static class_2371 slotsOf(class_1703 handler) {
        CallLink linked = CallLink.cells.get(40);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", listType(), "", 3, -804410480);
                linked = CallLink.keep(40, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(40, null, error);
            }
        }
        try {
            return (class_2371)((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType listType() {
        return MethodType.methodType(class_2371.class, class_1703.class);
    }

    private static class_1735 slotAt(class_1703 handler, int index) {
        CallLink linked = CallLink.cells.get(41);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotAtType(), "", 1, 1518596881);
                linked = CallLink.keep(41, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(41, null, error);
            }
        }
        try {
            return (class_1735)((CallSite)linked.get()).getTarget().invokeExact(handler, index);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType slotAtType() {
        return MethodType.methodType(class_1735.class, class_1703.class, Integer.TYPE);
    }

    private static class_1263 slotInventory(class_1735 slot) {
        CallLink linked = CallLink.cells.get(42);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotInventoryType(), "", 3, -1143271418);
                linked = CallLink.keep(42, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(42, null, error);
            }
        }
        try {
            return (class_1263)((CallSite)linked.get()).getTarget().invokeExact(slot);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType slotInventoryType() {
        return MethodType.methodType(class_1263.class, class_1735.class);
    }

    private static class_1661 playerInventory(class_3222 player) {
        CallLink linked = CallLink.cells.get(43);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", playerInventoryType(), "", 1, -134623471);
                linked = CallLink.keep(43, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(43, null, error);
            }
        }
        try {
            return (class_1661)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static boolean canTake(class_1735 slot) {
        CallLink linked = CallLink.cells.get(44);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotBooleanType(), "", 1, 1465292266);
                linked = CallLink.keep(44, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(44, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(slot);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType slotBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_1735.class);
    }

    private static boolean canPlayerTake(class_1735 slot, class_1657 player) {
        CallLink linked = CallLink.cells.get(45);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotPlayerBooleanType(), "", 1, 1307253917);
                linked = CallLink.keep(45, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(45, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(slot, player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType slotPlayerBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_1735.class, class_1657.class);
    }

    private static class_1799 slotStack(class_1735 slot) {
        CallLink linked = CallLink.cells.get(46);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotStackType(), "", 1, 403829251);
                linked = CallLink.keep(46, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(46, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(slot);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType slotStackType() {
        return MethodType.methodType(class_1799.class, class_1735.class);
    }

    private static class_1799 splitSlot(class_1735 slot, int amount) {
        CallLink linked = CallLink.cells.get(47);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotSplitType(), "", 1, -1792108381);
                linked = CallLink.keep(47, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(47, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(slot, amount);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType slotSplitType() {
        return MethodType.methodType(class_1799.class, class_1735.class, Integer.TYPE);
    }

    private static int countOf(class_1799 stack) {
        CallLink linked = CallLink.cells.get(48);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackIntType(), "", 1, -496339590);
                linked = CallLink.keep(48, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(48, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType stackIntType() {
        return MethodType.methodType(Integer.TYPE, class_1799.class);
    }

    private static class_1799 slotItem(class_1735 slot) {
        CallLink linked = CallLink.cells.get(49);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotStackType(), "", 1, 403829251);
                linked = CallLink.keep(49, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(49, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(slot);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static void clearSlot(class_1735 slot) {
        CallLink linked = CallLink.cells.get(50);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", slotVoidType(), "", 1, -156028811);
                linked = CallLink.keep(50, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(50, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(slot);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType slotVoidType() {
        return MethodType.methodType(Void.TYPE, class_1735.class);
    }

    private static void refreshHandler(class_1703 handler) {
        CallLink linked = CallLink.cells.get(51);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", handlerVoidType(), "", 1, 242906273);
                linked = CallLink.keep(51, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(51, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static void sendMessage(class_3222 player, class_2561 message, boolean overlay) {
        CallLink linked = CallLink.cells.get(52);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", messageType(), "", 1, -359617839);
                linked = CallLink.keep(52, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(52, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(player, message, overlay);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType messageType() {
        return MethodType.methodType(Void.TYPE, class_3222.class, class_2561.class, Boolean.TYPE);
    }

    private static class_5250 styleText(class_5250 text, class_124 formatting) {
        CallLink linked = CallLink.cells.get(53);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", styleType(), "", 1, -1128139643);
                linked = CallLink.keep(53, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(53, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, formatting);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType styleType() {
        return MethodType.methodType(class_5250.class, class_5250.class, class_124.class);
    }

    private static class_5250 literalText(String text) {
        CallLink linked = CallLink.cells.get(54);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", literalType(), "", 0, 889081475);
                linked = CallLink.keep(54, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(54, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType literalType() {
        return MethodType.methodType(class_5250.class, String.class);
    }

    private static String warningText() {
        CallLink linked = CallLink.cells.get(55);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -312917005);
                linked = CallLink.keep(55, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(55, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_124 errorColor() {
        CallLink linked = CallLink.cells.get(56);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", formattingType(), "", 2, 1101655224);
                linked = CallLink.keep(56, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(56, null, error);
            }
        }
        try {
            return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType formattingType() {
        return MethodType.methodType(class_124.class);
    }

    private static void syncHandler(class_1723 handler) {
        CallLink linked = CallLink.cells.get(57);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", syncType(), "", 1, -1151679212);
                linked = CallLink.keep(57, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(57, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(handler);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType syncType() {
        return MethodType.methodType(Void.TYPE, class_1723.class);
    }

    private static class_1723 playerHandlerFor(class_3222 player) {
        CallLink linked = CallLink.cells.get(58);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", playerHandlerType(), "", 3, -1420848258);
                linked = CallLink.keep(58, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(58, null, error);
            }
        }
        try {
            return (class_1723)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static boolean isEmptyInput(class_1799 stack) {
        CallLink linked = CallLink.cells.get(59);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackBooleanType(), "", 1, 1108582504);
                linked = CallLink.keep(59, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(59, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static UUID uuidStash(class_3222 player) {
        CallLink linked = CallLink.cells.get(60);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1749507770);
                linked = CallLink.keep(60, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(60, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static boolean canMerge(class_1799 existing, class_1799 incoming) {
        CallLink linked = CallLink.cells.get(61);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackPairBooleanType(), "", 0, 731836276);
                linked = CallLink.keep(61, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(61, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(existing, incoming);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType stackPairBooleanType() {
        return MethodType.methodType(Boolean.TYPE, class_1799.class, class_1799.class);
    }

    private static int stackCount(class_1799 stack) {
        CallLink linked = CallLink.cells.get(62);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackIntType(), "", 1, -496339590);
                linked = CallLink.keep(62, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(62, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static int incomingCount(class_1799 stack) {
        CallLink linked = CallLink.cells.get(63);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackIntType(), "", 1, -496339590);
                linked = CallLink.keep(63, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(63, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static int maxCount(class_1799 stack) {
        CallLink linked = CallLink.cells.get(64);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackIntType(), "", 1, 632267796);
                linked = CallLink.keep(64, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(64, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static void growStack(class_1799 stack, int amount) {
        CallLink linked = CallLink.cells.get(65);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackIntVoidType(), "", 1, 1150469712);
                linked = CallLink.keep(65, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(65, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(stack, amount);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType stackIntVoidType() {
        return MethodType.methodType(Void.TYPE, class_1799.class, Integer.TYPE);
    }

    private static int copyCount(class_1799 stack) {
        CallLink linked = CallLink.cells.get(66);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackIntType(), "", 1, -496339590);
                linked = CallLink.keep(66, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(66, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static UUID uuidPut(class_3222 player) {
        CallLink linked = CallLink.cells.get(67);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1749507770);
                linked = CallLink.keep(67, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(67, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static UUID uuidGet(class_3222 player) {
        CallLink linked = CallLink.cells.get(68);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(), "", 1, -1749507770);
                linked = CallLink.keep(68, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(68, null, error);
            }
        }
        try {
            return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static boolean isNullOrEmpty(class_1799 stack) {
        CallLink linked = CallLink.cells.get(69);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackBooleanType(), "", 1, 1108582504);
                linked = CallLink.keep(69, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(69, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static class_2520 putNbt(class_2487 tag, String key, class_2520 value) {
        CallLink linked = CallLink.cells.get(70);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", nbtPutType(), "", 1, 1950056976);
                linked = CallLink.keep(70, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(70, null, error);
            }
        }
        try {
            return (class_2520)((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType nbtPutType() {
        return MethodType.methodType(class_2520.class, class_2487.class, String.class, class_2520.class);
    }

    private static String nbtKey() {
        CallLink linked = CallLink.cells.get(71);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -292778484);
                linked = CallLink.keep(71, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(71, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_2520 encodeStack(class_1799 stack, class_7225.class_7874 registries) {
        CallLink linked = CallLink.cells.get(72);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", stackEncodeType(), "", 1, 465211545);
                linked = CallLink.keep(72, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(72, null, error);
            }
        }
        try {
            return (class_2520)((CallSite)linked.get()).getTarget().invokeExact(stack, registries);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType stackEncodeType() {
        return MethodType.methodType(class_2520.class, class_1799.class, class_7225.class_7874.class);
    }

    private static class_5455 registryOf(class_3222 player) {
        CallLink linked = CallLink.cells.get(73);
        if (linked == null) {
            try {
                Object made = CallLink.site(siteBootstrap(), MethodHandles.lookup(), "", registryType(), "", 1, 521908975);
                linked = CallLink.keep(73, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(73, null, error);
            }
        }
        try {
            return (class_5455)((CallSite)linked.get()).getTarget().invokeExact(player);
        }
        catch (Throwable thrown) {
            throw CallLink.pass(thrown);
        }
    }

    private static MethodType registryType() {
        return MethodType.methodType(class_5455.class, class_3222.class);
    }

    private static String syncKey() {
        CallLink linked = CallLink.cells.get(74);
        if (linked == null) {
            try {
                Object made = CallLink.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -975886717);
                linked = CallLink.keep(74, made, null);
            } catch (LinkageError error) {
                linked = CallLink.keep(74, null, error);
            }
        }
        return (String)linked.get();
    }

    // Lazily linked call sites and constants, one cell per use; a link failure is kept and rethrown.
    private static final class CallLink {
        static final AtomicReferenceArray<CallLink> cells = new AtomicReferenceArray<>(75);
        final Object value;
        final LinkageError error;

        CallLink(Object value, LinkageError error) { this.value = value;
            this.error = error; }

        static CallLink keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallLink(value, error));
            return (CallLink)cells.get(cell);
        }

        Object get() { if (error != null)
            throw error;
            return value; }

        static Object site(MethodHandle bootstrap, Object... arguments) { try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite))
                throw new ClassCastException();
            if (!((CallSite)made).getTarget().type().equals(arguments[2]))
                throw new WrongMethodTypeException();
            return made;
        }
        catch (Error error) {
            throw error;
        }
        catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
        } }

        static Object constant(MethodHandle bootstrap, Object... arguments) { try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                throw new BootstrapMethodError();
            return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
        }
        catch (Error error) {
            throw error;
        }
        catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
        } }

        static LinkageError failure(ReflectiveOperationException thrown) { if (thrown.getCause() instanceof LinkageError)
            return (LinkageError)thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage()); if (thrown instanceof IllegalAccessException)
            error = new IllegalAccessError(thrown.getMessage()); if (thrown instanceof NoSuchMethodException)
            error = new NoSuchMethodError(thrown.getMessage()); if (thrown instanceof NoSuchFieldException)
            error = new NoSuchFieldError(thrown.getMessage()); error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
            return error; }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
        { throw (T)thrown; }
    }
}
