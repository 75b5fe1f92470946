package net.prileria.a;

public abstract class ExpressionNode {

    public abstract double evaluate(final ExpressionContext context);

}
