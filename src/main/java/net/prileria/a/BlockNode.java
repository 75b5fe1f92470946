/*
 * Evaluates child expressions in order, returning the context's scratch value as soon as a child
 * sets the active flag.
 */
package net.prileria.a;

final class BlockNode extends ExpressionNode {
    final ExpressionNode[] children;

    BlockNode(ExpressionNode[] children) {
        this.children = children;
    }

    @Override
    public double evaluate(ExpressionContext context) {
        double result = 0.0;
        for (ExpressionNode child : this.children) {
            result = child.evaluate(context);
            if (context.active) {
                return context.scratch;
            }
        }
        // Only a one-child block passes its child's value on; an empty or longer block yields 0.
        return this.children.length == 1 ? result : 0.0;
    }
}
