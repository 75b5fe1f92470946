package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public final class CountdownOverlay {
   static final int TEXT_Y = 6;
   private static final int WARNING_SECONDS = 10;
   private static final float SUBTITLE_ALPHA_SCALE = 0.6F;
   private static final float SCALE = 0.7F;
   private static long endTime = -1L;
   private static boolean paused;
   private static final FadeTimer fader = new FadeTimer(0.2F, 1.5F);

   private CountdownOverlay() {
   }

   public static void start(int seconds) {
      if (seconds < 0) {
         if (endTime >= 0L) {
            paused = true;
         }

      } else {
         endTime = System.nanoTime() + (long)seconds * 1000000000L;
         paused = false;
      }
   }

   static void reset() {
      endTime = -1L;
      paused = false;
      fader.reset();
   }

   public static boolean isActive() {
      return endTime >= 0L;
   }

   public static boolean isPaused() {
      return paused;
   }

   static void render(class_332 context, class_327 textRenderer) {
      if (endTime < 0L) {
         return;
      }
      float alpha = fader.update(!paused && !OverlayHold.isHeld() && ClientSettings.flag6);
      if (paused && fader.isFadedOut()) {
         reset();
         return;
      }
      int alphaByte = Math.round(alpha * 255.0F);
      if (alphaByte < 4) {
         return;
      }
      // Remaining time rounded up to whole seconds
      int seconds = (int)Math.max(0L, (endTime - System.nanoTime() + 999999999L) / 1000000000L);
      String text = String.format(timeFormat(), Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60));
      class_4587 matrices = getMatrices(context);
      push(matrices);
      translate(matrices, 0.0F, 0.0F, 2951.0F);
      drawText(context, textRenderer, text, screenWidth(context) / 2, TEXT_Y,
            alphaByte << 24 | (seconds <= WARNING_SECONDS ? 16733525 : 16777215));
      int subtitleAlpha = Math.round(alphaByte * SUBTITLE_ALPHA_SCALE);
      if (subtitleAlpha >= 4) {
         translateSubtitle(matrices, screenWidthForSubtitle(context) / 2.0F, 16.0F, 0.0F);
         scale(matrices, SCALE, SCALE, 1.0F);
         drawSubtitle(context, textRenderer, PlaySwitch.getLine(), 0, 0, subtitleAlpha << 24 | 0xffffff);
      }
      pop(matrices);
   }

   // Format string for the minutes and seconds, resolved lazily through a bootstrap method
   private static String timeFormat() {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
                  Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                  "", -350436968), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      return (String) linked.get();
   }

   private static MethodHandle constantBootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType constantBootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static class_4587 getMatrices(class_332 context) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", matricesType(),
                  "",
                  1, -1170607953), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(context);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle siteBootstrap() {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(3, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType siteBootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
            int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType matricesType() {
      Class<?>[] parameters = {class_332.class};
      return MethodType.methodType(class_4587.class, parameters);
   }

   private static void push(class_4587 matrices) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackType(),
                  "",
                  1, -383702948), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType stackType() {
      Class<?>[] parameters = {class_4587.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void translate(class_4587 matrices, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", transformType(),
                  "",
                  1, 85912816), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType transformType() {
      Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void drawText(class_332 context, class_327 textRenderer, String text, int x, int y, int color) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textType(),
                  "",
                  1, -97278931), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(context, textRenderer, text, x, y, color);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType textType() {
      Class<?>[] parameters = {class_332.class, class_327.class, String.class, int.class, int.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static int screenWidth(class_332 context) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", widthType(),
                  "",
                  1, -941313332), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(context);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType widthType() {
      Class<?>[] parameters = {class_332.class};
      return MethodType.methodType(int.class, parameters);
   }

   private static void translateSubtitle(class_4587 matrices, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", transformType(),
                  "",
                  1, 85912816), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int screenWidthForSubtitle(class_332 context) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", widthType(),
                  "",
                  1, -941313332), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(context);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void scale(class_4587 matrices, float x, float y, float z) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", transformType(),
                  "",
                  1, 2015075389), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices, x, y, z);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void drawSubtitle(class_332 context, class_327 textRenderer, String text, int x, int y, int color) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", textType(),
                  "",
                  1, -97278931), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(context, textRenderer, text, x, y, color);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void pop(class_4587 matrices) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", stackType(),
                  "",
                  1, 760351233), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(matrices);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Caches each resolved call site, constant or linkage failure in its own cell
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);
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
         if (error != null) {
            throw error;
         }
         return value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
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
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable unchanged without declaring it
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
