/*
 * An item whose method_7884 handler, off the client, calls Gates.openFrame on the clicked block
 * and side, and when that returns non-null runs the helpers named playSound and damageStack before
 * returning a result. Each call it makes to game code goes through a private helper that links a
 * CallSite once and then calls its target with invokeExact. A helper links its site by passing a
 * lookup, a MethodType and two ints to a bootstrap handle found in iioii. Linked sites, and any
 * LinkageError raised while linking, are kept in the shared cell array of Linkage at a fixed index
 * per helper, so later calls reuse them. The bootstrap handle sits in cell 1 and must resolve
 * before any other site can link.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

/**
 * Item subclass with no instance state; method_7884 is the only method it overrides.
 */
final class CustomItem extends class_1792 {

   CustomItem(class_1793 settings) {
      super(settings);
   }


   /**
    * Returns one of three results, each from a zero-argument site: resultSuccess when isClient
    * reports true, resultSuccessAlt after openFrame returns non-null, and resultPass otherwise.
    */
   public class_1269 method_7884(class_1838 ctx) {
      class_1937 world = getWorld(ctx);
      if (!isClient(world)) {
         // The player is fetched before the frame check, so its site links and runs even on the
         // path that ends in resultPass.
         class_1657 player = getPlayer(ctx);
         // The pattern match narrows the world to class_3218, which openFrame and playSound take;
         // a world of another type, or a null from openFrame, leads to resultPass.
         if (world instanceof class_3218 serverWorld && Gates.openFrame(serverWorld, getBlockPos(ctx), getSide(ctx)) != null) {
            // The position is the hit block moved by the hit side through offset; the player slot
            // gets null, and volume and pitch are both 1.0.
            playSound(serverWorld, (class_1657)null, offset(getHitBlockPos(ctx), getHitSide(ctx)), sound(), soundCategory(), 1.0F, 1.0F);
            // damageStack declares a class_1309 parameter, so the class_1657 player is widened at
            // this call and the site still sees the exact type from damageStackType.
            damageStack(getStack(ctx), 1, player);
            return resultSuccessAlt();
         } else {
            return resultPass();
         }
      } else {
         return resultSuccess();
      }
   }

   /**
    * Cell 0. The first call builds the site; a LinkageError from bootstrap() or Linkage.site is
    * stored in the cell instead, so every later call rethrows that same error from get() without
    * trying to link again.
    */
   private static class_1937 getWorld(class_1838 context) {
       Linkage linked = Linkage.cells.get(0);
       if (linked == null) {
           try {
               // keep returns whatever the cell holds after its compare-and-set, so when two
               // threads link at once both go on with the first Linkage stored and the other site
               // is dropped.
               linked = Linkage.keep(0,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", getWorldType(),
                       "", 1, Opcode.CALL_WORLD),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(0, null, linkageError);
           }
       }
       try {
           // invokeExact needs the static call type to equal the target type exactly, here
           // (class_1838)class_1937, the same MethodType that site checked; the cast on the result
           // is part of that call type, not a conversion.
           return (class_1937) ((CallSite) linked.get()).getTarget().invokeExact(context);
       } catch (Throwable throwable) {
           // pass rethrows whatever the target threw, checked exceptions included, without
           // wrapping; the throw keyword only satisfies the compiler, since pass never returns.
           throw Linkage.pass(throwable);
       }
   }

   /**
    * Cell 1 holds the bootstrap MethodHandle itself rather than a CallSite. A failed lookup is
    * turned into a LinkageError by failure and cached, so each helper's linking then fails with
    * that same error and stores it in its own cell.
    */
   private static MethodHandle bootstrap() {
       Linkage linked = Linkage.cells.get(1);
       if (linked == null) {
           try {
               linked = Linkage.keep(1,
                   MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()),
                   null);
           } catch (ReflectiveOperationException reflectiveOperationException) {
               linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(1, null, linkageError);
           }
       }
       // get throws the cached error here, and because it is a LinkageError the calling helper's
       // linking try catches it.
       return (MethodHandle) linked.get();
   }

   /**
    * The type (Lookup, String, MethodType, String, int, int)CallSite matches the six arguments
    * each helper passes to Linkage.site, in the same order; index 2 is the MethodType that site
    * compares with the linked target.
    */
   private static MethodType bootstrapType() {
       Class<?>[] p = new Class<?>[6];
       p[0] = MethodHandles.Lookup.class;
       p[1] = String.class;
       p[2] = MethodType.class;
       p[3] = String.class;
       p[4] = int.class;
       p[5] = int.class;
       return MethodType.methodType(CallSite.class, p);
   }

   private static MethodType getWorldType() {
       Class<?>[] p = new Class<?>[1];
       p[0] = class_1838.class;
       return MethodType.methodType(class_1937.class, p);
   }

   /**
    * Cell 2, linked the same way as getWorld; the site type (class_1937)boolean makes invokeExact
    * return a primitive with no boxing.
    */
   private static boolean isClient(class_1937 world) {
       Linkage linked = Linkage.cells.get(2);
       if (linked == null) {
           try {
               linked = Linkage.keep(2,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", isClientType(),
                       "", 3, Opcode.CALL_IS_CLIENT),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(2, null, linkageError);
           }
       }
       try {
           return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType isClientType() {
       Class<?>[] p = new Class<?>[1];
       p[0] = class_1937.class;
       return MethodType.methodType(boolean.class, p);
   }

   /**
    * Cell 3, a zero-argument site; only the client branch of method_7884 uses it.
    */
   private static class_1269 resultSuccess() {
       Linkage linked = Linkage.cells.get(3);
       if (linked == null) {
           try {
               linked = Linkage.keep(3,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", resultType(),
                       "", 2, Opcode.CALL_RESULT_SUCCESS),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(3, null, linkageError);
           }
       }
       try {
           return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   /**
    * Shared by the three result sites in cells 3, 15 and 16, each linked with its own code from
    * Opcode.
    */
   private static MethodType resultType() {
       Class<?>[] p = new Class<?>[0];
       return MethodType.methodType(class_1269.class, p);
   }

   /**
    * Cell 4, site type (class_1838)class_1657.
    */
   private static class_1657 getPlayer(class_1838 context) {
       Linkage linked = Linkage.cells.get(4);
       if (linked == null) {
           try {
               linked = Linkage.keep(4,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", getPlayerType(),
                       "", 1, Opcode.CALL_PLAYER),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(4, null, linkageError);
           }
       }
       try {
           return (class_1657) ((CallSite) linked.get()).getTarget().invokeExact(context);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType getPlayerType() {
       Class<?>[] p = new Class<?>[1];
       p[0] = class_1838.class;
       return MethodType.methodType(class_1657.class, p);
   }

   /**
    * Cell 5. getHitBlockPos in cell 9 passes this same type, the same int 1 and an Opcode value
    * equal to CALL_BLOCK_POS, so the bootstrap gets identical arguments for both; the two sites
    * are still linked and cached separately.
    */
   private static class_2338 getBlockPos(class_1838 context) {
       Linkage linked = Linkage.cells.get(5);
       if (linked == null) {
           try {
               linked = Linkage.keep(5,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", getBlockPosType(),
                       "", 1, Opcode.CALL_BLOCK_POS),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(5, null, linkageError);
           }
       }
       try {
           return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(context);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType getBlockPosType() {
       Class<?>[] p = new Class<?>[1];
       p[0] = class_1838.class;
       return MethodType.methodType(class_2338.class, p);
   }

   /**
    * Cell 6; getHitSide in cell 10 repeats these bootstrap arguments exactly in the same way.
    */
   private static class_2350 getSide(class_1838 context) {
       Linkage linked = Linkage.cells.get(6);
       if (linked == null) {
           try {
               linked = Linkage.keep(6,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", getSideType(),
                       "", 1, Opcode.CALL_SIDE),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(6, null, linkageError);
           }
       }
       try {
           return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType getSideType() {
       Class<?>[] p = new Class<?>[1];
       p[0] = class_1838.class;
       return MethodType.methodType(class_2350.class, p);
   }

   /**
    * Cell 7, a void site with seven parameters; volume and pitch are passed as primitive floats,
    * so the call type matches playSoundType without boxing.
    */
   private static void playSound(class_3218 world, class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
       Linkage linked = Linkage.cells.get(7);
       if (linked == null) {
           try {
               linked = Linkage.keep(7,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", playSoundType(),
                       "", 1, Opcode.CALL_SOUND),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(7, null, linkageError);
           }
       }
       try {
           ((CallSite) linked.get()).getTarget().invokeExact(world, player, pos, sound, category, volume, pitch);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType playSoundType() {
       Class<?>[] p = new Class<?>[7];
       p[0] = class_3218.class;
       p[1] = class_1657.class;
       p[2] = class_2338.class;
       p[3] = class_3414.class;
       p[4] = class_3419.class;
       p[5] = float.class;
       p[6] = float.class;
       return MethodType.methodType(void.class, p);
   }

   /**
    * Cell 8, taking a position and a side and returning a position; method_7884 passes it the hit
    * block and the hit side.
    */
   private static class_2338 offset(class_2338 pos, class_2350 side) {
       Linkage linked = Linkage.cells.get(8);
       if (linked == null) {
           try {
               linked = Linkage.keep(8,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", offsetType(),
                       "", 1, Opcode.CALL_OFFSET),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(8, null, linkageError);
           }
       }
       try {
           return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(pos, side);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType offsetType() {
       Class<?>[] p = new Class<?>[2];
       p[0] = class_2338.class;
       p[1] = class_2350.class;
       return MethodType.methodType(class_2338.class, p);
   }

   /**
    * Cell 9; it reuses getBlockPosType because its site type is the same (class_1838)class_2338.
    */
   private static class_2338 getHitBlockPos(class_1838 context) {
       Linkage linked = Linkage.cells.get(9);
       if (linked == null) {
           try {
               linked = Linkage.keep(9,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", getBlockPosType(),
                       "", 1, Opcode.CALL_HIT_BLOCK_POS),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(9, null, linkageError);
           }
       }
       try {
           return (class_2338) ((CallSite) linked.get()).getTarget().invokeExact(context);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   /**
    * Cell 10; it reuses getSideType.
    */
   private static class_2350 getHitSide(class_1838 context) {
       Linkage linked = Linkage.cells.get(10);
       if (linked == null) {
           try {
               linked = Linkage.keep(10,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", getSideType(),
                       "", 1, Opcode.CALL_HIT_SIDE),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(10, null, linkageError);
           }
       }
       try {
           return (class_2350) ((CallSite) linked.get()).getTarget().invokeExact(context);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   /**
    * Cell 11, a zero-argument site returning class_3414; like each zero-argument site here, it
    * passes the int 2.
    */
   private static class_3414 sound() {
       Linkage linked = Linkage.cells.get(11);
       if (linked == null) {
           try {
               linked = Linkage.keep(11,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundType(),
                       "", 2, Opcode.CALL_SOUND_2),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(11, null, linkageError);
           }
       }
       try {
           return (class_3414) ((CallSite) linked.get()).getTarget().invokeExact();
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType soundType() {
       Class<?>[] p = new Class<?>[0];
       return MethodType.methodType(class_3414.class, p);
   }

   /**
    * Cell 12, a zero-argument site returning class_3419.
    */
   private static class_3419 soundCategory() {
       Linkage linked = Linkage.cells.get(12);
       if (linked == null) {
           try {
               linked = Linkage.keep(12,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundCategoryType(),
                       "", 2, Opcode.CALL_SOUND_CATEGORY),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(12, null, linkageError);
           }
       }
       try {
           return (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType soundCategoryType() {
       Class<?>[] p = new Class<?>[0];
       return MethodType.methodType(class_3419.class, p);
   }

   /**
    * Cell 13; the amount stays an unboxed int to match the int slot in damageStackType.
    */
   private static void damageStack(class_1799 stack, int amount, class_1309 player) {
       Linkage linked = Linkage.cells.get(13);
       if (linked == null) {
           try {
               linked = Linkage.keep(13,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", damageStackType(),
                       "", 1, Opcode.CALL_DAMAGE),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(13, null, linkageError);
           }
       }
       try {
           ((CallSite) linked.get()).getTarget().invokeExact(stack, amount, player);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType damageStackType() {
       Class<?>[] p = new Class<?>[3];
       p[0] = class_1799.class;
       p[1] = int.class;
       p[2] = class_1309.class;
       return MethodType.methodType(void.class, p);
   }

   /**
    * Cell 14, site type (class_1838)class_1799; method_7884 passes its result straight to
    * damageStack.
    */
   private static class_1799 getStack(class_1838 context) {
       Linkage linked = Linkage.cells.get(14);
       if (linked == null) {
           try {
               linked = Linkage.keep(14,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", getStackType(),
                       "", 1, Opcode.CALL_STACK),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(14, null, linkageError);
           }
       }
       try {
           return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(context);
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   private static MethodType getStackType() {
       Class<?>[] p = new Class<?>[1];
       p[0] = class_1838.class;
       return MethodType.methodType(class_1799.class, p);
   }

   /**
    * Cell 15; returned after openFrame gives a non-null value.
    */
   private static class_1269 resultSuccessAlt() {
       Linkage linked = Linkage.cells.get(15);
       if (linked == null) {
           try {
               linked = Linkage.keep(15,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", resultType(),
                       "", 2, Opcode.CALL_RESULT_SUCCESS_ALT),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(15, null, linkageError);
           }
       }
       try {
           return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   /**
    * Cell 16, the last index of the 17-cell array; returned when the world is not a class_3218 or
    * openFrame gives null.
    */
   private static class_1269 resultPass() {
       Linkage linked = Linkage.cells.get(16);
       if (linked == null) {
           try {
               linked = Linkage.keep(16,
                   Linkage.site(bootstrap(), MethodHandles.lookup(), "", resultType(),
                       "", 2, Opcode.CALL_RESULT_PASS),
                   null);
           } catch (LinkageError linkageError) {
               linked = Linkage.keep(16, null, linkageError);
           }
       }
       try {
           return (class_1269) ((CallSite) linked.get()).getTarget().invokeExact();
       } catch (Throwable throwable) {
           throw Linkage.pass(throwable);
       }
   }

   /**
    * Int codes passed as the last bootstrap argument, one per site; CALL_HIT_BLOCK_POS and
    * CALL_HIT_SIDE hold the same values as CALL_BLOCK_POS and CALL_SIDE.
    */
   private static final class Opcode {
       static final int CALL_WORLD = 1848002097;
       static final int CALL_IS_CLIENT = -1781307503;
       static final int CALL_RESULT_SUCCESS = -1258655213;
       static final int CALL_PLAYER = 578157144;
       static final int CALL_BLOCK_POS = -306068429;
       static final int CALL_SIDE = -922418067;
       static final int CALL_SOUND = -2047629601;
       static final int CALL_OFFSET = -404363437;
       static final int CALL_HIT_BLOCK_POS = -306068429;
       static final int CALL_HIT_SIDE = -922418067;
       static final int CALL_SOUND_2 = 1564242692;
       static final int CALL_SOUND_CATEGORY = -1857141623;
       static final int CALL_DAMAGE = 1845036556;
       static final int CALL_STACK = -573362603;
       static final int CALL_RESULT_SUCCESS_ALT = 1606964120;
       static final int CALL_RESULT_PASS = -1482300309;
   }

   // Lazily linked call sites and handles, one cell each; a linkage failure is kept and rethrown on every use.
   private static final class Linkage {
       /**
        * Indices 0 to 16: cell 1 holds the bootstrap handle and each other index belongs to one
        * helper; a null entry means that site has not been linked yet.
        */
       static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);
       /**
        * A CallSite, or in cell 1 a MethodHandle; it is null whenever error is set.
        */
       final Object value;
       final LinkageError error;

       Linkage(Object value, LinkageError error) {
           this.value = value;
           this.error = error;
       }

       /**
        * Only the first compare-and-set on an index succeeds, so a filled cell never changes; the
        * re-read returns the stored Linkage even when the one built by this call was discarded.
        */
       static Linkage keep(int index, Object value, LinkageError error) {
           cells.compareAndSet(index, null, new Linkage(value, error));
           return cells.get(index);
       }

       /**
        * Throws the same cached error instance on each call rather than a new one.
        */
       Object get() {
           if (error != null) throw error;
           return value;
       }

       /**
        * args must follow bootstrapType order, with args[2] the expected MethodType. Errors from
        * the bootstrap, BootstrapMethodError included, pass through as they are; any other
        * throwable, such as the ClassCastException for a non-CallSite result or the
        * WrongMethodTypeException for a type mismatch, is wrapped in BootstrapMethodError, which
        * callers catch as a LinkageError.
        */
       static Object site(MethodHandle bootstrap, Object... args) {
           try {
               Object site = bootstrap.invokeWithArguments(args);
               if (!(site instanceof CallSite)) throw new ClassCastException();
               // A wrong target type is rejected here at link time, so it is cached with the cell
               // rather than showing up later at invokeExact.
               if (!((CallSite) site).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
               return site;
           } catch (Error error) {
               throw error;
           } catch (Throwable throwable) {
               throw new BootstrapMethodError(throwable);
           }
       }

       /**
        * Requires a bootstrap with at least two parameters, the first a Lookup, then calls it and
        * passes the result through an identity handle for the class in args[2]; a value of another
        * class fails that conversion and ends up wrapped in BootstrapMethodError.
        */
       static Object constant(MethodHandle bootstrap, Object... args) {
           try {
               if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                   throw new BootstrapMethodError();
               }
               return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
           } catch (Error error) {
               throw error;
           } catch (Throwable throwable) {
               throw new BootstrapMethodError(throwable);
           }
       }

       /**
        * Maps a reflective failure to a LinkageError: IllegalAccessException becomes
        * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException
        * becomes NoSuchFieldError, and anything else becomes IncompatibleClassChangeError. A
        * LinkageError already set as the cause is returned as it is. For example, a
        * NoSuchMethodException with no cause gives a NoSuchMethodError with the same message and
        * that exception as its cause.
        */
       static LinkageError failure(ReflectiveOperationException cause) {
           if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
           LinkageError wrapped = new IncompatibleClassChangeError(cause.getMessage());
           if (cause instanceof IllegalAccessException) wrapped = new IllegalAccessError(cause.getMessage());
           if (cause instanceof NoSuchMethodException) wrapped = new NoSuchMethodError(cause.getMessage());
           if (cause instanceof NoSuchFieldException) wrapped = new NoSuchFieldError(cause.getMessage());
           wrapped.initCause(cause.getCause() == null ? cause : cause.getCause());
           return wrapped;
       }

       /**
        * T is inferred as RuntimeException at each call, so the unchecked cast lets a checked
        * exception escape without a throws clause; the RuntimeException return type only lets
        * callers write throw pass(...), since this method always throws.
        */
       static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
           throw (T) throwable;
       }
   }
}
