package net.prileria.a;

// A completed command line (completedText) and where the cursor goes in it (cursorPosition).
record CompletionResult(String completedText, int cursorPosition) {
}
