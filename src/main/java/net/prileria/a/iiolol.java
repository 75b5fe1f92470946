package net.prileria.a;

// The loader of an iioloo entry: iioloo only keeps and hands back a reference to it.
final class iiolol {
}
