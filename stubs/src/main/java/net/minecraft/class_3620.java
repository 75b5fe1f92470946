// Stand-in for the game's class_3620 (MapColor): only what the mod names directly.
package net.minecraft;

public final class class_3620 {
}
