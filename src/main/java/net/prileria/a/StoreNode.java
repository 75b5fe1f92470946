package net.prileria.a;

final class StoreNode extends ioollo {
    final int slot;
    final ioollo value;

    StoreNode(int slot, ioollo value) {
        this.slot = slot;
        this.value = value;
    }

    @Override
    public double evaluate(ioolil context) {
        double stored = this.value.evaluate(context);
        if (this.slot < context.abstract__3.length) {
            context.abstract__3[this.slot] = stored;
        }
        return 0.0;
    }
}
