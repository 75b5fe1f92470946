// Stand-in for the game's class_639 (ServerAddress): only what the mod names directly.
package net.minecraft;

public final class class_639 {
}
