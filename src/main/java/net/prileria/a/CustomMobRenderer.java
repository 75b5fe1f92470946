package net.prileria.a;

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
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class CustomMobRenderer extends class_927 {

    private static final String DATA_D_NAME = constant0();
    private static final String DATA_C_NAME = constant1();
    private static final String DATA_B_NAME = constant2();
    private static final String DATA_A_NAME = constant3();

    private static final class_2960 sourceId = site0(constant4(), constant5());

    private static final class_2960 textureId = site1(constant4(), constant6());

    private static final float SHADOW_SIZE = 0.05f;
    private static final float MAX_SHADOW = 25.0f;
    private static final float MIN_SHADOW = 0.5f;

    static ModelRig rig;

    static CurveSet restClip, dataB, dataC, attackClip;

    static int size = -1;

    private static boolean initialized = false;

    public CustomMobRenderer(class_5617.class_5618 context) {
        super(context, new CustomMobModel(), 1.0f);
    }

    // Loads the data entries once; on failure the rig stays null and a fallback texture is used.
    static void init() {

        if (initialized) return;

        initialized = true;

        try {
            String[] outName = new String[1];
            rig = ModelRig.load(sourceId, textureId, outName);
            restClip = CurveSet.fromResolver(outName[0], constant3(), rig);
            dataB = CurveSet.fromResolver(outName[0], constant2(), rig);
            dataC = CurveSet.fromResolver(outName[0], constant1(), rig);
            attackClip = CurveSet.fromResolver(outName[0], constant0(), rig);
            size = rig.boneIndex(constant7());

            if(restClip == null) ClientHelpers.logger.warn(constant8(), constant3());
            if(dataB == null) ClientHelpers.logger.warn(constant8(), constant2());
            if(dataC == null) ClientHelpers.logger.warn(constant8(), constant1());
            if(attackClip == null) ClientHelpers.logger.warn(constant8(), constant0());

        } catch (Exception e) {
            rig = null;
            ClientHelpers.logger.warn(constant9(), sourceId, e);
        }
    }

    protected void applyTransforms(CustomMob entity, class_4587 poseStack, float animationProgress, float bodyYaw, float tickDelta, float scale) {
        super.method_4058(entity, poseStack, animationProgress,
                CustomMobRenderer.site2(tickDelta, CustomMobRenderer.site3(entity),
                        CustomMobRenderer.site4(entity)),
                tickDelta, scale);
    }

    protected float lyingAngle(CustomMob entity) {
        return 0f;
    }

    public class_2960 getTexture(CustomMob entity) {
        init();
        return rig == null ? CustomMobRenderer.site5() : textureId;
    }

    @Override
    protected float method_55832(class_1309 livingEntity) {
        return super.method_55833((class_1308) livingEntity);
    }

    @Override
    protected boolean method_4055(class_1309 livingEntity) {
        return super.method_4071((class_1308) livingEntity);
    }

    @Override
    protected float method_4039(class_1309 livingEntity) {
        return this.lyingAngle((CustomMob) livingEntity);
    }

    @Override
    protected void method_4058(class_1309 livingEntity, class_4587 poseStack, float animationProgress, float bodyYaw, float tickDelta, float scale) {
        this.applyTransforms((CustomMob) livingEntity, poseStack, animationProgress, bodyYaw, tickDelta, scale);
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        return this.getTexture((CustomMob) entity);
    }

    @Override
    protected float method_55831(class_1297 entity) {
        return super.method_55833((class_1308) entity);
    }

    @Override
    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }

    private static MethodHandle bootstrap0() {
        Linkage entry = Linkage.cells.get(1);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(1,
                                MethodHandles.lookup()
                                        .findStatic(
                                                iioii.class,
                                                "",
                                                CustomMobRenderer.methodType0()),
                                null);
            } catch (ReflectiveOperationException exception) {
                entry = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError failure) {
                entry = Linkage.keep(1, null, failure);
            }
        }
        return (MethodHandle) entry.get();
    }

    private static MethodType methodType0() {
        return MethodType.methodType(
                java.lang.String.class,
                java.lang.invoke.MethodHandles.Lookup.class,
                java.lang.String.class,
                java.lang.Class.class,
                java.lang.String.class,
                Integer.TYPE);
    }

    private static String constant0() {
        Linkage entry = Linkage.cells.get(0);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(0,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        1411735661),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(0, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static String constant1() {
        Linkage entry = Linkage.cells.get(2);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(2,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        836421791),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(2, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static String constant2() {
        Linkage entry = Linkage.cells.get(3);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(3,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        -797351678),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(3, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static String constant3() {
        Linkage entry = Linkage.cells.get(4);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(4,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        -718499563),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(4, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static class_2960 site0(java.lang.String param1, java.lang.String param2) {
        Linkage entry = Linkage.cells.get(5);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(5,
                                Linkage.site(
                                        CustomMobRenderer.bootstrap1(),
                                        MethodHandles.lookup(),
                                        "",
                                        CustomMobRenderer.methodType2(),
                                        "",
                                        0,
                                        865356790),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(5, null, failure);
            }
        }
        try {
            return (class_2960)
                    ((CallSite) entry.get())
                            .getTarget()
                            .invokeExact(param1, param2);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    private static MethodHandle bootstrap1() {
        Linkage entry = Linkage.cells.get(6);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(6,
                                MethodHandles.lookup()
                                        .findStatic(
                                                iioii.class,
                                                "",
                                                CustomMobRenderer.methodType1()),
                                null);
            } catch (ReflectiveOperationException exception) {
                entry = Linkage.keep(6, null, Linkage.failure(exception));
            } catch (LinkageError failure) {
                entry = Linkage.keep(6, null, failure);
            }
        }
        return (MethodHandle) entry.get();
    }

    private static MethodType methodType1() {
        return MethodType.methodType(
                java.lang.invoke.CallSite.class,
                java.lang.invoke.MethodHandles.Lookup.class,
                java.lang.String.class,
                java.lang.invoke.MethodType.class,
                java.lang.String.class,
                Integer.TYPE,
                Integer.TYPE);
    }

    private static MethodType methodType2() {
        return MethodType.methodType(
                net.minecraft.class_2960.class,
                java.lang.String.class,
                java.lang.String.class);
    }

    private static String constant4() {
        Linkage entry = Linkage.cells.get(7);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(7,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        1661649565),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(7, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static String constant5() {
        Linkage entry = Linkage.cells.get(8);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(8,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        -1166486123),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(8, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static class_2960 site1(java.lang.String param1, java.lang.String param2) {
        Linkage entry = Linkage.cells.get(9);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(9,
                                Linkage.site(
                                        CustomMobRenderer.bootstrap1(),
                                        MethodHandles.lookup(),
                                        "",
                                        CustomMobRenderer.methodType2(),
                                        "",
                                        0,
                                        865356790),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(9, null, failure);
            }
        }
        try {
            return (class_2960)
                    ((CallSite) entry.get())
                            .getTarget()
                            .invokeExact(param1, param2);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    private static String constant6() {
        Linkage entry = Linkage.cells.get(10);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(10,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        -581456152),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(10, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static String constant7() {
        Linkage entry = Linkage.cells.get(11);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(11,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        1992994572),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(11, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static String constant8() {
        Linkage entry = Linkage.cells.get(12);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(12,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        -20126313),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(12, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static String constant9() {
        Linkage entry = Linkage.cells.get(13);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(13,
                                Linkage.constant(
                                        CustomMobRenderer.bootstrap0(),
                                        MethodHandles.lookup(),
                                        "",
                                        java.lang.String.class,
                                        "",
                                        -848428946),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(13, null, failure);
            }
        }
        return (java.lang.String) entry.get();
    }

    private static float site2(float param1, float param2, float param3) {
        Linkage entry = Linkage.cells.get(14);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(14,
                                Linkage.site(
                                        CustomMobRenderer.bootstrap1(),
                                        MethodHandles.lookup(),
                                        "",
                                        CustomMobRenderer.methodType3(),
                                        "",
                                        0,
                                        -1227285898),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(14, null, failure);
            }
        }
        try {
            return (float)
                    ((CallSite) entry.get())
                            .getTarget()
                            .invokeExact(param1, param2, param3);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    private static MethodType methodType3() {
        return MethodType.methodType(
                java.lang.Float.TYPE,
                Float.TYPE,
                Float.TYPE,
                Float.TYPE);
    }

    private static float site3(CustomMob entity) {
        Linkage entry = Linkage.cells.get(15);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(15,
                                Linkage.site(
                                        CustomMobRenderer.bootstrap1(),
                                        MethodHandles.lookup(),
                                        "",
                                        CustomMobRenderer.methodType4(),
                                        "",
                                        3,
                                        1730964025),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(15, null, failure);
            }
        }
        try {
            return (float) ((CallSite) entry.get()).getTarget().invokeExact(entity);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    private static MethodType methodType4() {
        return MethodType.methodType(
                java.lang.Float.TYPE, CustomMob.class);
    }

    private static float site4(CustomMob param1) {
        Linkage entry = Linkage.cells.get(16);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(16,
                                Linkage.site(
                                        CustomMobRenderer.bootstrap1(),
                                        MethodHandles.lookup(),
                                        "",
                                        CustomMobRenderer.methodType4(),
                                        "",
                                        3,
                                        1500203738),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(16, null, failure);
            }
        }
        try {
            return (float)
                    ((CallSite) entry.get())
                            .getTarget()
                            .invokeExact(param1);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    private static class_2960 site5() {
        Linkage entry = Linkage.cells.get(17);
        if (entry == null) {
            try {
                entry =
                        Linkage.keep(17,
                                Linkage.site(
                                        CustomMobRenderer.bootstrap1(),
                                        MethodHandles.lookup(),
                                        "",
                                        CustomMobRenderer.methodType5(),
                                        "",
                                        0,
                                        256294038),
                                null);
            } catch (LinkageError failure) {
                entry = Linkage.keep(17, null, failure);
            }
        }
        try {
            return (class_2960) ((CallSite) entry.get()).getTarget().invokeExact();
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    private static MethodType methodType5() {
        return MethodType.methodType(class_2960.class);
    }

    // Caches each resolved constant, call site or linkage failure in its own slot.
    private static final class Linkage {

        static final AtomicReferenceArray<CustomMobRenderer.Linkage> cells =
                new AtomicReferenceArray<>(18);

        final Object value;

        final LinkageError error;

        Linkage(Object result, LinkageError link) {
            value = result;
            error = link;
        }

        static CustomMobRenderer.Linkage keep(int slot, Object result,
                                             LinkageError link) {
            cells.compareAndSet(
                    slot, null, new CustomMobRenderer.Linkage(result, link));
            return cells.get(slot);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle desc, Object... rest) {
            try {
                Object found = desc.invokeWithArguments(rest);
                if (!(found instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) found).getTarget().type().equals(rest[2]))
                    throw new WrongMethodTypeException();
                return found;
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static Object constant(MethodHandle desc, Object... rest) {
            try {
                if (desc.type().parameterCount() < 2
                        || desc.type().parameterType(0)
                        != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) rest[2]).invoke(desc.invokeWithArguments(rest));
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError)
                return (LinkageError) exception.getCause();
            LinkageError failure =
                    new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException)
                failure = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException)
                failure = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException)
                failure = new NoSuchFieldError(exception.getMessage());
            failure.initCause(
                    exception.getCause() == null
                            ? exception
                            : exception.getCause());
            return failure;
        }

        static <T extends java.lang.Throwable> RuntimeException pass(
                java.lang.Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
