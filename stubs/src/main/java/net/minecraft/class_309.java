// Stand-in for the game's class_309 (Keyboard): only what the mod names directly.
package net.minecraft;

public class class_309 {
}
