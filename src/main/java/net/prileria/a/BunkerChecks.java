package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public final class BunkerChecks {

    private BunkerChecks() {
    }

    public static boolean isInBunker(class_1937 world, class_2338 pos) {
        return intersectsBunker(world, minX(pos), minY(pos), minZ(pos), maxX(pos), maxY(pos), maxZ(pos));
    }

    public static boolean intersectsBunker(class_1937 world, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        BunkerBounds area = getBunker(world);
        if (area == null) {
            return false;
        }
        return maxX >= area.minX() && minX <= area.maxX()
                && maxY >= area.minY() && minY <= area.maxY()
                && maxZ >= area.minZ() && minZ <= area.maxZ()
                && idToString(dimensionValue(dimensionKey(world))).equals(area.dimension());
    }

    public static boolean isNearBunker(class_1297 entity) {
        int x = blockX(entity);
        int y = blockY(entity);
        int z = blockZ(entity);
        return intersectsBunker(entityWorld(entity), x - 3, y - 1, z - 3, x + 3, y + 3, z + 3);
    }

    static BunkerBounds getBunker(class_1937 world) {
        if (isClient(world)) {
            return null;
        }
        MinecraftServer server = getServer(world);
        if (server == null || getServerWorld(server) == null) {
            return null;
        }
        return ServerSharedState.get(server).getBunker();
    }

    static BunkerBounds getBunkerIn(class_1937 world) {
        BunkerBounds area = getBunker(world);
        if (area == null) {
            return null;
        }
        return idToString2(dimensionValue2(dimensionKey2(world))).equals(area.dimension()) ? area : null;
    }

    private static int minX(class_2338 pos) {
        Linkage lc = Linkage.cells.get(0);
        if (lc == null) {
            try {
                lc = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPosType(), "", 1, 2038847131), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(0, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(pos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage bh = Linkage.cells.get(1);
        if (bh == null) {
            try {
                bh = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                bh = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                bh = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) bh.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intPosType() {
        Class<?>[] parameters = { class_2338.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int minY(class_2338 pos) {
        Linkage lc = Linkage.cells.get(2);
        if (lc == null) {
            try {
                lc = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPosType(), "", 1, 1533082053), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(2, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(pos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int minZ(class_2338 pos) {
        Linkage lc = Linkage.cells.get(3);
        if (lc == null) {
            try {
                lc = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPosType(), "", 1, -220324767), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(3, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(pos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int maxX(class_2338 pos) {
        Linkage lc = Linkage.cells.get(4);
        if (lc == null) {
            try {
                lc = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPosType(), "", 1, 2038847131), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(4, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(pos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int maxY(class_2338 pos) {
        Linkage lc = Linkage.cells.get(5);
        if (lc == null) {
            try {
                lc = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPosType(), "", 1, 1533082053), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(5, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(pos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int maxZ(class_2338 pos) {
        Linkage lc = Linkage.cells.get(6);
        if (lc == null) {
            try {
                lc = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intPosType(), "", 1, -220324767), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(6, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(pos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String idToString(class_2960 id) {
        Linkage lc = Linkage.cells.get(7);
        if (lc == null) {
            try {
                lc = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", idStringType(), "", 1, -1677197911), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(7, null, e);
            }
        }

        try {
            return (String) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(id);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType idStringType() {
        Class<?>[] parameters = { class_2960.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static class_2960 dimensionValue(class_5321 key) {
        Linkage lc = Linkage.cells.get(8);
        if (lc == null) {
            try {
                lc = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", dimensionKeyToIdType(), "", 1, -681624816), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(8, null, e);
            }
        }

        try {
            return (class_2960) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType dimensionKeyToIdType() {
        Class<?>[] parameters = { class_5321.class };
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static class_5321 dimensionKey(class_1937 world) {
        Linkage lc = Linkage.cells.get(9);
        if (lc == null) {
            try {
                lc = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldToDimensionKeyType(), "", 1, 1578345544), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(9, null, e);
            }
        }

        try {
            return (class_5321) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(world);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldToDimensionKeyType() {
        Class<?>[] parameters = { class_1937.class };
        return MethodType.methodType(class_5321.class, parameters);
    }

    private static int blockX(class_1297 entity) {
        Linkage lc = Linkage.cells.get(10);
        if (lc == null) {
            try {
                lc = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityIntType(), "", 1, 1462818433), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(10, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(entity);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType entityIntType() {
        Class<?>[] parameters = { class_1297.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static int blockY(class_1297 entity) {
        Linkage lc = Linkage.cells.get(11);
        if (lc == null) {
            try {
                lc = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityIntType(), "", 1, -2090775527), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(11, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(entity);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int blockZ(class_1297 entity) {
        Linkage lc = Linkage.cells.get(12);
        if (lc == null) {
            try {
                lc = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityIntType(), "", 1, -801818982), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(12, null, e);
            }
        }

        try {
            return (int) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(entity);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_1937 entityWorld(class_1297 entity) {
        Linkage lc = Linkage.cells.get(13);
        if (lc == null) {
            try {
                lc = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityWorldType(), "", 1, 1834987368), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(13, null, e);
            }
        }

        try {
            return (class_1937) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(entity);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType entityWorldType() {
        Class<?>[] parameters = { class_1297.class };
        return MethodType.methodType(class_1937.class, parameters);
    }

    private static boolean isClient(class_1937 world) {
        Linkage lc = Linkage.cells.get(14);
        if (lc == null) {
            try {
                lc = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldBooleanType(), "", 1, 471633904), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(14, null, e);
            }
        }

        try {
            return (boolean) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(world);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldBooleanType() {
        Class<?>[] parameters = { class_1937.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MinecraftServer getServer(class_1937 world) {
        Linkage lc = Linkage.cells.get(15);
        if (lc == null) {
            try {
                lc = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldServerType(), "", 1, -1892272471), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(15, null, e);
            }
        }

        try {
            return (MinecraftServer) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(world);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldServerType() {
        Class<?>[] parameters = { class_1937.class };
        return MethodType.methodType(MinecraftServer.class, parameters);
    }

    private static class_3218 getServerWorld(MinecraftServer server) {
        Linkage lc = Linkage.cells.get(16);
        if (lc == null) {
            try {
                lc = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", serverWorldType(), "", 1, 123432822), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(16, null, e);
            }
        }

        try {
            return (class_3218) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(server);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType serverWorldType() {
        Class<?>[] parameters = { MinecraftServer.class };
        return MethodType.methodType(class_3218.class, parameters);
    }

    private static String idToString2(class_2960 id) {
        Linkage lc = Linkage.cells.get(17);
        if (lc == null) {
            try {
                lc = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", idStringType(), "", 1, -1677197911), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(17, null, e);
            }
        }

        try {
            return (String) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(id);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_2960 dimensionValue2(class_5321 key) {
        Linkage lc = Linkage.cells.get(18);
        if (lc == null) {
            try {
                lc = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", dimensionKeyToIdType(), "", 1, -681624816), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(18, null, e);
            }
        }

        try {
            return (class_2960) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_5321 dimensionKey2(class_1937 world) {
        Linkage lc = Linkage.cells.get(19);
        if (lc == null) {
            try {
                lc = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldToDimensionKeyType(), "", 1, 1578345544), null);
            } catch (LinkageError e) {
                lc = Linkage.keep(19, null, e);
            }
        }

        try {
            return (class_5321) ((java.lang.invoke.CallSite) lc.get()).getTarget().invokeExact(world);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily linked call sites, cached once per slot (either the value or the linkage error).
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage cell = new Linkage(value, error);
            cells.compareAndSet(index, null, cell);
            return (Linkage)cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bsm, Object ... args) {
            try {
                Object r = bsm.invokeWithArguments(args);
                if (!(r instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)r).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return r;
            }
            catch (Throwable e) {
                if (e instanceof Error) throw (Error)e;
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bsm, Object ... args) {
            try {
                if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object v = bsm.invokeWithArguments(args);
                Object result = MethodHandles.identity((Class)args[2]).invoke(v);
                return result;
            }
            catch (Throwable e) {
                if (e instanceof Error) throw (Error)e;
                throw new BootstrapMethodError(e);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            LinkageError error;
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
