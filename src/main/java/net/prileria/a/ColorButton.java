/*
 * Draws one fixed RGB color as an opaque swatch and, when method_25348 runs, pushes that color
 * into its ColorPicker, copies the picker's two checked flags onto its two panels, then refreshes
 * the picker. The position, size and hover values the drawing needs, the constructor's message and
 * the narration call are each obtained through a private static helper. Each helper links a
 * CallSite on first use through the bootstrap handle from iioii and caches it in its own slot of
 * Linkage.cells. A slot is filled at most once, with either the call site or the LinkageError
 * raised while making it, so a failed link throws that same error on every later call. Slot 1
 * holds the bootstrap handle, which every other slot's linking needs.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_5250;
import net.minecraft.class_6382;

/**
 * The color is fixed at construction; method_25348 changes no field here, only the shared picker
 * and its panels.
 */
final class ColorButton extends class_339 {
   /**
    * Drawn with its high byte replaced by a full alpha byte, and compared with picker.current() to
    * choose the selected outline.
    */
   private final int color;
   final ColorPicker picker;

   ColorButton(ColorPicker picker, int x, int y, int width, int height, int color) {
      // message() has to be static because it runs before the object exists; its result is passed
      // to the superclass constructor.
      super(x, y, width, height, message());
      this.picker = picker;
      this.color = color;
   }

   /**
    * Calls are ordered so that refresh runs only after select, the selected field and both panel
    * flags have all been updated.
    */
   public void method_25348(double mouseX, double mouseY) {
      this.picker.select(this.color);
      // Assigned directly after select, so picker.selected holds this color whatever select itself
      // does.
      this.picker.selected = this.color;
      this.picker.panel.checked = this.picker.firstChecked;
      this.picker.secondPanel.checked = this.picker.secondChecked;
      this.picker.refresh();
   }

   protected void method_48579(class_332 g, int mouseX, int mouseY, float partialTicks) {
      int x = xOf(this);
      int y = yOf(this);
      // Right and bottom are passed as coordinates, not sizes. ORing -16777216 sets all eight high
      // bits, so color 0x3366CC is drawn as 0xFF3366CC whatever alpha bits color carries.
      fill(
         g,
         x,
         y,
         x + widthOf(this),
         y + heightOf(this),
         -16777216 | this.color
      );
      // The selected outline takes priority over the hover one. With x=10, y=20 and 16 from
      // borderWidthOf, the outline starts at (9, 19) and is 18 wide, one pixel beyond each side.
      if (this.picker.current() == this.color) {
         FlatUiDrawing.drawRoundedOutline(g, x - 1, y - 1, borderWidthOf(this) + 2, borderHeightOf(this) + 2, -1);
      } else if (isHovered(this)) {
         // Drawn on the swatch's own bounds, in a different constant color from the -1 of the
         // selected case.
         FlatUiDrawing.drawRoundedOutline(g, x, y, hoverWidthOf(this), hoverHeightOf(this), -1056964609);
      }
   }

   protected void method_47399(class_6382 builder) {
      appendNarration(this, builder);
   }

   /**
    * Links slot 0 once; callSite rejects any call site whose type is not ()class_5250.
    */
   private static class_5250 message() {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // bootstrap() is evaluated inside this try, so a cached slot 1 failure is caught below
            // and recorded in slot 0 as well.
            linked = Linkage.store(
               0,
               Linkage.callSite(bootstrap(), MethodHandles.lookup(), "", messageType(), "", 0, 2052159248),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(0, null, error);
         }
      }

      try {
         // The cast forms part of invokeExact's call type; without it the call would be typed as
         // returning Object and fail with WrongMethodTypeException.
         return (class_5250)((CallSite)linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         // Stored linkage errors and anything the target throws propagate unchanged; the throw
         // only tells the compiler this path ends.
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Every slot ends up holding only LinkageErrors because reflective failures from the lookup are
    * converted by failure before being stored.
    */
   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.store(
               1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null
            );
         } catch (ReflectiveOperationException error) {
            linked = Linkage.store(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.store(1, null, error);
         }
      }

      // After a failed lookup this throws the cached error on every call.
      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // Lookup, String, MethodType, String, int, int is exactly the order in which each helper
      // passes its arguments to callSite, and index 2 is the type callSite checks.
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType messageType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(class_5250.class, parameters);
   }

   /**
    * Its result is the left edge for the fill and both outlines.
    */
   private static int xOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.store(
               2,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 1, 1019242926
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(2, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Shared by every int helper; it must match the (int) cast at each invokeExact, or the call
    * fails.
    */
   private static MethodType intGetterType() {
      Class[] parameters = new Class[]{ColorButton.class};
      return MethodType.methodType(int.class, parameters);
   }

   private static int yOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.store(
               3,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 1, 1449342303
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(3, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Slot 4 must link to exactly (class_332, int, int, int, int, int)void, so the argument types
    * at the invokeExact below cannot change.
    */
   private static void fill(class_332 g, int x1, int y1, int x2, int y2, int argb) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.store(
               4,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", fillType(), "", 1, 654097080
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(4, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(g, x1, y1, x2, y2, argb);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   private static MethodType fillType() {
      Class[] parameters = new Class[]{class_332.class, int.class, int.class, int.class, int.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Added to x to give the fill's right edge.
    */
   private static int widthOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.store(
               5,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 3, -2031334285
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(5, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   private static int heightOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.store(
               6,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 3, -994725123
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(6, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Uses the same bootstrap arguments as widthOf and hoverWidthOf but its own slot 7, so each of
    * the three links separately.
    */
   private static int borderWidthOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.store(
               7,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 3, -2031334285
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(7, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Same bootstrap arguments as heightOf and hoverHeightOf, cached separately in slot 8.
    */
   private static int borderHeightOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.store(
               8,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 3, -994725123
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(8, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Consulted only when the selected test in method_48579 has failed.
    */
   private static boolean isHovered(ColorButton button) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.store(
               9,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", booleanGetterType(), "", 1, -501893678
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(9, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Differs from intGetterType only in the boolean result, matching the (boolean) cast in
    * isHovered.
    */
   private static MethodType booleanGetterType() {
      Class[] parameters = new Class[]{ColorButton.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static int hoverWidthOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.store(
               10,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 3, -2031334285
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(10, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   private static int hoverHeightOf(ColorButton button) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.store(
               11,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", intGetterType(), "", 3, -994725123
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(11, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(button);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   /**
    * Uses slot 12, the last of the 13 slots.
    */
   private static void appendNarration(ColorButton button, class_6382 builder) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.store(
               12,
               Linkage.callSite(
                  bootstrap(), MethodHandles.lookup(), "", narrationType(), "", 1, 1674254261
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.store(12, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(button, builder);
      } catch (Throwable thrown) {
         throw Linkage.rethrow(thrown);
      }
   }

   private static MethodType narrationType() {
      Class[] parameters = new Class[]{ColorButton.class, class_6382.class};
      return MethodType.methodType(void.class, parameters);
   }

   // Caches each linked call site (or its linkage failure) once per slot.
   private static final class Linkage {
      /**
       * Indices 0 through 12 each belong to one helper; an index beyond 12 would make get throw
       * IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);
      /**
       * Set together once; a non-null error means the link failed and value is not used.
       */
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage store(int cell, Object value, LinkageError error) {
         // compareAndSet only fills an empty slot and the slot is then reread, so when threads
         // race every caller gets the first stored Linkage and later results are dropped.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         // The same stored error instance is rethrown on every call.
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * args[2] is the MethodType the caller expects. The ClassCastException and
       * WrongMethodTypeException below are thrown inside the try, so they reach the Throwable
       * handler and come out wrapped in BootstrapMethodError, which callers catch as a
       * LinkageError; Errors from the bootstrap method pass through as they are.
       */
      static Object callSite(MethodHandle bsm, Object... args) {
         try {
            Object made = bsm.invokeWithArguments(args);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(args[2])) {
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

      /**
       * A handle with fewer than two parameters, or a first parameter other than Lookup, gets a
       * BootstrapMethodError, which as an Error leaves unwrapped. The result is passed through
       * identity for the class in args[2], so a value of the wrong type fails there and is
       * wrapped.
       */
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

      /**
       * A LinkageError cause is returned as it is. Otherwise the later checks override the
       * default, so NoSuchMethodException becomes NoSuchMethodError and any other reflective
       * exception stays IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            // Chains the original cause if there is one, else the reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      // Rethrows any throwable without wrapping it.
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // T is inferred as RuntimeException at each call, so checked throwables escape without a
         // throws clause; the return type lets callers write throw rethrow(...), ending the path
         // for the compiler.
         throw (T)thrown;
      }
   }
}
