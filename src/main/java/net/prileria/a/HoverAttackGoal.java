package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1333;
import net.minecraft.class_1352;
import net.minecraft.class_1352.class_4134;
import net.minecraft.class_1408;
import net.minecraft.class_1413;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_6880;

final class HoverAttackGoal extends class_1352 {

   private static final double STANDOFF_DISTANCE = 1.6D;
   private static final double MAX_DISTANCE = 4.0D;
   private static final double MOVE_SPEED = 1.7D;
   private static final double MAX_SPEED_FACTOR = 0.33D;
   private static final double AIM_HEIGHT_FACTOR = 0.6D;
   private final HoveringMob owner;
   private int attackCooldown;
   private int moveCooldown;
   private double lastX;
   private double lastY;
   private double lastZ;
   private boolean hasLastTarget;

   HoverAttackGoal(HoveringMob owner) {
      this.owner = owner;
      this.initFlags(this, EnumSet.of(moveFlag(), lookFlag()));
   }

   private boolean isValidTarget(class_1309 target) {
      return target != null && isAlive(target) && !this.owner.armed && this.owner.armTicks == 0 && (!(target instanceof class_1657) || !isCreative((class_1657)target) && !isSpectator((class_1657)target));
   }

   public boolean method_6264() {
      return this.isValidTarget(getTarget(this.owner));
   }

   public boolean method_6266() {
      return this.isValidTarget(getTarget2(this.owner));
   }

   public void method_6269() {
      this.attackCooldown = 0;
      this.moveCooldown = 0;
      this.hasLastTarget = false;
      setActive(this.owner, true);
   }

   public void method_6270() {
      stopNavigation(getNavigation(this.owner));
      setActive2(this.owner, false);
   }

   public boolean method_38846() {
      return true;
   }

   public void method_6268() {
      class_1309 target = getTarget3(this.owner);
      if(target == null) {
         ;
      } else {
         lookAt(getLookControl(this.owner), target, 30.0F, 30.0F);
         // target movement since the last tick; ignored when it jumped too far
         double dx = 0.0D;
         double dy = 0.0D;
         double dz = 0.0D;
         if(this.hasLastTarget) {
            dx = getX(target) - this.lastX;
            dy = getY(target) - this.lastY;
            dz = getZ(target) - this.lastZ;
            if(dx * dx + dy * dy + dz * dz > 0.36D) {
               dx = dy = dz = 0.0D;
            }
         }

         this.lastX = getX2(target);
         this.lastY = getY2(target);
         this.lastZ = getZ2(target);
         this.hasLastTarget = true;
         double speedScale = getAttributeValue(this.owner, getSpeedAttribute()) / 0.1D;
         double maxSpeed = 0.33D * speedScale * speedScale;
         double awayX = ownerX(this.owner) - getX3(target);
         double awayZ = ownerZ(this.owner) - getZ3(target);
         double distance = Math.sqrt(awayX * awayX + awayZ * awayZ);
         if(distance < 0.001D) {
            awayX = 0.0D;
            awayZ = 1.0D;
            distance = 1.0D;
         }

         // hover point a fixed distance from the target, on the owner's side
         double goalX = getX4(target) + awayX / distance * 1.6D;
         double goalZ = getZ4(target) + awayZ / distance * 1.6D;
         double goalY = getY3(target) + getHeight(target) * 0.6D - getEyeHeight(this.owner) * 0.35D;
         boolean visible = canSee(getSensor(this.owner), target);
         if(distance > 4.0D || !visible) {
            if((this.moveCooldown = this.moveCooldown - 1) <= 0) {
               this.moveCooldown = 5;
               startMovingTo(getNavigation3(this.owner), goalX, goalY, goalZ, 1.7D);
            }
         } else {
            stopNavigation2(getNavigation2(this.owner));
            double vx = (goalX - ownerX2(this.owner)) * 0.25D + dx;
            double vy = (goalY - ownerY(this.owner)) * 0.25D + dy;
            double vz = (goalZ - ownerZ2(this.owner)) * 0.25D + dz;
            double speed = Math.sqrt(vx * vx + vy * vy + vz * vz);
            if(speed > maxSpeed) {
               vx *= maxSpeed / speed;
               vy *= maxSpeed / speed;
               vz *= maxSpeed / speed;
            }

            class_243 motion = getDeltaMovement(this.owner);
            setDeltaMovement(this.owner, vecX(motion) + (vx - vecX2(motion)) * 0.5D, vecY(motion) + (vy - vecY2(motion)) * 0.5D, vecZ(motion) + (vz - vecZ2(motion)) * 0.5D);
            float yaw = (float)(atan2(getZ5(target) - ownerZ3(this.owner), getX5(target) - ownerX3(this.owner)) * 57.29577636718750D) - 90.0F;
            setYRot(this.owner, yaw);
            setYBodyRot(this.owner, yaw);
            setYHeadRot(this.owner, yaw);
         }

         if((this.attackCooldown = this.attackCooldown - 1) <= 0 && visible && isReadyToAttack(this.owner, target)) {
            this.attackCooldown = 3;
            attack(this.owner, target);
         }

      }
   }

   private static void initFlags(HoverAttackGoal goal, EnumSet flags) {
      Link linked = Link.cells.get(0);
      if(linked == null) {
         try {
            linked = Link.keep(0, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), "", 1, -854783593), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(0, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(goal, flags);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Link linked = Link.cells.get(1);
      if(linked == null) {
         try {
            linked = Link.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type0()), (LinkageError)null);
         } catch (ReflectiveOperationException error) {
            linked = Link.keep(1, (Object)null, Link.failure(error));
         } catch (LinkageError error) {
            linked = Link.keep(1, (Object)null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType type0() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType type1() {
      Class[] parameters = new Class[]{HoverAttackGoal.class, EnumSet.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static class_1352.class_4134 moveFlag() {
      Link linked = Link.cells.get(2);
      if(linked == null) {
         try {
            linked = Link.keep(2, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type2(), "", 2, 755009134), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(2, (Object)null, error);
         }
      }

      try {
         return (class_1352.class_4134)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type2() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_1352.class_4134.class, parameters);
   }

   private static class_1352.class_4134 lookFlag() {
      Link linked = Link.cells.get(3);
      if(linked == null) {
         try {
            linked = Link.keep(3, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type2(), "", 2, -688449012), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(3, (Object)null, error);
         }
      }

      try {
         return (class_1352.class_4134)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static boolean isAlive(class_1309 entity) {
      Link linked = Link.cells.get(4);
      if(linked == null) {
         try {
            linked = Link.keep(4, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type3(), "", 1, -694926663), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(4, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type3() {
      Class[] parameters = new Class[]{class_1309.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static boolean isCreative(class_1657 player) {
      Link linked = Link.cells.get(5);
      if(linked == null) {
         try {
            linked = Link.keep(5, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type4(), "", 1, -596705455), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(5, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type4() {
      Class[] parameters = new Class[]{class_1657.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static boolean isSpectator(class_1657 player) {
      Link linked = Link.cells.get(6);
      if(linked == null) {
         try {
            linked = Link.keep(6, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type4(), "", 1, -1997448785), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(6, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static class_1309 getTarget(HoveringMob mob) {
      Link linked = Link.cells.get(7);
      if(linked == null) {
         try {
            linked = Link.keep(7, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type5(), "", 1, 259482542), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(7, (Object)null, error);
         }
      }

      try {
         return (class_1309)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type5() {
      Class[] parameters = new Class[]{HoveringMob.class};
      return MethodType.methodType(class_1309.class, parameters);
   }

   private static class_1309 getTarget2(HoveringMob mob) {
      Link linked = Link.cells.get(8);
      if(linked == null) {
         try {
            linked = Link.keep(8, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type5(), "", 1, 259482542), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(8, (Object)null, error);
         }
      }

      try {
         return (class_1309)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static void setActive(HoveringMob mob, boolean active) {
      Link linked = Link.cells.get(9);
      if(linked == null) {
         try {
            linked = Link.keep(9, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), "", 1, -1829044372), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(9, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(mob, active);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type6() {
      Class[] parameters = new Class[]{HoveringMob.class, Boolean.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static void stopNavigation(class_1408 navigation) {
      Link linked = Link.cells.get(10);
      if(linked == null) {
         try {
            linked = Link.keep(10, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type7(), "", 1, -1543683657), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(10, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(navigation);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type7() {
      Class[] parameters = new Class[]{class_1408.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static class_1408 getNavigation(HoveringMob mob) {
      Link linked = Link.cells.get(11);
      if(linked == null) {
         try {
            linked = Link.keep(11, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type8(), "", 1, 1374646295), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(11, (Object)null, error);
         }
      }

      try {
         return (class_1408)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type8() {
      Class[] parameters = new Class[]{HoveringMob.class};
      return MethodType.methodType(class_1408.class, parameters);
   }

   private static void setActive2(HoveringMob mob, boolean active) {
      Link linked = Link.cells.get(12);
      if(linked == null) {
         try {
            linked = Link.keep(12, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), "", 1, -1829044372), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(12, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(mob, active);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static class_1309 getTarget3(HoveringMob mob) {
      Link linked = Link.cells.get(13);
      if(linked == null) {
         try {
            linked = Link.keep(13, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type5(), "", 1, 259482542), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(13, (Object)null, error);
         }
      }

      try {
         return (class_1309)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static void lookAt(class_1333 lookControl, class_1297 entity, float maxYaw, float maxPitch) {
      Link linked = Link.cells.get(14);
      if(linked == null) {
         try {
            linked = Link.keep(14, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type9(), "", 1, 40014697), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(14, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(lookControl, entity, maxYaw, maxPitch);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type9() {
      Class[] parameters = new Class[]{class_1333.class, class_1297.class, Float.TYPE, Float.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static class_1333 getLookControl(HoveringMob mob) {
      Link linked = Link.cells.get(15);
      if(linked == null) {
         try {
            linked = Link.keep(15, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 1, 1769113136), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(15, (Object)null, error);
         }
      }

      try {
         return (class_1333)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type10() {
      Class[] parameters = new Class[]{HoveringMob.class};
      return MethodType.methodType(class_1333.class, parameters);
   }

   private static double getX(class_1309 entity) {
      Link linked = Link.cells.get(16);
      if(linked == null) {
         try {
            linked = Link.keep(16, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 94911639), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(16, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type11() {
      Class[] parameters = new Class[]{class_1309.class};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   private static double getY(class_1309 entity) {
      Link linked = Link.cells.get(17);
      if(linked == null) {
         try {
            linked = Link.keep(17, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 342945963), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(17, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getZ(class_1309 entity) {
      Link linked = Link.cells.get(18);
      if(linked == null) {
         try {
            linked = Link.keep(18, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 1553941659), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(18, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getX2(class_1309 entity) {
      Link linked = Link.cells.get(19);
      if(linked == null) {
         try {
            linked = Link.keep(19, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 94911639), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(19, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getY2(class_1309 entity) {
      Link linked = Link.cells.get(20);
      if(linked == null) {
         try {
            linked = Link.keep(20, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 342945963), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(20, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getZ2(class_1309 entity) {
      Link linked = Link.cells.get(21);
      if(linked == null) {
         try {
            linked = Link.keep(21, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 1553941659), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(21, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getAttributeValue(HoveringMob mob, class_6880 attribute) {
      Link linked = Link.cells.get(22);
      if(linked == null) {
         try {
            linked = Link.keep(22, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 1, -2047177957), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(22, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob, attribute);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type12() {
      Class[] parameters = new Class[]{HoveringMob.class, class_6880.class};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   private static class_6880 getSpeedAttribute() {
      Link linked = Link.cells.get(23);
      if(linked == null) {
         try {
            linked = Link.keep(23, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type13(), "", 2, -1771811296), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(23, (Object)null, error);
         }
      }

      try {
         return (class_6880)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type13() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_6880.class, parameters);
   }

   private static double ownerX(HoveringMob mob) {
      Link linked = Link.cells.get(24);
      if(linked == null) {
         try {
            linked = Link.keep(24, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 1, 2082069412), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(24, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type14() {
      Class[] parameters = new Class[]{HoveringMob.class};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   private static double getX3(class_1309 entity) {
      Link linked = Link.cells.get(25);
      if(linked == null) {
         try {
            linked = Link.keep(25, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 94911639), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(25, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double ownerZ(HoveringMob mob) {
      Link linked = Link.cells.get(26);
      if(linked == null) {
         try {
            linked = Link.keep(26, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 1, -930565071), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(26, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getZ3(class_1309 entity) {
      Link linked = Link.cells.get(27);
      if(linked == null) {
         try {
            linked = Link.keep(27, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 1553941659), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(27, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getX4(class_1309 entity) {
      Link linked = Link.cells.get(28);
      if(linked == null) {
         try {
            linked = Link.keep(28, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 94911639), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(28, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getZ4(class_1309 entity) {
      Link linked = Link.cells.get(29);
      if(linked == null) {
         try {
            linked = Link.keep(29, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 1553941659), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(29, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getY3(class_1309 entity) {
      Link linked = Link.cells.get(30);
      if(linked == null) {
         try {
            linked = Link.keep(30, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 342945963), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(30, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static float getHeight(class_1309 entity) {
      Link linked = Link.cells.get(31);
      if(linked == null) {
         try {
            linked = Link.keep(31, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type15(), "", 1, 600160125), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(31, (Object)null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type15() {
      Class[] parameters = new Class[]{class_1309.class};
      return MethodType.methodType(Float.TYPE, parameters);
   }

   private static float getEyeHeight(HoveringMob mob) {
      Link linked = Link.cells.get(32);
      if(linked == null) {
         try {
            linked = Link.keep(32, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type16(), "", 1, 1743138900), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(32, (Object)null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type16() {
      Class[] parameters = new Class[]{HoveringMob.class};
      return MethodType.methodType(Float.TYPE, parameters);
   }

   private static boolean canSee(class_1413 sensor, class_1297 entity) {
      Link linked = Link.cells.get(33);
      if(linked == null) {
         try {
            linked = Link.keep(33, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type17(), "", 1, 1985444623), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(33, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(sensor, entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type17() {
      Class[] parameters = new Class[]{class_1413.class, class_1297.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static class_1413 getSensor(HoveringMob mob) {
      Link linked = Link.cells.get(34);
      if(linked == null) {
         try {
            linked = Link.keep(34, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type18(), "", 1, 1874165042), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(34, (Object)null, error);
         }
      }

      try {
         return (class_1413)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type18() {
      Class[] parameters = new Class[]{HoveringMob.class};
      return MethodType.methodType(class_1413.class, parameters);
   }

   private static void stopNavigation2(class_1408 navigation) {
      Link linked = Link.cells.get(35);
      if(linked == null) {
         try {
            linked = Link.keep(35, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type7(), "", 1, -1543683657), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(35, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(navigation);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static class_1408 getNavigation2(HoveringMob mob) {
      Link linked = Link.cells.get(36);
      if(linked == null) {
         try {
            linked = Link.keep(36, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type8(), "", 1, 1374646295), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(36, (Object)null, error);
         }
      }

      try {
         return (class_1408)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double ownerX2(HoveringMob mob) {
      Link linked = Link.cells.get(37);
      if(linked == null) {
         try {
            linked = Link.keep(37, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 1, 2082069412), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(37, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double ownerY(HoveringMob mob) {
      Link linked = Link.cells.get(38);
      if(linked == null) {
         try {
            linked = Link.keep(38, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 1, 1277945486), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(38, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double ownerZ2(HoveringMob mob) {
      Link linked = Link.cells.get(39);
      if(linked == null) {
         try {
            linked = Link.keep(39, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 1, -930565071), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(39, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static class_243 getDeltaMovement(HoveringMob mob) {
      Link linked = Link.cells.get(40);
      if(linked == null) {
         try {
            linked = Link.keep(40, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type19(), "", 1, 1611370113), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(40, (Object)null, error);
         }
      }

      try {
         return (class_243)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type19() {
      Class[] parameters = new Class[]{HoveringMob.class};
      return MethodType.methodType(class_243.class, parameters);
   }

   private static void setDeltaMovement(HoveringMob mob, double x, double y, double z) {
      Link linked = Link.cells.get(41);
      if(linked == null) {
         try {
            linked = Link.keep(41, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type20(), "", 1, 1578118839), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(41, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(mob, x, y, z);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type20() {
      Class[] parameters = new Class[]{HoveringMob.class, Double.TYPE, Double.TYPE, Double.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static double vecX(class_243 vec) {
      Link linked = Link.cells.get(42);
      if(linked == null) {
         try {
            linked = Link.keep(42, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type21(), "", 3, -847086465), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(42, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type21() {
      Class[] parameters = new Class[]{class_243.class};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   private static double vecX2(class_243 vec) {
      Link linked = Link.cells.get(43);
      if(linked == null) {
         try {
            linked = Link.keep(43, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type21(), "", 3, -847086465), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(43, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double vecY(class_243 vec) {
      Link linked = Link.cells.get(44);
      if(linked == null) {
         try {
            linked = Link.keep(44, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type21(), "", 3, -348202593), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(44, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double vecY2(class_243 vec) {
      Link linked = Link.cells.get(45);
      if(linked == null) {
         try {
            linked = Link.keep(45, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type21(), "", 3, -348202593), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(45, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double vecZ(class_243 vec) {
      Link linked = Link.cells.get(46);
      if(linked == null) {
         try {
            linked = Link.keep(46, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type21(), "", 3, -1845541852), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(46, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double vecZ2(class_243 vec) {
      Link linked = Link.cells.get(47);
      if(linked == null) {
         try {
            linked = Link.keep(47, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type21(), "", 3, -1845541852), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(47, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double atan2(double y, double x) {
      Link linked = Link.cells.get(48);
      if(linked == null) {
         try {
            linked = Link.keep(48, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type22(), "", 0, 233666185), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(48, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(y, x);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type22() {
      Class[] parameters = new Class[]{Double.TYPE, Double.TYPE};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   private static double getZ5(class_1309 entity) {
      Link linked = Link.cells.get(49);
      if(linked == null) {
         try {
            linked = Link.keep(49, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 1553941659), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(49, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double ownerZ3(HoveringMob mob) {
      Link linked = Link.cells.get(50);
      if(linked == null) {
         try {
            linked = Link.keep(50, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 1, -930565071), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(50, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double getX5(class_1309 entity) {
      Link linked = Link.cells.get(51);
      if(linked == null) {
         try {
            linked = Link.keep(51, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 1, 94911639), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(51, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static double ownerX3(HoveringMob mob) {
      Link linked = Link.cells.get(52);
      if(linked == null) {
         try {
            linked = Link.keep(52, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 1, 2082069412), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(52, (Object)null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static void setYRot(HoveringMob mob, float yaw) {
      Link linked = Link.cells.get(53);
      if(linked == null) {
         try {
            linked = Link.keep(53, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type23(), "", 1, -664238706), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(53, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(mob, yaw);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type23() {
      Class[] parameters = new Class[]{HoveringMob.class, Float.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static void setYBodyRot(HoveringMob mob, float yaw) {
      Link linked = Link.cells.get(54);
      if(linked == null) {
         try {
            linked = Link.keep(54, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type23(), "", 1, -2026035915), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(54, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(mob, yaw);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static void setYHeadRot(HoveringMob mob, float yaw) {
      Link linked = Link.cells.get(55);
      if(linked == null) {
         try {
            linked = Link.keep(55, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type23(), "", 1, 251042976), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(55, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(mob, yaw);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static boolean startMovingTo(class_1408 navigation, double x, double y, double z, double speed) {
      Link linked = Link.cells.get(56);
      if(linked == null) {
         try {
            linked = Link.keep(56, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type24(), "", 1, -1253231764), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(56, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(navigation, x, y, z, speed);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type24() {
      Class[] parameters = new Class[]{class_1408.class, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static class_1408 getNavigation3(HoveringMob mob) {
      Link linked = Link.cells.get(57);
      if(linked == null) {
         try {
            linked = Link.keep(57, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type8(), "", 1, 1374646295), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(57, (Object)null, error);
         }
      }

      try {
         return (class_1408)((CallSite)linked.get()).getTarget().invokeExact(mob);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static boolean isReadyToAttack(HoveringMob mob, class_1309 target) {
      Link linked = Link.cells.get(58);
      if(linked == null) {
         try {
            linked = Link.keep(58, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type25(), "", 1, 1775985871), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(58, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(mob, target);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type25() {
      Class[] parameters = new Class[]{HoveringMob.class, class_1309.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static boolean attack(HoveringMob mob, class_1297 target) {
      Link linked = Link.cells.get(59);
      if(linked == null) {
         try {
            linked = Link.keep(59, Link.site(bootstrapHandle(), MethodHandles.lookup(), "", type26(), "", 1, -963616065), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Link.keep(59, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(mob, target);
      } catch (Throwable thrown) {
         throw Link.pass(thrown);
      }
   }

   private static MethodType type26() {
      Class[] parameters = new Class[]{HoveringMob.class, class_1297.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static final class Link {

      static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(60);
      final Object value;
      final LinkageError error;


      Link(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Link keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Link(value, error));
         return (Link)cells.get(cell);
      }

      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object ... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object ... arguments) {
         try {
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            ((Throwable)error).initCause(thrown.getCause() == null?thrown:thrown.getCause());
            return (LinkageError)error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
