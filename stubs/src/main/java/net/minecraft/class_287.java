// Stand-in for the game's class_287 (BufferBuilder): only what the mod names directly.
package net.minecraft;

public class class_287 {
}
