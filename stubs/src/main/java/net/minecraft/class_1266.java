// Stand-in for the game's class_1266 (LocalDifficulty): only what the mod names directly.
package net.minecraft;

public class class_1266 {
}
