package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class PlayerMotions {
    private PlayerMotions() {}

    static final Motion idle = new Motion(constantName0(), true, (bones, ageTicks, state) -> applyBase(bones, state));
    static final Motion moving = new Motion(constantName1(), true, (bones, ageTicks, state) -> {
        float wing = sinDeg(ageTicks * 700.0f);
        bones.setPosVelAcc(3, -30.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(2, 30.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(4, -10.0f - 45.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(5, 10.0f + 45.0f * wing, 0.0f, 0.0f);
    });
    static final Motion pose2 = new Motion(constantName2(), true, (bones, ageTicks, state) -> {
        float wing = sinDeg(ageTicks * 800.0f);
        bones.setPosVelAcc(3, -50.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(2, 50.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(4, -10.0f - 50.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(5, 10.0f + 50.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(0, 5.0f, 0.0f, 0.0f);
    });
    static final Motion airborne = new Motion(constantName3(), true, (bones, ageTicks, state) -> {
        bones.setJerkSnapCrackle(6, 0.0f, 1.0f, 0.0f);
        bones.setPosVelAcc(3, -10.0f, 0.0f, 0.0f);
        bones.setPosVelAcc(2, -10.0f, 0.0f, 0.0f);
        bones.setJerkSnapCrackle(4, 0.0f, -1.0f, 3.0f);
        bones.setJerkSnapCrackle(5, 0.0f, -1.0f, 3.0f);
        bones.setPosVelAcc(0, 28.0f, 0.0f, 0.0f);
        bones.setJerkSnapCrackle(0, 0.0f, -2.0f, 4.0f);
    });
    static final Motion airborneMoving = new Motion(constantName4(), true, (bones, ageTicks, state) -> {
        float wing = sinDeg(ageTicks * 150.0f);
        bones.setJerkSnapCrackle(6, 0.0f, 1.0f, 0.0f);
        bones.setPosVelAcc(3, -10.0f - 20.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(2, -10.0f + 20.0f * wing, 0.0f, 0.0f);
        bones.setPosVelAcc(4, -5.0f - 20.0f * wing, 0.0f, 0.0f);
        bones.setJerkSnapCrackle(4, 0.0f, -1.0f, 3.0f);
        bones.setPosVelAcc(5, 5.0f + 20.0f * wing, 0.0f, 0.0f);
        bones.setJerkSnapCrackle(5, 0.0f, -1.0f, 3.0f);
        bones.setPosVelAcc(0, 28.0f, 0.0f, 0.0f);
        bones.setJerkSnapCrackle(0, 0.0f, -2.0f, 4.0f);
    });
    static final Motion riding = new Motion(constantName5(), false, (bones, ageTicks, state) -> {
        float wing = sinDeg(ageTicks * 150.0f);
        float flutter = cosDeg(ageTicks * 150.0f);
        bones.setPosVelAcc(3, -48.8898f + 20.0f * wing, -75.8372f + 20.0f * flutter, -64.1869f);
        bones.setPosVelAcc(2, -48.8898f + 20.0f * wing, 75.8372f - 20.0f * flutter, 64.1869f);
        bones.setPosVelAcc(4, -sinDeg(ageTicks * 100.0f) * 20.0f, 0.0f, 0.0f);
        bones.setPosVelAcc(5, sinDeg(ageTicks * 100.0f) * 20.0f, 0.0f, 0.0f);
        bones.setPosVelAcc(1, -40.0f, 0.0f, 0.0f);
    });
    static final Motion flying = new Motion(constantName6(), true, (bones, ageTicks, state) -> {
        float legTwist = cosDeg(state.abstract__2() * 103.2f) * 2.865f + 2.865f;
        bones.setPosVelAcc(0, -2.5f + cosDeg(state.abstract__2() * 103.2f) + 2.865f, 0.0f, 0.0f);
        bones.setPosVelAcc(3, -56.9132f, 2.09044f, 1.3435f - legTwist);
        bones.setPosVelAcc(2, -54.24985f, -4.05127f, -2.8671f + legTwist);
        bones.setPosVelAcc(4, -90.0f, 15.0f, 0.0f);
        bones.setPosVelAcc(5, -90.0f, -15.0f, 0.0f);
        bones.setJerkSnapCrackle(6, 0.0f, -3.0f, 0.0f);
    });
    static final Motion sneaking = new Motion(constantName7(), true, (bones, ageTicks, state) -> {
        bones.setPosVelAcc(3, -55.96906f, 28.17168f, 9.99312f);
        bones.setPosVelAcc(2, -30.0f, 0.0f, 0.0f);
        bones.setPosVelAcc(4, -3.97512f, -8.08768f, 2.45321f);
        bones.setPosVelAcc(5, 7.68664f, -9.76061f, -12.18558f);
    });
    static final Motion sleeping = new Motion(constantName8(), false, (bones, ageTicks, state) -> {
        float openness = state.assert__2() * 100.0f;
        float pitch = clamp0(openness, 0.0f, 20.0f);
        float yaw = clamp1(openness, 0.0f, 15.0f);
        bones.setPosVelAcc(3, -10.0f - sinDeg(ageTicks * 900.0f) * pitch, 0.0f, -45.0f - cosDeg(ageTicks * 900.0f) * 5.0f);
        bones.setPosVelAcc(2, -10.0f + sinDeg(ageTicks * 900.0f) * pitch, 0.0f, 45.0f + cosDeg(ageTicks * 900.0f) * 5.0f);
        bones.setPosVelAcc(4, 5.0f - sinDeg(ageTicks * 1000.0f) * yaw, 0.0f, 5.0f);
        bones.setPosVelAcc(5, 5.0f + sinDeg(ageTicks * 1000.0f) * yaw, 0.0f, -5.0f);
        bones.setPosVelAcc(1, -45.0f, 0.0f, 0.0f);
    });
    static final Motion jumping = new Motion(constantName9(), true, (bones, ageTicks, state) -> applyBase(bones, state));

    private static void applyBase(Pose bones, Context state) {
        float sway = state.abstract__2() * 103.2f;
        bones.setPosVelAcc(0, -2.5f + cosDeg(sway) + 2.865f, 0.0f, 0.0f);
        bones.setPosVelAcc(3, -(sinDeg(sway) * 0.5f), 0.0f, -(cosDeg(sway) * 2.865f + 2.865f));
        bones.setPosVelAcc(2, sinDeg(sway) * 0.5f, 0.0f, cosDeg(sway) * 2.865f + 2.865f);
    }

    static final Motion pose10 = bonePose(constantName10(), 2, -22.5f, 0.0f, 0.0f);
    static final Motion pose11 = bonePose(constantName11(), 3, -22.5f, 0.0f, 0.0f);
    static final Motion pose12 = bonePose(constantName12(), 2, -63.88781f, -20.23035f, 0.20119f);
    static final Motion pose13 = bonePose(constantName13(), 3, -63.88781f, 20.23035f, -0.20119f);
    static final Motion pose14 = bonePose(constantName14(), 2, -22.5f, 0.0f, 0.0f);
    static final Motion pose15 = bonePose(constantName15(), 3, -22.5f, 0.0f, 0.0f);
    static final Motion pose16 = new Motion(constantName16(), true, (bones, ageTicks, state) -> {
        setBone(bones, 2, -75.0f + state.boolean__2(), state.break__2(), 0.0f);
        setBone(bones, 3, -73.8265f + state.boolean__2(), 21.6937f + state.break__2(), 6.11911f);
    });
    static final Motion pose17 = new Motion(constantName17(), true, (bones, ageTicks, state) -> {
        setBone(bones, 3, -75.0f + state.boolean__2(), state.break__2(), 0.0f);
        setBone(bones, 2, -73.8265f + state.boolean__2(), -21.6937f + state.break__2(), -6.1191f);
    });
    static final Motion pose18 = new Motion(constantName18(), true, (bones, ageTicks, state) -> {
        setBone(bones, 3, -60.34902f, 31.3213f, 16.48457f);
        setBone(bones, 2, -75.0f + state.boolean__2(), state.break__2(), 0.0f);
    });
    static final Motion pose19 = new Motion(constantName19(), true, (bones, ageTicks, state) -> {
        setBone(bones, 3, -75.0f + state.boolean__2(), state.break__2(), 0.0f);
        setBone(bones, 2, -60.349f, -31.3213f, -16.4846f);
    });
    static final Motion pose20 = new Motion(constantName20(), true,
            (bones, ageTicks, state) -> setBone(bones, 2, -112.5f + clamp2(state.boolean__2(), -70.0f, 70.0f), -22.5f + state.break__2(), 0.0f));
    static final Motion pose21 = new Motion(constantName21(), true,
            (bones, ageTicks, state) -> setBone(bones, 3, -112.5f + clamp3(state.boolean__2(), -70.0f, 70.0f), 22.5f + state.break__2(), 0.0f));
    static final Motion pose22 = new Motion(constantName22(), true, (bones, ageTicks, state) -> {
        bones.setPosVelAcc(2, -180.0f, 0.0f, 0.0f);
        bones.setWeight(2, 0.5f);
    });
    static final Motion pose23 = new Motion(constantName23(), true, (bones, ageTicks, state) -> {
        bones.setPosVelAcc(3, -180.0f, 0.0f, 0.0f);
        bones.setWeight(3, 0.5f);
    });

    private static Motion bonePose(String id, int bone, float x, float y, float z) {
        return new Motion(id, true, (bones, ageTicks, state) -> bones.setPosVelAcc(bone, x, y, z));
    }

    private static void setBone(Pose bones, int bone, float x, float y, float z) {
        bones.setPosVelAcc(bone, x, y, z);
        bones.setWeight(bone, 0.0f);
    }

    private static final float[] KEY_TIMES = new float[]{0.0f, 0.125f, 0.2083f, 0.3333f};
    private static final float[][] KEY_VALUES = new float[][]{
            {0.0f, 0.0f, 0.0f},
            {-91.52397f, 16.1299f, 6.88003f},
            {-73.88898f, -32.70989f, -19.28558f},
            {0.0f, 0.0f, 0.0f}
    };

    // Keyframed rotation; bone 2 takes the values as they are, any other bone gets y and z mirrored.
    static void applyCurve(Pose bones, int bone, float progress) {
        float scaled = clamp4(progress, 0.0f, 1.0f) * KEY_TIMES[KEY_TIMES.length - 1];
        int frame = 0;
        while (frame < KEY_TIMES.length - 2 && scaled > KEY_TIMES[frame + 1]) {
            ++frame;
        }
        float local = clamp5((scaled - KEY_TIMES[frame]) / (KEY_TIMES[frame + 1] - KEY_TIMES[frame]), 0.0f, 1.0f);
        float mirror = bone == 2 ? 1.0f : -1.0f;
        bones.setPosVelAcc(bone,
                interpolate0(local, KEY_VALUES[frame][0], KEY_VALUES[frame + 1][0]),
                mirror * interpolate1(local, KEY_VALUES[frame][1], KEY_VALUES[frame + 1][1]),
                mirror * interpolate2(local, KEY_VALUES[frame][2], KEY_VALUES[frame + 1][2]));
    }

    private static float sinDeg(float degrees) {
        return sinRadians(degrees * ((float) Math.PI / 180));
    }

    private static float cosDeg(float degrees) {
        return cosRadians(degrees * ((float) Math.PI / 180));
    }

    private static String constantName0() {
        return constantName0a();
    }

    private static MethodHandle constantBootstrap() {
        return constantBootstrapa();
    }

    private static MethodType constantBootstrapType() {
        return constantBootstrapTypea();
    }

    private static String constantName1() {
        return constantName1a();
    }

    private static String constantName2() {
        return constantName2a();
    }

    private static String constantName3() {
        return constantName3a();
    }

    private static String constantName4() {
        return constantName4a();
    }

    private static String constantName5() {
        return constantName5a();
    }

    private static String constantName6() {
        return constantName6a();
    }

    private static String constantName7() {
        return constantName7a();
    }

    private static String constantName8() {
        return constantName8a();
    }

    private static float clamp0(float value, float min, float max) {
        try {
            return (float) siteTarget0().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        return siteBootstrapa();
    }

    private static MethodType siteBootstrapType() {
        return siteBootstrapTypea();
    }

    private static MethodType floatSiteType() {
        return floatSiteTypea();
    }

    private static float clamp1(float value, float min, float max) {
        try {
            return (float) siteTarget1().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String constantName9() {
        return constantName9a();
    }

    private static String constantName10() {
        return constantName10a();
    }

    private static String constantName11() {
        return constantName11a();
    }

    private static String constantName12() {
        return constantName12a();
    }

    private static String constantName13() {
        return constantName13a();
    }

    private static String constantName14() {
        return constantName14a();
    }

    private static String constantName15() {
        return constantName15a();
    }

    private static String constantName16() {
        return constantName16a();
    }

    private static String constantName17() {
        return constantName17a();
    }

    private static String constantName18() {
        return constantName18a();
    }

    private static String constantName19() {
        return constantName19a();
    }

    private static String constantName20() {
        return constantName20a();
    }

    private static float clamp2(float value, float min, float max) {
        try {
            return (float) siteTarget2().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String constantName21() {
        return constantName21a();
    }

    private static float clamp3(float value, float min, float max) {
        try {
            return (float) siteTarget3().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String constantName22() {
        return constantName22a();
    }

    private static String constantName23() {
        return constantName23a();
    }

    private static float clamp4(float value, float min, float max) {
        try {
            return (float) siteTarget4().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float clamp5(float value, float min, float max) {
        try {
            return (float) siteTarget5().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float interpolate0(float progress, float from, float to) {
        try {
            return (float) siteTarget6().invokeExact(progress, from, to);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float interpolate1(float progress, float from, float to) {
        try {
            return (float) siteTarget7().invokeExact(progress, from, to);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float interpolate2(float progress, float from, float to) {
        try {
            return (float) siteTarget8().invokeExact(progress, from, to);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float sinRadians(float radians) {
        try {
            return (float) siteTarget9().invokeExact(radians);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType singleFloatSiteType() {
        return singleFloatSiteTypea();
    }

    private static float cosRadians(float radians) {
        try {
            return (float) siteTarget10().invokeExact(radians);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily resolved bootstrap results, one cell each; a failed link is kept and rethrown on every later use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(37);
        final Object value;
        final LinkageError error;

        Linkage(Object v, LinkageError e) {
            value = v;
            error = e;
        }

        static Linkage keep(int i, Object v, LinkageError e) {
            cells.compareAndSet(i, null, new Linkage(v, e));
            return cells.get(i);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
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
            LinkageError out = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) out = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) out = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) out = new NoSuchFieldError(e.getMessage());
            out.initCause(e.getCause() == null ? e : e.getCause());
            return out;
        }

        // Rethrows any throwable unwrapped, checked ones included.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }

    private static String constantName0a() {
        Linkage l = Linkage.cells.get(0);
        if (l == null) {
            try {
                l = Linkage.keep(0, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1131168651), null);
            } catch (LinkageError e) {
                l = Linkage.keep(0, null, e);
            }
        }
        return (String) l.get();
    }

    private static MethodHandle constantBootstrapa() {
        Linkage l = Linkage.cells.get(1);
        if (l == null) {
            try {
                l = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                l = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                l = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) l.get();
    }

    private static MethodType constantBootstrapTypea() {
        Class<?>[] slots = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, slots);
    }

    private static String constantName1a() {
        Linkage l = Linkage.cells.get(2);
        if (l == null) {
            try {
                l = Linkage.keep(2, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 2116664567), null);
            } catch (LinkageError e) {
                l = Linkage.keep(2, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName2a() {
        Linkage l = Linkage.cells.get(3);
        if (l == null) {
            try {
                l = Linkage.keep(3, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -366358767), null);
            } catch (LinkageError e) {
                l = Linkage.keep(3, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName3a() {
        Linkage l = Linkage.cells.get(4);
        if (l == null) {
            try {
                l = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1593132459), null);
            } catch (LinkageError e) {
                l = Linkage.keep(4, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName4a() {
        Linkage l = Linkage.cells.get(5);
        if (l == null) {
            try {
                l = Linkage.keep(5, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1462366570), null);
            } catch (LinkageError e) {
                l = Linkage.keep(5, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName5a() {
        Linkage l = Linkage.cells.get(6);
        if (l == null) {
            try {
                l = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -652304298), null);
            } catch (LinkageError e) {
                l = Linkage.keep(6, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName6a() {
        Linkage l = Linkage.cells.get(7);
        if (l == null) {
            try {
                l = Linkage.keep(7, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1454745558), null);
            } catch (LinkageError e) {
                l = Linkage.keep(7, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName7a() {
        Linkage l = Linkage.cells.get(8);
        if (l == null) {
            try {
                l = Linkage.keep(8, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1894814329), null);
            } catch (LinkageError e) {
                l = Linkage.keep(8, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName8a() {
        Linkage l = Linkage.cells.get(9);
        if (l == null) {
            try {
                l = Linkage.keep(9, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1704990450), null);
            } catch (LinkageError e) {
                l = Linkage.keep(9, null, e);
            }
        }
        return (String) l.get();
    }

    private static MethodHandle siteTarget0() {
        return siteTarget0a();
    }

    private static MethodHandle siteTarget1() {
        return siteTarget1a();
    }

    private static String constantName9a() {
        Linkage l = Linkage.cells.get(13);
        if (l == null) {
            try {
                l = Linkage.keep(13, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 877971930), null);
            } catch (LinkageError e) {
                l = Linkage.keep(13, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName10a() {
        Linkage l = Linkage.cells.get(14);
        if (l == null) {
            try {
                l = Linkage.keep(14, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1163498783), null);
            } catch (LinkageError e) {
                l = Linkage.keep(14, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName11a() {
        Linkage l = Linkage.cells.get(15);
        if (l == null) {
            try {
                l = Linkage.keep(15, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -193689601), null);
            } catch (LinkageError e) {
                l = Linkage.keep(15, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName12a() {
        Linkage l = Linkage.cells.get(16);
        if (l == null) {
            try {
                l = Linkage.keep(16, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1585668612), null);
            } catch (LinkageError e) {
                l = Linkage.keep(16, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName13a() {
        Linkage l = Linkage.cells.get(17);
        if (l == null) {
            try {
                l = Linkage.keep(17, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1977773345), null);
            } catch (LinkageError e) {
                l = Linkage.keep(17, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName14a() {
        Linkage l = Linkage.cells.get(18);
        if (l == null) {
            try {
                l = Linkage.keep(18, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1856989423), null);
            } catch (LinkageError e) {
                l = Linkage.keep(18, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName15a() {
        Linkage l = Linkage.cells.get(19);
        if (l == null) {
            try {
                l = Linkage.keep(19, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 171699609), null);
            } catch (LinkageError e) {
                l = Linkage.keep(19, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName16a() {
        Linkage l = Linkage.cells.get(20);
        if (l == null) {
            try {
                l = Linkage.keep(20, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2038485851), null);
            } catch (LinkageError e) {
                l = Linkage.keep(20, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName17a() {
        Linkage l = Linkage.cells.get(21);
        if (l == null) {
            try {
                l = Linkage.keep(21, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -930493124), null);
            } catch (LinkageError e) {
                l = Linkage.keep(21, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName18a() {
        Linkage l = Linkage.cells.get(22);
        if (l == null) {
            try {
                l = Linkage.keep(22, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 430830010), null);
            } catch (LinkageError e) {
                l = Linkage.keep(22, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName19a() {
        Linkage l = Linkage.cells.get(23);
        if (l == null) {
            try {
                l = Linkage.keep(23, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1246318371), null);
            } catch (LinkageError e) {
                l = Linkage.keep(23, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName20a() {
        Linkage l = Linkage.cells.get(24);
        if (l == null) {
            try {
                l = Linkage.keep(24, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1716833947), null);
            } catch (LinkageError e) {
                l = Linkage.keep(24, null, e);
            }
        }
        return (String) l.get();
    }

    private static MethodHandle siteTarget2() {
        Linkage l = Linkage.cells.get(25);
        if (l == null) {
            try {
                l = Linkage.keep(25, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -210293974), null);
            } catch (LinkageError e) {
                l = Linkage.keep(25, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteTarget3() {
        return siteTarget3a();
    }

    private static String constantName21a() {
        Linkage l = Linkage.cells.get(26);
        if (l == null) {
            try {
                l = Linkage.keep(26, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -324187757), null);
            } catch (LinkageError e) {
                l = Linkage.keep(26, null, e);
            }
        }
        return (String) l.get();
    }

    private static MethodHandle siteTarget3a() {
        Linkage l = Linkage.cells.get(27);
        if (l == null) {
            try {
                l = Linkage.keep(27, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -210293974), null);
            } catch (LinkageError e) {
                l = Linkage.keep(27, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static String constantName22a() {
        Linkage l = Linkage.cells.get(28);
        if (l == null) {
            try {
                l = Linkage.keep(28, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1923166848), null);
            } catch (LinkageError e) {
                l = Linkage.keep(28, null, e);
            }
        }
        return (String) l.get();
    }

    private static String constantName23a() {
        Linkage l = Linkage.cells.get(29);
        if (l == null) {
            try {
                l = Linkage.keep(29, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 511395343), null);
            } catch (LinkageError e) {
                l = Linkage.keep(29, null, e);
            }
        }
        return (String) l.get();
    }

    private static MethodHandle siteTarget4() {
        Linkage l = Linkage.cells.get(30);
        if (l == null) {
            try {
                l = Linkage.keep(30, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -210293974), null);
            } catch (LinkageError e) {
                l = Linkage.keep(30, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteTarget5() {
        Linkage l = Linkage.cells.get(31);
        if (l == null) {
            try {
                l = Linkage.keep(31, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -210293974), null);
            } catch (LinkageError e) {
                l = Linkage.keep(31, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteTarget6() {
        Linkage l = Linkage.cells.get(32);
        if (l == null) {
            try {
                l = Linkage.keep(32, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -961038908), null);
            } catch (LinkageError e) {
                l = Linkage.keep(32, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteTarget7() {
        Linkage l = Linkage.cells.get(33);
        if (l == null) {
            try {
                l = Linkage.keep(33, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -961038908), null);
            } catch (LinkageError e) {
                l = Linkage.keep(33, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteTarget8() {
        Linkage l = Linkage.cells.get(34);
        if (l == null) {
            try {
                l = Linkage.keep(34, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -961038908), null);
            } catch (LinkageError e) {
                l = Linkage.keep(34, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteTarget9() {
        Linkage l = Linkage.cells.get(35);
        if (l == null) {
            try {
                l = Linkage.keep(35, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", singleFloatSiteType(), "", 0, 823917684), null);
            } catch (LinkageError e) {
                l = Linkage.keep(35, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodType singleFloatSiteTypea() {
        Class<?>[] slots = new Class<?>[]{float.class};
        return MethodType.methodType(float.class, slots);
    }

    private static MethodHandle siteTarget10() {
        Linkage l = Linkage.cells.get(36);
        if (l == null) {
            try {
                l = Linkage.keep(36, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", singleFloatSiteType(), "", 0, -211943615), null);
            } catch (LinkageError e) {
                l = Linkage.keep(36, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteBootstrapa() {
        Linkage l = Linkage.cells.get(11);
        if (l == null) {
            try {
                l = Linkage.keep(11, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                l = Linkage.keep(11, null, Linkage.failure(e));
            } catch (LinkageError e) {
                l = Linkage.keep(11, null, e);
            }
        }
        return (MethodHandle) l.get();
    }

    private static MethodType siteBootstrapTypea() {
        Class<?>[] slots = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, slots);
    }

    private static MethodType floatSiteTypea() {
        Class<?>[] slots = new Class<?>[]{float.class, float.class, float.class};
        return MethodType.methodType(float.class, slots);
    }

    private static MethodHandle siteTarget0a() {
        Linkage l = Linkage.cells.get(10);
        if (l == null) {
            try {
                l = Linkage.keep(10, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -210293974), null);
            } catch (LinkageError e) {
                l = Linkage.keep(10, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }

    private static MethodHandle siteTarget1a() {
        Linkage l = Linkage.cells.get(12);
        if (l == null) {
            try {
                l = Linkage.keep(12, Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSiteType(), "", 0, -210293974), null);
            } catch (LinkageError e) {
                l = Linkage.keep(12, null, e);
            }
        }
        return ((CallSite) l.get()).getTarget();
    }
}
