package net.prileria.a;

/**
 * Nodo terminal: valor constante.
 */
final class ConstantNode extends iollii {
    final double value;

    ConstantNode(final double value) { this.value = value; }

    @Override
    double abstract__2(final double x) { return this.value; }
}
