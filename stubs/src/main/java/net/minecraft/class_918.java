// Stand-in for the game's class_918 (ItemRenderer): only what the mod names directly.
package net.minecraft;

public class class_918 {
}
