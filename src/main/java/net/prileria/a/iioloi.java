package net.prileria.a;

interface iioloi {
    int argb(int x, int y);
}
