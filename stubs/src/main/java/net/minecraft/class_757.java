// Stand-in for the game's class_757 (GameRenderer): only what the mod names directly.
package net.minecraft;

public class class_757 {
}
