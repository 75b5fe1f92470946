// Stand-in for the game's class_2583 (Style): only what the mod names directly.
package net.minecraft;

public final class class_2583 {
}
