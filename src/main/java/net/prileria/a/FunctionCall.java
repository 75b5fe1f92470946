/*
 * Evaluates one function node of an expression tree: the operator name picks one of eleven
 * one-argument functions or nine functions of two or three arguments, and the child nodes supply
 * the arguments. Each candidate name comes from a lazily filled cache in the nested Linkage class.
 * The name getters call a bootstrap handle found on iioii and store either the resulting string or
 * the LinkageError raised. A fixed hash code of op is compared first, so only a name whose hash
 * matches is ever resolved. Each cache slot is written at most once, so all threads see the same
 * name or the same error.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds the operator name, its argument nodes and a per-node seed. The last two random cases mix
 * that seed with the context's random seed.
 */
final class FunctionCall extends ExpressionNode {
    final String op;
    final ExpressionNode[] args;
    /**
     * Read only by the two cases that call Expressions.hash, so the drawn value depends on both
     * this node and the context.
     */
    final long seed;

    FunctionCall(final String functionName, final ExpressionNode[] arguments, final long seed) {
        this.op = functionName;
        this.args = arguments;
        this.seed = seed;
    }

    // Missing arguments evaluate to 0.0.
    private double argument(final ExpressionContext context, final int index) {
        // With two arguments, the three-operand cases read 0.0 for the third: clamp with a=5 and
        // b=1 gives max(1, min(0.0, 5)) = 1.
        return index < args.length ? args[index].evaluate(context) : 0.0;
    }

    /**
     * The first argument is always evaluated, then the one-argument table is checked, returning
     * early on a match. The second argument is evaluated only for other operators, and the third
     * is read only by cases 0 and 1 of the second table. An op matching neither table still
     * evaluates two arguments and yields 0.0. A null op throws NullPointerException at the first
     * hashCode call.
     */
    @Override
    public double evaluate(final ExpressionContext context) {
        // Evaluated before the operator is identified, so it runs even when op matches no name at
        // all.
        final double a = argument(context, 0);
        final double b;
        // Operator names are resolved lazily, so a name is only looked up when its hash matches.
        int unary = -1;
        // Each case label is a fixed String.hashCode value, and the equals test rejects a
        // different name that shares that hash. The codes assigned here only matter to the switch
        // that follows.
        switch (op.hashCode()) {
            case 299803788:
                if (op.equals(operatorName0())) {
                    unary = 2;
                }
                break;
            case 299806113:
                if (op.equals(operatorName1())) {
                    unary = 1;
                }
                break;
            case 299808311:
                if (op.equals(operatorName2())) {
                    unary = 8;
                }
                break;
            case 299821298:
                if (op.equals(operatorName3())) {
                    unary = 0;
                }
                break;
            case 353546662:
                if (op.equals(operatorName4())) {
                    unary = 4;
                }
                break;
            case 364724008:
                if (op.equals(operatorName5())) {
                    unary = 6;
                }
                break;
            case 366660422:
                if (op.equals(operatorName6())) {
                    unary = 7;
                }
                break;
            case 704045099:
                if (op.equals(operatorName7())) {
                    unary = 5;
                }
                break;
            case 704525539:
                if (op.equals(operatorName8())) {
                    unary = 10;
                }
                break;
            case 704533574:
                if (op.equals(operatorName9())) {
                    unary = 3;
                }
                break;
            case 840955432:
                if (op.equals(operatorName10())) {
                    unary = 9;
                }
                break;
            default:
                break;
        }
        switch (unary) {
            case 0:
                // Input is taken in degrees: 30 is converted to radians first and gives about 0.5.
                return Math.sin(Math.toRadians(a));
            case 1:
                return Math.cos(Math.toRadians(a));
            case 2:
                return Math.abs(a);
            case 3:
                // Negative input yields 0.0 instead of NaN: -4 gives 0.0 and 9 gives 3.0.
                return (a < 0.0) ? 0.0 : Math.sqrt(a);
            case 4:
                return Math.floor(a);
            case 5:
                return Math.ceil(a);
            case 6:
                // Math.round returns a long that is widened back to double, and halves round up,
                // so -2.5 gives -2.0 and 2.5 gives 3.0.
                return Math.round(a);
            case 7:
                // Rounds toward zero: -2.7 takes ceil to -2.0 and 2.7 takes floor to 2.0.
                return (a < 0.0) ? Math.ceil(a) : Math.floor(a);
            case 8:
                return Math.exp(a);
            case 9:
                // Zero and negative input yield 0.0 instead of negative infinity or NaN.
                return (a <= 0.0) ? 0.0 : Math.log(a);
            case 10:
                return Math.signum(a);
            default:
        }
        // Reached only when op matched no one-argument operator, so those operators never evaluate
        // their second child.
        b = argument(context, 1);
        // -1 means no match in the second table and leads to the default case below.
        int binary = -1;
        // The same hash-then-equals scheme as above, over a separate set of names, each resolved
        // only on a hash hit.
        switch (op.hashCode()) {
            case -1591604631:
                if (op.equals(operatorName11())) {
                    binary = 7;
                }
                break;
            case -590431896:
                if (op.equals(operatorName12())) {
                    binary = 8;
                }
                break;
            case 299815294:
                if (op.equals(operatorName13())) {
                    binary = 3;
                }
                break;
            case 299815532:
                if (op.equals(operatorName14())) {
                    binary = 2;
                }
                break;
            case 299815708:
                if (op.equals(operatorName15())) {
                    binary = 5;
                }
                break;
            case 299818610:
                if (op.equals(operatorName16())) {
                    binary = 4;
                }
                break;
            case 349153836:
                if (op.equals(operatorName17())) {
                    binary = 6;
                }
                break;
            case 350762581:
                if (op.equals(operatorName18())) {
                    binary = 0;
                }
                break;
            case 704313501:
                if (op.equals(operatorName19())) {
                    binary = 1;
                }
                break;
            default:
                break;
        }
        final double result;
        switch (binary) {
            case 0:
                // Clamps a into the range from b to the third argument. With a=12, b=0 and a third
                // argument of 10, min(10, 12)=10 and max(0, 10)=10. If b exceeds the third
                // argument, b wins.
                result = Math.max(b, Math.min(argument(context, 2), a));
                break;
            case 1:
                // Linear interpolation with the third argument as the weight: a=2, b=6 and weight
                // 0.25 give 2 + 4*0.25 = 3.
                result = a + ((b - a) * argument(context, 2));
                break;
            case 2:
                result = Math.min(a, b);
                break;
            case 3:
                result = Math.max(a, b);
                break;
            case 4:
                result = Math.pow(a, b);
                break;
            case 5:
                // A zero divisor yields 0.0 instead of NaN. Otherwise the remainder takes the sign
                // of a, so -7 % 3 is -1.
                result = (b == 0.0) ? 0.0 : (a % b);
                break;
            case 6:
                // a is passed as the y value and b as the x value, and the angle comes back in
                // degrees: (1, 1) gives 45.0.
                result = Math.toDegrees(Math.atan2(a, b));
                break;
            case 7:
                // Scales the span from a to b by the value Expressions.hash returns for the
                // context seed and this node's seed. A hash of 0.5 with a=10 and b=20 gives 15.
                result = a + ((b - a) * Expressions.hash(context.randomSeed, seed));
                break;
            case 8:
                // Widens the span by one before flooring so that b itself can be reached. With
                // a=1, b=6 and a hash of 0.5, floor(1 + 6*0.5) = 4; a hash of 0.999 gives
                // floor(6.994) = 6.
                result = Math.floor(a + (((b - a) + 1.0) * Expressions.hash(context.randomSeed, seed)));
                break;
            default:
                // Unknown names fall through here and give 0.0, after both arguments were already
                // evaluated.
                result = 0.0;
        }
        return result;
        }

    // Lazily resolved constants; each cell keeps the first resolved value or error.
    private final static class Linkage {

        /**
         * Twenty-one slots: slot 1 caches the bootstrap handle, and slots 0 and 2 through 20 cache
         * one operator name each. A null slot means not resolved yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(21);

        final Object value; // only valid when error == null
        /**
         * Non-null means resolution failed, and get then throws this same instance on every call.
         */
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first store into an empty slot wins. A thread that loses the race drops its own
         * result and returns the stored one, so concurrent callers agree even if each ran the
         * bootstrap.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is thrown again on every read rather than retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrapMethod, Object... args) {
            try {
                Object result = bootstrapMethod.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error t) {
                throw t;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap handle with at least two parameters and a Lookup first, then calls
         * it with args. The result passes through an identity handle for the class in args[2],
         * which converts it to that type or fails. Errors propagate unchanged. Any other
         * throwable, such as a ClassCastException from that conversion, is wrapped in
         * BootstrapMethodError, a LinkageError the name getters catch and cache.
         */
        static Object constant(MethodHandle bootstrapMethod, Object... args) {
            try {
                if (bootstrapMethod.type().parameterCount() < 2
                    || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrapMethod.invokeWithArguments(args));
            } catch (Error t) {
                throw t;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. One already present as the cause is
         * returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their Error counterparts, and any other type, such as
         * ClassNotFoundException, maps to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError res = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                res = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                res = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                res = new NoSuchFieldError(cause.getMessage());
            }
            // The new error's cause is the underlying cause when there is one, or else the
            // reflective exception itself, so the original stack trace stays reachable.
            res.initCause(cause.getCause() == null ? cause : cause.getCause());
            return res;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
            throw (T) exception;
        }
    }

    /**
     * Returns the cached name in slot 0, resolving it on first use. It calls the bootstrap handle
     * with a lookup, the requested String type and a key integer, an argument list that matches
     * the signature built by type0.
     */
    private static String operatorName0() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 495282310);
                linkage = Linkage.keep(0, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Looks up the static bootstrap method on iioii with the signature from type0 once and caches
     * it in slot 1. Every name getter shares this one handle.
     */
    private static MethodHandle handle0() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                MethodHandle result = MethodHandles.lookup().findStatic(iioii.class, "", type0());
                linkage = Linkage.keep(1, result, null);
            } catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                // A LinkageError raised during the lookup itself is stored unchanged.
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Takes a Lookup, a String, a Class, a String and an int, and returns a String. This satisfies
     * constant's check for a leading Lookup and at least two parameters.
     */
    private static MethodType type0() {
        return MethodType.methodType(String.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    /**
     * Same resolution as operatorName0 but with slot 2 and its own key; each later getter uses the
     * next slot up.
     */
    private static String operatorName1() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1666073339);
                linkage = Linkage.keep(2, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName2() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -1988668969);
                linkage = Linkage.keep(3, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName3() {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1884876810);
                linkage = Linkage.keep(4, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName4() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1290977715);
                linkage = Linkage.keep(5, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName5() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -765524456);
                linkage = Linkage.keep(6, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName6() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1059845500);
                linkage = Linkage.keep(7, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName7() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 890793632);
                linkage = Linkage.keep(8, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName8() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 622619771);
                linkage = Linkage.keep(9, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName9() {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1634616009);
                linkage = Linkage.keep(10, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName10() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1582669331);
                linkage = Linkage.keep(11, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * The first name of the second table: from here on, names are matched by the switch over
     * operators that take more than one argument.
     */
    private static String operatorName11() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -332435207);
                linkage = Linkage.keep(12, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName12() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1428663523);
                linkage = Linkage.keep(13, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName13() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -606676999);
                linkage = Linkage.keep(14, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName14() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -2070854446);
                linkage = Linkage.keep(15, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName15() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -778109943);
                linkage = Linkage.keep(16, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName16() {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 2049301162);
                linkage = Linkage.keep(17, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName17() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1772344900);
                linkage = Linkage.keep(18, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        return (String) linkage.get();
    }

    private static String operatorName18() {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", -1467337623);
                linkage = Linkage.keep(19, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }
        return (String) linkage.get();
    }

    /**
     * Uses index 20, the last slot the 21-slot array allows, so one more name would need a larger
     * array.
     */
    private static String operatorName19() {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                Object result = Linkage.constant(handle0(), MethodHandles.lookup(), "", String.class, "", 1061422536);
                linkage = Linkage.keep(20, result, null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }
        return (String) linkage.get();
    }

}
