// Stand-in for the game's class_6862 (TagKey): only what the mod names directly.
package net.minecraft;

public final class class_6862<T> {
}
