// Stand-in for the game's class_766 (RotatingCubeMapRenderer): only what the mod names directly.
package net.minecraft;

public class class_766 {
}
