package net.prileria.a;

/**
 * Nodo terminal: la variable x.
 */
final class VariableNode extends iollii {
    @Override
    double abstract__2(final double x) { return x; }
}
