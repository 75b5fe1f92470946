package net.prileria.a;

// A text effect's palette: three RGB colours that PaletteTable blends between, from the first to the last.
public record ilooli(int abstract__2, int assert__2, int boolean__2) {
}
