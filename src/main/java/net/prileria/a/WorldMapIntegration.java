package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_638;

import xaero.map.WorldMapSession;
import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

public final class WorldMapIntegration {
    private static final float scale = 7.5f;
    private static WorldMapPointRenderer instance;

    private WorldMapIntegration() {
    }

    public static WorldMapPointRenderer renderer() {
        if (instance == null) {
            instance = new WorldMapPointRenderer();
        }
        return instance;
    }

    static class_5321 currentDimension() {
        WorldMapSession session = WorldMapSession.getCurrentSession();
        if (session == null || session.getMapProcessor() == null ||
                session.getMapProcessor().getMapWorld() == null) {
            return null;
        }
        return session.getMapProcessor().getMapWorld().getCurrentDimensionId();
    }

    static void fill(DimensionPair target) {
        target.dimension = currentDimension();
        class_310 minecraft = getMinecraft();
        target.target = loadedWorld(minecraft) != null ? dimensionId(currentWorld(minecraft)) : null;
    }

    public static RightClickOption teleportOption(int priority, IRightClickableElement element, int x, int y, int z) {
        class_5321 dimension = currentDimension();
        if (!WorldMapPoints.canTeleport() || dimension == null) {
            return null;
        }
        return new DimensionRightClickOption(literal(), applyColor(emptyStyle(), defaultColor()), priority, element, x, y, z, dimension);
    }

    public static RightClickOption coordinatesOption(int priority, IRightClickableElement element, int x, int y, int z, boolean hasY) {
        String label = hasY
                ? String.format(formatWithY(), x, y, z)
                : String.format(formatWithoutY(), x, z);
        return new EmptyRightClickOption(label, applyColorOther(emptyStyleOther(), defaultColorOther()), priority, element);
    }


    /**
     * Obtiene la instancia de Minecraft
     */
    private static class_310 getMinecraft() {
        try {
            return (class_310) ((CallSite) siteDesc(0, getMinecraftType(), 0, 271166815).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Bootstrap para invokedynamic CallSites
     */
    private static MethodHandle siteBootstrap() {
        return (MethodHandle) bootstrapDesc(1, bootstrapType()).get();
    }

    private static Linkage siteDesc(int cell, MethodType type, int kind, int key) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        cell,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", type, "", kind, key),
                        null
                );
            } catch (LinkageError e) {
                linked = Linkage.keep(cell, null, e);
            }
        }
        return linked;
    }

    private static Linkage bootstrapDesc(int cell, MethodType type) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        cell,
                        MethodHandles.lookup().findStatic(iioii.class, "", type),
                        null
                );
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(cell, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(cell, null, e);
            }
        }
        return linked;
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(
                CallSite.class,
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                Integer.TYPE,
                Integer.TYPE
        );
    }

    private static MethodType getMinecraftType() {
        return MethodType.methodType(class_310.class);
    }

    private static class_638 loadedWorld(class_310 minecraftClient) {
        try {
            return (class_638) ((CallSite) siteDesc(2, loadedWorldType(), 3, -1538784891).get()).getTarget().invokeExact(minecraftClient);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType loadedWorldType() {
        return MethodType.methodType(class_638.class, class_310.class);
    }

    private static class_5321 dimensionId(class_638 clientWorld) {
        try {
            return (class_5321) ((CallSite) siteDesc(3, dimensionIdType(), 1, 732392108).get()).getTarget().invokeExact(clientWorld);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType dimensionIdType() {
        return MethodType.methodType(class_5321.class, class_638.class);
    }

    private static class_638 currentWorld(class_310 minecraftClient) {
        try {
            return (class_638) ((CallSite) siteDesc(4, loadedWorldType(), 3, -1538784891).get()).getTarget().invokeExact(minecraftClient);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Loads a string constant through its bootstrap
     */
    private static String literal() {
        return (String) constantDesc(5, String.class, -1239711078).get();
    }

    /**
     * Bootstrap para constant loading
     */
    private static MethodHandle constantBootstrap() {
        return (MethodHandle) bootstrapDesc(6, constantType()).get();
    }

    private static Linkage constantDesc(int cell, Class<?> type, int key) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        cell,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", type, "", key),
                        null
                );
            } catch (LinkageError e) {
                linked = Linkage.keep(cell, null, e);
            }
        }
        return linked;
    }

    private static MethodType constantType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE);
    }

    private static class_2583 applyColor(class_2583 style, class_124 colorCode) {
        try {
            return (class_2583) ((CallSite) siteDesc(7, applyColorType(), 1, 646484553).get()).getTarget().invokeExact(style, colorCode);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType applyColorType() {
        return MethodType.methodType(class_2583.class, class_2583.class, class_124.class);
    }

    private static class_2583 emptyStyle() {
        try {
            return (class_2583) ((CallSite) siteDesc(8, emptyStyleType(), 2, 433832697).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType emptyStyleType() {
        return MethodType.methodType(class_2583.class);
    }

    private static class_124 defaultColor() {
        try {
            return (class_124) ((CallSite) siteDesc(9, defaultColorType(), 2, 1403230563).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType defaultColorType() {
        return MethodType.methodType(class_124.class);
    }

    private static String formatWithY() {
        return (String) constantDesc(10, String.class, -699398095).get();
    }

    private static String formatWithoutY() {
        return (String) constantDesc(11, String.class, -1245535956).get();
    }

    private static class_2583 applyColorOther(class_2583 style, class_124 colorCode) {
        try {
            return (class_2583) ((CallSite) siteDesc(12, applyColorType(), 1, 646484553).get()).getTarget().invokeExact(style, colorCode);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_2583 emptyStyleOther() {
        try {
            return (class_2583) ((CallSite) siteDesc(13, emptyStyleType(), 2, 433832697).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static class_124 defaultColorOther() {
        try {
            return (class_124) ((CallSite) siteDesc(14, defaultColorType(), 2, -178034737).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Caches each resolved call site, handle or constant (or its linkage error) in its own slot.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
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

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite) || !((CallSite) value).getTarget().type().equals(args[2])) {
                    throw value instanceof CallSite
                            ? new WrongMethodTypeException()
                            : new ClassCastException();
                }
                return value;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError delegate = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                delegate = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                delegate = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                delegate = new NoSuchFieldError(e.getMessage());
            }
            delegate.initCause(e.getCause() == null ? e : e.getCause());
            return delegate;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
