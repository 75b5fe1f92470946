// Stand-in for the game's class_8110 (DamageType): only what the mod names directly.
package net.minecraft;

public record class_8110() {
}
