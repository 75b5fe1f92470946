// Stand-in for the game's class_3324 (PlayerManager): only what the mod names directly.
package net.minecraft;

public class class_3324 {
}
