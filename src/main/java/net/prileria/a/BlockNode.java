package net.prileria.a;

final class BlockNode extends ioollo {
    final ioollo[] children;

    BlockNode(ioollo[] children) {
        this.children = children;
    }

    @Override
    public double abstract__2(ioolil context) {
        double result = 0.0;
        for (ioollo child : this.children) {
            result = child.abstract__2(context);
            if (context.abstract__5) {
                return context.break__2;
            }
        }
        return this.children.length == 1 ? result : 0.0;
    }
}
