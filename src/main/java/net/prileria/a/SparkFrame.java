package net.prileria.a;

// A spark frame of an Environment: its two sets of points and the two colours they are drawn in.
record SparkFrame(int[] primaryPoints, int[] secondaryPoints, int firstColor, int secondColor) {
}
