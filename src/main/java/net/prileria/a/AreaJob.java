package net.prileria.a;

import it.unimi.dsi.fastutil.objects.Reference2ByteOpenHashMap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_2247;
import net.minecraft.class_2252;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2694;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3341;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

final class AreaJob {
    final UUID uuid;
    final MinecraftServer server;
    final class_3218 level;
    final String name;
    final LimitConfig data;
    final int size;
    final long startNanos = System.nanoTime();
    final class_2338.class_2339 pos = new class_2338.class_2339();
    final BlockBatch placer;
    int spare;
    int mode;
    final class_3341 box;
    final class_2247 block;
    final Predicate filter;
    final boolean simple;
    final boolean isStatePredicate;
    final Reference2ByteOpenHashMap cache = new Reference2ByteOpenHashMap();
    final int chunkMinX;
    final int chunkMinZ;
    final int chunkCountX;
    final int chunkCountZ;
    int chunkIndex;
    long processed;
    final BlockBatch copied;
    final boolean move;
    int index;

    AreaJob(class_3222 player, String name, LimitConfig data, class_3341 box, class_2247 block, Predicate filter, boolean simple) {
        this.uuid = playerUuid(player);
        this.server = playerServer(player);
        this.level = playerLevel(player);
        this.name = name;
        this.data = data;
        this.size = data.threshold;
        this.box = box;
        this.block = block;
        this.filter = filter;
        this.simple = simple;
        this.isStatePredicate = filter instanceof class_2252.class_2254 predicate && statePredicateCheck(predicate);
        this.cache.defaultReturnValue((byte)-1);
        this.chunkMinX = minX(box) >> 4;
        this.chunkMinZ = minZ(box) >> 4;
        this.chunkCountX = (maxX(box) >> 4) - this.chunkMinX + 1;
        this.chunkCountZ = (maxZ(box) >> 4) - this.chunkMinZ + 1;
        this.placer = new BlockBatch(levelKey(this.level), name, (int)Math.min(65536L, AreaJobUtil.blockCount(box)));
        this.copied = null;
        this.move = false;
    }

    AreaJob(class_3222 player, class_3218 level, BlockBatch copied, boolean move, int mode, LimitConfig data) {
        this.uuid = playerUuidCopy(player);
        this.server = playerServerCopy(player);
        this.level = level;
        this.name = ((move ? prefixWhenSet() : prefixWhenUnset()) + copied.name.toLowerCase(AreaJobUtil.locale));
        this.data = data;
        this.size = data.threshold;
        this.copied = copied;
        this.move = move;
        this.mode = mode;
        this.placer = new BlockBatch(copied.dimension, copied.name, copied.size);
        this.box = null;
        this.block = null;
        this.filter = null;
        this.isStatePredicate = false;
        this.simple = false;
        this.chunkCountZ = 0;
        this.chunkCountX = 0;
        this.chunkMinZ = 0;
        this.chunkMinX = 0;
    }

    float progress() {
        return this.copied != null
            ? (this.copied.size == 0 ? 1.0f : (float)this.index / this.copied.size)
            : (float)((double)this.processed / AreaJobUtil.blockCount(this.box));
    }

    // Works until the deadline passes; returns true once every block has been handled.
    boolean run(long deadline) {
        if (this.copied != null) {
            while (this.index < this.copied.size) {
                if ((this.index & 255) == 0 && System.nanoTime() > deadline) {
                    return false;
                }
                setCursor(this.pos, this.copied.positions[this.index]);
                var state = stateAt(this.level, this.pos);
                var blockEntity = hasBlockEntity(state) ? blockEntityAt(this.level, this.pos) : null;
                this.placer.add(this.pos, state, blockEntity, this.level);
                consume(blockEntity);
                setBlock(this.level, this.pos, this.copied.states[this.index], 34);
                class_2487 nbt = (class_2487) this.copied.blockEntityTags.get(this.index);
                if (nbt != null) {
                    var targetEntity = blockEntityAtCopy(this.level, this.pos);
                    if (targetEntity != null) {
                        loadBlockEntity(targetEntity, nbt, registryAccess(this.level));
                        markDirty(targetEntity);
                        notifyBlock(this.level, this.pos, this.copied.states[this.index], this.copied.states[this.index], 2);
                    }
                }
                ++this.index;
            }
            return true;
        } else {
            var baseY = minY(this.box);
            var height = sizeY(this.box);
            // The box is walked one chunk column at a time.
            while (this.chunkIndex < this.chunkCountX * this.chunkCountZ) {
                var cx = this.chunkMinX + this.chunkIndex % this.chunkCountX;
                var cz = this.chunkMinZ + this.chunkIndex / this.chunkCountX;
                var lowX = Math.max(boxMinX(this.box), cx << 4);
                var highX = Math.min(boxMaxX(this.box), (cx << 4) + 15);
                var lowZ = Math.max(boxMinZ(this.box), cz << 4);
                var highZ = Math.min(boxMaxZ(this.box), (cz << 4) + 15);
                var spanX = highX - lowX + 1;
                var spanZ = highZ - lowZ + 1;
                var volume = spanX * spanZ * height;
                while (this.index < volume) {
                    if ((this.index & 255) == 0 && System.nanoTime() > deadline) {
                        return false;
                    }
                    int offset = this.index / spanX;
                    setPos(this.pos, lowX + this.index % spanX, baseY + offset / spanZ, lowZ + offset % spanZ);
                    ++this.index;
                    ++this.processed;
                    class_2680 state = stateAtCopy(this.level, this.pos);
                    if (!(this.simple ? simpleTest(state) : this.filter != null && !matches(state)) && (state != defaultState(this.block) || hasBlockEntityCheck(state))) {
                        class_2586 blockEntity_alt = hasBlockEntityCopy(state) ? blockEntityAtAlt(this.level, this.pos) : null;
                        this.placer.add(this.pos, state, blockEntity_alt, this.level);
                        consumeCopy(blockEntity_alt);
                        fillBlock(this.block, this.level, this.pos, 34);
                    }
                }
                ++this.chunkIndex;
                this.index = 0;
            }
            return true;
        }
    }

    private boolean matches(class_2680 state) {
        if (this.isStatePredicate) {
            return this.filter.test(new class_2694(this.level, this.pos, true));
        }
        byte cached = this.cache.getByte(state);
        if (cached < 0) {
            cached = (byte)(this.filter.test(new class_2694(this.level, this.pos, true)) ? 1 : 0);
            this.cache.put(state, cached);
        }
        return cached == 1;
    }

    private static java.util.UUID playerUuid(class_3222 player) {
        Linkage site_bsm = Linkage.cells.get(0);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        playerToUuidType(), "", 1, -1932687987), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(0, null, error);
            }
        }
        Throwable thrown;
        try {
            return (UUID) ((CallSite) site_bsm.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodHandle bootstrap() {
        Linkage bootstrap_bsm = Linkage.cells.get(1);
        if (bootstrap_bsm == null) {
            try {
                bootstrap_bsm = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                bootstrap_bsm = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                bootstrap_bsm = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) bootstrap_bsm.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class,
                new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    private static MethodType playerToUuidType() {
        return MethodType.methodType(UUID.class, new Class<?>[] {class_3222.class});
    }

    private static MinecraftServer playerServer(class_3222 player) {
        Linkage site_bsm = Linkage.cells.get(2);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        playerToServerType(), "", 1, 618313198), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(2, null, error);
            }
        }
        Throwable thrown;
        try {
            return (MinecraftServer) ((CallSite) site_bsm.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType playerToServerType() {
        return MethodType.methodType(MinecraftServer.class, new Class<?>[] {class_3222.class});
    }

    private static class_3218 playerLevel(class_3222 player) {
        Linkage site_bsm = Linkage.cells.get(3);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        playerToLevelType(), "", 1, 318612776), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(3, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_3218) ((CallSite) site_bsm.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType playerToLevelType() {
        return MethodType.methodType(class_3218.class, new Class<?>[] {class_3222.class});
    }

    private static boolean statePredicateCheck(class_2252.class_2254 predicate) {
        Linkage site_bsm = Linkage.cells.get(4);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        statePredicateType(), "", 1, 656776760), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(4, null, error);
            }
        }
        Throwable thrown;
        try {
            return (boolean) ((CallSite) site_bsm.get()).getTarget().invokeExact(predicate);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType statePredicateType() {
        return MethodType.methodType(boolean.class, new Class<?>[] {class_2252.class_2254.class});
    }

    private static int minX(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(5);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -806358597), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(5, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType boxToIntType() {
        return MethodType.methodType(int.class, new Class<?>[] {class_3341.class});
    }

    private static int minZ(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(6);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -1925260196), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(6, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static int maxX(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(7);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -367910000), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(7, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static int maxZ(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(8);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -61569959), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(8, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static class_5321 levelKey(class_3218 level) {
        Linkage site_bsm = Linkage.cells.get(9);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        levelToKeyType(), "", 1, -912296420), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(9, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_5321) ((CallSite) site_bsm.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType levelToKeyType() {
        return MethodType.methodType(class_5321.class, new Class<?>[] {class_3218.class});
    }

    private static java.util.UUID playerUuidCopy(class_3222 player) {
        Linkage site_bsm = Linkage.cells.get(10);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        playerToUuidType(), "", 1, -1932687987), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(10, null, error);
            }
        }
        Throwable thrown;
        try {
            return (UUID) ((CallSite) site_bsm.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MinecraftServer playerServerCopy(class_3222 player) {
        Linkage site_bsm = Linkage.cells.get(11);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        playerToServerType(), "", 1, 618313198), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(11, null, error);
            }
        }
        Throwable thrown;
        try {
            return (MinecraftServer) ((CallSite) site_bsm.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static String prefixWhenSet() {
        Linkage site_bsm = Linkage.cells.get(12);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(12, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "",
                        String.class, "", 1484438172), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(12, null, error);
            }
        }
        return (String) site_bsm.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage constant_bsm = Linkage.cells.get(13);
        if (constant_bsm == null) {
            try {
                constant_bsm = Linkage.keep(13, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                constant_bsm = Linkage.keep(13, null, Linkage.failure(error));
            } catch (LinkageError error) {
                constant_bsm = Linkage.keep(13, null, error);
            }
        }
        return (MethodHandle) constant_bsm.get();
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class,
                new Class<?>[] {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    private static String prefixWhenUnset() {
        Linkage site_bsm = Linkage.cells.get(14);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(14, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "",
                        String.class, "", -1958936977), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(14, null, error);
            }
        }
        return (String) site_bsm.get();
    }

    private static class_2338.class_2339 setCursor(class_2338.class_2339 pos, long packed) {
        Linkage site_bsm = Linkage.cells.get(15);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        cursorType(), "", 1, -879745779), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(15, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2338.class_2339) ((CallSite) site_bsm.get()).getTarget().invokeExact(pos, packed);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType cursorType() {
        return MethodType.methodType(class_2338.class_2339.class, new Class<?>[] {class_2338.class_2339.class, long.class});
    }

    private static class_2680 stateAt(class_3218 level, class_2338 pos) {
        Linkage site_bsm = Linkage.cells.get(16);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        levelPosToStateType(), "", 1, -1740259604), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(16, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2680) ((CallSite) site_bsm.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType levelPosToStateType() {
        return MethodType.methodType(class_2680.class, new Class<?>[] {class_3218.class, class_2338.class});
    }

    private static boolean hasBlockEntity(class_2680 state) {
        Linkage site_bsm = Linkage.cells.get(17);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        stateToBoolType(), "", 1, 372686094), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(17, null, error);
            }
        }
        Throwable thrown;
        try {
            return (boolean) ((CallSite) site_bsm.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType stateToBoolType() {
        return MethodType.methodType(boolean.class, new Class<?>[] {class_2680.class});
    }

    private static class_2586 blockEntityAt(class_3218 level, class_2338 pos) {
        Linkage site_bsm = Linkage.cells.get(18);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        levelPosToBlockEntityType(), "", 1, 1819261694), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(18, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2586) ((CallSite) site_bsm.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType levelPosToBlockEntityType() {
        return MethodType.methodType(class_2586.class, new Class<?>[] {class_3218.class, class_2338.class});
    }

    private static void consume(Object value) {
        Linkage site_bsm = Linkage.cells.get(19);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        objectToVoidType(), "", 0, -2142101081), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(19, null, error);
            }
        }
        Throwable thrown;
        try {
            ((CallSite) site_bsm.get()).getTarget().invokeExact(value);
            return;
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType objectToVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] {Object.class});
    }

    private static boolean setBlock(class_3218 level, class_2338 pos, class_2680 state, int flags) {
        Linkage site_bsm = Linkage.cells.get(20);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        setBlockType(), "", 1, -187547935), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(20, null, error);
            }
        }
        Throwable thrown;
        try {
            return (boolean) ((CallSite) site_bsm.get()).getTarget().invokeExact(level, pos, state, flags);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType setBlockType() {
        return MethodType.methodType(boolean.class,
                new Class<?>[] {class_3218.class, class_2338.class, class_2680.class, int.class});
    }

    private static class_2586 blockEntityAtCopy(class_3218 level, class_2338 pos) {
        Linkage site_bsm = Linkage.cells.get(21);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        levelPosToBlockEntityType(), "", 1, 1819261694), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(21, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2586) ((CallSite) site_bsm.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static void loadBlockEntity(class_2586 entity, class_2487 nbt, class_7225.class_7874 lookup) {
        Linkage site_bsm = Linkage.cells.get(22);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        loadBlockEntityType(), "", 1, 1286800054), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(22, null, error);
            }
        }
        Throwable thrown;
        try {
            ((CallSite) site_bsm.get()).getTarget().invokeExact(entity, nbt, lookup);
            return;
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType loadBlockEntityType() {
        return MethodType.methodType(void.class,
                new Class<?>[] {class_2586.class, class_2487.class, class_7225.class_7874.class});
    }

    private static class_5455 registryAccess(class_3218 level) {
        Linkage site_bsm = Linkage.cells.get(23);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        levelToRegistryType(), "", 1, -1364672208), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(23, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_5455) ((CallSite) site_bsm.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType levelToRegistryType() {
        return MethodType.methodType(class_5455.class, new Class<?>[] {class_3218.class});
    }

    private static void markDirty(class_2586 entity) {
        Linkage site_bsm = Linkage.cells.get(24);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        blockEntityToVoidType(), "", 1, -140852173), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(24, null, error);
            }
        }
        Throwable thrown;
        try {
            ((CallSite) site_bsm.get()).getTarget().invokeExact(entity);
            return;
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType blockEntityToVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] {class_2586.class});
    }

    private static void notifyBlock(class_3218 level, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        Linkage site_bsm = Linkage.cells.get(25);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        notifyType(), "", 1, -1185639041), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(25, null, error);
            }
        }
        Throwable thrown;
        try {
            ((CallSite) site_bsm.get()).getTarget().invokeExact(level, pos, oldState, newState, flags);
            return;
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType notifyType() {
        return MethodType.methodType(void.class,
                new Class<?>[] {class_3218.class, class_2338.class, class_2680.class, class_2680.class, int.class});
    }

    private static int minY(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(26);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -1749999772), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(26, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static int sizeY(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(27);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -520494150), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(27, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static int boxMinX(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(28);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -806358597), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(28, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static int boxMaxX(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(29);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -367910000), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(29, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static int boxMinZ(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(30);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -1925260196), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(30, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static int boxMaxZ(class_3341 box) {
        Linkage site_bsm = Linkage.cells.get(31);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        boxToIntType(), "", 1, -61569959), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(31, null, error);
            }
        }
        Throwable thrown;
        try {
            return (int) ((CallSite) site_bsm.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static class_2338.class_2339 setPos(class_2338.class_2339 pos, int x, int y, int z) {
        Linkage site_bsm = Linkage.cells.get(32);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(32, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        posType(), "", 1, 1690020059), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(32, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2338.class_2339) ((CallSite) site_bsm.get()).getTarget().invokeExact(pos, x, y, z);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType posType() {
        return MethodType.methodType(class_2338.class_2339.class,
                new Class<?>[] {class_2338.class_2339.class, int.class, int.class, int.class});
    }

    private static class_2680 stateAtCopy(class_3218 level, class_2338 pos) {
        Linkage site_bsm = Linkage.cells.get(33);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        levelPosToStateType(), "", 1, -1740259604), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(33, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2680) ((CallSite) site_bsm.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static boolean simpleTest(class_2680 state) {
        Linkage site_bsm = Linkage.cells.get(34);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(34, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        stateToBoolType(), "", 1, -1079605590), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(34, null, error);
            }
        }
        Throwable thrown;
        try {
            return (boolean) ((CallSite) site_bsm.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static class_2680 defaultState(class_2247 block) {
        Linkage site_bsm = Linkage.cells.get(35);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        blockToStateType(), "", 1, -333968139), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(35, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2680) ((CallSite) site_bsm.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType blockToStateType() {
        return MethodType.methodType(class_2680.class, new Class<?>[] {class_2247.class});
    }

    private static boolean hasBlockEntityCheck(class_2680 state) {
        Linkage site_bsm = Linkage.cells.get(36);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(36, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        stateToBoolType(), "", 1, 372686094), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(36, null, error);
            }
        }
        Throwable thrown;
        try {
            return (boolean) ((CallSite) site_bsm.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static boolean hasBlockEntityCopy(class_2680 state) {
        Linkage site_bsm = Linkage.cells.get(37);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(37, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        stateToBoolType(), "", 1, 372686094), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(37, null, error);
            }
        }
        Throwable thrown;
        try {
            return (boolean) ((CallSite) site_bsm.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static class_2586 blockEntityAtAlt(class_3218 level, class_2338 pos) {
        Linkage site_bsm = Linkage.cells.get(38);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(38, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        levelPosToBlockEntityType(), "", 1, 1819261694), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(38, null, error);
            }
        }
        Throwable thrown;
        try {
            return (class_2586) ((CallSite) site_bsm.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static void consumeCopy(Object value) {
        Linkage site_bsm = Linkage.cells.get(39);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(39, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        objectToVoidType(), "", 0, -2142101081), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(39, null, error);
            }
        }
        Throwable thrown;
        try {
            ((CallSite) site_bsm.get()).getTarget().invokeExact(value);
            return;
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static boolean fillBlock(class_2247 block, class_3218 level, class_2338 pos, int flags) {
        Linkage site_bsm = Linkage.cells.get(40);
        if (site_bsm == null) {
            try {
                site_bsm = Linkage.keep(40, Linkage.site(bootstrap(), MethodHandles.lookup(), "",
                        fillBlockType(), "", 1, -1291574124), null);
            } catch (LinkageError error) {
                site_bsm = Linkage.keep(40, null, error);
            }
        }
        Throwable thrown;
        try {
            return (boolean) ((CallSite) site_bsm.get()).getTarget().invokeExact(block, level, pos, flags);
        } catch (Throwable thrown_ex) {
            thrown = thrown_ex;
        }
        throw Linkage.pass(thrown);
    }

    private static MethodType fillBlockType() {
        return MethodType.methodType(boolean.class,
                new Class<?>[] {class_2247.class, class_3218.class, class_2338.class, int.class});
    }

    // Lazily resolved call sites and constants, one cell each; a failed link is kept and rethrown.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(41);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int i, Object value, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }

        Object get() {
            if (this.error != null) throw this.error;
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                final Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError link = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) link = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) link = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) link = new NoSuchFieldError(e.getMessage());
            link.initCause(e.getCause() == null ? e : e.getCause());
            return link;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
