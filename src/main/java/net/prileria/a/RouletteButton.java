/*
 * Draws a flat toggle-style button with a centered white label, whose look depends on an int
 * variant passed through to FlatUiDrawing. Each text, font and widget accessor it needs goes
 * through a call site produced at first use by a static bootstrap method looked up on class iioii.
 * The call site, or the LinkageError from linking it, is cached in one slot of a shared ten-slot
 * array. Slot 1 holds the bootstrap handle. Slots 0 and 2 to 9 hold the call sites for text
 * creation, width, x, y, width, height, active state, string conversion and message. Later calls
 * reuse the slot, so a failed link rethrows the same error rather than retrying.
 */
package net.prileria.a;

import net.minecraft.class_4185;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185.class_4241;
import net.minecraft.class_5250;

final class RouletteButton extends FlatButton {
  /**
   * Not read by this class except to pass to drawToggle on every render.
   */
  private final int variant;

  /**
   * The label becomes a text object through createText before super runs, because the superclass
   * constructor takes the text, not the raw string.
   */
  RouletteButton(int x, int y, int width, int height, String label, int variant,
      class_4185.class_4241 callback) {
    super(x, y, width, height, createText(label), callback);
    this.variant = variant;
  }

  /**
   * Measured label width plus 20 of padding; a label measuring 40 gives a button width of 60.
   */
  static int buttonWidth(String label) {
    return textWidth(ClientFont.font(), label) + 20;
  }

  /**
   * The toggle background is drawn first so the label is painted over it; 0xFFFFFFFF is opaque
   * white in ARGB.
   */
  @Override
  public void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    FlatUiDrawing.drawToggle(context, getX(this), getY(this), getWidth(this), getHeight(this),
        isActive(this), isHovered(), variant);
    drawCenteredText(context, getString(getMessage(this)), 0xFFFFFFFF);
  }

  /**
   * Reads slot 0 and links only when it is empty. A LinkageError during linking is stored in the
   * slot, so every later call rethrows it. invokeExact needs the exact static type
   * (String)class_5250, which is why the result is cast directly.
   */
  private static class_5250 createText(String label) {
    Linkage link = Linkage.cells.get(0);
    if (link == null) {
      try {
        link = Linkage.keep(0, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            textType(), "", 0, -1902892563), null);
      } catch (LinkageError error) {
        link = Linkage.keep(0, null, error);
      }
    }
    try {
      return (class_5250) ((CallSite) link.get()).getTarget().invokeExact(label);
    } catch (Throwable throwable) {
      // Rethrows whatever the target threw, checked or not, without wrapping it.
      throw Linkage.pass(throwable);
    }
  }

  /**
   * Caches the bootstrap handle in slot 1. A lookup failure is converted by failure into a
   * LinkageError so it fits the slot's error field.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage link = Linkage.cells.get(1);
    if (link == null) {
      try {
        link = Linkage.keep(1,
            MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
      } catch (ReflectiveOperationException exception) {
        link = Linkage.keep(1, null, Linkage.failure(exception));
      } catch (LinkageError error) {
        link = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) link.get();
  }

  /**
   * Lookup, name and type, followed by a String and two ints, which matches the trailing arguments
   * every bind call passes.
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class,
        MethodType.class, String.class, int.class, int.class);
  }

  private static MethodType textType() {
    return MethodType.methodType(class_5250.class, String.class);
  }

  /**
   * Same pattern as createText, using slot 2 and the type (class_327, String)int.
   */
  private static int textWidth(class_327 font, String label) {
    Linkage link = Linkage.cells.get(2);
    if (link == null) {
      try {
        link = Linkage.keep(2, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            widthType(), "", 1, -54023309), null);
      } catch (LinkageError error) {
        link = Linkage.keep(2, null, error);
      }
    }
    try {
      return (int) ((CallSite) link.get()).getTarget().invokeExact(font, label);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  private static MethodType widthType() {
    return MethodType.methodType(int.class, class_327.class, String.class);
  }

  /**
   * The four geometry accessors share buttonIntType and differ only in their slot and the final
   * bootstrap argument.
   */
  private static int getX(RouletteButton self) {
    Linkage link = Linkage.cells.get(3);
    if (link == null) {
      try {
        link = Linkage.keep(3, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            buttonIntType(), "", 1, -1757215786), null);
      } catch (LinkageError error) {
        link = Linkage.keep(3, null, error);
      }
    }
    try {
      return (int) ((CallSite) link.get()).getTarget().invokeExact(self);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  private static MethodType buttonIntType() {
    return MethodType.methodType(int.class, RouletteButton.class);
  }

  private static int getY(RouletteButton self) {
    Linkage link = Linkage.cells.get(4);
    if (link == null) {
      try {
        link = Linkage.keep(4, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            buttonIntType(), "", 1, -1965327459), null);
      } catch (LinkageError error) {
        link = Linkage.keep(4, null, error);
      }
    }
    try {
      return (int) ((CallSite) link.get()).getTarget().invokeExact(self);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  private static int getWidth(RouletteButton self) {
    Linkage link = Linkage.cells.get(5);
    if (link == null) {
      try {
        link = Linkage.keep(5, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            buttonIntType(), "", 1, 1044762443), null);
      } catch (LinkageError error) {
        link = Linkage.keep(5, null, error);
      }
    }
    try {
      return (int) ((CallSite) link.get()).getTarget().invokeExact(self);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  private static int getHeight(RouletteButton self) {
    Linkage link = Linkage.cells.get(6);
    if (link == null) {
      try {
        link = Linkage.keep(6, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            buttonIntType(), "", 1, -1550971447), null);
      } catch (LinkageError error) {
        link = Linkage.keep(6, null, error);
      }
    }
    try {
      return (int) ((CallSite) link.get()).getTarget().invokeExact(self);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  /**
   * Slot 7; unlike the other accessors it passes 3 as the first int argument to the bootstrap.
   */
  private static boolean isActive(RouletteButton self) {
    Linkage link = Linkage.cells.get(7);
    if (link == null) {
      try {
        link = Linkage.keep(7, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            buttonBoolType(), "", 3, -640148638), null);
      } catch (LinkageError error) {
        link = Linkage.keep(7, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) link.get()).getTarget().invokeExact(self);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  private static MethodType buttonBoolType() {
    return MethodType.methodType(boolean.class, RouletteButton.class);
  }

  /**
   * Slot 8: converts a class_2561 into a String for drawCenteredText.
   */
  private static String getString(class_2561 text) {
    Linkage link = Linkage.cells.get(8);
    if (link == null) {
      try {
        link = Linkage.keep(8, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            stringType(), "", 1, -141356939), null);
      } catch (LinkageError error) {
        link = Linkage.keep(8, null, error);
      }
    }
    try {
      return (String) ((CallSite) link.get()).getTarget().invokeExact(text);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  private static MethodType stringType() {
    return MethodType.methodType(String.class, class_2561.class);
  }

  /**
   * Slot 9: fetches this button's message text, which render passes to getString.
   */
  private static class_2561 getMessage(RouletteButton self) {
    Linkage link = Linkage.cells.get(9);
    if (link == null) {
      try {
        link = Linkage.keep(9, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "",
            messageType(), "", 1, 1720231202), null);
      } catch (LinkageError error) {
        link = Linkage.keep(9, null, error);
      }
    }
    try {
      return (class_2561) ((CallSite) link.get()).getTarget().invokeExact(self);
    } catch (Throwable throwable) {
      throw Linkage.pass(throwable);
    }
  }

  private static MethodType messageType() {
    return MethodType.methodType(class_2561.class, RouletteButton.class);
  }

  // Caches each linked call site, or the error from linking it, in a fixed slot.
  private static final class Linkage {
    /**
     * Indices 0 to 9 match the slots used above, and null means the slot has not been linked yet.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);

    final Object value;
    /**
     * When non-null, get throws this error instead of returning value.
     */
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet writes only into an empty slot. When threads race, each one returns the entry
     * read back, so all of them see the first stored result and the others' work is discarded.
     */
    static Linkage keep(int index, Object value, LinkageError error) {
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Any bootstrap result that is not a CallSite, or whose target type differs from arguments[2]
     * (the MethodType the caller passed), is rejected. Those RuntimeExceptions are wrapped in
     * BootstrapMethodError, which is a LinkageError the callers catch; Errors pass through
     * unchanged.
     */
    static Object bind(MethodHandle bootstrap, Object... arguments) {
      try {
        Object result = bootstrap.invokeWithArguments(arguments);
        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return result;
      } catch (Error error) {
        throw error;
      } catch (Throwable throwable) {
        throw new BootstrapMethodError(throwable);
      }
    }

    /**
     * Requires a bootstrap taking at least two parameters with Lookup first. The bootstrap's
     * result is then converted to the class in arguments[2] through an identity handle, so a
     * result of the wrong type fails there and is wrapped as BootstrapMethodError.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2])
            .invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable throwable) {
        throw new BootstrapMethodError(throwable);
      }
    }

    /**
     * A LinkageError cause is reused as it is. Otherwise IllegalAccessException maps to
     * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
     * NoSuchFieldError, and anything else to IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException exception) {
      if (exception.getCause() instanceof LinkageError) {
        return (LinkageError) exception.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
      if (exception instanceof IllegalAccessException) {
        error = new IllegalAccessError(exception.getMessage());
      }
      if (exception instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(exception.getMessage());
      }
      if (exception instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(exception.getMessage());
      }
      // The new error's cause is the original cause if there is one, else the exception itself; a
      // cause-less NoSuchMethodException becomes a NoSuchMethodError caused by that exception.
      error.initCause(exception.getCause() == null ? exception : exception.getCause());
      return error;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
