package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_7922;

// CLASE DE GESTIÓN DE BLOQUES Y TRANSFORMACIONES ESPACIALES
public final class EightPartBlocks {

    // CONFIGURACIÓN GEOMÉTRICA Y DIMENSIONES
    public static final int SIZE = 8;

    private EightPartBlocks() {
    }

    static void init() {
    }

    // MÉTODOS DE CÁLCULO Y DESPLAZAMIENTO DE MATRICES
    public static int lowBit(int index) {
        return index & 1; // OPERACIÓN BINARIA: SE AÍSLA EL BIT MENOS SIGNIFICATIVO
    }

    public static int midBit(int index) {
        return (index >> 1) & 1; // OPERACIÓN BINARIA: DESPLAZAMIENTO POSICIONAL DE BITS
    }

    public static int highBits(int index) {
        return index >> 2; // OPERACIÓN BINARIA: DIVISIÓN ENTERA POR POTENCIA DE DOS
    }

    public static int pack(int low, int mid, int high) {
        return (high * 4) + (mid * 2) + low; // EMPAQUETAMIENTO ALGEBRAICO DE COORDENADAS
    }

    public static class_2338 offset(class_2338 base, class_2350 direction, int index) {
        class_2338 current = offsetFirst(base, primaryDirection(direction), lowBit(index));
        current = offsetSecond(current, secondaryDirection(direction), midBit(index));
        return offsetY(current, highBits(index));
    }

    public static class_2338 offsetOpposite(class_2338 base, class_2350 direction, int index) {
        class_2338 current = offsetOppositeFirst(base, oppositePrimary(direction), -lowBit(index));
        current = offsetOppositeSecond(current, oppositeSecondary(direction), -midBit(index));
        return offsetOppositeY(current, highBits(index));
    }

    // =========================================================
    // REGISTRO DINÁMICO DE BLOQUE
    // =========================================================
    public static final EightPartBlock BLOCK = (EightPartBlock) registerBlock(
            blockRegistry(),
            blockIdentifier(namespace(), path()),
            new EightPartBlock(
                    UnbreakableSettings.makeUnbreakable(
                            adjustSettings(withSound(withInstrument(withMapColor(newSettings(), mapColorValue()),
                                    instrumentValue()), soundTypeValue()))
                    )
            )
    );

    // =========================================================
    // REGISTRO DINÁMICO DE ÍTEM ASOCIADO
    // =========================================================
    public static final class_1792 BLOCK_ITEM = (class_1792) registerItem(
            itemRegistry(),
            itemIdentifier(namespace(), path()),
            new class_1747(EightPartBlocks.BLOCK, new class_1792.class_1793())
    );

    // IMPLEMENTACIÓN INTERNA DE RESOLUCIÓN DINÁMICA DE LLAMADAS Y CONSTANTES MEDIANTE INVOKEDYNAMIC
    private static final class Linkage {
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(28);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) result;
                if (!site.getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object value = bootstrap.invokeWithArguments(arguments);
                java.lang.invoke.MethodHandle target = java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2]);
                return target.invoke(value);
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    private static Object registerBlock(class_2378 registry, class_2960 identifier, Object value) {
        Linkage connection = Linkage.cells.get(0);
        if (connection == null) {
            try {
                connection = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", registerType(), "", 0, -1647315784), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(0, null, error);
            }
        }
        try {
            return (Object) ((CallSite) connection.get()).getTarget().invokeExact(registry, identifier, value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage connection = Linkage.cells.get(1);
        if (connection == null) {
            try {
                java.lang.invoke.MethodHandle handle = java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType());
                connection = Linkage.keep(1, handle, null);
            } catch (ReflectiveOperationException error) {
                connection = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                connection = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) connection.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameterTypes = {java.lang.invoke.MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    private static MethodType registerType() {
        Class<?>[] parameterTypes = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    private static class_7922 blockRegistry() {
        Linkage connection = Linkage.cells.get(2);
        if (connection == null) {
            try {
                connection = Linkage.keep(2, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", registryType(), "", 2, 1158362893), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) connection.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType registryType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_7922.class, parameterTypes);
    }

    private static class_2960 blockIdentifier(String namespace, String path) {
        Linkage connection = Linkage.cells.get(3);
        if (connection == null) {
            try {
                connection = Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", identifierType(), "", 0, 401940458), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) connection.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] parameterTypes = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameterTypes);
    }

    private static String namespace() {
        Linkage connection = Linkage.cells.get(4);
        if (connection == null) {
            try {
                connection = Linkage.keep(4, Linkage.constant(constantHandle(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -882493158), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(4, null, error);
            }
        }
        return (String) connection.get();
    }

    private static MethodHandle constantHandle() {
        Linkage connection = Linkage.cells.get(5);
        if (connection == null) {
            try {
                java.lang.invoke.MethodHandle handle = java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", constantType());
                connection = Linkage.keep(5, handle, null);
            } catch (ReflectiveOperationException error) {
                connection = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                connection = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) connection.get();
    }

    private static MethodType constantType() {
        Class<?>[] parameterTypes = {java.lang.invoke.MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    private static String path() {
        Linkage connection = Linkage.cells.get(6);
        if (connection == null) {
            try {
                connection = Linkage.keep(6, Linkage.constant(constantHandle(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 848386171), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(6, null, error);
            }
        }
        return (String) connection.get();
    }

    private static net.minecraft.class_4970.class_2251 adjustSettings(net.minecraft.class_4970.class_2251 settings) {
        Linkage connection = Linkage.cells.get(7);
        if (connection == null) {
            try {
                connection = Linkage.keep(7, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", adjustSettingsType(), "", 1, 227729554), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(7, null, error);
            }
        }
        try {
            return (net.minecraft.class_4970.class_2251) ((CallSite) connection.get()).getTarget().invokeExact(settings);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType adjustSettingsType() {
        Class<?>[] parameterTypes = {net.minecraft.class_4970.class_2251.class};
        return MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameterTypes);
    }

    private static net.minecraft.class_4970.class_2251 withSound(net.minecraft.class_4970.class_2251 settings, class_2498 sound) {
        Linkage connection = Linkage.cells.get(8);
        if (connection == null) {
            try {
                connection = Linkage.keep(8, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withSoundType(), "", 1, -821583952), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(8, null, error);
            }
        }
        try {
            return (net.minecraft.class_4970.class_2251) ((CallSite) connection.get()).getTarget().invokeExact(settings, sound);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType withSoundType() {
        Class<?>[] parameterTypes = {net.minecraft.class_4970.class_2251.class, class_2498.class};
        return MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameterTypes);
    }

    private static net.minecraft.class_4970.class_2251 withInstrument(net.minecraft.class_4970.class_2251 settings, class_2766 instrument) {
        Linkage connection = Linkage.cells.get(9);
        if (connection == null) {
            try {
                connection = Linkage.keep(9, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withInstrumentType(), "", 1, -205871360), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(9, null, error);
            }
        }
        try {
            return (net.minecraft.class_4970.class_2251) ((CallSite) connection.get()).getTarget().invokeExact(settings, instrument);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType withInstrumentType() {
        Class<?>[] parameterTypes = {net.minecraft.class_4970.class_2251.class, class_2766.class};
        return MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameterTypes);
    }

    private static net.minecraft.class_4970.class_2251 withMapColor(net.minecraft.class_4970.class_2251 settings, class_3620 mapColor) {
        Linkage connection = Linkage.cells.get(10);
        if (connection == null) {
            try {
                connection = Linkage.keep(10, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withMapColorType(), "", 1, -1485605815), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(10, null, error);
            }
        }
        try {
            return (net.minecraft.class_4970.class_2251) ((CallSite) connection.get()).getTarget().invokeExact(settings, mapColor);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType withMapColorType() {
        Class<?>[] parameterTypes = {net.minecraft.class_4970.class_2251.class, class_3620.class};
        return MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameterTypes);
    }

    private static net.minecraft.class_4970.class_2251 newSettings() {
        Linkage connection = Linkage.cells.get(11);
        if (connection == null) {
            try {
                connection = Linkage.keep(11, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", newSettingsType(), "", 0, 1441413099), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(11, null, error);
            }
        }
        try {
            return (net.minecraft.class_4970.class_2251) ((CallSite) connection.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType newSettingsType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(net.minecraft.class_4970.class_2251.class, parameterTypes);
    }

    private static class_3620 mapColorValue() {
        Linkage connection = Linkage.cells.get(12);
        if (connection == null) {
            try {
                connection = Linkage.keep(12, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", mapColorValueType(), "", 2, 1510575411), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_3620) ((CallSite) connection.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType mapColorValueType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_3620.class, parameterTypes);
    }

    private static class_2766 instrumentValue() {
        Linkage connection = Linkage.cells.get(13);
        if (connection == null) {
            try {
                connection = Linkage.keep(13, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", instrumentValueType(), "", 2, 310567807), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_2766) ((CallSite) connection.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType instrumentValueType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_2766.class, parameterTypes);
    }

    private static class_2498 soundTypeValue() {
        Linkage connection = Linkage.cells.get(14);
        if (connection == null) {
            try {
                connection = Linkage.keep(14, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", soundTypeValueType(), "", 2, 1981310523), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_2498) ((CallSite) connection.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType soundTypeValueType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_2498.class, parameterTypes);
    }

    private static Object registerItem(class_2378 registry, class_2960 identifier, Object value) {
        Linkage connection = Linkage.cells.get(15);
        if (connection == null) {
            try {
                connection = Linkage.keep(15, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", registerType(), "", 0, -1647315784), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite) connection.get()).getTarget().invokeExact(registry, identifier, value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_7922 itemRegistry() {
        Linkage connection = Linkage.cells.get(16);
        if (connection == null) {
            try {
                connection = Linkage.keep(16, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", registryType(), "", 2, -906835715), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) connection.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2960 itemIdentifier(String namespace, String path) {
        Linkage connection = Linkage.cells.get(17);
        if (connection == null) {
            try {
                connection = Linkage.keep(17, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", identifierType(), "", 0, 401940458), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) connection.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2338 offsetY(class_2338 base, int amount) {
        Linkage connection = Linkage.cells.get(18);
        if (connection == null) {
            try {
                connection = Linkage.keep(18, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", offsetYType(), "", 1, -1882610421), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) connection.get()).getTarget().invokeExact(base, amount);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType offsetYType() {
        Class<?>[] parameterTypes = {class_2338.class, int.class};
        return MethodType.methodType(class_2338.class, parameterTypes);
    }

    private static class_2338 offsetSecond(class_2338 base, class_2350 direction, int count) {
        Linkage connection = Linkage.cells.get(19);
        if (connection == null) {
            try {
                connection = Linkage.keep(19, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", offsetType(), "", 1, 1763457941), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) connection.get()).getTarget().invokeExact(base, direction, count);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType offsetType() {
        Class<?>[] parameterTypes = {class_2338.class, class_2350.class, int.class};
        return MethodType.methodType(class_2338.class, parameterTypes);
    }

    private static class_2338 offsetFirst(class_2338 base, class_2350 direction, int count) {
        Linkage connection = Linkage.cells.get(20);
        if (connection == null) {
            try {
                connection = Linkage.keep(20, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", offsetType(), "", 1, 1763457941), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) connection.get()).getTarget().invokeExact(base, direction, count);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2350 primaryDirection(class_2350 direction) {
        Linkage connection = Linkage.cells.get(21);
        if (connection == null) {
            try {
                connection = Linkage.keep(21, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", directionType(), "", 1, -805891837), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) connection.get()).getTarget().invokeExact(direction);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType directionType() {
        Class<?>[] parameterTypes = {class_2350.class};
        return MethodType.methodType(class_2350.class, parameterTypes);
    }

    private static class_2350 secondaryDirection(class_2350 direction) {
        Linkage connection = Linkage.cells.get(22);
        if (connection == null) {
            try {
                connection = Linkage.keep(22, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", directionType(), "", 1, 1966087617), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) connection.get()).getTarget().invokeExact(direction);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2338 offsetOppositeY(class_2338 base, int amount) {
        Linkage connection = Linkage.cells.get(23);
        if (connection == null) {
            try {
                connection = Linkage.keep(23, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", offsetYType(), "", 1, -1805846716), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) connection.get()).getTarget().invokeExact(base, amount);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2338 offsetOppositeSecond(class_2338 base, class_2350 direction, int count) {
        Linkage connection = Linkage.cells.get(24);
        if (connection == null) {
            try {
                connection = Linkage.keep(24, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", offsetType(), "", 1, 1763457941), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) connection.get()).getTarget().invokeExact(base, direction, count);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2338 offsetOppositeFirst(class_2338 base, class_2350 direction, int count) {
        Linkage connection = Linkage.cells.get(25);
        if (connection == null) {
            try {
                connection = Linkage.keep(25, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", offsetType(), "", 1, 1763457941), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) connection.get()).getTarget().invokeExact(base, direction, count);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2350 oppositePrimary(class_2350 direction) {
        Linkage connection = Linkage.cells.get(26);
        if (connection == null) {
            try {
                connection = Linkage.keep(26, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", directionType(), "", 1, -805891837), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) connection.get()).getTarget().invokeExact(direction);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2350 oppositeSecondary(class_2350 direction) {
        Linkage connection = Linkage.cells.get(27);
        if (connection == null) {
            try {
                connection = Linkage.keep(27, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", directionType(), "", 1, 1966087617), null);
            } catch (LinkageError error) {
                connection = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) connection.get()).getTarget().invokeExact(direction);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
}
