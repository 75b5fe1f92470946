// Stand-in for the game's class_3737 (Waterloggable): only what the mod names directly.
package net.minecraft;

public interface class_3737 extends class_2402 {
}
