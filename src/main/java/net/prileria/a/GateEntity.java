package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2941;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3619;
import net.minecraft.class_6862;

public class GateEntity extends class_1297 {
   private static final class_2940<Byte> FACING_KEY = registerFacingKey(GateEntity.class,
      byteHandler());
   private static final class_2940<Long> EXPIRY_KEY = registerExpiryKey(GateEntity.class,
      longHandler());
   private static final double HITBOX_MARGIN = (double)0.0625F;
   public float lastAngle = -1.0F;
   public double bobOffset;
   public static BooleanSupplier keepAlive = () -> true;

   public GateEntity(class_1299<?> type, class_1937 world) {
      super(type, world);
   }

   protected void method_5693(class_2945.class_9222 builder) {
      setFacingValue(builder, FACING_KEY, (byte)horizontalIndex(
         initialFacing()));
      setExpiryValue(builder, EXPIRY_KEY, -1L);
   }

   public class_2350 getFacing() {
      return findTracker(this) == null
         ? defaultFacing()
         : facingFromIndex((Byte)getTrackedValue(trackerForRead(this), FACING_KEY));
   }

   void setFacing(class_2350 facing) {
      storeTrackedValue(trackerForStore(this), FACING_KEY, (byte)storedIndex(facing));
      applyBox(this, boxForFacing(this));
   }

   public boolean isStillValid() {
      return worldTime(worldForTick(this))
         < (Long)readExpiryValue(trackerForExpiry(this), EXPIRY_KEY);
   }

   public long getExpiry() {
      return (Long)readExpiryForGetter(trackerForExpiryRead(this), EXPIRY_KEY);
   }

   void refreshExpiry() {
      storeExpiry(
         trackerForRefresh(this),
         EXPIRY_KEY,
         worldTimeNow(worldForRefresh(this)) + 35L
      );
   }

   public void method_5674(class_2940<?> key) {
      super.method_5674(key);
      if (isKey(FACING_KEY, key)) {
         refreshBox(this, boxAfterChange(this));
      }
   }

   private class_238 makeBox(double inflate) {
      class_2350.class_2351 axis = facingAxis(this.getFacing());
      double dx = axis == axisX() ? inflate : 1.5;
      double dy = axis == axisY() ? inflate : 1.5;
      double dz = axis == axisZ() ? inflate : 1.5;
      return new class_238(
         xCoord(this) - dx,
         yCoord(this) - dy,
         zCoord(this) - dz,
         xEdge(this) + dx,
         yEdge(this) + dy,
         zEdge(this) + dz
      );
   }

   protected class_238 method_33332() {
      return this.makeBox(HITBOX_MARGIN);
   }

   public class_238 getSearchBox() {
      return this.makeBox(0.5);
   }

   public class_238 method_5830() {
      return this.getSearchBox();
   }

   public void method_5773() {
      if (!isClientSide(worldForTickCheck(this))) {
         class_1937 world = worldForSearch(this);
         Iterator iterator = findPlayers(world, class_3222.class, this.getSearchBox(), entity -> true)
            .iterator();

         while (iterator.hasNext()) {
            class_3222 player = (class_3222)iterator.next();
            Gates.removeIfStale(this, player);
         }
      }
   }

   public boolean method_5863() {
      return !isClientWorld(worldForPersist(this)) || keepAlive.getAsBoolean();
   }

   public boolean method_5643(class_1282 source, float amount) {
      if (!isClientBlock(worldForDamage(this)) && !isRemovedEntity(this)) {
         if (!isAcceptedSource(source) && !isSourceTagged(source, breakingTag())) {
            return false;
         }
         playSound(
            worldForSound(this),
            null,
            xPos(this),
            yPos(this),
            zPos(this),
            hitSound(),
            soundCategory(),
            1.0F,
            1.0F
         );
         breakSelf(this);
         return true;
      } else {
         return false;
      }
   }

   public class_1269 method_5688(class_1657 player, class_1268 hand) {
      if (hand == mainHand() && isTrackedItem(heldStack(player))) {
         if (!isClientPlace(worldForPlace(this)) && player instanceof class_3222) {
            class_3222 serverPlayer = (class_3222)player;
            Gates.closeGate(serverPlayer, this);
         }

         return actionResult(isClientInteract(worldForInteract(this)));
      } else {
         return passAction();
      }
   }

   public void method_5650(class_1297.class_5529 reason) {
      if (!isClientDrop(worldForDrop(this)) && isRemovalReason(reason)) {
         Gates.forgetGate(this);
      }

      super.method_5650(reason);
   }

   public class_1799 method_31480() {
      return new class_1799(Gates.ITEM);
   }

   public boolean method_5659(class_1927 explosion) {
      return true;
   }

   public class_3619 method_5657() {
      return pushReaction();
   }

   public boolean method_5822(boolean flag) {
      return false;
   }

   protected void method_5749(class_2487 nbt) {
      String key = facingNbtKey();
      if (hasKey(nbt, key)) {
         this.setFacing(facingFromRead(readFacingByte(nbt, key)));
      }
   }

   protected void method_5652(class_2487 nbt) {
      writeByte(nbt, facingNbtKey(), (byte)writtenIndex(this.getFacing()));
   }

   private static class_2940<Byte> registerFacingKey(
      Class<?> owner, class_2941<Byte> serializer
   ) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType1(),
               "",
               0, 374943916), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (class_2940)((CallSite)linked.get()).getTarget().invokeExact(owner, serializer);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteType0()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType siteType0() {
      Class<?>[] parameters = new Class[]{
         MethodHandles.Lookup.class,
         String.class,
         MethodType.class,
         String.class,
         int.class,
         int.class
      };
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType siteType1() {
      Class<?>[] parameters = new Class[]{Class.class, class_2941.class};
      return MethodType.methodType(class_2940.class, parameters);
   }

   private static class_2941<Byte> byteHandler() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(),
               "",
               2, 1376832250), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (class_2941)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType2() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_2941.class, parameters);
   }

   private static class_2940<Long> registerExpiryKey(
      Class<?> owner, class_2941<Long> serializer
   ) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType1(),
               "",
               0, 374943916), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (class_2940)((CallSite)linked.get()).getTarget().invokeExact(owner, serializer);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2941<Long> longHandler() {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(),
               "",
               2, -1277922480), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (class_2941)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2945.class_9222 setFacingValue(
      class_2945.class_9222 builder, class_2940<Byte> key, Object value
   ) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType3(),
               "",
               1, 781877802), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return (class_2945.class_9222)((CallSite)linked.get()).getTarget().invokeExact(builder, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType3() {
      Class<?>[] parameters = new Class[]{
         class_2945.class_9222.class, class_2940.class, Object.class
      };
      return MethodType.methodType(class_2945.class_9222.class, parameters);
   }

   private static int horizontalIndex(class_2350 direction) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(),
               "",
               1, 1514724123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(direction);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType4() {
      Class<?>[] parameters = new Class[]{class_2350.class};
      return MethodType.methodType(int.class, parameters);
   }

   private static class_2350 initialFacing() {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType5(),
               "",
               2, -1285964381), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (class_2350)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType5() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_2350.class, parameters);
   }

   private static class_2945.class_9222 setExpiryValue(
      class_2945.class_9222 builder, class_2940<Long> key, Object value
   ) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType3(),
               "",
               1, 781877802), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (class_2945.class_9222)((CallSite)linked.get()).getTarget().invokeExact(builder, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2945 findTracker(GateEntity entity) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(),
               "",
               3, -96971133), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (class_2945)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType6() {
      Class<?>[] parameters = new Class[]{GateEntity.class};
      return MethodType.methodType(class_2945.class, parameters);
   }

   private static class_2350 defaultFacing() {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType5(),
               "",
               2, -1285964381), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return (class_2350)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2350 facingFromIndex(int index) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType7(),
               "",
               0, 1641237497), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (class_2350)((CallSite)linked.get()).getTarget().invokeExact(index);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType7() {
      Class<?>[] parameters = new Class[]{int.class};
      return MethodType.methodType(class_2350.class, parameters);
   }

   private static Object getTrackedValue(
      class_2945 tracker, class_2940<Byte> key
   ) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(),
               "",
               1, -1705775534), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(tracker, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType8() {
      Class<?>[] parameters = new Class[]{class_2945.class, class_2940.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static class_2945 trackerForRead(GateEntity entity) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(),
               "",
               3, -96971133), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (class_2945)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void storeTrackedValue(
      class_2945 tracker, class_2940<Byte> key, Object value
   ) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(),
               "",
               1, 999492411), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(tracker, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType9() {
      Class<?>[] parameters = new Class[]{class_2945.class, class_2940.class, Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_2945 trackerForStore(GateEntity entity) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(),
               "",
               3, -96971133), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (class_2945)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int storedIndex(class_2350 facing) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(),
               "",
               1, 1514724123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(facing);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void applyBox(GateEntity entity, class_238 box) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType10(),
               "",
               1, 2835714), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(entity, box);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType10() {
      Class<?>[] parameters = new Class[]{GateEntity.class, class_238.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_238 boxForFacing(GateEntity entity) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType11(),
               "",
               1, -1262579825), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (class_238)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType11() {
      Class<?>[] parameters = new Class[]{GateEntity.class};
      return MethodType.methodType(class_238.class, parameters);
   }

   private static long worldTime(class_1937 world) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType12(),
               "",
               1, 1045561956), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return (long)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType12() {
      Class<?>[] parameters = new Class[]{class_1937.class};
      return MethodType.methodType(long.class, parameters);
   }

   private static class_1937 worldForTick(GateEntity entity) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType13() {
      Class<?>[] parameters = new Class[]{GateEntity.class};
      return MethodType.methodType(class_1937.class, parameters);
   }

   private static Object readExpiryValue(
      class_2945 tracker, class_2940<Long> key
   ) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(),
               "",
               1, -1705775534), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(tracker, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2945 trackerForExpiry(GateEntity entity) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(),
               "",
               3, -96971133), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         return (class_2945)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object readExpiryForGetter(
      class_2945 tracker, class_2940<Long> key
   ) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(),
               "",
               1, -1705775534), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(tracker, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2945 trackerForExpiryRead(GateEntity entity) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(),
               "",
               3, -96971133), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }
      try {
         return (class_2945)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void storeExpiry(
      class_2945 tracker, class_2940<Long> key, Object value
   ) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(),
               "",
               1, 999492411), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(tracker, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2945 trackerForRefresh(GateEntity entity) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(),
               "",
               3, -96971133), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }
      try {
         return (class_2945)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static long worldTimeNow(class_1937 world) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType12(),
               "",
               1, 1045561956), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }
      try {
         return (long)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 worldForRefresh(GateEntity entity) {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isKey(class_2940<?> expected, Object actual) {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType14(),
               "",
               1, 1180827350), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(expected, actual);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType14() {
      Class<?>[] parameters = new Class[]{class_2940.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static void refreshBox(GateEntity entity, class_238 box) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType10(),
               "",
               1, 2835714), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(entity, box);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_238 boxAfterChange(GateEntity entity) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType11(),
               "",
               1, -1262579825), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }
      try {
         return (class_238)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2350.class_2351 facingAxis(class_2350 facing) {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType15(),
               "",
               1, -40352377), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }
      try {
         return (class_2350.class_2351)((CallSite)linked.get()).getTarget().invokeExact(facing);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType15() {
      Class<?>[] parameters = new Class[]{class_2350.class};
      return MethodType.methodType(class_2350.class_2351.class, parameters);
   }

   private static class_2350.class_2351 axisX() {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType16(),
               "",
               2, -1822886991), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }
      try {
         return (class_2350.class_2351)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType16() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_2350.class_2351.class, parameters);
   }

   private static class_2350.class_2351 axisY() {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType16(),
               "",
               2, -466528953), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }
      try {
         return (class_2350.class_2351)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2350.class_2351 axisZ() {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType16(),
               "",
               2, -566852319), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }
      try {
         return (class_2350.class_2351)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double xCoord(GateEntity entity) {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, 294076595), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType17() {
      Class<?>[] parameters = new Class[]{GateEntity.class};
      return MethodType.methodType(double.class, parameters);
   }

   private static double yCoord(GateEntity entity) {
      Linkage linked = Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, -1852882835), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double zCoord(GateEntity entity) {
      Linkage linked = Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, -1633432918), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double xEdge(GateEntity entity) {
      Linkage linked = Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, 294076595), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double yEdge(GateEntity entity) {
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, -1852882835), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double zEdge(GateEntity entity) {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, -1633432918), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isClientSide(class_1937 world) {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType18(),
               "",
               3, 1508247851), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType18() {
      Class<?>[] parameters = new Class[]{class_1937.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_1937 worldForTickCheck(GateEntity entity) {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static List findPlayers(
      class_1937 world, Class playerClass, class_238 box, Predicate matcher
   ) {
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType19(),
               "",
               1, 204014003), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }
      try {
         return (List)((CallSite)linked.get()).getTarget().invokeExact(world, playerClass, box, matcher);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType19() {
      Class<?>[] parameters = new Class[]{
         class_1937.class, Class.class, class_238.class, Predicate.class
      };
      return MethodType.methodType(List.class, parameters);
   }

   private static class_1937 worldForSearch(GateEntity entity) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isClientWorld(class_1937 world) {
      Linkage linked = Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType18(),
               "",
               3, 1508247851), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 worldForPersist(GateEntity entity) {
      Linkage linked = Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isClientBlock(class_1937 world) {
      Linkage linked = Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType18(),
               "",
               3, 1508247851), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 worldForDamage(GateEntity entity) {
      Linkage linked = Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isRemovedEntity(GateEntity entity) {
      Linkage linked = Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType20(),
               "",
               1, 642893482), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType20() {
      Class<?>[] parameters = new Class[]{GateEntity.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static boolean isAcceptedSource(class_1282 source) {
      Linkage linked = Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(51,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType21(),
               "",
               1, 156371069), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(source);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType21() {
      Class<?>[] parameters = new Class[]{class_1282.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static boolean isSourceTagged(
      class_1282 source, class_6862 tag
   ) {
      Linkage linked = Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType22(),
               "",
               1, 613838264), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(source, tag);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType22() {
      Class<?>[] parameters = new Class[]{class_1282.class, class_6862.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_6862 breakingTag() {
      Linkage linked = Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType23(),
               "",
               2, -685531312), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }
      try {
         return (class_6862)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType23() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_6862.class, parameters);
   }

   private static void playSound(
      class_1937 world,
      class_1657 player,
      double x,
      double y,
      double z,
      class_3414 sound,
      class_3419 category,
      float volume,
      float pitch
   ) {
      Linkage linked = Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType24(),
               "",
               1, -1761806204), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(world, player, x, y, z, sound, category, volume, pitch);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType24() {
      Class<?>[] parameters = new Class[]{
         class_1937.class,
         class_1657.class,
         double.class,
         double.class,
         double.class,
         class_3414.class,
         class_3419.class,
         float.class,
         float.class
      };
      return MethodType.methodType(void.class, parameters);
   }

   private static class_1937 worldForSound(GateEntity entity) {
      Linkage linked = Linkage.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage.keep(55,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double xPos(GateEntity entity) {
      Linkage linked = Linkage.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage.keep(56,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, 294076595), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double yPos(GateEntity entity) {
      Linkage linked = Linkage.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage.keep(57,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, -1852882835), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double zPos(GateEntity entity) {
      Linkage linked = Linkage.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage.keep(58,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType17(),
               "",
               1, -1633432918), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
         }
      }
      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_3414 hitSound() {
      Linkage linked = Linkage.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage.keep(59,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType25(),
               "",
               2, -801964171), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
         }
      }
      try {
         return (class_3414)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType25() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_3414.class, parameters);
   }

   private static class_3419 soundCategory() {
      Linkage linked = Linkage.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage.keep(60,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType26(),
               "",
               2, 1542682139), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
         }
      }
      try {
         return (class_3419)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType26() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_3419.class, parameters);
   }

   private static void breakSelf(GateEntity entity) {
      Linkage linked = Linkage.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage.keep(61,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType27(),
               "",
               1, -853804583), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType27() {
      Class<?>[] parameters = new Class[]{GateEntity.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_1268 mainHand() {
      Linkage linked = Linkage.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage.keep(62,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType28(),
               "",
               2, 700810854), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
         }
      }
      try {
         return (class_1268)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType28() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_1268.class, parameters);
   }

   private static boolean isTrackedItem(class_1799 stack) {
      Linkage linked = Linkage.cells.get(63);
      if (linked == null) {
         try {
            linked = Linkage.keep(63,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType29(),
               "",
               1, -866169722), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType29() {
      Class<?>[] parameters = new Class[]{class_1799.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_1799 heldStack(class_1657 player) {
      Linkage linked = Linkage.cells.get(64);
      if (linked == null) {
         try {
            linked = Linkage.keep(64,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType30(),
               "",
               1, -178487600), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(64, null, error);
         }
      }
      try {
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType30() {
      Class<?>[] parameters = new Class[]{class_1657.class};
      return MethodType.methodType(class_1799.class, parameters);
   }

   private static boolean isClientPlace(class_1937 world) {
      Linkage linked = Linkage.cells.get(65);
      if (linked == null) {
         try {
            linked = Linkage.keep(65,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType18(),
               "",
               3, 1508247851), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(65, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 worldForPlace(GateEntity entity) {
      Linkage linked = Linkage.cells.get(66);
      if (linked == null) {
         try {
            linked = Linkage.keep(66,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(66, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1269 actionResult(boolean clientSide) {
      Linkage linked = Linkage.cells.get(67);
      if (linked == null) {
         try {
            linked = Linkage.keep(67,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType31(),
               "",
               0, 851849456), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(67, null, error);
         }
      }
      try {
         return (class_1269)((CallSite)linked.get()).getTarget().invokeExact(clientSide);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType31() {
      Class<?>[] parameters = new Class[]{boolean.class};
      return MethodType.methodType(class_1269.class, parameters);
   }

   private static boolean isClientInteract(class_1937 world) {
      Linkage linked = Linkage.cells.get(68);
      if (linked == null) {
         try {
            linked = Linkage.keep(68,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType18(),
               "",
               3, 1508247851), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(68, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 worldForInteract(GateEntity entity) {
      Linkage linked = Linkage.cells.get(69);
      if (linked == null) {
         try {
            linked = Linkage.keep(69,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(69, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1269 passAction() {
      Linkage linked = Linkage.cells.get(70);
      if (linked == null) {
         try {
            linked = Linkage.keep(70,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType32(),
               "",
               2, 204217143), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(70, null, error);
         }
      }
      try {
         return (class_1269)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType32() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_1269.class, parameters);
   }

   private static boolean isClientDrop(class_1937 world) {
      Linkage linked = Linkage.cells.get(71);
      if (linked == null) {
         try {
            linked = Linkage.keep(71,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType18(),
               "",
               3, 1508247851), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(71, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1937 worldForDrop(GateEntity entity) {
      Linkage linked = Linkage.cells.get(72);
      if (linked == null) {
         try {
            linked = Linkage.keep(72,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(),
               "",
               1, 853573597), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(72, null, error);
         }
      }
      try {
         return (class_1937)((CallSite)linked.get()).getTarget().invokeExact(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isRemovalReason(class_1297.class_5529 reason) {
      Linkage linked = Linkage.cells.get(73);
      if (linked == null) {
         try {
            linked = Linkage.keep(73,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType33(),
               "",
               1, -1395656549), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(73, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(reason);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType33() {
      Class<?>[] parameters = new Class[]{class_1297.class_5529.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_3619 pushReaction() {
      Linkage linked = Linkage.cells.get(74);
      if (linked == null) {
         try {
            linked = Linkage.keep(74,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType34(),
               "",
               2, 314848084), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(74, null, error);
         }
      }
      try {
         return (class_3619)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType34() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(class_3619.class, parameters);
   }

   private static boolean hasKey(class_2487 nbt, String key) {
      Linkage linked = Linkage.cells.get(75);
      if (linked == null) {
         try {
            linked = Linkage.keep(75,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType35(),
               "",
               1, -654326023), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(75, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(nbt, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType35() {
      Class<?>[] parameters = new Class[]{class_2487.class, String.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static String facingNbtKey() {
      Linkage linked = Linkage.cells.get(76);
      if (linked == null) {
         try {
            linked = Linkage.keep(76,
               Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class,
               "", 1581651298), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(76, null, error);
         }
      }
      return (String)linked.get();
   }

   private static MethodHandle constantHandle() {
      Linkage linked = Linkage.cells.get(77);
      if (linked == null) {
         try {
            linked = Linkage.keep(77, MethodHandles.lookup().findStatic(iioii.class, "", siteType36()),
               null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(77, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(77, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType siteType36() {
      Class<?>[] parameters = new Class[]{
         MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class
      };
      return MethodType.methodType(String.class, parameters);
   }

   private static class_2350 facingFromRead(int index) {
      Linkage linked = Linkage.cells.get(78);
      if (linked == null) {
         try {
            linked = Linkage.keep(78,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType7(),
               "",
               0, 1641237497), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(78, null, error);
         }
      }
      try {
         return (class_2350)((CallSite)linked.get()).getTarget().invokeExact(index);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static byte readFacingByte(class_2487 nbt, String key) {
      Linkage linked = Linkage.cells.get(79);
      if (linked == null) {
         try {
            linked = Linkage.keep(79,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType37(),
               "",
               1, 859419444), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(79, null, error);
         }
      }
      try {
         return (byte)((CallSite)linked.get()).getTarget().invokeExact(nbt, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType37() {
      Class<?>[] parameters = new Class[]{class_2487.class, String.class};
      return MethodType.methodType(byte.class, parameters);
   }

   private static void writeByte(class_2487 nbt, String key, byte value) {
      Linkage linked = Linkage.cells.get(80);
      if (linked == null) {
         try {
            linked = Linkage.keep(80,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType38(),
               "",
               1, -1068621343), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(80, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(nbt, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType38() {
      Class<?>[] parameters = new Class[]{class_2487.class, String.class, byte.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static int writtenIndex(class_2350 facing) {
      Linkage linked = Linkage.cells.get(81);
      if (linked == null) {
         try {
            linked = Linkage.keep(81,
               Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(),
               "",
               1, 1514724123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(81, null, error);
         }
      }
      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(facing);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily resolved call sites and constants, cached per cell together with any linkage failure.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(82);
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
         }
         return this.value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2
               || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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

      static LinkageError failure(ReflectiveOperationException reflective) {
         if (reflective.getCause() instanceof LinkageError) {
            return (LinkageError)reflective.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
               error = new IllegalAccessError(reflective.getMessage());
            }

            if (reflective instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(reflective.getMessage());
            }

            if (reflective instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(reflective.getMessage());
            }

            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
