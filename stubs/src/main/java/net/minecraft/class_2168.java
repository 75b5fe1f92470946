// Stand-in for the game's class_2168 (ServerCommandSource): only what the mod names directly.
package net.minecraft;

public class class_2168 {
}
