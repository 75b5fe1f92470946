// Stand-in for the game's class_4599 (BufferBuilderStorage): only what the mod names directly.
package net.minecraft;

public class class_4599 {
}
