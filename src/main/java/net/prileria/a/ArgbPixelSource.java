package net.prileria.a;

interface ArgbPixelSource {
    int argb(int x, int y);
}
