package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_7833;

import org.joml.Quaternionf;

final class RouletteBallModel extends class_583<RouletteBallEntity> {
    private float[] rotations = new float[0];
    private float[] offsets = new float[0];
    private float[] scales = new float[0];
    private int partIndexA = -1;
    private int partIndexB = -1;
    private int partIndexC = -1;
    private int partIndexD = -1;
    private int partIndexE = -1;
    private boolean initialized;
    private float swing;
    private float bob;
    static final float MAX_ANGLE = 155.0f;
    private static final float DAMPING = 0.3f;
    private static final float PERIOD = 0.96f;

    RouletteBallModel() {
        super((java.util.function.Function<class_2960, class_1921>) RouletteBallModel::renderLayer);
    }

    public void setupAnim(RouletteBallEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        RouletteBallRenderer.init();
        if (RouletteBallRenderer.rig == null) {
            return;
        }
        int i = RouletteBallRenderer.rig.boneCount() * 3;
        if (this.rotations.length != i) {
            this.rotations = new float[i];
            this.offsets = new float[i];
            this.scales = new float[i];
        }
        Arrays.fill(this.rotations, 0.0f);
        Arrays.fill(this.offsets, 0.0f);
        Arrays.fill(this.scales, 1.0f);
        float relative = ageInTicks - entityPhase(entity);
        float blend = entity.getMoveFactor(relative);
        if (RouletteBallRenderer.walkClip == null) {
            blend = 0.0f;
        }
        if (RouletteBallRenderer.idleClip != null && blend < 1.0f) {
            RouletteBallRenderer.idleClip.blendAll(RouletteBallRenderer.idleClip.wrap(ageInTicks / 20.0f), this.rotations, this.offsets,
                    this.scales, 1.0f - blend);
        }
        if (RouletteBallRenderer.walkClip != null && blend > 0.0f) {
            RouletteBallRenderer.walkClip.blendAll(RouletteBallRenderer.walkClip.wrap(entity.getAnimTime(relative)), this.rotations, this.offsets,
                    this.scales, blend);
        }
        this.animateParts(entity.getAnimTime(relative), ageInTicks / 20.0f, entity.getMoveFactor(relative), entity.getVisualCharge(relative), ageInTicks);
    }

    private void animateParts(float cycle, float seconds, float weight, float ramp, float ticks) {
        if (!this.initialized) {
            this.initialized = true;
            this.partIndexA = RouletteBallRenderer.rig.boneIndex(RouletteBallModel.partNameA());
            this.partIndexB = RouletteBallRenderer.rig.boneIndex(RouletteBallModel.partNameB());
            this.partIndexC = RouletteBallRenderer.rig.boneIndex(RouletteBallModel.partNameC());
            this.partIndexD = RouletteBallRenderer.rig.boneIndex(RouletteBallModel.partNameD());
            this.partIndexE = RouletteBallRenderer.rig.boneIndex(RouletteBallModel.partNameE());
        }
        float inverse = 1.0f - weight;
        float phase = 6.2831855f * cycle / PERIOD;
        float wave = RouletteBallModel.primary(phase);
        float wave2 = RouletteBallModel.secondary(6.2831855f * seconds / 2.4f);
        this.swing = weight * 6.0f * wave + inverse * 1.5f * RouletteBallModel.tertiary(6.2831855f * seconds / 4.1f);
        this.bob = weight * 1.2f * Math.abs(wave) + inverse * 0.35f * (wave2 + 1.0f) * 0.5f;
        if (this.partIndexD >= 0) {
            float[] fArray = this.offsets;
            int n = this.partIndexD * 3 + 1;
            fArray[n] = fArray[n] + weight * 2.0f * Math.max(0.0f, wave);
        }
        if (this.partIndexC >= 0) {
            float[] fArray = this.offsets;
            int n = this.partIndexC * 3 + 1;
            fArray[n] = fArray[n] + weight * 2.0f * Math.max(0.0f, -wave);
        }
        if (this.partIndexE >= 0) {
            float[] fArray = this.rotations;
            int n = this.partIndexE * 3 + 2;
            fArray[n] = fArray[n] + weight * 5.0f * RouletteBallModel.pulse(phase - 0.8f) + inverse * 3.0f * RouletteBallModel.ripple(6.2831855f * seconds / 3.7f);
        }
        // smoothstep of the ramp value
        float ease = ramp * ramp * (3.0f - 2.0f * ramp);
        float kick = ease * 4.0f * RouletteBallModel.decay(ticks * 2.3f);
        float sway = weight * -12.0f * wave + inverse * 2.0f * RouletteBallModel.offsetWave(6.2831855f * seconds / 2.4f + 1.0f);
        if (this.partIndexA >= 0) {
            int index = this.partIndexA * 3 + 2;
            float value = this.rotations[index] - (weight * 5.0f + inverse * 3.0f) + sway;
            this.rotations[index] = RouletteBallModel.blendLow(ease, value, -MAX_ANGLE) + kick;
            float[] fArray = this.offsets;
            int n = index;
            fArray[n] = fArray[n] - DAMPING * ease;
        }
        if (this.partIndexB >= 0) {
            int index = this.partIndexB * 3 + 2;
            float value = this.rotations[index] + (weight * 5.0f + inverse * 3.0f) + sway;
            this.rotations[index] = RouletteBallModel.blendHigh(ease, value, MAX_ANGLE) - kick;
            float[] fArray = this.offsets;
            int n = index;
            fArray[n] = fArray[n] - DAMPING * ease;
        }
    }

    public void method_2828(class_4587 poseStack, class_4588 buffer, int light, int overlay, int color) {
        if (RouletteBallRenderer.rig == null) {
            return;
        }
        RouletteBallModel.pushPose(poseStack);
        RouletteBallModel.translate(poseStack, 0.0f, 1.501f, 0.0f);
        RouletteBallModel.scale(poseStack, -1.0f, -1.0f, 1.0f);
        RouletteBallModel.scale2(poseStack, 0.0625f, 0.0625f, 0.0625f);
        RouletteBallModel.translate2(poseStack, 0.0f, this.bob, 0.0f);
        RouletteBallModel.mulPose(poseStack, RouletteBallModel.rotation(RouletteBallModel.axis(), this.swing));
        RouletteBallRenderer.rig.renderScaled(poseStack, buffer, light, overlay, color, this.rotations, this.offsets, this.scales);
        RouletteBallModel.popPose(poseStack);
    }

    public void method_2819(RouletteBallEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    private static class_1921 renderLayer(class_2960 texture) {
        return RouletteBallModel.renderType(texture);
    }

    private static int entityPhase(RouletteBallEntity oool2) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.intFromEntityType(), "", 3, -257574614), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (int)methodHandle.invokeExact(oool2);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static MethodHandle bootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", RouletteBallModel.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, classArray);
    }

    private static MethodType intFromEntityType() {
        Class[] classArray = new Class[]{RouletteBallEntity.class};
        return MethodType.methodType(Integer.TYPE, classArray);
    }

    private static String partNameA() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.constantValue(RouletteBallModel.constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1751385960), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", RouletteBallModel.constantBootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(3, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType constantBootstrapType() {
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, classArray);
    }

    private static String partNameB() {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.constantValue(RouletteBallModel.constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -697346053), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String partNameC() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.constantValue(RouletteBallModel.constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -280828659), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(5, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String partNameD() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.constantValue(RouletteBallModel.constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1841621321), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(6, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String partNameE() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.constantValue(RouletteBallModel.constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1645514865), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(7, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static float primary(float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatToFloatType(), "", 0, 1038881619), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static MethodType floatToFloatType() {
        Class[] classArray = new Class[]{Float.TYPE};
        return MethodType.methodType(Float.TYPE, classArray);
    }

    private static float secondary(float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatToFloatType(), "", 0, 1038881619), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(9, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static float tertiary(float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatToFloatType(), "", 0, 1038881619), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static float pulse(float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatToFloatType(), "", 0, 1038881619), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(11, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static float ripple(float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatToFloatType(), "", 0, 1038881619), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(12, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static float decay(float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatToFloatType(), "", 0, 1038881619), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(13, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static float offsetWave(float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatToFloatType(), "", 0, 1038881619), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(14, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static float blendLow(float f, float f2, float f3) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatTripleType(), "", 0, 211017585), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(15, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f, f2, f3);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static MethodType floatTripleType() {
        Class[] classArray = new Class[]{Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Float.TYPE, classArray);
    }

    private static float blendHigh(float f, float f2, float f3) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.floatTripleType(), "", 0, 211017585), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(16, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (float)methodHandle.invokeExact(f, f2, f3);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
		
    		
    }

    private static void pushPose(class_4587 class_45872) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.pushPoseType(), "", 1, 1693565703), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(17, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            methodHandle.invokeExact(class_45872);
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		}

    private static MethodType pushPoseType() {
        Class[] classArray = new Class[]{class_4587.class};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    private static void translate(class_4587 class_45872, float f, float f2, float f3) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.translateType(), "", 1, -804950212), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(18, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            methodHandle.invokeExact(class_45872, f, f2, f3);
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		}

    private static MethodType translateType() {
        Class[] classArray = new Class[]{class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    private static void scale(class_4587 class_45872, float f, float f2, float f3) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.translateType(), "", 1, 2067507399), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(19, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            methodHandle.invokeExact(class_45872, f, f2, f3);
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		}

    private static void scale2(class_4587 class_45872, float f, float f2, float f3) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.translateType(), "", 1, 2067507399), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(20, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            methodHandle.invokeExact(class_45872, f, f2, f3);
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		}

    private static void translate2(class_4587 class_45872, float f, float f2, float f3) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.translateType(), "", 1, -804950212), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(21, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            methodHandle.invokeExact(class_45872, f, f2, f3);
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		}

    private static void mulPose(class_4587 class_45872, Quaternionf quaternionfc) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.mulPoseType(), "", 1, -773152681), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(22, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            methodHandle.invokeExact(class_45872, quaternionfc);
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		}

    private static MethodType mulPoseType() {
        Class[] classArray = new Class[]{class_4587.class, Quaternionf.class};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    private static Quaternionf rotation(class_7833 class_78332, float f) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.rotationType(), "", 1, 1046197284), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(23, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (Quaternionf)methodHandle.invokeExact(class_78332, f);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
    		}

    private static MethodType rotationType() {
        Class[] classArray = new Class[]{class_7833.class, Float.TYPE};
        return MethodType.methodType(Quaternionf.class, classArray);
    }

    private static class_7833 axis() {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.axisType(), "", 2, -1675960402), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(24, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (class_7833)methodHandle.invokeExact();
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		
    }

    private static MethodType axisType() {
        Class[] classArray = new Class[]{};
        return MethodType.methodType(class_7833.class, classArray);
    }

    private static void popPose(class_4587 class_45872) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.pushPoseType(), "", 1, -1019218209), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(25, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            methodHandle.invokeExact(class_45872);
        	}
    		catch (Throwable throwable) {
    			throw Linkage.pass(throwable);
		}
    		}

    private static class_1921 renderType(class_2960 class_29602) {
        MethodHandle methodHandle;
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.callSite(RouletteBallModel.bootstrap(), MethodHandles.lookup(), "", RouletteBallModel.renderTypeType(), "", 0, 1938073075), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(26, null, linkageError);
            }
        }
        try {
            methodHandle = (MethodHandle)((CallSite)linkage.get()).getTarget();
            return (class_1921)methodHandle.invokeExact(class_29602);
    		}
		catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
    		}

    private static MethodType renderTypeType() {
        Class[] classArray = new Class[]{class_2960.class};
        return MethodType.methodType(class_1921.class, classArray);
    }

    // Caches lazily linked call sites and constants, or the error that linking raised.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(27);
        final Object value;
        final LinkageError error;

        Linkage(Object obj, LinkageError linkageError) {
            this.value = obj;
            this.error = linkageError;
        }

        static Linkage keep(int n, Object obj, LinkageError linkageError) {
            Linkage.cells.compareAndSet(n, null, new Linkage(obj, linkageError));
            return cells.get(n);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object callSite(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constantValue(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
				throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError object = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                object = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                object = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                object = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            object.initCause(reflectiveOperationException.getCause() == null ? (Throwable)reflectiveOperationException : reflectiveOperationException.getCause());
            return object;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
