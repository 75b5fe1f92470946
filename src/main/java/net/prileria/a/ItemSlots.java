/*
 * Holds three class_1799 values and a boolean flag. The constructor fills each value from its own
 * no-argument call site, and copy builds a fresh instance and then replaces each value with the
 * result of a one-argument call site given this instance's value. Every call site, along with the
 * bootstrap handle found on iioii, is linked on first use and kept in its own cell of a shared
 * seven-cell atomic array. A failed link is stored in the same way, and later calls rethrow it.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;

final class ItemSlots {
   class_1799 first;
   class_1799 second;
   class_1799 third;
   /**
    * The constructor never sets flag, so it starts false; copy carries it over unchanged.
    */
   boolean flag;

   ItemSlots() {
      // Each value comes from a separate call site: cells 0, 2 and 3 in that order.
      this.first = firstStack();
      this.second = secondStack();
      this.third = thirdStack();
   }

   ItemSlots copy() {
      // new ItemSlots() runs all three no-argument call sites first, and the lines below then
      // overwrite the values it produced.
      ItemSlots locked = new ItemSlots();
      // Each copy goes through its own one-argument call site (cells 4, 5 and 6), which receives
      // this instance's value.
      locked.first = copyFirst(this.first);
      locked.second = copySecond(this.second);
      locked.third = copyThird(this.third);
      locked.flag = this.flag;
      return locked;
   }

   // Each call site is linked once through the bootstrap method and cached in its own cell.
   private static class_1799 firstStack() {
      // Cell 0 holds the call site for the first value; after the first link, every call reads the
      // cached result.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // Bootstrap arguments are a lookup, an empty name, the no-argument class_1799 type, an
            // empty string, the int 2 and a second int; site checks that the returned target type
            // matches stackType exactly.
            linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackType(), "", 2, 1758987323), null);
         } catch (LinkageError error) {
            // Storing the error means later calls rethrow it from get instead of trying to link
            // again.
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact requires the (class_1799) cast to match the target type that site has
         // already checked.
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            // Cell 1 caches the handle to the static method with an empty name on iioii, resolved
            // with the call-site bootstrap signature.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // Bootstrap signature: lookup, name, requested MethodType, a string and two ints, returning
      // a CallSite.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType stackType() {
      Class<?>[] parameters = new Class<?>[0];
      return MethodType.methodType(class_1799.class, parameters);
   }

   private static class_1799 secondStack() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            // The arguments match firstStack, but the separate cell means the bootstrap runs again
            // and the call site it returns here is cached independently.
            linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackType(), "", 2, 1758987323), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1799 thirdStack() {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stackType(), "", 2, 1758987323), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1799 copyFirst(class_1799 stack) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            // The copy call sites pass the int 1 and the one-argument type from copyType, so the
            // target must take and return a class_1799.
            linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", copyType(), "", 1, 728013308), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         // The value to copy is passed straight through as the single exact-typed argument.
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType copyType() {
      Class<?>[] parameters = new Class<?>[]{class_1799.class};
      return MethodType.methodType(class_1799.class, parameters);
   }

   private static class_1799 copySecond(class_1799 stack) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", copyType(), "", 1, 728013308), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_1799 copyThird(class_1799 stack) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", copyType(), "", 1, 728013308), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         return (class_1799)((CallSite)linked.get()).getTarget().invokeExact(stack);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Holds either a linked value or the error raised while linking it.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells;
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet keeps only the first result stored in a cell, so when threads race, every
         // caller gets back the same stored Linkage.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Invokes the bootstrap and accepts only a CallSite whose target type equals the requested
       * type passed as arguments[2].
       */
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
            // Errors pass through unchanged, and any other throwable is wrapped in a
            // BootstrapMethodError.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
         // A LinkageError cause is returned as is; otherwise the error type mirrors the exception,
         // for example IllegalAccessException becomes IllegalAccessError with the same message.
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

         // The new error's cause is the exception's own cause, or the exception itself when it has
         // none.
         Throwable cause = thrown.getCause() == null ? thrown : thrown.getCause();
         error.initCause(cause);
         return error;
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // Callers write throw pass(...), so the compiler treats that branch as ending.
         throw (T)thrown;
      }

      static {
         // Seven cells: 0, 2 and 3 for the no-argument sites, 4 to 6 for the copy sites, and 1 for
         // the bootstrap handle.
         cells = new AtomicReferenceArray<>(7);
      }
   }
}
