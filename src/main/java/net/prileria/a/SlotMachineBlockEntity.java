package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;

import org.jetbrains.annotations.Nullable;

public final class SlotMachineBlockEntity extends class_2586 {
    public static final int SLOT_COUNT = 3;
    public static final int ROW_COUNT = 5;
    public static final int SPIN_DURATION = 200;

    public static final int[] SLOT_POSITIONS = {170, 182, 194};

    // Runs on the client each tick while a spin is in progress.
    public static Consumer CLIENT_SPIN_TICK = (Consumer<SlotMachineBlockEntity>) (roulette) -> {
    };

    long startTime = -1L;
    final int[] slots = new int[SLOT_COUNT];
    final int[] savedSlots = new int[SLOT_COUNT];
    int rotation;
    class_1799 leftStack = initialLeftStack();
    class_1799 rightStack = initialRightStack();
    UUID ownerId;
    String ownerName = defaultOwnerName();
    boolean rewarded;
    boolean finished;

    public SlotMachineBlockEntity(class_2338 pos, class_2680 state) {
        super(SlotMachineBlocks.BLOCK_ENTITY_TYPE, pos, state);
    }

    public boolean isSpinning() {
        return startTime >= 0L;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSlot(int index) {
        return slots[index];
    }

    public int getSavedSlot(int index) {
        return savedSlots[index];
    }

    public int getRotation() {
        return rotation;
    }

    static void tick(class_1937 level, class_2338 pos, class_2680 state, SlotMachineBlockEntity be) {
        if (isClientSide(level)) {
            if (be.startTime >= 0L) {
                CLIENT_SPIN_TICK.accept(be);
            }
            return;
        }
        if (be.startTime < 0L) return;
        long elapsed = gameTime(level) - be.startTime;
        if (!be.rewarded && elapsed >= SPIN_DURATION) {
            be.rewarded = true;
            markChanged(be);
            SlotMachineGame.onSpinEnd((class_3218) level, be);
        }
        if (elapsed < SPIN_DURATION && elapsed >= 0) return;
        System.arraycopy(be.savedSlots, 0, be.slots, 0, SLOT_COUNT);
        be.startTime = -1L;
        be.leftStack = resetLeftStack();
        be.rightStack = resetRightStack();
        be.ownerId = null;
        be.ownerName = defaultOwnerName();
        be.finished = false;
        be.stopSpin();
    }

    void stopSpin() {
        markChangedAfterReset(this);
        if (levelForReset(this) == null) {
            return;
        }
        sendBlockUpdate(levelForUpdate(this), getBlockPos(this), getBlockState(this), getCachedState(this), 3);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 access) {
        super.method_11014(tag, access);
        startTime = hasStartTime(tag, startTimeKey()) ? getStartTime(tag, startTimeKey()) : -1L;
        int[] receivedSlots = getSlots(tag, slotsKey());
        int[] receivedSavedSlots = getSavedSlots(tag, savedSlotsKey());
        for (int i = 0; i < SLOT_COUNT; i++) {
            slots[i] = i < receivedSlots.length ? receivedSlots[i] : 0;
            savedSlots[i] = i < receivedSavedSlots.length ? receivedSavedSlots[i] : slots[i];
        }
        rotation = getRotation(tag, rotationKey());
        leftStack = loadLeftStack(access, getLeftStackTag(tag, leftStackKey()));
        rightStack = loadRightStack(access, getRightStackTag(tag, rightStackKey()));
        ownerId = hasOwnerId(tag, ownerIdKey()) ? getOwnerId(tag, ownerIdKey()) : null;
        ownerName = getOwnerName(tag, ownerNameKey());
        rewarded = getRewarded(tag, rewardedKey());
        finished = getFinished(tag, finishedKey());
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 access) {
        super.method_11007(tag, access);
        putStartTime(tag, startTimeKey(), startTime);
        putSlots(tag, slotsKey(), slots.clone());
        putSavedSlots(tag, savedSlotsKey(), savedSlots.clone());
        putRotation(tag, rotationKey(), rotation);
        putLeftStack(tag, leftStackKey(), saveLeftStack(leftStack, access));
        putRightStack(tag, rightStackKey(), saveRightStack(rightStack, access));
        if (ownerId != null) {
            putOwnerId(tag, ownerIdKey(), ownerId);
        }
        putOwnerName(tag, ownerNameKey(), ownerName);
        putRewarded(tag, rewardedKey(), rewarded);
        putFinished(tag, finishedKey(), finished);
    }

    @Nullable
    public class_2596 method_38235() {
        return toUpdatePacket(this);
    }

    public class_2487 method_16887(class_7225.class_7874 access) {
        return toInitialTag(this, access);
    }

    private static class_1799 initialLeftStack() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackType(),
                        "",
                        2, -1064917991), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stackType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static class_1799 initialRightStack() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackType(),
                        "",
                        2, -1064917991), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String defaultOwnerName() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -336780764), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static boolean isClientSide(class_1937 level) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", levelBooleanType(),
                        "",
                        3, -475331509), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType levelBooleanType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static long gameTime(class_1937 level) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", levelLongType(),
                        "",
                        1, -109677083), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType levelLongType() {
        Class<?>[] parameters = {class_1937.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static void markChanged(SlotMachineBlockEntity be) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entityVoidType(),
                        "",
                        1, 11583285), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityVoidType() {
        Class<?>[] parameters = {SlotMachineBlockEntity.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1799 resetLeftStack() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackType(),
                        "",
                        2, -1064917991), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1799 resetRightStack() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackType(),
                        "",
                        2, -1064917991), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void markChangedAfterReset(SlotMachineBlockEntity be) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entityVoidType(),
                        "",
                        1, 11583285), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1937 levelForReset(SlotMachineBlockEntity be) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entityLevelType(),
                        "",
                        3, 2065473698), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityLevelType() {
        Class<?>[] parameters = {SlotMachineBlockEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static void sendBlockUpdate(class_1937 level, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", blockUpdateType(),
                        "",
                        1, 544667542), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(level, pos, oldState, newState, flags);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockUpdateType() {
        Class<?>[] parameters = {class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_1937 levelForUpdate(SlotMachineBlockEntity be) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entityLevelType(),
                        "",
                        3, 2065473698), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2338 getBlockPos(SlotMachineBlockEntity be) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entityPosType(),
                        "",
                        3, 2143457529), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityPosType() {
        Class<?>[] parameters = {SlotMachineBlockEntity.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_2680 getBlockState(SlotMachineBlockEntity be) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entityStateType(),
                        "",
                        1, 662198765), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityStateType() {
        Class<?>[] parameters = {SlotMachineBlockEntity.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    private static class_2680 getCachedState(SlotMachineBlockEntity be) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", entityStateType(),
                        "",
                        1, 662198765), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean hasStartTime(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagBooleanType(),
                        "",
                        1, -1468862516), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagBooleanType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String startTimeKey() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 795854321), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (String) linked.get();
    }

    private static long getStartTime(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagLongType(),
                        "",
                        1, 1832130439), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagLongType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static int[] getSlots(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagIntArrayType(),
                        "",
                        1, -867579574), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagIntArrayType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(int[].class, parameters);
    }

    private static String slotsKey() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1684448775), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int[] getSavedSlots(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagIntArrayType(),
                        "",
                        1, -867579574), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String savedSlotsKey() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "",
                        81195618), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int getRotation(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagIntType(),
                        "",
                        1, -2110427341), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagIntType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static String rotationKey() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1498482237), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_1799 loadLeftStack(class_7225.class_7874 access, class_2487 tag) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackLoadType(),
                        "",
                        0, 294003266), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(access, tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackLoadType() {
        Class<?>[] parameters = {class_7225.class_7874.class, class_2487.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static class_2487 getLeftStackTag(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagCompoundType(),
                        "",
                        1, 1503611857), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagCompoundType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    private static String leftStackKey() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 563915230), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_1799 loadRightStack(class_7225.class_7874 access, class_2487 tag) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackLoadType(),
                        "",
                        0, 294003266), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(access, tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2487 getRightStackTag(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagCompoundType(),
                        "",
                        1, 1503611857), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String rightStackKey() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1346815640), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean hasOwnerId(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagBooleanType(),
                        "",
                        1, 1440744978), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String ownerIdKey() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1157960881), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (String) linked.get();
    }

    private static UUID getOwnerId(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagUuidType(),
                        "",
                        1, 135355588), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagUuidType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(UUID.class, parameters);
    }

    private static String getOwnerName(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagStringType(),
                        "",
                        1, 1688479073), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tagStringType() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String ownerNameKey() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -12371299), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean getRewarded(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagBooleanType(),
                        "",
                        1, -2069424129), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String rewardedKey() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 343239068), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean getFinished(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", tagBooleanType(),
                        "",
                        1, -2069424129), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String finishedKey() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "",
                        -1869651274), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void putStartTime(class_2487 tag, String key, long value) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putLongType(),
                        "",
                        1, 161372913), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putLongType() {
        Class<?>[] parameters = {class_2487.class, String.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putSlots(class_2487 tag, String key, int[] value) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putIntArrayType(),
                        "",
                        1, 836582223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putIntArrayType() {
        Class<?>[] parameters = {class_2487.class, String.class, int[].class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putSavedSlots(class_2487 tag, String key, int[] value) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putIntArrayType(),
                        "",
                        1, 836582223), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void putRotation(class_2487 tag, String key, int value) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                        "",
                        1, 1659279282), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putIntType() {
        Class<?>[] parameters = {class_2487.class, String.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static class_2520 putLeftStack(class_2487 tag, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putElementType(),
                        "",
                        1, 949570597), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putElementType() {
        Class<?>[] parameters = {class_2487.class, String.class, class_2520.class};
        return MethodType.methodType(class_2520.class, parameters);
    }

    private static class_2520 saveLeftStack(class_1799 stack, class_7225.class_7874 access) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackSaveType(),
                        "",
                        1, -2000050683), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(stack, access);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stackSaveType() {
        Class<?>[] parameters = {class_1799.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2520.class, parameters);
    }

    private static class_2520 putRightStack(class_2487 tag, String key, class_2520 value) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putElementType(),
                        "",
                        1, 949570597), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2520 saveRightStack(class_1799 stack, class_7225.class_7874 access) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackSaveType(),
                        "",
                        1, -2000050683), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(stack, access);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void putOwnerId(class_2487 tag, String key, UUID value) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putUuidType(),
                        "",
                        1, 2093708435), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putUuidType() {
        Class<?>[] parameters = {class_2487.class, String.class, UUID.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putOwnerName(class_2487 tag, String key, String value) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putStringType(),
                        "",
                        1, 631944184), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putStringType() {
        Class<?>[] parameters = {class_2487.class, String.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putRewarded(class_2487 tag, String key, boolean value) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(),
                        "",
                        1, -1405162476), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putBooleanType() {
        Class<?>[] parameters = {class_2487.class, String.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void putFinished(class_2487 tag, String key, boolean value) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(),
                        "",
                        1, -1405162476), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2622 toUpdatePacket(class_2586 be) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", packetType(),
                        "",
                        0, -1619511324), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (class_2622) ((CallSite) linked.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType packetType() {
        Class<?>[] parameters = {class_2586.class};
        return MethodType.methodType(class_2622.class, parameters);
    }

    private static class_2487 toInitialTag(SlotMachineBlockEntity be, class_7225.class_7874 access) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", initialTagType(),
                        "",
                        1, 1116723649), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(be, access);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType initialTagType() {
        Class<?>[] parameters = {SlotMachineBlockEntity.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    // Links each call site or constant once through its bootstrap method and caches the result, or the linkage error, per cell.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(55);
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

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
