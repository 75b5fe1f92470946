package net.prileria.a;

public abstract class Expression {

    public abstract double evaluate(final ioolil context);

}
