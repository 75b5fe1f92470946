/*
 * Describes one menu entry: a name, a label, a width, a renderer, an optional click handler, child
 * options, an optional command and a tooltip. apply either passes the menu and source to the click
 * handler or, when there is none, sets any command and shows the children. find looks up a child
 * by name, and formatFloat turns a float into short text. The constant used by formatFloat comes
 * from a bootstrap method found on iioii, cached in a two-cell atomic array together with the
 * bootstrap handle.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

final class Option {
   /**
    * Not final, and find compares it without regard to case.
    */
   String name;
   final String defaultLabel;
   final int width;
   final Renderer renderer;
   Supplier textSupplier;
   final boolean enabled;
   /**
    * When present, this takes precedence in apply, and the command and children are ignored.
    */
   private final BiConsumer onClick;
   /**
    * Raw list holding Option entries, in the order find searches them.
    */
   final List children = new ArrayList();
   private String command;
   String tooltip;

   /**
    * When set, label() returns this supplier's result instead of defaultLabel.
    */
   Supplier labelSupplier;

   String label() {
      return this.labelSupplier != null ? (String)this.labelSupplier.get() : this.defaultLabel;
   }

   Option(String name, String defaultLabel, int width, Renderer renderer, boolean enabled, BiConsumer onClick) {
      this.name = name;
      this.defaultLabel = defaultLabel;
      this.width = width;
      this.renderer = renderer;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   static Option create(String name, String defaultLabel, int width, Renderer renderer, String command, Option... children) {
      // Options built here get enabled false and no click handler, so apply always takes the
      // command-and-children branch for them.
      Option option = new Option(name, defaultLabel, width, renderer, false, null);
      // List.of rejects null elements, so passing a null child throws.
      option.children.addAll(List.of(children));
      option.command = command;
      return option;
   }

   /**
    * Returns this so the call can be chained straight after create.
    */
   Option tooltip(String tooltip) {
      this.tooltip = tooltip;
      return this;
   }

   void apply(OptionMenu menu, OptionSource source) {
      if (this.onClick != null) {
         this.onClick.accept(menu, source);
      } else {
         if (this.command != null) {
            // The command is set on the menu before its state changes to 4; options without a
            // command skip both steps.
            menu.setCommand(this.command);
            menu.setState(4);
         }

         // Runs whether or not there is a command, so an option with neither still shows its
         // (possibly empty) child list.
         menu.setShown(this.children);
      }
   }

   Option find(String name) {
      // Returns the first match in list order, or null when no child has that name.
      for (Option child : (List<Option>)this.children) {
         if (child.name.equalsIgnoreCase(name)) {
            return child;
         }
      }

      return null;
   }

   static String formatFloat(float value) {
      // Whole values print without a fraction; for example, 3.0 gives "3".
      if (value == Math.rint(value)) {
         return String.valueOf((int)value);
      } else {
         // Rounds to two decimals; for example, 2.345 gives round(234.5) = 235 and then "2.35".
         String text = String.valueOf(Math.round(value * 100.0F) / 100.0F);
         // The last two characters are dropped only when the text ends with the constant returned
         // by suffix().
         return text.endsWith(suffix()) ? text.substring(0, text.length() - 2) : text;
      }
   }

   // The constant is produced once by the bootstrap method and cached.
   private static String suffix() {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // Bootstrap arguments are a lookup, an empty name, String.class, an empty string and
            // an int; constant casts the result to String.
            linked = Linkage.keep(0, Linkage.constant(bootstrap(), MethodHandles.lookup(), "", String.class, "", 1765903100), null);
         } catch (LinkageError error) {
            // Storing the error means later calls rethrow it from get instead of trying to link
            // again.
            linked = Linkage.keep(0, null, error);
         }
      }

      return (String)linked.get();
   }

   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            // Cell 1 caches the handle to the static method abstract__4 on iioii.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // Constant-bootstrap signature: lookup, name, requested class, a string and an int,
      // returning a String.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   // Holds either a linked value or the error raised while linking it.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells;
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet keeps only the first result stored in a cell, so when threads race, every
         // caller gets back the same stored Linkage.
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
            // Requires a bootstrap whose first of at least two parameters is a Lookup; the result
            // then passes through identity on arguments[2], so a value that is not a String fails
            // with a wrapped cast error.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            // Errors pass through unchanged, and any other throwable is wrapped in a
            // BootstrapMethodError.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A LinkageError cause is returned as is; otherwise the error type mirrors the exception,
         // for example NoSuchFieldException becomes NoSuchFieldError.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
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

         // The new error's cause is the exception's own cause, or the exception itself when it has
         // none.
         Throwable cause = thrown.getCause() == null ? thrown : thrown.getCause();
         error.initCause(cause);
         return error;
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }

      static {
         // Cell 0 holds the constant and cell 1 the bootstrap handle.
         cells = new AtomicReferenceArray<>(2);
      }
   }
}
