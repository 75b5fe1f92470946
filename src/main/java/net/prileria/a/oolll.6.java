package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.joml.Quaternionf;

public final class oolll {

   private static void site$104(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(105);
      if (linked == null) {
         try {
            linked = Linkage$.keep(105, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, -378617078), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(105, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$105(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(106);
      if (linked == null) {
         try {
            linked = Linkage$.keep(106, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(106, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$106(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(107);
      if (linked == null) {
         try {
            linked = Linkage$.keep(107, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(107, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$107(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(108);
      if (linked == null) {
         try {
            linked = Linkage$.keep(108, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(108, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$108(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(109);
      if (linked == null) {
         try {
            linked = Linkage$.keep(109, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 832276053), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(109, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$109(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(110);
      if (linked == null) {
         try {
            linked = Linkage$.keep(110, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 648198374), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(110, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$110(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(111);
      if (linked == null) {
         try {
            linked = Linkage$.keep(111, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, -378617078), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(111, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$111(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(112);
      if (linked == null) {
         try {
            linked = Linkage$.keep(112, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(112, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$112(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(113);
      if (linked == null) {
         try {
            linked = Linkage$.keep(113, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(113, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$113(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(114);
      if (linked == null) {
         try {
            linked = Linkage$.keep(114, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(114, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$114(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(115);
      if (linked == null) {
         try {
            linked = Linkage$.keep(115, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 832276053), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(115, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$115(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(116);
      if (linked == null) {
         try {
            linked = Linkage$.keep(116, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 685217366), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(116, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$116(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(117);
      if (linked == null) {
         try {
            linked = Linkage$.keep(117, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(117, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$117(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(118);
      if (linked == null) {
         try {
            linked = Linkage$.keep(118, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, 152558386), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(118, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$118(class_630 part, float value) {
      Linkage$ linked = Linkage$.cells.get(119);
      if (linked == null) {
         try {
            linked = Linkage$.keep(119, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), "", 5, 1276472620), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(119, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(part, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static class_630 site$119(class_591 model) {
      Linkage$ linked = Linkage$.cells.get(120);
      if (linked == null) {
         try {
            linked = Linkage$.keep(120, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), "", 3, -2032356528), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(120, null, error);
         }
      }

      try {
         return (class_630)((CallSite) linked.get()).getTarget().invokeExact(model);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$120(class_4587 matrices, float x, float y, float z) {
      Linkage$ linked = Linkage$.cells.get(121);
      if (linked == null) {
         try {
            linked = Linkage$.keep(121, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$27(), "", 1, -774917271), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(121, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$27() {
      Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void site$121(class_4587 matrices, Quaternionf rotation) {
      Linkage$ linked = Linkage$.cells.get(122);
      if (linked == null) {
         try {
            linked = Linkage$.keep(122, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$28(), "", 1, 32390730), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(122, null, error);
         }
      }

      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, rotation);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$28() {
      Class<?>[] parameters = {class_4587.class, Quaternionf.class};
      return MethodType.methodType(void.class, parameters);
   }

   // One lazily linked call site per cell; a failed link is kept and rethrown on every use.
   private static final class Linkage$ {
      final Object value;
      final LinkageError error;
      static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(123);

      Linkage$(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      // The first stored result wins when several threads link the same cell.
      static Linkage$ keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage$(value, error));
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
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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

      // Rethrows any throwable without wrapping it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
