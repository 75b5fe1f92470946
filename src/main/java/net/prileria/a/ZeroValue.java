package net.prileria.a;

/**
 * Implementación que devuelve siempre 0.
 */
class ZeroValue extends ioollo {
    @Override
    public double evaluate(final ioolil p) {
        return 0.0;
    }
}
