/*
 * Holds a bounded line of text that grows one printable character at a time and shrinks by one
 * character or by a whole word. Its starting value, and the value left when no word remains, come
 * from emptyText. emptyText resolves a String constant once through a bootstrap handle and caches
 * it in Linkage cell 0; the handle itself is cached in cell 1. A failure in either step is cached
 * too and rethrown on every later call instead of being retried.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class TextBuffer {
    /**
     * With 0 or a negative value every append is refused, since text length is never below 0.
     */
    final int maxLength;
    String text = emptyText();

    TextBuffer(int maxLength) {
        this.maxLength = maxLength;
    }

    boolean tryAppend(char c) {
        // Rejects control characters below space and DEL; with maxLength 3 and text "abc" it
        // returns false and leaves text unchanged.
        if (c < ' ' || c == '\177' || this.text.length() >= this.maxLength) {
            return false;
        }
        this.text += c;
        return true;
    }

    // Removes the last character, or with word set, everything after the last space before trailing whitespace.
    void erase(boolean word) {
        if (this.text.isEmpty()) {
            return;
        }
        if (word) {
            // Trailing whitespace goes first so the space found is the one before the last word:
            // "foo bar  " strips to "foo bar", the last space is at index 3, and text becomes "foo
            // " with that space kept.
            String s = this.text.stripTrailing();
            int lastIndexOf = s.lastIndexOf(32);
            // With no space left, as in "foo" or text that is only whitespace, text is reset to
            // the cached emptyText constant.
            this.text = lastIndexOf < 0 ? emptyText() : s.substring(0, lastIndexOf + 1);
        } else {
            // "ab" becomes "a"; the isEmpty check above keeps substring from getting an end index
            // of -1.
            this.text = this.text.substring(0, this.text.length() - 1);
        }
    }

    // Lazily resolved constants and handles, cached per cell together with any linkage failure.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // The first stored result wins; a thread that loses the race gets the winner's
            // Linkage, so all callers see the same value or the same error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null)
                throw this.error;
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Invoking the identity handle for arguments[2] converts the result to that class,
                // so a result of another type raises ClassCastException, which the catch below
                // wraps.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as it is; otherwise the exception's type picks the
         * Error subclass, IncompatibleClassChangeError by default, with the original cause, or the
         * exception itself, attached.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException)
                error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException)
                error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException)
                error = new NoSuchFieldError(thrown.getMessage());
            error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable unchecked and unwrapped; the return type lets callers write throw
         * Linkage.pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static String emptyText() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Only LinkageError needs catching, because constant turns every other non-Error
                // failure into BootstrapMethodError.
                linked = Linkage.keep(0, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1032957122), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }
}
