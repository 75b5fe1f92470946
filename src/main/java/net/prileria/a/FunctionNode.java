/*
 * Applies one of four unary math operations, chosen by name, to its argument's value at x, and
 * returns 0 for unknown names. The names it compares against are not stored as literals. Each
 * literalN method resolves a String once through a bootstrap method handle looked up on iioii and
 * caches the outcome in a shared Linkage$ slot. Slot 1 holds the bootstrap handle itself, so the
 * first literal request also links the handle, and later calls only read the slots. A resolution
 * failure is cached as well and is rethrown on every later request.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Función unaria sobre el argumento: seno y coseno en grados, valor absoluto
 * y raíz cuadrada (0 para negativos). Nombres desconocidos dan 0.
 */
final class FunctionNode extends Expression {
    final String name;
    final Expression argument;

    FunctionNode(final String name, final Expression argument) {
        this.name = name;
        this.argument = argument;
    }

    @Override
    double evaluate(final double x) {
        // The argument is evaluated before the name is checked, so it runs even when the name
        // turns out to be unknown.
        final double v = this.argument.evaluate(x);
        final String n = this.name;
        // el nombre se compara solo si su hash coincide con el esperado
        int kind = -1;
        // The hash only narrows the candidate, and equals confirms it because different strings
        // can share a hash code. Only the branch whose hash matches fetches its literal, so a name
        // with no matching hash never triggers resolution.
        switch (n.hashCode()) {
            case 299803788: if (n.equals(literal0())) { kind = 2; } break;
            case 299806113: if (n.equals(literal1())) { kind = 1; } break;
            case 299821298: if (n.equals(literal2())) { kind = 0; } break;
            case 704533574: if (n.equals(literal3())) { kind = 3; } break;
            default: break;
        }
        final double out;
        switch (kind) {
            // Degrees are converted first: v = 90 gives toRadians 1.5707963..., and sin returns
            // 1.0.
            case 0: out = Math.sin(Math.toRadians(v)); break;
            // Floating-point rounding shows here: cos of 90 degrees returns about 6.1e-17, not
            // exactly 0.
            case 1: out = Math.cos(Math.toRadians(v)); break;
            case 2: out = Math.abs(v); break;
            // Negative input is clamped to 0 before the root, so -4 gives 0.0 rather than NaN.
            case 3: out = Math.sqrt(v < 0 ? 0 : v); break;
            default:  out = 0.0;
        }
        return out;
    }

    /**
     * Reads slot 0, and if it is empty resolves the string through the bootstrap handle and stores
     * it. A LinkageError is stored in its place, so every later call rethrows that same error.
     */
    private static String literal0() {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.constant(bootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 515935195), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves the static method of iioii whose type bootstrapType describes and caches it in slot
     * 1. Reflection failures are converted by failure into the matching LinkageError before being
     * cached.
     */
    private static MethodHandle bootstrap() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches the five arguments the literal methods pass: a lookup, a name, the expected type, a
     * string and an int. The method returns a String.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same scheme as literal0, using slot 2 and its own int argument.
     */
    private static String literal1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.constant(bootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 488103381), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same scheme as literal0, using slot 3.
     */
    private static String literal2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.constant(bootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 884734632), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same scheme as literal0, using slot 4.
     */
    private static String literal3() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.constant(bootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 127478926), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resuelve cada constante una sola vez mediante el método de arranque y
     * guarda el resultado o el error producido.
     */
    private static final class Linkage$ {
        /**
         * Holds one slot per cached result in indexes 0 to 4, with index 1 reserved for the
         * bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first stored result win when threads race. Returning the
         * slot's current content makes each caller use that winner rather than its own attempt.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows a cached failure on every call instead of retrying the resolution.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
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

        /**
         * Rejects a bootstrap handle with fewer than two parameters or without Lookup first.
         * Otherwise it invokes the handle with all arguments and passes the result through an
         * identity handle of the type in arguments[2], here String.class, so a result of another
         * type fails with ClassCastException. Errors propagate unchanged, and other throwables,
         * that cast failure included, are wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the exception type picks the error:
         * access problems become IllegalAccessError, missing methods NoSuchMethodError, missing
         * fields NoSuchFieldError and anything else IncompatibleClassChangeError, with the
         * underlying cause attached.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
