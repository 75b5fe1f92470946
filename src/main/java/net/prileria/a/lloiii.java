package net.prileria.a;

// A spark frame of an Environment: its two sets of points and the two colours they are drawn in.
record lloiii(int[] abstract__2, int[] assert__2, int abstract__3, int assert__3) {
}
