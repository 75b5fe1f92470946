package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;
import net.minecraft.class_5819;
import net.minecraft.class_6862;

import org.jetbrains.annotations.Nullable;

abstract class ModFluid extends class_3609 {
    @Override
    public class_3611 method_15750() {
        return FluidEffects.OTHER_FLUID;
    }

    @Override
    public class_3611 method_15751() {
        return FluidEffects.FLUID;
    }

    @Override
    public class_1792 method_15774() {
        return FluidEffects.ITEM;
    }

    @Override
    public void method_15776(class_1937 level, class_2338 pos, class_3610 fluidState, class_5819 random) {
        if (!isSourceFluid(fluidState) && !(Boolean) getProperty(fluidState, getBooleanProperty())) {
            if (nextInt(random, 64) == 0) {
                playSound(level, getBlockX(pos) + 0.5, getBlockY(pos) + 0.5, getBlockZ(pos) + 0.5, getSoundEvent(), getSoundSource(), nextFloatPitch(random) * 0.25F + 0.75F, nextFloat(random) + 0.5F, false);
            }
        } else if (nextIntAlt(random, 10) == 0) {
            addParticle(level, getBubbleParticle(), getPosX(pos) + randomOffsetX(random), getPosY(pos) + randomOffsetY(random), getPosZ(pos) + randomOffsetZ(random), 0.0, 0.0, 0.0);
        }
    }

    @Override
    @Nullable
    public class_2394 method_15787() {
        return getDripParticle();
    }

    @Override
    protected boolean method_15737(class_1937 level) {
        return getBooleanRule(getGameRules(level), getGameRuleKey());
    }

    @Override
    protected void method_15730(class_1936 level, class_2338 pos, class_2680 state) {
        updateNeighbors(state, level, pos, hasBlockEntity(state) ? getBlockEntity(level, pos) : null);
    }

    @Override
    public int method_15733(class_4538 world) {
        return 4;
    }

    @Override
    public class_2680 method_15790(class_3610 fluidState) {
        return (class_2680) withProperty(getDefaultState(FluidEffects.FLUID_BLOCK), getLevelProperty(), getFluidLevel(fluidState));
    }

    @Override
    public boolean method_15780(class_3611 fluid) {
        return fluid == FluidEffects.FLUID || fluid == FluidEffects.OTHER_FLUID;
    }

    @Override
    public int method_15739(class_4538 world) {
        return 1;
    }

    @Override
    public int method_15789(class_4538 world) {
        return 5;
    }

    @Override
    public boolean method_15777(class_3610 fluidState, class_1922 level, class_2338 pos, class_3611 fluid, class_2350 direction) {
        return direction == getUpDirection() && !isInTag(fluid, getFluidTag());
    }

    @Override
    protected float method_15784() {
        return 100.0F;
    }

    @Override
    public Optional method_32359() {
        return Optional.of(getBucketFillSound());
    }

    private static boolean isSourceFluid(class_3610 fluidState) {
        CallSiteCell cell = CallSiteCell.cells.get(0);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(0, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", isSourceFluidType(), "", 1, 1290392879), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(0, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(fluidState);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteCell cell = CallSiteCell.cells.get(1);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapHandleType()), null);
            } catch (ReflectiveOperationException exception) {
                cell = CallSiteCell.keep(1, null, CallSiteCell.failure(exception));
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(1, null, error);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapHandleType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE});
    }

    private static MethodType isSourceFluidType() {
        return MethodType.methodType(Boolean.TYPE, new Class[]{class_3610.class});
    }

    private static Comparable getProperty(class_3610 fluidState, class_2769 property) {
        CallSiteCell cell = CallSiteCell.cells.get(2);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(2, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, -838365854), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(2, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) cell.get()).getTarget().invokeExact(fluidState, property);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType getPropertyType() {
        return MethodType.methodType(Comparable.class, new Class[]{class_3610.class, class_2769.class});
    }

    private static class_2746 getBooleanProperty() {
        CallSiteCell cell = CallSiteCell.cells.get(3);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(3, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", booleanPropertyType(), "", 2, 226418778), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(3, null, error);
            }
        }
        try {
            return (class_2746) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType booleanPropertyType() {
        return MethodType.methodType(class_2746.class, new Class[0]);
    }

    private static int nextInt(class_5819 random, int value) {
        CallSiteCell cell = CallSiteCell.cells.get(4);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(4, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", randomIntType(), "", 1, 1513069213), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(random, value);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType randomIntType() {
        return MethodType.methodType(Integer.TYPE, new Class[]{class_5819.class, Integer.TYPE});
    }

    private static void playSound(class_1937 level, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
        CallSiteCell cell = CallSiteCell.cells.get(5);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(5, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, -13506445), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(5, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(level, x, y, z, sound, source, volume, pitch, distanceDelay);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType playSoundType() {
        return MethodType.methodType(Void.TYPE, new Class[]{class_1937.class, Double.TYPE, Double.TYPE, Double.TYPE, class_3414.class, class_3419.class, Float.TYPE, Float.TYPE, Boolean.TYPE});
    }

    private static int getBlockX(class_2338 pos) {
        CallSiteCell cell = CallSiteCell.cells.get(6);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(6, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -2075281756), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(pos);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType blockPosIntType() {
        return MethodType.methodType(Integer.TYPE, new Class[]{class_2338.class});
    }

    private static int getBlockY(class_2338 pos) {
        CallSiteCell cell = CallSiteCell.cells.get(7);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(7, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, 452826086), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(pos);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static int getBlockZ(class_2338 pos) {
        CallSiteCell cell = CallSiteCell.cells.get(8);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(8, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -586365849), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(pos);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static class_3414 getSoundEvent() {
        CallSiteCell cell = CallSiteCell.cells.get(9);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(9, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", soundEventType(), "", 2, -1571264298), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(9, null, error);
            }
        }
        try {
            return (class_3414) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType soundEventType() {
        return MethodType.methodType(class_3414.class, new Class[0]);
    }

    private static class_3419 getSoundSource() {
        CallSiteCell cell = CallSiteCell.cells.get(10);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(10, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", soundSourceType(), "", 2, -216104648), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(10, null, error);
            }
        }
        try {
            return (class_3419) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType soundSourceType() {
        return MethodType.methodType(class_3419.class, new Class[0]);
    }

    private static float nextFloatPitch(class_5819 random) {
        CallSiteCell cell = CallSiteCell.cells.get(11);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(11, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", randomFloatType(), "", 1, 590789549), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(11, null, error);
            }
        }
        try {
            return (float) ((CallSite) cell.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType randomFloatType() {
        return MethodType.methodType(Float.TYPE, new Class[]{class_5819.class});
    }

    private static float nextFloat(class_5819 random) {
        CallSiteCell cell = CallSiteCell.cells.get(12);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(12, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", randomFloatType(), "", 1, 590789549), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(12, null, error);
            }
        }
        try {
            return (float) ((CallSite) cell.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static int nextIntAlt(class_5819 random, int value) {
        CallSiteCell cell = CallSiteCell.cells.get(13);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(13, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", randomIntType(), "", 1, 1513069213), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(random, value);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static void addParticle(class_1937 level, class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        CallSiteCell cell = CallSiteCell.cells.get(14);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(14, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", addParticleType(), "", 1, -230676913), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(14, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(level, particle, x, y, z, velocityX, velocityY, velocityZ);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType addParticleType() {
        return MethodType.methodType(Void.TYPE, new Class[]{class_1937.class, class_2394.class, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE});
    }

    private static class_2400 getBubbleParticle() {
        CallSiteCell cell = CallSiteCell.cells.get(15);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(15, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", particleOptionsType(), "", 2, -1190895294), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(15, null, error);
            }
        }
        try {
            return (class_2400) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType particleOptionsType() {
        return MethodType.methodType(class_2400.class, new Class[0]);
    }

    private static int getPosX(class_2338 pos) {
        CallSiteCell cell = CallSiteCell.cells.get(16);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(16, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -2075281756), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(pos);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static double randomOffsetX(class_5819 random) {
        CallSiteCell cell = CallSiteCell.cells.get(17);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(17, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", randomDoubleType(), "", 1, 516202198), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(17, null, error);
            }
        }
        try {
            return (double) ((CallSite) cell.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType randomDoubleType() {
        return MethodType.methodType(Double.TYPE, new Class[]{class_5819.class});
    }

    private static int getPosY(class_2338 pos) {
        CallSiteCell cell = CallSiteCell.cells.get(18);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(18, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, 452826086), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(pos);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static double randomOffsetY(class_5819 random) {
        CallSiteCell cell = CallSiteCell.cells.get(19);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(19, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", randomDoubleType(), "", 1, 516202198), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(19, null, error);
            }
        }
        try {
            return (double) ((CallSite) cell.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static int getPosZ(class_2338 pos) {
        CallSiteCell cell = CallSiteCell.cells.get(20);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(20, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockPosIntType(), "", 1, -586365849), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(20, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(pos);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static double randomOffsetZ(class_5819 random) {
        CallSiteCell cell = CallSiteCell.cells.get(21);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(21, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", randomDoubleType(), "", 1, 516202198), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(21, null, error);
            }
        }
        try {
            return (double) ((CallSite) cell.get()).getTarget().invokeExact(random);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static class_2400 getDripParticle() {
        CallSiteCell cell = CallSiteCell.cells.get(22);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(22, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", particleOptionsType(), "", 2, -1780020209), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(22, null, error);
            }
        }
        try {
            return (class_2400) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static boolean getBooleanRule(class_1928 rules, class_1928.class_4313 rule) {
        CallSiteCell cell = CallSiteCell.cells.get(23);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(23, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", gameRuleBooleanType(), "", 1, -1027995777), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(23, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(rules, rule);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType gameRuleBooleanType() {
        return MethodType.methodType(Boolean.TYPE, new Class[]{class_1928.class, class_1928.class_4313.class});
    }

    private static class_1928 getGameRules(class_1937 level) {
        CallSiteCell cell = CallSiteCell.cells.get(24);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(24, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", getGameRulesType(), "", 1, -84735944), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(24, null, error);
            }
        }
        try {
            return (class_1928) ((CallSite) cell.get()).getTarget().invokeExact(level);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType getGameRulesType() {
        return MethodType.methodType(class_1928.class, new Class[]{class_1937.class});
    }

    private static class_1928.class_4313 getGameRuleKey() {
        CallSiteCell cell = CallSiteCell.cells.get(25);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(25, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", gameRuleKeyType(), "", 2, 1824950206), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(25, null, error);
            }
        }
        try {
            return (class_1928.class_4313) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType gameRuleKeyType() {
        return MethodType.methodType(class_1928.class_4313.class, new Class[0]);
    }

    private static void updateNeighbors(class_2680 state, class_1936 level, class_2338 pos, class_2586 blockEntity) {
        CallSiteCell cell = CallSiteCell.cells.get(26);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(26, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", updateNeighborsType(), "", 0, -1998100529), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(26, null, error);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(state, level, pos, blockEntity);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType updateNeighborsType() {
        return MethodType.methodType(Void.TYPE, new Class[]{class_2680.class, class_1936.class, class_2338.class, class_2586.class});
    }

    private static boolean hasBlockEntity(class_2680 state) {
        CallSiteCell cell = CallSiteCell.cells.get(27);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(27, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", hasBlockEntityType(), "", 1, -1986554249), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(27, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(state);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType hasBlockEntityType() {
        return MethodType.methodType(Boolean.TYPE, new Class[]{class_2680.class});
    }

    private static class_2586 getBlockEntity(class_1936 level, class_2338 pos) {
        CallSiteCell cell = CallSiteCell.cells.get(28);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(28, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", getBlockEntityType(), "", 1, -204335242), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(28, null, error);
            }
        }
        try {
            return (class_2586) ((CallSite) cell.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType getBlockEntityType() {
        return MethodType.methodType(class_2586.class, new Class[]{class_1936.class, class_2338.class});
    }

    private static Object withProperty(class_2680 state, class_2769 property, Comparable value) {
        CallSiteCell cell = CallSiteCell.cells.get(29);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(29, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -1875618808), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(29, null, error);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType withPropertyType() {
        return MethodType.methodType(Object.class, new Class[]{class_2680.class, class_2769.class, Comparable.class});
    }

    private static class_2680 getDefaultState(class_2248 block) {
        CallSiteCell cell = CallSiteCell.cells.get(30);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(30, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", getDefaultStateType(), "", 1, -1811517960), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(30, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) cell.get()).getTarget().invokeExact(block);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType getDefaultStateType() {
        return MethodType.methodType(class_2680.class, new Class[]{class_2248.class});
    }

    private static class_2758 getLevelProperty() {
        CallSiteCell cell = CallSiteCell.cells.get(31);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(31, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", levelPropertyType(), "", 2, 674280573), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(31, null, error);
            }
        }
        try {
            return (class_2758) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType levelPropertyType() {
        return MethodType.methodType(class_2758.class, new Class[0]);
    }

    private static int getFluidLevel(class_3610 fluidState) {
        CallSiteCell cell = CallSiteCell.cells.get(32);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(32, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", getFluidLevelType(), "", 0, -1323800784), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(32, null, error);
            }
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(fluidState);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType getFluidLevelType() {
        return MethodType.methodType(Integer.TYPE, new Class[]{class_3610.class});
    }

    private static class_2350 getUpDirection() {
        CallSiteCell cell = CallSiteCell.cells.get(33);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(33, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", upDirectionType(), "", 2, 716022961), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(33, null, error);
            }
        }
        try {
            return (class_2350) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType upDirectionType() {
        return MethodType.methodType(class_2350.class, new Class[0]);
    }

    private static boolean isInTag(class_3611 fluid, class_6862 tag) {
        CallSiteCell cell = CallSiteCell.cells.get(34);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(34, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", isInTagType(), "", 1, -629287828), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(34, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(fluid, tag);
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType isInTagType() {
        return MethodType.methodType(Boolean.TYPE, new Class[]{class_3611.class, class_6862.class});
    }

    private static class_6862 getFluidTag() {
        CallSiteCell cell = CallSiteCell.cells.get(35);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(35, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", fluidTagType(), "", 2, 857961388), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(35, null, error);
            }
        }
        try {
            return (class_6862) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType fluidTagType() {
        return MethodType.methodType(class_6862.class, new Class[0]);
    }

    private static class_3414 getBucketFillSound() {
        CallSiteCell cell = CallSiteCell.cells.get(36);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(36, CallSiteCell.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", soundEventType(), "", 2, 1651561548), null);
            } catch (LinkageError error) {
                cell = CallSiteCell.keep(36, null, error);
            }
        }
        try {
            return (class_3414) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    // Links each call site once and caches either the linked value or the linkage error.
    private static final class CallSiteCell {

        static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray(37);

        final Object value;

        final LinkageError error;

        CallSiteCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteCell keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteCell(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object bootstrap(MethodHandle bootstrapMethod, Object... arguments) {
            try {
                Object result = bootstrapMethod.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                Object expectedType = arguments[2];
                if (!((CallSite) result).getTarget().type().equals(expectedType)) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrapMethod, Object... arguments) {
            try {
                if (bootstrapMethod.type().parameterCount() < 2 || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> constantType = (Class<?>) arguments[2];
                return MethodHandles.identity(constantType).invoke(bootstrapMethod.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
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

        static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
