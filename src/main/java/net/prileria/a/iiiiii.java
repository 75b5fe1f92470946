package net.prileria.a;

// A completed command line (abstract__2) and where the cursor goes in it (abstract__3).
record iiiiii(String abstract__2, int abstract__3) {
}
