package net.prileria.a;

public final class ExpressionContext {
    public double abstract__2;
    public double assert__2;
    public double boolean__2;
    public final double[] slots;
    public long randomSeed;
    boolean active;
    double scratch;

    public ExpressionContext(int n) {
        this.slots = new double[Math.max(n, 1)];
    }
}
