package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public final class AnimationTable {

   static final int TAG_0 = 0;
   static final int TAG_1 = 1;
   static final int TAG_2 = 2;
   static final int TAG_3 = 3;
   static final int TAG_4 = 4;
   static final int TAG_5 = 5, TAG_6 = 6;
   private static final String[] KEYS = { text0(), text1(), text2(), text3(), text4(), text5() };

   public final String name;
   final Skeleton source;
   final ValueCurve[] entries;
   final int[] counts;
   public final float threshold;
   final boolean looping, hidden;
   final float scale;
   final float minStep;
   final Map extras = new HashMap();
   final int[] indices = new int[6];
   final boolean[] flags = new boolean[6];
   final int keyCount;

   BoneMesh[] effects = new BoneMesh[0];
   Map lookup = Map.of();
   class_2960 id;
   int rank, weight;

   private AnimationTable(String name, Skeleton source, ValueCurve[] entries, int[] counts, float threshold, boolean looping, boolean hidden, float scale, float minStep, int keyCount) {
      this.name = name;
      this.source = source;
      this.entries = entries;
      this.counts = counts;
      this.threshold = threshold;
      this.looping = looping;
      this.hidden = hidden;
      this.scale = scale;
      this.minStep = minStep;
      this.keyCount = keyCount;

      BitSet bits = new BitSet();

      for(ValueCurve entry : entries) {
         bits.or(entry.targetBits);
      }

      // marca cada clave que aparece en alguna de las entradas
      for(int i = 0; i < 6; ++i) {
         this.indices[i] = source.indexOf(KEYS[i]);
         if (this.indices[i] >= 0) {
            for(int bit = bits.nextSetBit(0); bit >= 0; bit = bits.nextSetBit(bit + 1)) {
               if (source.isAncestor(bit, this.indices[i])) {
                  this.flags[i] = true;
                  break;
               }
            }
         }
      }

   }

   static AnimationTable parse(JsonObject object, String definitionsJson, String sourceName) {
      String name = object.get(text6()).getAsString();
      Skeleton source = Skeleton.getLoaded(sourceName);
      if (source == null) {
         return null;
      } else {
         JsonObject definitions = JsonParser.parseString(definitionsJson).getAsJsonObject().getAsJsonObject(text7());
         JsonArray items = object.getAsJsonArray(text8());
         ValueCurve[] entries = new ValueCurve[items.size()];
         int[] counts = new int[items.size()];
         HashMap shared = new HashMap();

         for(int i = 0; i < entries.length; ++i) {
            JsonObject item = items.get(i).getAsJsonObject();
            String entryName = item.get(text9()).getAsString();
            if (!definitions.has(entryName)) {
               return null;
            }

            entries[i] = ValueCurve.parse(entryName, definitions.getAsJsonObject(entryName), source, shared);
            counts[i] = item.get(text10()).getAsInt();
         }

         JsonObject options = object.getAsJsonObject(text11());
         float minStep = object.has(text12()) ? object.get(text12()).getAsFloat() : 0.2f;
         AnimationTable result = new AnimationTable(name, source, entries, counts, object.get(text13()).getAsFloat(), options.get(text14()).getAsBoolean(), options.get(text15()).getAsBoolean(), options.get(text16()).getAsFloat(), Math.max(0.05f, minStep), shared.size());

         if (object.has(text17())) {
            for(Map.Entry<String, JsonElement> entry : object.getAsJsonObject(text17()).entrySet()) {
               JsonObject soundJson = entry.getValue().getAsJsonObject();
               result.extras.put(entry.getKey(), new ExtraSound(soundEvent(identifier(text18(), soundJson.get(text19()).getAsString())), soundByName(soundJson.get(text20()).getAsString()), soundJson.get(text21()).getAsBoolean()));
            }
         }

         return result;
      }
   }

   private static class_3419 soundByName(String name) {

      for(class_3419 category : sounds()) {
         if (soundName(category).equals(name)) {
            return category;
         }
      }

      return defaultSound();
   }

   public boolean isNegative() {
      return this.threshold < 0.0F;
   }

   // devuelve la entrada que contiene el paso y deja en out[0] la posición dentro de ella
   int locate(double step, double[] out) {
      step = Math.max(0.0, step);

      for(int i = 0; i < this.entries.length; ++i) {
         ValueCurve entry = this.entries[i];
         double length = (double)entry.baseValue;
         if (this.counts[i] < 0) {
            out[0] = length <= (double)0.0F ? step : (entry.flag == 1 ? step % length : Math.min(step, length));
            return i;
         }

         double span = length * (double)this.counts[i];
         if (step < span) {
            out[0] = length <= (double)0.0F ? step : step % length;
            return i;
         }

         step -= span;
      }

      int last = this.entries.length - 1;
      out[0] = (double)this.entries[last].baseValue;
      return last;
   }

   double sumBefore(int index) {
      double sum = (double)0.0F;

      for(int i = 0; i < index; ++i) {
         sum += (double)this.entries[i].baseValue * (double)Math.max(this.counts[i], 0);
      }

      return sum;
   }

   long capacity(int index) {
      if (this.counts[index] >= 0) {
         return (long)this.counts[index];
      } else {
         return this.entries[index].flag == 1 && (double)this.entries[index].baseValue > (double)0.0F ? Long.MAX_VALUE : 1L;
      }
   }

   // --- strings resueltas por bootstrap ---

   private static String text0() {
      Linkage linked = (Linkage)Linkage.cells.get(TAG_0);
      if (linked == null) {
         try {
            linked = Linkage.keep(TAG_0, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1177471184), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(TAG_0, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   // --- bootstraps indy ---

   private static MethodHandle bootstrap0() {
      Linkage linked = (Linkage)Linkage.cells.get(TAG_1);
      if (linked == null) {
         try {
            linked = Linkage.keep(TAG_1, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", signature0()), null);
         } catch (ReflectiveOperationException link$e) {
            linked = Linkage.keep(TAG_1, null, Linkage.failure(link$e));
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(TAG_1, null, link$failure);
         }
      }

      return (MethodHandle)linked.get();
   }

   // --- tipos de los bootstraps ---

   private static MethodType signature0() {
      Class<?>[] parameters = new Class[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
      return java.lang.invoke.MethodType.methodType(String.class, parameters);
   }

   private static String text1() {
      Linkage linked = (Linkage)Linkage.cells.get(TAG_2);
      if (linked == null) {
         try {
            linked = Linkage.keep(TAG_2, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -897637505), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(TAG_2, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text2() {
      Linkage linked = (Linkage)Linkage.cells.get(TAG_3);
      if (linked == null) {
         try {
            linked = Linkage.keep(TAG_3, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1136587007), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(TAG_3, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text3() {
      Linkage linked = (Linkage)Linkage.cells.get(TAG_4);
      if (linked == null) {
         try {
            linked = Linkage.keep(TAG_4, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -838492351), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(TAG_4, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text4() {
      Linkage linked = (Linkage)Linkage.cells.get(TAG_5);
      if (linked == null) {
         try {
            linked = Linkage.keep(TAG_5, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 1820326457), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(TAG_5, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text5() {
      Linkage linked = (Linkage)Linkage.cells.get(TAG_6);
      if (linked == null) {
         try {
            linked = Linkage.keep(TAG_6, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1892302683), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(TAG_6, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text6() {
      Linkage linked = (Linkage)Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1916300710), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(7, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text7() {
      Linkage linked = (Linkage)Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1104307154), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(8, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text8() {
      Linkage linked = (Linkage)Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 1614873839), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(9, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text9() {
      Linkage linked = (Linkage)Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 2021424997), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(10, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text10() {
      Linkage linked = (Linkage)Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1295551155), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(11, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text11() {
      Linkage linked = (Linkage)Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 2062861591), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(12, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text12() {
      Linkage linked = (Linkage)Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -881546267), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(13, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text13() {
      Linkage linked = (Linkage)Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 242414130), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(14, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text14() {
      Linkage linked = (Linkage)Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 1397747080), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(15, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text15() {
      Linkage linked = (Linkage)Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1665608249), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(16, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text16() {
      Linkage linked = (Linkage)Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1151085199), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(17, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text17() {
      Linkage linked = (Linkage)Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 1241669214), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(18, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   // --- llamadas enlazadas mediante call sites ---

   private static class_3414 soundEvent(class_2960 id) {
      Linkage linked = (Linkage)Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrap1(), java.lang.invoke.MethodHandles.lookup(), "", signature2(), "", 0, -95235141), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(19, null, link$failure);
         }
      }

      try {
         return (class_3414)((CallSite)linked.get()).getTarget().invokeExact(id);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodHandle bootstrap1() {
      Linkage linked = (Linkage)Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", signature1()), null);
         } catch (ReflectiveOperationException link$e) {
            linked = Linkage.keep(20, null, Linkage.failure(link$e));
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(20, null, link$failure);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType signature1() {
      Class<?>[] parameters = new Class[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
      return java.lang.invoke.MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType signature2() {
      Class<?>[] parameters = new Class[]{class_2960.class};
      return java.lang.invoke.MethodType.methodType(class_3414.class, parameters);
   }

   private static class_2960 identifier(String namespace, String path) {
      Linkage linked = (Linkage)Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrap1(), java.lang.invoke.MethodHandles.lookup(), "", signature3(), "", 0, 1125860886), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(21, null, link$failure);
         }
      }

      try {
         return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType signature3() {
      Class<?>[] parameters = new Class[]{String.class, String.class};
      return java.lang.invoke.MethodType.methodType(class_2960.class, parameters);
   }

   private static String text18() {
      Linkage linked = (Linkage)Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1643839741), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(22, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text19() {
      Linkage linked = (Linkage)Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 843231439), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(23, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text20() {
      Linkage linked = (Linkage)Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -1875118644), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(24, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static String text21() {
      Linkage linked = (Linkage)Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.constant(bootstrap0(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 795122433), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(25, null, link$failure);
         }
      }

      return (String)linked.get();
   }

   private static class_3419[] sounds() {
      Linkage linked = (Linkage)Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrap1(), java.lang.invoke.MethodHandles.lookup(), "", signature4(), "", 0, -207138506), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(26, null, link$failure);
         }
      }

      try {
         return (class_3419[])((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType signature4() {
      Class<?>[] parameters = new Class[0];
      return java.lang.invoke.MethodType.methodType(class_3419[].class, parameters);
   }

   private static String soundName(class_3419 category) {
      Linkage linked = (Linkage)Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrap1(), java.lang.invoke.MethodHandles.lookup(), "", signature5(), "", 1, 1112813815), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(27, null, link$failure);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(category);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType signature5() {
      Class<?>[] parameters = new Class[]{class_3419.class};
      return java.lang.invoke.MethodType.methodType(String.class, parameters);
   }

   private static class_3419 defaultSound() {
      Linkage linked = (Linkage)Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrap1(), java.lang.invoke.MethodHandles.lookup(), "", signature6(), "", 2, -1947711903), null);
         } catch (LinkageError link$failure) {
            linked = Linkage.keep(28, null, link$failure);
         }
      }

      try {
         return (class_3419)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   private static MethodType signature6() {
      Class<?>[] parameters = new Class[0];
      return java.lang.invoke.MethodType.methodType(class_3419.class, parameters);
   }
   // --- helpers internos ---

   private static final class Linkage {
      static final AtomicReferenceArray cells = new AtomicReferenceArray(29);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return (Linkage) cells.get(cell);
      }
      Object get() { if (error != null) throw error; return value; }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) throw new ClassCastException();
            if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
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
            return java.lang.invoke.MethodHandles.identity((Class<?>)arguments[2])
                  .invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) return (LinkageError)thrown.getCause();
         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
         if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
         if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      static <T extends Throwable> RuntimeException pass(java.lang.Throwable thrown) throws T { throw (T)thrown; }
   }
}
