package net.prileria.a;

// A built atlas of illooo: its size and, per entry, six floats (clip rectangle, then the offset into the atlas).
final class iloiii {
    final int abstract__2;
    final int assert__2;
    final float[] abstract__3;

    iloiii(int width, int height, float[] regions) {
        this.abstract__2 = width;
        this.assert__2 = height;
        this.abstract__3 = regions;
    }
}
