package net.prileria.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parser of the language that Expressions compiles, over the nodes of ExpressionNode:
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
final class ExpressionParser {
    final String abstract__2;
    final Map variables;
    int position;

    ExpressionParser(String text, Map variables) {
        this.abstract__2 = text;
        this.variables = variables;
    }

    void abstract__2() {
        while (position < abstract__2.length() && Character.isWhitespace(abstract__2.charAt(position))) position++;
    }

    ExpressionNode parse() {
        List<ExpressionNode> statements = new ArrayList<>();
        statements.add(statement());
        while (accept(";")) {
            abstract__2();
            if (position < abstract__2.length()) statements.add(statement());
        }
        return statements.size() == 1 ? statements.get(0) : new BlockNode(statements.toArray(new ExpressionNode[0]));
    }

    private ExpressionNode statement() {
        int start = position;
        String name = name();
        if (name.equals("return")) {
            ExpressionNode value = or();
            return new ExpressionNode() {
                @Override
                public double evaluate(ExpressionContext context) {
                    context.scratch = value.evaluate(context);
                    context.active = true;
                    return context.scratch;
                }
            };
        }
        if (!name.isEmpty() && peek('=') && !ahead("==")) {
            accept("=");
            return new StoreNode(slot(name), or());
        }
        position = start;
        return or();
    }

    private ExpressionNode or() {
        ExpressionNode left = and();
        while (accept("||")) left = new BinaryNode("||", left, and());
        return left;
    }

    private ExpressionNode and() {
        ExpressionNode left = compare();
        while (accept("&&")) left = new BinaryNode("&&", left, compare());
        return left;
    }

    private ExpressionNode compare() {
        ExpressionNode left = sum();
        for (String op : new String[]{"<=", ">=", "==", "!=", "<", ">"}) {
            if (accept(op)) return new BinaryNode(op, left, sum());
        }
        return left;
    }

    private ExpressionNode sum() {
        ExpressionNode left = product();
        while (true) {
            if (accept("+")) left = new BinaryNode("+", left, product());
            else if (accept("-")) left = new BinaryNode("-", left, product());
            else return left;
        }
    }

    private ExpressionNode product() {
        ExpressionNode left = unary();
        while (true) {
            if (accept("*")) left = new BinaryNode("*", left, unary());
            else if (accept("/")) left = new BinaryNode("/", left, unary());
            else return left;
        }
    }

    private ExpressionNode unary() {
        return accept("-") ? new BinaryNode("-", new ZeroValue(), unary()) : atom();
    }

    private ExpressionNode atom() {
        if (accept("(")) {
            ExpressionNode inner = or();
            expect(')');
            return inner;
        }
        abstract__2();
        int start = position;
        while (position < abstract__2.length() && (Character.isDigit(abstract__2.charAt(position)) || abstract__2.charAt(position) == '.')) position++;
        if (position > start) {
            double value = Double.parseDouble(abstract__2.substring(start, position));
            return new ExpressionNode() {
                @Override
                public double evaluate(ExpressionContext context) {
                    return value;
                }
            };
        }
        String name = name();
        if (name.isEmpty()) throw new IllegalArgumentException(abstract__2);
        if (accept("(")) {
            List<ExpressionNode> arguments = new ArrayList<>();
            if (!accept(")")) {
                do arguments.add(or()); while (accept(","));
                expect(')');
            }
            return new FunctionCall(name, arguments.toArray(new ExpressionNode[0]), Expressions.seed++);
        }
        int slot = slot(name);
        return new ExpressionNode() {
            @Override
            public double evaluate(ExpressionContext context) {
                return slot < context.slots.length ? context.slots[slot] : 0.0;
            }
        };
    }

    private String name() {
        abstract__2();
        int start = position;
        while (position < abstract__2.length() && (Character.isLetterOrDigit(abstract__2.charAt(position)) || abstract__2.charAt(position) == '_')) position++;
        return abstract__2.substring(start, position);
    }

    @SuppressWarnings("unchecked")
    private int slot(String name) {
        return (Integer) variables.computeIfAbsent(name, key -> variables.size());
    }

    private boolean peek(char c) {
        abstract__2();
        return position < abstract__2.length() && abstract__2.charAt(position) == c;
    }

    private boolean ahead(String op) {
        return abstract__2.startsWith(op, position);
    }

    private boolean accept(String op) {
        abstract__2();
        if (!ahead(op) || (op.length() == 1 && "<>=!".indexOf(op.charAt(0)) >= 0 && ahead(op + "="))) return false;
        position += op.length();
        return true;
    }

    private void expect(char c) {
        if (!accept(String.valueOf(c))) throw new IllegalArgumentException(abstract__2);
    }
}
