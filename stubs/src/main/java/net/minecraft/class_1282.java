// Stand-in for the game's class_1282 (DamageSource): only what the mod names directly.
package net.minecraft;

public class class_1282 {
}
