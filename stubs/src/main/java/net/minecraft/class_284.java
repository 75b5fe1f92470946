// Stand-in for the game's class_284 (GlUniform): only what the mod names directly.
package net.minecraft;

public class class_284 {
}
