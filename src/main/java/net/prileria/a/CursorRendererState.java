package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;

public final class CursorRendererState {
   static final class_2960 key = site(firstConstant(), secondConstant());
   static float scale;
   private static final float half = 0.5F;
   private static CursorRenderer instance;
   private static final int code = 11;
   static long stamp;

   private CursorRendererState() {
   }

   public static CursorRenderer getRenderer() {
      if (instance == null) {
         instance = new CursorRenderer();
      }

      return instance;
   }

   private static class_2960 site(String first, String last) {
      CursorRendererState.Linkage linked = CursorRendererState.Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = CursorRendererState.Linkage.keep(
               0, CursorRendererState.Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", siteType(), "", 0, 911192211), null
            );
         } catch (LinkageError error) {
            linked = CursorRendererState.Linkage.keep(0, null, error);
         }
      }

      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(first, last);
      } catch (Throwable thrown) {
         throw CursorRendererState.Linkage.pass(thrown);
      }
   }

   private static MethodHandle siteBootstrap() {
      CursorRendererState.Linkage linked = CursorRendererState.Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = CursorRendererState.Linkage.keep(
               1, MethodHandles.lookup().findStatic(iioii.class, "abstract__5", bootstrapType()), null
            );
         } catch (ReflectiveOperationException error) {
            linked = CursorRendererState.Linkage.keep(1, null, CursorRendererState.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = CursorRendererState.Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      return MethodType.methodType(
         CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class}
      );
   }

   private static MethodType siteType() {
      return MethodType.methodType(
         class_2960.class, new Class[]{String.class, String.class}
      );
   }

   private static String firstConstant() {
      CursorRendererState.Linkage linked = CursorRendererState.Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = CursorRendererState.Linkage.keep(
               2, CursorRendererState.Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 379203306), null
            );
         } catch (LinkageError error) {
            linked = CursorRendererState.Linkage.keep(2, null, error);
         }
      }

      return (String)linked.get();
   }

   private static MethodHandle constantBootstrap() {
      CursorRendererState.Linkage linked = CursorRendererState.Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = CursorRendererState.Linkage.keep(
               3, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", constantType()), null
            );
         } catch (ReflectiveOperationException error) {
            linked = CursorRendererState.Linkage.keep(3, null, CursorRendererState.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = CursorRendererState.Linkage.keep(3, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType constantType() {
      return MethodType.methodType(
         String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class}
      );
   }

   private static String secondConstant() {
      CursorRendererState.Linkage linked = CursorRendererState.Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = CursorRendererState.Linkage.keep(
               4, CursorRendererState.Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -262238660), null
            );
         } catch (LinkageError error) {
            linked = CursorRendererState.Linkage.keep(4, null, error);
         }
      }

      return (String)linked.get();
   }

   // Caches each linked handle, call site or constant (or the error it failed with) by slot.
   private static final class Linkage {
      static final AtomicReferenceArray<CursorRendererState.Linkage> cells = new AtomicReferenceArray<>(5);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CursorRendererState.Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CursorRendererState.Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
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
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
