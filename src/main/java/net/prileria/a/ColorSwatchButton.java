/*
 * Implements a clickable color swatch: it fills its rectangle with one fixed color, draws an
 * outline when that color is the owner's current one or when isSelected reports true, and on click
 * pushes its color into the owning ColorPicker before refreshing it. Every base-widget operation
 * it uses (position, size, fill, narration, message text) goes through a private static helper
 * that links a CallSite through a bootstrap handle on first use. Each helper caches its result in
 * its own slot of Linkage.cells. The first result stored in a slot, whether a link or a failure,
 * is reused by every later call, so a failed link keeps failing with the same error.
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

final class ColorSwatchButton extends class_339 {

    /**
     * RGB value of this swatch; rendering ORs in 0xFF000000 so the fill is always opaque, e.g.
     * 0x3366CC is drawn as 0xFF3366CC.
     */
    private final int color;
    /**
     * Package-visible so the picker and this button share one object whose state the click handler
     * rewrites.
     */
    final ColorPicker owner;

    ColorSwatchButton(ColorPicker owner, int x, int y, int w, int h, int color) {
        // message() is static and runs before the fields are assigned, so it must not read owner
        // or color.
        super(x, y, w, h, message());
        this.owner = owner;
        this.color = color;
    }

    /**
     * Click handler: the swatch's color reaches the picker both through select and by assigning
     * selected directly.
     */
    public void method_25348(double mx, double my) {
        owner.select(color); owner.selected = color;
        // Each panel's checked flag is reset from the matching flag the picker holds, so all three
        // panels agree with the picker after a click.
        owner.panel.checked = owner.firstChecked;
        owner.secondPanel.checked = owner.secondChecked;
        owner.thirdPanel.checked = owner.thirdChecked;
        // refresh runs last so it sees the new selection and all three panel flags already
        // written.
        owner.refresh();
    }

    protected void method_48579(class_332 g, int mx, int my, float pt) {
        int x = getX(this);
        int y = getY(this);
        // fill takes two corners rather than a size, so the far corner is x plus the width; e.g. a
        // 16x16 swatch at (10,10) fills from (10,10) to (26,26).
        fill(g, x, y, x + getWidth(this), y + getHeight(this), 0xFF000000 | color);
        // The current-color outline grows by one pixel on every side, e.g. (9,9) at 18x18 for a
        // 16x16 swatch at (10,10). It wins over isSelected, so at most one outline is drawn.
        if (owner.current() == color) FlatUiDrawing.drawRoundedOutline(g, x - 1, y - 1, getWidth2(this) + 2, getHeight2(this) + 2, -1);
        else if (isSelected(this)) FlatUiDrawing.drawRoundedOutline(g, x, y, getWidth3(this), getHeight3(this), -1056964609);
    }

    protected void method_47399(class_6382 builder) {
        updateNarration(this, builder);
    }

    /**
     * Uses slot 0 with call type textType(), which takes no arguments and returns class_5250.
     */
    private static class_5250 message() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(),
                        "",
                        0, -1429800701), null);
            } catch (LinkageError error) {
                // A LinkageError is cached instead of thrown here; get() below rethrows it, now
                // and on every later call.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The cast fixes the symbolic return type to class_5250, which invokeExact requires to
            // match the linked type exactly or it throws WrongMethodTypeException.
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass never returns; the throw only satisfies the compiler, and checked throwables
            // leave this method unwrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 holds the shared bootstrap handle that every call-site helper passes to Linkage.site.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into matching LinkageErrors so they can be
                // cached and rethrown like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Parameter order matches the arguments each helper hands to Linkage.site: the lookup, a
        // name string, the call type, a second string and two ints.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    private static MethodType textType() {
        return MethodType.methodType(class_5250.class);
    }

    /**
     * Slot 2; the cast and the ColorSwatchButton parameter give the invocation type
     * (ColorSwatchButton)int, which must equal ownerToIntType().
     */
    private static int getX(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        1, -1298351402), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerToIntType() {
        return MethodType.methodType(Integer.TYPE, ColorSwatchButton.class);
    }

    private static int getY(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        1, 2081359873), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 4; no result is used, so invokeExact sees a void return, matching fillType().
     */
    private static void fill(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(),
                        "",
                        1, 226021508), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fillType() {
        return MethodType.methodType(Void.TYPE, class_332.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
    }

    /**
     * Widths and heights are read through separate slots per use (5–8, 10, 11), so each site is
     * linked on its own even where the bootstrap arguments are identical.
     */
    private static int getWidth(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        3, 53691007), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getHeight(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        3, 509606300), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same bootstrap arguments as getWidth but slot 7.
     */
    private static int getWidth2(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        3, 53691007), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getHeight2(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        3, 509606300), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9; the boolean cast is needed for invokeExact to match ownerToBoolType().
     */
    private static boolean isSelected(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToBoolType(),
                        "",
                        1, 689829817), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerToBoolType() {
        return MethodType.methodType(Boolean.TYPE, ColorSwatchButton.class);
    }

    private static int getWidth3(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        3, 53691007), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int getHeight3(ColorSwatchButton owner) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerToIntType(),
                        "",
                        3, 509606300), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12, the highest index; the cells array is sized 13 to cover slots 0 to 12.
     */
    private static void updateNarration(ColorSwatchButton owner, class_6382 builder) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerAndBuilderType(),
                        "",
                        1, 1615906174), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner, builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerAndBuilderType() {
        return MethodType.methodType(Void.TYPE, ColorSwatchButton.class, class_6382.class);
    }

    // Lazily linked call sites and handles, cached per slot together with any linkage failure.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(13);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int slot, Object value, LinkageError error) {
            // Stores only into an empty slot; when two threads race, both may run the bootstrap,
            // but the loser gets back the winner's entry.
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        /**
         * Either returns the linked value or rethrows the stored error; an entry never holds both.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args[2] is the requested call type. A result that is not a CallSite, or whose target
         * type differs, is rejected. Errors pass through unchanged, and any other throwable is
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object target = bootstrap.invokeWithArguments(args);
                if (!(target instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) target).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return target;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap whose first of at least two parameters is a Lookup, then passes its
         * result through an identity handle for the class in args[2], which converts the value to
         * that type or fails.
         */
        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps reflective exceptions to the matching linkage error, so a missing method becomes
         * NoSuchMethodError. Any other kind becomes IncompatibleClassChangeError, and a cause that
         * is already a LinkageError is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException reflection) {
            if (reflection.getCause() instanceof LinkageError) {
                return (LinkageError) reflection.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(reflection.getMessage());
            if (reflection instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflection.getMessage());
            }
            if (reflection instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflection.getMessage());
            }
            if (reflection instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflection.getMessage());
            }
            // The original cause is kept when there is one; otherwise the reflective exception
            // itself becomes the cause.
            error.initCause(reflection.getCause() == null ? reflection : reflection.getCause());
            return error;
        }

        /**
         * The unchecked cast rethrows any throwable without declaring it. T is inferred as
         * RuntimeException at the call sites. The return type exists only so callers can write
         * throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
