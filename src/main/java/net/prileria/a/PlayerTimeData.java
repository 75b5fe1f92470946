/*
 * Keeps a per-player tick count keyed by UUID, an enabled flag that starts true, and a map of
 * named class_2487 entries, as a class_18 subclass obtained through get(MinecraftServer). fromNbt
 * rebuilds an instance from a class_2487. method_75 writes the three parts back under the key
 * strings returned by playersKey(), enabledKey() and entriesKey(). The storage lookups, dirty
 * marking and tag reads and writes go through private static helpers. On first use, each helper
 * links a call site, or for strings a constant, through a bootstrap method of iioii and caches it
 * in its own cell of Linkage.cells. Later calls reuse the cached value, and a linking failure is
 * cached and rethrown on each later call rather than retried.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public final class PlayerTimeData extends class_18 {
   /**
    * Factory handed to createSavedData in get(): the no-argument constructor for a fresh instance,
    * fromNbt for reading a stored tag, and null as the third argument.
    */
   private static final class_18.class_8645<PlayerTimeData> factory = new class_18.class_8645<>(
      PlayerTimeData::new, PlayerTimeData::fromNbt, null
   );
   /**
    * Play time per player in ticks. setTime and fromNbt both clamp values to at least 0, and
    * getTime reports 0 for a UUID that has no entry.
    */
   private final Map<UUID, Long> times = new HashMap<>();
   /**
    * fromNbt leaves this at true when the stored tag lacks the enabled key.
    */
   private boolean enabled = true;
   /**
    * getOrCreateEntry hands out the stored instances themselves, so edits made through them are
    * what method_75 later writes.
    */
   private final Map<String, class_2487> entries = new HashMap<>();

   /**
    * Resolves the overworld, then its class_26 storage, then passes that storage, factory and
    * dataName() to createSavedData. A class_18 result of any other class would throw
    * ClassCastException at the cast.
    */
   public static PlayerTimeData get(MinecraftServer server) {
      class_26 storage = getDataStorage(getOverworld(server));
      return (PlayerTimeData) createSavedData(storage, factory, dataName());
   }

   public long getTime(UUID uuid) {
      return this.times.getOrDefault(uuid, 0L);
   }

   /**
    * Negative input is clamped: setTime(id, -50) stores 0, while setTime(id, 1200) stores 1200.
    * markDirty runs after the put on every call, even when the value did not change.
    */
   public void setTime(UUID uuid, long ticks) {
      this.times.put(uuid, Math.max(0L, ticks));
      markDirty(this);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * markEnabledDirty links its own call site in cell 7, with the same type and bootstrap
    * arguments as markDirty's cell 6.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      markEnabledDirty(this);
   }

   /**
    * The first request for an id stores a new empty class_2487. Later calls return that same
    * object, so callers edit the stored tag in place.
    */
   public class_2487 getOrCreateEntry(String id) {
      return this.entries.computeIfAbsent(id, k -> new class_2487());
   }

   /**
    * Starts from a fresh instance, so any part missing from the tag keeps its default: no players,
    * enabled true, no entries.
    */
   private static PlayerTimeData fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
      PlayerTimeData state = new PlayerTimeData();
      class_2487 players = getPlayersTag(nbt, playersKey());

      for (String key : getPlayerKeys(players)) {
         try {
            // An IllegalArgumentException from either parsing the key or reading its value skips
            // only that key. A stored value of -5 loads as 0.
            state.times.put(UUID.fromString(key), Math.max(0L, getLong(players, key)));
         } catch (IllegalArgumentException ignored) {
            // keys that are not valid UUIDs are skipped
         }
      }

      // The flag is read only when hasKey reports the key, so a tag without it keeps the default
      // true.
      if (hasKey(nbt, enabledKey())) {
         state.enabled = getBoolean(nbt, enabledKey());
      }

      class_2487 entries = getEntriesTag(nbt, entriesKey());

      // Each id maps to the class_2487 that getEntry returns for it. The ids come from a Set, so
      // none repeats.
      for (String id : getEntryKeys(entries)) {
         state.entries.put(id, getEntry(entries, id));
      }

      return state;
   }

   /**
    * Fills the given nbt in place and returns that same object: a players compound mapping each
    * UUID string to its ticks, then the flag, then an entries compound. It uses the same key
    * methods that fromNbt reads, so renaming one side breaks loading.
    */
   public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
      class_2487 players = new class_2487();
      // UUID.toString produces the form that UUID.fromString accepts in fromNbt, so every stored
      // player survives a save and load.
      this.times.forEach((uuid, ticks) -> putTime(players, uuid.toString(), ticks));
      putPlayersTag(nbt, playersKey(), players);
      putEnabled(nbt, enabledKey(), this.enabled);
      class_2487 entries = new class_2487();
      // The map's own class_2487 objects are put into the new compound; no copies are made here.
      this.entries.forEach((key, tag) -> putEntryTag(entries, key, tag));
      putEntriesTag(nbt, entriesKey(), entries);
      return nbt;
   }

   /**
    * Adapts putEntry to the forEach lambda in method_75, where the returned class_2520 is
    * discarded.
    */
   private static class_2520 putEntryTag(class_2487 target, String key, class_2520 value) {
      return putEntry(target, key, value);
   }

   /**
    * Cell 1 caches the bootstrap handle that every call-site helper passes to Linkage.site. It is
    * looked up once, and later calls return the handle or rethrow the cached failure.
    */
   private static MethodHandle siteBootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            // A ReflectiveOperationException from the lookup is converted by failure into a
            // LinkageError, so it is cached like any other linking error.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType siteBootstrapType() {
      // Matches the six arguments each Linkage.site call passes: lookup, a name, the requested
      // MethodType, another string and two ints.
      Class<?>[] _ptypes = new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class };
      return MethodType.methodType(CallSite.class, _ptypes);
   }

   private static MethodType createSavedDataType() {
      // The factory parameter is the raw class_8645 class, because the wildcard type in
      // createSavedData erases to it.
      Class<?>[] _ptypes = new Class[] { class_26.class, class_18.class_8645.class, String.class };
      return MethodType.methodType(class_18.class, _ptypes);
   }

   /**
    * Shows the pattern shared by every call-site helper: link once into a fixed cell, then call
    * the cached site's target with invokeExact.
    */
   private static class_26 getDataStorage(class_3218 serverLevel) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            // If siteBootstrap rethrows its cached error, the catch below caches that error in
            // cell 2 as well, and this helper then fails the same way on every call.
            linked = Linkage.keep(2,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getDataStorageType(), "", 1, 65384072), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         // invokeExact needs the call's static type to match the target exactly. The class_3218
         // argument and the class_26 cast form the type that Linkage.site already compared at link
         // time.
         return (class_26) ((CallSite) linked.get()).getTarget().invokeExact(serverLevel);
      } catch (Throwable thrown) {
         // pass rethrows the target's exception, or the cached LinkageError from get(), unchanged.
         // The throw keyword only satisfies the compiler, since pass never returns.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getDataStorageType() {
      return MethodType.methodType(class_26.class, class_3218.class);
   }

   /**
    * Same pattern as getDataStorage, with cell 3 and a target typed (MinecraftServer)class_3218.
    */
   private static class_3218 getOverworld(MinecraftServer server) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getOverworldType(), "", 1, -1515215656), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (class_3218) ((CallSite) linked.get()).getTarget().invokeExact(server);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getOverworldType() {
      return MethodType.methodType(class_3218.class, MinecraftServer.class);
   }

   /**
    * Strings are linked through constantBootstrap rather than a call site, and the String itself
    * is what the cell caches.
    */
   private static String dataName() {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
               Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 130843201), null);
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
            // Cell 5 caches the constant bootstrap handle, with the same failure handling as
            // siteBootstrap's cell 1.
            linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(5, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType constantType() {
      // Matches the five arguments each Linkage.constant call passes: lookup, a name, the
      // requested Class, another string and an int.
      Class<?>[] _ptypes = new Class[] { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
      return MethodType.methodType(String.class, _ptypes);
   }

   /**
    * Used after each setTime. The invokeExact statement form has a void return, matching
    * markDirtyType.
    */
   private static void markDirty(PlayerTimeData data) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", markDirtyType(), "", 1, -1971775192), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(data);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType markDirtyType() {
      return MethodType.methodType(void.class, PlayerTimeData.class);
   }

   private static void markEnabledDirty(PlayerTimeData data) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", markDirtyType(), "", 1, -1971775192), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(data);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * getEntriesTag and getEntry share this helper's type and bootstrap arguments, but each of the
    * three keeps its own cell and links separately.
    */
   private static class_2487 getPlayersTag(class_2487 nbt, String key) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getCompoundType(), "", 1, 2106892740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getCompoundType() {
      Class<?>[] _ptypes = new Class[] { class_2487.class, String.class };
      return MethodType.methodType(class_2487.class, _ptypes);
   }

   private static String playersKey() {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
               Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -188865050), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      return (String) linked.get();
   }

   private static Set<String> getPlayerKeys(class_2487 tag) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getKeysType(), "", 1, -133093053), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         // The cast to Set<String> erases to Set, which makes the call's type equal getKeysType.
         return (Set<String>) ((CallSite) linked.get()).getTarget().invokeExact(tag);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getKeysType() {
      Class<?>[] _ptypes = new Class[] { class_2487.class };
      return MethodType.methodType(Set.class, _ptypes);
   }

   private static long getLong(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getLongType(), "", 1, -711415513), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         // The primitive (long) cast gives the call a long return, matching getLongType. A boxed
         // Long cast would fail invokeExact.
         return (long) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getLongType() {
      Class<?>[] _ptypes = new Class[] { class_2487.class, String.class };
      return MethodType.methodType(long.class, _ptypes);
   }

   /**
    * Linked with getBooleanType, the same type getBoolean uses, but from its own cell and with its
    * own bootstrap arguments.
    */
   private static boolean hasKey(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getBooleanType(), "", 1, -1018053758), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType getBooleanType() {
      Class<?>[] _ptypes = new Class[] { class_2487.class, String.class };
      return MethodType.methodType(boolean.class, _ptypes);
   }

   private static String enabledKey() {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13,
               Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -399765053), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      return (String) linked.get();
   }

   private static boolean getBoolean(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getBooleanType(), "", 1, -835052201), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2487 getEntriesTag(class_2487 nbt, String key) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getCompoundType(), "", 1, 2106892740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(nbt, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String entriesKey() {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16,
               Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1845477098), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      return (String) linked.get();
   }

   private static Set<String> getEntryKeys(class_2487 tag) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getKeysType(), "", 1, -133093053), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return (Set<String>) ((CallSite) linked.get()).getTarget().invokeExact(tag);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2487 getEntry(class_2487 tag, String key) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", getCompoundType(), "", 1, 2106892740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (class_2487) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Called once per player from method_75. The primitive long argument and void statement form
    * match putTimeType.
    */
   private static void putTime(class_2487 tag, String key, long value) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putTimeType(), "", 1, -1446598948), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(tag, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType putTimeType() {
      Class<?>[] _ptypes = new Class[] { class_2487.class, String.class, long.class };
      return MethodType.methodType(void.class, _ptypes);
   }

   /**
    * The players compound is passed as class_2520, the parameter type putTagType declares, so the
    * call type matches exactly.
    */
   private static class_2520 putPlayersTag(class_2487 target, String key, class_2520 value) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putTagType(), "", 1, 580047342), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType putTagType() {
      Class<?>[] _ptypes = new Class[] { class_2487.class, String.class, class_2520.class };
      return MethodType.methodType(class_2520.class, _ptypes);
   }

   /**
    * The boolean is passed unboxed to match putBooleanType's boolean parameter.
    */
   private static void putEnabled(class_2487 target, String key, boolean value) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putBooleanType(), "", 1, -1153254149), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType putBooleanType() {
      Class<?>[] _ptypes = new Class[] { class_2487.class, String.class, boolean.class };
      return MethodType.methodType(void.class, _ptypes);
   }

   private static class_2520 putEntriesTag(class_2487 target, String key, class_2520 value) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putTagType(), "", 1, 580047342), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static class_2520 putEntry(class_2487 target, String key, class_2520 value) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", putTagType(), "", 1, 580047342), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      try {
         return (class_2520) ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Uses cell 0, the first index in Linkage.cells. Its class_18 result is the value get() casts
    * to PlayerTimeData.
    */
   private static class_18 createSavedData(class_26 storage, class_18.class_8645<?> factory, String key) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
               Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", createSavedDataType(), "", 1, 1067710342), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return (class_18) ((CallSite) linked.get()).getTarget().invokeExact(storage, factory, key);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily resolved call sites and constants; each cell caches either the linked value or the linkage failure.
   private static final class Linkage {
      /**
       * Indexes 0 through 23 are each claimed by exactly one helper above, so a new helper needs
       * an unused index and a larger array.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet stores only into an empty cell, and the re-read returns whichever Linkage is
       * there. Threads racing on first use therefore all end up with the same value or the same
       * error.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * A cell holds a value or an error. Each caller casts the value to the type it linked.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Runs the bootstrap with the caller's arguments and accepts only a CallSite whose target
       * type equals the requested one.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            // Both checks throw non-Error exceptions, so the catch below wraps them in
            // BootstrapMethodError, which the helpers catch and cache as a LinkageError.
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // arguments[2] is the MethodType the helper asked for. Rejecting any other target type
            // here keeps the helper's later invokeExact from failing on a mismatch.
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
            // Rejects a bootstrap whose first parameter is not a Lookup before invoking it. That
            // BootstrapMethodError is an Error, so it passes through the catch unchanged.
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            // arguments[2] is the requested Class, String.class in every caller. Passing the
            // bootstrap result through identity of that class converts it to that type, so a
            // non-String result raises ClassCastException, which is wrapped below.
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Converts a reflective failure into a LinkageError. A cause that is already a LinkageError
       * is returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
       * NoSuchFieldException become IllegalAccessError, NoSuchMethodError and NoSuchFieldError,
       * and any other kind becomes IncompatibleClassChangeError.
       */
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
         // The new error's cause is the exception's own cause when present, otherwise the
         // exception itself. For example, a NoSuchMethodException with no cause yields a
         // NoSuchMethodError caused by that exception.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable unchanged without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is unchecked and erased, so it never throws ClassCastException, and the
         // original throwable propagates with its own type.
         throw (T) thrown;
      }
   }
}
