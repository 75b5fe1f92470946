package net.prileria.a;

// A row of liilll's: id, name, time and a text.
record liillo(int abstract__2, String abstract__3, long abstract__4, String assert__2) {
}
