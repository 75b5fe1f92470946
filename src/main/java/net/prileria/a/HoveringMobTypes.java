package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1299;
import net.minecraft.class_1299.class_1300;
import net.minecraft.class_1299.class_4049;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1826;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5132.class_5133;
import net.minecraft.class_7922;

public final class HoveringMobTypes {
    public static final class_1299 entityType = (class_1299) register(builtInRegistry(), identifier(namespace(), path()),
            build(setTrackingRange(disableSummoning(setEyeHeight(sized(createBuilder(HoveringMob::new, spawnGroup()), 1.5F, 2.2F), 1.55F)), 10), path()));

    public static final class_1792 spawnEgg = (class_1792) registerItem(itemRegistry(), itemIdentifier(namespace(), itemPath()),
            new class_1826(entityType, 0xE8B4B0, 0x7A2230,
                    new class_1792.class_1793()
            ));

    private HoveringMobTypes() {
    }

    static void putAttributes() {
        putAttributes(entityType, HoveringMob.createAttributes());
    }

    static void addToTab(class_1761.class_7704 tab) {
        addToTab(tab, spawnEgg);
    }

    private static Object register(class_2378 registry, class_2960 id,
                                            Object entry) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", registerType(), "", 0, -1653693681), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            return ((CallSite) linkage.get()).getTarget().invokeExact(registry, id, entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType registerType() {
        Class<?>[] parameters = {class_2378.class, class_2960.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_7922 builtInRegistry() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", builtInRegistryType(), "", 2, -1143985241), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType builtInRegistryType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    private static class_2960 identifier(String namespace, String path) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", identifierType(), "", 0, -140028578), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linkage.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String namespace() {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.constant(constantHandle(), MethodHandles.lookup(),
                        "", String.class, "", 2080550716), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static MethodHandle constantHandle() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType constantType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String path() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.constant(constantHandle(), MethodHandles.lookup(),
                        "", String.class, "", 882789344), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static class_1299 build(class_1299.class_1300 builder,
                                             String id) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", buildType(), "", 1, -50564772), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_1299) ((CallSite) linkage.get()).getTarget().invokeExact(builder, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType buildType() {
        Class<?>[] parameters = {class_1299.class_1300.class, String.class};
        return MethodType.methodType(class_1299.class, parameters);
    }

    private static class_1299.class_1300 setTrackingRange(class_1299.class_1300 builder, int range) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", setTrackingRangeType(), "", 1, -1063185583), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linkage.get()).getTarget().invokeExact(builder, range);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setTrackingRangeType() {
        Class<?>[] parameters = {class_1299.class_1300.class, int.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    private static class_1299.class_1300 disableSummoning(class_1299.class_1300 builder) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", disableSummoningType(), "", 1, 1338706041), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linkage.get()).getTarget().invokeExact(builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType disableSummoningType() {
        Class<?>[] parameters = {class_1299.class_1300.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    private static class_1299.class_1300 setEyeHeight(class_1299.class_1300 builder, float height) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", setEyeHeightType(), "", 1, -1084717299), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linkage.get()).getTarget().invokeExact(builder, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setEyeHeightType() {
        Class<?>[] parameters = {class_1299.class_1300.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    private static class_1299.class_1300 sized(class_1299.class_1300 builder, float width, float height) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", sizedType(), "", 1, 1494667876), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linkage.get()).getTarget().invokeExact(builder, width, height);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sizedType() {
        Class<?>[] parameters = {class_1299.class_1300.class, float.class, float.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    private static class_1299.class_1300 createBuilder(class_1299.class_4049 factory, class_1311 group) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", createBuilderType(), "", 0, -1513860418), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1299.class_1300) ((CallSite) linkage.get()).getTarget().invokeExact(factory, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType createBuilderType() {
        Class<?>[] parameters = {class_1299.class_4049.class, class_1311.class};
        return MethodType.methodType(class_1299.class_1300.class, parameters);
    }

    private static class_1311 spawnGroup() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", spawnGroupType(), "", 2, 1555690940), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1311) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType spawnGroupType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1311.class, parameters);
    }

    private static Object registerItem(class_2378 registry, class_2960 id,
                                                Object entry) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", registerType(), "", 0, -1653693681), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        try {
            return ((CallSite) linkage.get()).getTarget().invokeExact(registry, id, entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 itemRegistry() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", builtInRegistryType(), "", 2, -1599330875), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2960 itemIdentifier(String namespace, String path) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", identifierType(), "", 0, -140028578), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linkage.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String itemPath() {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.constant(constantHandle(), MethodHandles.lookup(),
                        "", String.class, "", -956808528), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static void putAttributes(class_1299 type,
                                      class_5132.class_5133 attributes) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", putAttributesType(), "", 0, 1992721450), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(type, attributes);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putAttributesType() {
        Class<?>[] parameters = {class_1299.class, class_5132.class_5133.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void addToTab(class_1761.class_7704 entries,
                                 class_1935 entry) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", addToTabType(), "", 1, 274414676), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(entries, entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addToTabType() {
        Class<?>[] parameters = {class_1761.class_7704.class, class_1935.class};
        return MethodType.methodType(void.class, parameters);
    }

    // Each cell is linked once; the resolved value or the linkage error is cached and reused.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells =
                new AtomicReferenceArray<>(20);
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

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError wrapped = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                wrapped = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                wrapped = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                wrapped = new NoSuchFieldError(cause.getMessage());
            }
            wrapped.initCause(cause.getCause() == null ? cause : cause.getCause());
            return wrapped;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
