/*
 * Evaluates a two-operand node by computing both children at the same x and combining them by op;
 * '+', '-' and '*' act literally, and every other character divides.
 */
package net.prileria.a;

/**
 * Nodo binario sobre x: + - * y, para cualquier otro operador, división.
 */
final class BinaryOp extends Expression {
    final Expression left;
    final Expression right;
    final char op;

    BinaryOp(final char op, final Expression left, final Expression right) {
        this.op = op;
        this.left = left;
        this.right = right;
    }

    @Override
    double evaluate(final double x) {
        final double l = this.left.evaluate(x);
        final double r = this.right.evaluate(x);
        final double out;
        switch (this.op) {
            case '+': out = l + r; break;
            case '-': out = l - r; break;
            case '*': out = l * r; break;
            // A zero divisor yields 0.0 instead of infinity or NaN, so 5/0 gives 0.
            default:  out = (r == 0) ? 0.0 : l / r;
        }
        return out;
    }
}
