package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class RouletteBallRenderer extends class_927<RouletteBallEntity, RouletteBallModel> {
    private static final String LAYER_NAME = linkConstant0();
    private static final String MODEL_NAME = linkConstant1();
    static ModelRig rig;
    static CurveSet idleClip;
    static CurveSet walkClip;
    private static final class_2960 DEFAULT_TEXTURE = linkSite0(linkConstant2(), linkConstant3());
    private static final class_2960 FALLBACK_TEXTURE = linkSite1(linkConstant2(), linkConstant4());
    private static boolean initialized;

    public RouletteBallRenderer(class_5617.class_5618 context) {
        super(context, new RouletteBallModel(), 0.4f);
    }

    // Loads the texture and both models once; a failed load leaves rig null.
    static void init() {
        if (initialized) return;
        initialized = true;
        try {
            String[] detectedModelRef = new String[]{null};
            rig = ModelRig.load(DEFAULT_TEXTURE, FALLBACK_TEXTURE, detectedModelRef);
            String ver = detectedModelRef[0];

            idleClip = CurveSet.fromResolver(ver, MODEL_NAME, rig);
            walkClip = CurveSet.fromResolver(ver, LAYER_NAME, rig);
            if (idleClip == null) ClientHelpers.logger.warn(linkConstant5(), MODEL_NAME);
            if (walkClip == null) ClientHelpers.logger.warn(linkConstant5(), LAYER_NAME);
        } catch (Exception e) {
            rig = null;
            ClientHelpers.logger.warn(linkConstant6(), DEFAULT_TEXTURE, e);
        }
    }

    public class_2960 texture(RouletteBallEntity entity) {
        init();
        return rig == null ? linkSite2() : FALLBACK_TEXTURE;
    }

    @Override
    public class_2960 method_3931(RouletteBallEntity entity) {
        return texture(entity);
    }

    private static String linkConstant0() {
        Linkage cached = Linkage.cells.get(0);
        if (cached == null) {
            try {
                cached = Linkage.keep(0,
                        Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class,
                                "", 1977486708), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(0, null, error);
            }
        }
        return (String) cached.get();
    }

    private static MethodHandle handle0() {
        Linkage cached = Linkage.cells.get(1);
        if (cached == null) {
            try {
                cached = Linkage.keep(1, MethodHandles.lookup()
                        .findStatic(iioii.class, "",
                                type0()), null);
            } catch (ReflectiveOperationException reflective) {
                cached = Linkage.keep(1, null, Linkage.failure(reflective));
            } catch (LinkageError error) {
                cached = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) cached.get();
    }

    private static MethodType type0() {
        Class<?>[] slots = new Class[5];
        slots[0] = MethodHandles.Lookup.class;
        slots[1] = String.class;
        slots[2] = Class.class;
        slots[3] = String.class;
        slots[4] = int.class;
        return MethodType.methodType(String.class, slots);
    }

    private static String linkConstant1() {
        Linkage cached = Linkage.cells.get(2);
        if (cached == null) {
            try {
                cached = Linkage.keep(2,
                        Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class,
                                "", -545364003), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(2, null, error);
            }
        }
        return (String) cached.get();
    }

    private static class_2960 linkSite0(String slot0, String slot1) {
        Linkage cached = Linkage.cells.get(3);
        if (cached == null) {
            try {
                cached = Linkage.keep(3,
                        Linkage.site(handle1(), MethodHandles.lookup(), "", type2(),
                                "", 0, 1810537635), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) cached.get()).getTarget().invokeExact(slot0, slot1);
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static MethodHandle handle1() {
        Linkage cached = Linkage.cells.get(4);
        if (cached == null) {
            try {
                cached = Linkage.keep(4, MethodHandles.lookup()
                        .findStatic(iioii.class, "",
                                type1()), null);
            } catch (ReflectiveOperationException reflective) {
                cached = Linkage.keep(4, null, Linkage.failure(reflective));
            } catch (LinkageError error) {
                cached = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) cached.get();
    }

    private static MethodType type1() {
        Class<?>[] slots = new Class[6];
        slots[0] = MethodHandles.Lookup.class;
        slots[1] = String.class;
        slots[2] = MethodType.class;
        slots[3] = String.class;
        slots[4] = int.class;
        slots[5] = int.class;
        return MethodType.methodType(CallSite.class, slots);
    }

    private static MethodType type2() {
        Class<?>[] slots = new Class[2];
        slots[0] = String.class;
        slots[1] = String.class;
        return MethodType.methodType(class_2960.class, slots);
    }

    private static String linkConstant2() {
        Linkage cached = Linkage.cells.get(5);
        if (cached == null) {
            try {
                cached = Linkage.keep(5,
                        Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class,
                                "", 635495245), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(5, null, error);
            }
        }
        return (String) cached.get();
    }

    private static String linkConstant3() {
        Linkage cached = Linkage.cells.get(6);
        if (cached == null) {
            try {
                cached = Linkage.keep(6,
                        Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class,
                                "", -2042209249), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(6, null, error);
            }
        }
        return (String) cached.get();
    }

    private static class_2960 linkSite1(String slot0, String slot1) {
        Linkage cached = Linkage.cells.get(7);
        if (cached == null) {
            try {
                cached = Linkage.keep(7,
                        Linkage.site(handle1(), MethodHandles.lookup(), "", type2(),
                                "", 0, 1810537635), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) cached.get()).getTarget().invokeExact(slot0, slot1);
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static String linkConstant4() {
        Linkage cached = Linkage.cells.get(8);
        if (cached == null) {
            try {
                cached = Linkage.keep(8,
                        Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class,
                                "", 1341643186), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(8, null, error);
            }
        }
        return (String) cached.get();
    }

    private static String linkConstant5() {
        Linkage cached = Linkage.cells.get(9);
        if (cached == null) {
            try {
                cached = Linkage.keep(9,
                        Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class,
                                "", -567058799), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(9, null, error);
            }
        }
        return (String) cached.get();
    }

    private static String linkConstant6() {
        Linkage cached = Linkage.cells.get(10);
        if (cached == null) {
            try {
                cached = Linkage.keep(10,
                        Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class,
                                "", -1546950692), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(10, null, error);
            }
        }
        return (String) cached.get();
    }

    private static class_2960 linkSite2() {
        Linkage cached = Linkage.cells.get(11);
        if (cached == null) {
            try {
                cached = Linkage.keep(11,
                        Linkage.site(handle1(), MethodHandles.lookup(), "", type3(),
                                "", 0, -923947969), null);
            } catch (LinkageError error) {
                cached = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable raw) {
            throw Linkage.pass(raw);
        }
    }

    private static MethodType type3() {
        Class<?>[] slots = new Class[0];
        return MethodType.methodType(class_2960.class, slots);
    }

    // Caches each linked call site or constant; a linkage failure is kept and rethrown on every use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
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

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object created = bootstrap.invokeWithArguments(arguments);
                if (!(created instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) created).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return created;
            } catch (Error error) {
                throw error;
            } catch (Throwable raw) {
                throw new BootstrapMethodError(raw);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable raw) {
                throw new BootstrapMethodError(raw);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflective) {
            if (reflective.getCause() instanceof LinkageError) {
                return (LinkageError) reflective.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflective.getMessage());
            }
            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable raw) throws T {
            throw (T) raw;
        }
    }
}
