/*
 * Builds a cube of cells around a LightSource and holds two byte arrays sized to it, along with
 * the cube's lower corner, reach and light values taken from the source. Three private lookups
 * supply the lower corner. Each one bootstraps a call site on first use, stores it in a nested
 * Linkage cell, and then invokes it with the source position; later calls reuse the stored site.
 * index maps world coordinates to one flat slot in both arrays, and chunkCount counts the 16-wide
 * x/z columns the cube overlaps.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2338;

final class LightVolume {
    final LightSource target;
    final int center;
    final int size;
    final int minX;
    final int minY;
    final int minZ;
    final int depth;
    final int maxIndex;
    final byte sourceLevel;
    final byte[] states;
    final byte[] levels;

    LightVolume(LightSource source) {
        this.target = source;
        // center equals the reach, so the source sits in the middle slot of each axis. size is
        // 2*reach+1, so reach 3 gives a 7-wide cube and arrays of 343 entries.
        this.center = source.reach();
        this.size = center * 2 + 1;
        this.minX = blockX(source.position()) - center;
        this.minY = blockY(source.position()) - center;
        this.minZ = blockZ(source.position()) - center;
        this.depth = source.depth();
        // The byte cast keeps only the low eight bits of lightLevel.
        this.sourceLevel = (byte) source.lightLevel();
        this.maxIndex = LightSources.abstract__2(source.lightLevel());
        states = new byte[size * size * size];
        levels = new byte[size * size * size];
        // Every state starts as 5, while every slot of levels keeps Java's default of zero.
        Arrays.fill(states, (byte) 5);
    }

    /**
     * Flattens with y outermost, then z, then x. For example, size 7 and offsets (x 2, y 1, z 3)
     * give (1*7+3)*7+2 = 72. Each coordinate must lie within [min, min+size) on its axis. There is
     * no bounds check, so an x past the edge lands in a neighbouring row instead of failing.
     */
    int index(int x, int y, int z) {
        return (((y - minY) * size) + (z - minZ)) * size + (x - minX);
    }

    /**
     * A right shift by 4 floors toward negative infinity, so negative corners map to the correct
     * column. minX -3 with size 7 spans columns -1 and 0, and minZ 10 spans columns 0 and 1
     * (16>>4), giving 2*2 = 4. Height is not counted.
     */
    int chunkCount() {
        int minRegionX = minX >> 4;
        int maxRegionX = (minX + size - 1) >> 4;
        int minRegionZ = minZ >> 4;
        int maxRegionZ = (minZ + size - 1) >> 4;
        return (maxRegionX - minRegionX + 1) * (maxRegionZ - minRegionZ + 1);
    }

    private static int blockX(class_2338 pos) {
        // Cell 0 holds either the linked CallSite or the LinkageError that linking raised. A
        // stored error is rethrown by get() on every later call rather than retried.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives the lookup, an empty name, the (class_2338)int type, an
                // empty string and the two ints unchanged. site() rejects any result whose target
                // has a different type.
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", positionType(),
                        "",
                        1, -175310628), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the int cast and the class_2338 argument to match the target type
            // exactly, and site() has already checked that type.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            // pass rethrows whatever was thrown, checked throwables included, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Cell 1 caches this handle, and all three position lookups share it. A reflective
                // failure is first converted to the matching LinkageError before being stored.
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

    private static MethodType positionType() {
        Class<?>[] parameters = {class_2338.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int blockY(class_2338 pos) {
        // Same pattern as blockX, using cell 2 and its own second bootstrap int.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", positionType(),
                        "",
                        1, 931704288), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int blockZ(class_2338 pos) {
        // Same pattern as blockX, using cell 3 and its own second bootstrap int.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", positionType(),
                        "",
                        1, 1507333830), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // One lazily filled cell per bootstrapped handle or call site.
    private static final class Linkage {
        /**
         * Four slots: 0, 2 and 3 hold the three call sites, and 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet lets only the first store succeed. A thread that loses the race gets
            // the winner's Linkage back, so every caller sees the same site or error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) { throw error; }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // Any failure that is not an Error, these two checks included, is wrapped in
                // BootstrapMethodError.
                if (!(made instanceof CallSite call)) throw new ClassCastException();
                if (!call.getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                Class<?> target = (Class<?>) arguments[2];
                return MethodHandles.identity(target).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A cause that is already a LinkageError is returned as it is. Otherwise the
            // exception's type chooses the Error subclass, with IncompatibleClassChangeError as
            // the default.
            if (e.getCause() instanceof LinkageError cause) return cause;
            LinkageError mapped = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) mapped = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) mapped = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) mapped = new NoSuchFieldError(e.getMessage());
            mapped.initCause(e.getCause() == null ? e : e.getCause());
            return mapped;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
