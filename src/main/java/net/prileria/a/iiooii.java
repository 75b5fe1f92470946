package net.prileria.a;

// A part of an iioloo entry: iioloo only keeps an array of them.
final class iiooii {
}
