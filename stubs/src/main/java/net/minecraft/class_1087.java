// Stand-in for the game's class_1087 (BakedModel): only what the mod names directly.
package net.minecraft;

public interface class_1087 {
}
