package net.prileria.a;

// A row of ClientEventState's: id, name, time and a text.
record EventRow(int rowId, String name, long time, String text) {
}
