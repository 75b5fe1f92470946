package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2688;
import net.minecraft.class_2689;
import net.minecraft.class_2689.class_2690;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2784;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;

import org.jetbrains.annotations.Nullable;

public final class EightPartBlock extends class_2383 {
  public static final MapCodec CODEC;
  public static final class_2758 DISTANCE;
  private static final class_265 EMPTY_SHAPE;
  private static final class_265 SHAPE;
  
  static {
    CODEC = EightPartBlock.createCodec(EightPartBlock::new);
    DISTANCE = EightPartBlock.createIntegerProperty(EightPartBlock.distanceName(), 0, 7);
    EMPTY_SHAPE = EightPartBlock.createEmptyShape();
    SHAPE = EightPartBlock.createBoxShape(0, 0, 0, 16, 14, 16);
  }
  
  public EightPartBlock(class_4970.class_2251 settings) {
    super(settings);
    EightPartBlock.setDefaultState(this, (class_2680) EightPartBlock.withProperty( (class_2680) EightPartBlock.withPropertyValue( (class_2680) EightPartBlock.anyState(EightPartBlock.getStateDefinition(this)), EightPartBlock.facingProperty(), EightPartBlock.defaultDirection()), DISTANCE, 0));
  }

  
  protected MapCodec method_53969() {
    return CODEC;
  }

  
  protected void method_9515(class_2689.class_2690 builder) {
    EightPartBlock.addProperties(builder, new class_2769[] { EightPartBlock.facingPropertyForBuilder(), EightPartBlock.DISTANCE });
  }

  
  protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    return EightPartBlocks.highBits(((Integer) EightPartBlock.getValue(state, DISTANCE)).intValue()) == 0 ? EightPartBlock.EMPTY_SHAPE : EightPartBlock.SHAPE;
  }

  
  protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
    return 1.0F;
  }

  
  @Nullable
  public class_2680 method_9605(class_1750 context) {
    var facing = EightPartBlock.getOpposite(EightPartBlock.getHorizontalDirection(context));
    var clockwise = EightPartBlock.getClockWise(facing);
    var pos = EightPartBlock.getClickedPos(context);
    var hitPos = EightPartBlock.getClickLocation(context);
    // Which half of the clicked block was hit decides whether the structure shifts one block sideways
    int side = (EightPartBlock.getVecX(hitPos) - EightPartBlock.getBlockX(pos) - 0.5D) * EightPartBlock.getStepX(clockwise) + (EightPartBlock.getVecZ(hitPos) - EightPartBlock.getBlockZ(pos) - 0.5D) * EightPartBlock.getStepZ(clockwise) >= 0.0D ? 0 : 1;
    var checkPos = EightPartBlock.relative(pos, clockwise, -side);
    var level = EightPartBlock.getLevel(context);
    if (EightPartBlock.getBlockY(checkPos) + 1 >= EightPartBlock.getMaxBuildHeight(level))
      return null; 
    var state = (class_2680) EightPartBlock.withFacingValue(EightPartBlock.getDefaultState(this), EightPartBlock.facingPropertyForState(), facing);
    var player = EightPartBlock.getPlayerOrNull(context);
    var collisionContext = player == null ? EightPartBlock.emptyCollisionContext() : EightPartBlock.collisionContextOf(EightPartBlock.getPlayer(context));
    for (int d = 0; d < 8; d++) {
      var jetPos = EightPartBlocks.offset(checkPos, facing, d);
      if (!EightPartBlock.samePos(jetPos, pos) && !EightPartBlock.canBeReplaced(EightPartBlock.getBlockState(level, jetPos), context))
        return null; 
      if (!EightPartBlock.isInWorldBorder(EightPartBlock.getWorldBorder(level), jetPos) || !EightPartBlock.canSurvive(level, (class_2680) EightPartBlock.withDistanceOf(state, DISTANCE, d), jetPos, collisionContext))
        return null; 
    } 
    return (class_2680) EightPartBlock.withDistanceValue(state, DISTANCE, EightPartBlocks.pack(side, 0, 0));
  }

  
  public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
    var facing = (class_2350) EightPartBlock.readFacing(state, EightPartBlock.facingPropertyForUpdate());
    var checkPos = EightPartBlocks.offsetOpposite(pos, facing, (Integer) EightPartBlock.getDistanceValueIn(state, DISTANCE));
    for (int d = 0; d < 8; d++) {
      var jetPos = EightPartBlocks.offset(checkPos, facing, d);
      if (!EightPartBlock.isSamePos(jetPos, pos))
        EightPartBlock.setBlock(world, jetPos, (class_2680) EightPartBlock.withDistanceIndex(state, DISTANCE, d), 3); 
    } 
  }

  
  @Override
  protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    if (!EightPartBlock.isSameBlock(newState, this)) {
      var facing = (class_2350) EightPartBlock.readFacingOf(state, EightPartBlock.facingPropertyForCheck());
      var checkPos = EightPartBlocks.offsetOpposite(pos, facing, (Integer) EightPartBlock.readDistanceFrom(state, DISTANCE));
      for (int d = 0; d < 8; d++) {
        var jetPos = EightPartBlocks.offset(checkPos, facing, d);
        if (!EightPartBlock.isSamePosition(jetPos, pos)) {
          var partState = EightPartBlock.getBlockStateAt(world, jetPos);
          if (EightPartBlock.isBlockOf(partState, this) && EightPartBlock.readFacingAt(partState, EightPartBlock.facingPropertyForOrder()) == facing && ((Integer) EightPartBlock.readDistanceAt(partState, DISTANCE)).intValue() == d)
            EightPartBlock.setBlockAt(world, jetPos, EightPartBlock.defaultStateOf(EightPartBlock.blockConstant()), 35); 
        } 
      } 
    } 
    super.method_9536(state, world, pos, newState, moved);
  }
  
  private static MapCodec createCodec(Function<class_4970.class_2251, EightPartBlock> factory) {
    var site = Linkage.cells.get(0);
    if (site == null) {
      try {
        site = Linkage.keep(0, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.codecType(), "", 0, 175857788), null);
      } catch (LinkageError err) {
        site = Linkage.keep(0, null, err);
      } 
    }

    try {
      return (MapCodec) ((CallSite) site.get()).getTarget().invokeExact(factory);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodHandle bootstrapHandle() {
    var handle = Linkage.cells.get(1);
    if (handle == null) {
      try {
        handle = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", EightPartBlock.bootstrapType()), null);
      } catch (ReflectiveOperationException err) {
        handle = Linkage.keep(1, null, Linkage.toLinkageError(err));
      } catch (LinkageError err) {
        handle = Linkage.keep(1, null, err);
      } 
    }

    return (MethodHandle)handle.get();
  }

  
  private static MethodType bootstrapType() {
    var params = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
    return MethodType.methodType(CallSite.class, params);
  }

  
  private static MethodType codecType() {  
    var params = new Class[] { Function.class };
    return MethodType.methodType(MapCodec.class, params);
  }

  
  private static class_2758 createIntegerProperty(String name, int min, int max) {
    var site = Linkage.cells.get(2);
    if (site == null) {
      try {
        site = Linkage.keep(2, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.integerPropertyType(), "", 0, -981270963), null);
      } catch (LinkageError err) {
        site = Linkage.keep(2, null, err);
      } 
    }

    try {
      return (class_2758) ((CallSite) site.get()).getTarget().invokeExact(name, min, max);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType integerPropertyType() {  
    var params = new Class[] { String.class, int.class, int.class };
    return MethodType.methodType(class_2758.class, params);
  }
  
  private static String distanceName() {
    var constant = Linkage.cells.get(3);
    if (constant == null) {
      try {
        constant = Linkage.keep(3, Linkage.createConstant(EightPartBlock.distanceNameHandle(), MethodHandles.lookup(), "", String.class, "", 164537622), null);
      } catch (LinkageError err) {
        constant = Linkage.keep(3, null, err);
      } 
    }
    
    return (String)constant.get();
  }

  
  private static MethodHandle distanceNameHandle() {
    var handle = Linkage.cells.get(4);
    if (handle == null) {
      try {
        handle = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", EightPartBlock.distanceNameType()), null);
      } catch (ReflectiveOperationException err) {
        handle = Linkage.keep(4, null, Linkage.toLinkageError(err));
      } catch (LinkageError err) {
        handle = Linkage.keep(4, null, err);
      } 
    }

    return (MethodHandle)handle.get();
  }

  
  private static MethodType distanceNameType() {
    var params = new Class[] { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
    return MethodType.methodType(String.class, params);
  }

  
  private static class_265 createEmptyShape() {
    var site = Linkage.cells.get(5);
    if (site == null) {
      try {
        site = Linkage.keep(5, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.emptyShapeType(), "", 0, 531244688), null);
      } catch (LinkageError err) {
        site = Linkage.keep(5, null, err);
      } 
    }

    try {
      return (class_265) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType emptyShapeType() {
    return MethodType.methodType(class_265.class);
  }

  
  private static class_265 createBoxShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    var site = Linkage.cells.get(6);
    if (site == null) {
      try {
        site = Linkage.keep(6, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.boxShapeType(), "", 0, -1905095083), null);
      } catch (LinkageError err) {
        site = Linkage.keep(6, null, err);
      } 
    }

    try {
      return (class_265) ((CallSite) site.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType boxShapeType() {  
    var params = new Class[] { double.class, double.class, double.class, double.class, double.class, double.class };
    return MethodType.methodType(class_265.class, params);
  }

  
  private static void setDefaultState(EightPartBlock block, class_2680 state) {
    var site = Linkage.cells.get(7);
    if (site == null) {
      try {
        site = Linkage.keep(7, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.setDefaultStateType(), "", 1, -1687160748), null);
      } catch (LinkageError err) {
        site = Linkage.keep(7, null, err);
      } 
    }

    try {
      ((CallSite) site.get()).getTarget().invokeExact(block, state);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType setDefaultStateType() {
    var params = new Class[] { EightPartBlock.class, class_2680.class };
    return MethodType.methodType(void.class, params);
  }

  
  private static Object withProperty(class_2680 state, class_2769 property, Comparable value) {
    var site = Linkage.cells.get(8);
    if (site == null) {
      try {
        site = Linkage.keep(8, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.withPropertyType(), "", 1, -779199676), null);
      } catch (LinkageError err) {
        site = Linkage.keep(8, null, err);
      } 
    }

    try {
      return (Object) ((CallSite) site.get()).getTarget().invokeExact(state, property, value);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType withPropertyType() {  
    var params = new Class[] { class_2680.class, class_2769.class, Comparable.class };
    return MethodType.methodType(Object.class, params);
  }

  
  private static Object withPropertyValue(class_2680 state, class_2769 property, Comparable value) {
    var site = Linkage.cells.get(9);
    if (site == null) {
      try {
        site = Linkage.keep(9, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.withPropertyType(), "", 1, -779199676), null);
      } catch (LinkageError err) {
        site = Linkage.keep(9, null, err);
      } 
    }

    try {
      return (Object) ((CallSite) site.get()).getTarget().invokeExact(state, property, value);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2688 anyState(class_2689 definition) {
    var site = Linkage.cells.get(10);
    if (site == null) {
      try {
        site = Linkage.keep(10, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.anyStateType(), "", 1, -789823252), null);
      } catch (LinkageError err) {
        site = Linkage.keep(10, null, err);
      } 
    }

    try {
      return (class_2688) ((CallSite) site.get()).getTarget().invokeExact(definition);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType anyStateType() {
    var params = new Class[] { class_2689.class };
    return MethodType.methodType(class_2688.class, params);
  }

  
  private static class_2689 getStateDefinition(EightPartBlock block) {
    var site = Linkage.cells.get(11);
    if (site == null) {
      try {
        site = Linkage.keep(11, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.stateDefinitionType(), "", 1, 1231279163), null);
      } catch (LinkageError err) {
        site = Linkage.keep(11, null, err);
      } 
    }

    try {
      return (class_2689) ((CallSite) site.get()).getTarget().invokeExact(block);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType stateDefinitionType() {
    var params = new Class[] { EightPartBlock.class };
    return MethodType.methodType(class_2689.class, params);
  }

  
  private static class_2753 facingProperty() {
    var site = Linkage.cells.get(12);
    if (site == null) {
      try {
        site = Linkage.keep(12, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.facingPropertyType(), "", 2, 1085492701), null);
      } catch (LinkageError err) {
        site = Linkage.keep(12, null, err);
      } 
    }

    try {
      return (class_2753) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType facingPropertyType() {
    return MethodType.methodType(class_2753.class);
  }

  
  private static class_2350 defaultDirection() {
    var site = Linkage.cells.get(13);
    if (site == null) {
      try {
        site = Linkage.keep(13, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.directionType(), "", 2, 1399787779), null);
      } catch (LinkageError err) {
        site = Linkage.keep(13, null, err);
      } 
    }

    try {
      return (class_2350) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType directionType() {
    return MethodType.methodType(class_2350.class);
  }

  
  private static class_2689.class_2690 addProperties(class_2689.class_2690 builder, class_2769[] properties) {
    var site = Linkage.cells.get(14);
    if (site == null) {
      try {
        site = Linkage.keep(14, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.addPropertiesType(), "", 1, 1328109551), null);
      } catch (LinkageError err) {
        site = Linkage.keep(14, null, err);
      } 
    }

    try {
      return (class_2689.class_2690) ((CallSite) site.get()).getTarget().invokeExact(builder, properties);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType addPropertiesType() {  
    var params = new Class[] { class_2689.class_2690.class, class_2769[].class };
    return MethodType.methodType(class_2689.class_2690.class, params);
  }

  
  private static class_2753 facingPropertyForBuilder() {
    var site = Linkage.cells.get(15);
    if (site == null) {
      try {
        site = Linkage.keep(15, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.facingPropertyType(), "", 2, 1085492701), null);
      } catch (LinkageError err) {
        site = Linkage.keep(15, null, err);
      } 
    }

    try {
      return (class_2753) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static Comparable getValue(class_2680 state, class_2769 property) {
    var site = Linkage.cells.get(16);
    if (site == null) {
      try {
        site = Linkage.keep(16, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getValueType(), "", 1, -421476545), null);
      } catch (LinkageError err) {
        site = Linkage.keep(16, null, err);
      } 
    }

    try {
      return (Comparable) ((CallSite) site.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType getValueType() {  
    var params = new Class[] { class_2680.class, class_2769.class };
    return MethodType.methodType(Comparable.class, params);
  }

  
  private static class_2350 getOpposite(class_2350 direction) {
    var site = Linkage.cells.get(17);
    if (site == null) {
      try {
        site = Linkage.keep(17, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.oppositeType(), "", 1, 1299751422), null);
      } catch (LinkageError err) {
        site = Linkage.keep(17, null, err);
      } 
    }

    try {
      return (class_2350) ((CallSite) site.get()).getTarget().invokeExact(direction);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType oppositeType() {
    var params = new Class[] { class_2350.class };
    return MethodType.methodType(class_2350.class, params);
  }

  
  private static class_2350 getHorizontalDirection(class_1750 context) {
    var site = Linkage.cells.get(18);
    if (site == null) {
      try {
        site = Linkage.keep(18, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.horizontalDirectionType(), "", 1, -332167938), null);
      } catch (LinkageError err) {
        site = Linkage.keep(18, null, err);
      } 
    }

    try {
      return (class_2350) ((CallSite) site.get()).getTarget().invokeExact(context);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType horizontalDirectionType() {
    var params = new Class[] { class_1750.class };
    return MethodType.methodType(class_2350.class, params);
  }

  
  private static class_2350 getClockWise(class_2350 direction) {
    var site = Linkage.cells.get(19);
    if (site == null) {
      try {
        site = Linkage.keep(19, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.oppositeType(), "", 1, 1588851650), null);
      } catch (LinkageError err) {
        site = Linkage.keep(19, null, err);
      } 
    }

    try {
      return (class_2350) ((CallSite) site.get()).getTarget().invokeExact(direction);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2338 getClickedPos(class_1750 context) {
    var site = Linkage.cells.get(20);
    if (site == null) {
      try {
        site = Linkage.keep(20, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.clickedPosType(), "", 1, -796520407), null);
      } catch (LinkageError err) {
        site = Linkage.keep(20, null, err);
      } 
    }

    try {
      return (class_2338) ((CallSite) site.get()).getTarget().invokeExact(context);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType clickedPosType() {
    var params = new Class[] { class_1750.class };
    return MethodType.methodType(class_2338.class, params);
  }

  
  private static class_243 getClickLocation(class_1750 context) {
    var site = Linkage.cells.get(21);
    if (site == null) {
      try {
        site = Linkage.keep(21, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.clickLocationType(), "", 1, -1503940759), null);
      } catch (LinkageError err) {
        site = Linkage.keep(21, null, err);
      } 
    }

    try {
      return (class_243) ((CallSite) site.get()).getTarget().invokeExact(context);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType clickLocationType() {
    var params = new Class[] { class_1750.class };
    return MethodType.methodType(class_243.class, params);
  }

  
  private static double getVecX(class_243 vec) {
    var site = Linkage.cells.get(22);
    if (site == null) {
      try {
        site = Linkage.keep(22, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.vecComponentType(), "", 3, -749825338), null);
      } catch (LinkageError err) {
        site = Linkage.keep(22, null, err);
      } 
    }

    try {
      return (double) ((CallSite) site.get()).getTarget().invokeExact(vec);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType vecComponentType() {
    var params = new Class[] { class_243.class };
    return MethodType.methodType(double.class, params);
  }

  
  private static int getBlockX(class_2338 pos) {
    var site = Linkage.cells.get(23);
    if (site == null) {
      try {
        site = Linkage.keep(23, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.blockPosIntType(), "", 1, 1380271350), null);
      } catch (LinkageError err) {
        site = Linkage.keep(23, null, err);
      } 
    }

    try {
      return (int) ((CallSite) site.get()).getTarget().invokeExact(pos);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType blockPosIntType() {
    var params = new Class[] { class_2338.class };
    return MethodType.methodType(int.class, params);
  }

  
  private static int getStepX(class_2350 direction) {
    var site = Linkage.cells.get(24);
    if (site == null) {
      try {
        site = Linkage.keep(24, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.directionIntType(), "", 1, -1004813687), null);
      } catch (LinkageError err) {
        site = Linkage.keep(24, null, err);
      } 
    }

    try {
      return (int) ((CallSite) site.get()).getTarget().invokeExact(direction);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType directionIntType() {
    var params = new Class[] { class_2350.class };
    return MethodType.methodType(int.class, params);
  }

  
  private static double getVecZ(class_243 vec) {
    var site = Linkage.cells.get(25);
    if (site == null) {
      try {
        site = Linkage.keep(25, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.vecComponentType(), "", 3, 1948208662), null);
      } catch (LinkageError err) {
        site = Linkage.keep(25, null, err);
      } 
    }

    try {
      return (double) ((CallSite) site.get()).getTarget().invokeExact(vec);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static int getBlockZ(class_2338 pos) {
    var site = Linkage.cells.get(26);
    if (site == null) {
      try {
        site = Linkage.keep(26, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.blockPosIntType(), "", 1, 170341418), null);
      } catch (LinkageError err) {
        site = Linkage.keep(26, null, err);
      } 
    }

    try {
      return (int) ((CallSite) site.get()).getTarget().invokeExact(pos);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static int getStepZ(class_2350 direction) {
    var site = Linkage.cells.get(27);
    if (site == null) {
      try {
        site = Linkage.keep(27, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.directionIntType(), "", 1, 1496828574), null);
      } catch (LinkageError err) {
        site = Linkage.keep(27, null, err);
      } 
    }

    try {
      return (int) ((CallSite) site.get()).getTarget().invokeExact(direction);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2338 relative(class_2338 pos, class_2350 direction, int distance) {
    var site = Linkage.cells.get(28);
    if (site == null) {
      try {
        site = Linkage.keep(28, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.relativeType(), "", 1, -1006463228), null);
      } catch (LinkageError err) {
        site = Linkage.keep(28, null, err);
      } 
    }

    try {
      return (class_2338) ((CallSite) site.get()).getTarget().invokeExact(pos, direction, distance);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType relativeType() {
    var params = new Class[] { class_2338.class, class_2350.class, int.class };
    return MethodType.methodType(class_2338.class, params);
  }

  
  private static class_1937 getLevel(class_1750 context) {
    var site = Linkage.cells.get(29);
    if (site == null) {
      try {
        site = Linkage.keep(29, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.levelType(), "", 1, -1230066251), null);
      } catch (LinkageError err) {
        site = Linkage.keep(29, null, err);
      } 
    }

    try {
      return (class_1937) ((CallSite) site.get()).getTarget().invokeExact(context);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType levelType() {
    var params = new Class[] { class_1750.class };
    return MethodType.methodType(class_1937.class, params);
  }

  
  private static int getBlockY(class_2338 pos) {
    var site = Linkage.cells.get(30);
    if (site == null) {
      try {
        site = Linkage.keep(30, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.blockPosIntType(), "", 1, 1872380498), null);
      } catch (LinkageError err) {
        site = Linkage.keep(30, null, err);
      } 
    }

    try {
      return (int) ((CallSite) site.get()).getTarget().invokeExact(pos);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static int getMaxBuildHeight(class_1937 level) {
    var site = Linkage.cells.get(31);
    if (site == null) {
      try {
        site = Linkage.keep(31, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.levelIntType(), "", 1, -1650368785), null);
      } catch (LinkageError err) {
        site = Linkage.keep(31, null, err);
      } 
    }

    try {
      return (int) ((CallSite) site.get()).getTarget().invokeExact(level);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType levelIntType() {
    var params = new Class[] { class_1937.class };
    return MethodType.methodType(int.class, params);
  }

  
  private static Object withFacingValue(class_2680 state, class_2769 property, Comparable value) {
    var site = Linkage.cells.get(32);
    if (site == null) {
      try {
        site = Linkage.keep(32, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.withPropertyType(), "", 1, -779199676), null);
      } catch (LinkageError err) {
        site = Linkage.keep(32, null, err);
      } 
    }

    try {
      return (Object) ((CallSite) site.get()).getTarget().invokeExact(state, property, value);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2680 getDefaultState(EightPartBlock block) {
    var site = Linkage.cells.get(33);
    if (site == null) {
      try {
        site = Linkage.keep(33, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.defaultStateType(), "", 1, -1102987324), null);
      } catch (LinkageError err) {
        site = Linkage.keep(33, null, err);
      } 
    }

    try {
      return (class_2680) ((CallSite) site.get()).getTarget().invokeExact(block);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType defaultStateType() {
    var params = new Class[] { EightPartBlock.class };
    return MethodType.methodType(class_2680.class, params);
  }

  
  private static class_2753 facingPropertyForState() {
    var site = Linkage.cells.get(34);
    if (site == null) {
      try {
        site = Linkage.keep(34, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.facingPropertyType(), "", 2, 1085492701), null);
      } catch (LinkageError err) {
        site = Linkage.keep(34, null, err);
      } 
    }

    try {
      return (class_2753) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_1657 getPlayerOrNull(class_1750 context) {
    var site = Linkage.cells.get(35);
    if (site == null) {
      try {
        site = Linkage.keep(35, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.playerType(), "", 1, -304489236), null);
      } catch (LinkageError err) {
        site = Linkage.keep(35, null, err);
      } 
    }

    try {
      return (class_1657) ((CallSite) site.get()).getTarget().invokeExact(context);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType playerType() {
    var params = new Class[] { class_1750.class };
    return MethodType.methodType(class_1657.class, params);
  }

  
  private static class_3726 emptyCollisionContext() {
    var site = Linkage.cells.get(36);
    if (site == null) {
      try {
        site = Linkage.keep(36, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.emptyCollisionType(), "", 0, -820091313), null);
      } catch (LinkageError err) {
        site = Linkage.keep(36, null, err);
      } 
    }

    try {
      return (class_3726) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType emptyCollisionType() {
    return MethodType.methodType(class_3726.class);
  }

  
  private static class_3726 collisionContextOf(class_1297 entity) {
    var site = Linkage.cells.get(37);
    if (site == null) {
      try {
        site = Linkage.keep(37, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.collisionOfType(), "", 0, 1135214132), null);
      } catch (LinkageError err) {
        site = Linkage.keep(37, null, err);
      } 
    }

    try {
      return (class_3726) ((CallSite) site.get()).getTarget().invokeExact(entity);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType collisionOfType() {
    var params = new Class[] { class_1297.class };
    return MethodType.methodType(class_3726.class, params);
  }

  
  private static class_1657 getPlayer(class_1750 context) {
    var site = Linkage.cells.get(38);
    if (site == null) {
      try {
        site = Linkage.keep(38, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.playerType(), "", 1, -304489236), null);
      } catch (LinkageError err) {
        site = Linkage.keep(38, null, err);
      } 
    }

    try {
      return (class_1657) ((CallSite) site.get()).getTarget().invokeExact(context);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static boolean samePos(class_2338 pos, Object other) {
    var site = Linkage.cells.get(39);
    if (site == null) {
      try {
        site = Linkage.keep(39, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.samePosType(), "", 1, 1009309271), null);
      } catch (LinkageError err) {
        site = Linkage.keep(39, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(pos, other);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType samePosType() {  
    var params = new Class[] { class_2338.class, Object.class };
    return MethodType.methodType(boolean.class, params);
  }

  
  private static boolean canBeReplaced(class_2680 state, class_1750 context) {
    var site = Linkage.cells.get(40);
    if (site == null) {
      try {
        site = Linkage.keep(40, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.canBeReplacedType(), "", 1, 608088231), null);
      } catch (LinkageError err) {
        site = Linkage.keep(40, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(state, context);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType canBeReplacedType() {  
    var params = new Class[] { class_2680.class, class_1750.class };
    return MethodType.methodType(boolean.class, params);
  }

  
  private static class_2680 getBlockState(class_1937 level, class_2338 pos) {
    var site = Linkage.cells.get(41);
    if (site == null) {
      try {
        site = Linkage.keep(41, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getBlockStateType(), "", 1, 32362089), null);
      } catch (LinkageError err) {
        site = Linkage.keep(41, null, err);
      } 
    }

    try {
      return (class_2680) ((CallSite) site.get()).getTarget().invokeExact(level, pos);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType getBlockStateType() {  
    var params = new Class[] { class_1937.class, class_2338.class };
    return MethodType.methodType(class_2680.class, params);
  }

  
  private static boolean isInWorldBorder(class_2784 border, class_2338 pos) {
    var site = Linkage.cells.get(42);
    if (site == null) {
      try {
        site = Linkage.keep(42, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.inWorldBorderType(), "", 1, 42484696), null);
      } catch (LinkageError err) {
        site = Linkage.keep(42, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(border, pos);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType inWorldBorderType() {  
    var params = new Class[] { class_2784.class, class_2338.class };
    return MethodType.methodType(boolean.class, params);
  }

  
  private static class_2784 getWorldBorder(class_1937 level) {
    var site = Linkage.cells.get(43);
    if (site == null) {
      try {
        site = Linkage.keep(43, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.worldBorderType(), "", 1, 806586629), null);
      } catch (LinkageError err) {
        site = Linkage.keep(43, null, err);
      } 
    }

    try {
      return (class_2784) ((CallSite) site.get()).getTarget().invokeExact(level);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType worldBorderType() {
    var params = new Class[] { class_1937.class };
    return MethodType.methodType(class_2784.class, params);
  }

  
  private static boolean canSurvive(class_1937 level, class_2680 state, class_2338 pos, class_3726 collisionContext) {
    var site = Linkage.cells.get(44);
    if (site == null) {
      try {
        site = Linkage.keep(44, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.canSurviveType(), "", 1, 1652099130), null);
      } catch (LinkageError err) {
        site = Linkage.keep(44, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(level, state, pos, collisionContext);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType canSurviveType() {
    var params = new Class[] { class_1937.class, class_2680.class, class_2338.class, class_3726.class };
    return MethodType.methodType(boolean.class, params);
  }

  
  private static Object withDistanceOf(class_2680 state, class_2769 property, Comparable value) {
    var site = Linkage.cells.get(45);
    if (site == null) {
      try {
        site = Linkage.keep(45, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.withPropertyType(), "", 1, -779199676), null);
      } catch (LinkageError err) {
        site = Linkage.keep(45, null, err);
      } 
    }

    try {
      return (Object) ((CallSite) site.get()).getTarget().invokeExact(state, property, value);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static Object withDistanceValue(class_2680 state, class_2769 property, Comparable value) {
    var site = Linkage.cells.get(46);
    if (site == null) {
      try {
        site = Linkage.keep(46, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.withPropertyType(), "", 1, -779199676), null);
      } catch (LinkageError err) {
        site = Linkage.keep(46, null, err);
      } 
    }

    try {
      return (Object) ((CallSite) site.get()).getTarget().invokeExact(state, property, value);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static Comparable readFacing(class_2680 state, class_2769 property) {
    var site = Linkage.cells.get(47);
    if (site == null) {
      try {
        site = Linkage.keep(47, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getValueType(), "", 1, -421476545), null);
      } catch (LinkageError err) {
        site = Linkage.keep(47, null, err);
      } 
    }

    try {
      return (Comparable) ((CallSite) site.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2753 facingPropertyForUpdate() {
    var site = Linkage.cells.get(48);
    if (site == null) {
      try {
        site = Linkage.keep(48, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.facingPropertyType(), "", 2, 1085492701), null);
      } catch (LinkageError err) {
        site = Linkage.keep(48, null, err);
      } 
    }

    try {
      return (class_2753) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static Comparable getDistanceValueIn(class_2680 state, class_2769 property) {
    var site = Linkage.cells.get(49);
    if (site == null) {
      try {
        site = Linkage.keep(49, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getValueType(), "", 1, -421476545), null);
      } catch (LinkageError err) {
        site = Linkage.keep(49, null, err);
      } 
    }

    try {
      return (Comparable) ((CallSite) site.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static boolean isSamePos(class_2338 pos, Object other) {
    var site = Linkage.cells.get(50);
    if (site == null) {
      try {
        site = Linkage.keep(50, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.samePosType(), "", 1, 1009309271), null);
      } catch (LinkageError err) {
        site = Linkage.keep(50, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(pos, other);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static boolean setBlock(class_1937 level, class_2338 pos, class_2680 state, int flags) {
    var site = Linkage.cells.get(51);
    if (site == null) {
      try {
        site = Linkage.keep(51, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.setBlockType(), "", 1, -481380335), null);
      } catch (LinkageError err) {
        site = Linkage.keep(51, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(level, pos, state, flags);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType setBlockType() {
    var params = new Class[] { class_1937.class, class_2338.class, class_2680.class, int.class };
    return MethodType.methodType(boolean.class, params);
  }

  
  private static Object withDistanceIndex(class_2680 state, class_2769 property, Comparable value) {
    var site = Linkage.cells.get(52);
    if (site == null) {
      try {
        site = Linkage.keep(52, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.withPropertyType(), "", 1, -779199676), null);
      } catch (LinkageError err) {
        site = Linkage.keep(52, null, err);
      } 
    }

    try {
      return (Object) ((CallSite) site.get()).getTarget().invokeExact(state, property, value);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static boolean isSameBlock(class_2680 state, class_2248 block) {
    var site = Linkage.cells.get(53);
    if (site == null) {
      try {
        site = Linkage.keep(53, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.isBlockType(), "", 1, 624883127), null);
      } catch (LinkageError err) {
        site = Linkage.keep(53, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(state, block);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType isBlockType() {  
    var params = new Class[] { class_2680.class, class_2248.class };
    return MethodType.methodType(boolean.class, params);
  }

  
  private static Comparable readFacingOf(class_2680 state, class_2769 property) {
    var site = Linkage.cells.get(54);
    if (site == null) {
      try {
        site = Linkage.keep(54, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getValueType(), "", 1, -421476545), null);
      } catch (LinkageError err) {
        site = Linkage.keep(54, null, err);
      } 
    }

    try {
      return (Comparable) ((CallSite) site.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2753 facingPropertyForCheck() {
    var site = Linkage.cells.get(55);
    if (site == null) {
      try {
        site = Linkage.keep(55, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.facingPropertyType(), "", 2, 1085492701), null);
      } catch (LinkageError err) {
        site = Linkage.keep(55, null, err);
      } 
    }

    try {
      return (class_2753) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static Comparable readDistanceFrom(class_2680 state, class_2769 property) {
    var site = Linkage.cells.get(56);
    if (site == null) {
      try {
        site = Linkage.keep(56, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getValueType(), "", 1, -421476545), null);
      } catch (LinkageError err) {
        site = Linkage.keep(56, null, err);
      } 
    }

    try {
      return (Comparable) ((CallSite) site.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static boolean isSamePosition(class_2338 pos, Object other) {
    var site = Linkage.cells.get(57);
    if (site == null) {
      try {
        site = Linkage.keep(57, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.samePosType(), "", 1, 1009309271), null);
      } catch (LinkageError err) {
        site = Linkage.keep(57, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(pos, other);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2680 getBlockStateAt(class_1937 level, class_2338 pos) {
    var site = Linkage.cells.get(58);
    if (site == null) {
      try {
        site = Linkage.keep(58, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getBlockStateType(), "", 1, 32362089), null);
      } catch (LinkageError err) {
        site = Linkage.keep(58, null, err);
      } 
    }

    try {
      return (class_2680) ((CallSite) site.get()).getTarget().invokeExact(level, pos);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static boolean isBlockOf(class_2680 state, class_2248 block) {
    var site = Linkage.cells.get(59);
    if (site == null) {
      try {
        site = Linkage.keep(59, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.isBlockType(), "", 1, 624883127), null);
      } catch (LinkageError err) {
        site = Linkage.keep(59, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(state, block);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static Comparable readFacingAt(class_2680 state, class_2769 property) {
    var site = Linkage.cells.get(60);
    if (site == null) {
      try {
        site = Linkage.keep(60, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getValueType(), "", 1, -421476545), null);
      } catch (LinkageError err) {
        site = Linkage.keep(60, null, err);
      } 
    }

    try {
      return (Comparable) ((CallSite) site.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2753 facingPropertyForOrder() {
    var site = Linkage.cells.get(61);
    if (site == null) {
      try {
        site = Linkage.keep(61, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.facingPropertyType(), "", 2, 1085492701), null);
      } catch (LinkageError err) {
        site = Linkage.keep(61, null, err);
      } 
    }

    try {
      return (class_2753) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static Comparable readDistanceAt(class_2680 state, class_2769 property) {
    var site = Linkage.cells.get(62);
    if (site == null) {
      try {
        site = Linkage.keep(62, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.getValueType(), "", 1, -421476545), null);
      } catch (LinkageError err) {
        site = Linkage.keep(62, null, err);
      } 
    }

    try {
      return (Comparable) ((CallSite) site.get()).getTarget().invokeExact(state, property);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static boolean setBlockAt(class_1937 level, class_2338 pos, class_2680 state, int flags) {
    var site = Linkage.cells.get(63);
    if (site == null) {
      try {
        site = Linkage.keep(63, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.setBlockType(), "", 1, -481380335), null);
      } catch (LinkageError err) {
        site = Linkage.keep(63, null, err);
      } 
    }

    try {
      return (boolean) ((CallSite) site.get()).getTarget().invokeExact(level, pos, state, flags);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static class_2680 defaultStateOf(class_2248 block) {
    var site = Linkage.cells.get(64);
    if (site == null) {
      try {
        site = Linkage.keep(64, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.blockDefaultStateType(), "", 1, 1021015131), null);
      } catch (LinkageError err) {
        site = Linkage.keep(64, null, err);
      } 
    }

    try {
      return (class_2680) ((CallSite) site.get()).getTarget().invokeExact(block);
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType blockDefaultStateType() {
    var params = new Class[] { class_2248.class };
    return MethodType.methodType(class_2680.class, params);
  }

  
  private static class_2248 blockConstant() {
    var site = Linkage.cells.get(65);
    if (site == null) {
      try {
        site = Linkage.keep(65, Linkage.createSite(EightPartBlock.bootstrapHandle(), MethodHandles.lookup(), "", EightPartBlock.blockConstantType(), "", 2, 1178961740), null);
      } catch (LinkageError err) {
        site = Linkage.keep(65, null, err);
      } 
    }

    try {
      return (class_2248) ((CallSite) site.get()).getTarget().invokeExact();
    } catch (Throwable thr) {
      throw Linkage.rethrow(thr);
    } 
  }

  
  private static MethodType blockConstantType() {
    return MethodType.methodType(class_2248.class);
  }
  
  // One slot per lazily bootstrapped call site or constant; the first stored result (or error) wins
  private static final class Linkage {
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(66);
    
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
      if (this.error != null)
        throw this.error; 
      return this.value;
    }

    
    static Object createSite(MethodHandle bootstrap, Object... arguments) {
      try {
        Object obj = bootstrap.invokeWithArguments(arguments);
        if (!(obj instanceof CallSite))
          throw new ClassCastException(); 
        if (!((CallSite)obj).getTarget().type().equals(arguments[2]))
          throw new WrongMethodTypeException(); 
        return obj;
      } catch (Error e) {
        throw e;
      } catch (Throwable thr) {
        throw new BootstrapMethodError(thr);
      } 
    }

    
    static Object createConstant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError(); 
        return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error e) {
        throw e;
      } catch (Throwable thr) {
        throw new BootstrapMethodError(thr);
      } 
    }

    
    static LinkageError toLinkageError(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError)
        return (LinkageError)thrown.getCause(); 
      LinkageError err = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException)
        err = new IllegalAccessError(thrown.getMessage()); 
      if (thrown instanceof NoSuchMethodException)
        err = new NoSuchMethodError(thrown.getMessage()); 
      if (thrown instanceof NoSuchFieldException)
        err = new NoSuchFieldError(thrown.getMessage()); 
      err.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
      return err;
    }

    
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
    }
  }
}
