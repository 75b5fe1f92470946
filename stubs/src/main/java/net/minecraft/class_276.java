// Stand-in for the game's class_276 (Framebuffer): only what the mod names directly.
package net.minecraft;

public class class_276 {
}
