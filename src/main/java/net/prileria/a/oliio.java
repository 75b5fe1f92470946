package net.prileria.a;

// The owner an olioi entry belongs to; only named as a type.
final class oliio {
}
