package net.prileria.a;

import net.minecraft.class_5617;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5617.class_5618;
import net.minecraft.class_927;

public final class HostileMobRenderer extends class_927 {
    private static final class_2960 primaryTexture;
    private static final class_2960 fallbackTexture;
    private static final String primaryName;
    private static final String secondaryName;
    private static final String tertiaryName = stringValue0();
    private static final float offset = 0.1F;
    static ModelRig resources;
    static CurveSet primaryHandle;
    static CurveSet secondaryHandle;
    static CurveSet tertiaryHandle;
    private static boolean initialized;

    static {
        secondaryName = stringValue1();
        primaryName = stringValue2();
        primaryTexture = textureSite(
                stringValue3(), stringValue4());
        fallbackTexture = fallbackSite(
                stringValue3(), stringValue5());
    }

    public HostileMobRenderer(class_5617.class_5618 context) {
        super(context, new HostileMobModel(), 0.4F);
    }

    static void initialize() {
        if (initialized)
            return;
        initialized = true;
        try {
            String[] names = new String[1];
            resources = ModelRig.load(primaryTexture, fallbackTexture, names);
            primaryHandle = CurveSet.fromResolver(names[0], stringValue2(), resources);
            secondaryHandle = CurveSet.fromResolver(names[0], stringValue1(), resources);
            tertiaryHandle = CurveSet.fromResolver(names[0], stringValue0(), resources);
            if (primaryHandle == null)
                ClientHelpers.logger.warn(stringValue6(), primaryName);
            if (secondaryHandle == null)
                ClientHelpers.logger.warn(stringValue6(), secondaryName);
            if (tertiaryHandle == null)
                ClientHelpers.logger.warn(stringValue6(), tertiaryName);
        } catch (Exception e) {
            resources = null;
            ClientHelpers.logger.warn(stringValue7(), primaryTexture, e);
        }
    }

    public class_2960 getTexture(HostileMob entity) {
        initialize();
        return resources == null ? defaultSite() : fallbackTexture;
    }

    @Override
    protected float method_55832(class_1309 entity) {
        return super.method_55833((class_1308) entity);
    }

    @Override
    protected boolean method_4055(class_1309 entity) {
        return super.method_4071((class_1308) entity);
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        return getTexture((HostileMob) entity);
    }

    @Override
    protected float method_55831(class_1297 entity) {
        return super.method_55833((class_1308) entity);
    }

    @Override
    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }

    private static String stringValue0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", 374722417),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(iioii.class, "",
                                stringBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType stringBootstrapType() {
        Class<?>[] parameters = new Class<?>[] {
                MethodHandles.Lookup.class,
                String.class,
                Class.class,
                String.class,
                int.class
        };
        return MethodType.methodType(String.class, parameters);
    }

    private static String stringValue1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", -583994117),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String stringValue2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", 1887099582),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 textureSite(String value0, String value1) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textureSiteType(), "", 0,
                                498562370),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(
                    value0, value1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        MethodHandles.lookup().findStatic(iioii.class, "",
                                siteBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = new Class<?>[] {
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                int.class,
                int.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType textureSiteType() {
        Class<?>[] parameters = new Class<?>[] {
                String.class,
                String.class
        };
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String stringValue3() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", -44651747),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String stringValue4() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", 385836824),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 fallbackSite(String value0, String value1) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textureSiteType(), "", 0,
                                498562370),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(
                    value0, value1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringValue5() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", 1872745781),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String stringValue6() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", -1499647204),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String stringValue7() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                                "", -1817074984),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 defaultSite() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", noArgSiteType(), "", 0,
                                -802420905),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgSiteType() {
        Class<?>[] parameters = new Class<?>[] {};
        return MethodType.methodType(class_2960.class, parameters);
    }

    // Lazily links bootstrap results and caches each one (or its error) in a fixed cell.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(13);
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
            if (error != null)
                throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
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
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(
                        bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError)
                return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException)
                error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException)
                error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException)
                error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
