/*
 * Builds a lookup table from direction ordinals to the case numbers 1, 2 and 3 for a switch over
 * directions. The values array, three constants and their ordinals are each fetched by invoking a
 * call site made by one shared bootstrap method handle. Each call site is linked the first time it
 * is used and cached in its own cell of Linkage, and a linking failure is cached and rethrown in
 * the same way. The static initializer calls loadValues first to size the array, then fills three
 * slots, leaving a slot at 0 when its constant is missing.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2350;

// Switch lookup table: maps a direction's ordinal to its case number.
class DirectionIndexMap {
   /**
    * The length is the number of direction values, and a slot that is never set stays 0, which
    * matches no case.
    */
   static final int[] indexByDirection = new int[loadValues().length];

   static {
      // Each assignment has its own try, so a missing constant leaves only its slot at 0 and the
      // other two cases are still set.
      try {
         indexByDirection[ordinalOne(constantOne())] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         indexByDirection[ordinalTwo(constantTwo())] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         indexByDirection[ordinalThree(constantThree())] = 3;
      } catch (NoSuchFieldError ignored) {
      }

   }

   private static class_2350[] loadValues() {
      // Cell 0 caches the call site that returns the values array; only the first call links it.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // If two threads link this cell at once, keep hands both of them the result that was
            // stored first.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", valuesType(), "", 0, -33086390), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, (Object)null, error);
         }
      }

      try {
         // invokeExact needs the cast and the argument list to match valuesType exactly, or it
         // throws WrongMethodTypeException; any throwable is rethrown unchanged through pass.
         return (class_2350[])((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      // Cell 1 holds the bootstrap handle that every other cell passes to Linkage.site, so a
      // failure here also makes those cells cache an error.
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), (LinkageError)null);
         } catch (ReflectiveOperationException error) {
            // A reflective exception is converted to a LinkageError so that it can be cached and
            // rethrown like any other linking failure.
            linked = Linkage.keep(1, (Object)null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, (Object)null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // These types match, in order, the arguments that each caller passes to Linkage.site after
      // the handle: a lookup, a String, the MethodType, a String and two ints.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType valuesType() {
      Class<?>[] parameters = new Class<?>[0];
      return MethodType.methodType(class_2350[].class, parameters);
   }

   private static int ordinalOne(class_2350 direction) {
      // ordinalOne, ordinalTwo and ordinalThree pass the same arguments but use cells 2, 4 and 6,
      // so each links and caches its own call site.
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ordinalType(), "", 1, 440443364), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, (Object)null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(direction);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType ordinalType() {
      Class<?>[] parameters = new Class<?>[]{class_2350.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   private static class_2350 constantOne() {
      // The constant getters use cells 3, 5 and 7 and differ only in their last integer argument.
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", constantType(), "", 2, -348459138), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, (Object)null, error);
         }
      }

      try {
         return (class_2350)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType constantType() {
      Class<?>[] parameters = new Class<?>[0];
      return MethodType.methodType(class_2350.class, parameters);
   }

   private static int ordinalTwo(class_2350 direction) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ordinalType(), "", 1, 440443364), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, (Object)null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(direction);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2350 constantTwo() {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", constantType(), "", 2, -33598666), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, (Object)null, error);
         }
      }

      try {
         return (class_2350)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int ordinalThree(class_2350 direction) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ordinalType(), "", 1, 440443364), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, (Object)null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(direction);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2350 constantThree() {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", constantType(), "", 2, 1305874413), (LinkageError)null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, (Object)null, error);
         }
      }

      try {
         return (class_2350)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Caches each lazily linked call site, or the error raised while linking it.
   private static final class Linkage {
      /**
       * One cell for each index 0 to 7 used above; null means the cell has not been linked yet.
       */
      static final AtomicReferenceArray<DirectionIndexMap.Linkage> cells = new AtomicReferenceArray<>(8);
      final Object value;
      final LinkageError error;

      /**
       * Callers pass either a value with a null error or a null value with an error.
       */
      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static DirectionIndexMap.Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet stores an entry only while the cell is still null, so the first result
         // wins and later entries are dropped; the entry returned is the stored one, which may not
         // be the one built here.
         cells.compareAndSet(cell, (DirectionIndexMap.Linkage)null, new DirectionIndexMap.Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            // The same cached error instance is thrown on every call, so a cell that failed once
            // keeps failing without another link attempt.
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            // The arguments arrive as lookup, name, type, String, int, int, so arguments[2] below
            // is the expected MethodType.
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }

            // A call site whose target type differs from the requested type is rejected here,
            // before invokeExact could fail later.
            if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }

            return made;
         } catch (Error error) {
            // Errors such as the two thrown above pass through unchanged, and any other throwable
            // is wrapped in BootstrapMethodError.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // The bootstrap handle must take at least two parameters with a Lookup first;
            // otherwise BootstrapMethodError is thrown.
            if (bootstrap.type().parameterCount() >= 2) {
               if (bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                  // Here arguments[2] must be a Class, and invoking the identity handle of that
                  // class casts the bootstrap result to it.
                  return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
               } else {
                  throw new BootstrapMethodError();
               }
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
         // An existing LinkageError cause is returned as it is; otherwise the exception type picks
         // the error, with IncompatibleClassChangeError as the default.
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

         // The cause is the original cause when there is one, otherwise the reflective exception
         // itself.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is unchecked, so checked exceptions get out as well; the method never
         // returns, and its RuntimeException return type only lets callers write throw
         // pass(thrown).
         throw (T)thrown;
      }
   }
}
