package net.prileria.a;

// A line of ClientEventState's history: its time, a name (empty when hidden), a text and a second time (-1 when absent).
record HistoryLine(long time, String name, String text, long assert__2) {
}
