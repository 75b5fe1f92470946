package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;

import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7699;
import net.minecraft.class_7922;

public final class WagerContent {
   public static final TwoPartBlock wagerBlock = (TwoPartBlock) register(registries(), identifier(namespace(), path()),
         new TwoPartBlock(finishSettings(sounds(material(strength(mapColor(createSettings(), blockColor()), -1.0F, 3.6E06F), material()), soundGroup()))));
   public static final class_1792 wagerBlockItem = (class_1792) registerItem(registriesForItem(), itemIdentifier(namespace(), path()),
         new class_1747(WagerContent.wagerBlock, new class_1792.class_1793()));
   public static final class_3917 wagerMenuType = (class_3917) registerMenu(menuRegistry(), menuIdentifier(namespace(), path()),
         new class_3917(WagerMenu::new, screenFactory()));

   private WagerContent() {
   }

   static void registerReceivers() {
      NetworkHandler.registerHandler(channel(), false, (BiConsumer<class_3222, class_2487>) (player, tag) -> {
         if (openHandler(player) instanceof WagerMenu handler) {
            handler.setStage(getInt(tag, nameKey()));
         }
      });
      NetworkHandler.registerHandler(clearChannel(), false, (BiConsumer<class_3222, class_2487>) (player, tag) -> {
         if (openHandlerForClear(player) instanceof WagerMenu handler) {
            handler.payOut();
         }
      });
      NetworkHandler.registerHandler(syncChannel(), false, (BiConsumer<class_3222, class_2487>) (player, tag) -> {
         if (openHandlerForSync(player) instanceof WagerMenu handler) {
            handler.placeWager(getX(tag, xKey()), getY(tag, yKey()), getZ(tag, zKey()));
         }
      });
   }

   private static Object register(class_2378 registry, class_2960 id, Object value) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 0, 104380504), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrap() {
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
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType registerType() {
      Class[] parameters = new Class[]{class_2378.class, class_2960.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static class_7922 registries() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registriesType(), "", 2, 1430312969), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType registriesType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_7922.class, parameters);
   }

   private static class_2960 identifier(String namespace, String path) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -1484159592), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType identifierType() {
      Class[] parameters = new Class[]{String.class, String.class};
      return MethodType.methodType(class_2960.class, parameters);
   }

   private static String namespace() {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1314871764), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      return (String) linked.get();
   }

   private static MethodHandle constantBootstrap() {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(5, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType constantBootstrapType() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   private static String path() {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1133372425), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      return (String) linked.get();
   }

   private static class_4970.class_2251 finishSettings(class_4970.class_2251 settings) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", finishSettingsType(), "", 1, 1110719927), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType finishSettingsType() {
      Class[] parameters = new Class[]{class_4970.class_2251.class};
      return MethodType.methodType(class_4970.class_2251.class, parameters);
   }

   private static class_4970.class_2251 sounds(class_4970.class_2251 settings, class_2498 soundGroup) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundsType(), "", 1, -877864694), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, soundGroup);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType soundsType() {
      Class[] parameters = new Class[]{class_4970.class_2251.class, class_2498.class};
      return MethodType.methodType(class_4970.class_2251.class, parameters);
   }

   private static class_4970.class_2251 material(class_4970.class_2251 settings, class_3619 material) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialType(), "", 1, 447379530), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, material);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType materialType() {
      Class[] parameters = new Class[]{class_4970.class_2251.class, class_3619.class};
      return MethodType.methodType(class_4970.class_2251.class, parameters);
   }

   private static class_4970.class_2251 strength(class_4970.class_2251 settings, float hardness, float resistance) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", strengthType(), "", 1, -1911994619), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, hardness, resistance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType strengthType() {
      Class[] parameters = new Class[]{class_4970.class_2251.class, Float.TYPE, Float.TYPE};
      return MethodType.methodType(class_4970.class_2251.class, parameters);
   }

   private static class_4970.class_2251 mapColor(class_4970.class_2251 settings, class_3620 mapColor) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", mapColorType(), "", 1, -526535825), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact(settings, mapColor);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType mapColorType() {
      Class[] parameters = new Class[]{class_4970.class_2251.class, class_3620.class};
      return MethodType.methodType(class_4970.class_2251.class, parameters);
   }

   private static class_4970.class_2251 createSettings() {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", createSettingsType(), "", 0, 796556332), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return (class_4970.class_2251) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType createSettingsType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_4970.class_2251.class, parameters);
   }

   private static class_3620 blockColor() {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", blockColorType(), "", 2, 1234054650), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (class_3620) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType blockColorType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_3620.class, parameters);
   }

   private static class_3619 material() {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", materialGetterType(), "", 2, -1304477767), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return (class_3619) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType materialGetterType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_3619.class, parameters);
   }

   private static class_2498 soundGroup() {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundGroupType(), "", 2, -897047698), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (class_2498) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType soundGroupType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_2498.class, parameters);
   }

   private static Object registerItem(class_2378 registry, class_2960 id, Object value) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 0, 104380504), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_7922 registriesForItem() {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registriesType(), "", 2, 1300566032), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2960 itemIdentifier(String namespace, String path) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -1484159592), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object registerMenu(class_2378 registry, class_2960 id, Object value) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registerType(), "", 0, 104380504), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2378 menuRegistry() {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", registryType(), "", 2, -1910776147), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType registryType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_2378.class, parameters);
   }

   private static class_2960 menuIdentifier(String namespace, String path) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, -1484159592), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_7699 screenFactory() {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", screenFactoryType(), "", 2, 1734904857), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         return (class_7699) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType screenFactoryType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_7699.class, parameters);
   }

   private static String channel() {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -2127600088), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      return (String) linked.get();
   }

   private static class_1703 openHandler(class_3222 player) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", currentHandlerType(), "", 3, 844917679), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }
      try {
         return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType currentHandlerType() {
      Class[] parameters = new Class[]{class_3222.class};
      return MethodType.methodType(class_1703.class, parameters);
   }

   private static int getInt(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 1, -1257489998), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }
      try {
         return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType intGetterType() {
      Class[] parameters = new Class[]{class_2487.class, String.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   private static String nameKey() {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1028902728), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }
      return (String) linked.get();
   }

   private static String clearChannel() {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 656371276), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }
      return (String) linked.get();
   }

   private static class_1703 openHandlerForClear(class_3222 player) {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", currentHandlerType(), "", 3, 844917679), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }
      try {
         return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String syncChannel() {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 651749163), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }
      return (String) linked.get();
   }

   private static class_1703 openHandlerForSync(class_3222 player) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "", currentHandlerType(), "", 3, 844917679), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }
      try {
         return (class_1703) ((CallSite) linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static long getX(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "", longGetterType(), "", 1, -307099804), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType longGetterType() {
      Class[] parameters = new Class[]{class_2487.class, String.class};
      return MethodType.methodType(Long.TYPE, parameters);
   }

   private static String xKey() {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 274920657), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }
      return (String) linked.get();
   }

   private static long getY(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "", longGetterType(), "", 1, -307099804), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String yKey() {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 6666481), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }
      return (String) linked.get();
   }

   private static long getZ(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "", longGetterType(), "", 1, -307099804), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }
      try {
         return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String zKey() {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36, Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -887460505), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }
      return (String) linked.get();
   }

   // Lazily linked call sites and constants; the first result (or failure) per cell is kept.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(37);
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
         if (this.error != null) throw this.error;
         return this.value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) throw new ClassCastException();
            if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
            return made;
         } catch (Error e) {
            throw e;
         } catch (Throwable e) {
            throw new BootstrapMethodError(e);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
            return MethodHandles.identity(((Class)arguments[2])).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error e) {
            throw e;
         } catch (Throwable e) {
            throw new BootstrapMethodError(e);
         }
      }

      static LinkageError failure(ReflectiveOperationException e) {
         if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
         LinkageError error = new IncompatibleClassChangeError(e.getMessage());
         if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
         if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
         if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
         error.initCause(e.getCause() == null ? e : e.getCause());
         return error;
      }

      static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
         throw (T) t;
      }
   }
}
