// Stand-in for the game's class_329 (InGameHud): only what the mod names directly.
package net.minecraft;

public class class_329 {
}
