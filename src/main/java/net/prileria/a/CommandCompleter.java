/*
 * Cycles through tab-style completions for the word before the cursor in a class_342 text input.
 * Candidates are the profile names from the connection's player list plus a list loaded from a
 * received compound, filtered by a case-insensitive prefix match. Calling again with the same
 * owner, unchanged text and the cursor at the end of the last inserted match moves to the next
 * match, wrapping around. requestSuggestions asks for the extra list at most once every thirty
 * seconds, loadExtraSuggestions replaces it, and reset clears it. Each external call goes through
 * a private helper that links its target once into a shared cell array, keeps any link failure
 * there, and invokes it.
 */
package net.prileria.a;

import com.mojang.authlib.GameProfile;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_634;
import net.minecraft.class_640;

public final class CommandCompleter {
   private static final long COOLDOWN_MS = 30_000L;
   /**
    * Strings from the latest loadExtraSuggestions call, merged with player names each time a new
    * cycle starts; emptied by reset.
    */
   private static final List extraSuggestions = new ArrayList();
   /**
    * Starts at -30_000 so the first request passes the cooldown for any clock value of zero or
    * more: with a clock of 5_000, 5_000 - (-30_000) = 35_000, which is not below 30_000.
    */
   private static long lastRequestTime = -30_000L;
   /**
    * Compared by identity, so a different owner object always starts a new cycle even when its
    * text matches.
    */
   private static Object lastOwner;
   /**
    * Text before the word being completed, fixed when a cycle starts and kept while cycling.
    */
   private static String prefix = constantText0();
   /**
    * Text from the cursor onward at the start of the cycle, appended unchanged after every match.
    */
   private static String suffix = constantText0();
   /**
    * Full text of the last completion; complete() re-reads it from the input so the next
    * continuation check compares against what the input really holds.
    */
   private static String lastResult;
   /**
    * Matches of the current cycle, in case-insensitive sorted order.
    */
   private static final List matches = new ArrayList();
   /**
    * Position of the last returned match; set to -1 when a cycle starts so the first advance lands
    * on 0.
    */
   private static int index;

   private CommandCompleter() {
   }

   public static void requestSuggestions() {
      long now = nowMillis();
      // Calls less than thirty seconds after the last sent request are dropped; the timestamp only
      // moves when a request actually goes out.
      if (now - lastRequestTime < 30_000L) return;
      lastRequestTime = now;
      // Sends an empty compound together with a linked string constant through ClientSender.
      ClientSender.send(constantText1(), new class_2487());
   }

   public static void loadExtraSuggestions(class_2487 data) {
      // Cleared before reading, so each call replaces the list rather than appending to it.
      extraSuggestions.clear();
      class_2499 list = getList(data, constantText2(), 8);
      // Strings are added in list order; duplicates are kept here and only merged later by the
      // TreeSet in findNext.
      for (int i = 0; i < getSize(list); i++) extraSuggestions.add(getString(list, i));
   }

   public static void reset() {
      extraSuggestions.clear();
      // Rearms the cooldown so the next requestSuggestions call is sent immediately.
      lastRequestTime = -30_000L;
      // Clearing owner and result makes the next findNext start a fresh cycle instead of
      // continuing the old one.
      lastOwner = null;
      lastResult = null;
   }

   public static boolean complete(class_342 input) {
      // The input itself serves as the owner, so cycling continues only while the same input is
      // used.
      CompletionResult next = findNext(input, getText(input), getCursor(input));
      if (next == null) return false;
      // The input is left untouched when findNext finds nothing, and false is returned.
      setText(input, next.completedText());
      // Places the cursor right after the inserted match, passing false as the third argument.
      setCursor(input, next.cursorPosition(), false);
      lastResult = readText(input);
      return true;
   }

   /**
    * Trace: text "say al", cursor 6, candidates Alex, alice, Bob. start = 3 + 1 = 4, the word is
    * "al", matches are [Alex, alice], prefix "say ", suffix "". The first call returns "say Alex"
    * with cursor 8. Called again with that text and cursor 8 = 4 + 4, it continues and returns
    * "say alice" with cursor 9. A third call with cursor 9 = 4 + 5 wraps back to "say Alex".
    */
   public static CompletionResult findNext(Object owner, String text, int cursor) {
      // Clamps the cursor into [0, text.length()], so out-of-range positions cannot make substring
      // throw.
      int clampedCursor = Math.max(0, Math.min(cursor, text.length()));
      // A call continues the cycle only if the text is exactly the last result and the cursor sits
      // at the end of the last inserted match.
      boolean continuing = owner == lastOwner
            && text.equals(lastResult)
            && clampedCursor == prefix.length() + currentMatchLength();

      if (!continuing) {
         // Searches backwards from the character before the cursor; with no space found, or a
         // cursor of 0 giving a search start of -1, start becomes 0.
         int start = text.lastIndexOf(' ', clampedCursor - 1) + 1;
         String before = text.substring(start, clampedCursor).toLowerCase(Locale.ROOT);
         // An empty word returns null before any state changes, so an empty input or a cursor
         // right after a space never completes.
         if (before.isEmpty()) return null;

         // The case-insensitive order also removes names that differ only in case; the first one
         // added stays, so a player name wins over an extra suggestion spelled the same way.
         TreeSet suggestions = new TreeSet(String.CASE_INSENSITIVE_ORDER);
         class_634 connection = getConnection(getMinecraft());
         // Without a connection only the extra suggestions are offered.
         if (connection != null) {
            for (Iterator players = getPlayers(connection).iterator(); players.hasNext(); ) {
               class_640 entry = (class_640)players.next();
               suggestions.add(getName(getProfile(entry)));
            }
         }
         suggestions.addAll(extraSuggestions);

         matches.clear();
         Iterator candidates = suggestions.iterator();

         while(candidates.hasNext()) {
            String suggestion = (String)candidates.next();
            // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
            // default locale.
            if (suggestion.toLowerCase(Locale.ROOT).startsWith(before)) matches.add(suggestion);
         }
         // Returning here leaves the previous cycle's owner, prefix, suffix and index as they
         // were.
         if (matches.isEmpty()) return null;

         // Cycle state is only recorded once at least one match exists.
         lastOwner = owner;
         prefix = text.substring(0, start);
         suffix = text.substring(clampedCursor);
         index = -1;
      }

      // The modulo wraps to 0 after the last match; matches is never empty at this point.
      index = (index + 1) % matches.size();
      String match = (String)matches.get(index);
      lastResult = prefix + match + suffix;
      // The cursor goes to the end of the inserted match, which is exactly what the continuation
      // check at the top expects next time.
      return new CompletionResult(lastResult, prefix.length() + match.length());
   }

   private static int currentMatchLength() {
      // Gives -1 when index does not point into matches, as in the initial state where index is 0
      // and matches is empty.
      if (index >= 0 && index < matches.size()) return ((String)matches.get(index)).length();
      return -1;
   }

   private static String constantText0() {
      // Resolved once into cell 0; a link failure is stored there as well and rethrown on every
      // later call.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
                  Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -752717740), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Cell 1 holds the static handle on iioii that every constantText helper passes to
    * Linkage.constant.
    */
   private static MethodHandle bootstrap0() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType0()), null);
         } catch (ReflectiveOperationException error) {
            // A failed lookup is turned into the matching LinkageError by failure, so it is cached
            // and rethrown like any other link error.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType0() {
      // Must match the argument list given to Linkage.constant: Lookup, name, requested class,
      // string and int.
      return MethodType.methodType(String.class, (new Class[]{MethodHandles.Lookup.class, String.class, Class.class,
            String.class, int.class}));
   }

   /**
    * Links a zero-argument call site returning long; site() has already checked its target type,
    * which invokeExact requires to match exactly.
    */
   private static long nowMillis() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType2(), "", 0, 930375604), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (long) target.invokeExact();
      } catch (Throwable thrown) {
         // Rethrows any Throwable from the target unchanged, unwrapped and unchecked.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 3 holds the call-site bootstrap handle shared by every site-linking helper below.
    */
   private static MethodHandle bootstrap1() {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType1()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(3, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType1() {
      // Matches the arguments given to Linkage.site: Lookup, name, site type, string and two ints.
      return MethodType.methodType(CallSite.class, (new Class[]{MethodHandles.Lookup.class, String.class,
            MethodType.class, String.class, int.class, int.class}));
   }

   private static MethodType siteType2() {
      return MethodType.methodType(java.lang.Long.TYPE);
   }

   private static String constantText1() {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -514935142), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Cell 5; the target takes the compound, the key and the int type and returns a class_2499.
    */
   private static class_2499 getList(class_2487 compound, String key, int type) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType3(), "", 1, -2023362468), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         // The casts and argument types must match siteType3 exactly, or invokeExact throws
         // WrongMethodTypeException.
         return (class_2499) target.invokeExact(compound, key, type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType3() {
      return MethodType.methodType(class_2499.class, (new Class[]{class_2487.class, String.class, int.class}));
   }

   private static String constantText2() {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
                  Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 177619497), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      return (String) linked.get();
   }

   /**
    * Cell 7; returns an int count for the list, re-read on every loop pass in
    * loadExtraSuggestions.
    */
   private static int getSize(class_2499 list) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType4(), "", 1, -741513335), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (int) target.invokeExact(list);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType4() {
      return MethodType.methodType(java.lang.Integer.TYPE, (new Class[]{class_2499.class}));
   }

   /**
    * Cell 8; reads the string at the given position of the list.
    */
   private static String getString(class_2499 list, int position) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType5(), "", 1, 934722839), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (String) target.invokeExact(list, position);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType5() {
      return MethodType.methodType(java.lang.String.class, (new Class[]{class_2499.class, int.class}));
   }

   /**
    * Cell 9; reads the input's current text.
    */
   private static String getText(class_342 input) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType6(), "", 1, -80925064), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (String) target.invokeExact(input);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType6() {
      return MethodType.methodType(java.lang.String.class, (new Class[]{class_342.class}));
   }

   /**
    * Cell 10; reads the input's cursor position, which findNext clamps before use.
    */
   private static int getCursor(class_342 input) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType7(), "", 1, 242909159), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (int) target.invokeExact(input);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType7() {
      return MethodType.methodType(java.lang.Integer.TYPE, (new Class[]{class_342.class}));
   }

   /**
    * Cell 11; writes the whole text of the input.
    */
   private static void setText(class_342 input, String text) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType8(), "", 1, -212352593), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         target.invokeExact(input, text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType8() {
      return MethodType.methodType(java.lang.Void.TYPE, (new Class[]{class_342.class, java.lang.String.class}));
   }

   /**
    * Cell 12; takes the input, an int position and a boolean.
    */
   private static void setCursor(class_342 input, int position, boolean selecting) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType9(), "", 1, -1647619482), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         target.invokeExact(input, position, selecting);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType9() {
      return MethodType.methodType(java.lang.Void.TYPE, (new Class[]{class_342.class, int.class, boolean.class}));
   }

   /**
    * Uses the same site type and numbers as getText but its own cell 13, so it links and caches a
    * separate call site.
    */
   private static String readText(class_342 input) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType6(), "", 1, -80925064), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (String) target.invokeExact(input);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 14; may return null, which findNext checks before reading players.
    */
   private static class_634 getConnection(class_310 client) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType10(), "", 1, -830165825), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (class_634) target.invokeExact(client);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType10() {
      return MethodType.methodType(class_634.class, (new Class[]{class_310.class}));
   }

   /**
    * Cell 15; a zero-argument site whose result is passed straight to getConnection.
    */
   private static class_310 getMinecraft() {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType11(), "", 0, -861369751), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (class_310) target.invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType11() {
      return MethodType.methodType(class_310.class);
   }

   /**
    * Cell 16; returns a raw Collection whose elements findNext casts to class_640 one by one.
    */
   private static Collection getPlayers(class_634 connection) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType12(), "", 1, 1173237559), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (Collection) target.invokeExact(connection);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType12() {
      return MethodType.methodType(Collection.class, (new Class[]{class_634.class}));
   }

   /**
    * Cell 17; reads the name from a GameProfile.
    */
   private static String getName(GameProfile profile) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType13(), "", 1, -1565236669), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (String) target.invokeExact(profile);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType13() {
      return MethodType.methodType(java.lang.String.class, (new Class[]{GameProfile.class}));
   }

   /**
    * Cell 18; reads the GameProfile of a player list entry.
    */
   private static GameProfile getProfile(class_640 entry) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18,
                  Linkage.site(bootstrap1(), MethodHandles.lookup(), "", siteType14(), "", 1, -1716192576), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         MethodHandle target = ((CallSite) linked.get()).getTarget();

         return (GameProfile) target.invokeExact(entry);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType siteType14() {
      return MethodType.methodType(GameProfile.class, (new Class[]{class_640.class}));
   }

   /**
    * Lazily resolved bootstrap results, one cell per call site; a failed link is kept and rethrown on every use.
    */
   private static final class Linkage {
      /**
       * Nineteen cells for indices 0 to 18, each used by exactly one helper above; a new helper
       * needs its own index and a larger array.
       */
      static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
            new java.util.concurrent.atomic.AtomicReferenceArray<>(19);

      final Object value;

      /**
       * Non-null when linking failed; get() then throws it instead of returning value.
       */
      final java.lang.LinkageError error;

      Linkage(Object value, java.lang.LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(
            int slot, Object value, java.lang.LinkageError error) {
         // compareAndSet keeps whichever result was stored first when two threads link at once;
         // reading the cell back makes every caller use that same stored result.
         cells.compareAndSet(slot, null, new Linkage(value, error));
         return cells.get(slot);
      }

      Object get() {
         // Throws the same stored error object on every use, so a failed link is never retried.
         if (error != null) throw error;
         return value;
      }

      static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
         try {
            Object site = bootstrap.invokeWithArguments(args);
            // args[2] is the site's MethodType; a target of any other type is rejected so the
            // invokeExact calls above cannot be given a mismatching handle.
            if (!(site instanceof java.lang.invoke.CallSite)) {
               throw new java.lang.ClassCastException();
            } else if (!((java.lang.invoke.CallSite) site).getTarget().type()
                  .equals(args[2])) {
               throw new java.lang.invoke.WrongMethodTypeException();
            }
            return site;
         } catch (java.lang.Error error) {
            throw error;
         } catch (Throwable error) {
            throw new java.lang.BootstrapMethodError(error);
         }
      }

      static Object constant(java.lang.invoke.MethodHandle bootstrap,
            Object... args) {
         try {
            // Requires at least two parameters with a Lookup first, as bootstrapType0 declares.
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               // args[2] is the requested class; invoking an identity handle of that type converts
               // the bootstrap result to it, for example String.class for the text constants.
               return java.lang.invoke.MethodHandles.identity((java.lang.Class<?>) args[2])
                     .invoke(bootstrap.invokeWithArguments(args));
            }
         } catch (java.lang.Error error) {
            throw error;
         } catch (Throwable error) {
            throw new java.lang.BootstrapMethodError(error);
         }
      }

      static java.lang.LinkageError failure(
            java.lang.ReflectiveOperationException cause) {
         // A LinkageError already inside the exception is returned as it is.
         if (cause.getCause() instanceof LinkageError) {
            return (LinkageError) cause.getCause();
         } else {
            // Defaults to IncompatibleClassChangeError; the checks below replace it for the three
            // specific exception kinds.
            java.lang.LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
            // The cause is the inner cause when one exists, otherwise the exception itself.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         // The unchecked generic cast lets checked exceptions leave without wrapping; the
         // RuntimeException return type only lets callers write throw, and it is never actually
         // returned.
         throw (T) throwable;
      }
   }
}
