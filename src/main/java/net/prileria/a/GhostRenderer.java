package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4668;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class GhostRenderer
extends class_927 {
    private static final class_2960 defaultTexture = GhostRenderer.invoke0(GhostRenderer.text4(), GhostRenderer.text5());
    private static final class_2960 fallbackTexture = GhostRenderer.invoke1(GhostRenderer.text4(), GhostRenderer.text6());
    private static final class_2960 variantTexture1 = GhostRenderer.invoke2(GhostRenderer.text4(), GhostRenderer.text7());
    private static final class_2960 variantTexture2 = GhostRenderer.invoke3(GhostRenderer.text4(), GhostRenderer.text8());
    private static final class_2960 variantTexture3 = GhostRenderer.invoke4(GhostRenderer.text4(), GhostRenderer.text9());
    static final Function<class_2960, class_1921.class_4687> modelFactory = GhostRenderer.invoke5(texture -> GhostRenderer.invoke6(GhostRenderer.text10(), GhostRenderer.invoke7(), GhostRenderer.invoke8(), 1536, true, true, GhostRenderer.invoke9(GhostRenderer.invoke10(GhostRenderer.invoke11(GhostRenderer.invoke12(GhostRenderer.invoke13(GhostRenderer.invoke14(GhostRenderer.invoke15(), GhostRenderer.invoke16()), new class_4668.class_4683(texture, false, false)), GhostRenderer.invoke17()), GhostRenderer.invoke18()), GhostRenderer.invoke19()), true)));
    private static final String configKeyA = GhostRenderer.text3();
    private static final String configKeyB = GhostRenderer.text2();
    private static final String configKeyC = GhostRenderer.text1();
    private static final String configKeyD = GhostRenderer.text0();
    private static final float HIDE_THRESHOLD = 0.05f;
    static ModelRig rig = null;
    static CurveSet idleClip = null;
    static CurveSet appearClip = null;
    static CurveSet chaseClip = null;
    static CurveSet attackClip = null;
    private static boolean initialized = false;
    static final float FULL = 1.0f;

    public GhostRenderer(class_5617.class_5618 ctx) {
        super(ctx, new GhostModel(), 0.5f);
    }

    static void initResources() {
        if (initialized) {
            return;
        }
        initialized = true;
        try {
            String[] cutArr = new String[1];
            rig = ModelRig.load(defaultTexture, fallbackTexture, cutArr);
            idleClip = CurveSet.fromResolver(cutArr[0], GhostRenderer.text3(), rig);
            appearClip = CurveSet.fromResolver(cutArr[0], GhostRenderer.text2(), rig);
            chaseClip = CurveSet.fromResolver(cutArr[0], GhostRenderer.text1(), rig);
            attackClip = CurveSet.fromResolver(cutArr[0], GhostRenderer.text0(), rig);
            if (idleClip == null) {
                ClientHelpers.logger.warn(GhostRenderer.text11(), (Object)GhostRenderer.text3());
            }
            if (appearClip == null) {
                ClientHelpers.logger.warn(GhostRenderer.text11(), (Object)GhostRenderer.text2());
            }
            if (chaseClip == null) {
                ClientHelpers.logger.warn(GhostRenderer.text11(), (Object)GhostRenderer.text1());
            }
            if (attackClip == null) {
                ClientHelpers.logger.warn(GhostRenderer.text11(), (Object)GhostRenderer.text0());
            }
        }
        catch (Exception ex) {
            rig = null;
            ClientHelpers.logger.warn(GhostRenderer.text12(), (Object)defaultTexture, (Object)ex);
        }
    }

    public void renderLiving(GhostEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        float alpha = entity.fadeInProgress(tickDelta);
        if (alpha <= 0.0f) {
            return;
        }
        GhostRenderer.invoke20(this, 0.5f * alpha);
        super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    protected void applyTransform(GhostEntity entity, class_4587 matrixStack, float tickDelta) {
        float alpha = entity.fadeInProgress(tickDelta);
        if (alpha >= 1.0f) {
            return;
        }
        GhostRenderer.invoke21(matrixStack, 0.0f, -GhostRenderer.invoke22(entity) * 0.5f * (1.0f - alpha), 0.0f);
        GhostRenderer.invoke23(matrixStack, alpha, alpha, alpha);
    }

    protected void setupAngles(GhostEntity entity, class_4587 matrixStack, float age, float headYaw, float headPitch, float scale) {
        float futurePhase = GhostRenderer.invoke24(headPitch, GhostRenderer.invoke25(entity), GhostRenderer.invoke26(entity));
        super.method_4058(entity, matrixStack, age, futurePhase, headPitch, scale);
    }

    public class_2960 getTexture(GhostEntity entity) {
        GhostRenderer.initResources();
        if (rig == null) {
            return GhostRenderer.invoke27();
        }
        class_1299<?> type = GhostRenderer.invoke28(entity);
        if (type == GhostEntityTypes.assert__2) {
            return variantTexture1;
        }
        if (type == GhostEntityTypes.boolean__2) {
            return variantTexture2;
        }
        if (type == GhostEntityTypes.break__2) {
            return variantTexture3;
        }
        return fallbackTexture;
    }

    // Erased overrides that forward to the typed methods above.
    protected float method_55832(class_1309 entity) {
        return super.method_55833((class_1308)entity);
    }

    protected boolean method_4055(class_1309 entity) {
        return super.method_4071((class_1308)entity);
    }

    protected void method_4042(class_1309 entity, class_4587 matrixStack, float tickDelta) {
        this.applyTransform((GhostEntity)entity, matrixStack, tickDelta);
    }

    @Override
    protected void method_4058(class_1309 entity, class_4587 matrixStack, float age, float headYaw, float headPitch, float scale) {
        this.setupAngles((GhostEntity)entity, matrixStack, age, headYaw, headPitch, scale);
    }

    @Override
    public void method_4054(class_1309 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.renderLiving((GhostEntity)entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public class_2960 method_3931(class_1297 entity) {
        return this.getTexture((GhostEntity)entity);
    }

    protected float method_55831(class_1297 entity) {
        return super.method_55833((class_1308)entity);
    }

    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308)entity);
    }

    @Override
    public void method_3936(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.renderLiving((GhostEntity)entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    private static String text0() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(0);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(0, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 1021377600), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String)linked.get();
    }

    private static MethodHandle bootstrapConstant() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(1);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", GhostRenderer.constantType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType constantType() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, types);
    }

    private static String text1() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(2);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(2, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 248158345), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String text2() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(3);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(3, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 2051372017), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String text3() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(4);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(4, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 1909163340), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_2960 invoke0(String first, String second) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(5);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(5, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType2(), "", 0, -722516710), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapSite() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(6);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(iioii.class, "", GhostRenderer.methodType1()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType methodType1() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType methodType2() {
        Class<?>[] types = new Class[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, types);
    }

    private static String text4() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(7);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(7, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", -1335390312), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String text5() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(8);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(8, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", -2146680015), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_2960 invoke1(String first, String second) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(9);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(9, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType2(), "", 0, -722516710), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text6() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(10);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(10, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", -667274555), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_2960 invoke2(String first, String second) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(11);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(11, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType2(), "", 0, -722516710), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text7() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(12);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(12, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 2028354828), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_2960 invoke3(String first, String second) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(13);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(13, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType2(), "", 0, -722516710), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text8() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(14);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(14, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", -979697804), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_2960 invoke4(String first, String second) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(15);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(15, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType2(), "", 0, -722516710), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String text9() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(16);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(16, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 1354523139), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String)linked.get();
    }

    private static Function invoke5(Function<class_2960, class_1921.class_4687> function) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(17);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(17, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType3(), "", 0, 1575790515), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (Function)((CallSite)linked.get()).getTarget().invokeExact(function);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType3() {
        Class<?>[] types = new Class[]{Function.class};
        return MethodType.methodType(Function.class, types);
    }

    private static class_1921.class_4687 invoke6(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int bufferSize, boolean firstFlag, boolean secondFlag, class_1921.class_4688 multiPhaseParameters) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(18);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(18, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType4(), "", 0, -1410622034), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_1921.class_4687)((CallSite)linked.get()).getTarget().invokeExact(name, vertexFormat, drawMode, bufferSize, firstFlag, secondFlag, multiPhaseParameters);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType4() {
        Class<?>[] types = new Class[]{String.class, class_293.class, class_293.class_5596.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, class_1921.class_4688.class};
        return MethodType.methodType(class_1921.class_4687.class, types);
    }

    private static String text10() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(19);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(19, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 123653569), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String)linked.get();
    }

    private static class_293 invoke7() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(20);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(20, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType5(), "", 2, 2049565315), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_293)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType5() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_293.class, types);
    }

    private static class_293.class_5596 invoke8() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(21);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(21, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType6(), "", 2, 1824969068), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_293.class_5596)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType6() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_293.class_5596.class, types);
    }

    private static class_1921.class_4688 invoke9(class_1921.class_4688.class_4689 shaderState, boolean mask) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(22);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(22, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType7(), "", 1, 1971413794), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1921.class_4688)((CallSite)linked.get()).getTarget().invokeExact(shaderState, mask);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType7() {
        Class<?>[] types = new Class[]{class_1921.class_4688.class_4689.class, Boolean.TYPE};
        return MethodType.methodType(class_1921.class_4688.class, types);
    }

    private static class_1921.class_4688.class_4689 invoke10(class_1921.class_4688.class_4689 shaderState, class_4668.class_4679 shaderProgram) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(23);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(23, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType8(), "", 1, 1931818580), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689)((CallSite)linked.get()).getTarget().invokeExact(shaderState, shaderProgram);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType8() {
        Class<?>[] types = new Class[]{class_1921.class_4688.class_4689.class, class_4668.class_4679.class};
        return MethodType.methodType(class_1921.class_4688.class_4689.class, types);
    }

    private static class_1921.class_4688.class_4689 invoke11(class_1921.class_4688.class_4689 shaderState, class_4668.class_4676 depthTest) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(24);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(24, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType9(), "", 1, -1951921817), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689)((CallSite)linked.get()).getTarget().invokeExact(shaderState, depthTest);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType9() {
        Class<?>[] types = new Class[]{class_1921.class_4688.class_4689.class, class_4668.class_4676.class};
        return MethodType.methodType(class_1921.class_4688.class_4689.class, types);
    }

    private static class_1921.class_4688.class_4689 invoke12(class_1921.class_4688.class_4689 shaderState, class_4668.class_4685 transparency) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(25);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(25, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType10(), "", 1, -1577554726), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689)((CallSite)linked.get()).getTarget().invokeExact(shaderState, transparency);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType10() {
        Class<?>[] types = new Class[]{class_1921.class_4688.class_4689.class, class_4668.class_4685.class};
        return MethodType.methodType(class_1921.class_4688.class_4689.class, types);
    }

    private static class_1921.class_4688.class_4689 invoke13(class_1921.class_4688.class_4689 shaderState, class_4668.class_5939 texture) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(26);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(26, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType11(), "", 1, 1531915457), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689)((CallSite)linked.get()).getTarget().invokeExact(shaderState, texture);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType11() {
        Class<?>[] types = new Class[]{class_1921.class_4688.class_4689.class, class_4668.class_5939.class};
        return MethodType.methodType(class_1921.class_4688.class_4689.class, types);
    }

    private static class_1921.class_4688.class_4689 invoke14(class_1921.class_4688.class_4689 shaderState, class_4668.class_5942 program) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(27);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(27, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType12(), "", 1, -788208971), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689)((CallSite)linked.get()).getTarget().invokeExact(shaderState, program);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType12() {
        Class<?>[] types = new Class[]{class_1921.class_4688.class_4689.class, class_4668.class_5942.class};
        return MethodType.methodType(class_1921.class_4688.class_4689.class, types);
    }

    private static class_1921.class_4688.class_4689 invoke15() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(28);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(28, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType13(), "", 0, 1841312211), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType13() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_1921.class_4688.class_4689.class, types);
    }

    private static class_4668.class_5942 invoke16() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(29);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(29, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType14(), "", 2, 1259018871), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_4668.class_5942)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType14() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_4668.class_5942.class, types);
    }

    private static class_4668.class_4685 invoke17() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(30);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(30, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType15(), "", 2, -619918769), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_4668.class_4685)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType15() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_4668.class_4685.class, types);
    }

    private static class_4668.class_4676 invoke18() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(31);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(31, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType16(), "", 2, -422925604), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_4668.class_4676)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType16() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_4668.class_4676.class, types);
    }

    private static class_4668.class_4679 invoke19() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(32);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(32, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType17(), "", 2, 938739669), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_4668.class_4679)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType17() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_4668.class_4679.class, types);
    }

    private static String text11() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(33);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(33, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", 1639250048), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String text12() {
        Linkage linked;
        block1: {
            linked = Linkage.cells.get(34);
            if (linked != null) break block1;
            try {
                linked = Linkage.keep(34, Linkage.constant(GhostRenderer.bootstrapConstant(), MethodHandles.lookup(), "", String.class, "", -1101303649), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        return (String)linked.get();
    }

    private static void invoke20(GhostRenderer renderer, float value) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(35);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(35, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType18(), "", 5, 715460562), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(renderer, value);
            return;
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType18() {
        Class<?>[] types = new Class[]{GhostRenderer.class, Float.TYPE};
        return MethodType.methodType(Void.TYPE, types);
    }

    private static void invoke21(class_4587 matrices, float x, float y, float z) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(36);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(36, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType19(), "", 1, -1311585152), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(matrices, x, y, z);
            return;
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType19() {
        Class<?>[] types = new Class[]{class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, types);
    }

    private static float invoke22(GhostEntity entity) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(37);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(37, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType20(), "", 1, -391046697), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (float)((CallSite)linked.get()).getTarget().invokeExact(entity);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType20() {
        Class<?>[] types = new Class[]{GhostEntity.class};
        return MethodType.methodType(Float.TYPE, types);
    }

    private static void invoke23(class_4587 matrices, float x, float y, float z) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(38);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(38, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType19(), "", 1, -106639110), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(matrices, x, y, z);
            return;
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static float invoke24(float delta, float start, float end) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(39);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(39, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType21(), "", 0, -1164711554), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (float)((CallSite)linked.get()).getTarget().invokeExact(delta, start, end);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType21() {
        Class<?>[] types = new Class[]{Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Float.TYPE, types);
    }

    private static float invoke25(GhostEntity entity) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(40);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(40, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType20(), "", 3, 147605219), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (float)((CallSite)linked.get()).getTarget().invokeExact(entity);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static float invoke26(GhostEntity entity) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(41);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(41, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType20(), "", 3, -152498025), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (float)((CallSite)linked.get()).getTarget().invokeExact(entity);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static class_2960 invoke27() {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(42);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(42, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType22(), "", 0, -2117085109), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType22() {
        Class<?>[] types = new Class[]{};
        return MethodType.methodType(class_2960.class, types);
    }

    private static class_1299 invoke28(GhostEntity entity) {
        Linkage linked;
        block2: {
            linked = Linkage.cells.get(43);
            if (linked != null) break block2;
            try {
                linked = Linkage.keep(43, Linkage.site(GhostRenderer.bootstrapSite(), MethodHandles.lookup(), "", GhostRenderer.methodType23(), "", 1, -733418547), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (class_1299)((CallSite)linked.get()).getTarget().invokeExact(entity);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType methodType23() {
        Class<?>[] types = new Class[]{GhostEntity.class};
        return MethodType.methodType(class_1299.class, types);
    }

    // One cell per call site: holds the resolved value, or the error that stopped resolving it.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(44);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
            return Linkage.cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle handle, Object ... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle handle, Object ... args) {
            try {
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(handle.invokeWithArguments(args));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            IncompatibleClassChangeError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            error.initCause(e.getCause() == null ? (Throwable)e : e.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
