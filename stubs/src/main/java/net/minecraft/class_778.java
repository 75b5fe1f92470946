// Stand-in for the game's class_778 (BlockModelRenderer): only what the mod names directly.
package net.minecraft;

public class class_778 {
}
