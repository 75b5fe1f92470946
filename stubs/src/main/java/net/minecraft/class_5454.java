// Stand-in for the game's class_5454 (TeleportTarget): only what the mod names directly.
package net.minecraft;

public record class_5454() {
}
