package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

final class DrinkItem extends class_1792 {
   private final int level;
   private final String name;
   private class_2561 cachedName;

   DrinkItem(int level, String name, class_1792.class_1793 settings) {
      super(settings);
      this.level = level;
      this.name = name;
   }

   @Override
   public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 entity) {
      if (!link0(world) && entity instanceof class_3222 player
         && this.level != 1 && link1(player) != null && UseRestrictions.isEatingBlocked(link2(player), link3(player))) {
         link4(player, link5(link6(const0()), 16737925), true);
         return stack;
      }

      if (!link7(world) && entity instanceof class_3222 player) {
         if (this.level == 0) {
            PlayerCounters.setCounter(player, PlayerCounters.DRINK_COUNTER, PlayerCounters.getCounter(player, PlayerCounters.DRINK_COUNTER) + 1);
            link8(player, 2.0F);
         } else if (this.level == 2) {
            PlayerCounters.clearCounters(player);
            float maxHealth = Math.min(20.0F, link9(player));
            if (link10(player) < maxHealth) {
               link11(player, maxHealth - link12(player));
            }
         }
      }

      return super.method_7861(stack, world, entity);
   }

   @Override
   public class_2561 method_7864(class_1799 stack) {
      return link13(this);
   }

   public class_2561 method_7848() {
      if (this.cachedName == null) {
         this.cachedName = this.level == 1
            ? link14(link15(link16(this)), link17())
            : link18(link19(link20(this)), 5098751);
      }

      return this.cachedName;
   }

   public void method_7851(class_1799 stack, class_1792.class_9635 context, List tooltip, class_1836 flag) {
      if (this.level == 0) {
         tooltip.add(link21());
         tooltip.add(link22(link23(const1()), link24()));
         tooltip.add(link25(link26(link27(const2()), 16763488), link28(link29(const3()), 13983999)));
      } else if (this.level == 1) {
         tooltip.add(link30(link31(const4()), link32()));
         tooltip.add(link33());
         tooltip.add(link34(link35(const5()), link36()));
         tooltip.add(link37(link38(const6()), link39()));
         tooltip.add(link40());
         tooltip.add(link41(link42(link43(const7()), link44()), link45(link46(const8()), 13983999)));
         tooltip.add(link47(link48(const9()), 13983999));
      } else {
         tooltip.add(link49());
         tooltip.add(link50(link51(link52(const10()), link53()), link54(link55(const11()), 16763488)));
         tooltip.add(link56(link57(const12()), 13983999));
         tooltip.add(link58());
         tooltip.add(link59(link60(link61(const13()), link62()), link63(link64(const14()), 16737925)));
         tooltip.add(link65(link66(const15()), 16737925));
      }
   }

   private static boolean link0(class_1937 world) {
      Linkage linked = (Linkage)Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(handle0(), MethodHandles.lookup(), "", type1(), "", 1, -8848249), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle handle0() {
      Linkage linked = (Linkage)Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type0()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType type0() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType type1() {
      Class[] parameters = new Class[]{class_1937.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static MinecraftServer link1(class_3222 player) {
      Linkage linked = (Linkage)Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(handle0(), MethodHandles.lookup(), "", type2(), "", 1, -373383435), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         return (MinecraftServer)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type2() {
      Class[] parameters = new Class[]{class_3222.class};
      return MethodType.methodType(MinecraftServer.class, parameters);
   }

   private static MinecraftServer link2(class_3222 player) {
      Linkage linked = (Linkage)Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(handle0(), MethodHandles.lookup(), "", type2(), "", 1, -373383435), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (MinecraftServer)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static UUID link3(class_3222 player) {
      Linkage linked = (Linkage)Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(handle0(), MethodHandles.lookup(), "", type3(), "", 1, 1463377973), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type3() {
      Class[] parameters = new Class[]{class_3222.class};
      return MethodType.methodType(UUID.class, parameters);
   }

   private static void link4(class_3222 player, class_2561 name, boolean layer) {
      Linkage linked = (Linkage)Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(handle0(), MethodHandles.lookup(), "", type4(), "", 1, -1705642241), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, name, layer);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type4() {
      Class[] parameters = new Class[]{class_3222.class, class_2561.class, boolean.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static class_5250 link5(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type5() {
      Class[] parameters = new Class[]{class_5250.class, int.class};
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static class_5250 link6(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type6() {
      Class[] parameters = new Class[]{String.class};
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static String const0() {
      Linkage linked = (Linkage)Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", -1865056787), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      return (String)linked.get();
   }

   private static MethodHandle handle1() {
      Linkage linked = (Linkage)Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, MethodHandles.lookup().findStatic(iioii.class, "", type7()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(9, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType type7() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static boolean link7(class_1937 world) {
      Linkage linked = (Linkage)Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(handle0(), MethodHandles.lookup(), "", type1(), "", 1, -8848249), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void link8(class_3222 player, float amount) {
      Linkage linked = (Linkage)Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(handle0(), MethodHandles.lookup(), "", type8(), "", 1, 449096439), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, amount);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type8() {
      Class[] parameters = new Class[]{class_3222.class, float.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static float link9(class_3222 player) {
      Linkage linked = (Linkage)Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(handle0(), MethodHandles.lookup(), "", type9(), "", 1, -853252744), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type9() {
      Class[] parameters = new Class[]{class_3222.class};
      return MethodType.methodType(float.class, parameters);
   }

   private static float link10(class_3222 player) {
      Linkage linked = (Linkage)Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(handle0(), MethodHandles.lookup(), "", type9(), "", 1, -209745366), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void link11(class_3222 player, float amount) {
      Linkage linked = (Linkage)Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(handle0(), MethodHandles.lookup(), "", type8(), "", 1, 449096439), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(player, amount);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float link12(class_3222 player) {
      Linkage linked = (Linkage)Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(handle0(), MethodHandles.lookup(), "", type9(), "", 1, -209745366), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }

      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2561 link13(DrinkItem item) {
      Linkage linked = (Linkage)Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(handle0(), MethodHandles.lookup(), "", type10(), "", 1, -1099174566), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }

      try {
         return (class_2561)((CallSite)linked.get()).getTarget().invokeExact(item);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type10() {
      Class[] parameters = new Class[]{DrinkItem.class};
      return MethodType.methodType(class_2561.class, parameters);
   }

   private static class_5250 link14(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               17, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type11() {
      Class[] parameters = new Class[]{class_5250.class, class_124.class};
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static class_5250 link15(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 16931069), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String link16(DrinkItem item) {
      Linkage linked = (Linkage)Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(handle0(), MethodHandles.lookup(), "", type12(), "", 1, 1729680358), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type12() {
      Class[] parameters = new Class[]{DrinkItem.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static class_124 link17() {
      Linkage linked = (Linkage)Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, -1241369065), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type13() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_124.class, parameters);
   }

   private static class_5250 link18(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link19(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 16931069), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String link20(DrinkItem item) {
      Linkage linked = (Linkage)Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(handle0(), MethodHandles.lookup(), "", type12(), "", 1, 1729680358), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(item);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link21() {
      Linkage linked = (Linkage)Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(handle0(), MethodHandles.lookup(), "", type14(), "", 0, -1439848873), null);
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

   private static MethodType type14() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static class_5250 link22(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               25, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link23(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const1() {
      Linkage linked = (Linkage)Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", -1252695066), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 link24() {
      Linkage linked = (Linkage)Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, -51062657), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link25(class_5250 text, class_2561 extra) {
      Linkage linked = (Linkage)Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.site(handle0(), MethodHandles.lookup(), "", type15(), "", 1, 1898910673), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, extra);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType type15() {
      Class[] parameters = new Class[]{class_5250.class, class_2561.class};
      return MethodType.methodType(class_5250.class, parameters);
   }

   private static class_5250 link26(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link27(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const2() {
      Linkage linked = (Linkage)Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", -536113761), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 link28(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link29(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const3() {
      Linkage linked = (Linkage)Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", -341413533), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 link30(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               36, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link31(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const4() {
      Linkage linked = (Linkage)Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 1841779632), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 link32() {
      Linkage linked = (Linkage)Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, -2059562404), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link33() {
      Linkage linked = (Linkage)Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40, Linkage.site(handle0(), MethodHandles.lookup(), "", type14(), "", 0, -1439848873), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link34(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               41, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link35(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const5() {
      Linkage linked = (Linkage)Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 613915392), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 link36() {
      Linkage linked = (Linkage)Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, 867590271), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link37(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               45, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link38(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const6() {
      Linkage linked = (Linkage)Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", -125265503), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 link39() {
      Linkage linked = (Linkage)Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, -2059562404), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link40() {
      Linkage linked = (Linkage)Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49, Linkage.site(handle0(), MethodHandles.lookup(), "", type14(), "", 0, -1439848873), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link41(class_5250 text, class_2561 extra) {
      Linkage linked = (Linkage)Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50, Linkage.site(handle0(), MethodHandles.lookup(), "", type15(), "", 1, 1898910673), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, extra);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link42(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               51, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link43(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const7() {
      Linkage linked = (Linkage)Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 1920989306), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 link44() {
      Linkage linked = (Linkage)Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, -51062657), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link45(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage.keep(55, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link46(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage.keep(56, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const8() {
      Linkage linked = (Linkage)Linkage.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage.keep(57, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 1275561894), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 link47(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage.keep(58, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link48(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage.keep(59, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const9() {
      Linkage linked = (Linkage)Linkage.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage.keep(60, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 1515693222), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 link49() {
      Linkage linked = (Linkage)Linkage.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage.keep(61, Linkage.site(handle0(), MethodHandles.lookup(), "", type14(), "", 0, -1439848873), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link50(class_5250 text, class_2561 extra) {
      Linkage linked = (Linkage)Linkage.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage.keep(62, Linkage.site(handle0(), MethodHandles.lookup(), "", type15(), "", 1, 1898910673), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, extra);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link51(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(63);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               63, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link52(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(64);
      if (linked == null) {
         try {
            linked = Linkage.keep(64, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(64, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const10() {
      Linkage linked = (Linkage)Linkage.cells.get(65);
      if (linked == null) {
         try {
            linked = Linkage.keep(65, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 793908789), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(65, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 link53() {
      Linkage linked = (Linkage)Linkage.cells.get(66);
      if (linked == null) {
         try {
            linked = Linkage.keep(66, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, -51062657), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(66, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link54(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(67);
      if (linked == null) {
         try {
            linked = Linkage.keep(67, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(67, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link55(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(68);
      if (linked == null) {
         try {
            linked = Linkage.keep(68, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(68, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const11() {
      Linkage linked = (Linkage)Linkage.cells.get(69);
      if (linked == null) {
         try {
            linked = Linkage.keep(69, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", -1844539690), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(69, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 link56(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(70);
      if (linked == null) {
         try {
            linked = Linkage.keep(70, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(70, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link57(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(71);
      if (linked == null) {
         try {
            linked = Linkage.keep(71, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(71, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const12() {
      Linkage linked = (Linkage)Linkage.cells.get(72);
      if (linked == null) {
         try {
            linked = Linkage.keep(72, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 228841525), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(72, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 link58() {
      Linkage linked = (Linkage)Linkage.cells.get(73);
      if (linked == null) {
         try {
            linked = Linkage.keep(73, Linkage.site(handle0(), MethodHandles.lookup(), "", type14(), "", 0, -1439848873), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(73, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link59(class_5250 text, class_2561 extra) {
      Linkage linked = (Linkage)Linkage.cells.get(74);
      if (linked == null) {
         try {
            linked = Linkage.keep(74, Linkage.site(handle0(), MethodHandles.lookup(), "", type15(), "", 1, 1898910673), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(74, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, extra);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link60(class_5250 text, class_124 format) {
      Linkage linked = (Linkage)Linkage.cells.get(75);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               75, Linkage.site(handle0(), MethodHandles.lookup(), "", type11(), "", 1, -2047261057), null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(75, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, format);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link61(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(76);
      if (linked == null) {
         try {
            linked = Linkage.keep(76, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(76, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const13() {
      Linkage linked = (Linkage)Linkage.cells.get(77);
      if (linked == null) {
         try {
            linked = Linkage.keep(77, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 129683460), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(77, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_124 link62() {
      Linkage linked = (Linkage)Linkage.cells.get(78);
      if (linked == null) {
         try {
            linked = Linkage.keep(78, Linkage.site(handle0(), MethodHandles.lookup(), "", type13(), "", 2, -796329535), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(78, null, error);
         }
      }

      try {
         return (class_124)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link63(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(79);
      if (linked == null) {
         try {
            linked = Linkage.keep(79, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(79, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link64(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(80);
      if (linked == null) {
         try {
            linked = Linkage.keep(80, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(80, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const14() {
      Linkage linked = (Linkage)Linkage.cells.get(81);
      if (linked == null) {
         try {
            linked = Linkage.keep(81, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", 1809818006), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(81, null, error);
         }
      }

      return (String)linked.get();
   }

   private static class_5250 link65(class_5250 text, int argb) {
      Linkage linked = (Linkage)Linkage.cells.get(82);
      if (linked == null) {
         try {
            linked = Linkage.keep(82, Linkage.site(handle0(), MethodHandles.lookup(), "", type5(), "", 1, 126153740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(82, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(text, argb);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_5250 link66(String value) {
      Linkage linked = (Linkage)Linkage.cells.get(83);
      if (linked == null) {
         try {
            linked = Linkage.keep(83, Linkage.site(handle0(), MethodHandles.lookup(), "", type6(), "", 0, 57709123), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(83, null, error);
         }
      }

      try {
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String const15() {
      Linkage linked = (Linkage)Linkage.cells.get(84);
      if (linked == null) {
         try {
            linked = Linkage.keep(84, Linkage.constant(handle1(), MethodHandles.lookup(), "", String.class, "", -856546795), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(84, null, error);
         }
      }

      return (String)linked.get();
   }

   // Caches each lazily bootstrapped call site or constant, or the error its linkage failed with.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(85);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int pos, Object value, LinkageError error) {
         cells.compareAndSet(pos, null, new Linkage(value, error));
         return cells.get(pos);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle handle, Object... arguments) {
         try {
            Object value = handle.invokeWithArguments(arguments);
            if (!(value instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)value).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return value;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle handle, Object... arguments) {
         try {
            if (handle.type().parameterCount() >= 2 && handle.type().parameterType(0) == MethodHandles.Lookup.class) {
               Object value = handle.invokeWithArguments(arguments);
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(value);
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException reflective) {
         if (reflective.getCause() instanceof LinkageError) {
            return (LinkageError)reflective.getCause();
         } else {
            IncompatibleClassChangeError error = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
               error = new IllegalAccessError(reflective.getMessage());
            }

            if (reflective instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(reflective.getMessage());
            }

            if (reflective instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(reflective.getMessage());
            }

            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
