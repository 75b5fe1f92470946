package net.prileria.a;

/**
 * Implementación que devuelve siempre 0.
 */
class ZeroValue extends ExpressionNode {
    @Override
    public double evaluate(final ExpressionContext p) {
        return 0.0;
    }
}
