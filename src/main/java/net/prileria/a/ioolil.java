package net.prileria.a;

public final class ioolil {
    public double abstract__2;
    public double assert__2;
    public double boolean__2;
    public final double[] abstract__3;
    public long abstract__4;
    boolean active;
    double scratch;

    public ioolil(int n) {
        this.abstract__3 = new double[Math.max(n, 1)];
    }
}
