/*
 * Leaf whose evaluate ignores x and returns the value fixed at construction.
 */
package net.prileria.a;

/**
 * Nodo terminal: valor constante.
 */
final class ConstantNode extends Expression {
    final double value;

    ConstantNode(final double value) { this.value = value; }

    @Override
    double evaluate(final double x) { return this.value; }
}
