// Stand-in for the game's class_3883 (FeatureRendererContext): only what the mod names directly.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
}
