package net.prileria.a;

import net.minecraft.class_4970;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970.class_2251;
import net.minecraft.class_7922;

public final class LockerBlocks {
    public static final int SIZE = 9;
    public static final LockerBlock BLOCK = (LockerBlock) registerBlock(
            blockRegistry(),
            blockId(namespace(), path()),
            new LockerBlock(
                    configure(
                            withSound(
                                    withMaterial(
                                            withStrength(
                                                    withMapColor(newSettings(), defaultMapColor()),
                                                    -1.0F,
                                                    3_600_000.0F
                                            ),
                                            defaultMaterial()
                                    ),
                                    defaultSound()
                            )
                    )
            )
    );
    public static final class_1792 ITEM = (class_1792) registerItem(
            itemRegistry(),
            itemId(namespace(), path()),
            new class_1747(BLOCK, new class_1792.class_1793())
    );
    private LockerBlocks() {
    }

    static void init() {
    }

    // Tiles form a 3x3 grid, numbered row by row.
    public static int column(int value) {
        return value % 3;
    }

    public static int row(int value) {
        return value / 3;
    }

    public static int index(int x, int y) {
        return y * 3 + x;
    }

    public static class_2338 offset(class_2338 base, class_2350 direction, int tile) {
        return moveUp(moveHorizontal(base, opposite(direction), column(tile)), row(tile));
    }

    public static class_2338 offsetBack(class_2338 base, class_2350 direction, int tile) {
        return moveDown(moveHorizontalBack(base, reverse(direction), -column(tile)), row(tile));
    }

    private static Object registerBlock(class_2378 registry, class_2960 id, Object value) {
        Linkage$ linkage = Linkage$.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(0, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(), "", 0, -1047442111), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(0, null, cause);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage$ linkage = Linkage$.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException cause) {
                linkage = Linkage$.keep(1, null, Linkage$.failure(cause));
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(1, null, cause);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] types = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType registerType() {
        Class<?>[] types = new Class<?>[]{class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, types);
    }

    private static class_7922 blockRegistry() {
        Linkage$ linkage = Linkage$.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(2, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(), "", 2, 279463107), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(2, null, cause);
            }
        }
        try {
            return (class_7922) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType registryType() {
        Class<?>[] types = new Class<?>[0];
        return MethodType.methodType(class_7922.class, types);
    }

    private static class_2960 blockId(String namespace, String path) {
        Linkage$ linkage = Linkage$.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(3, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, 1179447309), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(3, null, cause);
            }
        }
        try {
            return (class_2960) ((CallSite) linkage.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] types = new Class<?>[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, types);
    }

    private static String namespace() {
        Linkage$ linkage = Linkage$.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(4, Linkage$.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 30515781), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(4, null, cause);
            }
        }
        return (String) linkage.get();
    }

    private static MethodHandle constantHandle() {
        Linkage$ linkage = Linkage$.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException cause) {
                linkage = Linkage$.keep(5, null, Linkage$.failure(cause));
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(5, null, cause);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType constantType() {
        Class<?>[] types = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, types);
    }

    private static String path() {
        Linkage$ linkage = Linkage$.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(6, Linkage$.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -1829199177), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(6, null, cause);
            }
        }
        return (String) linkage.get();
    }

    private static class_4970.class_2251 configure(class_4970.class_2251 settings) {
        Linkage$ linkage = Linkage$.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(7, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", configureType(), "", 1, -1525225142), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(7, null, cause);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linkage.get()).getTarget().invokeExact(settings);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType configureType() {
        Class<?>[] types = new Class<?>[]{class_4970.class_2251.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    private static class_4970.class_2251 withSound(class_4970.class_2251 settings, class_2498 sound) {
        Linkage$ linkage = Linkage$.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(8, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", soundType(), "", 1, -1708966947), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(8, null, cause);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linkage.get()).getTarget().invokeExact(settings, sound);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType soundType() {
        Class<?>[] types = new Class<?>[]{class_4970.class_2251.class, class_2498.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    private static class_4970.class_2251 withMaterial(class_4970.class_2251 settings, class_3619 material) {
        Linkage$ linkage = Linkage$.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(9, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", materialType(), "", 1, -1766586397), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(9, null, cause);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linkage.get()).getTarget().invokeExact(settings, material);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType materialType() {
        Class<?>[] types = new Class<?>[]{class_4970.class_2251.class, class_3619.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    private static class_4970.class_2251 withStrength(class_4970.class_2251 settings, float hardness, float blastResistance) {
        Linkage$ linkage = Linkage$.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(10, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", strengthType(), "", 1, 748029724), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(10, null, cause);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linkage.get()).getTarget().invokeExact(settings, hardness, blastResistance);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType strengthType() {
        Class<?>[] types = new Class<?>[]{class_4970.class_2251.class, float.class, float.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    private static class_4970.class_2251 withMapColor(class_4970.class_2251 settings, class_3620 mapColor) {
        Linkage$ linkage = Linkage$.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(11, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", mapColorType(), "", 1, -1620224298), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(11, null, cause);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linkage.get()).getTarget().invokeExact(settings, mapColor);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType mapColorType() {
        Class<?>[] types = new Class<?>[]{class_4970.class_2251.class, class_3620.class};
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    private static class_4970.class_2251 newSettings() {
        Linkage$ linkage = Linkage$.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(12, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", newSettingsType(), "", 0, 1717418001), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(12, null, cause);
            }
        }
        try {
            return (class_4970.class_2251) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType newSettingsType() {
        Class<?>[] types = new Class<?>[0];
        return MethodType.methodType(class_4970.class_2251.class, types);
    }

    private static class_3620 defaultMapColor() {
        Linkage$ linkage = Linkage$.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(13, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultMapColorType(), "", 2, -482938503), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(13, null, cause);
            }
        }
        try {
            return (class_3620) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType defaultMapColorType() {
        Class<?>[] types = new Class<?>[0];
        return MethodType.methodType(class_3620.class, types);
    }

    private static class_3619 defaultMaterial() {
        Linkage$ linkage = Linkage$.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(14, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultMaterialType(), "", 2, 1611203862), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(14, null, cause);
            }
        }
        try {
            return (class_3619) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType defaultMaterialType() {
        Class<?>[] types = new Class<?>[0];
        return MethodType.methodType(class_3619.class, types);
    }

    private static class_2498 defaultSound() {
        Linkage$ linkage = Linkage$.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(15, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultSoundType(), "", 2, -2136267177), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(15, null, cause);
            }
        }
        try {
            return (class_2498) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType defaultSoundType() {
        Class<?>[] types = new Class<?>[0];
        return MethodType.methodType(class_2498.class, types);
    }

    private static Object registerItem(class_2378 registry, class_2960 id, Object value) {
        Linkage$ linkage = Linkage$.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(16, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", registerType(), "", 0, -1047442111), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(16, null, cause);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static class_7922 itemRegistry() {
        Linkage$ linkage = Linkage$.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(17, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(), "", 2, -1676276124), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(17, null, cause);
            }
        }
        try {
            return (class_7922) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static class_2960 itemId(String namespace, String path) {
        Linkage$ linkage = Linkage$.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(18, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, 1179447309), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(18, null, cause);
            }
        }
        try {
            return (class_2960) ((CallSite) linkage.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static class_2338 moveUp(class_2338 position, int amount) {
        Linkage$ linkage = Linkage$.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(19, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -267645981), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(19, null, cause);
            }
        }
        try {
            return (class_2338) ((CallSite) linkage.get()).getTarget().invokeExact(position, amount);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType blockPosIntType() {
        Class<?>[] types = new Class<?>[]{class_2338.class, int.class};
        return MethodType.methodType(class_2338.class, types);
    }

    private static class_2338 moveHorizontal(class_2338 position, class_2350 direction, int amount) {
        Linkage$ linkage = Linkage$.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(20, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosDirIntType(), "", 1, -1959129473), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(20, null, cause);
            }
        }
        try {
            return (class_2338) ((CallSite) linkage.get()).getTarget().invokeExact(position, direction, amount);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType blockPosDirIntType() {
        Class<?>[] types = new Class<?>[]{class_2338.class, class_2350.class, int.class};
        return MethodType.methodType(class_2338.class, types);
    }

    private static class_2350 opposite(class_2350 direction) {
        Linkage$ linkage = Linkage$.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(21, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(), "", 1, -237336022), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(21, null, cause);
            }
        }
        try {
            return (class_2350) ((CallSite) linkage.get()).getTarget().invokeExact(direction);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static MethodType directionType() {
        Class<?>[] types = new Class<?>[]{class_2350.class};
        return MethodType.methodType(class_2350.class, types);
    }

    private static class_2338 moveDown(class_2338 position, int amount) {
        Linkage$ linkage = Linkage$.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(22, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -1762793571), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(22, null, cause);
            }
        }
        try {
            return (class_2338) ((CallSite) linkage.get()).getTarget().invokeExact(position, amount);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static class_2338 moveHorizontalBack(class_2338 position, class_2350 direction, int amount) {
        Linkage$ linkage = Linkage$.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(23, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosDirIntType(), "", 1, -1959129473), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(23, null, cause);
            }
        }
        try {
            return (class_2338) ((CallSite) linkage.get()).getTarget().invokeExact(position, direction, amount);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    private static class_2350 reverse(class_2350 direction) {
        Linkage$ linkage = Linkage$.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(24, Linkage$.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(), "", 1, -237336022), null);
            } catch (LinkageError cause) {
                linkage = Linkage$.keep(24, null, cause);
            }
        }
        try {
            return (class_2350) ((CallSite) linkage.get()).getTarget().invokeExact(direction);
        } catch (Throwable throwable) {
            throw Linkage$.pass(throwable);
        }
    }

    // Private runtime helper that caches linked call-site results and rethrows throwables unchanged.
    private static final class Linkage$ {
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(25);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage$(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                final Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite cs)) {
                    throw new ClassCastException();
                }
                if (!cs.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError linkageError) {
                return linkageError;
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
