// Stand-in for the game's class_3726 (ShapeContext): only what the mod names directly.
package net.minecraft;

public interface class_3726 {
}
