package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

   public final class PlayerHealthSync {
   private static final Map lastStates = new HashMap();

   private PlayerHealthSync() {
   }

   static void update(MinecraftServer server) {
      if(tickCount(server) % 10 != 0) {
         return;
      } else {
         List players = players(playerManager(server));
         boolean changed = lastStates.size() != players.size();

         int i;
         for(i = 0; i < players.size() && !changed; ++i) {
            Integer last = (Integer)lastStates.get(uuidOf((class_3222)players.get(i)));
            changed = last == null || last.intValue() != score((class_3222)players.get(i));
         }

         if(!changed) {
            return;
         } else {
            lastStates.clear();
            class_2499 entries = new class_2499();
            Iterator iterator = players.iterator();

            while(iterator.hasNext()) {
               class_3222 player = (class_3222)iterator.next();
               lastStates.put(uuidOfEntry(player), Integer.valueOf(score(player)));
               class_2487 entry = new class_2487();
               putUuid(entry, uuidKey(), uuidOfTarget(player));
               putInt(entry, healthKey(), roundedHealth(player));
               putCount(entry, countKey(), PlayerHeadText.getCount(player));
               add(entries, entry);
            }

            class_2487 top = new class_2487();
            put(top, listKey(), entries);
            iterator = players.iterator();

            while(iterator.hasNext()) {
               class_3222 player = (class_3222)iterator.next();
               NetworkHandler.sendData(player, tagKey(), top);
            }
         }
      }
   }

   private static int score(class_3222 player) {
      return roundedHealth(player) * 4 + PlayerHeadText.getCount(player);
   }

   private static int roundedHealth(class_3222 player) {
      return (int)Math.max(0.0D, Math.ceil(health(player) - 1.0E-6D));
   }

   static void reset() {
      lastStates.clear();
   }

   private static int tickCount(MinecraftServer server) {
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            linked = Linkage.keep(0,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", serverIntType(),
                  "",
                  1, -931986240), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(server);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle siteBootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType siteBootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
            int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType serverIntType() {
      Class<?>[] parameters = {MinecraftServer.class};
      return MethodType.methodType(int.class, parameters);
   }

   private static List players(class_3324 manager) {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            linked = Linkage.keep(2,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerListType(),
                  "",
                  1, -926305493), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return (List)((CallSite)linked.get()).getTarget().invokeExact(manager);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType playerListType() {
      Class<?>[] parameters = {class_3324.class};
      return MethodType.methodType(List.class, parameters);
   }

   private static class_3324 playerManager(MinecraftServer server) {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            linked = Linkage.keep(3,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", playerManagerType(),
                  "",
                  1, 295675741), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (class_3324)((CallSite)linked.get()).getTarget().invokeExact(server);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType playerManagerType() {
      Class<?>[] parameters = {MinecraftServer.class};
      return MethodType.methodType(class_3324.class, parameters);
   }

   private static UUID uuidOf(class_3222 player) {
      Linkage linked = Linkage.cells.get(4);
      if(linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(),
                  "",
                  1, -1304358497), null);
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

   private static MethodType uuidType() {
      Class<?>[] parameters = {class_3222.class};
      return MethodType.methodType(UUID.class, parameters);
   }

   private static UUID uuidOfEntry(class_3222 player) {
      Linkage linked = Linkage.cells.get(5);
      if(linked == null) {
         try {
            linked = Linkage.keep(5,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(),
                  "",
                  1, -1304358497), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void putUuid(class_2487 tag, String key, UUID uuid) {
      Linkage linked = Linkage.cells.get(6);
      if(linked == null) {
         try {
            linked = Linkage.keep(6,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putUuidType(),
                  "",
                  1, 2033354426), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(tag, key, uuid);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType putUuidType() {
      Class<?>[] parameters = {class_2487.class, String.class, UUID.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static String uuidKey() {
      Linkage linked = Linkage.cells.get(7);
      if(linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "",
                  -60429375), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      return (String)linked.get();
   }

   private static MethodHandle constantBootstrap() {
      Linkage linked = Linkage.cells.get(8);
      if(linked == null) {
         try {
            linked = Linkage.keep(8, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(8, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType constantBootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static UUID uuidOfTarget(class_3222 player) {
      Linkage linked = Linkage.cells.get(9);
      if(linked == null) {
         try {
            linked = Linkage.keep(9,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", uuidType(),
                  "",
                  1, -1304358497), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (UUID)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void putInt(class_2487 tag, String key, int value) {
      Linkage linked = Linkage.cells.get(10);
      if(linked == null) {
         try {
            linked = Linkage.keep(10,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                  "",
                  1, -344747159), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType putIntType() {
      Class<?>[] parameters = {class_2487.class, String.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static String healthKey() {
      Linkage linked = Linkage.cells.get(11);
      if(linked == null) {
         try {
            linked = Linkage.keep(11,
                  Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1448988490),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      return (String)linked.get();
   }

   private static void putCount(class_2487 tag, String key, int value) {
      Linkage linked = Linkage.cells.get(12);
      if(linked == null) {
         try {
            linked = Linkage.keep(12,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putIntType(),
                  "",
                  1, -344747159), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String countKey() {
      Linkage linked = Linkage.cells.get(13);
      if(linked == null) {
         try {
            linked = Linkage.keep(13,
                  Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1553156743),
                  null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      return (String)linked.get();
   }

   private static boolean add(class_2499 list, Object value) {
      Linkage linked = Linkage.cells.get(14);
      if(linked == null) {
         try {
            linked = Linkage.keep(14,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", addType(),
                  "",
                  1, -1978206210), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType addType() {
      Class<?>[] parameters = {class_2499.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static class_2520 put(class_2487 tag, String key, class_2520 value) {
      Linkage linked = Linkage.cells.get(15);
      if(linked == null) {
         try {
            linked = Linkage.keep(15,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putType(),
                  "",
                  1, -1542787146), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (class_2520)((CallSite)linked.get()).getTarget().invokeExact(tag, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType putType() {
      Class<?>[] parameters = {class_2487.class, String.class, class_2520.class};
      return MethodType.methodType(class_2520.class, parameters);
   }

   private static String listKey() {
      Linkage linked = Linkage.cells.get(16);
      if(linked == null) {
         try {
            linked = Linkage.keep(16,
                  Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                  "", 1855543333), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      return (String)linked.get();
   }

   private static String tagKey() {
      Linkage linked = Linkage.cells.get(17);
      if(linked == null) {
         try {
            linked = Linkage.keep(17,
                  Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                  "", 431807544), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      return (String)linked.get();
   }

   private static float health(class_3222 player) {
      Linkage linked = Linkage.cells.get(18);
      if(linked == null) {
         try {
            linked = Linkage.keep(18,
                  Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", healthType(),
                  "",
                  1, -342629085), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (float)((CallSite)linked.get()).getTarget().invokeExact(player);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType healthType() {
      Class<?>[] parameters = {class_3222.class};
      return MethodType.methodType(float.class, parameters);
   }

   // Lazily links call sites and constants through bootstrap methods, caching either the result or the linkage error per cell.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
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
         if(error != null) {
            throw error;
         }
         return value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
            if(bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         }
         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if(thrown instanceof IllegalAccessException) {
            error = new IllegalAccessError(thrown.getMessage());
         }
         if(thrown instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(thrown.getMessage());
         }
         if(thrown instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(thrown.getMessage());
         }
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
