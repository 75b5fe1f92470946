package net.prileria.a;

/**
 * Negación unaria.
 */
final class NegateNode extends iollii {
    final iollii operand;

    NegateNode(final iollii operand) { this.operand = operand; }

    @Override
    double abstract__2(final double x) { return -this.operand.abstract__2(x); }
}
