/*
 * Eases a float toward 1 or 0 on each update, moving a fraction of the remaining gap that grows
 * with the elapsed time and the velocidad factor. The clock reading comes from a call site
 * returned by a bootstrap method found on iioii through a method handle. The call site and the
 * bootstrap handle each sit in one cell of a shared two-cell atomic array. The first link attempt
 * is stored there, whether it produced a value or an error, and every later call reuses it.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class Fader {
   /**
    * Rate factor that multiplies the elapsed seconds; at 5, a 0.1 second step covers half of the
    * remaining gap.
    */
   private final float velocidad;
   private float valor;
   /**
    * Previous clock reading, treated as milliseconds by the division in update; 0 means update has
    * not run yet.
    */
   private long ultimo;

   Fader(float velocidad) {
      this.velocidad = velocidad;
   }

   float update(boolean target) {
      long now = currentTime();
      // Seconds since the last update, capped at 0.1; the first call uses a full second.
      float delta = this.ultimo == 0L ? 1.0F : Math.min(0.1F, (now - this.ultimo) / 1000.0F);
      this.ultimo = now;
      float goal = target ? 1.0F : 0.0F;
      // The factor is capped at 1 so the value never overshoots the goal. Example: valor 0, target
      // true, velocidad 5, delta 0.1 gives factor 0.5 and valor 0.5, then 0.75 on the next step;
      // on a first call the factor is min(1, 5) = 1, so valor jumps straight to the goal.
      this.valor += (goal - this.valor) * Math.min(1.0F, delta * this.velocidad);
      // Snaps to the goal once within 0.002, which stops the ease from taking ever smaller steps
      // without arriving.
      if (Math.abs(goal - this.valor) < 0.002F) {
         this.valor = goal;
      }

      return this.valor;
   }

   /**
    * Sets the value directly and leaves ultimo alone, so the next update still measures time from
    * the last update.
    */
   void setValue(float valor) {
      this.valor = valor;
   }

   // The call site is linked once through the bootstrap method and cached.
   private static long currentTime() {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // The bootstrap receives a lookup, an empty name, the no-argument long type, an empty
            // string and two ints; site rejects any result whose target type is not exactly that
            // long type.
            linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", timeType(), "", 0, 662215008), null);
         } catch (LinkageError error) {
            // Storing the error means later calls rethrow it from get instead of trying to link
            // again.
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the (long) cast to match the target type exactly, which site has
         // already checked.
         return (long)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            // Cell 1 caches the handle to the static method abstract__5 on iioii, resolved with
            // the call-site bootstrap signature.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // failure turns the reflective exception into a LinkageError so it can be stored like
            // any other link error.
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

   private static MethodType timeType() {
      Class<?>[] parameters = new Class<?>[0];
      return MethodType.methodType(Long.TYPE, parameters);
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
         // for example NoSuchMethodException becomes NoSuchMethodError with the same message.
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
         // Callers write throw pass(...), so the compiler treats that branch as ending and T is
         // inferred as an unchecked type.
         throw (T)thrown;
      }

      static {
         // Cell 0 holds the time call site and cell 1 the bootstrap handle.
         cells = new AtomicReferenceArray<>(2);
      }
   }
}
