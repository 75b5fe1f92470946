package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4587.class_4665;
import net.minecraft.class_4597;
import net.minecraft.class_7922;

import org.joml.Matrix4f;

final class FlatUiDrawing {

   // Panel & layout
   static final int PANEL_BG_COLOR = -267381736;
   static final int PANEL_BORDER_COLOR = -10851712;
   static final int DIVIDER_COLOR = 1884973696;
   static final int BOX_COLOR = 1073741824;
   static final int BOX_HOVER_COLOR = 822083583;
   static final int DOT_COLOR = 822083583;

   // Text colors
   static final int TEXT_WHITE = -1;
   static final int TEXT_LIGHT_GRAY = -3355444;
   static final int TEXT_GRAY = -5592406;
   static final int TEXT_DARK_GRAY = -9408400;
   static final int TEXT_GOLD = -22016;

   // Accent colors
   static final int GREEN_TRANSLUCENT_COLOR = 1345232475;
   static final int GREEN_STRONG_COLOR = -1070686629;
   static final int TEXT_GREEN = -11141291;
   static final int TEXT_PALE_GREEN = -4924226;
   static final int[] TEXT_PAIR_COLORS = {-171, -11141121};

   // RGB palette
   static final int COLOR_AMBER = 16762938;
   static final int COLOR_RED = 14692412;
   static final int COLOR_PINK = 16070344;
   static final int COLOR_VIOLET = 10511078;
   static final int COLOR_TEAL = 6273190;
   static final int COLOR_CRIMSON = 13120060;
   static final int COLOR_GREEN = 3055195;
   static final int COLOR_BLUE = 4886754;
   static final int COLOR_ORANGE = 14256698;
   static final int COLOR_PURPLE = 9323736;
   static final int COLOR_MAROON = 10238522;
   static final int COLOR_AZURE = 3837664;
   static final int COLOR_APRICOT = 14386246;
   static final int COLOR_MINT = 5224606;
   static final int COLOR_VERMILION = 14239551;
   static final int COLOR_BROWN = 11565628;

   // Identifiers built once at class load
   private static final class_2960 ICON_ON = FlatUiDrawing.callSite0(FlatUiDrawing.constant0());
   private static final class_2960 ICON_PARTIAL = FlatUiDrawing.callSite1(FlatUiDrawing.constant1());
   private static final class_2960 ICON_OFF = FlatUiDrawing.callSite2(FlatUiDrawing.constant2());
   static final class_2960 ICON_DOT = FlatUiDrawing.callSite3(FlatUiDrawing.constant3());
   static final class_2960 ICON_ALT = FlatUiDrawing.callSite4(FlatUiDrawing.constant4());

   private FlatUiDrawing() {
   }

   static void drawFrame(class_332 g, int x, int y, int w, int h) {
      FlatUiDrawing.callSite5(g, x, y, x + w, y + h, -267381736);
      FlatUiDrawing.callSite6(g, x, y, w, h, -10851712);
   }

   static void drawBox(class_332 g, int x, int y, int w, int h, boolean enabled) {
      FlatUiDrawing.callSite7(g, x, y, x + w, y + h, enabled ? 822083583 : 1073741824);
   }

   static void drawDot(class_332 g, int x, int y, int size) {
      FlatUiDrawing.callSite8(g, x, y, x + size, y + size, 822083583);
   }

   static void drawHorizontalLine(class_332 g, int x1, int x2, int y) {
      FlatUiDrawing.callSite9(g, x1, y, x2, y + 1, DIVIDER_COLOR);
   }

   static void drawToggle(class_332 g, int x, int y, int w, int h, boolean activated, boolean fullyEnabled, int color) {
      class_2960 texture = !activated ? ICON_OFF : (fullyEnabled ? ICON_PARTIAL : ICON_ON);

      if (color != 0 && activated) {
         int solidColor = blendColors(-16777216 | color, -1, 0.42F);
         float r = (float)(solidColor >> 16 & 0xFF) / 255.0F;
         float g2 = (float)(solidColor >> 8 & 0xFF) / 255.0F;
         float b = (float)(solidColor & 0xFF) / 255.0F;
         FlatUiDrawing.callSite10(g, r, g2, b, 1.0F);
      }

      FlatUiDrawing.callSite11();
      FlatUiDrawing.callSite12();
      FlatUiDrawing.callSite13(g, texture, x, y, w, h);
      FlatUiDrawing.callSite14(g, 1.0F, 1.0F, 1.0F, 1.0F);
   }

   static void drawRoundedRect(class_332 g, int x, int y, int w, int h, int color) {
      FlatUiDrawing.callSite15(g, x + 2, y, x + w - 2, y + h, color);
      FlatUiDrawing.callSite16(g, x + 1, y + 1, x + 2, y + h - 1, color);
      FlatUiDrawing.callSite17(g, x + w - 2, y + 1, x + w - 1, y + h - 1, color);
      FlatUiDrawing.callSite18(g, x, y + 2, x + 1, y + h - 2, color);
      FlatUiDrawing.callSite19(g, x + w - 1, y + 2, x + w, y + h - 2, color);
   }

   static void drawRoundedOutline(class_332 g, int x, int y, int w, int h, int color) {
      FlatUiDrawing.callSite20(g, x + 2, y, x + w - 2, y + 1, color);
      FlatUiDrawing.callSite21(g, x + 2, y + h - 1, x + w - 2, y + h, color);
      FlatUiDrawing.callSite22(g, x, y + 2, x + 1, y + h - 2, color);
      FlatUiDrawing.callSite23(g, x + w - 1, y + 2, x + w, y + h - 2, color);
      FlatUiDrawing.callSite24(g, x + 1, y + 1, x + 2, y + 2, color);
      FlatUiDrawing.callSite25(g, x + w - 2, y + 1, x + w - 1, y + 2, color);
      FlatUiDrawing.callSite26(g, x + 1, y + h - 2, x + 2, y + h - 1, color);
      FlatUiDrawing.callSite27(g, x + w - 2, y + h - 2, x + w - 1, y + h - 1, color);
   }

   static void drawFaded(class_332 g, int x, int y, int w, int h, float fade) {
      FlatUiDrawing.callSite28(g, x, y, x + w, y + h, withAlpha(1712168, (int)(250.0F * fade)));
      FlatUiDrawing.callSite29(g, x, y, w, h, withAlpha(-10851712, (int)(255.0F * fade)));
   }

   static int withAlpha(int rgb, int alpha) {
      return alpha << 24 | rgb & 0xFFFFFF;
   }

   static int blendColors(int color1, int color2, float factor) {
      float alpha = Math.max(0.0F, Math.min(1.0F, factor));

      int a1 = color1 >>> 24;
      int a2 = color2 >>> 24;
      int r1 = color1 >> 16 & 0xFF;
      int r2 = color2 >> 16 & 0xFF;
      int g1 = color1 >> 8 & 0xFF;
      int g2 = color2 >> 8 & 0xFF;
      int b1 = color1 & 0xFF;
      int b2 = color2 & 0xFF;

      int a = (int)((float)a1 + (float)(a2 - a1) * alpha);
      int r = (int)((float)r1 + (float)(r2 - r1) * alpha);
      int g = (int)((float)g1 + (float)(g2 - g1) * alpha);
      int b = (int)((float)b1 + (float)(b2 - b1) * alpha);

      return a << 24 | r << 16 | g << 8 | b;
   }

   static boolean isLight(int rgb) {
      int r = rgb >> 16 & 0xFF;
      int g = rgb >> 8 & 0xFF;
      int b = rgb & 0xFF;
      double brightness = 0.299 * (double)r + 0.587 * (double)g + 0.114 * (double)b;
      return brightness > 160.0;
   }

   static Renderer itemIcon(class_1792 item) {
      class_1799 stack = new class_1799(item);
      return (g, x, y, size) -> {
         FlatUiDrawing.callSite30(FlatUiDrawing.callSite31(g));
         FlatUiDrawing.callSite32(FlatUiDrawing.callSite33(g), x, y, 0.0F);
         FlatUiDrawing.callSite34(FlatUiDrawing.callSite35(g), (float)size / 16.0F, (float)size / 16.0F, 1.0F);
         FlatUiDrawing.callSite36(g, stack, 0, 0);
         FlatUiDrawing.callSite37(FlatUiDrawing.callSite38(g));
      };
   }

   static Renderer itemIconById(String itemId, class_1792 fallback) {
      Optional<class_1792> item = FlatUiDrawing.callSite39(FlatUiDrawing.callSite40(), FlatUiDrawing.callSite41(itemId));
      return itemIcon(item.orElse(fallback));
   }

   static Renderer solidIcon(int rgb) {
      return (g, x, y, size) -> GuiDrawing.drawWithBuffers(g, (Consumer<class_4597>) consumers -> ColorSquare.draw(consumers, FlatUiDrawing.callSite42(FlatUiDrawing.callSite43(FlatUiDrawing.callSite44(g))), x, y, size, 0xFF000000 | rgb));
   }

   static Renderer labelIcon(String label, int textColor) {
      return (g, x, y, size) -> {
         class_327 font = FlatUiDrawing.callSite45(FlatUiDrawing.callSite46());
         FlatUiDrawing.callSite47(FlatUiDrawing.callSite48(g));
         float scale = size / 9.0F;
         FlatUiDrawing.callSite49(FlatUiDrawing.callSite50(g), x + size / 2.0F, y + size / 2.0F, 0.0F);
         FlatUiDrawing.callSite51(FlatUiDrawing.callSite52(g), scale, scale, 1.0F);
         FlatUiDrawing.callSite53(g, font, label, -FlatUiDrawing.callSite54(font, label) / 2, -4, 0xFF000000 | textColor, true);
         FlatUiDrawing.callSite55(FlatUiDrawing.callSite56(g));
      };
   }

   private static class_2960 callSite0(String p0) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor1(), "", 0, 1724131490), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrap0() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", FlatUiDrawing.descriptor0()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType descriptor0() {
      return MethodType.methodType(
         CallSite.class,
         new Class[]{
            MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE
         }
      );
   }

   private static MethodType descriptor1() {
      return MethodType.methodType(class_2960.class, String.class);
   }

   private static String constant0() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.constant(bootstrap1(), MethodHandles.lookup(), "", String.class, "", 1049061138), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      return (String)linked.get();
   }

   private static MethodHandle bootstrap1() {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", FlatUiDrawing.descriptor2()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(3, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType descriptor2() {
      return MethodType.methodType(String.class, new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE});
   }

   private static class_2960 callSite1(String p0) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor1(), "", 0, 1724131490), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String constant1() {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.constant(bootstrap1(), MethodHandles.lookup(), "", String.class, "", 1615076120), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      return (String)linked.get();
   }

   private static class_2960 callSite2(String p0) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor1(), "", 0, 1724131490), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String constant2() {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.constant(bootstrap1(), MethodHandles.lookup(), "", String.class, "", -465285831), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      return (String)linked.get();
   }

   private static class_2960 callSite3(String p0) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor1(), "", 0, 1724131490), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String constant3() {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.constant(bootstrap1(), MethodHandles.lookup(), "", String.class, "", -2001321317), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      return (String)linked.get();
   }

   private static class_2960 callSite4(String p0) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor1(), "", 0, 1724131490), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String constant4() {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.constant(bootstrap1(), MethodHandles.lookup(), "", String.class, "", 1879628367), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      return (String)linked.get();
   }

   private static void callSite5(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor3() {
      return MethodType.methodType(
         Void.TYPE, new Class[]{class_332.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}
      );
   }

   private static void callSite6(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -1761523270), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite7(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite8(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite9(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite10(class_332 p0, float p1, float p2, float p3, float p4) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor4(), "", 1, 993324440), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor4() {
      return MethodType.methodType(
         Void.TYPE, new Class[]{class_332.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}
      );
   }

   private static void callSite11() {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor5(), "", 0, 1593705375), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor5() {
      return MethodType.methodType(Void.TYPE, new Class[0]);
   }

   private static void callSite12() {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor5(), "", 0, 1350121383), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite13(class_332 p0, class_2960 p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor6(), "", 1, 956499354), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor6() {
      return MethodType.methodType(
         Void.TYPE,
         new Class[]{
            class_332.class, class_2960.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
         }
      );
   }

   private static void callSite14(class_332 p0, float p1, float p2, float p3, float p4) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor4(), "", 1, 993324440), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite15(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite16(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite17(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite18(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite19(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite20(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite21(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite22(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite23(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite24(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite25(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite26(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite27(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite28(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -940468693), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite29(class_332 p0, int p1, int p2, int p3, int p4, int p5) {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor3(), "", 1, -1761523270), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite30(class_4587 p0) {
      Linkage linked = Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor7(), "", 1, 2101537215), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor7() {
      return MethodType.methodType(Void.TYPE, new Class[]{class_4587.class});
   }

   private static class_4587 callSite31(class_332 p0) {
      Linkage linked = Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor8() {
      return MethodType.methodType(class_4587.class, new Class[]{class_332.class});
   }

   private static void callSite32(class_4587 p0, float p1, float p2, float p3) {
      Linkage linked = Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor9(), "", 1, -183280053), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor9() {
      return MethodType.methodType(
         Void.TYPE, new Class[]{class_4587.class, Float.TYPE, Float.TYPE, Float.TYPE}
      );
   }

   private static class_4587 callSite33(class_332 p0) {
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite34(class_4587 p0, float p1, float p2, float p3) {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor9(), "", 1, -1807492909), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4587 callSite35(class_332 p0) {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite36(class_332 p0, class_1799 p1, int p2, int p3) {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor10(), "", 1, -2054761109), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor10() {
      return MethodType.methodType(
         Void.TYPE, new Class[]{class_332.class, class_1799.class, Integer.TYPE, Integer.TYPE}
      );
   }

   private static void callSite37(class_4587 p0) {
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor7(), "", 1, 412211917), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4587 callSite38(class_332 p0) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Optional callSite39(class_7922 p0, class_2960 p1) {
      Linkage linked = Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor11(), "", 1, 706355064), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }
      try {
         return (Optional)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor11() {
      return MethodType.methodType(Optional.class, new Class[]{class_7922.class, class_2960.class});
   }

   private static class_7922 callSite40() {
      Linkage linked = Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor12(), "", 2, 2038710801), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }
      try {
         return (class_7922)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor12() {
      return MethodType.methodType(class_7922.class, new Class[0]);
   }

   private static class_2960 callSite41(String p0) {
      Linkage linked = Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor1(), "", 0, -1072929047), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }
      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Matrix4f callSite42(class_4587.class_4665 p0) {
      Linkage linked = Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor13(), "", 1, 1887201933), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }
      try {
         return (Matrix4f)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor13() {
      return MethodType.methodType(Matrix4f.class, new Class[]{class_4587.class_4665.class});
   }

   private static class_4587.class_4665 callSite43(class_4587 p0) {
      Linkage linked = Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor14(), "", 1, 824096422), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }
      try {
         return (class_4587.class_4665)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor14() {
      return MethodType.methodType(class_4587.class_4665.class, new Class[]{class_4587.class});
   }

   private static class_4587 callSite44(class_332 p0) {
      Linkage linked = Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(51, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_327 callSite45(class_310 p0) {
      Linkage linked = Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor15(), "", 3, -357587742), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }
      try {
         return (class_327)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor15() {
      return MethodType.methodType(class_327.class, new Class[]{class_310.class});
   }

   private static class_310 callSite46() {
      Linkage linked = Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor16(), "", 0, 492618425), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }
      try {
         return (class_310)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor16() {
      return MethodType.methodType(class_310.class, new Class[0]);
   }

   private static void callSite47(class_4587 p0) {
      Linkage linked = Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor7(), "", 1, 2101537215), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4587 callSite48(class_332 p0) {
      Linkage linked = Linkage.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage.keep(55, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite49(class_4587 p0, float p1, float p2, float p3) {
      Linkage linked = Linkage.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage.keep(56, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor9(), "", 1, -183280053), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4587 callSite50(class_332 p0) {
      Linkage linked = Linkage.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage.keep(57, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void callSite51(class_4587 p0, float p1, float p2, float p3) {
      Linkage linked = Linkage.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage.keep(58, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor9(), "", 1, -1807492909), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4587 callSite52(class_332 p0) {
      Linkage linked = Linkage.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage.keep(59, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int callSite53(
      class_332 p0, class_327 p1, String p2, int p3, int p4, int p5, boolean p6
   ) {
      Linkage linked = Linkage.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage.keep(60, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor17(), "", 1, 1042074286), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
         }
      }
      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5, p6);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor17() {
      return MethodType.methodType(
         Integer.TYPE,
         new Class[]{
            class_332.class, class_327.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE
         }
      );
   }

   private static int callSite54(class_327 p0, String p1) {
      Linkage linked = Linkage.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage.keep(61, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor18(), "", 1, 878201002), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
         }
      }
      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType descriptor18() {
      return MethodType.methodType(Integer.TYPE, new Class[]{class_327.class, String.class});
   }

   private static void callSite55(class_4587 p0) {
      Linkage linked = Linkage.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage.keep(62, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor7(), "", 1, 412211917), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_4587 callSite56(class_332 p0) {
      Linkage linked = Linkage.cells.get(63);
      if (linked == null) {
         try {
            linked = Linkage.keep(63, Linkage.site(bootstrap0(), MethodHandles.lookup(), "", FlatUiDrawing.descriptor8(), "", 1, -1198409812), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
         }
      }
      try {
         return (class_4587)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Links each call site once and caches either the linked value or the linkage failure per cell.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(64);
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

      static Object site(MethodHandle bsm, Object... args) {
         try {
            Object result = bsm.invokeWithArguments(args);
            if (!(result instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)result).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return result;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bsm, Object... args) {
         try {
            if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)args[2]).invoke(bsm.invokeWithArguments(args));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException e) {
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError)e.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
               error = new IllegalAccessError(e.getMessage());
            }

            if (e instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(e.getMessage());
            }

            if (e instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(e.getMessage());
            }

            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable x) throws T {
         throw (T)x;
      }
   }
}
