// Stand-in for the game's class_4317 (the recipe whose canCombineStacks the mod's mixin changes): only what the mod names directly.
package net.minecraft;

public class class_4317 {
}
