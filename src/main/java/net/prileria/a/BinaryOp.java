package net.prileria.a;

/**
 * Nodo binario sobre x: + - * y, para cualquier otro operador, división.
 */
final class BinaryOp extends iollii {
    final iollii left;
    final iollii right;
    final char op;

    BinaryOp(final char op, final iollii left, final iollii right) {
        this.op = op;
        this.left = left;
        this.right = right;
    }

    @Override
    double abstract__2(final double x) {
        final double l = this.left.abstract__2(x);
        final double r = this.right.abstract__2(x);
        final double out;
        switch (this.op) {
            case '+': out = l + r; break;
            case '-': out = l - r; break;
            case '*': out = l * r; break;
            default:  out = (r == 0) ? 0.0 : l / r;
        }
        return out;
    }
}
