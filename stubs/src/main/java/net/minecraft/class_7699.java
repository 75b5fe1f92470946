// Stand-in for the game's class_7699 (FeatureSet): only what the mod names directly.
package net.minecraft;

public final class class_7699 {
}
