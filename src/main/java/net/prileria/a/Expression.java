package net.prileria.a;

import java.util.Locale;

abstract class Expression {
    abstract double evaluate(double x);

    static Expression parse(String source) {
        try {
            iollli parser = new iollli(source.toLowerCase(Locale.ROOT));
            Expression expression = parser.abstract__4();
            parser.abstract__2();
            return parser.abstract__3 == parser.abstract__2.length() ? expression : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
