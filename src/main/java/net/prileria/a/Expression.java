/*
 * Parses source after lowercasing it with the root locale, and returns null instead of an
 * Expression when any RuntimeException is thrown or input other than whitespace remains after
 * parseExpression().
 */
package net.prileria.a;

import java.util.Locale;

abstract class Expression {
    abstract double evaluate(double x);

    static Expression parse(String source) {
        try {
            Parser parser = new Parser(source.toLowerCase(Locale.ROOT));
            Expression expression = parser.parseExpression();
            parser.skipWhitespace();
            return parser.pos == parser.text.length() ? expression : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
