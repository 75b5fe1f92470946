/*
 * Keeps a single line of text capped at 60 characters, edited by charTyped and keyPressed, which
 * both report whether they handled the input. The starting text and the paste filter and
 * replacement strings come from a constant-producing bootstrap. Clipboard text is reached through
 * a chain of call sites linked by a second bootstrap. Every linked value or failure is cached once
 * in one of eight cells and reused from then on.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_309;
import net.minecraft.class_310;

final class TextInput {
    /**
     * Initialised through defaultText(), so creating the first instance links cells 0 and 1, and a
     * linkage failure there makes construction throw.
     */
    String text = defaultText();

    boolean charTyped(char c) {
        // Rejects characters below a space, character 127, and any character once the text already
        // holds 60; e.g. at length 59 one character is accepted and the next is refused.
        if (c < ' ' || c == 127 || text.length() >= 60) {
            return false;
        }
        text += c;
        return true;
    }

    boolean keyPressed(int keyCode, int modifiers) {
        // Only bit 2 of modifiers is tested, so other modifier bits neither block nor enable the
        // shortcuts below.
        boolean ctrl = (modifiers & 2) != 0;
        // With empty text, key 259 falls through to the checks below and, matching neither,
        // returns false.
        if (keyCode == 259 && !text.isEmpty()) {
            if (ctrl) {
                // Trailing whitespace is dropped first so the cut lands after the space before the
                // last word: "bet red  " strips to "bet red", the last space is at index 3, and
                // the text becomes "bet ".
                String trimmed = text.stripTrailing();
                int lastIndexOf = trimmed.lastIndexOf(32);
                // With no space left, as with "red" or text made only of spaces, the text is reset
                // to defaultText().
                text = lastIndexOf < 0 ? defaultText() : trimmed.substring(0, lastIndexOf + 1);
            } else {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (ctrl && keyCode == 86) {
            // minecraft() supplies the class_310, keyboardOf() the class_309 from it, and
            // clipboardText() the string; replaceAll treats pasteFilter() as a regular expression
            // and pasteReplacement() as its replacement.
            String pasted = clipboardText(keyboardOf(minecraft())).replaceAll(pasteFilter(), pasteReplacement());
            text += pasted;
            // Pasting skips charTyped's checks, so the cap is enforced by truncation: 50
            // characters plus a 20-character paste keep only the first 60.
            if (text.length() > 60) {
                text = text.substring(0, 60);
            }
            return true;
        }
        if (ctrl && keyCode == 65) {
            // Reports true even when the text already equals the default value.
            text = defaultText();
            return true;
        }
        // Unhandled keys are reported with false so the caller can pass them on.
        return false;
    }

    /**
     * Cached in cell 0 and produced by the string bootstrap in cell 1; constant() casts the
     * bootstrap's result to String.
     */
    private static String defaultText() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.constant(bootstrap(), MethodHandles.lookup(), "", String.class, "", 2144395187), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Handle for the string-producing bootstrap, cell 1, used by defaultText, pasteFilter and
     * pasteReplacement.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches the arguments passed to constant(): a lookup, a string, the result Class,
        // another string and one int.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2; keyPressed uses its value as a regular expression, so it must parse as one or
     * replaceAll throws.
     */
    private static String pasteFilter() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(bootstrap(), MethodHandles.lookup(), "", String.class, "", 1434003842), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 3; used as the replaceAll replacement, where backslashes and dollar signs carry
     * meaning.
     */
    private static String pasteReplacement() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.constant(bootstrap(), MethodHandles.lookup(), "", String.class, "", -2129344002), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 4, linked through bootstrap2 because call sites need the bootstrap whose type returns a
     * CallSite.
     */
    private static String clipboardText(class_309 p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap2(), MethodHandles.lookup(), "", clipboardTextType(), "", 1, 278355915), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5; the same class and name as bootstrap() but a different MethodType, so findStatic
     * resolves a different method.
     */
    private static MethodHandle bootstrap2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType2()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType2() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType clipboardTextType() {
        Class<?>[] parameters = {class_309.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 6; takes a class_310 and returns a class_309, with its own integer arguments passed to
     * the bootstrap.
     */
    private static class_309 keyboardOf(class_310 p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap2(), MethodHandles.lookup(), "", keyboardOfType(), "", 3, 1773564142), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_309) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType keyboardOfType() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_309.class, parameters);
    }

    /**
     * Cell 7; a zero-argument call site, so invokeExact gets no arguments and the class_310 cast
     * alone fixes the call type.
     */
    private static class_310 minecraft() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap2(), MethodHandles.lookup(), "", minecraftType(), "", 0, 1655632624), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType minecraftType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * One cached link outcome, either a value or a LinkageError; this file uses all eight cells, 0
     * to 7, and a cell once set is never cleared, so a failed link stays failed.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object obj, LinkageError linkageError) {
            this.value = obj;
            this.error = linkageError;
        }

        /**
         * Only an empty cell is written, so concurrent first calls all end up with whichever
         * result was stored first.
         */
        static Linkage keep(int i, Object obj, LinkageError linkageError) {
            cells.compareAndSet(i, null, new Linkage(obj, linkageError));
            return cells.get(i);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * objArr[2] is the expected MethodType; a result that is not a CallSite, or whose target
         * type differs, is rejected before any invokeExact can use it.
         */
        static Object site(MethodHandle methodHandle, Object... objArr) {
            try {
                Object invokeWithArguments = methodHandle.invokeWithArguments(objArr);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite callSite = (CallSite) invokeWithArguments;
                if (!callSite.getTarget().type().equals(objArr[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            } catch (Error intent) {
                throw intent;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires at least two bootstrap parameters with a Lookup first, then passes the result
         * through identity of the Class at objArr[2]; a result of the wrong type raises
         * ClassCastException, wrapped below as BootstrapMethodError.
         */
        static Object constant(MethodHandle methodHandle, Object... objArr) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object invokeWithArguments = methodHandle.invokeWithArguments(objArr);
                return MethodHandles.identity((Class) objArr[2]).invoke(invokeWithArguments);
            } catch (Error intent) {
                throw intent;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns an existing LinkageError cause directly, otherwise builds the error subtype
         * matching the exception class, with IncompatibleClassChangeError as the fallback.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            LinkageError incompatibleClassChangeError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                incompatibleClassChangeError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                incompatibleClassChangeError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                incompatibleClassChangeError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        // Rethrows any throwable without the compiler requiring it to be declared.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
