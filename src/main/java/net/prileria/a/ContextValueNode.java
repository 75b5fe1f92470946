package net.prileria.a;

final class ContextValueNode
extends ExpressionNode {
    final int operand;

    ContextValueNode(int n) {
        this.operand = n;
    }

    @Override
    public double evaluate(ExpressionContext context) {
        double d;
        switch (this.operand) {
            case 0: {
                d = context.abstract__2;
                break;
            }
            case 1: {
                d = context.assert__2;
                break;
            }
            default: {
                d = context.boolean__2;
            }
        }
        return d;
    }
}
