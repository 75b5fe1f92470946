package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4587.class_4665;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4597.class_4598;

import org.joml.Matrix4f;

public final class GuiDrawing {

   private GuiDrawing() {
   }

   public static void drawWithBuffers(class_332 graphics, Consumer<class_4597> action) {
      beginDraw(graphics);
      action.accept(getVertexConsumers(graphics));
      endDraw(graphics);
   }

   public static void drawTexturedQuad(class_332 graphics, Function<class_2960, class_1921> layerFactory, class_2960 textureId, float x, float y, float u, float v, float width, float height, float regionWidth, float regionHeight, float textureWidth, float textureHeight, int tint) {
      float minU = u / textureWidth;
      float maxU = (u + regionWidth) / textureWidth;
      float minV = v / textureHeight;
      float maxV = (v + regionHeight) / textureHeight;
      drawWithBuffers(graphics, consumers -> {
         Matrix4f matrix = getPositionMatrix(peekLast(getMatrices(graphics)));
         class_4588 buffer = getBuffer(consumers, (class_1921)layerFactory.apply(textureId));
         // One textured quad, corners in order: top-left, bottom-left, bottom-right, top-right
         color(texture(vertex(buffer, matrix, x, y, 0.0F), minU, minV), tint);
         colorSecond(textureSecond(vertexSecond(buffer, matrix, x, y + height, 0.0F), minU, maxV), tint);
         colorThird(textureThird(vertexThird(buffer, matrix, x + width, y + height, 0.0F), maxU, maxV), tint);
         colorFourth(textureFourth(vertexFourth(buffer, matrix, x + width, y, 0.0F), maxU, minV), tint);
      });
   }

   private static void beginDraw(class_332 graphics) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               graphicsType(),
               "",
               1,
               914022866
            );
            kept = Linkage.keep(0, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(0, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         callSite.getTarget().invokeExact(graphics);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         Linkage kept;
         try {
            MethodHandle handle = MethodHandles.lookup()
               .findStatic(iioii.class, "", bootstrapType());
            kept = Linkage.keep(1, handle, null);
         } catch (ReflectiveOperationException error) {
            kept = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            kept = Linkage.keep(1, null, error);
         }

         linked = kept;
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType graphicsType() {
      Class<?>[] parameters = new Class<?>[]{class_332.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_4597.class_4598 getVertexConsumers(class_332 graphics) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               immediateType(),
               "",
               1,
               1702021213
            );
            kept = Linkage.keep(2, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(2, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4597.class_4598)callSite.getTarget().invokeExact(graphics);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType immediateType() {
      Class<?>[] parameters = new Class<?>[]{class_332.class};
      return MethodType.methodType(class_4597.class_4598.class, parameters);
   }

   private static void endDraw(class_332 graphics) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               graphicsType(),
               "",
               1,
               914022866
            );
            kept = Linkage.keep(3, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(3, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         callSite.getTarget().invokeExact(graphics);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Matrix4f getPositionMatrix(class_4587.class_4665 entry) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               matrixType(),
               "",
               1,
               -45255898
            );
            kept = Linkage.keep(4, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(4, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (Matrix4f)callSite.getTarget().invokeExact(entry);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType matrixType() {
      Class<?>[] parameters = new Class<?>[]{class_4587.class_4665.class};
      return MethodType.methodType(Matrix4f.class, parameters);
   }

   private static class_4587.class_4665 peekLast(class_4587 matrices) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               entryType(),
               "",
               1,
               -1683377557
            );
            kept = Linkage.keep(5, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(5, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4587.class_4665)callSite.getTarget().invokeExact(matrices);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType entryType() {
      Class<?>[] parameters = new Class<?>[]{class_4587.class};
      return MethodType.methodType(class_4587.class_4665.class, parameters);
   }

   private static class_4587 getMatrices(class_332 graphics) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               matricesType(),
               "",
               1,
               -821594985
            );
            kept = Linkage.keep(6, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(6, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4587)callSite.getTarget().invokeExact(graphics);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType matricesType() {
      Class<?>[] parameters = new Class<?>[]{class_332.class};
      return MethodType.methodType(class_4587.class, parameters);
   }

   private static class_4588 getBuffer(class_4597 consumers, class_1921 layer) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               bufferType(),
               "",
               1,
               -482634843
            );
            kept = Linkage.keep(7, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(7, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(consumers, layer);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType bufferType() {
      Class<?>[] parameters = new Class<?>[]{class_4597.class, class_1921.class};
      return MethodType.methodType(class_4588.class, parameters);
   }

   private static class_4588 color(class_4588 buffer, int tint) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               colorType(),
               "",
               1,
               -347442457
            );
            kept = Linkage.keep(8, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(8, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, tint);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType colorType() {
      Class<?>[] parameters = new Class<?>[]{class_4588.class, int.class};
      return MethodType.methodType(class_4588.class, parameters);
   }

   private static class_4588 texture(class_4588 buffer, float u, float v) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               textureType(),
               "",
               1,
               1847125279
            );
            kept = Linkage.keep(9, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(9, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, u, v);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType textureType() {
      Class<?>[] parameters = new Class<?>[]{class_4588.class, float.class, float.class};
      return MethodType.methodType(class_4588.class, parameters);
   }

   private static class_4588 vertex(class_4588 buffer, Matrix4f matrix, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               vertexType(),
               "",
               1,
               -75599155
            );
            kept = Linkage.keep(10, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(10, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, matrix, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType vertexType() {
      Class<?>[] parameters = new Class<?>[]{class_4588.class, Matrix4f.class, float.class, float.class, float.class};
      return MethodType.methodType(class_4588.class, parameters);
   }

   private static class_4588 colorSecond(class_4588 buffer, int tint) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               colorType(),
               "",
               1,
               -347442457
            );
            kept = Linkage.keep(11, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(11, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, tint);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 textureSecond(class_4588 buffer, float u, float v) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               textureType(),
               "",
               1,
               1847125279
            );
            kept = Linkage.keep(12, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(12, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, u, v);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 vertexSecond(class_4588 buffer, Matrix4f matrix, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               vertexType(),
               "",
               1,
               -75599155
            );
            kept = Linkage.keep(13, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(13, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, matrix, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 colorThird(class_4588 buffer, int tint) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               colorType(),
               "",
               1,
               -347442457
            );
            kept = Linkage.keep(14, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(14, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, tint);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 textureThird(class_4588 buffer, float u, float v) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               textureType(),
               "",
               1,
               1847125279
            );
            kept = Linkage.keep(15, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(15, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, u, v);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 vertexThird(class_4588 buffer, Matrix4f matrix, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               vertexType(),
               "",
               1,
               -75599155
            );
            kept = Linkage.keep(16, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(16, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, matrix, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 colorFourth(class_4588 buffer, int tint) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               colorType(),
               "",
               1,
               -347442457
            );
            kept = Linkage.keep(17, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(17, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, tint);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 textureFourth(class_4588 buffer, float u, float v) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               textureType(),
               "",
               1,
               1847125279
            );
            kept = Linkage.keep(18, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(18, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, u, v);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4588 vertexFourth(class_4588 buffer, Matrix4f matrix, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         Linkage kept;
         try {
            Object site = Linkage.site(
               bootstrapHandle(),
               MethodHandles.lookup(),
               "",
               vertexType(),
               "",
               1,
               -75599155
            );
            kept = Linkage.keep(19, site, null);
         } catch (LinkageError error) {
            kept = Linkage.keep(19, null, error);
         }

         linked = kept;
      }

      try {
         Object value = linked.get();
         CallSite callSite = (CallSite)value;
         return (class_4588)callSite.getTarget().invokeExact(buffer, matrix, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily bootstrapped call sites, cached per slot together with any linkage failure
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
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
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!(((CallSite)made).getTarget().type().equals(arguments[2]))) {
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
               return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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

      // Rethrows any throwable without wrapping it
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
