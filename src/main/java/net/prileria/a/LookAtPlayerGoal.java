/*
 * Drives a hostile mob toward the player it tracks. While the owner reports a tracked player, each
 * tick turns the mob's head toward that player and advances a pursuit counter, and ending the goal
 * stops the mob's navigation. Every call into the goal's control set, the mob, its navigation and
 * its look control goes through a call site that a bootstrap method in iioii builds on first use.
 * Each call site is cached in its own slot of Linkage.cells, and small helpers build the method
 * types each one must match. A linkage failure is cached in the same slot, so later calls rethrow
 * it instead of linking again.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1333;
import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_3222;

/**
 * The constructor hands an EnumSet of the two control values from moveControl and lookControl to
 * applyControls, and the call site resolved for that call acts on them.
 */
final class LookAtPlayerGoal extends class_1352 {
   private final HostileMob owner;
   /**
    * Pursuit state: it is reset to 0 when the goal starts and replaced each tick by the value
    * Pursuit.tickPursuit returns.
    */
   private int counter;

   LookAtPlayerGoal(HostileMob owner) {
      this.owner = owner;
      applyControls(this, EnumSet.of(moveControl(), lookControl()));
   }

   /**
    * This check and the next one test the same condition, so the goal stays eligible exactly as
    * long as the owner reports a tracked player.
    */
   public boolean method_6264() {
      return this.owner.getTrackedPlayer() != null;
   }

   public boolean method_6266() {
      return this.owner.getTrackedPlayer() != null;
   }

   /**
    * Clearing the counter here makes each run of the goal start its pursuit from 0, not from where
    * the last run stopped.
    */
   public void method_6269() {
      this.counter = 0;
   }

   /**
    * The navigation object is fetched from the owner at stop time and not kept in a field.
    */
   public void method_6270() {
      stopNavigation(getNavigation(this.owner));
   }

   public boolean method_38846() {
      return true;
   }

   /**
    * The tracked player is read again because it may be null by the time this runs, and a null
    * target skips the whole tick, counter included.
    */
   public void method_6268() {
      class_3222 target = this.owner.getTrackedPlayer();
      if(target != null) {
         // Yaw and pitch speeds are both 30.0F.
         lookAt(getLookControl(this.owner), target, 30.0F, 30.0F);
         this.counter = Pursuit.tickPursuit(this.owner, target, this.counter);
      }

   }

   // Each call below goes through a call site linked once via the bootstrap method in iioii.
   private static void applyControls(LookAtPlayerGoal goal, EnumSet controls) {
      // A null slot means this call site has not been linked or failed yet.
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            // Arguments reach the bootstrap in this order: lookup, empty name, method type, empty
            // string, then two ints passed through unchanged, and link checks the result against
            // the method type at index 2.
            linked = Linkage.keep(0, Linkage.link(bootstrap(), MethodHandles.lookup(), "", applyControlsType(), "", 1, 1734240422), null);
         } catch (LinkageError error) {
            // Caching the error means every later call rethrows this same LinkageError through get
            // instead of linking again.
            linked = Linkage.keep(0, null, error);
         }
      }

      // invokeExact requires the static argument types here to match applyControlsType exactly, as
      // (LookAtPlayerGoal, EnumSet) returning void.
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(goal, controls);
      } catch (Throwable thrown) {
         // pass rethrows the throwable unchanged, checked ones included, without wrapping.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            // Resolves a static method named by an empty string in iioii whose type must equal
            // bootstrapType.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         } catch (ReflectiveOperationException error) {
            // Reflective failures such as a missing method become the matching LinkageError, so
            // they can be cached like the others.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         }
      }

      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      // The order Lookup, String, MethodType, String, int, int matches the argument order each
      // call site passes to link.
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(CallSite.class, (Class[])parameters);
   }

   private static MethodType applyControlsType() {
      Class[] parameters = new Class[]{LookAtPlayerGoal.class, EnumSet.class};
      return MethodType.methodType(Void.TYPE, (Class[])parameters);
   }

   private static class_1352.class_4134 moveControl() {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            // This passes 2 as the first int where the method-call sites pass 1, and it shares
            // controlType with lookControl but uses slot 2 and a different second int.
            linked = Linkage.keep(2, Linkage.link(bootstrap(), MethodHandles.lookup(), "", controlType(), "", 2, -1404276922), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         return (class_1352.class_4134) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType controlType() {
      Class[] parameters = new Class[]{};
      return MethodType.methodType(class_1352.class_4134.class, (Class[])parameters);
   }

   private static class_1352.class_4134 lookControl() {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.link(bootstrap(), MethodHandles.lookup(), "", controlType(), "", 2, 359765502), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (class_1352.class_4134) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void stopNavigation(class_1408 navigation) {
      Linkage linked = Linkage.cells.get(4);
      if(linked == null) {
         try {
            // Slot 4 holds the void call taking only the navigation object.
            linked = Linkage.keep(4, Linkage.link(bootstrap(), MethodHandles.lookup(), "", stopNavigationType(), "", 1, 1950557596), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(navigation);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType stopNavigationType() {
      Class[] parameters = new Class[]{class_1408.class};
      return MethodType.methodType(Void.TYPE, (Class[])parameters);
   }

   private static class_1408 getNavigation(HostileMob owner) {
      Linkage linked = Linkage.cells.get(5);
      if(linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.link(bootstrap(), MethodHandles.lookup(), "", getNavigationType(), "", 1, -831526504), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         // The cast must name the exact return type of getNavigationType for invokeExact to accept
         // the call.
         return (class_1408) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getNavigationType() {
      Class[] parameters = new Class[]{HostileMob.class};
      return MethodType.methodType(class_1408.class, (Class[])parameters);
   }

   private static void lookAt(class_1333 lookControl, class_1297 target, float yawSpeed, float pitchSpeed) {
      Linkage linked = Linkage.cells.get(6);
      if(linked == null) {
         try {
            // Slot 6 holds the void call taking the look control, the target and two float speeds.
            linked = Linkage.keep(6, Linkage.link(bootstrap(), MethodHandles.lookup(), "", lookAtType(), "", 1, 579058516), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(lookControl, target, yawSpeed, pitchSpeed);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType lookAtType() {
      // Float.TYPE, not Float.class, is needed because the call passes primitive floats through
      // invokeExact.
      Class[] parameters = new Class[]{class_1333.class, class_1297.class, Float.TYPE, Float.TYPE};
      return MethodType.methodType(Void.TYPE, (Class[])parameters);
   }

   private static class_1333 getLookControl(HostileMob owner) {
      Linkage linked = Linkage.cells.get(7);
      if(linked == null) {
         try {
            // Slot 7 resolves the owner's look control, which tick passes straight to lookAt.
            linked = Linkage.keep(7, Linkage.link(bootstrap(), MethodHandles.lookup(), "", getLookControlType(), "", 1, -1606580273), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         return (class_1333) ((CallSite) linked.get()).getTarget().invokeExact(owner);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getLookControlType() {
      Class[] parameters = new Class[]{HostileMob.class};
      return MethodType.methodType(class_1333.class, (Class[])parameters);
   }

   // Holds a linked value or the linkage error, cached per call site slot.
   private static final class Linkage {
      /**
       * Eight slots, 0 through 7: applyControls, bootstrap, moveControl, lookControl,
       * stopNavigation, getNavigation, lookAt, getLookControl.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
      final Object value;
      final LinkageError error;

      /**
       * In every keep call shown, exactly one of value and error is non-null.
       */
      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // The first result stored wins, and a thread that loses a race drops its own result and
         // returns the stored one, so all callers share one call site or one error.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object link(MethodHandle bootstrap, Object... arguments) {
         try {
            // A result that is not a CallSite, or whose target type differs from arguments[2],
            // raises an exception that the catch below wraps in BootstrapMethodError.
            Object made = bootstrap.invokeWithArguments(arguments);
            if(made instanceof CallSite) {
               if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
                  throw new WrongMethodTypeException();
               }

               return made;
            } else {
               throw new ClassCastException();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // The bootstrap must take at least two parameters and start with a Lookup, and its
            // result is passed through an identity handle of the class at arguments[2], which
            // converts the value to that type.
            if(bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               Object result = MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
               return result;
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A LinkageError cause is returned as is, and otherwise the exception type picks the
         // error: IllegalAccessError, NoSuchMethodError, NoSuchFieldError, or by default
         // IncompatibleClassChangeError.
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The new error's cause is the original cause when there is one, and the reflective
            // exception itself when there is not.
            error.initCause(thrown.getCause() == null?thrown:thrown.getCause());
            return error;
         }
      }

      // Rethrows any throwable unchecked.
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is erased, so nothing is checked at runtime, and because the method never
         // returns normally, callers can write throw pass(...).
         throw (T) thrown;
      }
   }
}
