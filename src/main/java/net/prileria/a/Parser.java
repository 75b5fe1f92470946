/*
 * Turns an expression string into a tree of Expression nodes by recursive descent, with one method
 * per grammar level. parseExpression handles + and -, parseTerm handles * and /, parseUnary
 * handles signs, and parsePrimary handles parentheses, numbers, function calls and names. Every
 * level shares the mutable pos cursor into text, consumes what it recognises and leaves pos on the
 * first character it cannot use, so an instance reads its text once from the start. Error messages
 * and the known names come from literalN methods that resolve strings through a bootstrap handle
 * on iioii and cache them, or their failure, in Linkage$ slots.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Parseador recursivo descendente mínimo que construye el árbol de nodos.
 *
 *   exp    := term (('+'|'-') term)*
 *   term   := factor (('*'|'/') factor)*
 *   factor := ('+'|'-') factor | atom
 *   atom   := '(' exp ')' | number | variable | function '(' exp ')'
 */
final class Parser {
    /**
     * Read-only source; pos is the index of the next unread character, from 0 up to text.length().
     */
    final String text;
    int pos;

    Parser(final String source) { this.text = source; }

    /**
     * Leaves pos at the first non-whitespace character or at text.length().
     */
    void skipWhitespace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    /**
     * Consumes c only on a match. Otherwise pos stays just past any skipped whitespace, so callers
     * can try alternatives in order.
     */
    boolean accept(final char c) {
        skipWhitespace();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    /**
     * Building left-deep nodes makes these operators left-associative: "1-2-3" yields
     * BinaryOp('-', BinaryOp('-', 1, 2), 3), which evaluates to -4, not 2. The loop stops at the
     * first character that is neither + nor -, leaving pos there for the caller.
     */
    Expression parseExpression() {
        Expression node = parseTerm();
        while (true) {
            if (accept('+')) { node = new BinaryOp('+', node, parseTerm()); }
            else if (accept('-')) { node = new BinaryOp('-', node, parseTerm()); }
            else break;
        }
        return node;
    }

    /**
     * Binds tighter than parseExpression because each operand comes from parseUnary, so "1+2*3"
     * becomes 1 + (2*3) = 7.
     */
    Expression parseTerm() {
        Expression node = parseUnary();
        while (true) {
            if (accept('*')) { node = new BinaryOp('*', node, parseUnary()); }
            else if (accept('/')) { node = new BinaryOp('/', node, parseUnary()); }
            else break;
        }
        return node;
    }

    /**
     * Signs recurse, so "--x" nests two NegateNodes, and a leading '+' adds no node. Because
     * parseTerm calls here for each operand, "2*-3" parses as 2 * (-3).
     */
    Expression parseUnary() {
        if (accept('-')) { return new NegateNode(parseUnary()); }
        if (accept('+')) { return parseUnary(); }
        return parsePrimary();
    }

    Expression parsePrimary() {
        skipWhitespace();
        // A parenthesised group restarts at the lowest precedence level. A missing closing
        // parenthesis raises IllegalArgumentException with literal0 as its message.
        if (accept('(')) {
            final Expression inner = parseExpression();
            if (!accept(')')) { throw new IllegalArgumentException(literal0()); }
            return inner;
        }

        final int start = pos;
        // When pos equals text.length(), as after reading "1+" or on empty input, charAt throws
        // StringIndexOutOfBoundsException.
        final char c0 = text.charAt(pos);
        if (Character.isDigit(c0) || c0 == '.') {
            // Takes the longest run of digits and dots, so ".5" gives 0.5, while "1.2.3" reaches
            // Double.parseDouble as a single token and fails with NumberFormatException.
            while (pos < text.length()
                    && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            final String numStr = text.substring(start, pos);
            return new ConstantNode(Double.parseDouble(numStr));
        }

        // funciones o nombres conocidos
        while (pos < text.length()
                && (Character.isLetterOrDigit(text.charAt(pos))
                || text.charAt(pos) == '_' || text.charAt(pos) == '.')) {
            pos++;
        }
        // Names run over letters, digits, underscores and dots. A character outside these that the
        // branches above do not handle, such as ')' or '*', leaves the name empty.
        final String name = text.substring(start, pos);
        // An empty name raises IllegalArgumentException with literal1 as its message.
        if (name.isEmpty()) { throw new IllegalArgumentException(literal1()); }

        // accept skips whitespace, so "name (x)" is still a call. The name is kept as written and
        // is matched only when FunctionNode evaluates.
        if (accept('(')) {
            final Expression argument = parseExpression();
            if (!accept(')')) { throw new IllegalArgumentException(literal0()); }
            return new FunctionNode(name, argument);
        }

        final String key = name;
        // el nombre se compara solo si su hash coincide con el esperado
        int kind = -1;
        // The hash narrows the candidate and equals confirms it. Literals are resolved only for a
        // name whose hash matches one of the cases.
        switch (key.hashCode()) {
            case -525064450: if (key.equals(literal2())) { kind = 1; } break;
            case -220332395: if (key.equals(literal3())) { kind = 0; } break;
            case 840955551: if (key.equals(literal4())) { kind = 2; } break;
            default: break;
        }
        final Expression out;
        switch (kind) {
            case 0:
            // Two distinct names both yield the variable node.
            case 1: out = new VariableNode(); break;
            // This value equals Math.PI.
            case 2: out = new ConstantNode(3.141592653589793); break;
            // Any other name becomes the constant 0 and raises no error.
            default:  out = new ConstantNode(0.0);
        }
        return out;
    }

    /**
     * Uses slot 0, resolved once. A LinkageError is cached and rethrown on every later call.
     */
    private static String literal0() {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.constant(bootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1750491734), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 1 holds the static method found on iioii. Reflection failures are mapped by failure to
     * a LinkageError before caching.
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
     * Matches the five arguments passed by the literal methods and declares a String result.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same scheme as literal0, using slot 2.
     */
    private static String literal1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.constant(bootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 79562188), null);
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
                        "", 350512990), null);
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
                        "", -1483829413), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same scheme as literal0, using slot 5.
     */
    private static String literal4() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.constant(bootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -149563273), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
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
         * Six slots: index 1 for the bootstrap handle, and 0 and 2 to 5 for literal0 to literal4.
         * They are separate from FunctionNode's own Linkage$ slots.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(6);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet makes the first stored result win a race, and every caller then returns
         * the stored one.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Cached failures are rethrown, never retried.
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
         * Requires a handle with at least two parameters and Lookup first, then invokes it and
         * casts the result through an identity handle for arguments[2]. Non-Error throwables, a
         * failed cast included, are wrapped in BootstrapMethodError.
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
         * Prefers an existing LinkageError cause. Otherwise it maps IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException to their Error counterparts and anything
         * else to IncompatibleClassChangeError, attaching the cause.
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
