/*
 * Parsed expression node; evaluate computes its number from an ioolil context.
 */
package net.prileria.a;

public abstract class ioollo {

    public abstract double evaluate(final ioolil context);

}
