package net.prileria.a;

// The result a wheel spin runs towards: the sector index, the wheel's start angle, the name shown, and the offset inside the sector.
public record SpinResult(int sectorIndex, float startAngle, String name, float offset) {
}
