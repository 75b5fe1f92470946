// Stand-in for the game's class_7833 (RotationAxis): only what the mod names directly.
package net.minecraft;

public interface class_7833 {
}
