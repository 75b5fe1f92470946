/*
 * Compiles lower-cased expression text into a node tree and runs trees against a context, treating
 * a set active flag as an early exit that returns the context's scratch value instead of the
 * computed result.
 */
package net.prileria.a;

import java.util.Locale;
import java.util.Map;

public final class Expressions {
    static long seed;

    private Expressions() {
    }

    public static ExpressionNode compile(String expression, Map variables) {
        try {
            ExpressionParser parser = new ExpressionParser(expression.toLowerCase(Locale.ROOT), variables);
            ExpressionNode expr = parser.parse();
            parser.abstract__2();
            // The tree is returned only when the parser's position equals the length of
            // abstract__2; otherwise, or on any RuntimeException while parsing, the result is
            // null.
            return parser.position == parser.abstract__2.length() ? expr : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static double evaluate(ExpressionNode expr, ExpressionContext context) {
        // Cleared first so a flag left set by an earlier run cannot cut this one short.
        context.active = false;
        double result = expr.evaluate(context);
        if (context.active) {
            // Reset before returning so the flag does not carry into the next evaluation.
            context.active = false;
            return context.scratch;
        }
        return result;
    }

    static double hash(long a, long b) {
        long h = a * -7046029254386353131L + b * -4417276706812531889L;
        h = (h ^ (h >>> 30)) * -4658895280553007687L;
        h = (h ^ (h >>> 27)) * -7723592293110705685L;
        h = h ^ (h >>> 31);
        // Keeps the top 53 bits of the mixed value and scales them by 2^-53, so the result always
        // lies in [0, 1).
        return (h >>> 11) * 1.1102230246251565E-16;
    }
}
