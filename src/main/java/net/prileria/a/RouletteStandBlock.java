package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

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
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public final class RouletteStandBlock extends class_2237 {
   public static final MapCodec CODEC = makeCodec(RouletteStandBlock::new);

   public static final class_2753 FACING = facingProperty();
   public static final class_2754 HALF = halfProperty();

   private static final class_265 LOWER_SHAPE = joinShapes(
      shapeBase(1.0, 0.0, 1.0, 15.0, 2.0, 15.0),
      shapeStem(2.0, 2.0, 2.0, 14.0, 16.0, 14.0)
   );
   private static final class_265 UPPER_SHAPE = mergeShapes(
      shapeFoot(2.0, 0.0, 2.0, 14.0, 12.0, 14.0),
      shapeCap(1.0, 12.0, 1.0, 15.0, 14.0, 15.0)
   );

   public RouletteStandBlock(class_4970.class_2251 settings) {
      super(settings);
      initDefaultState(this, (class_2680)withHalfDefault((class_2680)withFacingDefault((class_2680)(Object)defaultStateOf(stateManagerOf(this)), FACING, northDirection()), HALF, lowerHalf()));
   }

   @Override
   protected MapCodec method_53969() {
      return CODEC;
   }

   @Override
   protected void method_9515(class_2689.class_2690 builder) {
      addProperties(builder, new class_2769[]{FACING, HALF});
   }

   @Override
   protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return readShapeHalf(state, HALF) == lowerHalfForShape() ? LOWER_SHAPE : UPPER_SHAPE;
   }

   @Override
   protected class_2464 method_9604(class_2680 state) {
      return readRenderHalf(state, HALF) == lowerHalfForRender() ? renderTypeA() : renderTypeB();
   }

   @Nullable
   public class_2586 method_10123(class_2338 pos, class_2680 state) {
      return readEntityHalf(state, HALF) == lowerHalfForEntity() ? new RouletteBlockEntity(pos, state) : null;
   }

   @Nullable
   public class_5558 method_31645(class_1937 world, class_2680 state, class_2591 type) {
      return tickerFor(
         type,
         RouletteMod.BLOCK_ENTITY,
         (world1, pos, state1, blockEntity) -> RouletteBlockEntity.tick(world1, pos, state1, (RouletteBlockEntity)blockEntity)
      );
   }

   @Nullable
   public class_2680 method_9605(class_1750 context) {
      class_2338 pos = blockPosOf(context);
      class_1937 world = worldOf(context);
      return yOf(pos) < worldHeightOf(world) - 1 && canReplaceWith(stateAt(world, aboveOf(pos)), context)
         ? (class_2680)withFacingPlacement(thisDefaultState(this), FACING, oppositeOf(playerFacing(context)))
         : null;
   }

   @Override
   public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
      setBlockTo(world, aboveOfUpdate(pos), (class_2680)withHalfState(state, HALF, upperHalf()), 3);
   }

   @Override
   protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
      if (readHalfCheck(state, HALF) == lowerHalfCheck()) {
         return true;
      }

      class_2680 belowState = viewStateAt(world, belowOf(pos));
      return isBlock(belowState, this) && readHalfNeighbor(belowState, HALF) == lowerHalfNeighbor();
   }

   @Override
   protected class_2680 method_9559(
      class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos
   ) {
      class_2756 half = (class_2756)readHalfUpdate(state, HALF);
      if (axisOf(direction) == yAxis()
         && (half == lowerHalfLocal()) == (direction == upDirection())) {
         return isBlockNeighbor(neighborState, this) && readHalfNeighbor2(neighborState, HALF) != half
            ? (class_2680)withFacingUpdate(state, FACING, (class_2350)readFacingOf(neighborState, FACING))
            : blockDefaultState(thisBlock());
      }

      return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
   }

   @Override
   public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
      if (!isClientSide(world) && playerAllowed(player)) {
         class_2338 otherPos = readHalfForBreak(state, HALF) == lowerHalfForBreak() ? aboveForHalf(pos) : belowForHalf(pos);
         class_2680 otherState = stateAtOther(world, otherPos);
         if (isThisBlock(otherState, this) && readHalfOther(otherState, HALF) != readHalfAgain(state, HALF)) {
            setBlockOtherTo(world, otherPos, blockDefaultOther(thisBlock2()), 3 | 32);
         }
      }

      return super.method_9576(world, pos, state, player);
   }

   @Override
   protected class_9062 method_55765(
      class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult
   ) {
      if (!stackIs(stack, (class_1792)CoinBank.coinItems.get(constantString()))) {
         return passResult();
      } else if (isClientSide2(world)) {
         return successResult();
      } else {
         class_2338 targetPos = readHalfUse(state, HALF) == upperHalfUse() ? belowForUse(pos) : pos;
         if (player instanceof class_3222 serverPlayer && blockEntityAt(world, targetPos) instanceof RouletteBlockEntity blockEntity) {
            RouletteMod.handleUse(serverPlayer, hand, stack, blockEntity);
         }

         return consumeResult();
      }
   }

   private static com.mojang.serialization.MapCodec makeCodec(java.util.function.Function<class_4970.class_2251, RouletteStandBlock> function) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", codecType(), "", 0, -503625772), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (com.mojang.serialization.MapCodec)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(function);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
         } catch (java.lang.ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static java.lang.invoke.MethodType bootstrapType() {
      java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class, int.class, int.class };
      return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
   }

   private static java.lang.invoke.MethodType codecType() {
      java.lang.Class<?>[] parameters = { java.util.function.Function.class };
      return java.lang.invoke.MethodType.methodType(com.mojang.serialization.MapCodec.class, parameters);
   }

   private static net.minecraft.class_2753 facingProperty() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", facingPropertyType(), "", 2, 1709163139), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (net.minecraft.class_2753)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType facingPropertyType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2753.class, parameters);
   }

   private static net.minecraft.class_2754 halfProperty() {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", halfPropertyType(), "", 2, -824573552), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (net.minecraft.class_2754)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType halfPropertyType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2754.class, parameters);
   }

   private static net.minecraft.class_265 joinShapes(net.minecraft.class_265 first, net.minecraft.class_265 second) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", twoShapesType(), "", 0, 1286400820), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (net.minecraft.class_265)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType twoShapesType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_265.class, net.minecraft.class_265.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_265.class, parameters);
   }

   private static net.minecraft.class_265 shapeBase(double x1, double y1, double z1, double x2, double y2, double z2) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sixDoublesType(), "", 0, -1101093143), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return (net.minecraft.class_265)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType sixDoublesType() {
      java.lang.Class<?>[] parameters = { double.class, double.class, double.class, double.class, double.class, double.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_265.class, parameters);
   }

   private static net.minecraft.class_265 shapeStem(double x1, double y1, double z1, double x2, double y2, double z2) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sixDoublesType(), "", 0, -1101093143), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (net.minecraft.class_265)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_265 mergeShapes(net.minecraft.class_265 first, net.minecraft.class_265 second) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", twoShapesType(), "", 0, 1286400820), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (net.minecraft.class_265)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_265 shapeFoot(double x1, double y1, double z1, double x2, double y2, double z2) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sixDoublesType(), "", 0, -1101093143), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (net.minecraft.class_265)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_265 shapeCap(double x1, double y1, double z1, double x2, double y2, double z2) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sixDoublesType(), "", 0, -1101093143), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (net.minecraft.class_265)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(x1, y1, z1, x2, y2, z2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void initDefaultState(RouletteStandBlock block, net.minecraft.class_2680 state) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", loiloStateType(), "", 1, -723859642), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         ((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(block, state);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType loiloStateType() {
      java.lang.Class<?>[] parameters = { RouletteStandBlock.class, net.minecraft.class_2680.class };
      return java.lang.invoke.MethodType.methodType(void.class, parameters);
   }

   private static Object withHalfDefault(net.minecraft.class_2680 state, net.minecraft.class_2769 property, java.lang.Comparable value) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withType(), "", 1, -1089698147), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (Object)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType withType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2680.class, net.minecraft.class_2769.class, java.lang.Comparable.class };
      return java.lang.invoke.MethodType.methodType(Object.class, parameters);
   }

   private static Object withFacingDefault(net.minecraft.class_2680 state, net.minecraft.class_2769 property, java.lang.Comparable value) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withType(), "", 1, -1089698147), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return (Object)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2688 defaultStateOf(net.minecraft.class_2689 manager) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", defaultStateType(), "", 1, -992007267), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (net.minecraft.class_2688)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(manager);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType defaultStateType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2689.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2688.class, parameters);
   }

   private static net.minecraft.class_2689 stateManagerOf(RouletteStandBlock block) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", stateManagerType(), "", 1, -2048888528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return (net.minecraft.class_2689)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType stateManagerType() {
      java.lang.Class<?>[] parameters = { RouletteStandBlock.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2689.class, parameters);
   }

   private static net.minecraft.class_2350 northDirection() {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgDirectionType(), "", 2, -931813247), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (net.minecraft.class_2350)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType noArgDirectionType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2350.class, parameters);
   }

   private static net.minecraft.class_2756 lowerHalf() {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType noArgHalfType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2756.class, parameters);
   }

   private static net.minecraft.class_2689.class_2690 addProperties(net.minecraft.class_2689.class_2690 builder, net.minecraft.class_2769[] properties) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", builderPropsType(), "", 1, -1162991246), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return (net.minecraft.class_2689.class_2690)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(builder, properties);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType builderPropsType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2689.class_2690.class, net.minecraft.class_2769[].class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2689.class_2690.class, parameters);
   }

   private static java.lang.Comparable readShapeHalf(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType readType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2680.class, net.minecraft.class_2769.class };
      return java.lang.invoke.MethodType.methodType(java.lang.Comparable.class, parameters);
   }

   private static net.minecraft.class_2756 lowerHalfForShape() {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readRenderHalf(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2756 lowerHalfForRender() {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2464 renderTypeA() {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgRenderType(), "", 2, -931284825), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         return (net.minecraft.class_2464)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType noArgRenderType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2464.class, parameters);
   }

   private static net.minecraft.class_2464 renderTypeB() {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgRenderType(), "", 2, 1065661682), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      try {
         return (net.minecraft.class_2464)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readEntityHalf(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2756 lowerHalfForEntity() {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_5558 tickerFor(net.minecraft.class_2591 given, net.minecraft.class_2591 expected, net.minecraft.class_5558 ticker) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", tickerType(), "", 0, 248589749), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }
      try {
         return (net.minecraft.class_5558)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(given, expected, ticker);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType tickerType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2591.class, net.minecraft.class_2591.class, net.minecraft.class_5558.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_5558.class, parameters);
   }

   private static net.minecraft.class_2338 blockPosOf(net.minecraft.class_1750 context) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", contextToPosType(), "", 1, 784900202), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }
      try {
         return (net.minecraft.class_2338)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(context);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType contextToPosType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1750.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2338.class, parameters);
   }

   private static net.minecraft.class_1937 worldOf(net.minecraft.class_1750 context) {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", contextToWorldType(), "", 1, 1898422107), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }
      try {
         return (net.minecraft.class_1937)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(context);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType contextToWorldType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1750.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_1937.class, parameters);
   }

   private static int yOf(net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", posToIntType(), "", 1, -861614904), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }
      try {
         return (int)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType posToIntType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2338.class };
      return java.lang.invoke.MethodType.methodType(int.class, parameters);
   }

   private static int worldHeightOf(net.minecraft.class_1937 world) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", worldToIntType(), "", 1, -1625159608), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }
      try {
         return (int)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType worldToIntType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1937.class };
      return java.lang.invoke.MethodType.methodType(int.class, parameters);
   }

   private static boolean canReplaceWith(net.minecraft.class_2680 state, net.minecraft.class_1750 context) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", stateCtxBooleanType(), "", 1, 598828115), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, context);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType stateCtxBooleanType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2680.class, net.minecraft.class_1750.class };
      return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
   }

   private static net.minecraft.class_2680 stateAt(net.minecraft.class_1937 world, net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", worldPosToStateType(), "", 1, 1625998676), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }
      try {
         return (net.minecraft.class_2680)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world, pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType worldPosToStateType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1937.class, net.minecraft.class_2338.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2680.class, parameters);
   }

   private static net.minecraft.class_2338 aboveOf(net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", posToPosType(), "", 1, 941319839), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }
      try {
         return (net.minecraft.class_2338)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType posToPosType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2338.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2338.class, parameters);
   }

   private static Object withFacingPlacement(net.minecraft.class_2680 state, net.minecraft.class_2769 property, java.lang.Comparable value) {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withType(), "", 1, -1089698147), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }
      try {
         return (Object)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2680 thisDefaultState(RouletteStandBlock block) {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", loiloToStateType(), "", 1, 264405336), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }
      try {
         return (net.minecraft.class_2680)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType loiloToStateType() {
      java.lang.Class<?>[] parameters = { RouletteStandBlock.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2680.class, parameters);
   }

   private static net.minecraft.class_2350 oppositeOf(net.minecraft.class_2350 direction) {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", directionToDirectionType(), "", 1, -1039168578), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }
      try {
         return (net.minecraft.class_2350)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(direction);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType directionToDirectionType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2350.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2350.class, parameters);
   }

   private static net.minecraft.class_2350 playerFacing(net.minecraft.class_1750 context) {
      Linkage linked = Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", contextToDirectionType(), "", 1, -1207683178), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }
      try {
         return (net.minecraft.class_2350)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(context);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType contextToDirectionType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1750.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2350.class, parameters);
   }

   private static boolean setBlockTo(net.minecraft.class_1937 world, net.minecraft.class_2338 pos, net.minecraft.class_2680 state, int flags) {
      Linkage linked = Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", setBlockType(), "", 1, -722095625), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world, pos, state, flags);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType setBlockType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1937.class, net.minecraft.class_2338.class, net.minecraft.class_2680.class, int.class };
      return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
   }

   private static net.minecraft.class_2338 aboveOfUpdate(net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", posToPosType(), "", 1, 941319839), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }
      try {
         return (net.minecraft.class_2338)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object withHalfState(net.minecraft.class_2680 state, net.minecraft.class_2769 property, java.lang.Comparable value) {
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withType(), "", 1, -1089698147), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }
      try {
         return (Object)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2756 upperHalf() {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, 1849317510), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readHalfCheck(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2756 lowerHalfCheck() {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2680 viewStateAt(net.minecraft.class_4538 world, net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", viewPosToStateType(), "", 1, -2014748292), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }
      try {
         return (net.minecraft.class_2680)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world, pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType viewPosToStateType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_4538.class, net.minecraft.class_2338.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2680.class, parameters);
   }

   private static net.minecraft.class_2338 belowOf(net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", posToPosType(), "", 1, -1827163867), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }
      try {
         return (net.minecraft.class_2338)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isBlock(net.minecraft.class_2680 state, net.minecraft.class_2248 block) {
      Linkage linked = Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", stateBlockBooleanType(), "", 1, 1852584960), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType stateBlockBooleanType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2680.class, net.minecraft.class_2248.class };
      return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
   }

   private static java.lang.Comparable readHalfNeighbor(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2756 lowerHalfNeighbor() {
      Linkage linked = Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readHalfUpdate(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2350.class_2351 axisOf(net.minecraft.class_2350 direction) {
      Linkage linked = Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", directionToAxisType(), "", 1, -603429109), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }
      try {
         return (net.minecraft.class_2350.class_2351)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(direction);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType directionToAxisType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2350.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2350.class_2351.class, parameters);
   }

   private static net.minecraft.class_2350.class_2351 yAxis() {
      Linkage linked = Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgAxisType(), "", 2, -1567725755), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }
      try {
         return (net.minecraft.class_2350.class_2351)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType noArgAxisType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2350.class_2351.class, parameters);
   }

   private static net.minecraft.class_2756 lowerHalfLocal() {
      Linkage linked = Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2350 upDirection() {
      Linkage linked = Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgDirectionType(), "", 2, 1971642680), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }
      try {
         return (net.minecraft.class_2350)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isBlockNeighbor(net.minecraft.class_2680 state, net.minecraft.class_2248 block) {
      Linkage linked = Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", stateBlockBooleanType(), "", 1, 1852584960), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readHalfNeighbor2(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object withFacingUpdate(net.minecraft.class_2680 state, net.minecraft.class_2769 property, java.lang.Comparable value) {
      Linkage linked = Linkage.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", withType(), "", 1, -1089698147), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
         }
      }
      try {
         return (Object)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readFacingOf(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2680 blockDefaultState(net.minecraft.class_2248 block) {
      Linkage linked = Linkage.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", blockToStateType(), "", 1, 1835548554), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
         }
      }
      try {
         return (net.minecraft.class_2680)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType blockToStateType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_2248.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2680.class, parameters);
   }

   private static net.minecraft.class_2248 thisBlock() {
      Linkage linked = Linkage.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgBlockType(), "", 2, -660015726), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
         }
      }
      try {
         return (net.minecraft.class_2248)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType noArgBlockType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2248.class, parameters);
   }

   private static boolean isClientSide(net.minecraft.class_1937 world) {
      Linkage linked = Linkage.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", worldBooleanType(), "", 3, -1389397954), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType worldBooleanType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1937.class };
      return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
   }

   private static boolean playerAllowed(net.minecraft.class_1657 player) {
      Linkage linked = Linkage.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", playerBooleanType(), "", 1, -1546568516), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType playerBooleanType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1657.class };
      return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
   }

   private static java.lang.Comparable readHalfForBreak(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2756 lowerHalfForBreak() {
      Linkage linked = Linkage.cells.get(63);
      if (linked == null) {
         try {
            linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, -466708242), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2338 aboveForHalf(net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(64);
      if (linked == null) {
         try {
            linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", posToPosType(), "", 1, 941319839), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(64, null, error);
         }
      }
      try {
         return (net.minecraft.class_2338)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2338 belowForHalf(net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(65);
      if (linked == null) {
         try {
            linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", posToPosType(), "", 1, -1827163867), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(65, null, error);
         }
      }
      try {
         return (net.minecraft.class_2338)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2680 stateAtOther(net.minecraft.class_1937 world, net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(66);
      if (linked == null) {
         try {
            linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", worldPosToStateType(), "", 1, 1625998676), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(66, null, error);
         }
      }
      try {
         return (net.minecraft.class_2680)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world, pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isThisBlock(net.minecraft.class_2680 state, net.minecraft.class_2248 block) {
      Linkage linked = Linkage.cells.get(67);
      if (linked == null) {
         try {
            linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", stateBlockBooleanType(), "", 1, 1852584960), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(67, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readHalfOther(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(68);
      if (linked == null) {
         try {
            linked = Linkage.keep(68, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(68, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readHalfAgain(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(69);
      if (linked == null) {
         try {
            linked = Linkage.keep(69, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(69, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean setBlockOtherTo(net.minecraft.class_1937 world, net.minecraft.class_2338 pos, net.minecraft.class_2680 state, int flags) {
      Linkage linked = Linkage.cells.get(70);
      if (linked == null) {
         try {
            linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", setBlockType(), "", 1, -722095625), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(70, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world, pos, state, flags);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2680 blockDefaultOther(net.minecraft.class_2248 block) {
      Linkage linked = Linkage.cells.get(71);
      if (linked == null) {
         try {
            linked = Linkage.keep(71, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", blockToStateType(), "", 1, 1835548554), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(71, null, error);
         }
      }
      try {
         return (net.minecraft.class_2680)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2248 thisBlock2() {
      Linkage linked = Linkage.cells.get(72);
      if (linked == null) {
         try {
            linked = Linkage.keep(72, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgBlockType(), "", 2, -660015726), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(72, null, error);
         }
      }
      try {
         return (net.minecraft.class_2248)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean stackIs(net.minecraft.class_1799 stack, net.minecraft.class_1792 item) {
      Linkage linked = Linkage.cells.get(73);
      if (linked == null) {
         try {
            linked = Linkage.keep(73, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", stackItemBooleanType(), "", 1, 559020515), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(73, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(stack, item);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType stackItemBooleanType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1799.class, net.minecraft.class_1792.class };
      return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
   }

   private static java.lang.String constantString() {
      Linkage linked = Linkage.cells.get(74);
      if (linked == null) {
         try {
            linked = Linkage.keep(74, Linkage.constant(constantBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", java.lang.String.class, "", 1929919229), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(74, null, error);
         }
      }
      return (java.lang.String)linked.get();
   }

   private static MethodHandle constantBootstrapHandle() {
      Linkage linked = Linkage.cells.get(75);
      if (linked == null) {
         try {
            linked = Linkage.keep(75, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(75, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(75, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static java.lang.invoke.MethodType constantBootstrapType() {
      java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.Class.class, java.lang.String.class, int.class };
      return java.lang.invoke.MethodType.methodType(java.lang.String.class, parameters);
   }

   private static net.minecraft.class_9062 passResult() {
      Linkage linked = Linkage.cells.get(76);
      if (linked == null) {
         try {
            linked = Linkage.keep(76, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgResultType(), "", 2, 772652801), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(76, null, error);
         }
      }
      try {
         return (net.minecraft.class_9062)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType noArgResultType() {
      java.lang.Class<?>[] parameters = {};
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_9062.class, parameters);
   }

   private static boolean isClientSide2(net.minecraft.class_1937 world) {
      Linkage linked = Linkage.cells.get(77);
      if (linked == null) {
         try {
            linked = Linkage.keep(77, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", worldBooleanType(), "", 3, -1389397954), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(77, null, error);
         }
      }
      try {
         return (boolean)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_9062 successResult() {
      Linkage linked = Linkage.cells.get(78);
      if (linked == null) {
         try {
            linked = Linkage.keep(78, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgResultType(), "", 2, 1201965440), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(78, null, error);
         }
      }
      try {
         return (net.minecraft.class_9062)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.Comparable readHalfUse(net.minecraft.class_2680 state, net.minecraft.class_2769 property) {
      Linkage linked = Linkage.cells.get(79);
      if (linked == null) {
         try {
            linked = Linkage.keep(79, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", readType(), "", 1, 659678054), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(79, null, error);
         }
      }
      try {
         return (java.lang.Comparable)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(state, property);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2756 upperHalfUse() {
      Linkage linked = Linkage.cells.get(80);
      if (linked == null) {
         try {
            linked = Linkage.keep(80, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgHalfType(), "", 2, 1849317510), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(80, null, error);
         }
      }
      try {
         return (net.minecraft.class_2756)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2338 belowForUse(net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(81);
      if (linked == null) {
         try {
            linked = Linkage.keep(81, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", posToPosType(), "", 1, -1827163867), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(81, null, error);
         }
      }
      try {
         return (net.minecraft.class_2338)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static net.minecraft.class_2586 blockEntityAt(net.minecraft.class_1937 world, net.minecraft.class_2338 pos) {
      Linkage linked = Linkage.cells.get(82);
      if (linked == null) {
         try {
            linked = Linkage.keep(82, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", worldPosToBlockEntityType(), "", 1, 845730815), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(82, null, error);
         }
      }
      try {
         return (net.minecraft.class_2586)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(world, pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static java.lang.invoke.MethodType worldPosToBlockEntityType() {
      java.lang.Class<?>[] parameters = { net.minecraft.class_1937.class, net.minecraft.class_2338.class };
      return java.lang.invoke.MethodType.methodType(net.minecraft.class_2586.class, parameters);
   }

   private static net.minecraft.class_9062 consumeResult() {
      Linkage linked = Linkage.cells.get(83);
      if (linked == null) {
         try {
            linked = Linkage.keep(83, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", noArgResultType(), "", 2, 168993983), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(83, null, error);
         }
      }
      try {
         return (net.minecraft.class_9062)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily links each call site through the bootstrap once and caches the result or the linkage error per cell.
   private static final class Linkage {
      static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(84);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return (Linkage)cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof java.lang.invoke.CallSite)) {
               throw new ClassCastException();
            }
            if (!((java.lang.invoke.CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new java.lang.invoke.WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(java.lang.ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         }

         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if (thrown instanceof IllegalAccessException) {
            error = new IllegalAccessError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(thrown.getMessage());
         }
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }

   }
}
