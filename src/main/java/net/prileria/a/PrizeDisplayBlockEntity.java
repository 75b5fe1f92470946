package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class PrizeDisplayBlockEntity extends class_2586 {
    static final int DEFAULT_INTERVAL = 100;
    private class_1799 stack = initialStack();
    public long lastSpin = Long.MIN_VALUE;
    private boolean notified;

    public PrizeDisplayBlockEntity(class_2338 pos, class_2680 state) {
        super(PrizeDisplays.blockEntityType, pos, state);
    }

    public class_1799 getStack() {
        return stack;
    }

    static void tick(class_1937 world, class_2338 pos, class_2680 state, PrizeDisplayBlockEntity be) {
        // An empty slot re-rolls more often; the position offsets each block's schedule
        int interval = stackIsEmpty(be.stack) ? 20 : DEFAULT_INTERVAL;
        if (!isClientWorld(world) && getServer(world) != null && (getWorldTime(world) + Math.floorMod(posHash(pos), interval)) % interval == 0L) {
            class_1799 rolled = PrizeDisplays.randomPrize(getServerCopy(world), getRandom(world), be.stack);
            if (stacksSame(rolled, be.stack)) {
                return;
            }
            be.stack = rolled;
            markDirty(be);
            notifyBlockUpdate(world, pos, state, state, 2);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        if (!stackIsEmptyForWrite(stack)) {
            putTag(nbt, stackKey(), encodeStack(stack, registries));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        class_1799 loaded = nbtContains(nbt, stackKey()) ? (class_1799) parseStack(registries, getCompound(nbt, stackKey())).orElse(emptyStack()) : blankStack();
        if (getWorld(this) != null && isClientWorldOnLoad(getWorldRef(this))) {
            if (!stacksSameCheck(loaded, stack)) {
                lastSpin = currentTime();
            }
            if (!notified) {
                notified = true;
                sendBlockUpdate(getWorldForUpdate(this), getPos(this), getBlockState(this), getCachedState(this), 8);
            }
        }
        stack = loaded;
    }

    public class_2596 method_38235() {
        return toUpdatePacket(this);
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return toInitialNbt(this, registries);
    }

    private static class_1799 initialStack() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.store(0, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -2043564277), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(0, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.store(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.store(1, null, Linkage.toLinkageError(error));
            } catch (LinkageError error) {
                linkage = Linkage.store(1, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType emptyStackType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static boolean stackIsEmpty(class_1799 stack) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.store(2, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", stackToBoolType(), "", 1, -2090522385), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(2, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType stackToBoolType() {
        Class<?>[] parameters = new Class[]{class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean isClientWorld(class_1937 world) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.store(3, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldToBoolType(), "", 3, 1874973448), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(3, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldToBoolType() {
        Class<?>[] parameters = new Class[]{class_1937.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MinecraftServer getServer(class_1937 world) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.store(4, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldToServerType(), "", 1, 1103191368), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(4, null, error);
            }
        }
        try {
            return (MinecraftServer)((CallSite)linkage.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldToServerType() {
        Class<?>[] parameters = new Class[]{class_1937.class};
        return MethodType.methodType(MinecraftServer.class, parameters);
    }

    private static long getWorldTime(class_1937 world) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.store(5, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldToLongType(), "", 1, -1412058291), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(5, null, error);
            }
        }
        try {
            return (long)((CallSite)linkage.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldToLongType() {
        Class<?>[] parameters = new Class[]{class_1937.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static int posHash(class_2338 pos) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.store(6, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", posToIntType(), "", 1, -1687192762), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(6, null, error);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType posToIntType() {
        Class<?>[] parameters = new Class[]{class_2338.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MinecraftServer getServerCopy(class_1937 world) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.store(7, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldToServerType(), "", 1, 1103191368), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(7, null, error);
            }
        }
        try {
            return (MinecraftServer)((CallSite)linkage.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_5819 getRandom(class_1937 world) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.store(8, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldToRandomType(), "", 3, 2070577531), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(8, null, error);
            }
        }
        try {
            return (class_5819)((CallSite)linkage.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldToRandomType() {
        Class<?>[] parameters = new Class[]{class_1937.class};
        return MethodType.methodType(class_5819.class, parameters);
    }

    private static boolean stacksSame(class_1799 a, class_1799 b) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.store(9, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", stackPairToBoolType(), "", 0, -573634696), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(9, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType stackPairToBoolType() {
        Class<?>[] parameters = new Class[]{class_1799.class, class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void markDirty(PrizeDisplayBlockEntity be) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.store(10, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToVoidType(), "", 1, -792412035), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(10, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType blockEntityToVoidType() {
        Class<?>[] parameters = new Class[]{PrizeDisplayBlockEntity.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void notifyBlockUpdate(class_1937 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.store(11, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldPosStatesIntToVoidType(), "", 1, -701292701), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(11, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(world, pos, oldState, newState, flags);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType worldPosStatesIntToVoidType() {
        Class<?>[] parameters = new Class[]{class_1937.class, class_2338.class, class_2680.class, class_2680.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean stackIsEmptyForWrite(class_1799 stack) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.store(12, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", stackToBoolType(), "", 1, -2090522385), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(12, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_2520 putTag(class_2487 nbt, String key, class_2520 tag) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.store(13, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", nbtStringTagToTagType(), "", 1, -928306808), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(13, null, error);
            }
        }
        try {
            return (class_2520)((CallSite)linkage.get()).getTarget().invokeExact(nbt, key, tag);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType nbtStringTagToTagType() {
        Class<?>[] parameters = new Class[]{class_2487.class, String.class, class_2520.class};
        return MethodType.methodType(class_2520.class, parameters);
    }

    private static String stackKey() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.store(14, Linkage.constantValue(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1930968172), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(14, null, error);
            }
        }
        return (String)linkage.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.store(15, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.store(15, null, Linkage.toLinkageError(error));
            } catch (LinkageError error) {
                linkage = Linkage.store(15, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static class_2520 encodeStack(class_1799 stack, class_7225.class_7874 registries) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.store(16, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", stackRegistriesToTagType(), "", 1, -276449703), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(16, null, error);
            }
        }
        try {
            return (class_2520)((CallSite)linkage.get()).getTarget().invokeExact(stack, registries);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType stackRegistriesToTagType() {
        Class<?>[] parameters = new Class[]{class_1799.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2520.class, parameters);
    }

    private static boolean nbtContains(class_2487 nbt, String key) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.store(17, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", nbtStringToBoolType(), "", 1, 914884042), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(17, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType nbtStringToBoolType() {
        Class<?>[] parameters = new Class[]{class_2487.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static class_1799 emptyStack() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.store(18, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -2043564277), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(18, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static Optional parseStack(class_7225.class_7874 registries, class_2520 tag) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.store(19, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", registriesTagToOptionalType(), "", 0, -1469076851), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(19, null, error);
            }
        }
        try {
            return (Optional)((CallSite)linkage.get()).getTarget().invokeExact(registries, tag);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType registriesTagToOptionalType() {
        Class<?>[] parameters = new Class[]{class_7225.class_7874.class, class_2520.class};
        return MethodType.methodType(Optional.class, parameters);
    }

    private static class_2487 getCompound(class_2487 nbt, String key) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.store(20, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", nbtStringToCompoundType(), "", 1, 1893097136), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(20, null, error);
            }
        }
        try {
            return (class_2487)((CallSite)linkage.get()).getTarget().invokeExact(nbt, key);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType nbtStringToCompoundType() {
        Class<?>[] parameters = new Class[]{class_2487.class, String.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    private static class_1799 blankStack() {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.store(21, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", emptyStackType(), "", 2, -2043564277), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(21, null, error);
            }
        }
        try {
            return (class_1799)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_1937 getWorld(PrizeDisplayBlockEntity be) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.store(22, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToWorldType(), "", 3, -1369893719), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(22, null, error);
            }
        }
        try {
            return (class_1937)((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType blockEntityToWorldType() {
        Class<?>[] parameters = new Class[]{PrizeDisplayBlockEntity.class};
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static boolean isClientWorldOnLoad(class_1937 world) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.store(23, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldToBoolType(), "", 3, 1874973448), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(23, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_1937 getWorldRef(PrizeDisplayBlockEntity be) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.store(24, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToWorldType(), "", 3, -1369893719), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(24, null, error);
            }
        }
        try {
            return (class_1937)((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static boolean stacksSameCheck(class_1799 a, class_1799 b) {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.store(25, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", stackPairToBoolType(), "", 0, -573634696), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(25, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static long currentTime() {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.store(26, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", noArgsLongType(), "", 0, 1663604723), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(26, null, error);
            }
        }
        try {
            return (long)((CallSite)linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType noArgsLongType() {
        Class<?>[] parameters = new Class[0];
        return MethodType.methodType(long.class, parameters);
    }

    private static void sendBlockUpdate(class_1937 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.store(27, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", worldPosStatesIntToVoidType(), "", 1, -701292701), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(27, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(world, pos, oldState, newState, flags);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_1937 getWorldForUpdate(PrizeDisplayBlockEntity be) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.store(28, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToWorldType(), "", 3, -1369893719), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(28, null, error);
            }
        }
        try {
            return (class_1937)((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_2338 getPos(PrizeDisplayBlockEntity be) {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.store(29, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToPosType(), "", 3, 1633533174), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(29, null, error);
            }
        }
        try {
            return (class_2338)((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType blockEntityToPosType() {
        Class<?>[] parameters = new Class[]{PrizeDisplayBlockEntity.class};
        return MethodType.methodType(class_2338.class, parameters);
    }

    private static class_2680 getBlockState(PrizeDisplayBlockEntity be) {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.store(30, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToStateType(), "", 1, -2140378462), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(30, null, error);
            }
        }
        try {
            return (class_2680)((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType blockEntityToStateType() {
        Class<?>[] parameters = new Class[]{PrizeDisplayBlockEntity.class};
        return MethodType.methodType(class_2680.class, parameters);
    }

    private static class_2680 getCachedState(PrizeDisplayBlockEntity be) {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.store(31, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToStateType(), "", 1, -2140378462), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(31, null, error);
            }
        }
        try {
            return (class_2680)((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static class_2622 toUpdatePacket(class_2586 be) {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.store(32, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityToPacketType(), "", 0, 608435176), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(32, null, error);
            }
        }
        try {
            return (class_2622)((CallSite)linkage.get()).getTarget().invokeExact(be);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType blockEntityToPacketType() {
        Class<?>[] parameters = new Class[]{class_2586.class};
        return MethodType.methodType(class_2622.class, parameters);
    }

    private static class_2487 toInitialNbt(PrizeDisplayBlockEntity be, class_7225.class_7874 registries) {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.store(33, Linkage.callSite(siteBootstrap(), MethodHandles.lookup(), "", blockEntityRegistriesToNbtType(), "", 1, 1761347718), null);
            } catch (LinkageError error) {
                linkage = Linkage.store(33, null, error);
            }
        }
        try {
            return (class_2487)((CallSite)linkage.get()).getTarget().invokeExact(be, registries);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType blockEntityRegistriesToNbtType() {
        Class<?>[] parameters = new Class[]{PrizeDisplayBlockEntity.class, class_7225.class_7874.class};
        return MethodType.methodType(class_2487.class, parameters);
    }

    // Lazily bootstrapped call sites and constants, cached per slot together with any linkage failure
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(34);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage store(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object callSite(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constantValue(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError toLinkageError(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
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

        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
