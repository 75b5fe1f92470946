package net.prileria.a;

// The result a wheel spin runs towards: the sector index, the wheel's start angle, the name shown, and the offset inside the sector.
public record oioii(int abstract__2, float abstract__3, String abstract__4, float assert__3) {
}
