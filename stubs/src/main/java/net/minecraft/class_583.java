// Stand-in for the game's class_583 (EntityModel): only what the mod names directly.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
}
