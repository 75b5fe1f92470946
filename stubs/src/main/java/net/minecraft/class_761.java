// Stand-in for the game's class_761 (WorldRenderer): only what the mod names directly.
package net.minecraft;

public class class_761 {
}
