// Stand-in for the game's class_1935 (ItemConvertible): only what the mod names directly.
package net.minecraft;

public interface class_1935 {
}
