package net.prileria.a;

// A line of liilll's history: its time, a name (empty when hidden), a text and a second time (-1 when absent).
record liilol(long abstract__2, String abstract__3, String abstract__4, long assert__2) {
}
