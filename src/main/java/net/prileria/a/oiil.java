package net.prileria.a;

/** A starter's settings in looo's config: how long its game runs, in seconds (negative: no limit), and whether damage stops it. */
record oiil(float abstract__2, boolean abstract__3) {
}
