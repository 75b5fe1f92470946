// Stand-in for the game's class_777 (BakedQuad): only what the mod names directly.
package net.minecraft;

public class class_777 {
}
