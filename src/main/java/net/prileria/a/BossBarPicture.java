package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

public final class BossBarPicture {
   private static final class_2960 identifier = createIdentifier(namespace(), path());
   private static final float PIXELS_PER_UNIT = 50.0F;
   private static final float MAX_WIDTH = 160.0F;
   private static final int SEGMENT_COUNT = 7;
   private static final int PADDING = 4;
   private static final int TOP_OFFSET = 10;
   private static boolean enabled;
   private static boolean extraEnabled;
   private static Picture bar;
   private static class_2561 cachedText;
   private static int cachedWidth = -1;
   private static class_2561 cachedExtra;
   private static class_2561 cachedIcon;

   private BossBarPicture() {
   }

   public static void readSettings(class_2487 nbt) {
      enabled = readEnabled(nbt, enabledKey());
      extraEnabled = readExtraFlag(nbt, extraFlagKey());
   }

   public static void readPicture(class_2487 nbt) {
      disposeBar();
      byte[] data = readBytes(nbt, barKey());
      if (data.length > 0) {
         bar = Picture.fromPng(identifier, data);
      }

   }

   static void reset() {
      enabled = extraEnabled = false;
      disposeBar();
   }

   private static void disposeBar() {
      if (bar != null) {
         bar.abstract__4();
         bar = null;
      }

   }

   private static boolean isBarActive() {
      return enabled && bar != null;
   }

   public static boolean isShown() {
      return (isBarActive() || extraEnabled) && BlankText.isHudVisible();
   }

   private static float barWidth() {
      return Math.min(50.0F * bar.aspectRatio(), 160.0F);
   }

   public static @Nullable class_2561 withPictureSpace(@Nullable class_2561 text) {
      if (!isBarActive()) {
         return text;
      } else {
         int width = Math.round(barWidth()) + 8;
         if (width != cachedWidth) {
            class_2561 spacer = BlankText.blankSpace(width);
            class_5250 line = newMutableText();

            for(int index = 0; index < 7; ++index) {
               if (index > 0) {
                  appendString(line, separator());
               }

               appendText(line, spacer);
            }

            cachedText = line;
            cachedWidth = width;
         }

         return text == null ? cachedText : appendText2(appendString2(appendText3(newMutableText2(), cachedText), separator()), text);
      }
   }

   public static @Nullable class_2561 withIcon(@Nullable class_2561 text) {
      class_2561 extra = extraEnabled ? BossBarIcon.icon() : null;
      if (extra == null) {
         return text;
      } else {
         if (extra != cachedIcon) {
            class_2561 spacer = BlankText.blankSpace(1);
            cachedExtra = appendText4(appendString3(appendText5(appendString4(appendText6(newMutableText3(), spacer), separator()), extra), separator()), spacer);
            cachedIcon = extra;
         }

         return text == null ? cachedExtra : appendText7(appendString5(appendText8(newMutableText4(), text), separator()), cachedExtra);
      }
   }

   public static void render(class_332 context, int screenWidth) {
      if (isBarActive()) {
         float width = barWidth();
         float height = width / bar.aspectRatio();
         float centerX = (float)screenWidth / 2.0F;
         float top = 10.0F + (63.0F - height) / 2.0F;
         bar.draw(context, centerX - width / 2.0F, top, centerX + width / 2.0F, top + height, -1);
      }

   }

   private static class_2960 createIdentifier(String namespace, String path) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, 762283319), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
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
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType identifierType() {
      Class<?>[] parameters = new Class<?>[]{String.class, String.class};
      return MethodType.methodType(class_2960.class, parameters);
   }

   private static String namespace() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 194054803), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      return (String)linked.get();
   }

   private static MethodHandle constantBootstrapHandle() {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(3, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType constantBootstrapType() {
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static String path() {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 2095878075), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      return (String)linked.get();
   }

   private static boolean readEnabled(class_2487 nbt, String key) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", readBooleanType(), "", 1, -252807856), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(nbt, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType readBooleanType() {
      Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static String enabledKey() {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1060615464), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      return (String)linked.get();
   }

   private static boolean readExtraFlag(class_2487 nbt, String key) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", readBooleanType(), "", 1, -252807856), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(nbt, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String extraFlagKey() {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 248479912), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      return (String)linked.get();
   }

   private static byte[] readBytes(class_2487 nbt, String key) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", readBytesType(), "", 1, 1961264768), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      try {
         return (byte[])((CallSite)linked.get()).getTarget().invokeExact(nbt, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType readBytesType() {
      Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class};
      return MethodType.methodType(byte[].class, parameters);
   }

   private static String barKey() {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -2074540698), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 newMutableText() {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", newTextType(), "", 0, 450868343), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType newTextType() {
      Class<?>[] parameters = new Class<?>[]{};
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static class_5250 appendString(class_5250 target, String value) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), "", 1, -1006777320), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType appendStringType() {
      Class<?>[] parameters = new Class<?>[]{class_5250.class, String.class};
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static String separator() {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -256650912), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 appendText(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType appendTextType() {
      Class<?>[] parameters = new Class<?>[]{class_5250.class, class_2561.class};
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static class_5250 appendText2(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendString2(class_5250 target, String value) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), "", 1, -1006777320), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendText3(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 newMutableText2() {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", newTextType(), "", 0, 450868343), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendText4(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendString3(class_5250 target, String value) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), "", 1, -1006777320), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendText5(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendString4(class_5250 target, String value) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), "", 1, -1006777320), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendText6(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 newMutableText3() {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", newTextType(), "", 0, 450868343), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendText7(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendString5(class_5250 target, String value) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), "", 1, -1006777320), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 appendText8(class_5250 target, class_2561 value) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), "", 1, -416869528), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(target, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 newMutableText4() {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", newTextType(), "", 0, 450868343), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Caches one linked call site, constant or method handle (or its linkage error) per slot.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(29);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return (Linkage)cells.get(cell);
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
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
         Object error;
         if (thrown.getCause() instanceof LinkageError) {
            error = (LinkageError)thrown.getCause();
         } else {
            error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            ((LinkageError)error).initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         }

         return (LinkageError)error;
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
