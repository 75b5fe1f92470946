/*
 * ColorEntry draws a flat button made of a toggle background, a small colored square and a text
 * label. Its render method reads position, size, hover state and message, and draws the text,
 * through private static helpers. Each helper links a CallSite on first use, using a bootstrap
 * handle found in iioii, and caches it in its own slot of Linkage.cells so later calls reuse the
 * target. A linking failure is cached the same way, so every later call to that helper rethrows
 * the same error. Slot 1 holds the bootstrap handle, which every other slot's linking step asks
 * for first.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;

final class ColorEntry
extends FlatButton {
    /**
     * RGB value for the swatch and the toggle accent. A negative value means no color: the toggle
     * then gets 0.
     */
    private final int color;
    /**
     * When true, the toggle's second flag stays on even while the entry is not hovered.
     */
    private final boolean highlighted;

    /**
     * The label passes through the static literal helper because the super call runs before any
     * instance state exists.
     */
    ColorEntry(int x, int y, int width, int height, String label, int color, boolean highlighted, class_4185.class_4241 onPress) {
        super(x, y, width, height, literal(label), onPress);
        this.color = color;
        this.highlighted = highlighted;
    }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = getX(this);
        int y = getY(this);
        int width = getWidth(this);
        int height = getHeight(this);
        // The hover flag comes from the linked isHovered helper, while the active flag also checks
        // the inherited instance isHovered.
        FlatUiDrawing.drawToggle(context, x, y, width, height, isHovered(this), this.highlighted || this.isHovered(), this.color < 0 ? 0 : this.color);
        // Icon size is the height less a 6 px margin, capped at 14. For example, height 20 gives
        // 14 and height 16 gives 10. A height below 6 gives a negative size.
        int iconSize = Math.min(height - 6, 14);
        // A negative color means no color: the swatch is drawn plain white
        FlatUiDrawing.solidIcon(this.color < 0 ? 0xFFFFFF : FlatUiDrawing.blendColors(0xFF000000 | this.color, -1, 0.35f) & 0xFFFFFF).dibujar(context, x + 5, y + (height - iconSize) / 2, iconSize);
        // The text starts 5 px past the icon, which itself sits 5 px from the left edge. It is
        // centered for 8 px tall glyphs, so height 20 puts it at y + 6. The colour -1 sets every
        // ARGB bit.
        drawText(context, ClientFont.font(), getMessage(this), x + 10 + iconSize, y + (height - 8) / 2, -1);
    }

    /**
     * Uses slot 0. A null slot means nothing has been linked yet. keep then publishes either the
     * call site or the failure, and any later call skips linking.
     */
    private static class_5250 literal(String string) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // The six arguments after the handle follow bootstrapType in order: lookup, name,
                // call type, a second string and two ints. site checks the linked target against
                // the third one, literalType.
                linkage = Linkage.keep(0, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.literalType(), "", 0, 418455882), null);
            }
            catch (LinkageError linkageError) {
                // The failure is stored in place of a site, so this and every later call throws it
                // from get().
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs the call's static types to match the target exactly, so the cast
            // to class_5250 is what makes the return type match.
            return (class_5250)((CallSite)linkage.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            // pass rethrows the throwable unchanged, including checked ones, without wrapping it.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Finds the bootstrap method once and shares it through slot 1. A lookup failure is cached, so
     * all slots that link later fail with the same error.
     */
    private static MethodHandle handle$0() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                MethodHandle methodHandle = MethodHandles.lookup().findStatic(iioii.class, "", ColorEntry.bootstrapType());
                linkage = Linkage.keep(1, methodHandle, null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflective exceptions are checked, so they are turned into the matching
                // LinkageError before being cached.
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Bootstrap signature that handle$0 looks up. Every site call passes values in exactly this
     * order, and the method must return a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] classArray = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * The call type (String) to class_5250 that the literal site must have.
     */
    private static MethodType literalType() {
        Class<?>[] classArray = {String.class};
        return MethodType.methodType(class_5250.class, classArray);
    }

    /**
     * Same linking pattern, using slot 2 and the shared int getter type. Its fourth bootstrap
     * argument is 1, as in getY, getWidth, getHeight, drawText and getMessage.
     */
    private static int getX(ColorEntry colorEntry) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.intGetterType(), "", 1, -1083168474), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(colorEntry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * (ColorEntry) to int, shared by getX, getY, getWidth and getHeight. Each of them still links
     * its own site in its own slot.
     */
    private static MethodType intGetterType() {
        Class<?>[] classArray = {ColorEntry.class};
        return MethodType.methodType(int.class, classArray);
    }

    /**
     * Same linking pattern, using slot 3.
     */
    private static int getY(ColorEntry colorEntry) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.intGetterType(), "", 1, 776894288), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(colorEntry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same linking pattern, using slot 4.
     */
    private static int getWidth(ColorEntry colorEntry) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.intGetterType(), "", 1, 1365827175), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(colorEntry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same linking pattern, using slot 5.
     */
    private static int getHeight(ColorEntry colorEntry) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.intGetterType(), "", 1, -2020257666), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(5, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(colorEntry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Uses slot 6 and a boolean call type. Its fourth bootstrap argument is 3, unlike the int
     * getters.
     */
    private static boolean isHovered(ColorEntry colorEntry) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.boolGetterType(), "", 3, -67797933), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(6, null, linkageError);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(colorEntry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType boolGetterType() {
        Class<?>[] classArray = {ColorEntry.class};
        return MethodType.methodType(boolean.class, classArray);
    }

    /**
     * Uses slot 7. The int the target returns is ignored by the render method.
     */
    private static int drawText(class_332 context, class_327 font, class_2561 text, int x, int y, int textColor) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.drawType(), "", 1, -747833596), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(7, null, linkageError);
            }
        }
        try {
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(context, font, text, x, y, textColor);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType drawType() {
        Class<?>[] classArray = {class_332.class, class_327.class, class_2561.class, int.class, int.class, int.class};
        return MethodType.methodType(int.class, classArray);
    }

    /**
     * Uses slot 8. It returns the label the constructor stored through the super call.
     */
    private static class_2561 getMessage(ColorEntry colorEntry) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(ColorEntry.handle$0(), MethodHandles.lookup(), "", ColorEntry.labelGetterType(), "", 1, -68180870), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(8, null, linkageError);
            }
        }
        try {
            return (class_2561)((CallSite)linkage.get()).getTarget().invokeExact(colorEntry);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType labelGetterType() {
        Class<?>[] classArray = {ColorEntry.class};
        return MethodType.methodType(class_2561.class, classArray);
    }

    // Caches each linked call site (or its linkage failure) in a fixed cell
    private static final class Linkage {
        /**
         * Nine slots, one per helper: 0 literal, 1 bootstrap handle, 2 to 5 the geometry getters,
         * 6 hover, 7 text drawing, 8 message. A new helper needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot. When threads race, each one returns whatever was
         * stored first, so all callers share one site or one error.
         */
        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return cells.get(cell);
        }

        /**
         * Exactly one of value and error is set by the callers shown. A stored error is thrown on
         * every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Index 2 of the arguments is the expected MethodType, because index 0 is the lookup and
         * index 1 the name. A result that is not a CallSite, or whose target type differs, raises
         * a runtime exception that the catch below wraps in BootstrapMethodError.
         */
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (object instanceof CallSite) {
                    CallSite callSite = CallSite.class.cast(object);
                    MethodHandle methodHandle2 = callSite.getTarget();
                    MethodType methodType = methodHandle2.type();
                    Object object2 = objectArray[2];
                    if (!methodType.equals(object2)) {
                        throw new WrongMethodTypeException();
                    }
                    return object;
                }
                throw new ClassCastException();
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                MethodType methodType = methodHandle.type();
                int n = methodType.parameterCount();
                if (n < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * If the cause is already a LinkageError, it is used as is. Otherwise the exception maps
         * to IllegalAccessError, NoSuchMethodError or NoSuchFieldError by its type, and any other
         * kind becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The new error has no cause yet, so initCause succeeds. It links the underlying cause
            // when there is one, otherwise the exception itself.
            error.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call site, so checked throwables escape
         * without a throws clause. The declared return type lets callers write throw, which tells
         * the compiler the method cannot fall through.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
