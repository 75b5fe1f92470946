package net.prileria.a;

final class BlockNode extends ioollo {
    final ioollo[] children;

    BlockNode(ioollo[] children) {
        this.children = children;
    }

    @Override
    public double evaluate(ioolil context) {
        double result = 0.0;
        for (ioollo child : this.children) {
            result = child.evaluate(context);
            if (context.active) {
                return context.scratch;
            }
        }
        return this.children.length == 1 ? result : 0.0;
    }
}
