package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.minecraft.class_9331;

import org.jetbrains.annotations.Nullable;

final class LightSourceBlock extends class_2237 implements class_3737 {
    static final class_2746 WATERLOGGED = booleanProperty();
    static final MapCodec CODEC = codec((Function<class_4970.class_2251, LightSourceBlock>) LightSourceBlock::new);

    LightSourceBlock(class_4970.class_2251 settings) {
        super(settings);
        setDefaultState(
            this,
            (class_2680)withDefaultFlag(
                (class_2680)withDefaultIntValue((class_2680)(Object)getAnyState(getStateDefinition(this)), LightSourceBlocks.abstract__2, 15),
                WATERLOGGED,
                false
            )
        );
    }

    protected MapCodec method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690 builder) {
        addProperties(builder, new class_2769[]{LightSourceBlocks.abstract__2, WATERLOGGED});
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LightSourceBlockEntity(pos, state);
    }

    public class_2680 method_9605(class_1750 context) {
        boolean inWater = fluidMatches(getFluidAt(getLevel(context), getClickedPos(context)), getWaterFluid());
        LightSourceSettings data = LightSourceSettings.fromStack(getItemInHand(context));
        return (class_2680)withPlacedFlag(
            (class_2680)withPlacedIntValue(
                getDefaultState(this),
                LightSourceBlocks.abstract__2,
                LightSourceBlocks.abstract__2(clampedFirst(data.level(), 1, 15), clampedSecond(data.reach(), 1, 32))
            ),
            WATERLOGGED,
            inWater
        );
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return isHoldingItem(context, LightSourceBlocks.abstract__7) ? getFullShape() : getEmptyShape();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getEmptyCollisionShape();
    }

    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return isFluidEmpty(getFluidState(state));
    }

    protected class_2464 method_9604(class_2680 state) {
        return getRenderType();
    }

    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    protected class_3610 method_9545(class_2680 state) {
        return (Boolean)getPropertyValue(state, WATERLOGGED)
            ? getFluidStateFor(getWaterForState(), false)
            : super.method_9545(state);
    }

    protected class_2680 method_9559(
        class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos
    ) {
        if ((Boolean)getFlagValue(state, WATERLOGGED)) {
            scheduleFluidTick(level, pos, getWaterForTick(), getFluidTickDelay(getWaterForDelay(), level));
        }

        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    protected class_9062 method_55765(
        class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit
    ) {
        if (!isItem(stack, LightSourceBlocks.abstract__7)) {
            return getPassResult();
        } else {
            if (player instanceof class_3222 serverPlayer) {
                LightSourceBlocks.abstract__7(serverPlayer, pos);
            }

            return getActionResult(isClientSide(level));
        }
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        LightSourceSettings data = LightSourceSettings.fromStack(stack);
        if (getBlockEntity(level, pos) instanceof LightSourceBlockEntity blockEntity) {
            blockEntity.applySettings(
                data.color(), data.level(), data.reach(), data.intensity(), placer != null ? getUuid(placer) : null
            );
        }
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        if (!isClientSideUpdate(level) && !isSameBlock(newState, this)) {
            LightSources.removeSource(level, pos);
        }

        super.method_9536(state, level, pos, newState, moved);
    }

    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
        class_1799 stack = new class_1799(LightSourceBlocks.abstract__7);
        setComponent(
            stack,
            LightSourceBlocks.SETTINGS_COMPONENT,
            getBlockEntityFromReader(level, pos) instanceof LightSourceBlockEntity blockEntity
                ? new LightSourceSettings(blockEntity.getColor(), blockEntity.getLevel(), blockEntity.getReach(), blockEntity.getIntensity())
                : new LightSourceSettings(0xFF3030, ((Integer)getIntValue(state, LightSourceBlocks.abstract__2)).intValue(),
                    ((Integer)getSecondIntValue(state, LightSourceBlocks.abstract__2)).intValue() - 1, 100)
        );
        return stack;
    }

    private static class_2746 booleanProperty() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", booleanPropertyType(),
                        "",
                        2, -1469471569), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_2746) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(
            CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class
        );
    }

    private static MethodType booleanPropertyType() {
        return MethodType.methodType(class_2746.class, new Class[0]);
    }

    private static MapCodec codec(Function function) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", codecType(),
                        "",
                        0, -863036790), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(function);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType codecType() {
        return MethodType.methodType(MapCodec.class, Function.class);
    }

    private static void setDefaultState(LightSourceBlock block, class_2680 state) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", setDefaultStateType(),
                        "",
                        1, 1221320426), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(block, state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setDefaultStateType() {
        return MethodType.methodType(void.class, LightSourceBlock.class, class_2680.class);
    }

    private static Object withDefaultFlag(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", withPropertyType(),
                        "",
                        1, -1773851507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withPropertyType() {
        return MethodType.methodType(Object.class, class_2680.class, class_2769.class, Comparable.class);
    }

    private static Object withDefaultIntValue(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", withPropertyType(),
                        "",
                        1, -1773851507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2688 getAnyState(class_2689 definition) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getAnyStateType(),
                        "",
                        1, 1997928563), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(definition);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getAnyStateType() {
        return MethodType.methodType(class_2688.class, class_2689.class);
    }

    private static class_2689 getStateDefinition(LightSourceBlock block) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getStateDefinitionType(),
                        "",
                        1, 366150979), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getStateDefinitionType() {
        return MethodType.methodType(class_2689.class, LightSourceBlock.class);
    }

    private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769[] properties) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", addPropertiesType(),
                        "",
                        1, 1049335684), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(builder, properties);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addPropertiesType() {
        return MethodType.methodType(class_2689.class_2690.class, class_2689.class_2690.class, class_2769[].class);
    }

    private static boolean fluidMatches(class_3610 fluid, class_3611 type) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", fluidMatchesType(),
                        "",
                        1, -1959896700), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(fluid, type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidMatchesType() {
        return MethodType.methodType(boolean.class, class_3610.class, class_3611.class);
    }

    private static class_3610 getFluidAt(class_1937 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getFluidAtType(),
                        "",
                        1, 1854700568), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getFluidAtType() {
        return MethodType.methodType(class_3610.class, class_1937.class, class_2338.class);
    }

    private static class_1937 getLevel(class_1750 context) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getLevelType(),
                        "",
                        1, 1561124602), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getLevelType() {
        return MethodType.methodType(class_1937.class, class_1750.class);
    }

    private static class_2338 getClickedPos(class_1750 context) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getClickedPosType(),
                        "",
                        1, 2032227755), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getClickedPosType() {
        return MethodType.methodType(class_2338.class, class_1750.class);
    }

    private static class_3609 getWaterFluid() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getWaterFluidType(),
                        "",
                        2, 878566464), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_3609) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getWaterFluidType() {
        return MethodType.methodType(class_3609.class, new Class[0]);
    }

    private static class_1799 getItemInHand(class_1750 context) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getItemInHandType(),
                        "",
                        1, -2138497546), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getItemInHandType() {
        return MethodType.methodType(class_1799.class, class_1750.class);
    }

    private static Object withPlacedFlag(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", withPropertyType(),
                        "",
                        1, -1773851507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object withPlacedIntValue(class_2680 state, class_2769 property, Comparable value) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", withPropertyType(),
                        "",
                        1, -1773851507), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(state, property, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2680 getDefaultState(LightSourceBlock block) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getDefaultStateType(),
                        "",
                        1, 1740937745), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getDefaultStateType() {
        return MethodType.methodType(class_2680.class, LightSourceBlock.class);
    }

    private static int clampedFirst(int value, int min, int max) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intClampType(),
                        "",
                        0, -1725790637), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intClampType() {
        return MethodType.methodType(int.class, int.class, int.class, int.class);
    }

    private static int clampedSecond(int value, int min, int max) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", intClampType(),
                        "",
                        0, -1725790637), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isHoldingItem(class_3726 context, class_1792 item) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", isHoldingItemType(),
                        "",
                        1, 2127496424), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(context, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isHoldingItemType() {
        return MethodType.methodType(boolean.class, class_3726.class, class_1792.class);
    }

    private static class_265 getFullShape() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", noArgShapeType(),
                        "",
                        0, 374075243), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgShapeType() {
        return MethodType.methodType(class_265.class, new Class[0]);
    }

    private static class_265 getEmptyShape() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", noArgShapeType(),
                        "",
                        0, -1709407042), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_265 getEmptyCollisionShape() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", noArgShapeType(),
                        "",
                        0, -1709407042), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_265) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isFluidEmpty(class_3610 fluid) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", isFluidEmptyType(),
                        "",
                        1, -575887785), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(fluid);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isFluidEmptyType() {
        return MethodType.methodType(boolean.class, class_3610.class);
    }

    private static class_3610 getFluidState(class_2680 state) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getFluidStateType(),
                        "",
                        1, -820155196), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getFluidStateType() {
        return MethodType.methodType(class_3610.class, class_2680.class);
    }

    private static class_2464 getRenderType() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", renderTypeType(),
                        "",
                        2, 1831650476), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderTypeType() {
        return MethodType.methodType(class_2464.class, new Class[0]);
    }

    private static Comparable getPropertyValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", propertyValueType(),
                        "",
                        1, -1817609134), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType propertyValueType() {
        return MethodType.methodType(Comparable.class, class_2680.class, class_2769.class);
    }

    private static class_3610 getFluidStateFor(class_3609 fluid, boolean still) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", fluidStateForType(),
                        "",
                        1, 1266104650), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_3610) ((CallSite) linked.get()).getTarget().invokeExact(fluid, still);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidStateForType() {
        return MethodType.methodType(class_3610.class, class_3609.class, boolean.class);
    }

    private static class_3609 getWaterForState() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getWaterFluidType(),
                        "",
                        2, 878566464), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_3609) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Comparable getFlagValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", propertyValueType(),
                        "",
                        1, -1817609134), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void scheduleFluidTick(class_1936 level, class_2338 pos, class_3611 fluid, int delay) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", scheduleFluidTickType(),
                        "",
                        1, 1461445928), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(level, pos, fluid, delay);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType scheduleFluidTickType() {
        return MethodType.methodType(void.class, class_1936.class, class_2338.class, class_3611.class, int.class);
    }

    private static class_3609 getWaterForTick() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getWaterFluidType(),
                        "",
                        2, 878566464), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_3609) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getFluidTickDelay(class_3609 fluid, class_4538 level) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", fluidTickDelayType(),
                        "",
                        1, 1077416332), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(fluid, level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fluidTickDelayType() {
        return MethodType.methodType(int.class, class_3609.class, class_4538.class);
    }

    private static class_3609 getWaterForDelay() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getWaterFluidType(),
                        "",
                        2, 878566464), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_3609) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isItem(class_1799 stack, class_1792 item) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", isItemType(),
                        "",
                        1, -910481250), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isItemType() {
        return MethodType.methodType(boolean.class, class_1799.class, class_1792.class);
    }

    private static class_9062 getPassResult() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", noArgResultType(),
                        "",
                        2, -1832584431), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType noArgResultType() {
        return MethodType.methodType(class_9062.class, new Class[0]);
    }

    private static class_9062 getActionResult(boolean success) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", booleanResultType(),
                        "",
                        0, -32653448), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_9062) ((CallSite) linked.get()).getTarget().invokeExact(success);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType booleanResultType() {
        return MethodType.methodType(class_9062.class, new Class[]{boolean.class});
    }

    private static boolean isClientSide(class_1937 level) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", levelBooleanType(),
                        "",
                        1, -908411327), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType levelBooleanType() {
        return MethodType.methodType(boolean.class, class_1937.class);
    }

    private static class_2586 getBlockEntity(class_1937 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getBlockEntityType(),
                        "",
                        1, 1622961570), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getBlockEntityType() {
        return MethodType.methodType(class_2586.class, class_1937.class, class_2338.class);
    }

    private static UUID getUuid(class_1309 entity) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getUuidType(),
                        "",
                        1, -1557159491), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getUuidType() {
        return MethodType.methodType(UUID.class, class_1309.class);
    }

    private static boolean isClientSideUpdate(class_1937 level) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", levelBooleanType(),
                        "",
                        1, -908411327), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isSameBlock(class_2680 state, class_2248 block) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", isSameBlockType(),
                        "",
                        1, -1275346716), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(state, block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType isSameBlockType() {
        return MethodType.methodType(boolean.class, class_2680.class, class_2248.class);
    }

    private static Object setComponent(class_1799 stack, class_9331 component, Object value) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", setComponentType(),
                        "",
                        1, 913601894), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stack, component, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setComponentType() {
        return MethodType.methodType(Object.class, class_1799.class, class_9331.class, Object.class);
    }

    private static class_2586 getBlockEntityFromReader(class_4538 level, class_2338 pos) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", getBlockEntityFromReaderType(),
                        "",
                        1, -361069044), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (class_2586) ((CallSite) linked.get()).getTarget().invokeExact(level, pos);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getBlockEntityFromReaderType() {
        return MethodType.methodType(class_2586.class, class_4538.class, class_2338.class);
    }

    private static Comparable getIntValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", propertyValueType(),
                        "",
                        1, -1817609134), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Comparable getSecondIntValue(class_2680 state, class_2769 property) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", propertyValueType(),
                        "",
                        1, -1817609134), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(state, property);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Links each call site once through the shared bootstrap method and caches the result or the linkage error.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(47);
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
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return result;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            } else {
                Object error = new IncompatibleClassChangeError(cause.getMessage());
                if (cause instanceof IllegalAccessException) {
                    error = new IllegalAccessError(cause.getMessage());
                }

                if (cause instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(cause.getMessage());
                }

                if (cause instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(cause.getMessage());
                }

                ((LinkageError)error).initCause(cause.getCause() == null ? cause : cause.getCause());
                return (LinkageError)error;
            }
        }

        // Rethrows any throwable unchanged, checked or not.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
