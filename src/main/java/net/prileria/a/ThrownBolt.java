/*
 * A projectile entity that, on each tick, looks for a hit among entities that pass a filter, hands
 * any hit to the hit logic on the server, then moves by its motion vector and sets its two
 * rotations from that motion. It discards itself on the server once it has lived more than 60
 * ticks or a ground check holds. Nearly every engine call goes through a private static helper
 * that lazily links a CallSite from a bootstrap handle on iioii. The helper stores that site, or
 * the LinkageError from linking it, in its own slot of Linkage.cells, then invokes the target with
 * invokeExact. Entity hits deal 4.0 damage, and both entity and block hits then run impact, which
 * plays particles and a sound and discards the bolt.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;
import net.minecraft.class_8109;
import net.minecraft.class_9109;

/**
 * Behaviour comes from the overridden superclass hooks below, and each hook reaches the engine
 * only through the slot-cached call-site helpers that follow them.
 */
public class ThrownBolt extends class_1676 {
   static final float DAMAGE = 4.0F;
   static final int MAX_AGE = 60;

   /**
    * Passes the entity type and level straight to the superclass and sets nothing else, so the
    * owner stays whatever the superclass starts it as.
    */
   public ThrownBolt(class_1299<? extends class_1676> type, class_1937 level) {
      super(type, level);
   }

   /**
    * Uses the entity type held in Registrations.ILILL_ENTITY and then records the owner through
    * the setOwner call site, which links slot 0 on first use.
    */
   ThrownBolt(class_1937 level, class_1309 owner) {
      this(Registrations.ILILL_ENTITY, level);
      // This runs only after the chained constructor has finished, so the call site receives a
      // fully built superclass instance.
      setOwner(this, owner);
   }

   /**
    * Left empty, so this class adds nothing to the builder it is handed.
    */
   protected void method_5693(class_2945.class_9222 builder) {
   }

   /**
    * The order of steps matters: hit detection and hit handling come first, the removal check
    * second, and movement and the age check last.
    */
   public void method_5773() {
      // The superclass tick runs before anything here, so the motion and position read below are
      // the values left after it.
      super.method_5773();
      // The raw Predicate passes each candidate through the canHitEntity call site in slot 54,
      // which is why the lambda casts its argument to class_1297.
      class_239 hit = findHit(this, candidate -> canHitEntity(this, (class_1297)candidate));
      // The comparison uses reference inequality against the value from the missType call site, so
      // it only works if that call site returns the same instance that hitTypeOf reports for a
      // miss.
      if (hitTypeOf(hit) != missType()) {
         // On the client side the bolt discards itself and returns before handleHit, so hit
         // handling and the movement below run only when this check is false.
         if (isClientSide(getLevel(this))) {
            discard(this);
            return;
         }

         // The class_9109 that handleHit returns is ignored, because only its side effects matter
         // here.
         handleHit(this, hit);
      }

      // A hit can end in impact, which discards the bolt. This early return keeps a removed bolt
      // from being moved or discarded a second time.
      if (isRemoved(this)) return;
      class_243 motion = getDeltaMovement(this);
      // Each coordinate moves by one component of the motion. For example, a bolt at (10, 64, 5)
      // with motion (0.5, -0.1, 0) ends at (10.5, 63.9, 5).
      setPos(this, getX(this) + vecX(motion), getY(this) + vecY(motion), getZ(this) + vecZ(motion));
      // This is taken from the same motion vector and serves below as the second argument when the
      // second rotation is computed.
      double horizontal = horizontalDistance(motion);
      // The x and z components are read again through separate call sites (slots 21 and 22). The
      // result is scaled by the constant, then narrowed to float for setYRot.
      setYRot(this, (float)(atan2(vecX2(motion), vecZ2(motion)) * 57.2957763671875D));
      // The y component and the horizontal value feed the second two-argument call site (slot 24),
      // with the same scaling and narrowing before setXRot.
      setXRot(this, (float)(atan2Second(vecY2(motion), horizontal) * 57.2957763671875D));
      // The age test is strict: at a tick count of 60 the bolt survives, and at 61 it is
      // discarded. The ground check only runs when the age test fails, and neither runs on the
      // client.
      if (!isClientSide2(getLevel2(this)) && (getTickCount(this) > 60 || isInGround(this))) {
         discardUnused(this);
      }
   }

   /**
    * An entity passes only if the superclass accepts it and Registrations.isCustomEntity rejects
    * it. A superclass rejection returns false without consulting Registrations.
    */
   protected boolean method_26958(class_1297 entity) {
      return !super.method_26958(entity) ? false : !Registrations.isCustomEntity(entity);
   }

   /**
    * This handles an entity hit. The superclass handler always runs, while damage and impact
    * happen only when the client-side check is false.
    */
   protected void method_7454(class_3966 hit) {
      super.method_7454(hit);
      if (isClientSide3(getLevel3(this))) return;
      // Any owner that is not a class_1309 is passed on as null, because the damage-source call
      // site expects that type for its third argument.
      class_1309 owner = getOwner(this) instanceof class_1309 living ? living : null;
      // The damage amount 4.0F is passed directly. The boolean from hurt is ignored, so impact
      // follows even when the target refuses the damage.
      hurt(getEntity(hit), thrownDamageSource(damageSources(this), this, owner), 4.0F);
      impact();
   }

   /**
    * This handles a block hit. After the superclass handler, impact runs only when the client-side
    * check is false, and no damage is dealt.
    */
   protected void method_24920(class_3965 hit) {
      super.method_24920(hit);
      if (!isClientSide4(getLevel4(this))) {
         impact();
      }

   }

   /**
    * Shared ending for entity and block hits: it plays effects when the level is a class_3218 and
    * then always discards the bolt.
    */
   private void impact() {
      // The pattern variable gives the server-level type that sendParticles and playSound require.
      // Any other level type skips straight to the discard.
      if (getLevel5(this) instanceof class_3218 serverLevel) {
         // Eight particles at the bolt's x and z, with y taken from getYOffset at fraction 0.5.
         // The spread is 0.08 on each axis and the speed argument is 0.25; the returned int is
         // ignored.
         sendParticles(serverLevel, particleType(), getX2(this), getYOffset(this, 0.5D), getZ2(this), 8, 0.08D, 0.08D, 0.08D, 0.25D);
         // The player argument is null, the volume is 0.6, and the pitch is 1.6 plus 0.3 times the
         // random float. For example, a float of 0.5 gives a pitch of 1.75.
         playSound(serverLevel, null, getX3(this), getY2(this), getZ3(this), Registrations.ILILL_SOUND, soundSource(), 0.6F, 1.6F + nextFloat(getRandom(this)) * 0.3F);
      }

      // The discard comes after both effects because they read the bolt's position and random
      // source first.
      discard2(this);
   }

   /**
    * This returns true only for squared distances below 4096. For example, 3969 (63 squared) is
    * true, while 4096 (64 squared) is false.
    */
   public boolean method_5640(double distanceSquared) {
      return distanceSquared < 4096.0D;
   }

   /**
    * Returns false unconditionally.
    */
   public boolean method_5809() {
      return false;
   }

   /**
    * Every call-site helper follows this shape. It reads its own slot and, if the slot is empty,
    * links a site from bootstrapHandle with this class's lookup, an empty name, its MethodType, an
    * empty string and two ints. Then it invokes the site's target.
    */
   private static void setOwner(ThrownBolt bolt, class_1297 owner) {
      // A slot that is already filled skips linking entirely, so later calls pay only an array
      // read plus the invocation.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // Linkage.site rejects any bootstrap result that is not a CallSite whose target type
            // exactly equals setOwnerType. Two threads may link at the same time, but keep stores
            // only the first result and hands both threads that stored entry.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setOwnerType(), "", 1, -2049531419), null);
         } catch (LinkageError error) {
            // A linkage failure is stored like a success, so every later call rethrows the same
            // error object without trying to link again.
            linked = Linkage.keep(0, null, error);
         }
      }

      // The catch below also receives the cached LinkageError thrown by get(). Linkage.pass
      // rethrows it, and anything else, unchanged and unwrapped.
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(bolt, owner);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * The shared bootstrap lookup is cached in slot 1. It is a static method on iioii with the
    * empty name and the six-parameter type from bootstrapType, found with this class's lookup.
    */
   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            // A missing or inaccessible method surfaces as a ReflectiveOperationException, which
            // failure converts into a matching LinkageError before it is cached.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      // The cast is needed because slots hold Object. If the lookup failed, get() throws the
      // cached error here, so no call-site helper can link either.
      return (MethodHandle)linked.get();
   }

   /**
    * The parameter order must match the arguments each helper passes to Linkage.site after the
    * handle: a lookup, a String, a MethodType, a String and two ints.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * The (ThrownBolt, class_1297) to void shape must match the static types at the invokeExact
    * call in setOwner exactly.
    */
   private static MethodType setOwnerType() {
      Class[] parameters = new Class[]{ThrownBolt.class, class_1297.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * The filter is kept as a raw Predicate so that its static type matches the Predicate.class
    * entry in findHitType.
    */
   private static class_239 findHit(class_1297 entity, Predicate filter) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            // This is linked with a first int argument of 0, whereas most helpers here pass 1. The
            // int arguments are passed to the bootstrap as given.
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", findHitType(), "", 0, 666594330), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         // invokeExact matches the call's static types, including the return type. Without the
         // cast to class_239 the call would be typed as returning Object and fail with
         // WrongMethodTypeException.
         return (class_239)((CallSite)linked.get()).getTarget().invokeExact(entity, filter);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType findHitType() {
      Class[] parameters = new Class[]{class_1297.class, Predicate.class};
      return MethodType.methodType(class_239.class, parameters);
   }

   /**
    * Slot 3 takes the hit result and returns the class_239.class_240 value that tick compares
    * against missType.
    */
   private static class_239.class_240 hitTypeOf(class_239 hit) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hitTypeOfType(), "", 1, -1499371125), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (class_239.class_240)((CallSite)linked.get()).getTarget().invokeExact(hit);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType hitTypeOfType() {
      Class[] parameters = new Class[]{class_239.class};
      return MethodType.methodType(class_239.class_240.class, parameters);
   }

   /**
    * This takes no arguments and uses slot 4, with a first int argument of 2. Its result is the
    * reference tick compares hit types against.
    */
   private static class_239.class_240 missType() {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", missTypeType(), "", 2, 1925296089), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         // An empty invokeExact call matches the zero-parameter type from missTypeType.
         return (class_239.class_240)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType missTypeType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_239.class_240.class, parameters);
   }

   /**
    * Slots 26, 31 and 38 are linked with the same type and int arguments as slot 5, but each
    * helper links and caches its own site independently.
    */
   private static boolean isClientSide(class_1937 level) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 1, -1379923159), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         // The cast to primitive boolean is part of the exact call type. Casting to Boolean
         // instead would change the signature and fail at invocation.
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(level);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType isClientSideType() {
      Class[] parameters = new Class[]{class_1937.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Slot 6 returns the class_1937 checked by the first client-side test in tick. Slots 27, 32, 39
    * and 40 repeat the same type and int arguments.
    */
   private static class_1937 getLevel(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getLevelType(), "", 1, 1875027987), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getLevelType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(class_1937.class, parameters);
   }

   /**
    * Slot 7 takes the bolt and returns nothing. discardUnused (slot 30) and discard2 (slot 53) are
    * linked with identical arguments.
    */
   private static void discard(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", discardType(), "", 1, -2054428733), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType discardType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slot 8 is linked with the bolt and the hit from findHit. Its class_9109 result is returned to
    * tick, which ignores it.
    */
   private static class_9109 handleHit(ThrownBolt bolt, class_239 hit) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", handleHitType(), "", 1, 1986299807), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      try {
         return (class_9109)((CallSite)linked.get()).getTarget().invokeExact(bolt, hit);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType handleHitType() {
      Class[] parameters = new Class[]{ThrownBolt.class, class_239.class};
      return MethodType.methodType(class_9109.class, parameters);
   }

   /**
    * The (ThrownBolt) to boolean type built by isRemovedType is shared with isInGround, while the
    * int arguments differ.
    */
   private static boolean isRemoved(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isRemovedType(), "", 1, 1394183081), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType isRemovedType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Slot 10 returns the class_243 that tick reads all its motion components from.
    */
   private static class_243 getDeltaMovement(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getDeltaMovementType(), "", 1, -1170390174), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      try {
         return (class_243)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getDeltaMovementType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(class_243.class, parameters);
   }

   /**
    * All four arguments must be primitive doubles to match setPosType. Passing a boxed Double
    * would break the exact match.
    */
   private static void setPos(ThrownBolt bolt, double x, double y, double z) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setPosType(), "", 1, 1722349416), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(bolt, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * One local holds the double class so the three coordinate parameters share the same Class
    * object.
    */
   private static MethodType setPosType() {
      Class doubleType = Double.TYPE;
      Class[] parameters = new Class[]{ThrownBolt.class, doubleType, doubleType, doubleType};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slots 43 and 47 are linked with the same type and int arguments as slot 12, and they serve
    * impact's particle and sound positions.
    */
   private static double getX(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, -1969595425), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * This (ThrownBolt) to double type is shared by every coordinate helper.
    */
   private static MethodType getCoordinateType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   /**
    * vecX2 (slot 21) uses the same arguments, so tick reads the x component through two separate
    * sites.
    */
   private static double vecX(class_243 vector) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecComponentType(), "", 3, 1509697125), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vector);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * This (class_243) to double type is shared by the three component helpers, their duplicates
    * and horizontalDistance.
    */
   private static MethodType vecComponentType() {
      Class[] parameters = new Class[]{class_243.class};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   /**
    * Slot 48 repeats these arguments for impact's sound position.
    */
   private static double getY(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, -1889884195), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slots 15 and 25 share these arguments. The first feeds the position update and the second
    * feeds the second rotation.
    */
   private static double vecY(class_243 vector) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecComponentType(), "", 3, 1355558499), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vector);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slots 45 and 49 repeat these arguments for impact's particle and sound positions.
    */
   private static double getZ(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, 796419522), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slots 17 and 22 share these arguments and supply the z component for the position update and
    * the first rotation.
    */
   private static double vecZ(class_243 vector) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecComponentType(), "", 3, 958513315), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vector);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * This shares the vector-to-double type with the component helpers but passes different int
    * arguments to the bootstrap.
    */
   private static double horizontalDistance(class_243 vector) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecComponentType(), "", 1, 815369873), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vector);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * The rotation arrives already narrowed to float, which matches the Float.TYPE parameter in
    * setRotationType.
    */
   private static void setYRot(ThrownBolt bolt, float rotation) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setRotationType(), "", 1, -1829862748), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(bolt, rotation);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Both rotation setters share this (ThrownBolt, float) to void type.
    */
   private static MethodType setRotationType() {
      Class[] parameters = new Class[]{ThrownBolt.class, Float.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slot 20 and atan2Second's slot 24 are linked identically, with a first int argument of 0. The
    * argument order is (y, x).
    */
   private static double atan2(double y, double x) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", atan2Type(), "", 0, 932552507), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(y, x);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Both the return type and the two parameter types are primitive double.
    */
   private static MethodType atan2Type() {
      Class doubleType = Double.TYPE;
      Class[] parameters = new Class[]{doubleType, doubleType};
      return MethodType.methodType(doubleType, parameters);
   }

   private static double vecX2(class_243 vector) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecComponentType(), "", 3, 1509697125), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vector);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double vecZ2(class_243 vector) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecComponentType(), "", 3, 958513315), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vector);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setXRot(ThrownBolt bolt, float rotation) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setRotationType(), "", 1, -1128000977), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(bolt, rotation);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double atan2Second(double y, double x) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", atan2Type(), "", 0, 932552507), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(y, x);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double vecY2(class_243 vector) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vecComponentType(), "", 3, 1355558499), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(vector);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isClientSide2(class_1937 level) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 1, -1379923159), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(level);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 getLevel2(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getLevelType(), "", 1, 1875027987), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }

      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * The int return matches getTickCountType. Tick compares the value against 60.
    */
   private static int getTickCount(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getTickCountType(), "", 3, 1125444923), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getTickCountType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * This reuses isRemovedType because the shape is again (ThrownBolt) to boolean, while its own
    * int arguments set it apart.
    */
   private static boolean isInGround(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isRemovedType(), "", 1, 653904210), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Called from tick only on the server, after the age or ground check passes.
    */
   private static void discardUnused(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", discardType(), "", 1, -2054428733), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isClientSide3(class_1937 level) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 1, -1379923159), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(level);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 getLevel3(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getLevelType(), "", 1, 1875027987), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }

      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 33 returns a class_1297, which the entity-hit handler narrows to class_1309 or null.
    */
   private static class_1297 getOwner(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getOwnerType(), "", 1, 612128070), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }

      try {
         return (class_1297)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getOwnerType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(class_1297.class, parameters);
   }

   /**
    * The target, damage source and float amount must match hurtType exactly. The returned boolean
    * is passed back to a caller that ignores it.
    */
   private static boolean hurt(class_1297 target, class_1282 source, float amount) {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", hurtType(), "", 1, 573025021), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(target, source, amount);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType hurtType() {
      Class[] parameters = new Class[]{class_1297.class, class_1282.class, Float.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Slot 35 takes the entity hit result and returns the class_1297 that receives the damage.
    */
   private static class_1297 getEntity(class_3966 hit) {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getEntityType(), "", 1, 760483000), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }

      try {
         return (class_1297)((CallSite)linked.get()).getTarget().invokeExact(hit);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getEntityType() {
      Class[] parameters = new Class[]{class_3966.class};
      return MethodType.methodType(class_1297.class, parameters);
   }

   /**
    * The owner argument may be null, because the entity-hit handler passes null when the owner is
    * not a class_1309.
    */
   private static class_1282 thrownDamageSource(class_8109 sources, class_1297 projectile, class_1309 owner) {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", thrownDamageSourceType(), "", 1, -1180828956), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }

      try {
         return (class_1282)((CallSite)linked.get()).getTarget().invokeExact(sources, projectile, owner);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType thrownDamageSourceType() {
      Class[] parameters = new Class[]{class_8109.class, class_1297.class, class_1309.class};
      return MethodType.methodType(class_1282.class, parameters);
   }

   /**
    * Slot 37 takes the bolt and returns the class_8109 that thrownDamageSource builds the damage
    * source from.
    */
   private static class_8109 damageSources(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", damageSourcesType(), "", 1, -604965122), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }

      try {
         return (class_8109)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType damageSourcesType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(class_8109.class, parameters);
   }

   /**
    * This is used only by the block-hit handler, which runs impact when the check returns false.
    */
   private static boolean isClientSide4(class_1937 level) {
      Linkage linked = Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", isClientSideType(), "", 1, -1379923159), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(level);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 getLevel4(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getLevelType(), "", 1, 1875027987), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }

      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 getLevel5(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getLevelType(), "", 1, 1875027987), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }

      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Ten arguments in a fixed order: level, particle, x, y, z, an int count, three offsets and a
    * speed. The int result is returned but impact ignores it.
    */
   private static int sendParticles(class_3218 level, class_2394 particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double speed) {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendParticlesType(), "", 1, -1240357775), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(level, particle, x, y, z, count, offsetX, offsetY, offsetZ, speed);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Integer.TYPE sits in sixth place, so a count passed as a double would fail the exact match.
    */
   private static MethodType sendParticlesType() {
      Class doubleType = Double.TYPE;
      Class[] parameters = new Class[]{class_3218.class, class_2394.class, doubleType, doubleType, doubleType, Integer.TYPE, doubleType, doubleType, doubleType, doubleType};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * This takes no arguments and uses slot 42, with a first int argument of 2. Its result is the
    * particle passed to sendParticles.
    */
   private static class_2400 particleType() {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", particleTypeType(), "", 2, 47143641), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }

      try {
         return (class_2400)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType particleTypeType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_2400.class, parameters);
   }

   private static double getX2(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, -1969595425), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Impact always passes 0.5 as the fraction.
    */
   private static double getYOffset(ThrownBolt bolt, double fraction) {
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getYOffsetType(), "", 1, 2023930474), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt, fraction);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getYOffsetType() {
      Class doubleType = Double.TYPE;
      Class[] parameters = new Class[]{ThrownBolt.class, doubleType};
      return MethodType.methodType(doubleType, parameters);
   }

   private static double getZ2(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, 796419522), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * The nine arguments must keep this exact order and primitive types. The player argument is
    * null in the only caller shown.
    */
   private static void playSound(class_3218 level, class_1657 player, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
      Linkage linked = Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playSoundType(), "", 1, 1531673908), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(level, player, x, y, z, sound, source, volume, pitch);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Separate locals for double and float keep the three coordinates and the two trailing floats
    * distinct in the type.
    */
   private static MethodType playSoundType() {
      Class doubleType = Double.TYPE;
      Class floatType = Float.TYPE;
      Class[] parameters = new Class[]{class_3218.class, class_1657.class, doubleType, doubleType, doubleType, class_3414.class, class_3419.class, floatType, floatType};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static double getX3(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, -1969595425), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double getY2(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, -1889884195), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double getZ3(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCoordinateType(), "", 1, 796419522), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * This takes no arguments and uses slot 50, like the other zero-argument helpers that pass a
    * first int argument of 2.
    */
   private static class_3419 soundSource() {
      Linkage linked = Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", soundSourceType(), "", 2, -2001561315), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }

      try {
         return (class_3419)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType soundSourceType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_3419.class, parameters);
   }

   /**
    * The float it returns is scaled by 0.3 and added to 1.6 to give the sound pitch.
    */
   private static float nextFloat(class_5819 random) {
      Linkage linked = Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nextFloatType(), "", 1, -1337742107), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(random);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType nextFloatType() {
      Class[] parameters = new Class[]{class_5819.class};
      return MethodType.methodType(Float.TYPE, parameters);
   }

   /**
    * Slot 52 is linked with a first int argument of 3, as the vector component and tick-count
    * helpers are.
    */
   private static class_5819 getRandom(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getRandomType(), "", 3, -1915770447), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }

      try {
         return (class_5819)((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getRandomType() {
      Class[] parameters = new Class[]{ThrownBolt.class};
      return MethodType.methodType(class_5819.class, parameters);
   }

   /**
    * This is impact's final step, and it runs whether or not the level was a class_3218.
    */
   private static void discard2(ThrownBolt bolt) {
      Linkage linked = Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", discardType(), "", 1, -2054428733), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(bolt);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * This is reached through the filter lambda in tick, once per candidate that findHit tests.
    */
   private static boolean canHitEntity(ThrownBolt bolt, class_1297 entity) {
      Linkage linked = Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", canHitEntityType(), "", 1, -403697833), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(bolt, entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType canHitEntityType() {
      Class[] parameters = new Class[]{ThrownBolt.class, class_1297.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   // Caches bootstrapped call sites (or their linkage failures) per cell index.
   private static final class Linkage {
      /**
       * There are 55 slots, matching indexes 0 through 54, and each helper in the enclosing class
       * uses a different one. The atomic array makes a stored entry visible to every thread.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(55);
      /**
       * Holds the CallSite or MethodHandle on success. In every keep call shown, exactly one of
       * value and error is non-null.
       */
      final Object value;
      /**
       * The failure to rethrow on every later get(). It stays null when linking succeeded.
       */
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * The compare-and-set fills a slot only while it is still empty. The final read returns
       * whichever entry won, so a losing thread gets the winner's result, not its own.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Callers cast the result to the type they stored, so a stored error surfaces as a throw,
       * never as a null value.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * This first checks that the bootstrap takes at least two parameters and that its first is a
       * Lookup, throwing BootstrapMethodError otherwise. It then invokes the bootstrap with the
       * arguments.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               // arguments[2] must be a Class. Invoking identity for that Class converts the
               // bootstrap's result to it, and a mismatch throws, which the catch below turns into
               // BootstrapMethodError.
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            // An Error passes through unchanged, while any other throwable is wrapped in
            // BootstrapMethodError.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * arguments[2] must be the MethodType the caller will invoke with, because the linked
       * target's type has to equal it exactly.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               // This ClassCastException, and the WrongMethodTypeException below, are not Errors,
               // so the final catch wraps them in BootstrapMethodError, which the callers cache as
               // a LinkageError.
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // An Error that is not a LinkageError passes straight through the callers'
            // LinkageError catches and is never cached, so the next call tries to link again.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A cause that is already a LinkageError is returned as is. Otherwise the exception type
       * picks the error: illegal access, missing method and missing field get their matching
       * errors, and anything else gets IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            IncompatibleClassChangeError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The cause is the exception's own cause when it has one, otherwise the exception
            // itself. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError whose cause is that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      // Rethrows any throwable without declaring it as checked.
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
