package net.prileria.a;

// A text effect's palette: three RGB colours that PaletteTable blends between, from the first to the last.
public record TextPalette(int firstColor, int middleColor, int lastColor) {
}
