/*
 * Evaluates a value and writes it into the context slot with this index, skipping indices past the
 * slot array; the node itself always yields 0.
 */
package net.prileria.a;

final class StoreNode extends ExpressionNode {
    final int slot;
    final ExpressionNode value;

    StoreNode(int slot, ExpressionNode value) {
        this.slot = slot;
        this.value = value;
    }

    @Override
    public double evaluate(ExpressionContext context) {
        double stored = this.value.evaluate(context);
        if (this.slot < context.slots.length) {
            context.slots[this.slot] = stored;
        }
        return 0.0;
    }
}
