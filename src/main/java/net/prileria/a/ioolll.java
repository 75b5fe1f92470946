/*
 * Turns expression text into a tree of ioollo nodes by recursive descent, where each grammar level
 * parses its operands with the next tighter level. One cursor (abstract__4) walks the text
 * (abstract__2), and every token test skips whitespace first and moves the cursor only on a match.
 * Malformed input throws IllegalArgumentException carrying the whole text.
 */
package net.prileria.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parser of the language that Expressions compiles, over the nodes of ioollo:
 *
 *   block     := statement (';' statement)*
 *   statement := 'return' or | name '=' or | or
 *   or        := and ('||' and)*          and := compare ('&&' compare)*
 *   compare   := sum (('<'|'<='|'>'|'>='|'=='|'!=') sum)?
 *   sum       := product (('+'|'-') product)*   product := unary (('*'|'/') unary)*
 *   unary     := '-' unary | atom
 *   atom      := '(' or ')' | number | name '(' or (',' or)* ')' | name
 *
 * A name is the slot that the variables map gives it (new names get the next slot).
 */
final class ioolll {
    final String abstract__2;
    /**
     * Owned by the caller and shared across parses: a new name gets the map's size before it is
     * added, so with x→0 and y→1 present, z gets 2.
     */
    final Map variables;
    int abstract__4;

    ioolll(String text, Map variables) {
        this.abstract__2 = text;
        this.variables = variables;
    }

    void abstract__2() {
        while (abstract__4 < abstract__2.length() && Character.isWhitespace(abstract__2.charAt(abstract__4))) abstract__4++;
    }

    /**
     * Statements are split on ';', and a trailing ';' adds none: "a = 1; return a;" gives a
     * BlockNode of two, while a single statement comes back unwrapped.
     */
    ioollo abstract__5() {
        List<ioollo> statements = new ArrayList<>();
        statements.add(statement());
        while (accept(";")) {
            abstract__2();
            if (abstract__4 < abstract__2.length()) statements.add(statement());
        }
        return statements.size() == 1 ? statements.get(0) : new BlockNode(statements.toArray(new ioollo[0]));
    }

    private ioollo statement() {
        int start = abstract__4;
        String name = name();
        if (name.equals("return")) {
            ioollo value = or();
            // Evaluating stores the value in context.scratch and sets context.active before
            // returning it.
            return new ioollo() {
                @Override
                public double evaluate(ioolil context) {
                    context.scratch = value.evaluate(context);
                    context.active = true;
                    return context.scratch;
                }
            };
        }
        // The '=' must not begin '==': "x = 2" stores into x's slot, while "x == 2" falls through.
        if (!name.isEmpty() && peek('=') && !ahead("==")) {
            accept("=");
            return new StoreNode(slot(name), or());
        }
        // Rewinds past the name already read, so "x + 1" or "f(x)" parse from their first
        // character.
        abstract__4 = start;
        return or();
    }

    private ioollo or() {
        ioollo left = and();
        while (accept("||")) left = new ioolio("||", left, and());
        return left;
    }

    private ioollo and() {
        ioollo left = compare();
        while (accept("&&")) left = new ioolio("&&", left, compare());
        return left;
    }

    private ioollo compare() {
        ioollo left = sum();
        // At most one comparison is taken, and two-character operators are tried first.
        for (String op : new String[]{"<=", ">=", "==", "!=", "<", ">"}) {
            if (accept(op)) return new ioolio(op, left, sum());
        }
        return left;
    }

    /**
     * Left-associative: "8 - 3 - 2" builds (8 - 3) - 2, giving 3.
     */
    private ioollo sum() {
        ioollo left = product();
        while (true) {
            if (accept("+")) left = new ioolio("+", left, product());
            else if (accept("-")) left = new ioolio("-", left, product());
            else return left;
        }
    }

    private ioollo product() {
        ioollo left = unary();
        while (true) {
            if (accept("*")) left = new ioolio("*", left, unary());
            else if (accept("/")) left = new ioolio("/", left, unary());
            else return left;
        }
    }

    private ioollo unary() {
        // Negation is 0 minus the operand, built with ZeroValue.
        return accept("-") ? new ioolio("-", new ZeroValue(), unary()) : atom();
    }

    private ioollo atom() {
        if (accept("(")) {
            ioollo inner = or();
            expect(')');
            return inner;
        }
        abstract__2();
        int start = abstract__4;
        while (abstract__4 < abstract__2.length() && (Character.isDigit(abstract__2.charAt(abstract__4)) || abstract__2.charAt(abstract__4) == '.')) abstract__4++;
        if (abstract__4 > start) {
            double value = Double.parseDouble(abstract__2.substring(start, abstract__4));
            return new ioollo() {
                @Override
                public double evaluate(ioolil context) {
                    return value;
                }
            };
        }
        String name = name();
        if (name.isEmpty()) throw new IllegalArgumentException(abstract__2);
        if (accept("(")) {
            List<ioollo> arguments = new ArrayList<>();
            if (!accept(")")) {
                do arguments.add(or()); while (accept(","));
                expect(')');
            }
            // Each call takes the current Expressions.seed and bumps it, so two calls of one
            // function get different seeds.
            return new FunctionCall(name, arguments.toArray(new ioollo[0]), Expressions.seed++);
        }
        // The slot is fixed at parse time, and a slot beyond context.abstract__3 reads 0.0, e.g.
        // slot 3 against an array of length 2.
        int slot = slot(name);
        return new ioollo() {
            @Override
            public double evaluate(ioolil context) {
                return slot < context.abstract__3.length ? context.abstract__3[slot] : 0.0;
            }
        };
    }

    private String name() {
        abstract__2();
        int start = abstract__4;
        while (abstract__4 < abstract__2.length() && (Character.isLetterOrDigit(abstract__2.charAt(abstract__4)) || abstract__2.charAt(abstract__4) == '_')) abstract__4++;
        return abstract__2.substring(start, abstract__4);
    }

    @SuppressWarnings("unchecked")
    private int slot(String name) {
        return (Integer) variables.computeIfAbsent(name, key -> variables.size());
    }

    private boolean peek(char c) {
        abstract__2();
        return abstract__4 < abstract__2.length() && abstract__2.charAt(abstract__4) == c;
    }

    private boolean ahead(String op) {
        return abstract__2.startsWith(op, abstract__4);
    }

    /**
     * A one-character op from "<>=!" is refused when '=' follows, so "=" never takes half of "==",
     * nor "<" half of "<=".
     */
    private boolean accept(String op) {
        abstract__2();
        if (!ahead(op) || (op.length() == 1 && "<>=!".indexOf(op.charAt(0)) >= 0 && ahead(op + "="))) return false;
        abstract__4 += op.length();
        return true;
    }

    private void expect(char c) {
        if (!accept(String.valueOf(c))) throw new IllegalArgumentException(abstract__2);
    }
}
