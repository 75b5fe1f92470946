/*
 * A toggle-style button that draws itself with a selected flag and its own colour, and routes each
 * outside call through a call site linked on first use. Each site$ method reads its slot in
 * Linkage.cells. If the slot is empty, it links the site through the shared bootstrap handle and
 * caches the result, or the LinkageError, with a single compare-and-set. Later calls reuse the
 * cached target, or rethrow the cached error without trying to link again.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5250;

final class OptionButton extends FlatButton {
    /**
     * Package-visible and mutable. It is read on every render to pick the highlight, the fill
     * colour and the text colour.
     */
    boolean selected;
    /**
     * Passed to drawToggle only while selected. Otherwise 0 is passed instead.
     */
    private final int selectedColor;

    OptionButton(int x, int y, int width, int height, String text, int selectedColor, boolean selected, class_4185.class_4241 onPress) {
        // site$0 is static, so it can run before the superclass constructor. The first
        // construction therefore links slot 0 and slot 1 (the bootstrap).
        super(x, y, width, height, site$0(text), onPress);
        this.selectedColor = selectedColor;
        this.selected = selected;
    }

    public void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {
        // Four ints from site$1 to site$4 and a boolean from site$5 come first. The highlight flag
        // is selected or hovered. For example, unselected and hovered gives true with colour 0,
        // and selected gives true with selectedColor.
        FlatUiDrawing.drawToggle(graphics, site$1(this), site$2(this), site$3(this), site$4(this), site$5(this), this.selected || this.isHovered(), this.selected ? this.selectedColor : 0);
        // The label passes through site$7 and then site$6 to become a String. Its colour depends
        // only on selected, not on hover.
        this.drawCenteredText(graphics, site$6(site$7(this)), this.selected ? -160 : -1);
    }

    private static class_5250 site$0(String string) {
        // A null slot means no attempt has finished yet. Two threads may both link here, but keep
        // lets only the first result stick.
        Linkage it = Linkage.cells.get(0);
        if (it == null) {
            try {
                // The arguments follow bootstrapType's six parameters in order: lookup, name, the
                // expected call type, then a String and two ints.
                it = Linkage.keep(0, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.textType(), (Object)"", (Object)0, (Object)2012283889), (LinkageError)null);
            }
            catch (LinkageError ex) {
                // The failure is cached, so every later call rethrows this same error instead of
                // retrying the link.
                it = Linkage.keep(0, null, ex);
            }
        }
        try {
            // invokeExact needs the exact (String)class_5250 type, which is why the cast is there.
            // Linkage.site has already checked that the target type equals textType.
            return (class_5250)((CallSite)it.get()).getTarget().invokeExact(string);
        }
        catch (Throwable throwable) {
            // pass rethrows the Throwable unchanged and unchecked. The throw keyword only
            // satisfies the compiler, since pass never returns.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 1 holds the one bootstrap handle that every site$ method shares. It is looked up on
     * first use.
     */
    private static MethodHandle bootstrap() {
        Linkage it = Linkage.cells.get(1);
        if (it == null) {
            try {
                it = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", OptionButton.bootstrapType()), (LinkageError)null);
            }
            catch (ReflectiveOperationException ex) {
                // A reflective lookup failure is turned into the matching LinkageError so it can
                // be cached like any other link failure.
                it = Linkage.keep(1, null, Linkage.failure(ex));
            }
            catch (LinkageError ex) {
                it = Linkage.keep(1, null, ex);
            }
        }
        // Throws the cached error if the lookup failed.
        return (MethodHandle)it.get();
    }

    private static MethodType bootstrapType() {
        // The parameter order must match the argument order given to Linkage.site, or
        // invokeWithArguments fails.
        Class<?>[] clsArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, clsArray);
    }

    private static MethodType textType() {
        Class<?>[] clsArray = new Class[]{String.class};
        return MethodType.methodType(class_5250.class, clsArray);
    }

    /**
     * site$1 to site$4 share thisIntType and differ only in slot number and constant arguments.
     * Each caches its own call site.
     */
    private static int site$1(OptionButton optionButton) {
        Linkage it = Linkage.cells.get(2);
        if (it == null) {
            try {
                it = Linkage.keep(2, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.thisIntType(), (Object)"", (Object)1, (Object)(-1514692956)), (LinkageError)null);
            }
            catch (LinkageError ex) {
                it = Linkage.keep(2, null, ex);
            }
        }
        try {
            return (int)((CallSite)it.get()).getTarget().invokeExact(optionButton);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType thisIntType() {
        Class<?>[] clsArray = new Class[]{OptionButton.class};
        return MethodType.methodType(Integer.TYPE, clsArray);
    }

    private static int site$2(OptionButton optionButton) {
        Linkage it = Linkage.cells.get(3);
        if (it == null) {
            try {
                it = Linkage.keep(3, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.thisIntType(), (Object)"", (Object)1, (Object)1264618569), (LinkageError)null);
            }
            catch (LinkageError ex) {
                it = Linkage.keep(3, null, ex);
            }
        }
        try {
            return (int)((CallSite)it.get()).getTarget().invokeExact(optionButton);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int site$3(OptionButton optionButton) {
        Linkage it = Linkage.cells.get(4);
        if (it == null) {
            try {
                it = Linkage.keep(4, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.thisIntType(), (Object)"", (Object)1, (Object)1334021221), (LinkageError)null);
            }
            catch (LinkageError ex) {
                it = Linkage.keep(4, null, ex);
            }
        }
        try {
            return (int)((CallSite)it.get()).getTarget().invokeExact(optionButton);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int site$4(OptionButton optionButton) {
        Linkage it = Linkage.cells.get(5);
        if (it == null) {
            try {
                it = Linkage.keep(5, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.thisIntType(), (Object)"", (Object)1, (Object)1670794921), (LinkageError)null);
            }
            catch (LinkageError ex) {
                it = Linkage.keep(5, null, ex);
            }
        }
        try {
            return (int)((CallSite)it.get()).getTarget().invokeExact(optionButton);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * The same pattern as the int sites, but the call type returns boolean, so the exact
     * invocation casts to boolean.
     */
    private static boolean site$5(OptionButton optionButton) {
        Linkage it = Linkage.cells.get(6);
        if (it == null) {
            try {
                it = Linkage.keep(6, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.thisBooleanType(), (Object)"", (Object)3, (Object)(-283012258)), (LinkageError)null);
            }
            catch (LinkageError ex) {
                it = Linkage.keep(6, null, ex);
            }
        }
        try {
            return (boolean)((CallSite)it.get()).getTarget().invokeExact(optionButton);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType thisBooleanType() {
        Class<?>[] clsArray = new Class[]{OptionButton.class};
        return MethodType.methodType(Boolean.TYPE, clsArray);
    }

    /**
     * Takes the component produced by site$7 and returns its text as a String for
     * drawCenteredText.
     */
    private static String site$6(class_2561 component) {
        Linkage it = Linkage.cells.get(7);
        if (it == null) {
            try {
                it = Linkage.keep(7, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.componentToStringType(), (Object)"", (Object)1, (Object)1042066710), (LinkageError)null);
            }
            catch (LinkageError ex) {
                it = Linkage.keep(7, null, ex);
            }
        }
        try {
            return (String)((CallSite)it.get()).getTarget().invokeExact(component);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType componentToStringType() {
        Class<?>[] clsArray = new Class[]{class_2561.class};
        return MethodType.methodType(String.class, clsArray);
    }

    /**
     * Slot 8 is the last of the nine cells.
     */
    private static class_2561 site$7(OptionButton optionButton) {
        Linkage it = Linkage.cells.get(8);
        if (it == null) {
            try {
                it = Linkage.keep(8, Linkage.site(OptionButton.bootstrap(), MethodHandles.lookup(), "", OptionButton.thisComponentType(), (Object)"", (Object)1, (Object)(-408668581)), (LinkageError)null);
            }
            catch (LinkageError ex) {
                it = Linkage.keep(8, null, ex);
            }
        }
        try {
            return (class_2561)((CallSite)it.get()).getTarget().invokeExact(optionButton);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType thisComponentType() {
        Class<?>[] clsArray = new Class[]{OptionButton.class};
        return MethodType.methodType(class_2561.class, clsArray);
    }

    // Lazily linked call sites and handles, cached per slot together with any linkage failure.
    private static final class Linkage {
        /**
         * Slot 0 is the label text, slot 1 the bootstrap handle, and slots 2 to 8 the render-time
         * sites.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(9);
        final Object value;
        /**
         * Exactly one of value and error is meaningful: error is null on success, and value is
         * null on failure.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int slot, Object value, LinkageError error) {
            // Installs the entry only if the slot is still null, then returns whatever the slot
            // holds. A losing thread therefore gets the winner's entry, and its own is dropped.
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        Object get() {
            // Rethrows the same error instance on every call, so a failed link stays failed for
            // the life of the class.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                // args[0] is the Lookup and args[2] the expected MethodType, so the bootstrap
                // receives them in the order bootstrapType declares.
                Object site = bootstrap.invokeWithArguments(args);
                // A result that is not a CallSite is rejected here. The ClassCastException is then
                // wrapped as a BootstrapMethodError by the catch below.
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Requires the target type to equal the requested type exactly. Otherwise the
                // later invokeExact could not match.
                if (!((CallSite)site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            }
            catch (Error error) {
                // Errors, including the ones thrown above through the wrap, pass through as they
                // are. Only non-Error throwables are wrapped.
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            // A LinkageError cause is returned directly rather than wrapped.
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            // IncompatibleClassChangeError is the default when the exception is none of the three
            // specific kinds checked below.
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
            // The cause is the original cause if present, otherwise the exception itself. For
            // example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            error.initCause(exception.getCause() == null ? (Throwable)exception : exception.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
            // The unchecked cast lets a checked Throwable escape without being declared. Callers
            // write throw pass(t) only to satisfy the compiler's flow analysis.
            throw (T) value;
        }
    }
}
