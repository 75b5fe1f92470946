/*
 * Flips the sign of its operand's result at x, so nested negations stack and two of them cancel.
 */
package net.prileria.a;

/**
 * Negación unaria.
 */
final class NegateNode extends Expression {
    final Expression operand;

    NegateNode(final Expression operand) { this.operand = operand; }

    @Override
    double evaluate(final double x) { return -this.operand.evaluate(x); }
}
