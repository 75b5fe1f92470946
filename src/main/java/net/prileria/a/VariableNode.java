package net.prileria.a;

/**
 * Nodo terminal: la variable x.
 */
final class VariableNode extends Expression {
    @Override
    double evaluate(final double x) { return x; }
}
