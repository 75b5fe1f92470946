// Stand-in for the game's class_5944 (ShaderProgram): only what the mod names directly.
package net.minecraft;

public class class_5944 {
}
