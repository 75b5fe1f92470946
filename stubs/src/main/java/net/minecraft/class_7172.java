// Stand-in for the game's class_7172 (SimpleOption): only what the mod names directly.
package net.minecraft;

public final class class_7172<T> {
}
