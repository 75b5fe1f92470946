/*
 * A looping sound whose two float settings follow a point from a supplier, with every game member
 * it uses reached through method handles linked on first use. The constructor gets the sound
 * event, the category and the random source through call sites. It then sets repeat, attenuation,
 * a zero relative position, a start pitch taken from the point and a start volume of zero. Each
 * call to method_16896 reads the supplier again: an array moves both settings part of the way
 * toward its entries, while null shrinks a setting by 0.6 until it drops below 0.005 and then
 * stops the sound. The nested Linkage class keeps one shared cell per call-site slot, and only the
 * first result stored in a cell is kept.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

final class TrackingSound extends class_1101 {
   /**
    * Share of the remaining gap closed on each update for index 0: a gap of 0.8 moves the value by
    * 0.12.
    */
   private static final float X_RATE = 0.15F;
   /**
    * Share of the gap closed on each update for index 1: a gap of 0.5 moves the value by 0.04.
    */
   private static final float Y_RATE = 0.08F;
   private static final float DECAY = 0.6F;
   /**
    * Read in the constructor and again on each update. It returns null or a float array, and a
    * non-null array needs at least two entries because both index 0 and index 1 are read.
    */
   private final Supplier target;

   TrackingSound(class_2960 id, Supplier target) {
      // The super arguments come from static helpers because the instance can't be used before
      // super returns. Each helper links its own call site the first time it runs.
      super(soundEvent(id), soundSource(), random());
      this.target = target;
      setRepeating(this, true);
      setAttenuation(this, defaultAttenuation());
      // The coordinates are all zero and are paired with the relative flag set a few lines below.
      setPosX(this, 0.0);
      setPosY(this, 0.0);
      setPosZ(this, 0.0);
      // Read only to seed the pitch, with a null result falling back to 1.0. For example, {0.4F,
      // 1.3F} starts the pitch at 1.3.
      float[] point = (float[])target.get();
      setInitialPitch(this, point != null ? point[1] : 1.0F);
      // A start of zero makes the update path raise it step by step. Toward a goal of 1.0 it gives
      // 0.15 after one update and 0.2775 after two, provided the getters read back what was set.
      setInitialVolume(this, 0.0F);
      setRelative(this, true);
      setDelay(this, 0);
   }

   /**
    * Returns true whatever the supplier currently yields.
    */
   public boolean method_4785() {
      return true;
   }

   /**
    * The pattern is fetched through the constant bootstrap, and the two floats are read through
    * call-site getters. The pattern has to accept two float arguments, or String.format throws.
    */
   String describe() {
      return String.format(formatPattern(), Float.valueOf(describedVolume(this)), Float.valueOf(describedPitch(this)));
   }

   /**
    * Every call reads the target again. A null target takes the fade branch, which may stop the
    * sound; an array eases both settings toward its entries.
    */
   public void method_16896() {
      float[] point = (float[])target.get();
      if (point == null) {
         // Multiplies by 0.6 on each null update, so 1.0 becomes 0.6, then 0.36, then 0.216.
         setFadeVolume(this, getFadeVolume(this) * 0.6F);
         // This test reads through a different call site from the one just written. If it sees the
         // faded value, a start of 1.0 falls below 0.005 on the eleventh update (0.6^11 is about
         // 0.0036, while 0.6^10 is about 0.006).
         if (getRemainingVolume(this) < 0.005F) {
            stop(this);
         }
         // Returning here keeps the easing below from reading entries of a null array.
         return;
      }
      // Moves toward the goal by current + (goal − base) × X_RATE. With 0.2 read back from both
      // getters and a goal of 1.0, the result is 0.32. The current value and the base come from
      // separate call sites.
      setVolume(this, getVolume(this) + (point[0] - getVolumeForDelta(this)) * X_RATE);
      // Same easing at Y_RATE: from 1.0 toward a goal of 1.5 the result is 1.04.
      setPitch(this, getPitch(this) + (point[1] - getPitchForDelta(this)) * Y_RATE);
   }

   // Each call site below is linked lazily through the bootstrap in iioii and cached in its own cell.
   private static class_3414 soundEvent(class_2960 id) {
      // Slot 0. An empty cell means the site isn't linked yet. keep returns whichever entry won,
      // so concurrent first calls end up using the same site.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", soundEventType(),
                  "",
                  0, 179597725), null);
         } catch (LinkageError error) {
            // A failed link is also stored, so every later call throws the same error instead of
            // linking again.
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs the call's static type to match the target exactly. The cast and the
         // class_2960 argument therefore mirror soundEventType, which site has already checked
         // against the target.
         return (class_3414) ((CallSite) linked.get()).getTarget().invokeExact(id);
      } catch (Throwable thrown) {
         // pass throws the caught throwable unchanged, checked ones included. Its RuntimeException
         // return type only lets the throw statement compile.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Every call-site helper goes through here. It looks up a static method in iioii with the
    * six-parameter bootstrapType signature and caches the handle, or the error, in slot 1.
    */
   private static MethodHandle siteBootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // Reflective exceptions are turned into the matching LinkageError so they are cached
            // in the same form as other link failures.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      // The order is lookup, name, type, a string and two ints, which is the order each helper
      // passes to site.
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
            int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType soundEventType() {
      // Must match the cast and argument at the invokeExact in soundEvent, since site compares the
      // target's type with this one.
      Class<?>[] parameters = {class_2960.class};
      return MethodType.methodType(class_3414.class, parameters);
   }

   private static class_3419 soundSource() {
      // Slot 2, same pattern; its result becomes the second super argument.
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", soundSourceType(),
                  "",
                  2, 277112602), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType soundSourceType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(class_3419.class, parameters);
   }

   private static class_5819 random() {
      // Slot 3, same pattern; its result becomes the third super argument.
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", randomType(),
                  "",
                  0, -1510966385), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType randomType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(class_5819.class, parameters);
   }

   private static void setRepeating(TrackingSound sound, boolean value) {
      // Slot 4. setRelative uses the same type but its own cell in slot 12, so the two link
      // separately.
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", booleanSetterType(),
                  "",
                  5, -966918413), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType booleanSetterType() {
      // Shared by the two boolean setters.
      Class<?>[] parameters = {TrackingSound.class, boolean.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void setAttenuation(TrackingSound sound, class_1113.class_1114 value) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", attenuationSetterType(),
                  "",
                  5, 1330543084), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType attenuationSetterType() {
      Class<?>[] parameters = {TrackingSound.class, class_1113.class_1114.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_1113.class_1114 defaultAttenuation() {
      // Slot 6: a no-argument call whose result the constructor passes to setAttenuation.
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", attenuationType(),
                  "",
                  2, -1159468130), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (class_1113.class_1114) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType attenuationType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(class_1113.class_1114.class, parameters);
   }

   private static void setPosX(TrackingSound sound, double value) {
      // Slots 7 to 9 each link their own site of the same double-setter type, one for each
      // coordinate.
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                  "",
                  5, 1322221142), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType doubleSetterType() {
      Class<?>[] parameters = {TrackingSound.class, double.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void setPosY(TrackingSound sound, double value) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                  "",
                  5, -1813463895), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setPosZ(TrackingSound sound, double value) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", doubleSetterType(),
                  "",
                  5, 1951590600), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setInitialPitch(TrackingSound sound, float value) {
      // Slot 10. setPitch in slot 25 passes the same bootstrap arguments but still links into a
      // cell of its own.
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                  "",
                  5, -117104322), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType floatSetterType() {
      Class<?>[] parameters = {TrackingSound.class, float.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void setInitialVolume(TrackingSound sound, float value) {
      // Slot 11. Slots 18 and 22 pass the same bootstrap arguments, yet each has its own cell.
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                  "",
                  5, 43550192), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setRelative(TrackingSound sound, boolean value) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", booleanSetterType(),
                  "",
                  5, -1248650954), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setDelay(TrackingSound sound, int value) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", intSetterType(),
                  "",
                  5, -442405469), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType intSetterType() {
      Class<?>[] parameters = {TrackingSound.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static String formatPattern() {
      // Slot 14 goes through constant instead of site, so the cell holds the String itself and get
      // returns it with no handle call.
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14,
                  Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                  "",
                  -1839934226), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      return (String) linked.get();
   }

   private static MethodHandle constantBootstrap() {
      // The constant bootstrap has its own slot because its five-parameter signature and String
      // return differ from the call-site bootstrap in slot 1.
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()),
                  null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(15, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType constantBootstrapType() {
      // Must match the method found in iioii exactly, or findStatic fails and the error is cached
      // in slot 15.
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static float describedVolume(TrackingSound sound) {
      // Slot 16, a one-argument float getter. Slots 19, 20, 23 and 24 pass the same bootstrap
      // arguments.
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 1750871728), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType floatGetterType() {
      Class<?>[] parameters = {TrackingSound.class};
      return MethodType.methodType(float.class, parameters);
   }

   private static float describedPitch(TrackingSound sound) {
      // Slot 17. Slots 26 and 27 pass the same bootstrap arguments.
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 44854471), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setFadeVolume(TrackingSound sound, float value) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                  "",
                  5, 43550192), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float getFadeVolume(TrackingSound sound) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 1750871728), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float getRemainingVolume(TrackingSound sound) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 1750871728), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void stop(TrackingSound sound) {
      // Slot 21, reached only from the fade branch of method_16896.
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", voidCallType(),
                  "",
                  1, -2087165416), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType voidCallType() {
      // Takes the instance and returns nothing; only stop uses it.
      Class<?>[] parameters = {TrackingSound.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void setVolume(TrackingSound sound, float value) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                  "",
                  5, 43550192), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float getVolume(TrackingSound sound) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 1750871728), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float getVolumeForDelta(TrackingSound sound) {
      // Read once per non-null update as the base the gap is measured from.
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 1750871728), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void setPitch(TrackingSound sound, float value) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatSetterType(),
                  "",
                  5, -117104322), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(sound, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float getPitch(TrackingSound sound) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 44854471), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float getPitchForDelta(TrackingSound sound) {
      // Read once per non-null update as the base the gap to index 1 is measured from.
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", floatGetterType(),
                  "",
                  3, 44854471), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }
      try {
         return (float) ((CallSite) linked.get()).getTarget().invokeExact(sound);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Holds one result per slot: either a linked value or the LinkageError raised while linking it.
    */
   private static final class Linkage {
      /**
       * Sized 28 for slots 0 to 27; an index of 28 or more would throw IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(28);

      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int index, Object value, LinkageError error) {
         // compareAndSet fills only an empty slot. A thread that loses the race drops its own
         // entry and returns the winner's, so a stored error is never replaced by a later success.
         cells.compareAndSet(index, null, new Linkage(value, error));
         return cells.get(index);
      }

      Object get() {
         // A failed slot throws the same error instance on every call.
         if (error != null) {
            throw error;
         }
         return value;
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            // args follow the bootstrapType order, so args[2] is the MethodType the helper
            // expects.
            Object result = bootstrap.invokeWithArguments(args);
            if (!(result instanceof CallSite)) {
               throw new ClassCastException();
            }
            // Rejecting any other target type here means a mismatch shows up as a link error that
            // gets cached, rather than later at invokeExact.
            if (!((CallSite) result).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            }
            return result;
         } catch (Error e) {
            // Errors pass through unchanged. Any other throwable, including the ClassCastException
            // and WrongMethodTypeException above, is wrapped in BootstrapMethodError, a
            // LinkageError the callers can cache.
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            // Checks that the bootstrap takes at least two parameters with Lookup first before
            // calling it.
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            Object result = bootstrap.invokeWithArguments(args);
            // identity of args[2] (String.class in the one use here) converts the result to that
            // type through invoke. A value of another type throws ClassCastException, which the
            // catch below wraps.
            return MethodHandles.identity((Class<?>) args[2]).invoke(result);
         } catch (Error e) {
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static LinkageError failure(ReflectiveOperationException e) {
         // A cause that is already a LinkageError is returned as is. Otherwise the exception type
         // picks the error, for example NoSuchMethodException becomes NoSuchMethodError, and any
         // other type falls back to IncompatibleClassChangeError.
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError) e.getCause();
         }
         LinkageError error = new IncompatibleClassChangeError(e.getMessage());
         if (e instanceof IllegalAccessException) {
            error = new IllegalAccessError(e.getMessage());
         }
         if (e instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(e.getMessage());
         }
         if (e instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(e.getMessage());
         }
         // The cause is set to the original cause when there is one, and to the exception itself
         // otherwise.
         error.initCause(e.getCause() == null ? e : e.getCause());
         return error;
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }
}
