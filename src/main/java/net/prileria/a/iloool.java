package net.prileria.a;

// The spin entry that WheelState holds as its current and next one; no file names any member of it.
final class iloool {
}
