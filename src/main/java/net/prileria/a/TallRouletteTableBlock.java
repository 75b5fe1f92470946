package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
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
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5250;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public final class TallRouletteTableBlock extends class_2237 {
    public static final MapCodec CODEC = createCodec(TallRouletteTableBlock::new);
    public static final class_2753 FACING = createFacingProperty();
    public static final class_2754 HALF = createPartProperty();

    private static final class_265 SHAPE_TALL = createTallShape(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);
    private static final class_265 SHAPE_SHORT = createShortShape(1.0D, 0.0D, 1.0D, 15.0D, 10.0D, 15.0D);

    public TallRouletteTableBlock(class_4970.class_2251 settings) {
        super(settings);
        initDefaultState(this, (class_2680) withProperty((class_2680) withPropertyInner((class_2680) (Object) getBaseState(getStateDefinition(this)), FACING, defaultFacing()), HALF, defaultPart()));
    }

    @Override
    protected MapCodec method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        addProperties(builder, new class_2769[]{FACING, HALF});
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return getProperty(state, HALF) == lowerPart() ? new TallRouletteTableBlockEntity(pos, state) : null;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return renderType();
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getPropertyOfState(state, HALF) == lowerPartForShape() ? SHAPE_TALL : SHAPE_SHORT;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = getClickedPos(context);
        class_1937 level = getLevel(context);
        return getY(pos) < getMaxBuildHeight(level) - 1 && canReplaceWith(getBlockState(level, aboveClicked(pos)), context)
            ? (class_2680) withPropertyCopy(defaultState(this), FACING, getOpposite(getHorizontalFacing(context)))
            : null;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        setBlock(level, above(pos), (class_2680) withPropertyRetry(state, HALF, upperPart()), 3);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (getPropertyValue(state, HALF) == lowerPartAlt()) {
            return true;
        }

        class_2680 belowState = getBlockStateAt(world, below(pos));
        return isBlock(belowState, this) && getPropertyB(belowState, HALF) == lowerPartCheck();
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 part = (class_2756) getPropertyFrom(state, HALF);
        if (getAxis(direction) != updateAxis() || (part == lowerPartForUpdate()) != (direction == upDirection())) {
            return super.method_9559(state, direction, neighbor, world, pos, neighborPos);
        }

        return isBlockCheck(neighbor, this) && getPropertyC(neighbor, HALF) != part
            ? (class_2680) withPropertyNext(state, FACING, (class_2350) getNeighborFacing(neighbor, FACING))
            : defaultStateOf(emptyBlock());
    }

    @Override
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        if (!isClientSide(level) && checkPlayer(player)) {
            class_2338 targetPos = getPropertyD(state, HALF) == lowerPartForBreak() ? aboveForBreak(pos) : belowForBreak(pos);
            class_2680 targetState = getBlockStateOf(level, targetPos);
            if (isBlockAlt(targetState, this) && getPropertyE(targetState, HALF) != getPropertyF(state, HALF)) {
                setBlockAlt(level, targetPos, defaultStateOfAlt(blockAir()), 35);
            }
        }

        return super.method_9576(level, pos, state, player);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!isItemMatch(stack, ModRegistry.plainItem)) {
            return actionPass();
        }
        if (isClientAlt(level)) {
            return actionSuccess();
        }
        if (!(level instanceof class_3218 serverLevel) || !(ConfigStore.isVerified() && PlaySwitch.isOpen())) {
            return actionFailAlt();
        }

        class_2338 target = getPropertyG(state, HALF) == lowerPartForUse() ? pos : belowForUse(pos);
        class_2350 facing = (class_2350) getPropertyH(state, FACING);
        TraderEntity entity = (TraderEntity) createEntity(ModRegistry.finalEntityType, serverLevel);
        if (entity == null) {
            return actionFail();
        }

        damageItem(stack, 1, player);
        setBlockServer(serverLevel, aboveServer(target), defaultStateOfServer(blockServerAir()), 35);
        setBlockServerAlt(serverLevel, target, defaultStateOfServerAlt(blockServerAirAlt()), 35);
        float yaw = getYaw(facing);
        moveEntity(entity, getX(target) + 0.5D, getYPos(target), getZ(target) + 0.5D, yaw, 0.0F);
        setYaw(entity, yaw);
        setYawAlt(entity, yaw);
        entity.setSummoner(player);
        addEntity(serverLevel, entity);
        return actionSuccessAlt();
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!isClientCheck(level)) {
            sendMessage(player, appendStyle(literalText(messageKey()), formatting()), true);
        }

        return useResult();
    }

    private static MapCodec createCodec(Function<class_4970.class_2251, TallRouletteTableBlock> p0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", codecType(), "", 0, 1528316740), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        MapCodec result = null;
        try {
            result = (MapCodec) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodHandle bootstrapHandle() {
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
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    private static MethodType codecType() {
        return MethodType.methodType(MapCodec.class, new Class[]{Function.class});
    }

    private static class_2753 createFacingProperty() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", facingPropertyType(), "", 2, 1188367945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        class_2753 result = null;
        try {
            result = (class_2753) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType facingPropertyType() {
        return MethodType.methodType(class_2753.class, new Class[]{});
    }

    private static class_2754 createPartProperty() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partPropertyType(), "", 2, -1277745613), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        class_2754 result = null;
        try {
            result = (class_2754) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType partPropertyType() {
        return MethodType.methodType(class_2754.class, new Class[]{});
    }

    private static class_265 createTallShape(double p0, double p1, double p2, double p3, double p4, double p5) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", shapeType(), "", 0, 1495868856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        class_265 result = null;
        try {
            result = (class_265) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType shapeType() {
        return MethodType.methodType(class_265.class, new Class[]{double.class, double.class, double.class, double.class, double.class, double.class});
    }

    private static class_265 createShortShape(double p0, double p1, double p2, double p3, double p4, double p5) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", shapeType(), "", 0, 1495868856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        class_265 result = null;
        try {
            result = (class_265) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static void initDefaultState(TallRouletteTableBlock p0, class_2680 p1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", initDefaultStateType(), "", 1, -762863860), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType initDefaultStateType() {
        return MethodType.methodType(void.class, new Class[]{TallRouletteTableBlock.class, class_2680.class});
    }

    private static Object withProperty(class_2680 p0, class_2769 p1, Comparable p2) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -25259579), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        Object result = null;
        try {
            result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType withPropertyType() {
        return MethodType.methodType(Object.class, new Class[]{class_2680.class, class_2769.class, Comparable.class});
    }

    private static Object withPropertyInner(class_2680 p0, class_2769 p1, Comparable p2) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -25259579), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        Object result = null;
        try {
            result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2688 getBaseState(class_2689 p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", baseStateType(), "", 1, -1664253468), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        class_2688 result = null;
        try {
            result = (class_2688) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType baseStateType() {
        return MethodType.methodType(class_2688.class, new Class[]{class_2689.class});
    }

    private static class_2689 getStateDefinition(TallRouletteTableBlock p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stateDefinitionType(), "", 1, 2471353), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        class_2689 result = null;
        try {
            result = (class_2689) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType stateDefinitionType() {
        return MethodType.methodType(class_2689.class, new Class[]{TallRouletteTableBlock.class});
    }

    private static class_2350 defaultFacing() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(), "", 2, 1182305151), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        class_2350 result = null;
        try {
            result = (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType directionType() {
        return MethodType.methodType(class_2350.class, new Class[]{});
    }

    private static class_2756 defaultPart() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType partValueType() {
        return MethodType.methodType(class_2756.class, new Class[]{});
    }

    private static class_2689.class_2690 addProperties(class_2689.class_2690 p0, class_2769[] p1) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addPropertiesType(), "", 1, -2068489957), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        class_2689.class_2690 result = null;
        try {
            result = (class_2689.class_2690) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType addPropertiesType() {
        return MethodType.methodType(class_2689.class_2690.class, new Class[]{class_2689.class_2690.class, class_2769[].class});
    }

    private static Comparable getProperty(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType getPropertyType() {
        return MethodType.methodType(Comparable.class, new Class[]{class_2680.class, class_2769.class});
    }

    private static class_2756 lowerPart() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2464 renderType() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderTypeType(), "", 2, 394264259), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        class_2464 result = null;
        try {
            result = (class_2464) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType renderTypeType() {
        return MethodType.methodType(class_2464.class, new Class[]{});
    }

    private static Comparable getPropertyOfState(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2756 lowerPartForShape() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2338 getClickedPos(class_1750 p0) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clickPosType(), "", 1, -369939749), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType clickPosType() {
        return MethodType.methodType(class_2338.class, new Class[]{class_1750.class});
    }

    private static class_1937 getLevel(class_1750 p0) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clickWorldType(), "", 1, 871772281), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        class_1937 result = null;
        try {
            result = (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType clickWorldType() {
        return MethodType.methodType(class_1937.class, new Class[]{class_1750.class});
    }

    private static int getY(class_2338 p0) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordType(), "", 1, 614804060), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        int result = 0;
        try {
            result = (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType coordType() {
        return MethodType.methodType(int.class, new Class[]{class_2338.class});
    }

    private static int getMaxBuildHeight(class_1937 p0) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", worldHeightType(), "", 1, 990424919), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        int result = 0;
        try {
            result = (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType worldHeightType() {
        return MethodType.methodType(int.class, new Class[]{class_1937.class});
    }

    private static boolean canReplaceWith(class_2680 p0, class_1750 p1) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", canReplaceType(), "", 1, -1752938318), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType canReplaceType() {
        return MethodType.methodType(boolean.class, new Class[]{class_2680.class, class_1750.class});
    }

    private static class_2680 getBlockState(class_1937 p0, class_2338 p1) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateType(), "", 1, 1225090513), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType getBlockStateType() {
        return MethodType.methodType(class_2680.class, new Class[]{class_1937.class, class_2338.class});
    }

    private static class_2338 aboveClicked(class_2338 p0) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), "", 1, -526586206), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType blockPosType() {
        return MethodType.methodType(class_2338.class, new Class[]{class_2338.class});
    }

    private static Object withPropertyCopy(class_2680 p0, class_2769 p1, Comparable p2) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -25259579), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        Object result = null;
        try {
            result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2680 defaultState(TallRouletteTableBlock p0) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultStateType(), "", 1, 1835871249), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType defaultStateType() {
        return MethodType.methodType(class_2680.class, new Class[]{TallRouletteTableBlock.class});
    }

    private static class_2350 getOpposite(class_2350 p0) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionMapType(), "", 1, -1122435118), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        class_2350 result = null;
        try {
            result = (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType directionMapType() {
        return MethodType.methodType(class_2350.class, new Class[]{class_2350.class});
    }

    private static class_2350 getHorizontalFacing(class_1750 p0) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerFacingType(), "", 1, -1584951377), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        class_2350 result = null;
        try {
            result = (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType playerFacingType() {
        return MethodType.methodType(class_2350.class, new Class[]{class_1750.class});
    }

    private static boolean setBlock(class_1937 p0, class_2338 p1, class_2680 p2, int p3) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockType(), "", 1, 1012432003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType setBlockType() {
        return MethodType.methodType(boolean.class, new Class[]{class_1937.class, class_2338.class, class_2680.class, int.class});
    }

    private static class_2338 above(class_2338 p0) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), "", 1, -526586206), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Object withPropertyRetry(class_2680 p0, class_2769 p1, Comparable p2) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -25259579), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        Object result = null;
        try {
            result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2756 upperPart() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -2095134747), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getPropertyValue(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2756 lowerPartAlt() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2680 getBlockStateAt(class_4538 p0, class_2338 p1) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateAtType(), "", 1, -1196531278), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType getBlockStateAtType() {
        return MethodType.methodType(class_2680.class, new Class[]{class_4538.class, class_2338.class});
    }

    private static class_2338 below(class_2338 p0) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), "", 1, 894510394), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static boolean isBlock(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isBlockType(), "", 1, 1780077153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType isBlockType() {
        return MethodType.methodType(boolean.class, new Class[]{class_2680.class, class_2248.class});
    }

    private static Comparable getPropertyB(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2756 lowerPartCheck() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getPropertyFrom(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2350.class_2351 getAxis(class_2350 p0) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", axisType(), "", 1, -1747977971), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        class_2350.class_2351 result = null;
        try {
            result = (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType axisType() {
        return MethodType.methodType(class_2350.class_2351.class, new Class[]{class_2350.class});
    }

    private static class_2350.class_2351 updateAxis() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", axisValueType(), "", 2, -1501443964), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        class_2350.class_2351 result = null;
        try {
            result = (class_2350.class_2351) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType axisValueType() {
        return MethodType.methodType(class_2350.class_2351.class, new Class[]{});
    }

    private static class_2756 lowerPartForUpdate() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2350 upDirection() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", directionType(), "", 2, 2007892613), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        class_2350 result = null;
        try {
            result = (class_2350) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static boolean isBlockCheck(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isBlockType(), "", 1, 1780077153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getPropertyC(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Object withPropertyNext(class_2680 p0, class_2769 p1, Comparable p2) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", withPropertyType(), "", 1, -25259579), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        Object result = null;
        try {
            result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getNeighborFacing(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2680 defaultStateOf(class_2248 p0) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultStateOfType(), "", 1, -1719483314), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType defaultStateOfType() {
        return MethodType.methodType(class_2680.class, new Class[]{class_2248.class});
    }

    private static class_2248 emptyBlock() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockType(), "", 2, -1258172603), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        class_2248 result = null;
        try {
            result = (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType blockType() {
        return MethodType.methodType(class_2248.class, new Class[]{});
    }

    private static boolean isClientSide(class_1937 p0) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(), "", 3, -730823875), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType isClientType() {
        return MethodType.methodType(boolean.class, new Class[]{class_1937.class});
    }

    private static boolean checkPlayer(class_1657 p0) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerCheckType(), "", 1, 1061340626), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType playerCheckType() {
        return MethodType.methodType(boolean.class, new Class[]{class_1657.class});
    }

    private static Comparable getPropertyD(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2756 lowerPartForBreak() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2338 aboveForBreak(class_2338 p0) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), "", 1, -526586206), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2338 belowForBreak(class_2338 p0) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), "", 1, 894510394), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2680 getBlockStateOf(class_1937 p0, class_2338 p1) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getBlockStateType(), "", 1, 1225090513), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static boolean isBlockAlt(class_2680 p0, class_2248 p1) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isBlockType(), "", 1, 1780077153), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getPropertyE(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getPropertyF(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static boolean setBlockAlt(class_1937 p0, class_2338 p1, class_2680 p2, int p3) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockType(), "", 1, 1012432003), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2680 defaultStateOfAlt(class_2248 p0) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultStateOfType(), "", 1, -1719483314), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2248 blockAir() {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockType(), "", 2, -1258172603), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        class_2248 result = null;
        try {
            result = (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static boolean isItemMatch(class_1799 p0, class_1792 p1) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isItemType(), "", 1, -654306967), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType isItemType() {
        return MethodType.methodType(boolean.class, new Class[]{class_1799.class, class_1792.class});
    }

    private static class_9062 actionPass() {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, 185788376), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        class_9062 result = null;
        try {
            result = (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType actionResultType() {
        return MethodType.methodType(class_9062.class, new Class[]{});
    }

    private static boolean isClientAlt(class_1937 p0) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(), "", 3, -730823875), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_9062 actionSuccess() {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, -568442843), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        class_9062 result = null;
        try {
            result = (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getPropertyG(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2756 lowerPartForUse() {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", partValueType(), "", 2, -683353770), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        class_2756 result = null;
        try {
            result = (class_2756) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2338 belowForUse(class_2338 p0) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), "", 1, 894510394), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static Comparable getPropertyH(class_2680 p0, class_2769 p1) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getPropertyType(), "", 1, 2053699687), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        Comparable result = null;
        try {
            result = (Comparable) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_1297 createEntity(class_1299 p0, class_1937 p1) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", createEntityType(), "", 1, 1183707810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        class_1297 result = null;
        try {
            result = (class_1297) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType createEntityType() {
        return MethodType.methodType(class_1297.class, new Class[]{class_1299.class, class_1937.class});
    }

    private static class_9062 actionFail() {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, -1602893469), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        class_9062 result = null;
        try {
            result = (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static void damageItem(class_1799 p0, int p1, class_1309 p2) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", damageItemType(), "", 1, 226953250), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType damageItemType() {
        return MethodType.methodType(void.class, new Class[]{class_1799.class, int.class, class_1309.class});
    }

    private static boolean setBlockServer(class_3218 p0, class_2338 p1, class_2680 p2, int p3) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockServerType(), "", 1, 305963510), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType setBlockServerType() {
        return MethodType.methodType(boolean.class, new Class[]{class_3218.class, class_2338.class, class_2680.class, int.class});
    }

    private static class_2338 aboveServer(class_2338 p0) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), "", 1, -526586206), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        class_2338 result = null;
        try {
            result = (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2680 defaultStateOfServer(class_2248 p0) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultStateOfType(), "", 1, -1719483314), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2248 blockServerAir() {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockType(), "", 2, -1258172603), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        class_2248 result = null;
        try {
            result = (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static boolean setBlockServerAlt(class_3218 p0, class_2338 p1, class_2680 p2, int p3) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setBlockServerType(), "", 1, 305963510), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2680 defaultStateOfServerAlt(class_2248 p0) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", defaultStateOfType(), "", 1, -1719483314), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        class_2680 result = null;
        try {
            result = (class_2680) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_2248 blockServerAirAlt() {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockType(), "", 2, -1258172603), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        class_2248 result = null;
        try {
            result = (class_2248) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static float getYaw(class_2350 p0) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", yawType(), "", 1, -1571242915), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        }
        float result = 0.0F;
        try {
            result = (float) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType yawType() {
        return MethodType.methodType(float.class, new Class[]{class_2350.class});
    }

    private static void moveEntity(TraderEntity p0, double p1, double p2, double p3, float p4, float p5) {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", moveEntityType(), "", 1, 1418781825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType moveEntityType() {
        return MethodType.methodType(void.class, new Class[]{TraderEntity.class, double.class, double.class, double.class, float.class, float.class});
    }

    private static int getX(class_2338 p0) {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.keep(85, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordType(), "", 1, 103276356), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(85, null, error);
            }
        }
        int result = 0;
        try {
            result = (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static int getYPos(class_2338 p0) {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.keep(86, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordType(), "", 1, 614804060), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(86, null, error);
            }
        }
        int result = 0;
        try {
            result = (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static int getZ(class_2338 p0) {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.keep(87, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", coordType(), "", 1, -1014045758), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(87, null, error);
            }
        }
        int result = 0;
        try {
            result = (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static void setYaw(TraderEntity p0, float p1) {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.keep(88, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setYawType(), "", 1, -2003430513), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(88, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setYawType() {
        return MethodType.methodType(void.class, new Class[]{TraderEntity.class, float.class});
    }

    private static void setYawAlt(TraderEntity p0, float p1) {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage.keep(89, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setYawType(), "", 1, -400091673), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(89, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addEntity(class_3218 p0, class_1297 p1) {
        Linkage linked = Linkage.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage.keep(90, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", addEntityType(), "", 1, 338956763), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(90, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType addEntityType() {
        return MethodType.methodType(boolean.class, new Class[]{class_3218.class, class_1297.class});
    }

    private static class_9062 actionSuccessAlt() {
        Linkage linked = Linkage.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage.keep(91, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, -568442843), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(91, null, error);
            }
        }
        class_9062 result = null;
        try {
            result = (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static class_9062 actionFailAlt() {
        Linkage linked = Linkage.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage.keep(92, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionResultType(), "", 2, -1602893469), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(92, null, error);
            }
        }
        class_9062 result = null;
        try {
            result = (class_9062) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static boolean isClientCheck(class_1937 p0) {
        Linkage linked = Linkage.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage.keep(93, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientType(), "", 3, -730823875), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(93, null, error);
            }
        }
        boolean result = false;
        try {
            result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static void sendMessage(class_1657 p0, class_2561 p1, boolean p2) {
        Linkage linked = Linkage.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage.keep(94, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendMessageType(), "", 1, 647817002), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(94, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sendMessageType() {
        return MethodType.methodType(void.class, new Class[]{class_1657.class, class_2561.class, boolean.class});
    }

    private static class_5250 appendStyle(class_5250 p0, class_124 p1) {
        Linkage linked = Linkage.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage.keep(95, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStyleType(), "", 1, -684477485), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(95, null, error);
            }
        }
        class_5250 result = null;
        try {
            result = (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType appendStyleType() {
        return MethodType.methodType(class_5250.class, new Class[]{class_5250.class, class_124.class});
    }

    private static class_5250 literalText(String p0) {
        Linkage linked = Linkage.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage.keep(96, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", literalTextType(), "", 0, -1864388850), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(96, null, error);
            }
        }
        class_5250 result = null;
        try {
            result = (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType literalTextType() {
        return MethodType.methodType(class_5250.class, new Class[]{String.class});
    }

    private static String messageKey() {
        Linkage linked = Linkage.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage.keep(97, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -113169385), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(97, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage.keep(98, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(98, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(98, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        return MethodType.methodType(String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    private static class_124 formatting() {
        Linkage linked = Linkage.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage.keep(99, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formattingType(), "", 2, -1844371602), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(99, null, error);
            }
        }
        class_124 result = null;
        try {
            result = (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType formattingType() {
        return MethodType.methodType(class_124.class, new Class[]{});
    }

    private static class_1269 useResult() {
        Linkage linked = Linkage.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage.keep(100, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", useResultType(), "", 2, -668351231), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(100, null, error);
            }
        }
        class_1269 result = null;
        try {
            result = (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (Throwable thrown)
        {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType useResultType() {
        return MethodType.methodType(class_1269.class, new Class[]{});
    }

    // Links each call site or constant once and caches either the result or the linkage failure.
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(101);

        final Object value;

        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            value = object;
            error = linkageError;
        }

        static Linkage keep(int index, Object object, LinkageError error) {
            cells.compareAndSet(index, null, (new Linkage(object, error)));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            Object result;
            try {
                result = (Object) bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
            return result;
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            Object result;
            try {
                if (bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> type = (Class<?>) arguments[2];
                result = (Object) bootstrap.invokeWithArguments(arguments);
                result = MethodHandles.identity(type).invoke(result);
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
            return result;
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            LinkageError error =
                    new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                error =
                        new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                error =
                        new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                error =
                        new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            error.initCause(reflectiveOperationException.getCause() == null ?
                    reflectiveOperationException :
                    reflectiveOperationException.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }

    }

}
