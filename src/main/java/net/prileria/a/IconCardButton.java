package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_5481;

final class IconCardButton
   extends FlatButton {

   private final Renderer icon;
   private final String description;


   IconCardButton(int x, int y, int width, int height,
      String title, String description, int index,
      Renderer icon, class_4185.class_4241 onPress) {
      super(x, y, width, height, toText(title), onPress);
      this.icon = icon;
      this.description = description;
   }

   public void method_48579(class_332 drawContext, int mouseX,
      int mouseY, float delta) {


      int left = getX(this);
      int top = getY(this);
      int width = getWidth(this);
      int height = getHeight(this);
      boolean hover = this.isHovered();

      // Fondo según hover
      FlatUiDrawing.drawBox(drawContext, left, top, width, height, hover);

      FlatUiDrawing.drawDot(drawContext, left + 6, top + (height - 20) / 2, 20);

      // Icono
      this.icon.dibujar(drawContext, left + 8, top + (height - 16) / 2, 16);

      // Texto principal alineado a la derecha del icono
      int textX = left + 32;
      int textWidth = width - (textX - left) - 16;
      List<class_5481> lines = ClientFont.wrapLines(this.description, textWidth);
      int lineHeight = 10;
      int totalTextHeight = lineHeight * lines.size();
      int textY = top + (height - totalTextHeight - 10) / 2;

      drawText(drawContext, ClientFont.font(), getMessage(this), textX, textY, -1, true);
      for(int lineIndex = 0; lineIndex < lines.size(); ++lineIndex) {
         drawSequence(drawContext, ClientFont.font(), (class_5481) lines.get(lineIndex), textX, textY + 11 + lineIndex*lineHeight, -5592406, false);
      }

      // Marca a la derecha (blanca con hover, gris sin él)
      int arrowCenterX = left + width - 10 + (hover ? 1 : 0);
      int arrowCenterY = top + (height - 8) / 2;
      int arrowColor = hover ? -1 :-5592406;
      drawLabel(drawContext, ClientFont.font(), getLabel(), arrowCenterX, arrowCenterY, arrowColor, false);
   }

   private static class_5250 toText(String str) {
      Linkage cache = Linkage.cells.get(0);
      if (cache == null) {
         try {
            cache = Linkage.keep(0, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", bootstrapType1(),
            "",
            0,
            -812089324), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(0, null, e);
         }
      }
      try {
         return (class_5250) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((String) str);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linkage cache = Linkage.cells.get(1);
      if (cache == null) {
         try {
            cache = Linkage.keep(
            1, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "",
            bootstrapType0()), null);
         } catch (ReflectiveOperationException e) {
            cache = Linkage.keep(1, null, Linkage.failure(e));
         } catch (LinkageError e) {
            cache = Linkage.keep(1, null, e);
         }
      }
      return (MethodHandle) cache.get();
   }

   private static MethodType bootstrapType0() {
      return MethodType.methodType(CallSite.class, new Class[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
   }

   private static MethodType bootstrapType1() {
      return MethodType.methodType(class_5250.class, new Class[] {String.class});
   }

   private static int getX(IconCardButton instance) {
      Linkage cache = Linkage.cells.get(2);
      if (cache == null) {
         try {
            cache = Linkage.keep(2, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", liololType(),
            "",
            1,
            -1116672586), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(2, null, e);
         }
      }
      try {
         return (int) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((IconCardButton) instance);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static MethodType liololType() {
      return MethodType.methodType(int.class, new Class[] {IconCardButton.class});
   }

   private static int getY(IconCardButton instance) {
      Linkage cache = Linkage.cells.get(3);
      if (cache == null) {
         try {
            cache = Linkage.keep(3, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", liololType(),
            "",
            1,
            -1778330332), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(3, null, e);
         }
      }
      try {
         return (int) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((IconCardButton) instance);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static int getWidth(IconCardButton instance) {
      Linkage cache = Linkage.cells.get(4);
      if (cache == null) {
         try {
            cache = Linkage.keep(4, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", liololType(),
            "",
            1,
            -1874228653), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(4, null, e);
         }
      }
      try {
         return (int) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((IconCardButton) instance);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static int getHeight(IconCardButton instance) {
      Linkage cache = Linkage.cells.get(5);
      if (cache == null) {
         try {
            cache = Linkage.keep(5, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", liololType(),
            "",
            1,
            -858255926), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(5, null, e);
         }
      }
      try {
         return (int) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((IconCardButton) instance);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static int drawText(class_332 drawContext, class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
      Linkage cache = Linkage.cells.get(6);
      if (cache == null) {
         try {
            cache = Linkage.keep(6, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", drawTextType(),
            "",
            1,
            -629500217), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(6, null, e);
         }
      }
      try {
         return (int) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((class_332) drawContext, (class_327) textRenderer, (class_2561) text, (int) x, (int) y, (int) color, (boolean) shadow);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static MethodType drawTextType() {
      return MethodType.methodType(int.class, new Class[] {class_332.class, class_327.class, class_2561.class, int.class, int.class, int.class, boolean.class});
   }

   private static class_2561 getMessage(IconCardButton instance) {
      Linkage cache = Linkage.cells.get(7);
      if (cache == null) {
         try {
            cache = Linkage.keep(7, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", messageType(),
            "",
            1,
            -1981185221), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(7, null, e);
         }
      }
      try {
         return (class_2561) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((IconCardButton) instance);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static MethodType messageType() {
      return MethodType.methodType(class_2561.class, new Class[] {IconCardButton.class});
   }

   private static int drawSequence(class_332 drawContext, class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
      Linkage cache = Linkage.cells.get(8);
      if (cache == null) {
         try {
            cache = Linkage.keep(8, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", drawSequenceType(),
            "",
            1,
            -1041888496), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(8, null, e);
         }
      }
      try {
         return (int) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((class_332) drawContext, (class_327) textRenderer, (class_5481) text, (int) x, (int) y, (int) color, (boolean) shadow);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static MethodType drawSequenceType() {
      return MethodType.methodType(int.class, new Class[] {class_332.class, class_327.class, class_5481.class, int.class, int.class, int.class, boolean.class});
   }

   private static int drawLabel(class_332 drawContext, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
      Linkage cache = Linkage.cells.get(9);
      if (cache == null) {
         try {
            cache = Linkage.keep(9, Linkage.site(bootstrapHandle(),
            MethodHandles.lookup(), "", drawLabelType(),
            "",
            1,
            517451043), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(9, null, e);
         }
      }
      try {
         return (int) ((java.lang.invoke.CallSite) cache.get()).getTarget().invokeExact((class_332) drawContext, (class_327) textRenderer, (String) text, (int) x, (int) y, (int) color, (boolean) shadow);
      } catch (Throwable e) {
         throw Linkage.pass(e);
      }
   }

   private static MethodType drawLabelType() {
      return MethodType.methodType(int.class, new Class[] {class_332.class, class_327.class, String.class, int.class, int.class, int.class, boolean.class});
   }

   private static String getLabel() {
      Linkage cache = Linkage.cells.get(10);
      if (cache == null) {
         try {
            cache = Linkage.keep(
            10, Linkage.constant(labelHandle(), MethodHandles.lookup(), "", java.lang.String.class, "", -1675048822), null);
         } catch (LinkageError e) {
            cache = Linkage.keep(10, null, e);
         }
      }
      return (String) cache.get();
   }

   private static MethodHandle labelHandle() {
      Linkage cache = Linkage.cells.get(11);
      if (cache == null) {
         try {
            cache = Linkage.keep(
            11, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "",
            labelType()), null);
         } catch (ReflectiveOperationException e) {
            cache = Linkage.keep(11, null, Linkage.failure(e));
         } catch (LinkageError e) {
            cache = Linkage.keep(11, null, e);
         }
      }
      return (MethodHandle) cache.get();
   }

   private static MethodType labelType() {
      return MethodType.methodType(String.class, new Class[] {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
   }

   // Resuelve una sola vez cada llamada dinámica y guarda el resultado o el error
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return (Linkage) cells.get(cell);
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
            Object site = bootstrap.invokeWithArguments(arguments);
            if (!(site instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return site;
            }
         } catch (Error e) {
            throw e;
         } catch (Throwable e) {
            throw new BootstrapMethodError(e);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class) arguments[2])
                  .invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error e) {
            throw e;
         } catch (Throwable e) {
            throw new BootstrapMethodError(e);
         }
      }

      static LinkageError failure(ReflectiveOperationException error) {
         if (error.getCause() instanceof LinkageError) {
            return (LinkageError) error.getCause();
         } else {
            LinkageError linkageError = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
               linkageError = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
               linkageError = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
               linkageError = new NoSuchFieldError(error.getMessage());
            }
            linkageError
               .initCause(error.getCause() == null ? error : error.getCause());
            return linkageError;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
         throw (T)e;
      }
   }
}
