package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1413;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2941;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_6880;

public class RouletteBallEntity extends class_1588 {
   static final double VALUE_TWO = 2.0;
   static final double VALUE_SIX = 6.0;
   static final double VALUE_TWO_AND_HALF = 2.5;
   static final int MAX_SHOT_TICKS = 9;
   static final int MIN_SHOT_TICKS = 2;
   private static final class_2940 CHARGE_KEY;
   private int shotTimer;
   private float visualCharge;
   private float prevVisualCharge;
   private float moveFactor;
   private float prevMoveFactor;
   private float animTime;
   private float prevAnimTime;

   public RouletteBallEntity(class_1299 type, class_1937 level) {
      super(type, level);
   }

   static class_5132.class_5133 createAttributes() {
      return addAttributeLast(addAttributeMiddle(addAttributeFirst(newAttributeBuilder(), firstAttribute(), 20.0), secondAttribute(), 0.5), thirdAttribute(), 32.0);
   }

   @Override
   protected void method_5693(class_2945.class_9222 builder) {
      super.method_5693(builder);
      defineDataValue(builder, CHARGE_KEY, (byte)0);
   }

   protected void method_5959() {
      addFirstGoal(firstGoalSelector(this), 0, new class_1347(this));
      addSecondGoal(secondGoalSelector(this), 1, new BallPursuitGoal(this));
      addThirdGoal(thirdGoalSelector(this), 6, new class_1394(this, 0.5));
      addFourthGoal(fourthGoalSelector(this), 7, new class_1361(this, class_1657.class, 16.0F));
      addFifthGoal(fifthGoalSelector(this), 8, new class_1376(this));
      addSixthGoal(sixthGoalSelector(this), 1, new class_1399(this, new Class[0]));
      addSeventhGoal(seventhGoalSelector(this), 2, new class_1400(this, class_1657.class, true));
   }

   @Override
   protected void method_5958() {
      super.method_5958();
      class_1309 target = currentTarget(this);
      double distSq = (target != null && isValidTarget(target) && canSense(sensor(this), target)) ? squaredDistance(this, target) : Double.MAX_VALUE;
      if (distSq < 4.0) {
         RouletteBall.explode(this);
         return;
      }
      // Charge rises from 0 to 1 as the target closes in; it is synced as a byte from 0 to 20.
      float chargeFactor = (distSq >= 36.0) ? 0.0f : (float) clampDouble((VALUE_SIX - Math.sqrt(distSq)) / 3.5, 0.0, 1.0);
      byte chargeByte = (byte) Math.round(chargeFactor * 20.0f);
      if (((Byte) readDataValue(entityDataForRead(this), CHARGE_KEY)).byteValue() != chargeByte) {
         writeDataValue(entityDataForWrite(this), CHARGE_KEY, chargeByte);
      }
      if (chargeFactor <= 0.0f) {
         shotTimer = MAX_SHOT_TICKS;
      } else if (++shotTimer >= Math.round((float) mapToRange(chargeFactor, MAX_SHOT_TICKS, MIN_SHOT_TICKS))) {
         shotTimer = 0;
         playSoundAt(levelForSound(this), null, soundX(this), soundY(this), soundZ(this), RouletteBall.LAUNCH_SOUND, soundSource(), 1.5f, 1.0f + 0.35f * chargeFactor);
      }
   }

   @Override
   public void method_5773() {
      super.method_5773();
      if (checkLevel(levelForCheck(this))) {
         updateAnimation();
      }
   }

   // Eases the movement, charge and walk-cycle values used for rendering.
   private void updateAnimation() {
      double dx = posX(this) - prevPosX(this);
      double dz = posZ(this) - prevPosZ(this);
      float speed = (float) Math.sqrt(dx * dx + dz * dz);
      prevMoveFactor = moveFactor;
      moveFactor += (clampFloat((speed - 0.02F) / 0.08F, 0.0F, 1.0F) - moveFactor) * 0.25F;
      prevVisualCharge = visualCharge;
      visualCharge += (((Byte) readDataValueForLerp(entityDataForUpdate(this), CHARGE_KEY)).byteValue() / 20.0F - visualCharge) * 0.35F;
      prevAnimTime = animTime;
      animTime += speed / 0.172F / 20.0F;
   }

   public float getMoveFactor(float partialTicks) {
      return lerpMove(partialTicks, prevMoveFactor, moveFactor);
   }

   public float getVisualCharge(float partialTicks) {
      return lerpVisual(partialTicks, prevVisualCharge, visualCharge);
   }

   public float getAnimTime(float partialTicks) {
      return lerpAnim(partialTicks, prevAnimTime, animTime);
   }

   private static class_2940 defineDataKey(Class owner, class_2941 serializer) {
      Linker linked = Linker.cells.get(0);
      if (linked == null) {
         try {
            linked = Linker.store(0, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", dataKeyType(), "", 0, -260924291), null);
         } catch (LinkageError err) {
            linked = Linker.store(0, null, err);
         }
      }
      try {
         return (class_2940) ((CallSite) linked.get()).getTarget().invokeExact(owner, serializer);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linker linked = Linker.cells.get(1);
      if (linked == null) {
         try {
            linked = Linker.store(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException err) {
            linked = Linker.store(1, null, Linker.toError(err));
         } catch (LinkageError err) {
            linked = Linker.store(1, null, err);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType dataKeyType() {
      Class<?>[] parameters = { Class.class, class_2941.class };
      return MethodType.methodType(class_2940.class, parameters);
   }

   private static class_2941 serializerInstance() {
      Linker linked = Linker.cells.get(2);
      if (linked == null) {
         try {
            linked = Linker.store(2, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", serializerType(), "", 2, 1599418421), null);
         } catch (LinkageError err) {
            linked = Linker.store(2, null, err);
         }
      }
      try {
         return (class_2941) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType serializerType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(class_2941.class, parameters);
   }

   private static class_5132.class_5133 addAttributeLast(class_5132.class_5133 builder, class_6880 attribute, double value) {
      Linker linked = Linker.cells.get(3);
      if (linked == null) {
         try {
            linked = Linker.store(3, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", attributeAddType(), "", 1, -1196974321), null);
         } catch (LinkageError err) {
            linked = Linker.store(3, null, err);
         }
      }
      try {
         return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType attributeAddType() {
      Class<?>[] parameters = { class_5132.class_5133.class, class_6880.class, double.class };
      return MethodType.methodType(class_5132.class_5133.class, parameters);
   }

   private static class_5132.class_5133 addAttributeMiddle(class_5132.class_5133 builder, class_6880 attribute, double value) {
      Linker linked = Linker.cells.get(4);
      if (linked == null) {
         try {
            linked = Linker.store(4, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", attributeAddType(), "", 1, -1196974321), null);
         } catch (LinkageError err) {
            linked = Linker.store(4, null, err);
         }
      }
      try {
         return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_5132.class_5133 addAttributeFirst(class_5132.class_5133 builder, class_6880 attribute, double value) {
      Linker linked = Linker.cells.get(5);
      if (linked == null) {
         try {
            linked = Linker.store(5, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", attributeAddType(), "", 1, -1196974321), null);
         } catch (LinkageError err) {
            linked = Linker.store(5, null, err);
         }
      }
      try {
         return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact(builder, attribute, value);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_5132.class_5133 newAttributeBuilder() {
      Linker linked = Linker.cells.get(6);
      if (linked == null) {
         try {
            linked = Linker.store(6, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", newAttributeBuilderType(), "", 0, 698590859), null);
         } catch (LinkageError err) {
            linked = Linker.store(6, null, err);
         }
      }
      try {
         return (class_5132.class_5133) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType newAttributeBuilderType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(class_5132.class_5133.class, parameters);
   }

   private static class_6880 firstAttribute() {
      Linker linked = Linker.cells.get(7);
      if (linked == null) {
         try {
            linked = Linker.store(7, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", attributeHolderType(), "", 2, 793624136), null);
         } catch (LinkageError err) {
            linked = Linker.store(7, null, err);
         }
      }
      try {
         return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType attributeHolderType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(class_6880.class, parameters);
   }

   private static class_6880 secondAttribute() {
      Linker linked = Linker.cells.get(8);
      if (linked == null) {
         try {
            linked = Linker.store(8, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", attributeHolderType(), "", 2, 206802955), null);
         } catch (LinkageError err) {
            linked = Linker.store(8, null, err);
         }
      }
      try {
         return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_6880 thirdAttribute() {
      Linker linked = Linker.cells.get(9);
      if (linked == null) {
         try {
            linked = Linker.store(9, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", attributeHolderType(), "", 2, -521762846), null);
         } catch (LinkageError err) {
            linked = Linker.store(9, null, err);
         }
      }
      try {
         return (class_6880) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_2945.class_9222 defineDataValue(class_2945.class_9222 builder, class_2940 key, Object value) {
      Linker linked = Linker.cells.get(10);
      if (linked == null) {
         try {
            linked = Linker.store(10, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", defineDataType(), "", 1, 741297053), null);
         } catch (LinkageError err) {
            linked = Linker.store(10, null, err);
         }
      }
      try {
         return (class_2945.class_9222) ((CallSite) linked.get()).getTarget().invokeExact(builder, key, value);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType defineDataType() {
      Class<?>[] parameters = { class_2945.class_9222.class, class_2940.class, Object.class };
      return MethodType.methodType(class_2945.class_9222.class, parameters);
   }

   private static void addFirstGoal(class_1355 selector, int priority, class_1352 goal) {
      Linker linked = Linker.cells.get(11);
      if (linked == null) {
         try {
            linked = Linker.store(11, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalAdderType(), "", 1, 1285839600), null);
         } catch (LinkageError err) {
            linked = Linker.store(11, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType goalAdderType() {
      Class<?>[] parameters = { class_1355.class, int.class, class_1352.class };
      return MethodType.methodType(void.class, parameters);
   }

   private static class_1355 firstGoalSelector(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(12);
      if (linked == null) {
         try {
            linked = Linker.store(12, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -962920038), null);
         } catch (LinkageError err) {
            linked = Linker.store(12, null, err);
         }
      }
      try {
         return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType goalSelectorType() {
      Class<?>[] parameters = { RouletteBallEntity.class };
      return MethodType.methodType(class_1355.class, parameters);
   }

   private static void addSecondGoal(class_1355 selector, int priority, class_1352 goal) {
      Linker linked = Linker.cells.get(13);
      if (linked == null) {
         try {
            linked = Linker.store(13, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalAdderType(), "", 1, 1285839600), null);
         } catch (LinkageError err) {
            linked = Linker.store(13, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_1355 secondGoalSelector(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(14);
      if (linked == null) {
         try {
            linked = Linker.store(14, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -962920038), null);
         } catch (LinkageError err) {
            linked = Linker.store(14, null, err);
         }
      }
      try {
         return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static void addThirdGoal(class_1355 selector, int priority, class_1352 goal) {
      Linker linked = Linker.cells.get(15);
      if (linked == null) {
         try {
            linked = Linker.store(15, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalAdderType(), "", 1, 1285839600), null);
         } catch (LinkageError err) {
            linked = Linker.store(15, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_1355 thirdGoalSelector(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(16);
      if (linked == null) {
         try {
            linked = Linker.store(16, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -962920038), null);
         } catch (LinkageError err) {
            linked = Linker.store(16, null, err);
         }
      }
      try {
         return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static void addFourthGoal(class_1355 selector, int priority, class_1352 goal) {
      Linker linked = Linker.cells.get(17);
      if (linked == null) {
         try {
            linked = Linker.store(17, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalAdderType(), "", 1, 1285839600), null);
         } catch (LinkageError err) {
            linked = Linker.store(17, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_1355 fourthGoalSelector(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(18);
      if (linked == null) {
         try {
            linked = Linker.store(18, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -962920038), null);
         } catch (LinkageError err) {
            linked = Linker.store(18, null, err);
         }
      }
      try {
         return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static void addFifthGoal(class_1355 selector, int priority, class_1352 goal) {
      Linker linked = Linker.cells.get(19);
      if (linked == null) {
         try {
            linked = Linker.store(19, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalAdderType(), "", 1, 1285839600), null);
         } catch (LinkageError err) {
            linked = Linker.store(19, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_1355 fifthGoalSelector(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(20);
      if (linked == null) {
         try {
            linked = Linker.store(20, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, -962920038), null);
         } catch (LinkageError err) {
            linked = Linker.store(20, null, err);
         }
      }
      try {
         return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static void addSixthGoal(class_1355 selector, int priority, class_1352 goal) {
      Linker linked = Linker.cells.get(21);
      if (linked == null) {
         try {
            linked = Linker.store(21, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalAdderType(), "", 1, 1285839600), null);
         } catch (LinkageError err) {
            linked = Linker.store(21, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_1355 sixthGoalSelector(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(22);
      if (linked == null) {
         try {
            linked = Linker.store(22, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, 415990096), null);
         } catch (LinkageError err) {
            linked = Linker.store(22, null, err);
         }
      }
      try {
         return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static void addSeventhGoal(class_1355 selector, int priority, class_1352 goal) {
      Linker linked = Linker.cells.get(23);
      if (linked == null) {
         try {
            linked = Linker.store(23, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalAdderType(), "", 1, 1285839600), null);
         } catch (LinkageError err) {
            linked = Linker.store(23, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(selector, priority, goal);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_1355 seventhGoalSelector(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(24);
      if (linked == null) {
         try {
            linked = Linker.store(24, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", goalSelectorType(), "", 3, 415990096), null);
         } catch (LinkageError err) {
            linked = Linker.store(24, null, err);
         }
      }
      try {
         return (class_1355) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_1309 currentTarget(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(25);
      if (linked == null) {
         try {
            linked = Linker.store(25, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", currentTargetType(), "", 1, -1341417554), null);
         } catch (LinkageError err) {
            linked = Linker.store(25, null, err);
         }
      }
      try {
         return (class_1309) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType currentTargetType() {
      Class<?>[] parameters = { RouletteBallEntity.class };
      return MethodType.methodType(class_1309.class, parameters);
   }

   private static boolean isValidTarget(class_1309 target) {
      Linker linked = Linker.cells.get(26);
      if (linked == null) {
         try {
            linked = Linker.store(26, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", validTargetType(), "", 1, 44903071), null);
         } catch (LinkageError err) {
            linked = Linker.store(26, null, err);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType validTargetType() {
      Class<?>[] parameters = { class_1309.class };
      return MethodType.methodType(boolean.class, parameters);
   }

   private static boolean canSense(class_1413 sensing, class_1297 target) {
      Linker linked = Linker.cells.get(27);
      if (linked == null) {
         try {
            linked = Linker.store(27, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", canSenseType(), "", 1, -1312856933), null);
         } catch (LinkageError err) {
            linked = Linker.store(27, null, err);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(sensing, target);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType canSenseType() {
      Class<?>[] parameters = { class_1413.class, class_1297.class };
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_1413 sensor(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(28);
      if (linked == null) {
         try {
            linked = Linker.store(28, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", sensorType(), "", 1, -472427592), null);
         } catch (LinkageError err) {
            linked = Linker.store(28, null, err);
         }
      }
      try {
         return (class_1413) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType sensorType() {
      Class<?>[] parameters = { RouletteBallEntity.class };
      return MethodType.methodType(class_1413.class, parameters);
   }

   private static double squaredDistance(RouletteBallEntity owner, class_1297 target) {
      Linker linked = Linker.cells.get(29);
      if (linked == null) {
         try {
            linked = Linker.store(29, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", squaredDistanceType(), "", 1, -1439963500), null);
         } catch (LinkageError err) {
            linked = Linker.store(29, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner, target);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType squaredDistanceType() {
      Class<?>[] parameters = { RouletteBallEntity.class, class_1297.class };
      return MethodType.methodType(double.class, parameters);
   }

   private static double clampDouble(double value, double min, double max) {
      Linker linked = Linker.cells.get(30);
      if (linked == null) {
         try {
            linked = Linker.store(30, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", clampDoubleType(), "", 0, -807838735), null);
         } catch (LinkageError err) {
            linked = Linker.store(30, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType clampDoubleType() {
      Class<?>[] parameters = { double.class, double.class, double.class };
      return MethodType.methodType(double.class, parameters);
   }

   private static Object readDataValue(class_2945 data, class_2940 key) {
      Linker linked = Linker.cells.get(31);
      if (linked == null) {
         try {
            linked = Linker.store(31, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", dataValueType(), "", 1, -1231691314), null);
         } catch (LinkageError err) {
            linked = Linker.store(31, null, err);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(data, key);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType dataValueType() {
      Class<?>[] parameters = { class_2945.class, class_2940.class };
      return MethodType.methodType(Object.class, parameters);
   }

   private static class_2945 entityDataForRead(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(32);
      if (linked == null) {
         try {
            linked = Linker.store(32, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", entityDataType(), "", 3, -1082927004), null);
         } catch (LinkageError err) {
            linked = Linker.store(32, null, err);
         }
      }
      try {
         return (class_2945) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType entityDataType() {
      Class<?>[] parameters = { RouletteBallEntity.class };
      return MethodType.methodType(class_2945.class, parameters);
   }

   private static void writeDataValue(class_2945 data, class_2940 key, Object value) {
      Linker linked = Linker.cells.get(33);
      if (linked == null) {
         try {
            linked = Linker.store(33, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", writeDataType(), "", 1, -1196468382), null);
         } catch (LinkageError err) {
            linked = Linker.store(33, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(data, key, value);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType writeDataType() {
      Class<?>[] parameters = { class_2945.class, class_2940.class, Object.class };
      return MethodType.methodType(void.class, parameters);
   }

   private static class_2945 entityDataForWrite(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(34);
      if (linked == null) {
         try {
            linked = Linker.store(34, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", entityDataType(), "", 3, -1082927004), null);
         } catch (LinkageError err) {
            linked = Linker.store(34, null, err);
         }
      }
      try {
         return (class_2945) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static int mapToRange(float value, int from, int to) {
      Linker linked = Linker.cells.get(35);
      if (linked == null) {
         try {
            linked = Linker.store(35, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", mapToRangeType(), "", 0, 83015239), null);
         } catch (LinkageError err) {
            linked = Linker.store(35, null, err);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, from, to);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType mapToRangeType() {
      Class<?>[] parameters = { float.class, int.class, int.class };
      return MethodType.methodType(int.class, parameters);
   }

   private static void playSoundAt(class_1937 level, class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
      Linker linked = Linker.cells.get(36);
      if (linked == null) {
         try {
            linked = Linker.store(36, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, 891889962), null);
         } catch (LinkageError err) {
            linked = Linker.store(36, null, err);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(level, source, x, y, z, sound, category, volume, pitch);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType playSoundType() {
      Class<?>[] parameters = {
            class_1937.class, class_1657.class, double.class, double.class, double.class, class_3414.class, class_3419.class, float.class, float.class
      };
      return MethodType.methodType(void.class, parameters);
   }

   private static class_1937 levelForSound(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(37);
      if (linked == null) {
         try {
            linked = Linker.store(37, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 1490940652), null);
         } catch (LinkageError err) {
            linked = Linker.store(37, null, err);
         }
      }
      try {
         return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType levelType() {
      Class<?>[] parameters = { RouletteBallEntity.class };
      return MethodType.methodType(class_1937.class, parameters);
   }

   private static double soundX(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(38);
      if (linked == null) {
         try {
            linked = Linker.store(38, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleGetterType(), "", 1, 1410997838), null);
         } catch (LinkageError err) {
            linked = Linker.store(38, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType doubleGetterType() {
      Class<?>[] parameters = { RouletteBallEntity.class };
      return MethodType.methodType(double.class, parameters);
   }

   private static double soundY(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(39);
      if (linked == null) {
         try {
            linked = Linker.store(39, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleGetterType(), "", 1, 390541229), null);
         } catch (LinkageError err) {
            linked = Linker.store(39, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static double soundZ(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(40);
      if (linked == null) {
         try {
            linked = Linker.store(40, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleGetterType(), "", 1, -732366728), null);
         } catch (LinkageError err) {
            linked = Linker.store(40, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_3419 soundSource() {
      Linker linked = Linker.cells.get(41);
      if (linked == null) {
         try {
            linked = Linker.store(41, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", soundSourceType(), "", 2, 486832739), null);
         } catch (LinkageError err) {
            linked = Linker.store(41, null, err);
         }
      }
      try {
         return (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType soundSourceType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(class_3419.class, parameters);
   }

   private static boolean checkLevel(class_1937 level) {
      Linker linked = Linker.cells.get(42);
      if (linked == null) {
         try {
            linked = Linker.store(42, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", checkLevelType(), "", 1, -1334977714), null);
         } catch (LinkageError err) {
            linked = Linker.store(42, null, err);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(level);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType checkLevelType() {
      Class<?>[] parameters = { class_1937.class };
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_1937 levelForCheck(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(43);
      if (linked == null) {
         try {
            linked = Linker.store(43, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", levelType(), "", 1, 1490940652), null);
         } catch (LinkageError err) {
            linked = Linker.store(43, null, err);
         }
      }
      try {
         return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static double posX(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(44);
      if (linked == null) {
         try {
            linked = Linker.store(44, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleGetterType(), "", 1, 1410997838), null);
         } catch (LinkageError err) {
            linked = Linker.store(44, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static double prevPosX(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(45);
      if (linked == null) {
         try {
            linked = Linker.store(45, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleGetterType(), "", 3, 1256029669), null);
         } catch (LinkageError err) {
            linked = Linker.store(45, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static double posZ(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(46);
      if (linked == null) {
         try {
            linked = Linker.store(46, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleGetterType(), "", 1, -732366728), null);
         } catch (LinkageError err) {
            linked = Linker.store(46, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static double prevPosZ(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(47);
      if (linked == null) {
         try {
            linked = Linker.store(47, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleGetterType(), "", 3, 1533911639), null);
         } catch (LinkageError err) {
            linked = Linker.store(47, null, err);
         }
      }
      try {
         return (double) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static float clampFloat(float value, float min, float max) {
      Linker linked = Linker.cells.get(48);
      if (linked == null) {
         try {
            linked = Linker.store(48, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", floatTernaryType(), "", 0, 2081349815), null);
         } catch (LinkageError err) {
            linked = Linker.store(48, null, err);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static MethodType floatTernaryType() {
      Class<?>[] parameters = { float.class, float.class, float.class };
      return MethodType.methodType(float.class, parameters);
   }

   private static Object readDataValueForLerp(class_2945 data, class_2940 key) {
      Linker linked = Linker.cells.get(49);
      if (linked == null) {
         try {
            linked = Linker.store(49, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", dataValueType(), "", 1, -1231691314), null);
         } catch (LinkageError err) {
            linked = Linker.store(49, null, err);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(data, key);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static class_2945 entityDataForUpdate(RouletteBallEntity owner) {
      Linker linked = Linker.cells.get(50);
      if (linked == null) {
         try {
            linked = Linker.store(50, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", entityDataType(), "", 3, -1082927004), null);
         } catch (LinkageError err) {
            linked = Linker.store(50, null, err);
         }
      }
      try {
         return (class_2945) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static float lerpMove(float partialTicks, float prev, float current) {
      Linker linked = Linker.cells.get(51);
      if (linked == null) {
         try {
            linked = Linker.store(51, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", floatTernaryType(), "", 0, -1129864091), null);
         } catch (LinkageError err) {
            linked = Linker.store(51, null, err);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(partialTicks, prev, current);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static float lerpVisual(float partialTicks, float prev, float current) {
      Linker linked = Linker.cells.get(52);
      if (linked == null) {
         try {
            linked = Linker.store(52, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", floatTernaryType(), "", 0, -1129864091), null);
         } catch (LinkageError err) {
            linked = Linker.store(52, null, err);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(partialTicks, prev, current);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   private static float lerpAnim(float partialTicks, float prev, float current) {
      Linker linked = Linker.cells.get(53);
      if (linked == null) {
         try {
            linked = Linker.store(53, Linker.link(bootstrapHandle(), MethodHandles.lookup(), "", floatTernaryType(), "", 0, -1129864091), null);
         } catch (LinkageError err) {
            linked = Linker.store(53, null, err);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(partialTicks, prev, current);
      } catch (Throwable t) {
         throw Linker.rethrow(t);
      }
   }

   static {
      CHARGE_KEY = defineDataKey(RouletteBallEntity.class, serializerInstance());
   }

   // Holds each bootstrapped call site, or the linkage error it failed with, by slot index.
   private static final class Linker {
      static final AtomicReferenceArray<Linker> cells = new AtomicReferenceArray<>(54);
      final Object value;
      final LinkageError error;

      Linker(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linker store(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new Linker(value, error));
         return cells.get(index);
      }

      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      static Object link(MethodHandle bootstrap, Object... arguments) {
         try {
            Object result = bootstrap.invokeWithArguments(arguments);
            if (!(result instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return result;
         } catch (Error e) {
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error e) {
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static LinkageError toError(ReflectiveOperationException ex) {
         if (ex.getCause() instanceof LinkageError) {
            return (LinkageError) ex.getCause();
         }
         LinkageError err = new IncompatibleClassChangeError(ex.getMessage());
         if (ex instanceof IllegalAccessException) {
            err = new IllegalAccessError(ex.getMessage());
         }
         if (ex instanceof NoSuchMethodException) {
            err = new NoSuchMethodError(ex.getMessage());
         }
         if (ex instanceof NoSuchFieldException) {
            err = new NoSuchFieldError(ex.getMessage());
         }
         err.initCause(ex.getCause() == null ? ex : ex.getCause());
         return err;
      }

      static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
         throw (T) t;
      }
   }
}
